package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.SGClaimMovementTest;
import com.milador.ficsg.claims.SGPaymentTest;
import com.milador.ficsg.ri.RITestData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * The SingRe treaty reports from SGSingReReportsAction, for the treaty and ceding company that
 * FICUW_SINGRE_Reports.properties in the work folder names, on what the program writes: two fire
 * policies posted and ceded 40 % to the SingRe treaty, a claim on each paid in the same quarter, and the
 * month's claims extractions.
 */
public class SingReReportsTest {

	private static final String ROW = "owProcessTO.OWProcessStructTOList.TOList[0].allocationCessionTOList.TOList";

	@After
	public void pdf() throws Exception {
		UWReportsTest.excel(false);
	}

	private static final Calendar TODAY = Calendar.getInstance();

	private static final String DAY = new SimpleDateFormat("yyyyMMdd").format(TODAY.getTime());

	static byte[] run(String type, String no, String... more) throws Exception {
		String[] params = new String[] {"reportNo", no, "reportType", type, "jasperFileName", type + ".jrxml",
				"reportFilterVO.quarter", "Q" + (TODAY.get(Calendar.MONTH) / 3 + 1), "reportFilterVO.uwYear", DAY.substring(0, 4)};
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(new ActionRunner(), "/uwreports", "singReGetReportDetails", "singReKeepAlive", type, all);
	}

	/**
	 * The policy (premium 1,000) posted today, its fire risk ceded 40 % to the SingRe treaty (SRT01, Singapore Re 100 %,
	 * treaty commission 25 %), and a claim on it (reserve 1,000) paid today.
	 */
	private static void cededAndPaid(ActionRunner runner, String polNo, String claimNo, int paid) throws Exception {
		RITestData.policy("Q" + polNo.substring(1), polNo, TODAY.getTime(), "1000");
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[1].cessionNumber", "SRT01",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", "FQ"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		SGClaimMovementTest.register(runner, claimNo, polNo, DAY);
		assertEquals("success", runner.run("/claims", "holdPayment", SGClaimMovementTest.on(polNo, DAY,
				SGPaymentTest.payment(claimNo, "0001", "PY", "1000", String.valueOf(1000 - paid), String.valueOf(paid), "0"))));
		SGClaimMovementTest.post(runner, claimNo, "0001");
	}

	/**
	 * The quarter's gross premium 1,000 + 1,000, RI commission 25 % of 40 % of each, paid losses 40 % of 300 + 500,
	 * outstanding 40 % of 700 + 500: the quarterly statement of account (123: A 40 % of the premium, B the cash loss
	 * of the quarter, C the commission, D 25 % of A less C, E the paid losses, balance A + B - C - D - E), the paid
	 * loss bordereau (124, a line a loss) as CSV and Excel, and the outstanding loss bordereau (125).
	 */
	@Test
	public void quarterWithTwoCessions() throws Exception {
		ActionRunner runner = new ActionRunner();
		cededAndPaid(runner, "SRPOL00001", "SR0001", 300);
		cededAndPaid(runner, "SRPOL00002", "SR0002", 500);
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "TCP", "extrMonthYear", DAY.substring(4, 6) + "/" + DAY.substring(0, 4)));
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", DAY.substring(4, 6) + "/" + DAY.substring(0, 4)));

		String csv = new String(run("SingRePaidLB", "124", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		assertTrue(csv, csv.contains("Total,320.00") && csv.contains("Asia Re Pte Ltd") && csv.contains("SRB20"));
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
		assertEquals(800.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		assertEquals(200.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareC")).getNumericCellValue(), 0.001);
		assertEquals(150.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueReInsuranceComm")).getNumericCellValue(), 0.001);
		assertEquals(180.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "balanceDue")).getNumericCellValue(), 0.001);
	}
}
