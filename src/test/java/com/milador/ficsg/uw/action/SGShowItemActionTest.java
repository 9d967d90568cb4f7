/*
 * Drives the underwriting actions through one ActionRunner per test against a policy that
 * PostedPolicies sets up, then checks the action's item list and reads the written rows back by
 * SQL. The first test lists, adds and deletes items on endorsement 000. The second loads
 * policy-level data and five items onto 000, posts it, and opens endorsement 001 from it. It then
 * checks each table's 001 rows, adds an item to 001 and copies the policy. The third builds the
 * next endorsement straight from the factory's builder. Several runs pass no policy number and so
 * depend on the run before them on the same runner.
 */
package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.EndtVOBuilder;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The item list of a motor policy with two vehicles in the work file: each item shows its
 * registration number and the description of its make; an item is added and one is deleted. The
 * next endorsement of a posted policy is opened in the work file with its policy-level coverage, its deductible, its policy term, its vehicle, whose sum insured
 * it does not change yet, with the vehicle's own deductible, section term and clause text, its travel item's insured, trip and traveller and its marine, workmen's compensation and fire items' risks, and takes a new item under its endorsement code; an endorsement that is not held takes none, and a policy held already, or not
 * posted, opens none; the enquiry starts it with the policy's product; a copy of the policy takes its term, deductible and items' risks under the copy's number.
 */
public class SGShowItemActionTest {

	@Test
	public void theItemsOfAMotorPolicyAreListedAddedAndDeleted() throws Exception {
		// The JdbcTemplate uses the dataSource bean of the FICUW context and only reads back rows
		// the actions wrote.
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		// The returned policy number keys every later run and query in this test.
		String polNo = PostedPolicies.defaulted(runner, "PMO", "ITEMS00000", "NBCLIENT01");
		// Each array starts with the item's section class, followed by field-name and value pairs,
		// so each array is one item; here both are vehicles in risk block RBMOT.
		PostedPolicies.saveItems(runner, polNo, new String[] {"1", "itemSectionVO.IUWP2_RSK_BLK_CD", "RBMOT", "vehicleVO.IUWP2_MR_VEH_NO", "SBA1234A", "vehicleVO.IUWP2_MR_MAKE", "TOY"},
				new String[] {"1", "itemSectionVO.IUWP2_RSK_BLK_CD", "RBMOT", "vehicleVO.IUWP2_MR_VEH_NO", "SGX777B", "vehicleVO.IUWP2_MR_MAKE", "HON"});
		assertEquals("success", runner.run("/uw", "ShowItemDetails", "PolicyNo", polNo, "EndtNo", "000"));
		// The action's collection is copied into an ArrayList so items can be taken by index, in
		// the collection's iteration order.
		List list = new ArrayList(((SGShowItemAction) runner.getAction()).getCItemFilterVO());
		assertEquals(2, list.size());
		ItemFilterVO second = (ItemFilterVO) list.get(1);
		assertEquals("SGX777B", second.getItemDesc1());
		// The stored make is the code HON, but the list shows the description Honda, and the risk
		// block code RBMOT shows as Private cars.
		assertEquals("Honda", second.getItemDesc5());
		assertEquals("Private cars", second.getRiskBlkDesc());

		// Adding one item of section class 1 brings the list from two items to three.
		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", "1"));
		assertEquals(3, ((SGShowItemAction) runner.getAction()).getCItemFilterVO().size());
		assertEquals("success", runner.run("/uw", "deleteItemDetails", "PolicyNo", polNo, "EndtNo", "000", "chkItem", "00001"));
		list = new ArrayList(((SGShowItemAction) runner.getAction()).getCItemFilterVO());
		assertEquals(2, list.size());
		// Traced: items 00001 and 00002 were saved, 00003 was added, and 00001 is deleted, so the
		// two that remain report old numbers 00002 and 00003 in that order.
		assertEquals("00002", ((ItemFilterVO) list.get(0)).getOldItemNo());
		assertEquals("00003", ((ItemFilterVO) list.get(1)).getOldItemNo());
		// Two vehicle rows were saved and one was deleted, and the test expects the item added at
		// class 1 to leave no vehicle row, which gives a count of one.
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IUWPL2V WHERE IUWP2_POL_NO = ?", polNo));
	}

