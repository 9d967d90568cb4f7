package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.SGClaimMovementTest;
import com.milador.ficsg.claims.SGPaymentTest;
import com.milador.ficsg.ri.RITestData;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGSingReReportsAction;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * The SingRe treaty reports from SGSingReReportsAction, for the treaty and ceding company that
 * FICUW_SINGRE_Reports.properties in the work folder names, on what the program writes: two fire
 * policies posted and ceded 40 % to the SingRe treaty, a claim on each paid in the same quarter, and the
 * month's claims extractions; the whole family on a bond, a fire loss of profits and a C/EA policy posted from the screens.
 */
public class SingReReportsTest {

	/**
	 * These are the cession rows of the first allocation of the first outward process. Rows are
	 * picked by index in the saveAllocationInfo calls.
	 */
	private static final String ROW = "owProcessTO.OWProcessStructTOList.TOList[0].allocationCessionTOList.TOList";

	@After
	public void pdf() throws Exception {
		UWReportsTest.excel(false);
	}

	/**
	 * Read once, so DAY, the quarter and the year filters agree for the whole run even if the
	 * clock passes midnight or a quarter end.
	 */
	private static final Calendar TODAY = Calendar.getInstance();

	private static final String DAY = new SimpleDateFormat("yyyyMMdd").format(TODAY.getTime());

	static byte[] run(String type, String no, String... more) throws Exception {
		return run(new ActionRunner(), type, no, more);
	}

	static byte[] run(ActionRunner runner, String type, String no, String... more) throws Exception {
		// The quarter counts from 1, from a 0-based month. For example, August (7) gives 7 / 3 +
		// 1, which is Q3. The underwriting year is the first four characters of DAY.
		String[] params = new String[] {"reportNo", no, "reportType", type, "jasperFileName", type + ".jrxml",
				"reportFilterVO.quarter", "Q" + (TODAY.get(Calendar.MONTH) / 3 + 1), "reportFilterVO.uwYear", DAY.substring(0, 4)};
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(runner, "/uwreports", "singReGetReportDetails", "singReKeepAlive", type, all);
	}

	/**
	 * The policy (premium 1,000) posted today, its fire risk ceded 40 % to the SingRe treaty (SRT01, Singapore Re 100 %,
	 * treaty commission 25 %), and a claim on it (reserve 1,000) paid today.
	 */
	private static void cededAndPaid(ActionRunner runner, String polNo, String claimNo, int paid) throws Exception {
		// The quotation number is "Q" followed by the policy number without its first character.
		// For example, SRPOL00001 gives QRPOL00001.
		RITestData.policy("Q" + polNo.substring(1), polNo, TODAY.getTime(), "1000");
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		// Row 1 is ceded to the SingRe treaty SRT01, and row 3 goes to RITestData.FAC as cession
		// type FQ.
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[1].cessionNumber", "SRT01",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", "FQ"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		paid(runner, polNo, claimNo, paid);
	}

	/** A claim on the policy (reserve 1,000) registered and paid today. */
	private static void paid(ActionRunner runner, String polNo, String claimNo, int paid) throws Exception {
		SGClaimMovementTest.register(runner, claimNo, polNo, DAY);
		// The reserve of 1,000 is split into the paid amount and the rest. For example, paid 300
		// leaves 700 outstanding.
		assertEquals("success", SGPaymentTest.pay(runner, SGClaimMovementTest.on(polNo, DAY,
				SGPaymentTest.payment(claimNo, "0001", "PY", "1000", String.valueOf(1000 - paid), String.valueOf(paid), "0"))));
		SGClaimMovementTest.post(runner, claimNo, "0001");
	}

