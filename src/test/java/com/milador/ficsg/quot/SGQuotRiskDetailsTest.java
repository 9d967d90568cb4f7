/*
 * Drives the quotation risk-details actions through ActionRunner and checks the saved rows with
 * SQL through SGQuotProcessTest.db(). Each database test first saves a quotation header with
 * savedQuotation, then posts item-section fields built by section or vehicle, and reads them back
 * with getRiskItemDetails or doEnquiry. Screen-only actions (deductibles, travellers, terms) are
 * run on keys of a quotation that is never saved, and their results are read from the action's
 * lists. Item, section, endorsement "000" and option "001" keys must match between the save and
 * the later load or enquiry.
 */
package com.milador.ficsg.quot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.ficsg.quot.action.SGQuotRiskDetailsAction;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Risk details of item sections through XWork: a motor quotation with two vehicles (named
 * drivers, coverages, a section deductible), a PA section with travellers, a marine section; the
 * section clause text; loading a section back and enquiring the whole quotation.
 */
public class SGQuotRiskDetailsTest {

	/** Saves a quotation of the product with an enquiry date; answers its number. */
	static String savedQuotation(ActionRunner runner, String product) throws Exception {
		// SGQuotProcessTest.newQuotation answers the quotation number; the doProcess save below is
		// posted as a second request on the same runner, with action type S and an
		// enquiry-received date.
		String quotNo = SGQuotProcessTest.newQuotation(runner, product);
		assertEquals("success", runner.run("/quot", "doProcess", "quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000",
				"quotationVO.quotOptNo", "001", "quotationVO.product", product, "quotationVO.quotStatus", "PN",
				"quotationVO.term", "01", "quotationVO.fromDate", "01/03/2026", "quotationVO.toDate", "28/02/2027",
				"quotationVO.effectiveDate", "01/03/2026",
				"quotationVO.enqReceivedDate", "02/03/2026", "hdnActionType", "S"));
		return quotNo;
	}

	/**
	 * Builds the key/value pairs of one item section (endorsement 000, option 001, section 001)
	 * and appends the extra pairs in more through SGQuotProcessTest.concat, so callers list only
	 * what differs per screen.
	 */
	static String[] section(String quotNo, String itemNo, String screenCd, String... more) {
		String[] keys = {"quotItemSectionVO.quotNo", quotNo, "quotItemSectionVO.quotEndtNo", "000", "quotItemSectionVO.quotOptNo",
				"001", "quotItemSectionVO.itemNo", itemNo, "quotItemSectionVO.sectionNo", "001", "quotItemSectionVO.screenCd",
				screenCd};
		return SGQuotProcessTest.concat(keys, more);
	}

	/**
	 * A motor section on screen code 1 with three drivers, of which only the first two carry a
	 * code and an NRIC number and the third only a birth date, one own-damage coverage, and one
	 * section deductible that repeats the section's own keys.
	 */
	static String[] vehicle(String quotNo, String itemNo, String usage) {
		return section(quotNo, itemNo, "1", "quotItemSectionVO.cover", "OD", "quotItemSectionVO.riskBlockCd", "SNG0001",
				"quotVehicleVO.model", "COROLLA", "quotVehicleVO.usageCd", usage,
				"quotVehicleVO.quotDriverVOList[0].driverCd", "DRV1", "quotVehicleVO.quotDriverVOList[0].driverNRICNo", "S1234567A",
				"quotVehicleVO.quotDriverVOList[1].driverCd", "DRV2", "quotVehicleVO.quotDriverVOList[1].driverNRICNo", "S7654321B",
				"quotVehicleVO.quotDriverVOList[2].driverDOB", "02/05/1990",
				"quotItemSectionVO.quotCoveageVOList[0].coverageCd", "OD", "quotItemSectionVO.quotCoveageVOList[0].sumInsured", "80000",
				"quotItemSectionVO.quotCoveageVOList[0].rate", "2.5", "quotItemSectionVO.quotCoveageVOList[0].excessCode", "X1",
				"sgQuotSectionDeductibleList[0].dedCode", "D1", "sgQuotSectionDeductibleList[0].seqNo", "1",
				"sgQuotSectionDeductibleList[0].dedCodeDesc", "Own damage excess SGD 500",
				"sgQuotSectionDeductibleList[0].quotNo", quotNo, "sgQuotSectionDeductibleList[0].quotEndtNo", "000",
				"sgQuotSectionDeductibleList[0].quotOptNo", "001", "sgQuotSectionDeductibleList[0].itemNo", itemNo,
				"sgQuotSectionDeductibleList[0].sectionNo", "001");
	}

