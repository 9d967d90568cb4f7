/*
 * Drives the SG enquiry action and the "/uw" actions it relies on, and checks what each read
 * leaves on the action or in the rendered page. The first test gives codes descriptions in the aux
 * and code tables, saves five items on a held policy and fills the WIC item's columns with SQL. It
 * then reads the item list with status PN, posts the policy, and reads the list again with status
 * AR. The second test adds a policy excess and posts three items, one with a driver and a section
 * term and one with a trip and a traveller. It then reads them back through the policy details,
 * item list, risk detail, trip and excess screens.
 */
package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGEnquiryAction;
import com.milador.ficsg.uw.action.SGNBizDefaultingAction;
import com.milador.ficsg.uw.action.SGRiskDetailsAction;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.util.Collection;
import java.util.Iterator;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Policy enquiry item list: the vehicle, marine, PA, WIC and fire details and their descriptions
 * of a policy held from the screens; once posted, read as archived, its items are left as read; a policy posted from the
 * screens is read back with its items (with their risk block, category and the product in their risk details link), risks, named drivers,
 * section terms, trips, travellers and its policy excess.
 */
public class SGEnquiryActionTest {

	@Test
	public void describesEachRiskClassOfWorkAndMasterItems() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		// Description rows so that the codes saved below resolve: make ZMK under aux type '19',
		// occupation ZOC, industry ZIN and building type ZBT.
		jdbc.update("INSERT INTO IAXMAUXD (AUX_TYPE, AUX_CODE, AUX_DESC) VALUES ('19', 'ZMK', 'Zed Motors')");
		jdbc.update("INSERT INTO IAXMAUXD (AUX_TYPE, AUX_CODE, AUX_DESC) VALUES ('Iaxmoccp', 'ZOC', 'Zed offices')");
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('IND', 'ZIN', 'Zed industry')");
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('FBTY', 'ZBT', 'Brick')");
		ActionRunner runner = new ActionRunner();
		// The returned customer code is used as the PA item's code, so item 3 is described by the
		// customer's name.
		String insured = PostedPolicies.customer(runner, "Zed Person", "S7777776Z");
		String polNo = PostedPolicies.defaulted(runner, "PMO", "ZEQ0000001", "NBCLIENT01");
		// Each array is an item number followed by field/value pairs; item 4 carries no fields.
		PostedPolicies.saveItems(runner, polNo, new String[] {"1", "vehicleVO.IUWP2_MR_VEH_NO", "SZ1", "vehicleVO.IUWP2_MR_MAKE", "ZMK"},
				new String[] {"2", "marineVO.IUWP2_MA_NAME1", "Zed Star"}, new String[] {"3", "paVO.IUWP2_PA_CD", insured, "paVO.IUWP2_PA_BR_NAME", "Zed"},
				new String[] {"4"}, new String[] {"5", "fireVO.IUWP2_FR_OCCUP_CD", "ZOC", "fireVO.IUWP2_FR_BLD_TP", "ZBT"});
		// no step writes a WIC item's industry and head count
		jdbc.update("UPDATE IUWPL2W SET IUWP2_WC_IND_CD = 'ZIN', IUWP2_WC_NO_EMP = 12 WHERE IUWP2_POL_NO = ?", polNo);
		// Expected itemDesc5 for items 1 to 5 in order; the marine item must have none.
		String[] expected = {"Zed Motors", null, "Zed Person", "Zed industry", "Zed offices"};
		// PN must run first, because its pass posts the policy that the AR pass then reads.
		for (String status : new String[] {"PN", "AR"}) {
			assertEquals("success", runner.run("/uwside", "showItemDetail", "hdnPolicyStatus", status, "PolicyNo", polNo, "EndtNo", "000"));
			Iterator items = ((SGEnquiryAction) runner.getAction()).getCItemFilterVO().iterator();
			// The loop assumes the list returns the five items in item-number order.
			for (int c = 0; c < 5; c++) {
				ItemFilterVO item = (ItemFilterVO) items.next();
				if ("AR".equals(status)) {
					assertNull(item.getItemDesc1());
				} else {
					// The message is the status plus the index, for example "PN3", so a failure
					// names the item.
					assertEquals(status + c, expected[c], item.getItemDesc5());
				}
			}
			if ("PN".equals(status)) {
				// The product code passed here is ZPR rather than the policy's PMO, and item
				// 00001's vehicle must still be found with its make.
				String[] risk = {"prodtCode", "ZPR", "hdnPolicyStatus", "PN", "PolicyNo", polNo, "EndtNo", "000", "ItemNo", "00001", "SectNo", "01"};
				assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
				assertEquals("ZMK", ((VehicleVO) ((SGEnquiryAction) runner.getAction()).getItemSectionRiskVO()).getIUWP2_MR_MAKE());
				// Posting must succeed before the AR pass.
				assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
			}
		}
	}

	@Test
	public void readsBackThePostedItemsAndDeductibles() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The customer code is both the policy's client and the PA item's code.
		String insured = PostedPolicies.customer(runner, "Zed Person", "S7777777Z");
		// a policy of a vehicle, a marine cargo and a travel (PA) item with a trip and a traveller, and a policy excess
		String polNo = PostedPolicies.defaulted(runner, "PMO", "ZEQ0000000", insured);
		String[] policy = {"filterVO.polNo", polNo, "filterVO.endtNo", "000"};
		// The add returns "input" and leaves the deductible list on the action; the next call
		// sends that collection as the list to save.
		assertEquals("input", runner.run("/uw", "addDedExcess", "hdnCode", "XS500", policy[0], policy[1], policy[2], policy[3]));
		Collection deductibles = ((SGNBizDefaultingAction) runner.getAction()).getDeductibleExcessVOList();
		assertEquals("success", runner.withParameter("deductibleExcessVOList", deductibles).run("/uw", "saveDedExcessCodes", policy));
		// Item 1 is a vehicle with a risk block, cover OD, one named driver and one section term;
		// item 2 carries only marine cover ICCA; item 3 is PA with one trip and one traveller.
		PostedPolicies.postItems(runner, polNo,
				new String[] {"1", "vehicleVO.IUWP2_MR_MAKE", "TOY", "vehicleVO.IUWP2_MR_VEH_NO", "SZQ1001A", "itemSectionVO.IUWP2_RSK_BLK_CD", "MOT0001", "colCoverageVO[0].IUWP3_COVG_CD", "OD",
						"vehicleVO.driverVOList[0].IUWP2_DRV_NO", "01", "vehicleVO.driverVOList[0].IUWP2_DRV_NM", "Tan", "vehicleVO.driverVOList[0].IUWP2_DRV_DOB", "15/06/1985",
						"itemSectionVO.sectionTermsVOList[0].seqNo", "1", "itemSectionVO.sectionTermsVOList[0].clauseCode", "CL003"},
				new String[] {"2", "colCoverageVO[0].IUWP3_COVG_CD", "ICCA"},
				new String[] {"3", "paVO.IUWP2_PA_CD", insured, "paVO.IUWP2_PA_BR_NAME", "Zed", "cTripDetails[0].tripNo", "1", "cTripDetails[0].destTo", "NRT",
						"travellerVOList[0].travellerNo", "01", "travellerVOList[0].travellerFirstName", "Mei", "colCoverageVO[0].IUWP3_COVG_CD", "PAD"});

		// the items list, reached from the policy with its product, shows each item's risk block and category and gives its risk details the product
		assertTrue(runner.page("/uwside", "showPolicyDetails", "hdnPolicyStatus", "PP", "PolicyNo", polNo, "EndtNo", "000").contains("&amp;prodtCode=PMO\">items</a>"));
		// The posted policy must show all three item sections.
		assertEquals(3, ((SGEnquiryAction) runner.getAction()).getEnquiryPolicyVO().getItemSectionVOList().size());
		String list = runner.page("/uwside", "showItemDetail", "hdnPolicyStatus", "PP", "PolicyNo", polNo, "EndtNo", "000", "prodtCode", "PMO");
		assertTrue(list.contains("<td>MOT0001") && list.contains("<td>MOTOR") && list.contains("sgShowRiskDetail.action?prodtCode=PMO&amp;PolicyNo="));
		Iterator items = ((SGEnquiryAction) runner.getAction()).getCItemFilterVO().iterator();
		ItemFilterVO vehicle = (ItemFilterVO) items.next();
		// itemDesc5 holds the make's description (TOY shown as "Toyota") and itemDesc1 holds the
		// vehicle number.
		assertEquals("Toyota SZQ1001A", vehicle.getItemDesc5() + " " + vehicle.getItemDesc1());
		// The marine item is skipped.
		items.next();
		assertEquals("Zed Person", ((ItemFilterVO) items.next()).getItemDesc5());

		// Index 9 holds the item number; it is later rewritten to read items 2, 3 and the missing
		// item 9.
		String[] risk = {"prodtCode", "PMO", "hdnPolicyStatus", "PP", "PolicyNo", polNo, "EndtNo", "000", "ItemNo", "00001", "SectNo", "01"};
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		VehicleVO posted = (VehicleVO) ((SGEnquiryAction) runner.getAction()).getItemSectionRiskVO();
		DriverVO driver = (DriverVO) posted.getDriverVOList().iterator().next();
		// The birth date sent as 15/06/1985 must come back as that day, printed by java.sql.Date
		// as 1985-06-15.
		assertEquals("SZQ1001A 01 Tan 1985-06-15", posted.getIUWP2_MR_VEH_NO() + " " + driver.getIUWP2_DRV_NO() + " " + driver.getIUWP2_DRV_NM() + " "
				+ new java.sql.Date(driver.getIUWP2_DRV_DOB().getTime()));
		// Section terms are read from the action's item section, not from the vehicle risk object.
		assertEquals("CL003", ((SectionTermsVO) ((SGEnquiryAction) runner.getAction()).getItemSectionVO().getSectionTermsVOList().iterator().next()).getClauseCode());
		risk[9] = "00002";
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		assertNotNull(((SGEnquiryAction) runner.getAction()).getSGMarineVO());
		risk[9] = "00003";
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		SGEnquiryAction action = (SGEnquiryAction) runner.getAction();
		assertEquals("Zed", action.getSGPaVO().getIUWP2_PA_BR_NAME());
		assertEquals("NRT", ((TripDetailsVO) action.getCTripDetails().iterator().next()).getDestTo());
		assertEquals("Mei", ((SGTravellerVO) action.getTravellerVOList().iterator().next()).getTravellerFirstName());
		// The trip list is also reachable from "/uw" with lower-case parameter names, and it holds
		// the one trip.
		assertEquals("success", runner.run("/uw", "showEnqTripDetails", "polNo", polNo, "endtNo", "000", "itemNo", "00003", "sectionNo", "01"));
		assertEquals(1, ((SGRiskDetailsAction) runner.getAction()).getcTripDetails().size());
		risk[9] = "00009";
		// An item number that was never posted returns "error" and puts a message on the action.
		assertEquals("error", runner.run("/uwside", "sgShowRiskDetail", risk));
		assertTrue(((SGEnquiryAction) runner.getAction()).getActionErrors().contains("The item section is not posted."));

		// the posted excess is read from the master file
		assertEquals("input", runner.run("/uw", "showDedExcessWindow", "hdnPolNo", polNo, "hdnEndtNo", "000"));
		// The excess code saved before posting comes back with its description.
		DedExcessVO excess = (DedExcessVO) ((SGNBizDefaultingAction) runner.getAction()).getDeductibleExcessVOList().iterator().next();
		assertEquals("XS500 Excess of 500 each claim", excess.getDedCode() + " " + excess.getDedCodeDesc());
	}
}
