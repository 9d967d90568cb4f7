/*
 * Turns a list of report rows into a JasperReports output file. The rows are wrapped as a bean
 * data source, and the caller's parameters are copied and given the company name. An adapter is
 * then set up with a precompiled template and the output folder, fills the report and prints it.
 * The adapter is closed afterwards whether printing succeeded or not.
 */
package com.milador.fic.acnt.reports.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.acnt.reports.AcntReportDataSource;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.List;

/**
 * Writes the GL link reports with JasperReports: PDF, or CSV when the parameter
 * IS_PDF_REPORT is false; the file is REPORT_FILE_NAME in the output folder.
 */
public class GLLinkReportHelper {

	private static FICLogger log = FICLogger.getLogger(GLLinkReportHelper.class, "Accounts");

	public static void writeToPDFFile(HashMap params, List rows, String templateLocation, String outputLocation,
			String jasperName, String companyName, APXCTXT apxctxt) throws DataNotFoundException, FABusinessException {
		log.debug("-> writeToPDFFile()", jasperName);
		// Empty or null rows stop the run before any adapter is created, so no empty file is
		// written.
		if (rows == null || rows.isEmpty()) {
			throw new DataNotFoundException("No Records Exists: " + jasperName);
		}
		// The copy leaves the caller's map unchanged; the file name and the format flag are still
		// read from the original params.
		HashMap reportParams = new HashMap(params);
		reportParams.put("COMPANY_NAME", companyName);
		FaReportInitializerVo init = new FaReportInitializerVo();
		init.setPreCompiledTemplate(true);
		init.setTemplateFilepath(templateLocation);
		init.setTemplateFilename(jasperName + ".jasper");
		init.setReportFilepath(outputLocation);
		init.setReportFileName((String) params.get("REPORT_FILE_NAME"));
		init.setNoPagestoCache(50);
		JasperAdapter066 adapter = new JasperAdapter066();
		try {
			adapter.initReport(init);
			adapter.createReport(reportParams, new AcntReportDataSource(rows));
			// Only an explicit Boolean.FALSE selects CSV; a missing key, null or the String
			// "false" all fall through to PDF.
			if (Boolean.FALSE.equals(params.get("IS_PDF_REPORT"))) {
				adapter.printReportToCSV();
			} else {
				adapter.printReportToPDF();
			}
		} catch (net.sf.jasperreports.engine.JRException e) {
			// The JRException is kept as the cause of the business exception.
			throw new FABusinessException("Unable to find the file", e);
		} finally {
			adapter.closeReport();
		}
		log.debug("<- writeToPDFFile()");
	}
}
