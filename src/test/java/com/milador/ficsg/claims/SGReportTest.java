package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;

import java.io.File;

import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.Test;

/**
 * Jobs 10 and 13: the compliance report of the claims notified in a period is written as a PDF (a
 * missing end date is refused); the work-injury report of an injured party of a posted claim is written as a PDF; an
 * injured party not on the claim is refused (E_FICC_SG_013). The GST report lists the tax paid, once a payment
 * on a claim of a policy of two items; the reports screen opens empty, and a named
 * report (the claim register of a month) is written as a PDF.
 */
public class SGReportTest {

	@Test
	public void workInjuryAndGstReports() throws Exception {
		ActionRunner runner = new ActionRunner();
		// the injured party's compensation on the payment movement: 5 claimable days at full wages of 100.00
		SGClaimMovementTest.register(runner, "RP0001");
		SGWorkInjuryTest.confirmed(runner, "RP0001", "0001", "IP400");
		assertEquals("success", SGPaymentTest.pay(runner, SGPaymentTest.payment("RP0001", "0001", "PY", "1000", "700", "300", "21")));
		SGClaimMovementTest.post(runner, "RP0001", "0001");
		java.util.Map key = SGClaimMovementTest.key("RP0001", "0001");
		key.put("injPartyId", "IP400");
		assertEquals(0, new java.math.BigDecimal("500").compareTo(((SGPARiskHdrVO) SGClaimMovementTest.dao().findRow("SGClaims.select_ficc_m_risk_pa_hdr_sg_enquery", key)).getFullWagesAmount()));
		File pdf = new File("target/work/FICC_SG_Work_Injury.pdf");
		pdf.delete();

		assertEquals("input", runner.run("/claims", "generateWorkInjuryReport", "sgReportFilterVO.claimNo", "RP0001",
				"sgReportFilterVO.mvmtNo", "0001-PY-20260401", "sgReportFilterVO.injuryPartyIdDesc", "IP999"));
		assertEquals("success", runner.run("/claims", "generateWorkInjuryReport", "sgReportFilterVO.claimNo", "RP0001",
				"sgReportFilterVO.mvmtNo", "0001-PY-20260401", "sgReportFilterVO.injuryPartyIdDesc", "IP400",
				"sgWorkInjuryReportVO.injuredPartyidDesc", "Ong Bee Lian"));
		assertTrue(pdf.length() > 0);
		assertEquals("FICC_SG_Work_Injury.pdf", ((com.milador.ficsg.claims.servicecontroller.SGReportAction) runner.getAction()).getFileName());

		File gst = new File("target/work/GSTReport.pdf");
		gst.delete();
		assertEquals("success", runner.run("/claims", "generateGSTReport", "reportFilterVO.fromDate", "01/04/2026",
				"reportFilterVO.toDate", "30/04/2026", "reportFilterVO.claimNo", "RP0001", "reportFilterVO.policyClass", "",
				"reportFilterVO.payeeCode", "", "reportFilterVO.classCode", "", "reportFilterVO.productCd", "", "reportFilterVO.listingFor", ""));
		assertTrue(gst.length() > 0);

		File compliance = new File("target/work/FICC_SG_CopComplianceEnquiry.pdf");
		compliance.delete();
		assertEquals("input", runner.run("/claims", "generateClaimComplianceReport", "sgReportFilterVO.dateType", "N",
				"sgReportFilterVO.notificationDtFrom", "01/03/2026", "sgReportFilterVO.notificationDtTo", ""));
		assertEquals("success", runner.run("/claims", "generateClaimComplianceReport", "sgReportFilterVO.dateType", "N",
				"sgReportFilterVO.notificationDtFrom", "01/03/2026", "sgReportFilterVO.notificationDtTo", "31/03/2026",
				"sgReportFilterVO.reportType", "D", "sgReportFilterVO.complianceFor", "AL", "sgReportFilterVO.complianceType", "BT",
				"sgReportFilterVO.perCop", "I", "sgReportFilterVO.clientCd", "", "sgReportFilterVO.agentCode", "",
				"sgReportFilterVO.classCode", "", "sgReportFilterVO.productCd", ""));
		assertTrue(compliance.length() > 0);

		// the reports screen opens empty from the start page; a named report (claims registered in March 2026)
		assertEquals("success", new ActionRunner().run("/claims", "getReportData"));
		File register = new File("target/work/ClaimRegister.pdf");
		register.delete();
		assertEquals("success", runner.run("/claims", "getReportData", month("ClaimRegister", "03/2026")));
		assertTrue(register.length() > 0);
	}

