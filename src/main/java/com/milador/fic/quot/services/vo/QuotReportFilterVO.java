/*
 * Holds a report type, an output file name and optional product and status filters, and is passed
 * to QuotationService.findConciseTotal. It does not extend QuotHeaderVO, so it does not pick out a
 * single quotation by number.
 */
package com.milador.fic.quot.services.vo;

import java.io.Serializable;

/**
 * Selects the quotations of a report and names the report and its file.
 */
public class QuotReportFilterVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String reportType;
	/**
	 * Stored as given; no path or extension is added here.
	 */
	private String reportFileName;
	private String product;
	private String quotStatus;

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public void setReportFileName(String reportFileName) {
		this.reportFileName = reportFileName;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getQuotStatus() {
		return quotStatus;
	}

	public void setQuotStatus(String quotStatus) {
		this.quotStatus = quotStatus;
	}
}