	/**
	 * The quarter's gross premium 1,000 + 1,000, RI commission 25 % of 40 % of each, paid losses 40 % of 300 + 500,
	 * outstanding 40 % of 700 + 500: the quarterly statement of account (123: A 40 % of the premium, B the cash loss
	 * of the quarter, C the commission, D 25 % of A less C, E the paid losses, balance A + B - C - D - E), the paid
	 * loss bordereau (124, a line a loss) as CSV and Excel, and the outstanding loss bordereau (125), of the fire class.
	 */
	@Test
	public void quarterWithTwoCessions() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Paid 300 of 1,000, so 700 stays outstanding.
		cededAndPaid(runner, "SRPOL00001", "SR0001", 300);
		// Paid 500 of 1,000, so 500 stays outstanding.
		cededAndPaid(runner, "SRPOL00002", "SR0002", 500);
		// Today's month as MM/yyyy. Both claims extractions (TCP, then OSR) are run for it before
		// the bordereaux are read.
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "TCP", "extrMonthYear", DAY.substring(4, 6) + "/" + DAY.substring(0, 4)));
		assertEquals("success", runner.run("/claims", "createExtraction", "extrType", "OSR", "extrMonthYear", DAY.substring(4, 6) + "/" + DAY.substring(0, 4)));
		// a third, booked a year ahead and confirmed today: its commission goes with its premium, not into this quarter
		Calendar ahead = (Calendar) TODAY.clone();
		// Dated a year ahead, so the premium falls outside the current quarter even though the
		// policy is posted and ceded today.
		ahead.add(Calendar.YEAR, 1);
		String from = new SimpleDateFormat("dd/MM/yyyy").format(ahead.getTime());
		String polNo = PostedPolicies.defaulted(runner, "FIR", "SRPOL00003", "NBCLIENT01");
		// The inception, effective and acceptance dates all take the year-ahead date in
		// dd/MM/yyyy.
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "hdnActionType", "V",
				"policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D", "policyVO.IUWP1_ICP_DT", from, "policyVO.IUWP1_EFF_DT", from, "policyVO.IUWP1_ACC_DT", from));
		PostedPolicies.saveItems(runner, polNo, new String[] {"5", "itemSectionVO.IUWP2_RSK_BLK_CD", "FIR0001", "colCoverageVO[0].IUWP3_COVG_CD", "FIRE",
				"colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "1000000"});
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[1].cessionNumber", "SRT01",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", "FQ"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));

		String csv = new String(run("SingRePaidLB", "124", "miscType", "FIRE", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// 320.00 is 40 % of the paid losses 300 + 500 = 800.
		assertTrue(csv, csv.contains("Total,320.00") && csv.contains("Asia Re Pte Ltd") && csv.contains("SRB20"));
		csv = new String(run("SingReQuarterlySOA", "123", "miscType", "FIRE", "reportFilterVO.cashLossCACurrQtr", "50", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// A = 40 % of 2,000 = 800. B = 50 (the cash loss entered). C = 25 % of 800 = 200. D = 25 %
		// of (800 - 200) = 150. E = 320. Balance = 800 + 50 - 200 - 150 - 320 = 180. Outstanding =
		// 40 % of (700 + 500) = 480.
		assertTrue(csv, csv.contains(",800.00,50.00,200.00,150.00,320.00,180.00,480.00"));
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingRePaidLB", "124", "miscType", "FIRE"));
		// A header row plus one row for each paid loss, two in all.
		assertEquals(2, sheet.getLastRowNum());
		assertEquals(320.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "paidAmountBase")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("SingReOutstandingLB", "125", "miscType", "FIRE"));
		assertEquals(480.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "osAmountBase")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("SingReQuarterlySOA", "123", "miscType", "FIRE", "reportFilterVO.cashLossCACurrQtr", "50"));
		// The statement of account is a single data row.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(320.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valuePaidLosses")).getNumericCellValue(), 0.001);
		assertEquals(480.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueOutstandingLosses")).getNumericCellValue(), 0.001);
		assertEquals(800.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		assertEquals(200.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareC")).getNumericCellValue(), 0.001);
		assertEquals(150.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueReInsuranceComm")).getNumericCellValue(), 0.001);
		assertEquals(180.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "balanceDue")).getNumericCellValue(), 0.001);
	}

	/** The family as the form offers it: report number and type. */
	private static final String[][] FAMILY = {{"123", "SingReQuarterlySOA"}, {"124", "SingRePaidLB"}, {"125", "SingReOutstandingLB"},
			{"126", "SingReMhQuarterlySOA"}, {"127", "SingReMarineHullPL"}, {"128", "SingReQuarterlyMatineHull_PLB"},
			{"129", "SingReQuarterlyMarineHullOLB"}, {"130", "SingReQuarterlyMarineHullOLBM"}, {"131", "SingReMarineCargoSOA"},
			{"132", "SingReMarineCargoPLBLM"}, {"133", "SingReMarineCargoPLB"}, {"134", "SingReMarineCargoOLB"},
			{"135", "SingReQuarterlyMarineCargo_OSL"}, {"136", "SingReMotorVehicleQuarterlySOA"}, {"137", "SingReMotorVehiclePLB"},
			{"138", "SingReMotorVehicleOLB"}, {"139", "SingReMISCAccdntOLB"}, {"140", "SingReSubClassesType"}, {"141", "SingRePerfBondDeclrn"},
			{"142", "SingReFirelop_MAJR"}, {"143", "SingRePerfomanc_BOND"}, {"144", "SingCarEar_BCQB"}, {"145", "SingReBilateralAccd_PLB"},
			{"150", "SingReQuarterlyState_ACNTS"}};

	/**
	 * A bond (premium 1 % of 100,000), a fire loss of profits (0.1 % of 1,000,000), a C/EA policy (0.3 % of 400,000), a personal
	 * accident (0.25 % of 400,000) and a marine hull policy (0.5 % of 200,000) posted from the screens, each ceded 40 % to the
	 * treaty by its class's panel and claimed (reserve 1,000, paid 400): every report of the family makes its file; the bond
	 * lines (141, CSV named .csv) show the premium 1,000 and 40 % of the paid and outstanding losses, the analysis (140) 40 % of
	 * the bond and C/EA premiums, the accident's (139) and hull's (127) losses their columns; another quarter has no records.
	 */
	@Test
	public void family() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Each row holds the product, risk block, coverage and sum insured. The premiums are: bond
		// 1 % of 100,000 = 1,000; loss of profits 0.1 % of 1,000,000 = 1,000; C/EA 0.3 % of
		// 400,000 = 1,200; personal accident 0.25 % of 400,000 = 1,000; hull 0.5 % of 200,000 =
		// 1,000.
		String[][] classes = {{"BOND", "BND0001", "PBOND", "100000"}, {"FIR", "LOP0001", "FIRE", "1000000"}, {"CEAR", "CEA0001", "CWORK", "400000"},
				{"PPA", "PAC0001", "PAD", "400000"}, {"MH", "HUL0001", "HULL", "200000"}};
		for (int i = 0; i < classes.length; i++) {
			String polNo = PostedPolicies.defaulted(runner, classes[i][0], "SRFAM0000" + i, "NBCLIENT01");
			PostedPolicies.saveItems(runner, polNo, new String[] {"5", "itemSectionVO.IUWP2_RSK_BLK_CD", classes[i][1], "colCoverageVO[0].IUWP3_COVG_CD",
					classes[i][2], "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", classes[i][3]});
			runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
			assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
			assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
			// No cession rows are set here, so each policy keeps the allocation its class's panel
			// gives.
			assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0"));
			assertEquals("success", runner.run("/ri", "showRIFeedBack"));
			// Paid 400 of the 1,000 reserve, so 600 stays outstanding on every claim.
			paid(runner, polNo, "SRF00" + i, 400);
		}
		for (String type : new String[] {"TCP", "OSR"}) {
			assertEquals("success", runner.run("/claims", "createExtraction", "extrType", type, "extrMonthYear", DAY.substring(4, 6) + "/" + DAY.substring(0, 4)));
		}
		// Every cash loss figure the form asks for is set to 0, and the extraction date is today
		// in dd/MM/yyyy.
		String[] form = {"reportFilterVO.cashLossCACurrQtr", "0", "reportFilterVO.cashLossCAPrevQtr1", "0", "reportFilterVO.cashLossCAPrevQtr2", "0",
				"reportFilterVO.cashLossCAPrevQtr3", "0", "reportFilterVO.cashLossCAPrevQtr4", "0", "reportFilterVO.cashLossCATotAllQtrs", "0",
				"certExtractionDateTo", new SimpleDateFormat("dd/MM/yyyy").format(TODAY.getTime())};
		for (String[] report : FAMILY) {
			// Only checks that each report produces a file. The report number is the assertion
			// message.
			assertNotNull(report[0], run(report[1], report[0], form));
		}
		// A fresh runner, so getAction returns this report's action for the file name check.
		ActionRunner csv = new ActionRunner();
		String bonds = new String(run(csv, "SingRePerfBondDeclrn", "141", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// The file name is the report type in upper case with a .csv extension.
		assertEquals("SINGREPERFBONDDECLRN.csv", ((SGSingReReportsAction) csv.getAction()).getFileName());
		// Premium 1,000; paid 160 = 40 % of 400; outstanding 240 = 40 % of 600.
		assertTrue(bonds, bonds.contains("BOND,BOND,1000.00,160.00,240.00"));
		String analysis = new String(run("SingReSubClassesType", "140", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// Ceded premium is 40 %: 400 of the bond's 1,000 and 480 of the C/EA's 1,200. Both have
		// the same 160 paid and 240 outstanding.
		assertTrue(analysis, analysis.contains("BOND,400.00,0.00,160.00,240.00") && analysis.contains("C/EA,480.00,0.00,160.00,240.00"));
		// the personal accident product's outstanding loss in the PA column (139); the marine hull paid loss of the year and
		// the four years before it, each under its year (127)
		String accident = new String(run("SingReMISCAccdntOLB", "139", "miscType", "PA", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// 240 is 40 % of the accident claim's outstanding 600.
		assertTrue(accident, accident.contains(",PA,240.00,"));
		int year = TODAY.get(Calendar.YEAR);
		String hull = new String(run("SingReMarineHullPL", "127", "miscType", "HULL", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		// The hull paid loss of 160 falls in the current year, and each of the four years before
		// it shows 0.
		assertTrue(hull, hull.contains("Year -4,Total") && hull.contains("MH,160.00," + year + ",160.00," + (year - 1) + ",0," + (year - 2) + ",0,"
				+ (year - 3) + ",0," + (year - 4) + ",0"));
		ActionRunner none = new ActionRunner();
		// This is the quarter after the current one, wrapping Q4 to Q1. For example, Q2 gives 2 %
		// 4 + 1 = Q3. It goes after the default quarter in the parameters, and nothing is ceded in
		// it, so no file comes back and the action reports "No records".
		assertNull(run(none, "SingRePerfBondDeclrn", "141", "reportFilterVO.quarter", "Q" + ((TODAY.get(Calendar.MONTH) / 3 + 1) % 4 + 1)));
		assertTrue(((SGSingReReportsAction) none.getAction()).getActionErrors().toString().contains("No records"));
	}
}
