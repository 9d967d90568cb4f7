package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;

import java.io.File;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * The SingRe treaty reports from SGSingReReportsAction, for the treaty and ceding company that
 * FICUW_SINGRE_Reports.properties in the work folder names.
 */
public class SingReReportsTest {

	@After
	public void pdf() throws Exception {
		UWReportsTest.excel(false);
	}

	static byte[] run(String type, String no, String... more) throws Exception {
		String[] params = new String[] {"reportNo", no, "reportType", type, "jasperFileName", type + ".jrxml",
				"reportFilterVO.quarter", "Q1", "reportFilterVO.uwYear", "2031"};
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(new ActionRunner(), "/uwreports", "singReGetReportDetails", "singReKeepAlive", type, all);
	}

	/** Paid loss bordereau (124): one line a paid loss with the quarter total; CSV through the template and Excel, all classes and one. */
	@Test
	public void paidLossBordereau() throws Exception {
		UWReportsTest.jdbc().update("MERGE INTO SINGRE_TREATY_SG KEY (TREATY_CD, UW_YEAR) VALUES ('SRT01', 2031, 'B31', 40, 25)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2031, 'Q1', 'FIRE', 'Warehouse fire', 'PL', 1200.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2031, 'Q1', 'MARINE', 'Cargo loss', 'PL', 300.25)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2031, 'Q2', 'MARINE', 'Cargo loss', 'PL', 99.00)");
		String csv = new String(run("SingRePaidLB", "124", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		assertTrue(csv, csv.contains("Warehouse fire") && csv.contains("Cargo loss") && csv.contains("Total,1500.25"));
		assertTrue(csv, csv.contains("Asia Re Pte Ltd") && csv.contains("B31") && csv.contains("1st"));
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingRePaidLB", "124"));
		assertEquals(2, sheet.getLastRowNum());
		assertEquals(1500.25, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "paidAmountBase")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("SingRePaidLB", "124", "miscType", "FIRE"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(1200.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "paidAmountBase")).getNumericCellValue(), 0.001);
	}

	/** Outstanding loss bordereau (125) without losses: still one ceding-company line. */
	@Test
	public void outstandingWithoutRows() throws Exception {
		UWReportsTest.jdbc().update("MERGE INTO SINGRE_TREATY_SG KEY (TREATY_CD, UW_YEAR) VALUES ('SRT01', 2031, 'B31', 40, 25)");
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingReOutstandingLB", "125"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("Asia Re Pte Ltd", sheet.getRow(1).getCell(UWReportsTest.column(sheet, "companyName")).getStringCellValue());
		assertEquals("B31", sheet.getRow(1).getCell(UWReportsTest.column(sheet, "businessCode")).getStringCellValue());
	}

	/** Quarterly statement of account (123): A = 40% of 10000, C = 300 + 100, D = 25% of (A - C), F = A + B - (C + D + E). */
	@Test
	public void quarterlyStatementOfAccount() throws Exception {
		UWReportsTest.jdbc().update("MERGE INTO SINGRE_TREATY_SG KEY (TREATY_CD, UW_YEAR) VALUES ('SRT01', 2030, 'B30', 40, 25)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2030, 'Q1', 'FIRE', null, 'GP', 10000.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2030, 'Q1', 'FIRE', null, 'CM', 300.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2030, 'Q1', 'FIRE', null, 'AC', 100.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2030, 'Q1', 'FIRE', 'Warehouse', 'PL', -500.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2030, 'Q1', 'FIRE', 'Warehouse', 'OL', 800.00)");
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingReQuarterlySOA", "123", "reportFilterVO.uwYear", "2030", "reportFilterVO.cashLossCACurrQtr", "50"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(4000.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareC")).getNumericCellValue(), 0.001);
		assertEquals(900.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueReInsuranceComm")).getNumericCellValue(), 0.001);
		assertEquals(2250.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "balanceDue")).getNumericCellValue(), 0.001);
		assertEquals(800.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueOutstandingLosses")).getNumericCellValue(), 0.001);
	}

	/** Marine hull list (130), motor vehicle paid loss bordereau (137), marine cargo statement of account (131) and marine hull paid losses against earlier years (127), of one class. */
	@Test
	public void classReports() throws Exception {
		UWReportsTest.jdbc().update("MERGE INTO SINGRE_TREATY_SG KEY (TREATY_CD, UW_YEAR) VALUES ('SRT01', 2029, 'B29', 50, 20)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2029, 'Q2', 'MOTOR', 'Third party', 'PL', 700.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2029, 'Q2', 'HULL', 'Collision', 'OL', 900.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2029, 'Q2', 'CARGO', null, 'GP', 2000.00)");
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingReQuarterlyMarineHullOLBM", "130", "reportFilterVO.uwYear", "2029", "reportFilterVO.quarter", "Q2", "miscType", "HULL"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("Collision", sheet.getRow(1).getCell(UWReportsTest.column(sheet, "subClass")).getStringCellValue());
		sheet = UWReportsTest.sheet(run("SingReMotorVehiclePLB", "137", "reportFilterVO.uwYear", "2029", "reportFilterVO.quarter", "Q2", "miscType", "MOTOR"));
		assertEquals(700.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "paidAmountBase")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("SingReMarineCargoSOA", "131", "reportFilterVO.uwYear", "2029", "reportFilterVO.quarter", "Q2", "miscType", "CARGO", "reportFilterVO.cashLossCACurrQtr", "0", "reportFilterVO.cashLossCAPrevQtr1", "0",
				"reportFilterVO.cashLossCAPrevQtr2", "0", "reportFilterVO.cashLossCAPrevQtr3", "0", "reportFilterVO.cashLossCAPrevQtr4", "0", "reportFilterVO.cashLossCATotAllQtrs", "0"));
		assertEquals(1000.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2029, 'Q2', 'HULL', 'Grounding', 'PL', 400.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2028, 'Q2', 'HULL', 'Grounding', 'PL', 150.00)");
		sheet = UWReportsTest.sheet(run("SingReMarineHullPL", "127", "reportFilterVO.uwYear", "2029", "reportFilterVO.quarter", "Q2", "miscType", "HULL"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		assertEquals(150.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareAuwYear1")).getNumericCellValue(), 0.001);
		assertEquals(0.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareAuwYear2")).getNumericCellValue(), 0.001);
	}

	/** Miscellaneous accident: outstanding (139) a sub class in its column, paid (145) a line a sub class, accounts (150). */
	@Test
	public void miscAccidentReports() throws Exception {
		UWReportsTest.jdbc().update("MERGE INTO SINGRE_TREATY_SG KEY (TREATY_CD, UW_YEAR) VALUES ('SRT01', 2028, 'B28', 50, 20)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2028, 'Q3', 'MISC', 'PA', 'OL', 300.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2028, 'Q3', 'MISC', 'WC', 'OL', 200.00)");
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2028, 'Q3', 'MISC', 'WC', 'PL', 75.00)");
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("SingReMISCAccdntOLB", "139", "reportFilterVO.uwYear", "2028", "reportFilterVO.quarter", "Q3", "miscType", "MISC"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(300.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valuePaPaidLosses")).getNumericCellValue(), 0.001);
		assertEquals(200.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueWcPaidLosses")).getNumericCellValue(), 0.001);
		assertEquals(500.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "osAmountBase")).getNumericCellValue(), 0.001);
		assertEquals("MISC", sheet.getRow(1).getCell(UWReportsTest.column(sheet, "classificatiosgey")).getStringCellValue());
		sheet = UWReportsTest.sheet(run("SingReAccdLosses", "145", "reportFilterVO.uwYear", "2028", "reportFilterVO.quarter", "Q3", "miscType", "MISC"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("WC", sheet.getRow(1).getCell(UWReportsTest.column(sheet, "subClass")).getStringCellValue());
		assertEquals(75.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "paidAmountBase")).getNumericCellValue(), 0.001);
		UWReportsTest.jdbc().update("INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2028, 'Q3', 'MISC', null, 'GP', 1000.00)");
		sheet = UWReportsTest.sheet(run("SingReAccounts", "150", "reportFilterVO.uwYear", "2028", "reportFilterVO.quarter", "Q3", "miscType", "MISC", "reportFilterVO.cashLossCACurrQtr", "0"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(500.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		assertEquals(325.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "balanceDue")).getNumericCellValue(), 0.001);
	}

	/** Marine hull outstanding (129) and cargo paid/outstanding (132-134) lists; analysis of sub classes (140); bond, fire LOP and CAR/EAR listings (141-144). */
	@Test
	public void subClassAndListingReports() throws Exception {
		UWReportsTest.jdbc().update("MERGE INTO SINGRE_TREATY_SG KEY (TREATY_CD, UW_YEAR) VALUES ('SRT01', 2027, 'B27', 40, 25)");
		String trans = "INSERT INTO SINGRE_TRANS_SG VALUES ('SRT01', 2027, 'Q4', ";
		UWReportsTest.jdbc().update(trans + "'BOND', 'Contract bond', 'GP', 1000.00)");
		UWReportsTest.jdbc().update(trans + "'BOND', 'Contract bond', 'AC', 100.00)");
		UWReportsTest.jdbc().update(trans + "'BOND', 'Contract bond', 'PL', 60.00)");
		UWReportsTest.jdbc().update(trans + "'PA', 'Group PA', 'OL', 30.00)");
		UWReportsTest.jdbc().update(trans + "'LOP', 'Factory LOP', 'GP', 500.00)");
		UWReportsTest.jdbc().update(trans + "'C/EA', 'Tower works', 'GP', 800.00)");
		UWReportsTest.jdbc().update(trans + "'CARGO', 'Container', 'PL', 45.00)");
		UWReportsTest.jdbc().update(trans + "'CARGO', 'Container', 'OL', 25.00)");
		UWReportsTest.excel(true);
		String[] year = new String[] {"reportFilterVO.uwYear", "2027", "reportFilterVO.quarter", "Q4", "certExtractionDateFrom", "01/10/2027", "certExtractionDateTo", "31/12/2027"};
		HSSFSheet sheet = UWReportsTest.sheet(run("SingReSubClassesType", "140", year));
		assertEquals(5, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueBondGrossPremiums")).getNumericCellValue(), 0.001);
		assertEquals(40.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueBondAcquisitionCost")).getNumericCellValue(), 0.001);
		assertEquals(60.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueBondPaidLosses")).getNumericCellValue(), 0.001);
		assertEquals(30.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valuePaOutStandLosses")).getNumericCellValue(), 0.001);
		String[][] listings = {{"SingRePerfBondDeclrn", "141", "Contract bond", "1000"}, {"SingReFirelop_MAJR", "142", "Factory LOP", "500"},
				{"SingRePerfomanc_BOND", "143", "Contract bond", "1000"}, {"SingCarEar_BCQB", "144", "Tower works", "800"}};
		for (String[] l : listings) {
			sheet = UWReportsTest.sheet(run(l[0], l[1], year));
			assertEquals(l[0], 1, sheet.getLastRowNum());
			assertEquals(l[0], l[2], sheet.getRow(1).getCell(UWReportsTest.column(sheet, "subClass")).getStringCellValue());
			assertEquals(l[0], Double.parseDouble(l[3]), sheet.getRow(1).getCell(UWReportsTest.column(sheet, "total")).getNumericCellValue(), 0.001);
		}
		sheet = UWReportsTest.sheet(run("SingReMarineCargoPLB", "133", "reportFilterVO.uwYear", "2027", "reportFilterVO.quarter", "Q4", "miscType", "CARGO"));
		assertEquals("Container", sheet.getRow(1).getCell(UWReportsTest.column(sheet, "subClass")).getStringCellValue());
		sheet = UWReportsTest.sheet(run("SingReMarineCargoPLBLM", "132", "reportFilterVO.uwYear", "2027", "reportFilterVO.quarter", "Q4", "miscType", "CARGO"));
		assertEquals(45.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		for (String[] os : new String[][] {{"SingReMarineCargoOLB", "134"}, {"SingReQuarterlyMarineHullOLB", "129"}}) {
			sheet = UWReportsTest.sheet(run(os[0], os[1], "reportFilterVO.uwYear", "2027", "reportFilterVO.quarter", "Q4", "miscType", "CARGO"));
			assertEquals(os[0], 1, sheet.getLastRowNum());
			assertEquals(os[0], 25.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "valueShareA")).getNumericCellValue(), 0.001);
		}
	}
}
