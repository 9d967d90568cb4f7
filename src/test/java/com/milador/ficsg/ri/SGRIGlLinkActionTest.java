package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.ri.services.FICRIConstants;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.ri.client.action.SGRIGlLinkAction;

import java.io.File;

import org.junit.Test;

/**
 * The UPR GL report written as PDF and offered as a download, and its treaty check.
 */
public class SGRIGlLinkActionTest {

	@Test
	public void uprReportIsWrittenForATreatyAndUnknownTreatiesAreRefused() throws Exception {
		RITestData.jdbc().update("INSERT INTO RI_GL_LINK (REPORT_CATEGORY, POLICY_NO, TREATY_CODE, PARTICIPANT_CODE, CURR_CODE,"
				+ " BOOK_DATE, PREMIUM, UPR_AMOUNT, COMMISSION) VALUES ('U', 'POLGL1', 'QS01', 'REIN001', 'SGD', DATE '2026-03-01', 1200, 900, 300)");
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/ri", "generateUPRReport", "riGLReportTO.reportCategory", "U",
				"riGLReportTO.reportType", "D", "riGLReportTO.treatyCode", "QS01", "riGLReportTO.startPolicy", "POLGL1"));
		SGRIGlLinkAction action = (SGRIGlLinkAction) runner.getAction();
		assertEquals("application/pdf", action.getContentType());
		assertTrue(action.getFileName().startsWith("RIGLDetail_"));
		action.getFis().close();
		File pdf = new File(FICRIConstants.reportFilePath() + action.getFileName().replaceFirst("\\.pdf$", ""));
		assertTrue(pdf.length() > 0);

		assertEquals("input", runner.run("/ri", "generateUPRReport", "riGLReportTO.reportCategory", "U",
				"riGLReportTO.reportType", "D", "riGLReportTO.treatyCode", "NOTREATY"));
		assertTrue(((SGRIGlLinkAction) runner.getAction()).getActionErrors().toString().contains("no such treaty"));
	}
}
