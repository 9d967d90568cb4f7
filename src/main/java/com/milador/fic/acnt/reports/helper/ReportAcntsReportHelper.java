package com.milador.fic.acnt.reports.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.acnt.dto.search.ReportDataVO;
import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.acnt.reports.AcntReportDataSource;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes the accounts reports with JasperReports: a PDF from the report's template, or a report
 * compiled at run time from its ".jrxml" (statement of account).
 */
public class ReportAcntsReportHelper {

	private static FICLogger log = FICLogger.getLogger(ReportAcntsReportHelper.class, "Accounts");

	/**
	 * Writes the report from the ".jrxml" named, which must be in the template folder or among the
	 * shipped templates; throws FASystemException "Jrxml File is missing" when it is not, and
	 * DataNotFoundException when there are no rows.
	 */
	public static void generateDynamicReport(ReportsVO reportsVO, Collection<ReportDataVO> rows, Map params,
			String jrxmlFileName, String templateLocation, String outputLocation, APXCTXT apxctxt) throws FASystemException, DataNotFoundException {
		log.debug("-> generateDynamicReport()", jrxmlFileName);
		if (rows == null || rows.isEmpty()) {
			throw new DataNotFoundException("No Records Exists: " + reportsVO.getReportName());
		}
		// Looks in the template folder first, then on the classpath under "reports/".
		// templateLocation is joined directly to the file name, so it must end with a separator.
		if (!new java.io.File(templateLocation + jrxmlFileName).exists()
				&& ReportAcntsReportHelper.class.getClassLoader().getResource("reports/" + jrxmlFileName) == null) {
			throw new FASystemException("Jrxml File is missing");
		}
		// Copies params so the caller's map is not changed.
		write(reportsVO, rows, new HashMap(params), templateLocation, outputLocation, jrxmlFileName, false);
		log.debug("<- generateDynamicReport()");
	}

	/**
	 * Writes the report as a PDF from the template named, with the column headers and the company
	 * as parameters; throws DataNotFoundException when there are no rows.
	 */
	public static void writeToPDFFile(ReportsVO reportsVO, Collection rows, HashMap columnHeaders, String templateLocation,
			String outputLocation, String jasperName, String companyName, APXCTXT apxctxt) throws DataNotFoundException {
		log.debug("-> writeToPDFFile()", jasperName);
		if (rows == null || rows.isEmpty()) {
			throw new DataNotFoundException("No Records Exists: " + reportsVO.getReportName());
		}
		// A null header map is allowed. COMPANY_NAME and REPORT_NAME are put after the copy, so
		// they override header entries with the same keys.
		HashMap params = columnHeaders == null ? new HashMap() : new HashMap(columnHeaders);
		params.put("COMPANY_NAME", companyName);
		params.put("REPORT_NAME", reportsVO.getReportName());
		write(reportsVO, rows, params, templateLocation, outputLocation, jasperName + ".jasper", true);
		log.debug("<- writeToPDFFile()");
	}

	/**
	 * Shared by both entry points. preCompiled true means templateName is a ".jasper" file; false
	 * means a ".jrxml" to compile.
	 */
	private static void write(ReportsVO reportsVO, Collection rows, HashMap params, String templateLocation,
			String outputLocation, String templateName, boolean preCompiled) {
		FaReportInitializerVo init = new FaReportInitializerVo();
		init.setPreCompiledTemplate(preCompiled);
		init.setTemplateFilepath(templateLocation);
		init.setTemplateFilename(templateName);
		init.setReportFilepath(outputLocation);
		// The file name comes from the value object; AcntReportBean sets it with a ".pdf" suffix.
		init.setReportFileName(reportsVO.getReportFileName());
		init.setNoPagestoCache(50);
		JasperAdapter066 adapter = new JasperAdapter066();
		try {
			adapter.initReport(init);
			// Copies the rows into a list because the data source takes a List, not any
			// Collection.
			adapter.createReport(params, new AcntReportDataSource(new ArrayList(rows)));
			adapter.printReportToPDF();
		} catch (net.sf.jasperreports.engine.JRException e) {
			// Wrapped with the template name. closeReport still runs afterwards.
			throw new FASystemException("Report " + templateName + " could not be written", e);
		} finally {
			adapter.closeReport();
		}
	}
}
