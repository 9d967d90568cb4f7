/*
 * Carries the inputs a new quotation starts from (product, branch, prospect, start date and
 * operator id) as a serializable bean with independent setters and no checks.
 */
package com.milador.fic.quot.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * What a new quotation is defaulted from: product, branch, prospect, the start date and the operator.
 */
public class QuotDefaultVO implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading back earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private String product;
	private String branch;
	private String prospect;
	/**
	 * Stored by reference, so changing the Date passed in or returned also changes this value.
	 */
	private Date fromDate;
	private String userId;

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getProspect() {
		return prospect;
	}

	public void setProspect(String prospect) {
		this.prospect = prospect;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
