/*
 * Posts one policy of agent GLTAGT1 at a premium of 75 and settles its debit note in full with a
 * receipt of 75. It then runs the GL posting for module UW and then for AC. The AC run's number is
 * kept in a static field that every test reads. The tests check the AC run's interface file, the
 * zip regenerated from it, the customized summary, the GL link report and the HOA list. Each test
 * also checks that an unknown run or module is answered with "input".
 */
package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.acnt.client.SGGLLinkReportAction;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.zip.ZipInputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * GL runs made by the GL posting of each module from the entries that posting a policy and settling its
 * debit note wrote: the accounts run's interface file and the zip of it, the customized GL summary and
 * the GL link reports; the HOA list.
 */
public class GLLinkTest {

	private static String runNo;

	@BeforeClass
	public static void run() throws Exception {
		AcntTestData.policy("GLTPOL0001", "GLTAGT1", "75");
		assertEquals("success", AcntTestData.allocate(AcntTestData.receipt("GLTAGT1", "75", "75", "")));
		ActionRunner runner = new ActionRunner();
		// A posting with no moduleId is refused.
		assertEquals("input", runner.run("/acnt", "doGLPosting", "desc", "Month end"));
		// the underwriting run takes the note's entries, the accounts run the receipt's only
		assertEquals("success", runner.run("/acnt", "doGLPosting", "moduleId", "UW", "desc", "Month end"));
		String uwRun = ((SGGLLinkReportAction) runner.getAction()).getRunNo();
		// Each run's file is named GLLINK, then the run number, then the module. The UW run's
		// header starts with the same fields, "C|2|75", that the AC run's header is checked for
		// below.
		assertTrue(new String(java.nio.file.Files.readAllBytes(new File("target/work/gl/GLLINK" + uwRun + "UW").toPath())).startsWith("H|" + uwRun + "|C|2|75"));
		assertEquals("success", runner.run("/acnt", "doGLPosting", "moduleId", "AC", "desc", "Month end"));
		runNo = ((SGGLLinkReportAction) runner.getAction()).getRunNo();
		assertEquals("AC Month end EXTRACTED", ((SGGLLinkReportAction) runner.getAction()).getModuleId() + " "
				+ ((SGGLLinkReportAction) runner.getAction()).getDesc() + " " + ((SGGLLinkReportAction) runner.getAction()).getBatchStatus());
		// An AC run without a description is refused.
		assertEquals("input", new ActionRunner().run("/acnt", "doGLPosting", "moduleId", "AC"));
	}

	@Test
	public void theRunsInterfaceFileHoldsItsEntriesAndTheZipHoldsTheFile() throws Exception {
		// String.split drops trailing empty strings, so the count of 3 holds whether or not the
		// file ends with a newline.
		String[] lines = new String(java.nio.file.Files.readAllBytes(new File("target/work/gl/GLLINK" + runNo + "AC").toPath())).split("\n");
		// the header and the receipt's two rows (bank and knock-off)
		assertEquals(3, lines.length);
		assertTrue(lines[0].startsWith("H|" + runNo + "|C|2|75"));

		ActionRunner runner = new ActionRunner();
		runner.run("/acnt", "regenerateFlatFile", "runNo", runNo);
		// The zip is written to the response that AccountsBaseAction keeps in its private field
		// res. That field is read by reflection, and getDeclaredField finds it only because it is
		// declared on that class itself.
		java.lang.reflect.Field res = com.milador.fic.acnt.client.AccountsBaseAction.class.getDeclaredField("res");
		res.setAccessible(true);
		MockHttpServletResponse response = (MockHttpServletResponse) res.get(runner.getAction());
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()));
		// The zip's first entry carries the interface file's own name.
		assertEquals("GLLINK" + runNo + "AC", zip.getNextEntry().getName());
		assertEquals("input", new ActionRunner().run("/acnt", "regenerateFlatFile", "runNo", "GLTNONE"));
	}

	@Test
	public void summaryCustomizedIsWrittenToExcel() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateGLsummaryCustomized", "runNo", runNo));
		// The workbook is named by the run number under target/work/Debugging.
		assertTrue(new File("target/work/Debugging/GLSummaryReportCustomized" + runNo + ".xls").exists());
		assertEquals("input", new ActionRunner().run("/acnt", "generateGLsummaryCustomized", "runNo", "GLTNONE"));
	}

	@Test
	public void glLinkReportIsWrittenAndAnUnknownRunIsRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateGLLinkReport", "runNo", runNo, "reportName", "GLActivityListing"));
		SGGLLinkReportAction action = (SGGLLinkReportAction) runner.getAction();
		// The report's file name is read from the action after it has written the file.
		assertTrue(new File("target/work/temp/" + action.getGeneratedReportFileNameToInputStream()).length() > 0);
		assertEquals("input", new ActionRunner().run("/acnt", "generateGLLinkReport", "runNo", "GLTNONE", "reportName", "GLActivityListing"));
	}

	@Test
	public void hoaListOfAModuleWithHeadsAndOfOneWithout() throws Exception {
		// The UW module has heads of account mapped, so its list is written, while GLTNONE has
		// none and is refused.
		assertEquals("success", new ActionRunner().run("/acnt", "generateGLLinkHOAListReport", "reportName", "GLLinkHOAList",
				"hoaMappingVO.moduleId", "UW"));
		assertEquals("input", new ActionRunner().run("/acnt", "generateGLLinkHOAListReport", "reportName", "GLLinkHOAList",
				"hoaMappingVO.moduleId", "GLTNONE"));
	}
}
