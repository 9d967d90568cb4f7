package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * The GIA statistics (101 quarterly, 102 and 103 annual): the premium of the products set up in a
 * GIA group, split by product type, with the claims of the group's claim classes from claims.
 */
public class GIAReportsTest {

	@After
	public void pdf() throws Exception {
		UWReportsTest.excel(false);
	}

	static byte[] run(String type, String no, String... more) throws Exception {
		String[] params = new String[] {"reportNo", no, "reportFilterVO.reportType", type, "jasperFileName", "GIAReport.jrxml",
				"reportFilterVO.polyear", "2031", "reportFilterVO.extractionPeriodFrom", "20310101", "reportFilterVO.extractionPeriodTo", "20310331",
				"certExtractionDateFrom", "31/03/2031", "certExtractionDateTo", "31/03/2030"};
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", type, all);
	}

	/** Two commercial vehicles (100 + 300) and one private car (250) in the quarter, one claim registered: CSV, then the three in Excel. */
	@Test
	public void giaStatistics() throws Exception {
		String group = "INSERT INTO IUM_GIA_GROUP_SG (GROUP_TYPE, GROUP_CD, GROUP_DESC, PROD_TYPE, PRODUCT_CD) VALUES ";
		UWReportsTest.jdbc().update(group + "('P', 'MV', 'Motor vehicles', 'CV', 'RPTGCV')");
		UWReportsTest.jdbc().update(group + "('P', 'MV', 'Motor vehicles', 'PC', 'RPTGPC')");
		UWReportsTest.jdbc().update(group + "('C', 'TP', 'Third party', 'PC', 'RPTC1')");
		UWReportsTest.jdbc().update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_EFF_DT) VALUES ('RPTGIA0000000001', '000', 'RPTGCV', DATE '2031-02-01')");
		UWReportsTest.jdbc().update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_EFF_DT) VALUES ('RPTGIA0000000002', '000', 'RPTGPC', DATE '2031-03-01')");
		UWReportsTest.jdbc().update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_EFF_DT) VALUES ('RPTGIA0000000003', '000', 'RPTGPC', DATE '2031-05-01')");
		String rb = "INSERT INTO IUMPL2I_RB_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_RSK_BLK_CD, IUWP2_GROSS_PREM_BASE) VALUES ";
		UWReportsTest.jdbc().update(rb + "('RPTGIA0000000001', '000', '00001', '001', 'RB', 100.00)");
		UWReportsTest.jdbc().update(rb + "('RPTGIA0000000001', '000', '00002', '001', 'RB', 300.00)");
		UWReportsTest.jdbc().update(rb + "('RPTGIA0000000002', '000', '00001', '001', 'RB', 250.00)");
		UWReportsTest.jdbc().update(rb + "('RPTGIA0000000003', '000', '00001', '001', 'RB', 999.00)");
		UWReportsTest.jdbc().update("INSERT INTO IUMPL2I (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_CL_SCR_CD) VALUES ('RPTGIA0000000002', '000', '00001', '001', 'RPTC1')");
		UWReportsTest.jdbc().update("INSERT INTO FICC_M_CLM_POLICY (CLAIMNO, MVMTNO, POLICYNO, ENDORSEMENTNO) VALUES ('RPTGIACLM1', '0000', 'RPTGIA0000000002', '000')");
		UWReportsTest.jdbc().update("INSERT INTO FICC_S_CHDR_SG (CLAIMNO, MVMTNO, REGISTRATIONDATE_LONG) VALUES ('RPTGIACLM1', '0000', 20310310)");
		String csv = new String(run("GIAQuarterly", "101", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		assertTrue(csv, csv.contains("Motor vehicles,400.00,,250.00"));
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("GIAQuarterly", "101"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "grossPremiumTp")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("GIAAnnual1", "102"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "commercialVehiclesGp")).getNumericCellValue(), 0.001);
		assertEquals(2.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "commercialVehicles")).getNumericCellValue(), 0.001);
		assertEquals(250.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "privateVehiclesGp")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("GIAAnnual2", "103"));
		assertEquals(1, sheet.getLastRowNum());
	}
}
