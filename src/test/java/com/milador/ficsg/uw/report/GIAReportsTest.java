package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.claims.SGClaimMovementTest;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.claims.services.uw.vo.SGReportVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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
		UWReportsTest.excel(false);
	}

	static byte[] run(String type, String no, String... more) throws Exception {
		Calendar today = Calendar.getInstance();
		int quarterStart = today.get(Calendar.MONTH) / 3 * 3 + 1;
		String year = String.valueOf(today.get(Calendar.YEAR));
		String[] params = new String[] {"reportNo", no, "reportFilterVO.reportType", type, "jasperFileName", "GIAReport.jrxml",
				"reportFilterVO.polyear", year, "reportFilterVO.extractionPeriodFrom", year + String.format("%02d01", quarterStart),
				"reportFilterVO.extractionPeriodTo", year + String.format("%02d31", quarterStart + 2),
				"certExtractionDateFrom", "31/12/" + year, "certExtractionDateTo", "31/12/" + (today.get(Calendar.YEAR) - 1)};
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return UWReportsTest.run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", type, all);
	}

	/** A private motor policy with two vehicles of the motor class, posted today. */
	private static void postedMotorPolicy(ActionRunner runner) throws Exception {
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO",
				"newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "GIAPOL0001",
				"newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "GIACLI01", "newBizDefaultVO.agentCode", "GIAAGT01"));
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", "policyVO.polNo", POLICY, "policyVO.endtNo", "000", "hdnActionType", "V",
				"policyVO.IUWP1_DOM", "L", "policyVO.IUWP1_CAT_CD", "D"));
		for (String itemNo : new String[] {"00001", "00002"}) {
			assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", POLICY, "EndtNo", "000", "sectClass", "1"));
			SGItemSectionVO item = new SGItemSectionVO();
			item.setPolNo(POLICY);
			item.setEndtNo("000");
			item.setIUWP2_ITEM_NO(itemNo);
			item.setIUWP2_SECT_NO("001");
			item.setIUWP2_CL_SCR_CD("1");
			SGCoverageVO coverage = new SGCoverageVO();
			coverage.setIUWP3_COVG_CD("OD");
			assertEquals("success", runner.withParameter("itemSectionVO", item).withParameter("vehicleVO", new VehicleVO())
					.withParameter("colCoverageVO", new ArrayList(Collections.singletonList(coverage))).run("/uw", "sgSaveRiskDetail", "screenCd", "1"));
		}
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", POLICY, "policyVO.endtNo", "000"));
	}

	/** The two vehicles' premium (100 + 300) and one claim registered today: CSV, then the three in Excel. */
	@Test
	public void giaStatistics() throws Exception {
		ActionRunner runner = new ActionRunner();
		postedMotorPolicy(runner);
		// the vehicles' risk-block premium, which posting does not write yet (uwmaster)
		String rb = "MERGE INTO IUMPL2I_RB_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_RSK_BLK_CD, IUWP2_GROSS_PREM_BASE)"
				+ " KEY (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO) VALUES ";
		UWReportsTest.jdbc().update(rb + "('" + POLICY + "', '000', '00001', '001', 'RB', 100.00)");
		UWReportsTest.jdbc().update(rb + "('" + POLICY + "', '000', '00002', '001', 'RB', 300.00)");
		String today = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		String[] claim = SGClaimMovementTest.movement("GIACLM1", "0000", "NC", "0", "1000");
		for (int i = 1; i < claim.length; i += 2) {
			claim[i] = "WC26000001".equals(claim[i]) ? POLICY : "20260320".equals(claim[i]) ? today : claim[i];
		}
		assertEquals("success", runner.run("/claims", "holdClaim", claim));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "GIACLM1", "claimVo.mvmtNo", "0000"));

		String csv = new String(run("GIAQuarterly", "101", "reportFilterVO.reportFormat", "CSV"), "UTF-8");
		assertTrue(csv, csv.contains("Motor vehicles,,,400.00"));
		UWReportsTest.excel(true);
		HSSFSheet sheet = UWReportsTest.sheet(run("GIAQuarterly", "101"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "grossPremiumThft")).getNumericCellValue(), 0.001);
		sheet = UWReportsTest.sheet(run("GIAAnnual1", "102"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(400.0, sheet.getRow(1).getCell(UWReportsTest.column(sheet, "privateVehiclesGp")).getNumericCellValue(), 0.001);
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
		assertEquals(1, ((SGReportVO) new SGIntegrationProxy().getGIAClaimsData(period, ctx).get(0)).getNewregclm().intValue());
	}
}