	@Test
	public void savesTwoVehiclesWithDriversAndReadsThemBackInTheEnquiry() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = savedQuotation(runner, "MT");
		// Two vehicles are saved as items 0001 and 0002 with different usage codes; the second is
		// the one loaded back below.
		assertEquals("success", runner.run("/quot", "saveRisk", vehicle(quotNo, "0001", "P")));
		assertEquals("success", runner.run("/quot", "saveRisk", vehicle(quotNo, "0002", "C")));
		// Each vehicle has two drivers whose NRIC starts with S, so 2 vehicles × 2 drivers gives
		// 4; the third driver of each has no NRIC number and is left out by the LIKE filter.
		assertEquals(4, SGQuotProcessTest.db().queryForObject(
				"SELECT COUNT(*) FROM FICQ_M_DRIVER D JOIN FICQ_M_DRIVER_SG S ON S.QUOT_NO = D.QUOT_NO AND S.ITEM_NO = D.ITEM_NO "
						+ "AND S.DRIVER_CD = D.DRIVER_CD WHERE D.QUOT_NO = ? AND S.DRIVER_NRICNO LIKE 'S%'", Integer.class, quotNo).intValue());

		// The load answers "input" because it shows the screen; the hdn-prefixed names carry the
		// keys of item 0002.
		assertEquals("input", runner.run("/quot", "getRiskItemDetails", "hdnquotNo", quotNo, "hdnquotEndtNo", "000",
				"hdnquotOptNo", "001", "hdnquotItemNo", "0002", "hdnquotSectionNo", "001", "i18NLabelKey1", "MT"));
		SGQuotRiskDetailsAction risk = (SGQuotRiskDetailsAction) runner.getAction();
		SGQuotItemSectionVO loaded = (SGQuotItemSectionVO) risk.getQuotItemSectionVO();
		SGQuotVehicleVO car = (SGQuotVehicleVO) loaded.getQuotRiskVO();
		assertEquals("C", car.getUsageCd());
		// The make is not among the posted fields, yet the loaded vehicle reads TOY.
		assertEquals("TOY", car.getMake());
		assertEquals(3, car.getQuotDriverVOList().size()); // the third has no code, only a birth date
		assertEquals("X1", ((SGQuotCoverageVO) loaded.getQuotCoveageVOList().iterator().next()).getExcessCode());
		assertEquals(1, risk.getSgQuotSectionDeductibleList().size());
		// The section limit text and the additional flag are read back although neither was posted
		// with the section.
		assertEquals("up to T.S.I.", loaded.getSectionLOL());
		assertEquals("Y", loaded.getQuotAdditionalFlag());

