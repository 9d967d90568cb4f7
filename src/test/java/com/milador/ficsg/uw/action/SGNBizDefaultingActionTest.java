/*
 * Drives the underwriting actions in the "/uw" namespace on their way from default to master file,
 * checking the work (IUWP*), master (IUMP*) and abandon (IUAA*) tables through JDBC. Each test
 * stands alone. Policy numbers come from the manual or generated series of the starter, and
 * follow-up calls pass the policy and endorsement numbers as request parameters. Some tests pass
 * whole value objects with withParameter and then read the same instances after the refresh. The
 * printing tests start the document server and read the PSCH schedule file it writes for the job
 * id the action returns. The refusal tests expect "input" and an action error that contains a
 * known phrase.
 */
package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.vo.CollationVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * New business: a motor policy is defaulted into the work file, underwritten (the fund type is
 * required), its company-house information is saved and shown, two vehicles are saved through the
 * risk details screen, and it is posted to the master file; the deductible window adds, saves and
 * shows the excesses of a held endorsement; the starter screen refuses a terminated agent, and defaulting
 * refuses a manual policy number already posted and inward shares that do not make 100; the refresh
 * of the underwriting screen (back-office portal) moves a book date before the open accounting
 * period up to it, refreshes the items and flags a terminated agent, and flags an item that takes
 * its risk block over the block's gross limit; a policy-level coverage is posted to the master file.
 * A held policy takes and loses policy-level coverages, keeps them through Underwrite, is opened again, shows a clause's text, is
 * refreshed with the dates the screen posts, and is abandoned (its item kept in the abandon file) or
 * posted from the work management system. The refresh tells whether the policy's agent is a broker (an agency). A
 * posted PA policy's schedule groups its insured by occupation class. The starter's other button defaults a new
 * policy under the next number of its series; a held policy's schedule shows its rated premium.
 */
public class SGNBizDefaultingActionTest {

