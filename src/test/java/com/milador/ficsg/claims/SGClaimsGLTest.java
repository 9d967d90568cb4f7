package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.claims.vo.ClaimsGLExtractionReportVO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.ri.RITestData;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The outstanding reserves and the treaty claims paid of a month are extracted
 * from the posted claims, their payments and the RI cessions of the claim's policy; the
 * treaty-claims-paid activity marks its extraction posted and may not be created twice; the
 * outstanding-reserve activity posts the gross and RI reserves and their reversals, after which the
 * month is not extracted again; the gross reserve report and the treaty-claims-paid report are
 * written as PDFs (the paid date as dd/MM/yyyy, the summaries one row a product), and a treaty with no payments gives no
 * records.
 */
public class SGClaimsGLTest {

	/**
	 * The scale is set to 2 because BigDecimal.equals compares scale as well as value, so "700.00"
	 * would not equal a SUM that comes back as 700. setScale without a rounding mode throws
	 * ArithmeticException if the value needs more than two decimals. A SUM over no rows gives
	 * null, and that throws NullPointerException here.
	 */
	private static BigDecimal sum(String sql) {
		return SGClaimMovementTest.jdbc().queryForObject(sql, BigDecimal.class).setScale(2);
	}

	@Test
	public void extractionsActivitiesAndReports() throws Exception {
		// the claims' posted policy is ceded: retention 30 %, QS01 40 % (REIN001 60 %, REIN002 40 %), SP01 20 % (REIN001), facultative 10 %
		RITestData.policy("QGL0000002", "CLMGL1", new SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01"));
		ActionRunner runner = RITestData.confirmedAllocation("CLMGL1");
		// reserve 1000, paid 300 (and GST 21) on 01/04/2026: 700 outstanding
		SGPaymentTest.paid(runner, "GL0001", "CLMGL1");

		// A one-digit month "4/2026" is refused with "input", and only "MM/yyyy" is extracted.
		assertEquals("input", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", "4/2026"));
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", "04/2026"));
		// Gross outstanding is 1000 reserve less 300 paid, so 700.
		assertEquals(new BigDecimal("700.00"), sum("SELECT SUM(RESVAMTINBASE) FROM FICC_RESV_EXTR WHERE NET = 'N'"));
		// 700 × 40 % QS01 × 60 % REIN001 = 168.
		assertEquals(new BigDecimal("168.00"), sum("SELECT SUM(RESVAMTINBASE) FROM FICC_RESV_EXTR WHERE NET = 'Y' AND TREATYCODE = 'QS01' AND RICOMP = 'REIN001'"));
		// The ceded rows hold 700 × 70 % = 490, and the 30 % retention has no row.
		assertEquals(new BigDecimal("490.00"), sum("SELECT SUM(RESVAMTINBASE) FROM FICC_RESV_EXTR WHERE NET = 'Y'"));
		// a second claim paid 300 in April (after the reserves' extraction)
		SGPaymentTest.paid(runner, "GL0003", "CLMGL1");
		// and 200 more on the same day: a row a payment, each reinsurer's treaty share of it
		assertEquals("success", SGPaymentTest.pay(runner, SGPaymentTest.payment("GL0003", "0002", "PY", "700", "500", "200", "14")));
		SGClaimMovementTest.post(runner, "GL0003", "0002");
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "TCP", "extrMonthYear", "04/2026"));
		// April's payments are 300 + 300 + 200 = 800, and the treaties' 60 % of that is 480; the
		// facultative 10 % is not in it.
		assertEquals(new BigDecimal("480.00"), sum("SELECT SUM(PAIDAMT) FROM FICC_TREATY_PAID_EXTR"));
		// GL0003 has two QS01 REIN001 rows, 300 × 24 % = 72 and 200 × 24 % = 48, so the smallest
		// is 48.
		assertEquals(new BigDecimal("48.00"), sum("SELECT MIN(PAIDAMT) FROM FICC_TREATY_PAID_EXTR WHERE CLAIMNO = 'GL0003' AND TREATYCODE = 'QS01' AND RICOMP = 'REIN001'"));

		assertEquals("success", runner.run("/claims", "createActivityForTreatyClmPaid", "txtPaymentUptoDate", "30/04/2026"));
		assertEquals("P", SGClaimMovementTest.jdbc().queryForObject("SELECT STATUS FROM FICC_GL_EXTRACTION WHERE EXTRTYPE = 'TCP'", String.class));
		// Once the TCP extraction is posted ("P"), a second activity for it is refused with
		// "input".
		assertEquals("input", runner.run("/claims", "createActivityForTreatyClmPaid", "txtPaymentUptoDate", "30/04/2026"));

		assertEquals("success", runner.run("/claims", "createActivityForOSReserve"));
		assertEquals("P", SGClaimMovementTest.jdbc().queryForObject("SELECT STATUS FROM FICC_GL_EXTRACTION WHERE EXTRTYPE = 'OSR'", String.class));
		assertTrue(SGClaimMovementTest.jdbc().queryForObject("SELECT NOOFACTS FROM FICC_GL_EXTRACTION WHERE EXTRTYPE = 'OSR'", Integer.class).intValue() > 0);
		// After its activities are posted, the same month cannot be extracted again.
		assertEquals("error", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", "04/2026"));

		File pdf = new File("target/work/ClaimsResvExtrGrossSummary.pdf");
		// The old file is deleted first so the length check proves this run wrote it; File.length
		// gives 0 for a missing file.
		pdf.delete();
		// These are name/value pairs: index 5 holds the report type and index 21 holds the treaty
		// code.
		String[] report = {"claimsGLExtractionReportVO.strDateRangeFrom", "01/04/2026", "claimsGLExtractionReportVO.strDateRangeTo", "30/04/2026",
				"claimsGLExtractionReportVO.reportType", "S", "claimsGLExtractionReportVO.reportText1", "", "claimsGLExtractionReportVO.reportText2", "",
				"claimsGLExtractionReportVO.dateBasis", "M", "claimsGLExtractionReportVO.riCompany", "", "claimsGLExtractionReportVO.branchCd", "",
				"claimsGLExtractionReportVO.productCd", "", "claimsGLExtractionReportVO.glCategory", "", "claimsGLExtractionReportVO.treatyCd", "",
				"claimsGLExtractionReportVO.accountCd", ""};
		assertEquals("success", runner.run("/claims", "getClaimsResvExtrGrossReport", report));
		assertTrue(pdf.length() > 0);

		File paid = new File("target/work/TreatyClaimsPaidDetailed.pdf");
		paid.delete();
		// D asks for the detailed report.
		report[5] = "D";
		assertEquals("success", runner.run("/claims", "getTreatyClaimsPaidReport", report));
		assertTrue(paid.length() > 0);
		// A treaty with no payments gives "norec" rather than an empty PDF.
		report[21] = "XX99";
		assertEquals("norec", runner.run("/claims", "getTreatyClaimsPaidReport", report));
		// the treaty claims paid prints the payment's date as dd/MM/yyyy
		ClaimsGLExtractionReportVO selection = new ClaimsGLExtractionReportVO();
		// The DAO selection takes its dates as yyyyMMdd numbers.
		selection.setDateRangeFrom_long(20260401);
		selection.setDateRangeTo_long(20260430);
		selection.setReportType("d");
		String paidPrinted = SGReportSummaryTest.printed("TreatyClaimsPaidDetailed", SGClaimMovementTest.dao().findAll("Claims.treatyClaimsPaidReport", selection));
		assertTrue(paidPrinted, paidPrinted.contains(",01/04/2026,"));
		// its summary is one row a reinsurer, treaty, branch and product: REIN001's QS01 share of both claims, 72 + 72 + 48
		selection.setReportType("S");
		List paidSummary = SGClaimMovementTest.dao().findAll("Claims.treatyClaimsPaidReport", selection);
		// Size and amount are joined into one string so a failure shows both. The amount is 72
		// (GL0001) + 72 + 48 (GL0003).
		assertEquals("3 192", paidSummary.size() + " " + ((BigDecimal) ((Map) paidSummary.get(0)).get("paidAmt")).intValue());

		// with a third claim's reserve of May the gross reserve summary sums the product's reserves, 700, 500 and 1000, in one row
		SGClaimMovementTest.register(runner, "GL0002", "CLMGL1", "20260505");
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", "05/2026"));
		selection.setDateRangeFrom_long(20260501);
		selection.setDateRangeTo_long(20260531);
		selection.setReportType("S");
		List summary = SGClaimMovementTest.dao().findAll("Claims.claimsResvExtrGrossReport", selection);
		// The amount is compared through its string form, so it must print as 2200 without
		// decimals; 700 + 500 + 1000 = 2200.
		assertEquals("1 2200", summary.size() + " " + ((Map) summary.get(0)).get("resvAmtBase"));
	}
}