		// The enquiry answers the result name ENQUIRY and loads the whole quotation with both item
		// sections.
		assertEquals("ENQUIRY", runner.run("/quot", "doEnquiry", "hdnquotNo", quotNo, "hdnquotEndtNo", "000", "hdnquotOptNo", "001",
				"actType", "ENQUIRY"));
		// The section collection is copied into a list so that the second section can be taken by
		// index.
		List sections = new ArrayList(((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotItemSectionVOList());
		assertEquals(2, sections.size());
		assertEquals("Private Motor", ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getProductDesc());
		assertEquals(1, ((SGQuotItemSectionVO) sections.get(1)).getSGQuotSectionDeductibleList().size());
	}

	@Test
	public void savesAPaSectionWithTravellersAndAMarineSection() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = savedQuotation(runner, "PA");
		// A header save with status PA and a confirmation-of-cover date is sent back to the screen
		// with an action error naming acceptance of quotation.
		assertEquals("input", runner.run("/quot", "doProcess", SGQuotHeaderTest.keys(quotNo, "quotationVO.product", "PA",
				"quotationVO.quotStatus", "PA", "quotationVO.confirmationOfCover", "05/03/2026", "hdnActionType", "S")));
		assertTrue(((SGQuotProcessAction) runner.getAction()).getActionErrors().toString().contains("acceptance of quotation"));
		// The PA section is screen code 3, and each traveller repeats the section's keys, so both
		// rows can be written with their own keys.
		String[] pa = section(quotNo, "0001", "3", "quotItemSectionVO.cover", "AD", "quotPaVO.occupancyClass", "1",
				"quotPaVO.nickName", "Ah Kow", "quotPaVO.spouseOccupancyClass", "1",
				"travellerVOList[0].quotNo", quotNo, "travellerVOList[0].quotEndtNo", "000", "travellerVOList[0].quotOptNo", "001",
				"travellerVOList[0].itemNo", "0001", "travellerVOList[0].sectNo", "001", "travellerVOList[0].travellerNo", "01",
				"travellerVOList[0].travellerFirstName", "Mei", "travellerVOList[0].travellerNRICNo", "S1111111C",
				"travellerVOList[1].quotNo", quotNo, "travellerVOList[1].quotEndtNo", "000", "travellerVOList[1].quotOptNo", "001",
				"travellerVOList[1].itemNo", "0001", "travellerVOList[1].sectNo", "001", "travellerVOList[1].travellerNo", "02",
				"travellerVOList[1].travellerFirstName", "Wei", "travellerVOList[1].travellerNRICNo", "S2222222D");
		assertEquals("success", runner.run("/quot", "saveRisk", pa));
		assertEquals(2, SGQuotProcessTest.db().queryForObject("SELECT COUNT(*) FROM FICQ_M_ITEM_TRAVELLER_SG WHERE QUOT_NO = ?",
				Integer.class, quotNo).intValue());
		assertEquals("Ah Kow", SGQuotProcessTest.db().queryForObject("SELECT NICK_NAME FROM FICQ_M_PA_SG WHERE QUOT_NO = ?",
				String.class, quotNo));

		// The marine section is item 0002 on screen code 2; no surveyor is posted, yet the saved
		// row reads SURV02.
		assertEquals("success", runner.run("/quot", "saveRisk", section(quotNo, "0002", "2", "quotMarineVO.portFrom", "SGSIN",
				"quotMarineVO.portTo", "JPYOK", "quotMarineVO.marks1", "MLD/SIN/01", "quotMarineVO.sailDate", "15/03/2026")));
		assertEquals("SURV02", SGQuotProcessTest.db().queryForObject("SELECT SURVEYOR_CODE FROM FICQ_M_MARINE_SG WHERE QUOT_NO = ?",
				String.class, quotNo));
	}

