package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;
import com.milador.ficsg.claims.vo.SGReportFilterVO;
import com.milador.ficsg.ri.RITestData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;

/**
 * Job 10 (the other reports): the compliance summary and the not-dispatched compliance report of
 * the claims notified in a period, the COP compliance summary by month and by year, and the
 * claims by duration are written as PDFs; a not-dispatched report without an end date is refused,
 * January's previous month is December of the year before, and a product range without claims has no records.
 */
public class SGReportSummaryTest {

	private static File fresh(String name) {
		File file = new File("target/work/" + name);
		file.delete();
		return file;
	}

	@Test
	public void summaryCopAndDurationReports() throws Exception {
		ActionRunner runner = new ActionRunner();
		// the claim is on a posted policy whose item is of class type 1 (the summaries count class types 1-5)
		RITestData.policy("QRS0000001", "RSPOL1", new SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01"));
		SGClaimMovementTest.register(runner, "RS0001", "RSPOL1", null);
		String[] filter = {"sgReportFilterVO.dateType", "N", "sgReportFilterVO.notificationDtFrom", "01/03/2026",
				"sgReportFilterVO.notificationDtTo", "31/03/2026", "sgReportFilterVO.reportType", "S", "sgReportFilterVO.complianceFor", "AL",
				"sgReportFilterVO.complianceType", "BT", "sgReportFilterVO.perCop", "I", "sgReportFilterVO.clientCd", "",
				"sgReportFilterVO.agentCode", "", "sgReportFilterVO.classCode", "", "sgReportFilterVO.productCd", ""};

		File summary = fresh("FICC_SG_CopSummaryComplianceEnquiry.pdf");
		assertEquals("success", runner.run("/claims", "generateClaimComplianceReport", filter));
		assertTrue(summary.length() > 0);

		File notDispatched = fresh("FICC_SG_CopNotDispComplianceEnquiry.pdf");
		assertEquals("input", runner.run("/claims", "generateClaimCompNotDispReport", "sgReportFilterVO.dateType", "N",
				"sgReportFilterVO.notificationDtFrom", "01/03/2026", "sgReportFilterVO.notificationDtTo", ""));
		assertEquals("success", runner.run("/claims", "generateClaimCompNotDispReport", filter));
		assertTrue(notDispatched.length() > 0);

		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_COP_RESULT_SG (CLAIMNO, MONTHYEAR, DOCTYPE, PARTYTYPE, COMPLIANT) VALUES ('RS0001', '03/2026', 'CMAD', 'I', 'Y')");
		File cop = fresh("FICC_SG_CopComplianceSummary.pdf");
		assertEquals("success", runner.run("/claims", "getClaimsComplainceSummaryReport", "jasperFile", "FICC_SG_CopComplianceSummary",
				"sgReportFilterVO.reportType", "M", "sgReportFilterVO.monthYear", "03/2026"));
		assertTrue(cop.length() > 0);
		// January's "Total-Last Month" row (the 7th) counts December of the year before
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_COP_RESULT_SG (CLAIMNO, MONTHYEAR, DOCTYPE, PARTYTYPE, COMPLIANT) VALUES ('RS0001', '12/2025', 'CMAD', 'I', 'Y')");
		SGReportFilterVO january = new SGReportFilterVO();
		january.setReportType("M");
		january.setMonthYear("01/2026");
		List rows = (List) ((SGClaimBeanService) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG-web.xml", "sgClaimBeanService")).getClaimsComplainceSummaryReport(january);
		assertEquals("Total-Last Month", ((SGReportFilterVO) rows.get(6)).getComplianceType());
		assertEquals(1, ((SGReportFilterVO) rows.get(6)).getCompliance());
		cop.delete();
		assertEquals("success", runner.run("/claims", "getClaimsComplainceSummaryReport", "jasperFile", "FICC_SG_CopComplianceSummary",
				"sgReportFilterVO.reportType", "Y", "sgReportFilterVO.year", "2026"));
		assertTrue(cop.length() > 0);

		File duration = fresh("ClaimByDuration.pdf");
		String[] selection = {"reportname", "ClaimByDuration", "reportClaimByDurationVO.fromDate", "01/03/2026",
				"reportClaimByDurationVO.toDate", "31/03/2026", "reportClaimByDurationVO.productLevel", "G", "reportClaimByDurationVO.category", "D",
				"reportClaimByDurationVO.branchFrom", "", "reportClaimByDurationVO.branchTo", "", "reportClaimByDurationVO.productFrom", "WCI01",
				"reportClaimByDurationVO.productTo", "WCI01", "reportClaimByDurationVO.agentFrom", "", "reportClaimByDurationVO.agentTo", ""};
		assertEquals("success", runner.run("/claims", "getClaimByDurationReport", selection));
		assertTrue(duration.length() > 0);
		selection[15] = "WCI00";
		selection[17] = "WCI00";
		assertEquals("norec", runner.run("/claims", "getClaimByDurationReport", selection));
	}
}
