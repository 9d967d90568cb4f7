/*
 * Produces one PDF report from a JRXML template with JasperReports through the report adapter.
 * writeToPDFFile points the adapter at the template and the output file, both in the RI report
 * folder. It then hands over the parameters and rows, prints to PDF and closes the report whether
 * or not a step fails.
 */
package com.milador.fic.ri.helper;

import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.fic.ri.services.FICRIConstants;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Writes RI reports: fills a report template with rows (column name to value) and saves the PDF
 * in the RI report folder.
 */
public class ReportRefreshHelper {

	private static FICLogger log = FICLogger.getLogger(ReportRefreshHelper.class, "RI");

	/**
	 * jasperFileName is the template name without extension: "riSlip" reads riSlip.jrxml. Each
	 * element of rows must be a Map of column name to value, as JRMapCollectionDataSource expects.
	 * params is copied into a new HashMap, so the caller's map is not the one handed to the
	 * report; a null params throws NullPointerException before the report is created.
	 */
	public static void writeToPDFFile(String pdfFileName, String jasperFileName, List rows, Map params) throws Exception {
		log.debug("-> writeToPDFFile() " + jasperFileName + " " + pdfFileName);
		FaReportInitializerVo initVo = new FaReportInitializerVo();
		// Marks the template as not precompiled, matching the .jrxml source file named on the next
		// line.
		initVo.setPreCompiledTemplate(false);
		initVo.setTemplateFilepath(FICRIConstants.reportFilePath());
		initVo.setTemplateFilename(jasperFileName + ".jrxml");
		initVo.setReportFilepath(FICRIConstants.reportFilePath());
		initVo.setReportFileName(pdfFileName);
		JasperAdapter066 adapter = new JasperAdapter066();
		adapter.initReport(initVo);
		try {
			adapter.createReport(new HashMap(params), new JRMapCollectionDataSource(rows));
			adapter.printReportToPDF();
		} finally {
			adapter.closeReport();
		}
		log.debug("<- writeToPDFFile()");
	}
}