	@Test
	public void insertsAClauseIntoTheSectionTextAndSavesIt() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = savedQuotation(runner, "MT");
		assertEquals("success", runner.run("/quot", "saveRisk", vehicle(quotNo, "0001", "P")));
		String[] keys = {"hdnquotNo", quotNo, "hdnquotEndtNo", "000", "hdnquotOptNo", "001", "hdnquotItemNo", "0001",
				"hdnquotSectionNo", "001"};
		// Showing the section clauses answers "input" because it returns to the screen.
		assertEquals("input", runner.run("/quot", "showQuotSectClauses", keys));
		// The clause C002 is inserted after the posted text; the check below only tests the start,
		// "Existing text." followed by a space and the clause wording.
		assertEquals("input", runner.run("/quot", "insertClauses", section(quotNo, "0001", "1", "quotItemSectionVO.textClause",
				"Existing text.", "hdnClauseCode", "C002")));
		String text = ((SGQuotRiskDetailsAction) runner.getAction()).getQuotItemSectionVO().getTextClause();
		assertTrue(text, text.startsWith("Existing text. Cover applies only"));
		// The combined text is posted back unchanged, so the stored TEXT_CLAUSE must equal it
		// exactly.
		assertEquals("success", runner.run("/quot", "saveQuotSectClauses", section(quotNo, "0001", "1",
				"quotItemSectionVO.textClause", text)));
		assertEquals(text, SGQuotProcessTest.db().queryForObject("SELECT TEXT_CLAUSE FROM FICQ_M_ITEM WHERE QUOT_NO = ?",
				String.class, quotNo));
	}

	@Test
	public void keepsSectionDeductiblesTravellersAndTermsOnTheScreen() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Q-SCREEN is never saved; these actions work only on the lists posted with the request
		// and answer "input".
		String[] keys = section("Q-SCREEN", "0001", "3");
		// Adding D2 to an empty list gives one deductible.
		assertEquals("input", runner.run("/quot", "addQuotSecDeductibleCode", SGQuotProcessTest.concat(keys, "hdnDedCode", "D2")));
		SGQuotRiskDetailsAction risk = (SGQuotRiskDetailsAction) runner.getAction();
		assertEquals(1, risk.getSgQuotSectionDeductibleList().size());
		// D9 is refused with an action error containing "not valid".
		assertEquals("input", runner.run("/quot", "addQuotSecDeductibleCode", SGQuotProcessTest.concat(keys, "hdnDedCode", "D9")));
		assertTrue(((SGQuotRiskDetailsAction) runner.getAction()).getActionErrors().toString().contains("not valid"));
		// optTerm names D1 to delete from the posted D1 and D2, leaving one entry whose sequence
		// number reads 1.
		assertEquals("input", runner.run("/quot", "deleteQuotSecDeductibleCode", SGQuotProcessTest.concat(keys,
				"sgQuotSectionDeductibleList[0].dedCode", "D1", "sgQuotSectionDeductibleList[1].dedCode", "D2", "optTerm", "D1")));
		risk = (SGQuotRiskDetailsAction) runner.getAction();
		assertEquals(1, risk.getSgQuotSectionDeductibleList().size());
		assertEquals(1, ((com.milador.ficsg.quot.services.vo.SGQuotDeductibleVO) risk.getSgQuotSectionDeductibleList().iterator().next()).getSeqNo());

		// Two travellers are posted and one is added, giving three.
		assertEquals("input", runner.run("/quot", "addSGTraveller", SGQuotProcessTest.concat(keys,
				"travellerVOList[0].travellerNo", "01", "travellerVOList[1].travellerNo", "02")));
		assertEquals(3, ((SGQuotRiskDetailsAction) runner.getAction()).getTravellerVOList().size());
		// chkDelTraveller names traveller 01 of the two posted; the first one left reads number
		// 01.
		assertEquals("input", runner.run("/quot", "deleteSGTraveller", SGQuotProcessTest.concat(keys, "travellerVOList[0].travellerNo",
				"01", "travellerVOList[1].travellerNo", "02", "chkDelTraveller", "01")));
		List left = new ArrayList(((SGQuotRiskDetailsAction) runner.getAction()).getTravellerVOList());
		assertEquals("01", ((com.milador.ficsg.quot.services.vo.SGQuotTravellerVO) left.get(0)).getTravellerNo());

		// Term code 01 is added and its description is filled as "12 months".
		assertEquals("input", runner.run("/quot", "addQuotSectionTerms", SGQuotProcessTest.concat(keys, "hdnTermCd", "01")));
		assertEquals("12 months", ((com.milador.fic.quot.services.vo.QuotTermsnConditionsVO) ((SGQuotRiskDetailsAction) runner
				.getAction()).getQuotsectionTermsVOList().iterator().next()).getTermDesc());
	}

	@Test
	public void aSectionWithoutAnAdditionalFlagTakesTheProductsConfiguredDefault() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = savedQuotation(runner, "MT");
		assertEquals("success", runner.run("/quot", "saveRisk", vehicle(quotNo, "0001", "P")));
		// A DEFT code-table row is inserted whose code equals the product label key used below.
		SGQuotProcessTest.db().update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('DEFT', 'QDEFTY', 'Y')");
		// i18NLabelKey1 carries QDEFTY, so the load finds the DEFT row just inserted.
		assertEquals("input", runner.run("/quot", "getRiskItemDetails", "hdnquotNo", quotNo, "hdnquotEndtNo", "000",
				"hdnquotOptNo", "001", "hdnquotItemNo", "0001", "hdnquotSectionNo", "001", "i18NLabelKey1", "QDEFTY"));
		assertEquals("Y", ((SGQuotItemSectionVO) ((SGQuotRiskDetailsAction) runner.getAction()).getQuotItemSectionVO())
				.getQuotAdditionalFlag());
	}
}
