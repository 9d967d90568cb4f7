/*
 * Holds the filter criteria for one report request as a mutable serializable bean: account, batch,
 * client, product, policy and state codes, several date ranges, and the report's file names,
 * format, number, title and type. Each field has a plain getter and setter with no validation,
 * defaulting or cross-field checks, so callers own consistency such as a from bound not exceeding
 * its to bound. Date bounds appear both as Date objects and as long values, and nothing here keeps
 * the two forms in step.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Report Filter VO.
 */
public class ReportFilterVO implements Serializable {

	/**
	 * Because the version id is fixed, Java serialization treats later field changes as
	 * compatible: fields added since a stream was written read back as null or zero, and fields no
	 * longer present are skipped.
	 */
	private static final long serialVersionUID = 1L;

	private String acctCd;

	public String getAcctCd() {
		return acctCd;
	}

	public void setAcctCd(String acctCd) {
		this.acctCd = acctCd;
	}

	private String batchId;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Primitive long bounds default to 0 when never set, so a reader cannot tell an unset bound
	 * from an explicit 0.
	 */
	private long certExtractionDateFrom;

	public long getCertExtractionDateFrom() {
		return certExtractionDateFrom;
	}

	public void setCertExtractionDateFrom(long certExtractionDateFrom) {
		this.certExtractionDateFrom = certExtractionDateFrom;
	}

	private long certExtractionDateTo;

	public long getCertExtractionDateTo() {
		return certExtractionDateTo;
	}

	public void setCertExtractionDateTo(long certExtractionDateTo) {
		this.certExtractionDateTo = certExtractionDateTo;
	}

	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	private String dateField;

	public String getDateField() {
		return dateField;
	}

	public void setDateField(String dateField) {
		this.dateField = dateField;
	}

	/**
	 * The Date is stored and returned as the same reference, so changing a Date obtained from the
	 * getter, or one passed to the setter, also changes this filter's value.
	 */
	private Date extrPeriodFrom;

	public Date getExtrPeriodFrom() {
		return extrPeriodFrom;
	}

	public void setExtrPeriodFrom(Date extrPeriodFrom) {
		this.extrPeriodFrom = extrPeriodFrom;
	}

	private Date extrPeriodTo;

	public Date getExtrPeriodTo() {
		return extrPeriodTo;
	}

	public void setExtrPeriodTo(Date extrPeriodTo) {
		this.extrPeriodTo = extrPeriodTo;
	}

	/**
	 * Parallel long form of the extraction period; setting it leaves extrPeriodFrom untouched, and
	 * setting extrPeriodFrom leaves this one at its previous value or 0.
	 */
	private long extractionPeriodFrom;

	public long getExtractionPeriodFrom() {
		return extractionPeriodFrom;
	}

	public void setExtractionPeriodFrom(long extractionPeriodFrom) {
		this.extractionPeriodFrom = extractionPeriodFrom;
	}

	private long extractionPeriodTo;

	public long getExtractionPeriodTo() {
		return extractionPeriodTo;
	}

	public void setExtractionPeriodTo(long extractionPeriodTo) {
		this.extractionPeriodTo = extractionPeriodTo;
	}

	private String figuresIn;

	public String getFiguresIn() {
		return figuresIn;
	}

	public void setFiguresIn(String figuresIn) {
		this.figuresIn = figuresIn;
	}

	private Date fromDate;

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	private String jasperFileName;

	public String getJasperFileName() {
		return jasperFileName;
	}

	public void setJasperFileName(String jasperFileName) {
		this.jasperFileName = jasperFileName;
	}

	private String month;

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	private String polType;

	public String getPolType() {
		return polType;
	}

	public void setPolType(String polType) {
		this.polType = polType;
	}

	private String polyear;

	public String getPolyear() {
		return polyear;
	}

	public void setPolyear(String polyear) {
		this.polyear = polyear;
	}

	private String prodCode;

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	/**
	 * Pairs with renRangeFrom below; both are Strings and are never compared here, so a reversed
	 * or non-numeric range is accepted as given.
	 */
	private String renRagneTo;

	public String getRenRagneTo() {
		return renRagneTo;
	}

	public void setRenRagneTo(String renRagneTo) {
		this.renRagneTo = renRagneTo;
	}

	private String renRangeFrom;

	public String getRenRangeFrom() {
		return renRangeFrom;
	}

	public void setRenRangeFrom(String renRangeFrom) {
		this.renRangeFrom = renRangeFrom;
	}

	private String reportFileName;

	public String getReportFileName() {
		return reportFileName;
	}

	public void setReportFileName(String reportFileName) {
		this.reportFileName = reportFileName;
	}

	private String reportFormat;

	public String getReportFormat() {
		return reportFormat;
	}

	public void setReportFormat(String reportFormat) {
		this.reportFormat = reportFormat;
	}

	/**
	 * Defaults to 0 when never set, which is indistinguishable from a request for report number 0.
	 */
	private int reportNo;

	public int getReportNo() {
		return reportNo;
	}

	public void setReportNo(int reportNo) {
		this.reportNo = reportNo;
	}

	private String reportTitle;

	public String getReportTitle() {
		return reportTitle;
	}

	public void setReportTitle(String reportTitle) {
		this.reportTitle = reportTitle;
	}

	private String reportType;

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	private String state;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Any String, including null, is accepted; no set of allowed flag values is enforced here.
	 */
	private String statusflag;

	public String getStatusflag() {
		return statusflag;
	}

	public void setStatusflag(String statusflag) {
		this.statusflag = statusflag;
	}

	private Date toDate;

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	private String xmlFileName;

	public String getXmlFileName() {
		return xmlFileName;
	}

	public void setXmlFileName(String xmlFileName) {
		this.xmlFileName = xmlFileName;
	}

	/**
	 * Year is kept as text, like month and polyear, and is never parsed here, so a malformed value
	 * is stored unchanged.
	 */
	private String year;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
