package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;

import java.io.File;

import org.junit.Test;

/**
 * Job 11 (claims GL): the treaty-claims-paid activity marks its extraction posted, and may not be
 * created twice; the outstanding-reserve activity posts the extracted gross and RI reserves and
 * their reversals; the gross reserve report and the treaty-claims-paid report (detailed, with its
 * summary rows) are written as PDFs, and a treaty with no payments gives no records.
 */
public class SGClaimsGLTest {

	@Test
	public void activitiesAndReserveReport() throws Exception {
		ActionRunner runner = new ActionRunner();
		org.springframework.jdbc.core.JdbcTemplate jdbc = SGClaimMovementTest.jdbc();
		jdbc.update("INSERT INTO FICC_GL_EXTRACTION (EXTRTYPE, EXTRMONTH, EXTRYEAR, STATUS) VALUES ('TCP', '03', '2026', 'E')");
		jdbc.update("INSERT INTO FICC_GL_EXTRACTION (EXTRTYPE, EXTRMONTH, EXTRYEAR, STATUS) VALUES ('OSR', '03', '2026', 'E')");
		jdbc.update("INSERT INTO FICC_RESV_EXTR (EXTRMONTH, EXTRYEAR, GLCATCODE, BRANCHCODE, PRODUCTCODE, CLAIMCURRENCY, CLMTOHOME, RESVAMTINORGCUR, RESVAMTINBASE, RITYPE, BUSTYPE, DOMICILECODE, UWYEAR, COVERAGECODE, LOSSYEAR, CLIENTTYPE, CONCATKEY, NET) VALUES ('03', '2026', 'D', 'SG', 'WCI01', 'SGD', 1, 1000, 1000, 'D', 'DIR', 'SG', '2026', 'WC', '2026', 'C', 'GL0001', 'N')");
		jdbc.update("INSERT INTO FICC_RESV_EXTR (EXTRMONTH, EXTRYEAR, GLCATCODE, BRANCHCODE, PRODUCTCODE, RICURRENCY, RICOMP, TREATYCODE, CLMTOHOME, RESVAMTINORGCUR, RESVAMTINBASE, RITYPE, BUSTYPE, DOMICILECODE, UWYEAR, COVERAGECODE, LOSSYEAR, CLIENTTYPE, CONCATKEY, NET) VALUES ('03', '2026', 'I', 'SG', 'WCI01', 'SGD', 'RI001', 'QS26', 1, 400, 400, 'T', 'DIR', 'SG', '2026', 'WC', '2026', 'C', 'GL0001', 'Y')");

		assertEquals("success", runner.run("/claims", "createActivityForTreatyClmPaid", "txtPaymentUptoDate", "31/03/2026"));
		assertEquals("P", jdbc.queryForObject("SELECT STATUS FROM FICC_GL_EXTRACTION WHERE EXTRTYPE = 'TCP'", String.class));
		assertEquals("input", runner.run("/claims", "createActivityForTreatyClmPaid", "txtPaymentUptoDate", "31/03/2026"));

		assertEquals("success", runner.run("/claims", "createActivityForOSReserve"));
		assertEquals("P", jdbc.queryForObject("SELECT STATUS FROM FICC_GL_EXTRACTION WHERE EXTRTYPE = 'OSR'", String.class));
		assertTrue(jdbc.queryForObject("SELECT NOOFACTS FROM FICC_GL_EXTRACTION WHERE EXTRTYPE = 'OSR'", Integer.class).intValue() > 0);

		File pdf = new File("target/work/ClaimsResvExtrGrossSummary.pdf");
		pdf.delete();
		assertEquals("success", runner.run("/claims", "getClaimsResvExtrGrossReport", "claimsGLExtractionReportVO.strDateRangeFrom", "01/01/2026",
				"claimsGLExtractionReportVO.strDateRangeTo", "31/12/2026", "claimsGLExtractionReportVO.reportType", "S",
				"claimsGLExtractionReportVO.reportText1", "", "claimsGLExtractionReportVO.reportText2", "",
				"claimsGLExtractionReportVO.dateBasis", "M", "claimsGLExtractionReportVO.riCompany", "", "claimsGLExtractionReportVO.branchCd", "",
				"claimsGLExtractionReportVO.productCd", "", "claimsGLExtractionReportVO.glCategory", "", "claimsGLExtractionReportVO.treatyCd", "",
				"claimsGLExtractionReportVO.accountCd", ""));
		assertTrue(pdf.length() > 0);

		jdbc.update("INSERT INTO FICC_TREATY_PAID_EXTR (EXTRMONTH, EXTRYEAR, RICOMP, TREATYCODE, BRANCHCODE, PRODUCTCODE, GLCATCODE, CLAIMNO, PAIDDATE_LONG, PAIDAMT) VALUES ('03', '2026', 'RI001', 'QS26', 'SG', 'WCI01', 'C', 'GL0001', 20260315, 250)");
		String[] treaty = {"claimsGLExtractionReportVO.strDateRangeFrom", "01/03/2026", "claimsGLExtractionReportVO.strDateRangeTo", "31/03/2026",
				"claimsGLExtractionReportVO.reportType", "D", "claimsGLExtractionReportVO.reportText1", "", "claimsGLExtractionReportVO.reportText2", "",
				"claimsGLExtractionReportVO.dateBasis", "M", "claimsGLExtractionReportVO.riCompany", "", "claimsGLExtractionReportVO.branchCd", "",
				"claimsGLExtractionReportVO.productCd", "", "claimsGLExtractionReportVO.glCategory", "", "claimsGLExtractionReportVO.treatyCd", ""};
		File paid = new File("target/work/TreatyClaimsPaidDetailed.pdf");
		paid.delete();
		assertEquals("success", runner.run("/claims", "getTreatyClaimsPaidReport", treaty));
		assertTrue(paid.length() > 0);
		treaty[21] = "XX99";
		assertEquals("norec", runner.run("/claims", "getTreatyClaimsPaidReport", treaty));
	}
}
