/*
 * Carries the selection for the claims GL reports: a date range in text and long form, the report
 * type and two report texts, the date basis, and optional RI company, branch, product, GL
 * category, treaty and account filters. Every setter stores its value as given except
 * setReportType, which upper-cases it. Because of that, readers can compare report types in a
 * single case.
 */
package com.milador.fic.claims.vo;

/**
 * Selection of the claims GL reports.
 */
public class ClaimsGLExtractionReportVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The date range is stored twice, as text here and as longs in the _long fields. No setter
	 * updates the other form, and nothing checks that from comes before to.
	 */
	protected String strDateRangeFrom;

	protected String strDateRangeTo;

	/**
	 * Primitive longs, so an unset bound reads 0.
	 */
	protected long dateRangeFrom_long;

	protected long dateRangeTo_long;

	protected String reportType;

	protected String reportText1;

	protected String reportText2;

	protected String dateBasis;

	protected String riCompany;

	protected String branchCd;

	protected String productCd;

	protected String glCategory;

	protected String treatyCd;

	protected String accountCd;

	public String getStrDateRangeFrom() {
		return strDateRangeFrom;
	}

	public void setStrDateRangeFrom(String strDateRangeFrom) {
		this.strDateRangeFrom = strDateRangeFrom;
	}

	public String getStrDateRangeTo() {
		return strDateRangeTo;
	}

	public void setStrDateRangeTo(String strDateRangeTo) {
		this.strDateRangeTo = strDateRangeTo;
	}

	public long getDateRangeFrom_long() {
		return dateRangeFrom_long;
	}

	public void setDateRangeFrom_long(long dateRangeFrom_long) {
		this.dateRangeFrom_long = dateRangeFrom_long;
	}

	public long getDateRangeTo_long() {
		return dateRangeTo_long;
	}

	public void setDateRangeTo_long(long dateRangeTo_long) {
		this.dateRangeTo_long = dateRangeTo_long;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		// The type is upper-cased with String.toUpperCase(), which uses the JVM's default locale,
		// so setReportType("gl") stores "GL". A null argument throws NullPointerException, so a
		// caller with no type must skip this setter.
		this.reportType = reportType.toUpperCase();
	}

	public String getReportText1() {
		return reportText1;
	}

	public void setReportText1(String reportText1) {
		this.reportText1 = reportText1;
	}

	public String getReportText2() {
		return reportText2;
	}

	public void setReportText2(String reportText2) {
		this.reportText2 = reportText2;
	}

	public String getDateBasis() {
		return dateBasis;
	}

	public void setDateBasis(String dateBasis) {
		this.dateBasis = dateBasis;
	}

	public String getRiCompany() {
		return riCompany;
	}

	public void setRiCompany(String riCompany) {
		this.riCompany = riCompany;
	}

	public String getBranchCd() {
		return branchCd;
	}

	public void setBranchCd(String branchCd) {
		this.branchCd = branchCd;
	}

	public String getProductCd() {
		return productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}

	public String getGlCategory() {
		return glCategory;
	}

	public void setGlCategory(String glCategory) {
		this.glCategory = glCategory;
	}

	public String getTreatyCd() {
		return treatyCd;
	}

	public void setTreatyCd(String treatyCd) {
		this.treatyCd = treatyCd;
	}

	public String getAccountCd() {
		return accountCd;
	}

	public void setAccountCd(String accountCd) {
		this.accountCd = accountCd;
	}
}