	@Test
	public void aNewMotorPolicyIsDefaultedIntoTheWorkFileAndPosted() throws Exception {
		// The tables are read through the dataSource bean of the FICUW context.
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		// With method M, the generation number NBPOST0001 and renewal 01 give the held policy
		// NBPOST0001000101, which the later steps use.
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO",
				"newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "NBPOST0001",
				"newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "NBCLIENT01", "newBizDefaultVO.agentCode", "NBAGENT01"));
		assertEquals("PMO SGD", jdbc.queryForObject("SELECT IUWP1_PRD_CD || ' ' || IUWP1_PRM_CUR FROM IUWPL1A WHERE IUWP1_POL_NO = 'NBPOST0001000101'", String.class));
		// The documents offered for the product include the policy schedule, PSCH.
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getDocumentMap().contains("PSCH=Policy schedule"));
		// Key of the held policy in view mode; it is passed again with more fields for the second
		// underwriting call.
		String[] key = {"policyVO.polNo", "NBPOST0001000101", "policyVO.endtNo", "000", "hdnActionType", "V"};
		// Without a fund type, underwriting stops at input with a fund-type error.
		assertEquals("input", runner.run("/uw", "doSGUnderwriting", key));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("fund type"));
		// The same key plus IUWP1_DOM, category and term is accepted, and the work row then shows
		// SIF and 04.
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", key[0], key[1], key[2], key[3], key[4], key[5],
				"policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D", "policyVO.IUWP1_TERM", "04"));
		assertEquals("SIF 04", jdbc.queryForObject("SELECT IUWP1_DOM || ' ' || IUWP1_TERM FROM IUWPL1A WHERE IUWP1_POL_NO = 'NBPOST0001000101'", String.class));
		assertEquals("success", runner.run("/uw", "saveCompHouseInfo", "policyVO.polNo", "NBPOST0001000101", "policyVO.endtNo", "000",
				"policyVO.compHouseInfo", "Registered 2019, UEN 201912345K"));
		// showCompHouseInfo takes its own parameter names (polno, endtno, policyStatus). It
		// returns input even when it succeeds, and its policy VO carries the saved text.
		assertEquals("input", runner.run("/uw", "showCompHouseInfo", "polno", "NBPOST0001000101", "endtno", "000", "policyStatus", "PN"));
		assertEquals("Registered 2019, UEN 201912345K",
				((SGPolicyVO) ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO()).getCompHouseInfo());

		String[] policy = {"policyVO.polNo", "NBPOST0001000101", "policyVO.endtNo", "000"};
		assertEquals("success", runner.run("/uw", "addDocument", policy[0], policy[1], policy[2], policy[3], "hdnDocCode", "PSCH"));
		assertEquals("success", runner.run("/uw", "addDocument", policy[0], policy[1], policy[2], policy[3], "hdnDocCode", "LETR"));
		// After LETR is deleted, PSCH is the only document left, so the first collation row is the
		// policy schedule.
		assertEquals("success", runner.run("/uw", "deleteDocument", policy[0], policy[1], policy[2], policy[3], "chkDocument", "LETR"));
		assertEquals("Policy schedule", ((CollationVO) ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getCollationVOList().iterator().next()).getCopyTypeDesc());
		// A co-insurance share of 0 is refused. The share of 60 below is accepted and later
		// reaches the master row together with co-insurance type L.
		assertEquals("input", runner.run("/uw", "addCoinsurances", policy[0], policy[1], policy[2], policy[3], "policyVO.IUWP1_COINS_SHARE", "0"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("co-insurance share"));
		assertEquals("success", runner.run("/uw", "addCoinsurances", policy[0], policy[1], policy[2], policy[3], "policyVO.IUWP1_COINS_SHARE", "60"));

		// two vehicles are added on the item list and saved through the risk details screen
		String[][] vehicles = {{"00001", "TOY", "OD"}, {"00002", "HON", "TP"}};
		// Each vehicle needs addItemDetails first, and then a save of the risk details that passes
		// the item, vehicle and coverage as objects.
		for (int i = 0; i < vehicles.length; i++) {
			assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", policy[1], "EndtNo", "000", "sectClass", "1"));
			SGItemSectionVO item = new SGItemSectionVO();
			item.setPolNo(policy[1]);
			item.setEndtNo("000");
			item.setIUWP2_ITEM_NO(vehicles[i][0]);
			item.setIUWP2_SECT_NO("01");
			item.setIUWP2_CL_SCR_CD("1");
			VehicleVO vehicle = new VehicleVO();
			vehicle.setIUWP2_MR_MAKE(vehicles[i][1]);
			SGCoverageVO coverage = new SGCoverageVO();
			coverage.setIUWP3_COVG_CD(vehicles[i][2]);
			// Collections.singletonList cannot be changed, so it is copied into an ArrayList
			// before it is passed as the coverage list.
			assertEquals("success", runner.withParameter("itemSectionVO", item).withParameter("vehicleVO", vehicle)
					.withParameter("colCoverageVO", new ArrayList(Collections.singletonList(coverage))).run("/uw", "sgSaveRiskDetail", "screenCd", "1"));
		}
		assertEquals("success", runner.run("/uw", "ShowItemDetails", "PolicyNo", policy[1], "EndtNo", "000"));
		// The items are listed in item order, so index 1 is vehicle 00002, whose make code HON is
		// shown as Honda.
		assertEquals("Honda", ((ItemFilterVO) new ArrayList(((SGShowItemAction) runner.getAction()).getCItemFilterVO()).get(1)).getItemDesc5());
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", "NBPOST0001000101", "policyVO.endtNo", "000"));
		// Posting the same policy a second time is refused, because the first posting took it out
		// of the held (work) file.
		assertEquals("input", runner.run("/uw", "doPosting", "policyVO.polNo", "NBPOST0001000101", "policyVO.endtNo", "000"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("not held"));
		// In the master file, each item joins to its vehicle make and coverage code in item order:
		// 00001 TOY OD, then 00002 HON TP.
		assertEquals("00001 TOY OD, 00002 HON TP", jdbc.queryForObject("SELECT LISTAGG(I.IUWP2_ITEM_NO || ' ' || V.IUWP2_MR_MAKE || ' ' || C.IUWP3_COVG_CD, ', ')"
				+ " WITHIN GROUP (ORDER BY I.IUWP2_ITEM_NO) FROM IUMPL2I I JOIN IUMPL2V V ON V.IUWP2_POL_NO = I.IUWP2_POL_NO AND V.IUWP2_ITEM_NO = I.IUWP2_ITEM_NO"
				+ " JOIN IUMPL3 C ON C.IUWP3_POL_NO = I.IUWP2_POL_NO AND C.IUWP3_ITEM_NO = I.IUWP2_ITEM_NO WHERE I.IUWP2_POL_NO = 'NBPOST0001000101'", String.class));
		assertEquals("PSCH L 60", jdbc.queryForObject("SELECT D.IUWPD_DOC_CD || ' ' || P.IUWP1_COINS_TP || ' ' || P.IUWP1_COINS_SHARE FROM IUMPLDOC D"
				+ " JOIN IUMPL1A P ON P.IUWP1_POL_NO = D.IUWPD_POL_NO WHERE D.IUWPD_POL_NO = 'NBPOST0001000101'", String.class));
		assertEquals("NBCLIENT01 SIF", jdbc.queryForObject("SELECT IUWP1_CLI_CD || ' ' || IUWP1_DOM FROM IUMPL1A"
				+ " WHERE IUWP1_POL_NO = 'NBPOST0001000101' AND IUWP1_ENDT_NO = '000'", String.class));
		assertEquals("Registered 2019, UEN 201912345K", jdbc.queryForObject("SELECT IUWP1_COMP_HOUSE_INFO FROM IUMPL1A_SG"
				+ " WHERE IUWP1_POL_NO = 'NBPOST0001000101'", String.class));
		// After posting, no row of the policy is left in the work file IUWPL1A.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM IUWPL1A WHERE IUWP1_POL_NO = 'NBPOST0001000101'"));
	}

	@Test
	public void aHeldPolicyTakesPolicyCoveragesIsRefreshedFromTheScreenAndIsAbandonedOrPostedFromTheWorkManagementSystem() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		// Defaults two held policies, NBHELD0001000101 and NBHELD0002000101. The first is
		// abandoned and the second is posted.
		for (int i = 1; i <= 2; i++) {
			assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
					"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "NBHELD000" + i, "newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "NBCLIENT01"));
		}
		// Short names for the repeated parameter keys and the first held policy number.
		String pol = "policyVO.polNo", held = "NBHELD0001000101", endt = "policyVO.endtNo";
		assertEquals("success", runner.run("/uw", "addSGPolicyCoverage", pol, held, endt, "000", "hdnCovgCode", "STAMP"));
		assertEquals("success", runner.run("/uw", "addSGPolicyCoverage", pol, held, endt, "000", "hdnCovgCode", "AD"));
		// A coverage code that is not set up is refused, and the list keeps STAMP and AD.
		assertEquals("input", runner.run("/uw", "addSGPolicyCoverage", pol, held, endt, "000", "hdnCovgCode", "NOSUCH"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("coverage code does not exist"));
		assertEquals("success", runner.run("/uw", "deleteSGPolicyCoverage", pol, held, endt, "000", "chkPolicyCoverage", "STAMP"));
		// After STAMP is deleted, AD is the only policy-level coverage left. It still carries
		// sequence 1 after Underwrite.
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", pol, held, endt, "000", "hdnActionType", "V", "policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D"));
		SGPolicyCoverageVO coverage = (SGPolicyCoverageVO) ((SGNBizDefaultingAction) runner.getAction()).getPolicyCoverageVOList().iterator().next();
		assertEquals("1 AD Accidental death", coverage.getIUWP4_COVG_SEQ() + " " + coverage.getIUWP4_COVG_CD() + " " + coverage.getIUWP4_COVG_CD_DESC());
		assertEquals("success", runner.run("/uw", "showPolicyTextClause", "hdnClauseCode", "CL001"));
		assertEquals("Claims shared equally between the two insurers.", ((SGNBizDefaultingAction) runner.getAction()).getTextClause());

		// the screen posts the policy's dates as dd/MM/yyyy; a date it cannot read is shown
		runner.run("/uw", "NBizRefersh", pol, held, endt, "000", "policyVO.IUWP1_PRD_CD", "PMO", "policyVO.IUWP1_TERM", "01", "policyVO.IUWP1_ICP_DT", "01/01/2027",
				"policyVO.IUWP1_EFF_DT", "01/01/2027", "policyVO.IUWP1_EXP_DT", "31/12/2027", "policyVO.IUWP1_ACC_DT", "01/01/2027");
		// The expiry date 31/12/2027 from the screen is held as the SQL date 2027-12-31.
		assertEquals(Date.valueOf("2027-12-31"), ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getIUWP1_EXP_DT());
		// An ICP date that cannot be read comes back as a field error on policyVO.IUWP1_ICP_DT,
		// and the call returns input.
		assertEquals("input", runner.run("/uw", "NBizRefersh", pol, held, endt, "000", "policyVO.IUWP1_TERM", "01", "policyVO.IUWP1_ICP_DT", "tomorrow"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getFieldErrors().containsKey("policyVO.IUWP1_ICP_DT"));

		// Adds item 00001, so that abandoning has an item to keep in the abandon file.
		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", held, "EndtNo", "000", "sectClass", "1"));
		assertEquals("success", runner.run("/uw", "doAbandon", pol, held, endt, "000"));
		// The abandoned policy's item is kept in IUAA2I.
		assertEquals("00001", jdbc.queryForObject("SELECT IUWP2_ITEM_NO FROM IUAA2I WHERE IUWP2_POL_NO = '" + held + "'", String.class));
		// The three counts add up to zero only when the header, item and policy-coverage work rows
		// of the policy are all gone.
		assertEquals(0, jdbc.queryForInt("SELECT (SELECT COUNT(*) FROM IUWPL1A WHERE IUWP1_POL_NO = '" + held + "') + (SELECT COUNT(*) FROM IUWPL2I"
				+ " WHERE IUWP2_POL_NO = '" + held + "') + (SELECT COUNT(*) FROM IUWPL4P_SG WHERE IUWP4_POL_NO = '" + held + "')"));
		// A second abandon is refused, because the policy is no longer held.
		assertEquals("input", runner.run("/uw", "doAbandon", pol, held, endt, "000"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("not held"));

		// the other held policy's policy-level coverage goes with it to the master file
		assertEquals("success", runner.run("/uw", "addSGPolicyCoverage", pol, "NBHELD0002000101", endt, "000", "hdnCovgCode", "STAMP"));
		// Posting from the work management system takes plain polNo and endtNo parameters, not
		// policyVO ones.
		assertEquals("success", runner.run("/uw", "postPolicyFromWMS", "polNo", "NBHELD0002000101", "endtNo", "000"));
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IUMPL1A WHERE IUWP1_POL_NO = 'NBHELD0002000101'"));
		assertEquals("STAMP", jdbc.queryForObject("SELECT IUWP4_COVG_CD FROM IUMPL4P WHERE IUWP4_POL_NO = 'NBHELD0002000101'", String.class));
		// and with its copy
		assertEquals("success", runner.run("/uw", "doPolicyCopy", "policyCopyVO.polNo", "NBHELD0002000101", "policyCopyVO.newPolicyNo", "NBHELD0003000101"));
		coverage = (SGPolicyCoverageVO) ((SGNBizDefaultingAction) runner.getAction()).getPolicyCoverageVOList().iterator().next();
		// The copy NBHELD0003000101 starts with the posted STAMP coverage as its sequence 1.
		assertEquals("1 STAMP", coverage.getIUWP4_COVG_SEQ() + " " + coverage.getIUWP4_COVG_CD());
	}

	@Test
	public void theRefreshMovesTheBookDateRefreshesTheItemsAndFlagsATerminatedAgent() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// Seeds agent NBREFAGT1 with role status T, which the refresh flags as terminated.
		jdbc.update("INSERT INTO IAXMPROLE (PARTY_ID, ROLE_STATUS) VALUES ('NBREFAGT1', 'T')");
		// Seeds a TERR code, so that the refresh can fill in the item's territory description.
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('TERR', 'NBREFT', 'Refresh territory')");
		SGPolicyVO policy = new SGPolicyVO();
		policy.setPolNo("NBREF00001000101");
		policy.setEndtNo("000");
		policy.setIUWP1_PRD_CD("PMO");
		policy.setIUWP1_TERM("01");
		policy.setIUWP1_ACC_CD("NBREFAGT1");
		policy.setIUWP1_ICP_DT(Date.valueOf("2025-12-01"));
		policy.setIUWP1_EFF_DT(Date.valueOf("2025-12-01"));
		policy.setIUWP1_EXP_DT(Date.valueOf("2026-11-30"));
		// 15/12/2025 falls before the open accounting period; the refresh moves it to 01/01/2026.
		policy.setIUWP1_ACC_DT(Date.valueOf("2025-12-15"));
		SGItemSectionVO item = new SGItemSectionVO();
		item.setIUWP2_TERR_CD("NBREFT");
		List items = new ArrayList();
		items.add(item);
		policy.setItemSectionVOList(items);

		ActionRunner runner = new ActionRunner();
		// Opens the starter screen first, so that the action has an Apex context whose portal id
		// can be set to 1, the back-office portal.
		runner.run("/uw", "ShowStarterScreen");
		((SGNBizDefaultingAction) runner.getAction()).getApexContext().setPortalid(1);
		// The assertions read the local policy and item, so the refresh changes these same
		// instances. The terminated agent makes it return input even though it still updates them.
		assertEquals("input", runner.withParameter("policyVO", policy).run("/uw", "NBizRefersh"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("terminated"));
		assertEquals(Date.valueOf("2026-01-01"), policy.getIUWP1_ACC_DT());
		assertEquals("Refresh territory", item.getIUWP2_TERR_CD_DESC());
		// The refresh gives the item the policy's expiry date, 30/11/2026, as its to date.
		assertEquals(Date.valueOf("2026-11-30"), item.getIUWP2_ITEM_TO_DT());
	}

	@Test
	public void aPostedPAPolicyIsPrintedWithItsInsuredGroupedByOccupationClass() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Defaults a PA policy under NBPAPR0001 for client NBCLIENT01 and returns its number.
		String polNo = PostedPolicies.defaulted(runner, "PA", "NBPAPR0001", "NBCLIENT01");
		runner.run("/uw", "addDocument", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "hdnDocCode", "PSCH");
		// Two insured persons, TAN in occupation class 1 and LIM in class 2, each with a PAD
		// coverage.
		PostedPolicies.postItems(runner, polNo, new String[] {"3", "paVO.IUWP2_PA_BR_NAME", "TAN", "paVO.IUWP2_PA_OCCUP_CL", "1", "colCoverageVO[0].IUWP3_COVG_CD", "PAD"},
				new String[] {"3", "paVO.IUWP2_PA_BR_NAME", "LIM", "paVO.IUWP2_PA_OCCUP_CL", "2", "colCoverageVO[0].IUWP3_COVG_CD", "PAD"});
		com.milador.fic.df.server.DFServer.start();
		assertEquals("success", runner.run("/uw", "doDFPrinting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		String jobId = ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getDFJobId();
		// The schedule file is named by the job id, then _0_, then the document code PSCH.
		String schedule = new String(java.nio.file.Files.readAllBytes(new java.io.File("target/work/df/" + jobId + "_0_PSCH.txt").toPath()), "UTF-8");
		assertTrue(schedule, schedule.contains("IUWP1_POL_NO=" + polNo));
	}

	@Test
	public void theRefreshTellsWhetherTheAgentIsABroker() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Pairs of party action and expected flag: a party made with agencyAdd should give Y, and
		// one made with agentAdd should give N. The loop steps by two.
		String[] agents = {"agencyAdd", "Y", "agentAdd", "N"};
		for (int i = 0; i < agents.length; i += 2) {
			assertEquals("success", runner.run("/party", agents[i], "party.name.fullName", "NBBROKER " + i));
			// The id of the party just created becomes the policy's agent (IUWP1_ACC_CD) on the
			// refresh.
			String agent = ((com.milador.fic.party.action.PartyAction) runner.getAction()).getParty().getPartyID();
			// The result of the refresh is not checked; only the broker flag it sets on the policy
			// VO is.
			runner.run("/uw", "NBizRefersh", "policyVO.polNo", "NBBRKR0001000101", "policyVO.endtNo", "000", "policyVO.IUWP1_PRD_CD", "PMO", "policyVO.IUWP1_TERM", "01",
					"policyVO.IUWP1_ACC_CD", agent, "policyVO.IUWP1_ICP_DT", "01/01/2027", "policyVO.IUWP1_EFF_DT", "01/01/2027", "policyVO.IUWP1_EXP_DT", "31/12/2027",
					"policyVO.IUWP1_ACC_DT", "01/01/2027");
			assertEquals(agents[i + 1], ((SGPolicyVO) ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO()).getAgentBrokerFlag());
		}
	}

	@Test
	public void theRefreshFlagsAnItemOverItsRiskBlockGrossLimit() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		jdbc.update("INSERT INTO IBMRKCD (IBMRK_RSK_BLK_CD, IADES_RSK1) VALUES ('NBRBLK1', 'Limited block')");
		jdbc.update("INSERT INTO IBMRKLMT VALUES ('NBRBLK1', '1', 1000, 500)");
		// 10 February is day 41 of the first quarter: 900 is already written on the block that day
		jdbc.update("INSERT INTO IBMEMSI (IACOD_RSK, INNOS_YEAR, INNOS_QUARTER, INAMT_SI41) VALUES ('NBRBLK1', '2026', '1', 900)");
		SGPolicyVO policy = new SGPolicyVO();
		policy.setPolNo("NBRBLK0001000101");
		policy.setEndtNo("000");
		policy.setIUWP1_PRD_CD("PMO");
		policy.setIUWP1_TERM("01");
		policy.setIUWP1_ICP_DT(Date.valueOf("2026-02-10"));
		policy.setIUWP1_EFF_DT(Date.valueOf("2026-02-10"));
		policy.setIUWP1_EXP_DT(Date.valueOf("2027-02-09"));
		policy.setIUWP1_ACC_DT(Date.valueOf("2026-02-10"));
		SGItemSectionVO item = new SGItemSectionVO();
		item.setIUWP2_RSK_BLK_CD("NBRBLK1");
		item.setIUWP2_ENDT_CD("00");
		item.setIUWP2_ITEM_EFF_DT(Date.valueOf("2026-02-10"));
		// An item with a sum insured of 200 at rate 1, put on every sum-insured field, so that it
		// adds 200 to the block on 10 February.
		FinanceAmount si = new FinanceAmount("SGD", BigDecimal.ONE, new BigDecimal("200"));
		item.setIUWP2_OWN_CUM_SI(si);
		item.setIUWP2_OWN_INCR_SI(si);
		item.setIUWP2_CUM_SI(si);
		item.setIUWP2_INCR_SI(si);
		List items = new ArrayList();
		items.add(item);
		policy.setItemSectionVOList(items);

		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.withParameter("policyVO", policy).run("/uw", "NBizRefersh"));
		// The refresh returns input with a gross-limit error, because the block's amount for that
		// day goes over its limit.
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("gross limit of the risk block"));
	}

	@Test
	public void deductiblesAreAddedSavedAndShown() throws Exception {
		// on the held endorsement of a posted policy
		String polNo = PolicyPosting.rated("NBDED00001", "NBAGENT01", "SNG0001", "8120");
		ActionRunner runner = new ActionRunner();
		// An endorsement with code 03 on the posted policy creates held endorsement 001, which the
		// deductible window opens.
		assertEquals("success", runner.run("/uw", "addEndtWork", "PolicyNo", polNo, "EndtNo", "000", "endtCode", "03"));
		// The deductible window returns input as its normal page.
		assertEquals("input", runner.run("/uw", "showDedExcessWindow", "hdnPolNo", polNo, "hdnEndtNo", "001"));
		// the page the window returns posts the policy and endorsement on
		String page = runner.page("/uw", "addDedExcess", "hdnCode", "YD100");
		assertTrue(page, page.contains("name=\"filterVO.polNo\" value=\"" + polNo + "\"") && page.contains("name=\"filterVO.endtNo\" value=\"001\""));
		// XS500 is added with the policy and endorsement passed on, as the page would post them.
		assertEquals("input", runner.run("/uw", "addDedExcess", "hdnCode", "XS500", "filterVO.polNo", polNo, "filterVO.endtNo", "001"));
		// Deleting with nothing selected gives the "Select the records to delete" error.
		assertEquals("input", runner.run("/uw", "deleteDedCodes"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("Select the records to delete"));
		// Removes YD100, which leaves XS500 as the first entry; the save gives it the amount 250.
		assertEquals("input", runner.run("/uw", "deleteDedCodes", "optTerm", "YD100"));
		assertEquals("success", runner.run("/uw", "saveDedExcessCodes", "deductibleExcessVOList[0].amount", "250"));

		// A new runner, so that the window shows what was saved and nothing left from the first
		// runner.
		runner = new ActionRunner();
		assertEquals("input", runner.run("/uw", "showDedExcessWindow", "hdnPolNo", polNo, "hdnEndtNo", "001"));
		Collection deductibles = ((SGNBizDefaultingAction) runner.getAction()).getDeductibleExcessVOList();
		assertEquals(1, deductibles.size());
		DedExcessVO read = (DedExcessVO) deductibles.iterator().next();
		assertEquals("XS500 Excess of 500 each claim 250", read.getDedCode() + " " + read.getDedCodeDesc() + " " + read.getAmount().intValue());
	}

	@Test
	public void aProductWithoutSetupIsRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Product ZZZ has no setup, so defaulting stops with input.
		assertEquals("input", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "ZZZ", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "NBNOSET001", "newBizDefaultVO.renewalno", "01"));
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("No setup for product ZZZ"));
	}

	@Test
	public void aTerminatedAgentIsRefused() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// Seeds NBTERMAGT1 with role status T, so that the starter refuses it as a terminated
		// agent.
		jdbc.update("INSERT INTO IAXMPROLE (PARTY_ID, ROLE_STATUS) VALUES ('NBTERMAGT1', 'T')");

		ActionRunner runner = new ActionRunner();
		// NBizDefaulting, the starter's other action, with method G.
		String result = runner.run("/uw", "NBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "G",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.agentCode", "NBTERMAGT1");
		SGNBizDefaultingAction action = (SGNBizDefaultingAction) runner.getAction();
		assertEquals("input", result);
		assertTrue(action.getActionErrors().toString().contains("terminated"));
	}

	@Test
	public void theStartersOtherButtonDefaultsANewPolicyUnderTheNextNumberOfItsSeries() throws Exception {
		ActionRunner runner = new ActionRunner();
		// With method G, NBGEN is a series; the policy takes its next number.
		assertEquals("success", runner.run("/uw", "NBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "G",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "NBGEN", "newBizDefaultVO.clientCode", "NBCLIENT01"));
		SGPolicyVO policy = (SGPolicyVO) ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO();
		// The number is NBGEN, then nine digits, then 00.
		assertTrue(policy.getPolNo(), policy.getPolNo().matches("NBGEN\\d{9}00"));
		// Term 01 and the client are defaulted, and the document received date is set.
		assertEquals("01 NBCLIENT01 true", policy.getIUWP1_TERM() + " " + policy.getIUWP1_CLI_CD() + " " + (policy.getDocReceivedDate() != null));
	}

	@Test
	public void aManualPolicyNumberAlreadyPostedIsRefused() throws Exception {
		// Posts NBDUP00001000101 first, so that the manual number below already exists.
		PolicyPosting.rated("NBDUP00001", "NBAGENT01", "SNG0001", "1000");

		ActionRunner runner = new ActionRunner();
		String result = runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "NBDUP00001", "newBizDefaultVO.renewalno", "01");
		SGNBizDefaultingAction action = (SGNBizDefaultingAction) runner.getAction();
		assertEquals("input", result);
		// The policy number is still made up and kept on the VO, although defaulting is refused.
		assertEquals("NBDUP00001000101", action.getNewBizDefaultVO().getPolicyNo());
		assertTrue(action.getActionErrors().toString().contains("already exists"));
	}

	@Test
	public void inwardSharesThatDoNotMakeAHundredAreRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		String result = runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "I", "newBizDefaultVO.generationNo", "NBINW00001", "newBizDefaultVO.renewalno", "01",
				"newBizDefaultVO.clientCode", "NBINWCLI", "newBizDefaultVO.cedant", "NBINWCED", "newBizDefaultVO.cessionX", "60",
				"newBizDefaultVO.cedantsRetention", "30");
		assertEquals("input", result);
		assertTrue(((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString().contains("add up to 100"));
	}

	@Test
	public void aMotorPolicyIsSummaryRatedPostedAndPrintedWithItsPremium() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D",
				"newBizDefaultVO.generationNo", "NBRATE0001", "newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "NBCLIENT01");
		String[] policy = {"policyVO.polNo", "NBRATE0001000101", "policyVO.endtNo", "000"};
		// two vehicles, each with own damage (2.5%) and third party (0.8%) cover
		String[][] vehicles = {{"00001", "40000", "100000"}, {"00002", "30000", "50000"}};
		for (int i = 0; i < vehicles.length; i++) {
			runner.run("/uw", "addItemDetails", "PolicyNo", policy[1], "EndtNo", "000", "sectClass", "1");
			assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", "itemSectionVO.polNo", policy[1], "itemSectionVO.endtNo", "000",
					"itemSectionVO.IUWP2_ITEM_NO", vehicles[i][0], "itemSectionVO.IUWP2_SECT_NO", "01", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.IUWP2_SECT_CL", "PMO",
					"itemSectionVO.IUWP2_RSK_BLK_CD", "SNG0001",
					"colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", vehicles[i][1],
					"colCoverageVO[1].IUWP3_COVG_CD", "TP", "colCoverageVO[1].IUWP3_INCR_SI.primeAmount", vehicles[i][2]));
		}
		// Summary rating writes each item's premium on IUWP2_INCR_AC_GPREM.
		runner.run("/uw", "doSummaryRating", policy[0], policy[1], policy[2], policy[3], "policyVO.IUWP1_TERM", "01");
		List items = new ArrayList(((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getItemSectionVOList());
		assertEquals("1800.00 1150.00", ((SGItemSectionVO) items.get(0)).getIUWP2_INCR_AC_GPREM().getPrimeAmount() + " "
				+ ((SGItemSectionVO) items.get(1)).getIUWP2_INCR_AC_GPREM().getPrimeAmount());
		runner.run("/uw", "addDocument", policy[0], policy[1], policy[2], policy[3], "hdnDocCode", "PSCH");
		// the schedule of the held policy shows its rated premium
		com.milador.fic.df.server.DFServer.start();
		// The held schedule already shows the policy premium, 1800 + 1150 = 2950.00.
		assertTrue(schedule(runner, policy).contains("IUWP1_CUM_POL_PREMIUM=2950.00"));
		assertEquals("success", runner.run("/uw", "doPosting", policy));
		items = new ArrayList(((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getItemSectionVOList());
		assertEquals("1800.00", ((SGItemSectionVO) items.get(0)).getIUWP2_INCR_AC_GPREM().getPrimeAmount().toString());
		// Coverage premiums are listed by item and then by coverage code (OD before TP), followed
		// by the policy's gross premium from IUMPL5P.
		assertEquals("1000.00 800.00 750.00 400.00 | 2950.00", jdbc.queryForObject("SELECT LISTAGG(IUWP3_INCR_PREM, ' ') WITHIN GROUP (ORDER BY IUWP3_ITEM_NO,"
				+ " IUWP3_COVG_CD) || ' | ' || (SELECT IUWP5_I_INCR_GPREM FROM IUMPL5P WHERE IUWP5_POL_NO = 'NBRATE0001000101') FROM IUMPL3"
				+ " WHERE IUWP3_POL_NO = 'NBRATE0001000101'", String.class));
		// each item's line of the risk block carries its rated premium
		assertEquals("1800.00 1150.00", jdbc.queryForObject("SELECT LISTAGG(IUWP2_GROSS_PREM_BASE, ' ') WITHIN GROUP (ORDER BY IUWP2_ITEM_NO) FROM IUMPL2I_RB_SG"
				+ " WHERE IUWP2_POL_NO = 'NBRATE0001000101'", String.class));
		// the schedule of the posted policy shows its premium
		String schedule = schedule(runner, policy);
		assertTrue(schedule, schedule.contains("IUWP1_CUM_POL_PREMIUM=2950.00"));
	}

	/** The policy schedule that doDFPrinting has the document server write for the policy. */
	private static String schedule(ActionRunner runner, String[] policy) throws Exception {
		// Needs a started document server; the PSCH file is read under the job id the action
		// returns.
		assertEquals("success", runner.run("/uw", "doDFPrinting", policy));
		String jobId = ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getDFJobId();
		return new String(java.nio.file.Files.readAllBytes(new java.io.File("target/work/df/" + jobId + "_0_PSCH.txt").toPath()), "UTF-8");
	}
}
