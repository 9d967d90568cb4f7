package com.milador.aic.utils.report.adapter;

import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.utils.logger.FICLogger;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.fill.JRSwapFileVirtualizer;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.util.JRSaver;
import net.sf.jasperreports.engine.util.JRSwapFile;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

/**
 * Drives JasperReports for one report run: loads the template (a compiled ".jasper", or a
 * ".jrxml" that is compiled), fills it from a data source with the given parameters, keeping at
 * most the configured number of pages in memory, and writes the result as PDF or CSV.
 * A template missing from the template folder is read from the classpath folder "reports/"; a
 * compiled template that does not exist yet is compiled from the ".jrxml" of the same name and
 * saved in the template folder.
 */
public class JasperAdapter066 {

	private static final FICLogger log = FICLogger.getLogger(JasperAdapter066.class, "REPORT");

	private FaReportInitializerVo initVo;

	private JRSwapFileVirtualizer virtualizer;

	private JasperPrint jasperPrint;

	/**
	 * Must run before createReport. It creates the output folder, which also holds the swap file.
	 */
	public void initReport(FaReportInitializerVo initVo) {
		log.debug("-> initReport()", initVo.getTemplateFilename());
		this.initVo = initVo;
		new File(initVo.getReportFilepath()).mkdirs();
		log.debug("<- initReport()");
	}

	/**
	 * Keeps the filled print for the print methods. Call closeReport after exporting so the swap
	 * file is removed.
	 */
	public void createReport(HashMap params, JRDataSource dataSource) throws JRException {
		log.debug("-> createReport()", initVo.getTemplateFilename());
		JasperReport report = loadTemplate();
		// A setting of zero or less falls back to 10 pages held in memory. Further pages go to the
		// swap file.
		int pages = initVo.getNoPagestoCache() > 0 ? initVo.getNoPagestoCache() : 10;
		// The swap file sits in the report folder, in 4096-byte blocks, growing by at least 100
		// blocks. true makes the virtualizer dispose of it on cleanup.
		virtualizer = new JRSwapFileVirtualizer(pages, new JRSwapFile(initVo.getReportFilepath(), 4096, 100), true);
		// The map is copied so the caller's map never receives the virtualizer. Null params give
		// an empty map.
		HashMap fillParams = params == null ? new HashMap() : new HashMap(params);
		fillParams.put(JRParameter.REPORT_VIRTUALIZER, virtualizer);
		jasperPrint = JasperFillManager.fillReport(report, fillParams, dataSource);
		log.debug("<- createReport()", "pages " + jasperPrint.getPages().size());
	}

	/**
	 * Needs createReport to have run first, or jasperPrint is null.
	 */
	public void printReportToPDF() throws JRException {
		log.debug("-> printReportToPDF()", outputFile());
		JasperExportManager.exportReportToPdfFile(jasperPrint, outputFile());
		log.debug("<- printReportToPDF()");
	}

	/**
	 * Same precondition as the PDF export. The output name should end in .csv, since it is used as
	 * given.
	 */
	public void printReportToCSV() throws JRException {
		log.debug("-> printReportToCSV()", outputFile());
		JRCsvExporter exporter = new JRCsvExporter();
		exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
		exporter.setExporterOutput(new SimpleWriterExporterOutput(new File(outputFile())));
		exporter.exportReport();
		log.debug("<- printReportToCSV()");
	}

	/**
	 * Also works when createReport never ran, because the virtualizer is then null.
	 */
	public void closeReport() {
		log.debug("-> closeReport()");
		if (virtualizer != null) {
			virtualizer.cleanup();
		}
		jasperPrint = null;
		log.debug("<- closeReport()");
	}

	/**
	 * Plain concatenation, so reportFilepath must end with a separator: "out/" + "r.pdf" gives
	 * "out/r.pdf".
	 */
	private String outputFile() {
		return initVo.getReportFilepath() + initVo.getReportFileName();
	}

	private JasperReport loadTemplate() throws JRException {
		String name = initVo.getTemplateFilename();
		File file = new File(initVo.getTemplateFilepath(), name);
		if (initVo.isPreCompiledTemplate()) {
			if (!file.exists()) {
				// Only a trailing ".jasper" is stripped. "claims.jasper" compiles "claims.jrxml",
				// and "claims" also compiles "claims.jrxml".
				JasperReport compiled = JasperCompileManager.compileReport(openSource(name.replaceAll("\\.jasper$", "") + ".jrxml"));
				// The template folder may not exist yet. Saving the compiled copy lets later runs
				// load it instead of compiling.
				file.getParentFile().mkdirs();
				JRSaver.saveObject(compiled, file);
				return compiled;
			}
			return (JasperReport) JRLoader.loadObject(file);
		}
		// When not precompiled, templateFilename names the .jrxml itself, and it is compiled on
		// every run.
		return JasperCompileManager.compileReport(openSource(name));
	}

	/**
	 * Looks in the template folder first, then in the classpath folder "reports/". It fails only
	 * when neither has the file.
	 */
	private InputStream openSource(String jrxmlName) throws JRException {
		File file = new File(initVo.getTemplateFilepath(), jrxmlName);
		if (file.exists()) {
			return JRLoader.getInputStream(file);
		}
		InputStream in = JasperAdapter066.class.getClassLoader().getResourceAsStream("reports/" + jrxmlName);
		if (in == null) {
			throw new JRException("Report template not found: " + jrxmlName);
		}
		return in;
	}
}
