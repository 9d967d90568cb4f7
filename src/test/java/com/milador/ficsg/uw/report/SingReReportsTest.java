package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.SGPaymentTest;
import com.milador.ficsg.ri.RITestData;

import java.text.SimpleDateFormat;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * The SingRe treaty reports from SGSingReReportsAction, for the treaty and ceding company that
 * FICUW_SINGRE_Reports.properties in the work folder names, on what the program writes: two fire
 * policies ceded 40 % to the SingRe treaty, a claim on each paid in the second quarter, and the
 * quarter's claims extractions.
 */
public class SingReReportsTest {

	private static final String ROW = "owProcessTO.OWProcessStructTOList.TOList[0].allocationCessionTOList.TOList";

	@After
	public void pdf() throws Exception {
		UWReportsTest.excel(false);
	}

	static byte[] run(String type, String no, String... more) throws Exception {
		String[] params = new String[] {"reportNo", no, "reportType", type, "jasperFileName", type + ".jrxml",
				"reportFilterVO.quarter", "Q2", "reportFilterVO.uwYear", "2026"};
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(new ActionRunner(), "/uwreports", "singReGetReportDetails", "singReKeepAlive", type, all);
	}

	/** The posted policy's fire risk ceded 40 % to the SingRe treaty (SRT01, Singapore Re 100 %), and a claim on it paid in April 2026. */
	private static void cededAndPaid(ActionRunner runner, String polNo, String claimNo, int paid) throws Exception {
		RITestData.policy("Q" + polNo.substring(1), polNo, new SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01"));
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[1].cessionNumber", "SRT01",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", "FQ"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		SGPaymentTest.paid(runner, claimNo, polNo, paid);
	}

	/**
	 * Paid losses 40 % of 300 + 500, outstanding 40 % of 700 + 500: the quarterly statement of
	 * account (123) with the cash loss of the quarter (B) less the paid losses (E) as balance, the
	 * paid loss bordereau (124, a line a loss) as CSV and Excel, and the outstanding loss bordereau (125).
	 */
	@Test
	public void quarterWithTwoCessions() throws Exception {
		ActionRunner runner = new ActionRunner();
		cededAndPaid(runner, "SRPOL00001", "SR0001", 300);
		cededAndPaid(runner, "SRPOL00002", "SR0002", 500);
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "TCP", "extrMonthYear", "04/2026"));
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", "06/2026"));

		String csv = new String(run("SingRePaidLB", "124", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		assertTrue(csv, csv.contains("Total,320.00") && csv.contains("Asia Re Pte Ltd") && csv.contains("SRB20") && csv.contains("2nd"));
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingRePaidLB", "124"));
		assertEquals(2, sheet.getLastRowNum());
		assertEquals(320.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "paidAmountBase")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("SingReOutstandingLB", "125"));
		assertEquals(480.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "osAmountBase")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("SingReQuarterlySOA", "123", "reportFilterVO.cashLossCACurrQtr", "50"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(320.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valuePaidLosses")).getNumericCellValue(), 0.001);
		assertEquals(480.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueOutstandingLosses")).getNumericCellValue(), 0.001);
		assertEquals(-270.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "balanceDue")).getNumericCellValue(), 0.001);
	}
}
