/*
 * Groups one GL category's gross reserves under GL category, branch, product and claim currency,
 * with its reserve lines in a list.
 */
package com.milador.fic.claims.vo;

import java.util.List;

/**
 * Gross reserves of one GL group.
 */
public class ClaimsReservesHeaderVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String glCatCode;

	protected String branchCode;

	protected String productCode;

	protected String claimCurrency;

	/**
	 * The list is raw and stored by reference, so callers cast its elements, and changes made to
	 * the list after it is set stay visible.
	 */
	protected List reservesDetailVOList;

	public String getGlCatCode() {
		return glCatCode;
	}

	public void setGlCatCode(String glCatCode) {
		this.glCatCode = glCatCode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getClaimCurrency() {
		return claimCurrency;
	}

	public void setClaimCurrency(String claimCurrency) {
		this.claimCurrency = claimCurrency;
	}

	public List getReservesDetailVOList() {
		return reservesDetailVOList;
	}

	public void setReservesDetailVOList(List reservesDetailVOList) {
		this.reservesDetailVOList = reservesDetailVOList;
	}
}
