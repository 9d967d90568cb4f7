package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.client.SGGLLinkReportAction;
import com.milador.ficsg.acnt.util.Constants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.sql.Connection;
import java.util.zip.ZipInputStream;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * A GL run: its interface files and their zip, the customized GL summary and the GL link reports;
 * the HOA list.
 */
public class GLLinkTest {

	private static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
	}

	/** Run GLTRUN1: one underwriting and one reinsurance activity, each balanced. */
	@BeforeClass
	public static void run() {
		JdbcTemplate jdbc = jdbc();
		jdbc.update("INSERT INTO IAMBTCH VALUES ('GLTRUN1', 'AC', 'Test run', DATE '2026-05-01', DATE '2026-05-31', 'OPEN')");
		String[][] rows = {{"GLT001", "UW", "BANK", "D"}, {"GLT001", "UW", "PREM", "C"}, {"GLT002", "RI", "REIN", "D"}, {"GLT002", "RI", "BANK", "C"}};
		for (int i = 0; i < rows.length; i++) {
			jdbc.update("INSERT INTO IAMTRLD (IAMRD_ACTIVITY_NO, IAMRD_SEQ_NO, IAMRD_ACC_CD, IAMRD_SOURCE, IAMRD_REFERENCE, IAMRD_HOA, "
					+ "IAMRD_DRCR, IAMRD_CURR, IAMRD_EXCH_RATE, IAMRD_AMT_PRIME, IAMRD_AMT_BASE) VALUES (?, ?, 'GLTAGT', ?, 'GLTREF', ?, ?, 'SGD', 1, 75, 75)",
					new Object[] {rows[i][0], Integer.valueOf(i), rows[i][1], rows[i][2], rows[i][3]});
		}
		jdbc.update("INSERT INTO IAMTRLH (IAMRH_ACTIVITY_NO, IAMRH_ACC_DATE, IAMRH_AMT_DR, IAMRH_AMT_CR, IAMRH_RUN_NO) VALUES ('GLT001', DATE '2026-05-10', 75, 75, 'GLTRUN1')");
		jdbc.update("INSERT INTO IAMTRLH (IAMRH_ACTIVITY_NO, IAMRH_ACC_DATE, IAMRH_AMT_DR, IAMRH_AMT_CR, IAMRH_RUN_NO) VALUES ('GLT002', DATE '2026-05-10', 75, 75, 'GLTRUN1')");
	}

	@Test
	public void postingWritesOneFileARecordTypeAndTheZipHoldsThem() throws Exception {
		Connection con = ((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource")).getConnection();
		try {
			((CommonFactory) FactoryProvider.getAccountsFactory()).createGLPostingHelper(con).createGLPostingFile("GLTRUN1", "AC");
		} finally {
			con.close();
		}
		File c = new File("target/work/gl/GLLINKGLTRUN1ACC");
		File r = new File("target/work/gl/GLLINKGLTRUN1ACR");
		assertTrue(c.exists() && r.exists());
		assertEquals(3, new String(java.nio.file.Files.readAllBytes(c.toPath())).split("\n").length);
		assertEquals("EXTRACTED", jdbc().queryForObject("SELECT IAMBT_STATUS FROM IAMBTCH WHERE IAMBT_RUN_NO = 'GLTRUN1'", String.class));

		ActionRunner runner = new ActionRunner();
		runner.run("/acnt", "regenerateFlatFile", "runNo", "GLTRUN1");
		java.lang.reflect.Field res = com.milador.fic.acnt.client.AccountsBaseAction.class.getDeclaredField("res");
		res.setAccessible(true);
		MockHttpServletResponse response = (MockHttpServletResponse) res.get(runner.getAction());
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()));
		int entries = 0;
		while (zip.getNextEntry() != null) {
			entries++;
		}
		assertEquals(2, entries);
		assertEquals("input", new ActionRunner().run("/acnt", "regenerateFlatFile", "runNo", "GLTNONE"));
	}

	@Test
	public void summaryCustomizedIsWrittenToExcel() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateGLsummaryCustomized", "runNo", "GLTRUN1"));
		assertTrue(new File("target/work/Debugging/GLSummaryReportCustomizedGLTRUN1.xls").exists());
		assertEquals("input", new ActionRunner().run("/acnt", "generateGLsummaryCustomized", "runNo", "GLTNONE"));
	}

	@Test
	public void glLinkReportIsWrittenAndAnUnknownRunIsRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateGLLinkReport", "runNo", "GLTRUN1", "reportName", "GLActivityListing"));
		SGGLLinkReportAction action = (SGGLLinkReportAction) runner.getAction();
		assertTrue(new File("target/work/temp/" + action.getGeneratedReportFileNameToInputStream()).length() > 0);
		assertEquals("input", new ActionRunner().run("/acnt", "generateGLLinkReport", "runNo", "GLTNONE", "reportName", "GLActivityListing"));
	}

	@Test
	public void hoaListOfAModuleWithHeadsAndOfOneWithout() throws Exception {
		jdbc().update("INSERT INTO AC_HOA_MAP VALUES ('GLT', 'BANK', '100100', 'Bank')");
		assertEquals("success", new ActionRunner().run("/acnt", "generateGLLinkHOAListReport", "reportName", "GLLinkHOAList",
				"hoaMappingVO.moduleId", "GLT"));
		assertEquals("input", new ActionRunner().run("/acnt", "generateGLLinkHOAListReport", "reportName", "GLLinkHOAList",
				"hoaMappingVO.moduleId", "GLTNONE"));
	}
}
