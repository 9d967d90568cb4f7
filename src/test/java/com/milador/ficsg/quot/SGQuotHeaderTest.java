/*
 * Exercises the /quot header actions on a quotation saved by SGQuotRiskDetailsTest.savedQuotation.
 * It covers status changes checked in the two quotation tables, coinsurers, policy coverages and
 * terms, the Companies House text, and deductible codes. keys builds the parameters that identify
 * one quotation and is also used by SGQuotSupportTest. status reads a quotation's status straight
 * from the database. Actions that redisplay the screen answer input, and saves answer success.
 */
package com.milador.ficsg.quot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.ficsg.quot.services.vo.SGQuotDeductibleVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The quotation header through XWork: status changes, the header lists and terms, the Companies
 * House information and the quotation deductible codes.
 */
public class SGQuotHeaderTest {

	/**
	 * Prefixes the extra parameters with the quotation number, endorsement 000 and option 001, as
	 * the name and value pairs ActionRunner.run takes.
	 */
	static String[] keys(String quotNo, String... more) {
		return SGQuotProcessTest.concat(new String[] {"quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000",
				"quotationVO.quotOptNo", "001"}, more);
	}

	/**
	 * Reads QUOT_STATUS for the number from the table named, so one helper serves both FICQ_M_QUOT
	 * and FICQ_M_QUOT_SG. The table name is joined into the SQL, while the number is bound as a
	 * parameter.
	 */
	static String status(String table, String quotNo) {
		return SGQuotProcessTest.db().queryForObject("SELECT QUOT_STATUS FROM " + table + " WHERE QUOT_NO = ?", String.class, quotNo);
	}

