package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.ficsg.claims.SGClaimMovementTest;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.claims.services.uw.vo.SGReportVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * The GIA statistics (101 quarterly, 102 and 103 annual) of the motor vehicles group (data.sql): the
 * premium of the posted policies of its products, with the claims registered on its motor class.
 */
public class GIAReportsTest {

	private static final String POLICY = "GIAPOL0001000101";

	@After
	public void pdf() throws Exception {
		// The test turns Excel output on partway through, so it is switched back after each one
		// and the next test starts on the default format.
		UWReportsTest.excel(false);
	}

	static byte[] run(String type, String no, String... more) throws Exception {
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so this is the 1-based first month of the current quarter.
		// For example, May (4) gives 4 / 3 * 3 + 1 = 4, which is April.
		int quarterStart = today.get(Calendar.MONTH) / 3 * 3 + 1;
		String year = String.valueOf(today.get(Calendar.YEAR));
		// The extraction period runs from day 01 of the quarter's first month to day 31 of its
		// third month. For example, May gives year + "0401" to year + "0631".
		String[] params = new String[] {"reportNo", no, "reportFilterVO.reportType", type, "jasperFileName", "GIAReport.jrxml",
				"reportFilterVO.polyear", year, "reportFilterVO.extractionPeriodFrom", year + String.format("%02d01", quarterStart),
				"reportFilterVO.extractionPeriodTo", year + String.format("%02d31", quarterStart + 2),
				"certExtractionDateFrom", "31/12/" + year, "certExtractionDateTo", "31/12/" + (today.get(Calendar.YEAR) - 1)};
		// The caller's extra pairs go after the defaults, so a test can add a report format or
		// another filter.
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", type, all);
	}

	/** The two policies' vehicles' premium (100 + 300) and one claim registered today: CSV, then the three in Excel. */
	@Test
	public void giaStatistics() throws Exception {
		// two motor policies of a vehicle each, of the group's two private products (MT, PMO), from today, rated on
		// conversion at 0.1 % of 100,000 and of 300,000: the group's private premium adds up both products
		ActionRunner runner = PolicyPosting.post("QGIA000001", POLICY, "GIAAGT01", "RB", "100000", "0.1", new java.util.Date());
		PolicyPosting.post("PMO", "QGIA000002", "GIAPOL0002000101", "GIAAGT01", "RB", "300000", "0.1", new java.util.Date());
		String today = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		SGClaimMovementTest.register(runner, "GIACLM1", POLICY, today);

		String csv = new String(run("GIAQuarterly", "101", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// 400.00 is the two policies' premium: 0.1 % of 100,000 (100) plus 0.1 % of 300,000 (300).
		assertTrue(csv, csv.contains("Motor vehicles,,,400.00"));
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("GIAQuarterly", "101"));
		// Last row index 1 means a header row and one data row.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "grossPremiumThft")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("GIAAnnual1", "102"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "privateVehiclesGp")).getNumericCellValue(), 0.001);
		// One vehicle on each of the two policies.
		assertEquals(2.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "privateVehicles")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("GIAAnnual2", "103"));
		assertEquals(1, sheet.getLastRowNum());
		// the claims that the report takes from claims for the group's motor class: the one registered
		Map period = new HashMap();
		period.put("claimcode", "1");
		period.put("extractionPeriodFrom", today);
		period.put("extractionPeriodTo", today);
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");
		// The claim registered today is the only new registered claim in the period.
		assertEquals(1, ((SGReportVO) new SGIntegrationProxy().getGIAClaimsData(period, ctx).get(0)).getNewregclm().intValue());
	}
}
