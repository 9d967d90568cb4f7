/*
 * Carries the criteria of one report request as a serializable bean. Each criterion is a private
 * field, read and written through a plain getter and setter pair with no checks and no link
 * between fields. All fields are String or Date, so any criterion left unset reads back as null. A
 * reader of this object has to treat null as "no value given" rather than expect a default.
 */
package com.milador.fic.ri.to;

import java.io.Serializable;
import java.util.Date;

/**
 * Filter of the RI GL link (UPR / treaty premium) report.
 */
public class RIGLReportTO implements Serializable {

	/**
	 * Kept at 1 so that serialized instances stay readable after compatible changes such as adding
	 * a field; a field added later reads back as null from an older stream.
	 */
	private static final long serialVersionUID = 1L;

	private String dateBasis;
	/**
	 * The setter stores the caller's own Date object and the getter returns it, so changing that
	 * object later also changes this filter.
	 */
	private Date startDate;
	private Date endDate;
	/**
	 * Stored as given with no ordering check, so a start policy that sorts after the end policy is
	 * kept as is.
	 */
	private String startPolicy;
	private String endPolicy;
	private String currCode;
	private String branchCode;
	private String glCategory;
	private String productCode;
	private String accountCode;
	private String riCompany;
	private String reportCategory;
	private String reportType;
	private String treatyCode;

	public String getDateBasis() {
		return dateBasis;
	}

	public void setDateBasis(String dateBasis) {
		this.dateBasis = dateBasis;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getStartPolicy() {
		return startPolicy;
	}

	public void setStartPolicy(String startPolicy) {
		this.startPolicy = startPolicy;
	}

	public String getEndPolicy() {
		return endPolicy;
	}

	public void setEndPolicy(String endPolicy) {
		this.endPolicy = endPolicy;
	}

	public String getCurrCode() {
		return currCode;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getGlCategory() {
		return glCategory;
	}

	public void setGlCategory(String glCategory) {
		this.glCategory = glCategory;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public String getRiCompany() {
		return riCompany;
	}

	public void setRiCompany(String riCompany) {
		this.riCompany = riCompany;
	}

	public String getReportCategory() {
		return reportCategory;
	}

	public void setReportCategory(String reportCategory) {
		this.reportCategory = reportCategory;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getTreatyCode() {
		return treatyCode;
	}

	public void setTreatyCode(String treatyCode) {
		this.treatyCode = treatyCode;
	}
}
