package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;

import java.io.File;

import org.junit.Test;

/**
 * Jobs 10 and 13: the compliance report of the claims notified in a period is written as a PDF (a
 * missing end date is refused); the work-injury report of an injured party of a posted claim is written as a PDF; an
 * injured party not on the claim is refused (E_FICC_SG_013). The GST report lists the tax paid; a named
 * report (the claim register of a month) is written as a PDF.
 */
public class SGReportTest {

	@Test
	public void workInjuryAndGstReports() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGPaymentTest.paid(runner, "RP0001");
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_M_RISK_PA_HDR_SG (CLAIMNO, MVMTNO, INJPARTYID, WORKINGDAYFLAG, MONTHLYINCOME, FULLWAGESRATE, TWOBYTHREEWAGESRATE) VALUES ('RP0001', '0001', 'IP400', 'W', 2200, 100, 66.67)");
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_M_RISK_PA_DTL_SG (CLAIMNO, MVMTNO, INJPARTYID, SEQNO, FROMDATE, TODATE, CALENDERDAYS, CLIAMABLEDAYS, NONCLAIMABLEDAYS, FULLDAYSFLAG, OUTPATIENTFLAG) VALUES ('RP0001', '0001', 'IP400', '1', DATE '2026-03-16', DATE '2026-03-22', '7', '5', '2', 'Y', 'N')");
		File pdf = new File("target/work/FICC_SG_Work_Injury.pdf");
		pdf.delete();

		assertEquals("input", runner.run("/claims", "generateWorkInjuryReport", "sgReportFilterVO.claimNo", "RP0001",
				"sgReportFilterVO.mvmtNo", "0001-PY-20260401", "sgReportFilterVO.injuryPartyIdDesc", "IP999"));
		assertEquals("success", runner.run("/claims", "generateWorkInjuryReport", "sgReportFilterVO.claimNo", "RP0001",
				"sgReportFilterVO.mvmtNo", "0001-PY-20260401", "sgReportFilterVO.injuryPartyIdDesc", "IP400",
				"sgWorkInjuryReportVO.injuredPartyidDesc", "Ong Bee Lian"));
		assertTrue(pdf.length() > 0);

		File gst = new File("target/work/GSTReport.pdf");
		gst.delete();
		assertEquals("success", runner.run("/claims", "generateGSTReport", "reportFilterVO.fromDate", "01/04/2026",
				"reportFilterVO.toDate", "30/04/2026", "reportFilterVO.claimNo", "RP0001", "reportFilterVO.policyClass", "",
				"reportFilterVO.payeeCode", "", "reportFilterVO.classCode", "", "reportFilterVO.productCd", "", "reportFilterVO.listingFor", ""));
		assertTrue(gst.length() > 0);

		SGClaimMovementTest.jdbc().update("UPDATE FICC_S_CHDR_SG SET NOTICEDATE_LONG = 20260311 WHERE CLAIMNO = 'RP0001'");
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

		// job 13: a named report (claims registered in March 2026)
		File register = new File("target/work/ClaimRegister.pdf");
		register.delete();
		String[] dates = {"reportFilterVO.notificationDtFrom", "reportFilterVO.notificationDtTo", "reportFilterVO.lossDtFrom", "reportFilterVO.lossDtTo",
				"reportFilterVO.movementDtFrom", "reportFilterVO.movementDtTo", "reportFilterVO.registrationDtFrom", "reportFilterVO.registrationDtTo",
				"reportFilterVO.entryDtFrom", "reportFilterVO.entryDtTo", "reportFilterVO.asOfDt"};
		String[] params = new String[dates.length * 2 + 4];
		for (int i = 0; i < dates.length; i++) {
			params[2 * i] = dates[i];
			params[2 * i + 1] = "";
		}
		params[dates.length * 2] = "reportname";
		params[dates.length * 2 + 1] = "ClaimRegister";
		params[dates.length * 2 + 2] = "reportFilterVO.fromDate";
		params[dates.length * 2 + 3] = "03/2026";
		assertEquals("success", runner.run("/claims", "getReportData", params));
		assertTrue(register.length() > 0);
	}
}
