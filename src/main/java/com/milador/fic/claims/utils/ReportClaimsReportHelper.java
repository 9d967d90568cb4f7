package com.milador.fic.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.ReadProductProp;

import java.io.File;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Fills a claims report template (a .jrxml beside the named .jasper in the report folder) with
 * the rows and writes the PDF into the temp folder, where the download actions read it.
 */
public class ReportClaimsReportHelper {

	private static FICLogger log = FICLogger.getLogger(ReportClaimsReportHelper.class, "CLMS");

	public static void writeToPDFFile(String pdfFileName, String jasperFileName, List rows, Map parameters, int copies,
			APXCTXT ctx) throws Exception {
		log.debug(ctx.getWebOprId(), "-> writeToPDFFile()", pdfFileName);
		// Only the base name counts: any directory in jasperFileName is dropped, and the template
		// is looked up in the configured folder.
		String name = new File(jasperFileName).getName();
		// The suffix is cut only when present, so "claims/gst.jasper" and "gst" both give
		// "gst.jrxml", while "gst.pdf" gives "gst.pdf.jrxml".
		if (name.endsWith(".jasper")) {
			name = name.substring(0, name.length() - ".jasper".length());
		}
		File template = new File(ConfigurationReader.folder, name + ".jrxml");
		// The template is compiled from source on every call.
		JasperReport report = JasperCompileManager.compileReport(template.getPath());
		JasperPrint print;
		try {
			// The sub-report connection is closed whether or not filling succeeds, so the caller
			// must not use it afterwards.
			print = JasperFillManager.fillReport(report, parameters, new JRBeanCollectionDataSource(rows));
		} finally {
			// a connection handed in for the report's sub-reports is opened for this report alone
			if (parameters.get("SubReportConnection") instanceof Connection) {
				((Connection) parameters.get("SubReportConnection")).close();
			}
		}
		File folder = new File(ReadProductProp.retTempFolderPath());
		// Creates the temp folder if it is missing.
		folder.mkdirs();
		// Only the last name segment of pdfFileName is kept, so "x/y/claim.pdf" is written as
		// claim.pdf in the temp folder and replaces any earlier file of that name.
		JasperExportManager.exportReportToPdfFile(print, new File(folder, new File(pdfFileName).getName()).getPath());
		log.debug(ctx.getWebOprId(), "<- writeToPDFFile()", copies);
	}
}
