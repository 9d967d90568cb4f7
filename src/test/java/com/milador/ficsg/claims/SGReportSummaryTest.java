package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.party.action.PartyAction;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;
import com.milador.ficsg.claims.vo.SGReportFilterVO;
import com.milador.ficsg.ri.RITestData;

import java.io.File;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

import org.junit.Test;

/**
 * The compliance summary and the not-dispatched compliance report of
 * the claims notified in a period, the COP compliance summary (of the documents those reports judged)
 * by month and by year, and the claims by duration are written as PDFs; a not-dispatched report
 * without an end date is refused, January's previous month is December of the year before, and a
 * product range without claims has no records; the summary counts each class's judged documents, and a claim without a
 * documents-received date shows no such date in the detail. The net paid, net outstanding and facultative
 * bordereau reports of a month.
 */
public class SGReportSummaryTest {

	/** The claim's request for documents (DOCR) dispatched by post on the day given, on the document dispatch screen. */
	static void dispatched(ActionRunner runner, String claimNo, String day) throws Exception {
		dispatched(runner, claimNo, "DOCR", day);
	}

	/** The claim's document of the type given dispatched by post on the day given, on the document dispatch screen. */
	static void dispatched(ActionRunner runner, String claimNo, String document, String day) throws Exception {
		assertEquals("success", runner.run("/uwside", "confirmDocDisp", "sgDocDispatchVOList[0].category", "CL", "sgDocDispatchVOList[0].transactionNo",
				claimNo, "sgDocDispatchVOList[0].dispatchDoc", document, "sgDocDispatchVOList[0].dispatchMode", "POST", "sgDocDispatchVOList[0].dispatchDate", day));
	}

	/** The report template of the name given (in src/main/resources/reports/claims) filled with the rows, as CSV. */
	static String printed(String template, List rows) throws Exception {
		StringWriter csv = new StringWriter();
		JRCsvExporter exporter = new JRCsvExporter();
		exporter.setExporterInput(new SimpleExporterInput(JasperFillManager.fillReport(JasperCompileManager.compileReport(
				"src/main/resources/reports/claims/" + template + ".jrxml"), new HashMap(), new JRBeanCollectionDataSource(rows))));
		exporter.setExporterOutput(new SimpleWriterExporterOutput(csv));
		exporter.exportReport();
		return csv.toString();
	}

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
		// notified on Thursday 12/03/2026, its documents requested the next day (5 working days allowed): compliant
		dispatched(runner, "RS0001", "13/03/2026");
		// a claim notified the same day on a policy of a corporate customer (added on the party screen), its documents requested the next day
		assertEquals("success", runner.run("/party", "corporateCustAdd", "party.name.fullName", "Tuas Fabricators Pte Ltd"));
		String corporate = ((PartyAction) runner.getAction()).getParty().getPartyID();
		SGClaimMovementTest.register(runner, "RS0004", PolicyPosting.rated("RSCOR00001", corporate, "RSAGT4", "SNG0001", "18000"), "20260312");
		dispatched(runner, "RS0004", "13/03/2026");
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
		filter[13] = "C";
		assertEquals("success", runner.run("/claims", "generateClaimComplianceReport", filter));
		filter[13] = "I";

