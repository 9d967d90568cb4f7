package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.utils.cache.CacheManager;
import com.milador.aic.utils.configmanager.ConfigManager;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.uw.action.SGReportAction;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The UW reports run from the screen: getReportDetails starts the report, keepAlive polls it to
 * the download, in the PDF/CSV (template) form and in the Excel form.
 */
public class UWReportsTest {

	static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
	}

	static void excel(boolean on) throws Exception {
		CacheManager config = ConfigManager.locateConfig("FICUW");
		Field values = CacheManager.class.getDeclaredField("values");
		values.setAccessible(true);
		((Properties) values.get(config)).setProperty("FICUW/IsExcelReportGeneration", on ? "Y" : "N");
	}

	@After
	public void pdf() throws Exception {
		excel(false);
	}

	/** Runs the report and polls keepAlive to the download; returns the file's bytes, or null with the errors. */
	static byte[] run(ActionRunner runner, String ns, String start, String poll, String type, String... params) throws Exception {
		runner.run(ns, start, params);
		for (int i = 0; i < 100 && "Start".equals(runner.getSession().getAttribute("reportStatus")); i++) {
			Thread.sleep(100);
		}
		String typeParam = poll.startsWith("singRe") ? "reportType" : "reportFilterVO.reportType";
		for (int i = 0; i < 3; i++) {
			String result = runner.run(ns, poll, typeParam, type);
			if ("success".equals(result)) {
				InputStream in = (InputStream) runner.getAction().getClass().getMethod("getFis").invoke(runner.getAction());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				in.close();
				return out.toByteArray();
			}
			if (runner.getSession().getAttribute("reportStatus") == null) {
				break;
			}
		}
		return null;
	}

	static HSSFSheet sheet(byte[] xls) throws Exception {
		return new HSSFWorkbook(new java.io.ByteArrayInputStream(xls)).getSheetAt(0);
	}

	/** MOM (104) of an extracted batch: one line a guarantee, CPF and work permit padded to 7 and 10. */
	@Test
	public void momReport() throws Exception {
		jdbc().update("INSERT INTO FIC_BATCH_HEADER (BATCH_ID, BATCH_TYPE, BATCH_STATUS, FILTER3, FILTER4) VALUES ('RPTMOM1', 'MOM_EXT', 'CP', '01/01/2026', '31/01/2026')");
		jdbc().update("INSERT INTO IUWMOMLOG_SG (BATCH_ID, GURNT_CD, GURNT_NO, EMP_CPF_NO, WRK_PMT_NO, ITEM_NO, STATUS) VALUES ('RPTMOM1', 'G1', 'RPTPOL1000000001', '12345', 'WP1', '00001', 'E')");
		jdbc().update("INSERT INTO IUWMOMLOG_SG (BATCH_ID, GURNT_CD, GURNT_NO, EMP_CPF_NO, WRK_PMT_NO, ITEM_NO, STATUS) VALUES ('RPTMOM1', 'G1', 'RPTPOL1000000002', '123456789', 'WP2', '00001', 'E')");
		String csv = new String(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "MOMReport",
				"reportNo", "104", "reportFilterVO.reportType", "MOMReport", "jasperFileName", "MOMReport.jrxml",
				"reportFilterVO.reportFormat", "CSV", "batchHeaderVO.batchId", "RPTMOM1", "batchHeaderVO.batchStatus", "E"), "UTF-8");
		assertTrue(csv, csv.contains("RPTPOL1000000001") && csv.contains("12345  ") && csv.contains("WP1       "));
		assertTrue(csv, csv.contains("RPTPOL1000000002") && csv.contains("1234567,") && csv.contains("Extracted"));
		excel(true);
		HSSFSheet sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "MOMReport",
				"reportNo", "104", "reportFilterVO.reportType", "MOMReport", "batchHeaderVO.batchId", "RPTMOM1", "batchHeaderVO.batchStatus", "E"));
		assertEquals(2, sheet.getLastRowNum());
	}

	/** An unknown MOM batch answers E_FICUW_006; a batch without rows E_FICUW_240 at the poll. */
	@Test
	public void noRows() throws Exception {
		ActionRunner runner = new ActionRunner();
		runner.run("/uwreports", "getReportDetails", "reportNo", "104", "reportFilterVO.reportType", "MOMReport",
				"batchHeaderVO.batchId", "RPTNONE", "batchHeaderVO.batchStatus", "E");
		String errors = ((SGReportAction) runner.getAction()).getActionErrors().toString();
		assertTrue(errors, errors.contains("not valid"));
		jdbc().update("INSERT INTO FIC_BATCH_HEADER (BATCH_ID, BATCH_TYPE, BATCH_STATUS) VALUES ('RPTMOM2', 'MOM_EXT', 'CP')");
		assertEquals(null, run(runner, "/uwreports", "getReportDetails", "keepAlive", "MOMReport",
				"reportNo", "104", "reportFilterVO.reportType", "MOMReport", "jasperFileName", "MOMReport.jrxml",
				"batchHeaderVO.batchId", "RPTMOM2", "batchHeaderVO.batchStatus", "E"));
		assertTrue(((SGReportAction) runner.getAction()).getActionErrors().toString().contains("No records"));
	}
}