	@Test
	public void holdsThenApprovesAQuotation() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(runner, "MT");
		// Hold sets the main table's status to HD. Approval then sets AP in both the main and the
		// SG table, and abandon sets AB, checked in the SG table.
		assertEquals("success", runner.run("/quot", "doHold", keys(quotNo)));
		assertEquals("HD", status("FICQ_M_QUOT", quotNo));
		assertEquals("success", runner.run("/quot", "quotWorkFlowEnquiryApproval", keys(quotNo)));
		assertEquals("AP", status("FICQ_M_QUOT", quotNo));
		assertEquals("AP", status("FICQ_M_QUOT_SG", quotNo));
		assertEquals("success", runner.run("/quot", "doAbandon", keys(quotNo)));
		assertEquals("AB", status("FICQ_M_QUOT_SG", quotNo));
	}

	@Test
	public void savesTheCoinsurersPolicyCoveragesAndTerms() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(runner, "MT");
		// Adding a coinsurer redisplays the screen (input), with the row held in the action's
		// quotation but not yet saved.
		assertEquals("input", runner.run("/quot", "addCoinsuranceVO", keys(quotNo, "hdnCoinsurerCd", "INS01", "hdnSharePct", "30")));
		assertEquals(1, ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotCoinsuranceVOList().size());
		// The save posts the coinsurer and coverage rows as indexed list fields. The tables must
		// then hold share 30 and other coverage code TPX.
		assertEquals("success", runner.run("/quot", "doProcess", keys(quotNo, "quotationVO.product", "MT", "quotationVO.quotStatus", "PN",
				"quotationVO.term", "01", "quotationVO.fromDate", "01/03/2026", "quotationVO.enqReceivedDate", "02/03/2026",
				"hdnActionType", "S", "quotationVO.quotCoinsuranceVOList[0].coinsurerCd", "INS01",
				"quotationVO.quotCoinsuranceVOList[0].sharePct", "30", "quotationVO.quotPolicyCoverageVOList[0].seqNo", "001",
				"quotationVO.quotPolicyCoverageVOList[0].coverageCd", "TP",
				"quotationVO.quotPolicyCoverageVOList[0].otherCoverageCode", "TPX")));
		JdbcTemplate db = SGQuotProcessTest.db();
		assertEquals(30, db.queryForObject("SELECT SHARE_PCT FROM FICQ_M_COINSURANCE WHERE QUOT_NO = ?", Integer.class, quotNo).intValue());
		assertEquals("TPX", db.queryForObject("SELECT OTHER_COVERAGE_CODE FROM FICQ_M_POLICYCOVERAGE_SG WHERE QUOT_NO = ?",
				String.class, quotNo));

		assertEquals("input", runner.run("/quot", "addQuotTerms", keys(quotNo, "hdnTermCd", "04")));
		assertEquals("success", runner.run("/quot", "saveQuotTerms", keys(quotNo, "quotationVO.quotTermsVOList[0].seqNo", "001",
				"quotationVO.quotTermsVOList[0].termCd", "04", "quotationVO.quotTermsVOList[0].termDesc", "180 days")));
		// Showing the terms reads back the one term saved above.
		assertEquals("input", runner.run("/quot", "showQuotTerms", keys(quotNo)));
		assertEquals(1, ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotTermsVOList().size());
		// a term added after one was deleted from the middle takes the number after the highest
		assertEquals("input", runner.run("/quot", "addQuotTerms", keys(quotNo, "hdnTermCd", "05",
				"quotationVO.quotTermsVOList[0].seqNo", "001", "quotationVO.quotTermsVOList[0].termCd", "04",
				"quotationVO.quotTermsVOList[1].seqNo", "003", "quotationVO.quotTermsVOList[1].termCd", "06")));
		// Copied into an ArrayList so the third entry, the new term, can be read by index. With
		// 001 and 003 posted it must be 004, where counting rows would give 003.
		java.util.List terms = new java.util.ArrayList(((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotTermsVOList());
		assertEquals("004", ((com.milador.fic.quot.services.vo.QuotTermsnConditionsVO) terms.get(2)).getSeqNo());
	}

	@Test
	public void savesAndShowsTheCompaniesHouseInformation() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(runner, "PA");
		assertEquals("success", runner.run("/quot", "saveCompHouseInfo", keys(quotNo, "quotationVO.companyHouseInfo",
				"Registered 2001, UEN 200112345K")));
		// With actType ENQUIRY the show action answers ENQUIRY rather than success. The saved text
		// must come back both on the action and on the quotation object.
		assertEquals("ENQUIRY", runner.run("/quot", "showCompHouseInfo", "hdnquotNo", quotNo, "hdnquotEndtNo", "000",
				"hdnquotOptNo", "001", "actType", "ENQUIRY"));
		SGQuotProcessAction action = (SGQuotProcessAction) runner.getAction();
		assertEquals("Registered 2001, UEN 200112345K", action.getCompanyHouseInfo());
		assertEquals("Registered 2001, UEN 200112345K", ((SGQuotationVO) action.getQuotationVO()).getCompanyHouseInfo());
	}

	@Test
	public void addsSavesAndRefusesDeductibleCodes() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(runner, "MT");
		// The description is posted blank, so the one asserted next is filled from the code's
		// lookup. The added row stays on the screen (input) until it is saved.
		assertEquals("input", runner.run("/quot", "addDeductibleCd", keys(quotNo, "hdnDedCode", "C001", "hdnDedCodeDesc", " ")));
		SGQuotDeductibleVO added = (SGQuotDeductibleVO) ((SGQuotProcessAction) runner.getAction()).getSgQuotDeductibleList().iterator().next();
		assertEquals("Excess of SGD 500 each and every claim", added.getDedCodeDesc());
		// An unknown code is refused with an action error containing "not valid".
		assertEquals("input", runner.run("/quot", "addDeductibleCd", keys(quotNo, "hdnDedCode", "NOPE", "hdnDedCodeDesc", " ")));
		assertTrue(((SGQuotProcessAction) runner.getAction()).getActionErrors().toString().contains("not valid"));

		// Reposts the added row with its keys, sequence 1 and the looked-up description, as the
		// saved list.
		String[] list = keys(quotNo, "sgQuotDeductibleList[0].quotNo", quotNo, "sgQuotDeductibleList[0].quotEndtNo", "000",
				"sgQuotDeductibleList[0].quotOptNo", "001", "sgQuotDeductibleList[0].seqNo", "1", "sgQuotDeductibleList[0].dedCode",
				"C001", "sgQuotDeductibleList[0].dedCodeDesc", added.getDedCodeDesc());
		assertEquals("success", runner.run("/quot", "saveDeductibleCd", list));
		assertEquals("ENQUIRY", runner.run("/quot", "showDeductibleCd", "hdnquotNo", quotNo, "hdnquotEndtNo", "000",
				"hdnquotOptNo", "001", "actType", "ENQUIRY"));
		assertEquals(1, ((SGQuotProcessAction) runner.getAction()).getSgQuotDeductibleList().size());

		StringBuffer tooLong = new StringBuffer();
		// Appends the seven-character word until the text passes 300 characters: 42 words give
		// 294, and the 43rd gives 301 and ends the loop.
		while (tooLong.length() <= 300) {
			tooLong.append("excess ");
		}
		// The over-long description is refused with an error naming code C002. The table still
		// holds the single C001 row from the earlier save.
		assertEquals("input", runner.run("/quot", "saveDeductibleCd", keys(quotNo, "sgQuotDeductibleList[0].dedCode", "C002",
				"sgQuotDeductibleList[0].dedCodeDesc", tooLong.toString())));
		assertTrue(((SGQuotProcessAction) runner.getAction()).getActionErrors().toString().contains("C002"));
		assertEquals("C001", SGQuotProcessTest.db().queryForObject(
				"SELECT DED_CODE FROM FICQ_M_QUOTDEDUCTIBLES_SG WHERE QUOT_NO = ?", String.class, quotNo));
	}
}
