package com.milador.ficsg.uw;

import static org.junit.Assert.assertEquals;

import com.milador.fic.party.action.PartyAction;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.action.SGNBizDefaultingAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Policies made through the policy-entry screens and posted, for the tests of the jobs that read
 * the master file: the policy is defaulted, each item is added on the item list and saved through
 * the risk details screen (opened from the item list), and the policy is posted.
 */
public class PostedPolicies {

	/**
	 * Posts a new policy of the product under the manual number series for the client; each item is its screen class
	 * followed by the risk screen's fields (name, value) beside the section's keys. Returns the policy number.
	 */
	public static String post(ActionRunner runner, String product, String series, String client, String[]... items) throws Exception {
		// The number defaulted is the number posted.
		return postItems(runner, defaulted(runner, product, series, client), items);
	}

	/**
	 * Defaults a new policy of the product under the manual number series for the client, with the starter's other
	 * fields given (name, value); returns its number.
	 */
	public static String defaulted(ActionRunner runner, String product, String series, String client, String... fields) throws Exception {
		// Method M takes the number from the series given; the agent is always NBAGENT01.
		List starter = new ArrayList(Arrays.asList("newBizDefaultVO.productCode", product, "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", series, "newBizDefaultVO.renewalno", "01",
				"newBizDefaultVO.clientCode", client, "newBizDefaultVO.agentCode", "NBAGENT01"));
		starter.addAll(Arrays.asList(fields));
		// The extra fields are appended after the starter's own.
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", (String[]) starter.toArray(new String[0])));
		return ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getPolNo();
	}

	/** Adds and saves the items (as {@link #post}) of a defaulted policy and posts it. */
	public static String postItems(ActionRunner runner, String polNo, String[]... items) throws Exception {
		saveItems(runner, polNo, items);
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		return polNo;
	}

	/** Adds the items (as {@link #post}) to a defaulted policy and saves each on the risk details screen. */
	public static void saveItems(ActionRunner runner, String polNo, String[]... items) throws Exception {
		for (int i = 0; i < items.length; i++) {
			// Item numbers are 00001 to 00009; a tenth item would get six digits, 000010.
			String itemNo = "0000" + (i + 1);
			assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", items[i][0]));
			// the item list opens the new item on the risk details screen
			runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "000", "itemNo", itemNo, "sectNo", "01");
			// The screen class goes both as the screen code and as the item section's screen code.
			List fields = new ArrayList(Arrays.asList("screenCd", items[i][0], "itemSectionVO.IUWP2_CL_SCR_CD", items[i][0], "itemSectionVO.polNo", polNo,
					"itemSectionVO.endtNo", "000", "itemSectionVO.IUWP2_ITEM_NO", itemNo, "itemSectionVO.IUWP2_SECT_NO", "01"));
			// Fields come in name-value pairs after the screen class; an unpaired name runs past
			// the end of the array.
			for (int f = 1; f < items[i].length; f += 2) {
				fields.addAll(Arrays.asList(items[i][f], items[i][f + 1]));
				// a trip or traveller row takes the section's keys
				String row = items[i][f].indexOf("].") > 0 ? items[i][f].substring(0, items[i][f].indexOf("].") + 2) : null;
				// Coverage rows take no keys; other rows get them once, however many of their
				// fields are given.
				if (row != null && !row.startsWith("colCoverageVO") && !fields.contains(row + "polNo")) {
					fields.addAll(Arrays.asList(row + "polNo", polNo, row + "endtNo", "000", row + "itemNo", itemNo, row + "sectNo", "01"));
				}
			}
			assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", (String[]) fields.toArray(new String[0])));
		}
	}

	/** An individual customer added on the party screen; returns its party id. */
	public static String customer(ActionRunner runner, String fullName, String scn) throws Exception {
		assertEquals("success", runner.run("/party", "individualCustAdd", "party.name.fullName", fullName, "party.scn", scn));
		return ((PartyAction) runner.getAction()).getParty().getPartyID();
	}

	/**
	 * Posts a private motor policy of the client with one Toyota Corolla a registration number, each with own
	 * damage cover of 50000.
	 */
	public static String motor(ActionRunner runner, String series, String client, String... vehicleNos) throws Exception {
		// One item per registration number.
		String[][] items = new String[vehicleNos.length][];
		for (int i = 0; i < vehicleNos.length; i++) {
			items[i] = new String[] {"1", "vehicleVO.IUWP2_MR_MAKE", "TOY", "vehicleVO.IUWP2_MR_MODEL", "COROLLA", "vehicleVO.IUWP2_MR_VEH_NO", vehicleNos[i], "vehicleVO.IUWP2_MR_CHASSIS_NO",
					"CH" + vehicleNos[i], "itemSectionVO.IUWP2_RSK_BLK_CD", "RBMOT", "colCoverageVO[0].IUWP3_COVG_CD", "OD",
					"colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "50000"};
		}
		return post(runner, "PMO", series, client, items);
	}

	/**
	 * Posts a personal accident policy with one insured a name, each under a work-permit guarantee of
	 * guarantor G001 (item text fields 1 to 3: guarantor, employer CPF no, work permit no).
	 */
	public static String guaranteed(ActionRunner runner, String series, String cpfNo, String... insuredAndPermit) throws Exception {
		// The arguments pair an insured with a permit; an odd last argument is dropped.
		String[][] items = new String[insuredAndPermit.length / 2][];
		for (int i = 0; i < items.length; i++) {
			items[i] = new String[] {"3", "paVO.IUWP2_PA_BR_NAME", insuredAndPermit[2 * i], "itemSectionVO.textfield1", "G001", "itemSectionVO.textfield2", cpfNo,
					"itemSectionVO.textfield3", insuredAndPermit[2 * i + 1], "colCoverageVO[0].IUWP3_COVG_CD", "PAD"};
		}
		// The client is always NBCLIENT01.
		return post(runner, "PA", series, "NBCLIENT01", items);
	}
}