	@Test
	public void anEndorsementOfAPostedPolicyIsOpenedInTheWorkFile() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		String polNo = PostedPolicies.defaulted(runner, "PMO", "ENDT000000", "NBCLIENT01");
		assertEquals("success", runner.run("/uw", "saveCompHouseInfo", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "policyVO.compHouseInfo", "UEN 1"));
		assertEquals("success", runner.run("/uw", "addSGPolicyCoverage", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "hdnCovgCode", "COMM"));
		// Its result is not asserted; the save that follows sets the amount of the first
		// deductible row, read back later as XS500 750.
		runner.run("/uw", "addDedExcess", "hdnCode", "XS500", "filterVO.polNo", polNo, "filterVO.endtNo", "000");
		assertEquals("success", runner.run("/uw", "saveDedExcessCodes", "deductibleExcessVOList[0].amount", "750"));
		// The terms screen is loaded for this policy and endorsement; the add and save that follow
		// name no policy.
		runner.run("/uw", "showPolicyTerms", "hdnPolNo", polNo, "hdnEndtNo", "000");
		runner.run("/uw", "addPolicyTerms", "hdnClauseCode", "CL003");
		assertEquals("success", runner.run("/uw", "savePolicyTerms"));
		// The items are numbered in array order: 00001 is the vehicle with an OD sum-insured
		// increase of 30000, then PA/travel 00002, marine 00003, workmen's compensation 00004 and
		// fire 00005, as the risks check confirms.
		PostedPolicies.saveItems(runner, polNo, new String[] {"1", "vehicleVO.IUWP2_MR_MAKE", "TOY", "vehicleVO.IUWP2_MR_VEH_NO", "SEN1234A",
				"colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "30000"},
				new String[] {"3", "paVO.IUWP2_PA_BR_NAME", "Tan Wei Ling", "cTripDetails[0].tripNo", "1", "cTripDetails[0].destTo", "KIX", "travellerVOList[0].travellerNo", "01",
						"travellerVOList[0].travellerFirstName", "Wei Ling"}, new String[] {"2", "marineVO.IUWP2_MA_NAME1", "MV Orchid", "marineVO.IUWP2_MA_VOY_NO", "V27",
						"colCoverageVO[0].IUWP3_COVG_CD", "ICCA", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "240000"},
				new String[] {"4", "wcVO.IUWP2_Wc_UNION_SG", "NTUC"}, new String[] {"5", "fireVO.IUWP2_FR_RSK_LOC1", "9 Jurong Port Rd"});
		// the vehicle's own deductible, section term and clause text
		runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "000", "itemNo", "00001", "sectNo", "01");
		runner.run("/uw", "addDedCode", "hdnDedCode", "YD100");
		runner.run("/uw", "addSGSectTerms", "hdnClauseCode", "CL002");
		// This loads the text of clause CL002, which is later read back through getClauseDtl on
		// endorsement 001.
		runner.run("/uw", "showTextClause", "hdnClauseCode", "CL002");
		// This adds an empty driver at index 0, which the save on the next line fills with a name.
		runner.run("/uw", "addDriver");
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", "vehicleVO.driverVOList[0].IUWP2_DRV_NM", "Lee Ah Kow"));
		// Endorsement 000 is posted first, because only a posted policy can start an endorsement.
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		// the enquiry's start of an endorsement posts the policy's product, which the items page gives each item's risk details
		String enquiry = runner.page("/uwside", "showPolicyDetails", "hdnPolicyStatus", "PP", "PolicyNo", polNo, "EndtNo", "000");
		// The page is cut at the addEndtWork form and then at its closing tag, so the prodtCode
		// check can match only inside that form.
		enquiry = enquiry.substring(enquiry.indexOf("addEndtWork.action"));
		assertTrue(enquiry.substring(0, enquiry.indexOf("</form>")).contains("name=\"prodtCode\" value=\"PMO\""));
		// This opens endorsement 001 in the work file; the client code on its IUWPL1A row shows
		// the row was created.
		assertEquals("success", runner.run("/uw", "addEndtWork", "PolicyNo", polNo, "EndtNo", "000", "endtCode", "03"));
		assertEquals("NBCLIENT01", jdbc.queryForObject("SELECT IUWP1_CLI_CD FROM IUWPL1A WHERE IUWP1_POL_NO = ?"
				+ " AND IUWP1_ENDT_NO = '001'", String.class, polNo));
		// The same call again returns input, because 001 is now held.
		assertEquals("input", runner.run("/uw", "addEndtWork", "PolicyNo", polNo, "EndtNo", "000", "endtCode", "03"));
		assertEquals("[The policy is already held in the work file: open its held endorsement.]", ((SGShowItemAction) runner.getAction()).getActionErrors().toString());
		assertEquals("input", runner.run("/uw", "addEndtWork", "PolicyNo", "NOSUCH0000000101", "EndtNo", "000", "endtCode", "03"));
		assertEquals("[The policy does not exist.]", ((SGShowItemAction) runner.getAction()).getActionErrors().toString());
		assertEquals("UEN 1", jdbc.queryForObject("SELECT IUWP1_COMP_HOUSE_INFO FROM IUWPL1A_SG WHERE IUWP1_POL_NO = ?"
				+ " AND IUWP1_ENDT_NO = '001'", String.class, polNo));
		assertEquals("COMM", jdbc.queryForObject("SELECT IUWP4_COVG_CD FROM IUWPL4P_SG WHERE IUWP4_POL_NO = ? AND IUWP4_ENDT_NO = '001'", String.class, polNo));
		// The amount is cast to INT so that 750 reads as 750 and not in a decimal form.
		assertEquals("XS500 750", jdbc.queryForObject("SELECT IUWPD_DED_CD || ' ' || CAST(IUWPD_AMOUNT AS INT) FROM IUWPLDED WHERE IUWPD_POL_NO = ?"
				+ " AND IUWPD_ENDT_NO = '001'", String.class, polNo));
		assertEquals("CL003", jdbc.queryForObject("SELECT IUWPT_CLS_CD FROM IUWPOLTERM WHERE IUWPT_POL_NO = ? AND IUWPT_ENDT_NO = '001'", String.class, polNo));
		assertEquals("KIX Wei Ling", jdbc.queryForObject("SELECT T.IUWP2_DEST_TO || ' ' || P.IUWP2_FIRST_NAME FROM IUWPL2I_TRIP_SG T JOIN IUWPL2P_TRAVELLER_SG P"
				+ " ON P.IUWP2_POL_NO = T.IUWP2_POL_NO AND P.IUWP2_ENDT_NO = T.IUWP2_ENDT_NO AND P.IUWP2_ITEM_NO = T.IUWP2_ITEM_NO AND P.IUWP2_SECT_NO = T.IUWP2_SECT_NO"
				+ " WHERE T.IUWP2_POL_NO = ? AND T.IUWP2_ENDT_NO = '001' AND T.IUWP2_ITEM_NO = '00002'", String.class, polNo));
		// The vehicle's OD increase was 30000 on 000 but reads 0 on 001, while its make,
		// registration and coverage code carry over.
		assertEquals("00001 TOY SEN1234A OD 0", jdbc.queryForObject("SELECT I.IUWP2_ITEM_NO || ' ' || V.IUWP2_MR_MAKE || ' ' || V.IUWP2_MR_VEH_NO"
				+ " || ' ' || C.IUWP3_COVG_CD || ' ' || C.IUWP3_INCR_SI FROM IUWPL2I I JOIN IUWPL2V V ON V.IUWP2_POL_NO = I.IUWP2_POL_NO"
				+ " AND V.IUWP2_ENDT_NO = I.IUWP2_ENDT_NO JOIN IUWPL3 C ON C.IUWP3_POL_NO = I.IUWP2_POL_NO AND C.IUWP3_ENDT_NO = I.IUWP2_ENDT_NO"
				+ " AND C.IUWP3_ITEM_NO = I.IUWP2_ITEM_NO WHERE I.IUWP2_POL_NO = ? AND I.IUWP2_ENDT_NO = '001' AND I.IUWP2_ITEM_NO = '00001'", String.class, polNo));
		assertEquals("[00002 Tan Wei Ling, 00003 MV Orchid V27, 00004 NTUC, 00005 9 Jurong Port Rd]", risks(jdbc, polNo, "001"));
		// This is the driver name saved on 000, found under 001.
		assertEquals("Lee Ah Kow", jdbc.queryForObject("SELECT IUWP2_DRV_NM FROM IUWPLDR_SG WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = '001'", String.class, polNo));
		// Reloading the vehicle on 001 shows the deductible, section term and clause text that
		// were added on 000.
		runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "001", "itemNo", "00001", "sectNo", "01");
		SGRiskDetailsAction vehicle = (SGRiskDetailsAction) runner.getAction();
		assertEquals("YD100 CL002 The policy may be cancelled by seven days notice.", ((DedExcessVO) vehicle.getDeductibleExcessVOList().iterator().next()).getDedCode() + " "
				+ ((SectionTermsVO) vehicle.getItemSectionVO().getSectionTermsVOList().iterator().next()).getClauseCode() + " "
				+ ((SGItemSectionVO) vehicle.getItemSectionVO()).getSGItemSectionClauseVO().getClauseDtl());
		// Adding a class 5 item to 001 brings its five items to six, and the new item takes number
		// 00006.
		assertEquals("success", runner.run("/uw", "addEndtItemDetails", "PolicyNo", polNo, "EndtNo", "001", "sectClass", "5"));
		assertEquals(6, ((SGShowItemAction) runner.getAction()).getCItemFilterVO().size());
		assertEquals("5", jdbc.queryForObject("SELECT IUWP2_CL_SCR_CD FROM IUWPL2I WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = '001'"
				+ " AND IUWP2_ITEM_NO = '00006'", String.class, polNo));
		// its risk screen shows it under the endorsement's own code
		runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "001", "itemNo", "00006", "sectNo", "01");
		// 03 is the endorsement code passed to addEndtWork when 001 was opened.
		assertEquals("03", ((SGRiskDetailsAction) runner.getAction()).getItemSectionVO().getIUWP2_ENDT_CD());
		// Endorsement 002 is not held, so no item can be added and the result is input.
		assertEquals("input", runner.run("/uw", "addEndtItemDetails", "PolicyNo", polNo, "EndtNo", "002", "sectClass", "5"));
		// a copy of the posted policy takes its term and deductible under the copy's own number, the endorsement keeps its own
		assertEquals("success", runner.run("/uw", "doPolicyCopy", "policyCopyVO.polNo", polNo, "policyCopyVO.newPolicyNo", "ENDTCOPY00000101"));
		// The expected list has exactly one term row and one deductible row for each policy: the
		// original's under 001 and the copy's under 000.
		assertEquals("[" + polNo + " 001, " + polNo + " 001, ENDTCOPY00000101 000, ENDTCOPY00000101 000]", jdbc.queryForList("SELECT IUWPT_POL_NO || ' ' || IUWPT_ENDT_NO"
				+ " FROM IUWPOLTERM WHERE IUWPT_POL_NO IN (?, ?) UNION ALL SELECT IUWPD_POL_NO || ' ' || IUWPD_ENDT_NO FROM IUWPLDED WHERE IUWPD_POL_NO IN (?, ?) ORDER BY 1",
				String.class, polNo, "ENDTCOPY00000101", polNo, "ENDTCOPY00000101").toString());
		// The copy's items keep the same numbers and risks as endorsement 001.
		assertEquals("[00002 Tan Wei Ling, 00003 MV Orchid V27, 00004 NTUC, 00005 9 Jurong Port Rd]", risks(jdbc, "ENDTCOPY00000101", "000"));
	}

	@Test
	public void theNextEndorsementTakesTheReasonItIsStartedWith() throws Exception {
		ActionRunner runner = new ActionRunner();
		// This sets up a posted motor policy that the builder reads when it builds the next
		// endorsement.
		String polNo = PostedPolicies.motor(runner, "ENDTREAS00", "NBCLIENT01", "SER1234A");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(polNo);
		filterVO.setEndtNo("000");
		filterVO.setEndtCode("03");
		filterVO.setEndtReason("05");
		// The builder the factory returns for this argument is cast to EndtVOBuilder and builds
		// from the filter's policy, endorsement number, code and reason.
		PolicyVO endorsement = ((EndtVOBuilder) ((CommonUWFactory) FactoryProvider.getUWFactory()).createVOBuilder((byte) 2)).buildVO(filterVO);
		// Starting from 000, the built endorsement is 001 and keeps code 03 and reason 05; the
		// three values are joined so that one assert checks them all.
		assertEquals("001 03 05", endorsement.getEndtNo() + " " + endorsement.getIUWP1_ENDT_CD() + " " + endorsement.getIUWP1_ENDT_REAS());
	}

	/** The PA, marine, workmen's compensation and fire risks of a work policy's items, each after its item number. */
	private static String risks(JdbcTemplate jdbc, String polNo, String endtNo) {
		// Four selects are joined by UNION ALL, each taking the policy and endorsement in turn, so
		// the eight arguments repeat that pair. ORDER BY 1 sorts on text that begins with the
		// zero-padded item number, so rows come out in item order, and toString gives the
		// bracketed, comma-separated form.
		return jdbc.queryForList("SELECT IUWP2_ITEM_NO || ' ' || IUWP2_PA_NAME FROM IUWPL2P WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = ? UNION ALL"
				+ " SELECT IUWP2_ITEM_NO || ' ' || IUWP2_MA_NAME1 || ' ' || IUWP2_MA_VOY_NO FROM IUWPL2M WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = ? UNION ALL"
				+ " SELECT IUWP2_ITEM_NO || ' ' || IUWP2_WC_UNION_SG FROM IUWPL2W WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = ? UNION ALL"
				+ " SELECT IUWP2_ITEM_NO || ' ' || IUWP2_FI_LOC1 FROM IUWPL2F WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = ? ORDER BY 1", String.class,
				polNo, endtNo, polNo, endtNo, polNo, endtNo, polNo, endtNo).toString();
	}
}
