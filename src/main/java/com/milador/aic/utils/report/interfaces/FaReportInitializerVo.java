/*
 * Holds the settings that JasperAdapter066 only reads: initReport creates the output folder,
 * createReport takes the page count, loadTemplate the template fields, and outputFile joins the
 * output folder and file name.
 */
package com.milador.aic.utils.report.interfaces;

import java.io.Serializable;

/**
 * Settings of one report run: where the template is and whether it is compiled, where the
 * output goes, and how many pages the engine keeps in memory.
 */
public class FaReportInitializerVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When true, loadTemplate loads templateFilename as compiled; if that file is absent it
	 * compiles the same name with ".jasper" swapped for ".jrxml" and saves the result.
	 */
	private boolean preCompiledTemplate;

	private String templateFilepath;

	private String templateFilename;

	/**
	 * Joined to reportFileName with no separator, so "out/" and "r.pdf" give "out/r.pdf"; the swap
	 * file is kept here too.
	 */
	private String reportFilepath;

	private String reportFileName;

	/**
	 * Zero or less makes createReport keep 10 pages.
	 */
	private int noPagestoCache;

	public boolean isPreCompiledTemplate() {
		return preCompiledTemplate;
	}

	public void setPreCompiledTemplate(boolean preCompiledTemplate) {
		this.preCompiledTemplate = preCompiledTemplate;
	}

	public String getTemplateFilepath() {
		return templateFilepath;
	}

	public void setTemplateFilepath(String templateFilepath) {
		this.templateFilepath = templateFilepath;
	}

	public String getTemplateFilename() {
		return templateFilename;
	}

	public void setTemplateFilename(String templateFilename) {
		this.templateFilename = templateFilename;
	}

	public String getReportFilepath() {
		return reportFilepath;
	}

	public void setReportFilepath(String reportFilepath) {
		this.reportFilepath = reportFilepath;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public void setReportFileName(String reportFileName) {
		this.reportFileName = reportFileName;
	}

	public int getNoPagestoCache() {
		return noPagestoCache;
	}

	public void setNoPagestoCache(int noPagestoCache) {
		this.noPagestoCache = noPagestoCache;
	}
}