		// the compliance runs above kept the document's result for the COP summary of March: its request for documents
		// (CMAD) is the personal "Total-Current Month" row (the 6th) compliant once
		File cop = fresh("FICC_SG_CopComplianceSummary.pdf");
		assertEquals("success", runner.run("/claims", "getClaimsComplainceSummaryReport", "jasperFile", "FICC_SG_CopComplianceSummary",
				"sgReportFilterVO.reportType", "M", "sgReportFilterVO.monthYear", "03/2026"));
		assertTrue(cop.length() > 0);
		SGClaimBeanService claims = (SGClaimBeanService) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG-web.xml", "sgClaimBeanService");
		SGReportFilterVO month = new SGReportFilterVO();
		month.setReportType("M");
		month.setMonthYear("03/2026");
		List marchRows = (List) claims.getClaimsComplainceSummaryReport(month);
		SGReportFilterVO march = (SGReportFilterVO) marchRows.get(5);
		assertEquals("CMAD Total-Current Month 1 0", march.getDocType() + " " + march.getComplianceType() + " " + march.getCompliance() + " " + march.getNonCompliance());
		// the class rows above it (class types 2, 1, 5, 4, 3) count the documents of their own class: the claim's item is of class 1
		String classes = "";
		for (int i = 0; i < 5; i++) {
			classes += ((SGReportFilterVO) marchRows.get(i)).getComplianceType() + ":" + ((SGReportFilterVO) marchRows.get(i)).getCompliance() + " ";
		}
		assertEquals("2:0 1:1 5:0 4:0 3:0 ", classes);
		// the corporate block (from the 49th row) counts the corporate customer's request for documents under its class (1, the 50th row)
		SGReportFilterVO corporateRow = (SGReportFilterVO) marchRows.get(49);
		assertEquals("CMAD O 1 0", corporateRow.getDocType() + " " + corporateRow.getPersonalCorporate() + " " + corporateRow.getCompliance() + " " + corporateRow.getNonCompliance());
		// the compliance summary of March's personal claims prints class 1's request for documents compliant once
		SGReportFilterVO personal = new SGReportFilterVO();
		personal.setDateType("N");
		personal.setNotificationDtFrom("01/03/2026");
		personal.setNotificationDtTo("31/03/2026");
		personal.setComplianceFor("AL");
		personal.setPerCop("I");
		String summaryPrinted = printed("FICC_SG_CopSummaryComplianceEnquiry", (List) claims.getClaimComplianceSummaryReport(personal).get("LIST"));
		assertTrue(summaryPrinted, summaryPrinted.contains("1,Request for documents,1,0"));
		// the detailed compliance report of corporate claims lists the corporate customer's claim only
		SGReportFilterVO detail = new SGReportFilterVO();
		detail.setDateType("N");
		detail.setNotificationDtFrom("01/03/2026");
		detail.setNotificationDtTo("31/03/2026");
		detail.setComplianceFor("AL");
		detail.setPerCop("C");
		java.util.Set listed = new java.util.TreeSet();
		for (Object row : (List) claims.getClaimComplianceReport(detail).get("LIST")) {
			listed.add(((SGReportFilterVO) row).getClaimNo());
		}
		assertEquals("[RS0004]", listed.toString());
		// a claim without a documents-received date, listed after RS0001 (received 25/03/2026), has no date of its own on the decision on claim
		String[] noDocs = SGClaimMovementTest.on("RSPOL1", null, SGClaimMovementTest.movement("RS0005", "0000", "NC", "0", "1000"));
		noDocs[java.util.Arrays.asList(noDocs).indexOf("25/03/2026")] = "";
		assertEquals("success", runner.run("/claims", "holdClaim", noDocs));
		SGClaimMovementTest.post(runner, "RS0005", "0000");
		detail.setPerCop("I");
		String decided = "";
		for (Object row : (List) claims.getClaimComplianceReport(detail).get("LIST")) {
			if ("Decision on claim".equals(((SGReportFilterVO) row).getActivity())) {
				decided += ((SGReportFilterVO) row).getClaimNo() + " " + ((SGReportFilterVO) row).getActivityDate() + "; ";
			}
		}
		assertTrue(decided, decided.endsWith("RS0005 null; "));
		// a claim notified on Thursday 10/12/2025 whose documents were requested the next day, through December's compliance:
		// January's "Total-Last Month" row (the 7th) counts December of the year before
		RITestData.policy("QRS0000000", "RSPOL0", new SimpleDateFormat("yyyy-MM-dd").parse("2025-06-01"));
		SGClaimMovementTest.register(runner, "RS0000", "RSPOL0", "20251210");
		dispatched(runner, "RS0000", "11/12/2025");
		filter[3] = "01/12/2025";
		filter[5] = "31/12/2025";
		assertEquals("success", runner.run("/claims", "generateClaimCompNotDispReport", filter));
		month.setMonthYear("01/2026");
		List rows = (List) claims.getClaimsComplainceSummaryReport(month);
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