	/** The claim report form's selection: the report and its month (MM/yyyy), the other dates left blank. */
	static String[] month(String report, String month) {
		String[] dates = {"reportFilterVO.notificationDtFrom", "reportFilterVO.notificationDtTo", "reportFilterVO.lossDtFrom", "reportFilterVO.lossDtTo",
				"reportFilterVO.movementDtFrom", "reportFilterVO.movementDtTo", "reportFilterVO.registrationDtFrom", "reportFilterVO.registrationDtTo",
				"reportFilterVO.entryDtFrom", "reportFilterVO.entryDtTo", "reportFilterVO.asOfDt"};
		String[] params = new String[dates.length * 2 + 4];
		for (int i = 0; i < dates.length; i++) {
			params[2 * i] = dates[i];
			params[2 * i + 1] = "";
		}
		params[dates.length * 2] = "reportname";
		params[dates.length * 2 + 1] = report;
		params[dates.length * 2 + 2] = "reportFilterVO.fromDate";
		params[dates.length * 2 + 3] = month;
		return params;
	}

	/** The GST report prints a payee's name whole, on as many lines as it takes. */
	@Test
	public void gstReportPrintsThePayeeNameWhole() throws Exception {
		com.milador.fic.claims.reports.ReportFilterVO row = new com.milador.fic.claims.reports.ReportFilterVO();
		row.setPayeeName("RPT Tan Mei Ling binte Abdullah");
		JasperPrint print = JasperFillManager.fillReport(JasperCompileManager.compileReport("src/main/resources/reports/claims/GSTReport.jrxml"),
				new java.util.HashMap(), new JRBeanCollectionDataSource(java.util.Collections.singletonList(row)));
		JRPrintText payee = null;
		for (Object element : print.getPages().get(0).getElements()) {
			if (element instanceof JRPrintText && row.getPayeeName().equals(((JRPrintText) element).getFullText())) {
				payee = (JRPrintText) element;
			}
		}
		assertNull(payee.getTextTruncateIndex());
	}

	/** The GST of a payment on a claim of a policy of two vehicles, entered on the policy screens and posted, is reported once. */
	@Test
	public void gstOfAClaimOnAPolicyOfTwoItemsIsReportedOnce() throws Exception {
		String polNo = "RPGSTPOL01000101";
		String[] policy = {"policyVO.polNo", polNo, "policyVO.endtNo", "000"};
		ActionRunner runner = new ActionRunner();
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "RPGSTPOL01", "newBizDefaultVO.renewalno", "01",
				"newBizDefaultVO.clientCode", "NBCLIENT01", "newBizDefaultVO.agentCode", "AGT001");
		runner.run("/uw", "doSGUnderwriting", policy[0], policy[1], policy[2], policy[3], "hdnActionType", "V", "policyVO.IUWP1_DOM", "SIF",
				"policyVO.IUWP1_CAT_CD", "D");
		for (String item : new String[] {"00001", "00002"}) {
			runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", "1");
			runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo", polNo,
					"itemSectionVO.endtNo", "000", "itemSectionVO.IUWP2_ITEM_NO", item, "itemSectionVO.IUWP2_SECT_NO", "01",
					"itemSectionVO.IUWP2_SECT_CL", "PMO", "itemSectionVO.IUWP2_ENDT_CD", "00", "itemSectionVO.IUWP2_RSK_BLK_CD", "SNG0001",
					"vehicleVO.IUWP2_MR_MAKE", "TOY", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "40000");
		}
		runner.run("/uw", "doSummaryRating", policy[0], policy[1], policy[2], policy[3], "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", policy));
		String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		SGClaimMovementTest.register(runner, "RP0002", polNo, day);
		assertEquals("success", SGPaymentTest.pay(runner, SGClaimMovementTest.on(polNo, day,
				SGPaymentTest.payment("RP0002", "0001", "PY", "1000", "400", "600", "42"))));
		SGClaimMovementTest.post(runner, "RP0002", "0001");
		String date = day.substring(6) + "/" + day.substring(4, 6) + "/" + day.substring(0, 4);
		assertEquals("success", runner.run("/claims", "generateGSTReport", "reportFilterVO.fromDate", date, "reportFilterVO.toDate", date,
				"reportFilterVO.claimNo", "RP0002", "reportFilterVO.policyClass", "", "reportFilterVO.payeeCode", "", "reportFilterVO.classCode", "",
				"reportFilterVO.productCd", "", "reportFilterVO.listingFor", ""));
		assertEquals(polNo + " 1 42", SGClaimMovementTest.jdbc().queryForObject("SELECT POLICYCLASS || ' ' || CLASSCODE || ' ' || CAST(GSTAMOUNT AS INT)"
				+ " FROM FICC_GST_TEMP_SG", String.class));
		// a month with no payment
		assertEquals("input", runner.run("/claims", "generateGSTReport", "reportFilterVO.fromDate", "01/01/2000", "reportFilterVO.toDate", "31/01/2000",
				"reportFilterVO.claimNo", "RP0002", "reportFilterVO.policyClass", "", "reportFilterVO.payeeCode", "", "reportFilterVO.classCode", "",
				"reportFilterVO.productCd", "", "reportFilterVO.listingFor", ""));
	}
}
