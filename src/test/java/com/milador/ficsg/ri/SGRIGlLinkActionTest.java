package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.ri.services.FICRIConstants;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.ri.client.action.SGRIGlLinkAction;

import java.io.File;

import org.junit.Test;

/**
 * The UPR GL report of a policy whose outward process was confirmed, for dates typed dd/MM/yyyy,
 * written as PDF and offered as a download; a date typed otherwise and an unknown treaty are refused. The unearned
 * premium of a policy that starts after the day of its confirm is its whole premium, no more.
 */
public class SGRIGlLinkActionTest {

	@Test
	public void uprReportIsWrittenForATreatyAndUnknownTreatiesAndDatesAreRefused() throws Exception {
		RITestData.policy("QGL0000001", "POLGL1", null, "1000");
		RITestData.confirmedAllocation("POLGL1");
		ActionRunner runner = new ActionRunner();
		// The end date lies far ahead so that the report takes every row from the start date on.
		assertEquals("success", runner.run("/ri", "generateUPRReport", "riGLReportTO.reportCategory", "U",
				"riGLReportTO.reportType", "D", "riGLReportTO.treatyCode", "QS01", "riGLReportTO.startPolicy", "POLGL1",
				"riGLReportTO.startDate", "31/03/2026", "riGLReportTO.endDate", "31/12/2099"));
		SGRIGlLinkAction action = (SGRIGlLinkAction) runner.getAction();
		assertEquals("31/03/2026", new java.text.SimpleDateFormat("dd/MM/yyyy").format(action.getRiGLReportTO().getStartDate()));
		assertEquals("application/pdf", action.getContentType());
		assertTrue(action.getFileName(), action.getFileName().matches("RIGLDetail_\\d+\\.pdf"));
		// Closes the stream the action opened for the download before the file is looked at.
		action.getFis().close();
		File pdf = new File(FICRIConstants.reportFilePath() + action.getFileName());
		assertTrue(pdf.length() > 0);

		// A date typed yyyy-MM-dd is a field error on the start date.
		assertEquals("input", runner.run("/ri", "generateUPRReport", "riGLReportTO.reportCategory", "U",
				"riGLReportTO.reportType", "D", "riGLReportTO.startDate", "2026-03-31"));
		assertTrue(((SGRIGlLinkAction) runner.getAction()).getFieldErrors().containsKey("riGLReportTO.startDate"));
		assertEquals("input", runner.run("/ri", "generateUPRReport", "riGLReportTO.reportCategory", "U",
				"riGLReportTO.reportType", "D", "riGLReportTO.treatyCode", "NOTREATY"));
		assertTrue(((SGRIGlLinkAction) runner.getAction()).getActionErrors().toString().contains("no such treaty"));

		java.util.Calendar from = java.util.Calendar.getInstance();
		from.add(java.util.Calendar.YEAR, 2);
		// Starting two years on, the policy has earned nothing by the confirm.
		RITestData.policy("QGL0000002", "POLGL2", from.getTime(), "1000");
		RITestData.confirmedAllocation("POLGL2");
		// Premium and unearned premium are equal: the unearned part is the whole premium, no more.
		assertEquals("700.00 700.00", RITestData.jdbc().queryForObject("SELECT SUM(PREMIUM) || ' ' || SUM(UPR_AMOUNT) FROM RI_GL_LINK"
				+ " WHERE POLICY_NO = 'POLGL2' AND REPORT_CATEGORY = 'U'", String.class));
	}
}