	/**
	 * A claim registered on the claim screen (naming no item nor agent) on a policy of two items of agent RSAGT3: the
	 * not-dispatched compliance lists it once an activity, and claims by duration filters it by the policy's agent.
	 */
	@Test
	public void claimOnAPolicyOfTwoItems() throws Exception {
		String polNo = PolicyPosting.rated(2, "RSTWO00001", "NBCLIENT01", "RSAGT3", "SNG0001", "23500");
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.register(runner, "RS0003", polNo, "20260504");
		dispatched(runner, "RS0003", "05/05/2026");
		SGReportFilterVO filter = new SGReportFilterVO();
		filter.setDateType("N");
		filter.setNotificationDtFrom("01/05/2026");
		filter.setNotificationDtTo("31/05/2026");
		filter.setComplianceFor("AL");
		filter.setPerCop("I");
		SGClaimBeanService claims = (SGClaimBeanService) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG-web.xml", "sgClaimBeanService");
		int requests = 0;
		for (Object row : (List) claims.getClaimComplianceSummaryReport(filter).get("LIST")) {
			requests += "Request for documents".equals(((SGReportFilterVO) row).getActivity()) ? 1 : 0;
		}
		assertEquals(1, requests);
		// the detailed report shows the request's dispatch under its own activity only
		String posted = "";
		for (Object row : (List) claims.getClaimComplianceReport(filter).get("LIST")) {
			posted += "POST".equals(((SGReportFilterVO) row).getDispatchMode()) ? ((SGReportFilterVO) row).getActivity() + "; " : "";
		}
		assertEquals("Request for documents; ", posted);
		assertEquals("success", runner.run("/claims", "getClaimByDurationReport", "reportname", "ClaimByDuration", "reportClaimByDurationVO.fromDate",
				"01/05/2026", "reportClaimByDurationVO.toDate", "31/05/2026", "reportClaimByDurationVO.productLevel", "G", "reportClaimByDurationVO.category",
				"D", "reportClaimByDurationVO.branchFrom", "", "reportClaimByDurationVO.branchTo", "", "reportClaimByDurationVO.productFrom", "",
				"reportClaimByDurationVO.productTo", "", "reportClaimByDurationVO.agentFrom", "RSAGT3", "reportClaimByDurationVO.agentTo", "RSAGT3"));
	}

	/**
	 * A compliance summary that fails on a claim of the period (here its "compliance for" is no known code) is
	 * reported as an error, not as a report without records.
	 */
	@Test
	public void failedSummaryIsAnError() throws Exception {
		String polNo = PolicyPosting.rated("RSERR00001", "RSAGT6", "SNG0001", "18000");
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.register(runner, "RS0006", polNo, "20260604");
		assertEquals("error", runner.run("/claims", "generateClaimComplianceReport", "sgReportFilterVO.dateType", "N",
				"sgReportFilterVO.notificationDtFrom", "01/06/2026", "sgReportFilterVO.notificationDtTo", "30/06/2026",
				"sgReportFilterVO.reportType", "S", "sgReportFilterVO.complianceFor", "XX", "sgReportFilterVO.perCop", "I"));
	}

	/**
	 * The month's named reports of a paid claim on a ceded policy (retention 30 %, treaties 60 %, facultative 10 %
	 * with REIN003): reserve 1000, 300 paid (and GST 21) in April 2026; May has no payment.
	 */
	@Test
	public void netClaimReportsOfAMonth() throws Exception {
		RITestData.policy("QRS0000002", "RSPOL2", new SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01"));
		ActionRunner runner = RITestData.confirmedAllocation("RSPOL2");
		SGPaymentTest.paid(runner, "RS0002", "RSPOL2");
		String[] reports = {"NetClaimPaidReport", "grossPaid riPaid netPaid", "300 210.00 90.00", "NetClaimsOSReport", "grossOS riOS netOS",
				"700 490.00 210.00", "RIClaimBorderAuxForFacultative", "riCompany paidShare osShare", "REIN003 30.00 70.00"};
		com.milador.fic.claims.reports.ReportFilterVO april = new com.milador.fic.claims.reports.ReportFilterVO();
		april.setFromDate_long(20260401);
		april.setToDate_long(20260430);
		for (int i = 0; i < reports.length; i += 3) {
			File pdf = fresh(reports[i] + ".pdf");
			assertEquals(reports[i], "success", runner.run("/claims", "getReportData", SGReportTest.month(reports[i], "04/2026")));
			assertTrue(pdf.length() > 0);
			// the claim's row of those the report was written from
			String found = null;
			for (Object row : SGClaimMovementTest.dao().findAll("Claims.report_" + reports[i], april)) {
				String figures = "";
				for (String key : reports[i + 1].split(" ")) {
					figures += " " + ((java.util.Map) row).get(key);
				}
				found = "RS0002".equals(((java.util.Map) row).get("claimNo")) ? figures.trim() : found;
			}
			assertEquals(reports[i + 2], found);
		}
		assertEquals("norec", runner.run("/claims", "getReportData", SGReportTest.month("NetClaimPaidReport", "05/2026")));
	}
}
