/*
 * Holds the selection for the claims-by-duration report: a date range, a product level and
 * category, branch, product and agent ranges, and a criteria string.
 */
package com.milador.fic.claims.vo;

/**
 * Selection of the claims-by-duration report.
 */
public class ReportClaimByDurationVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String fromDate;

	protected String toDate;

	/**
	 * Each string date has a long twin with its own setter. Nothing here converts one into the
	 * other, so the caller must set both, and an unset long reads as 0.
	 */
	protected long fromDate_Long;

	protected long toDate_Long;

	protected String productLevel;

	protected String category;

	/**
	 * The from/to pairs are stored as given, with no check that from comes before to or that
	 * either one is present.
	 */
	protected String branchFrom;

	protected String branchTo;

	protected String productFrom;

	protected String productTo;

	protected String agentFrom;

	protected String agentTo;

	/**
	 * criteria is a free string that is held without any validation.
	 */
	protected String criteria;

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public long getFromDate_Long() {
		return fromDate_Long;
	}

	public void setFromDate_Long(long fromDate_Long) {
		this.fromDate_Long = fromDate_Long;
	}

	public long getToDate_Long() {
		return toDate_Long;
	}

	public void setToDate_Long(long toDate_Long) {
		this.toDate_Long = toDate_Long;
	}

	public String getProductLevel() {
		return productLevel;
	}

	public void setProductLevel(String productLevel) {
		this.productLevel = productLevel;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getBranchFrom() {
		return branchFrom;
	}

	public void setBranchFrom(String branchFrom) {
		this.branchFrom = branchFrom;
	}

	public String getBranchTo() {
		return branchTo;
	}

	public void setBranchTo(String branchTo) {
		this.branchTo = branchTo;
	}

	public String getProductFrom() {
		return productFrom;
	}

	public void setProductFrom(String productFrom) {
		this.productFrom = productFrom;
	}

	public String getProductTo() {
		return productTo;
	}

	public void setProductTo(String productTo) {
		this.productTo = productTo;
	}

	public String getAgentFrom() {
		return agentFrom;
	}

	public void setAgentFrom(String agentFrom) {
		this.agentFrom = agentFrom;
	}

	public String getAgentTo() {
		return agentTo;
	}

	public void setAgentTo(String agentTo) {
		this.agentTo = agentTo;
	}

	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}
}
