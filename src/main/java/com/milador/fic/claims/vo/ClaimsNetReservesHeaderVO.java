/*
 * Groups one GL category's reinsurance reserves under a key of GL category, branch, product, RI
 * currency, RI company and treaty code, with the reserve lines in a list. The setters store their
 * values as given and check nothing, so any field that has not been set reads as null.
 */
package com.milador.fic.claims.vo;

import java.util.List;

/**
 * RI reserves of one GL group.
 */
public class ClaimsNetReservesHeaderVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String glCatCode;

	protected String branchCode;

	protected String productCode;

	protected String riCurrency;

	protected String riComp;

	protected String treatyCode;

	/**
	 * The list is raw, so nothing checks the type of its elements and readers must cast them. The
	 * setter keeps the caller's list itself, so later changes to that list show through the
	 * getter.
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

	public String getRiCurrency() {
		return riCurrency;
	}

	public void setRiCurrency(String riCurrency) {
		this.riCurrency = riCurrency;
	}

	public String getRiComp() {
		return riComp;
	}

	public void setRiComp(String riComp) {
		this.riComp = riComp;
	}

	public String getTreatyCode() {
		return treatyCode;
	}

	public void setTreatyCode(String treatyCode) {
		this.treatyCode = treatyCode;
	}

	public List getReservesDetailVOList() {
		return reservesDetailVOList;
	}

	public void setReservesDetailVOList(List reservesDetailVOList) {
		this.reservesDetailVOList = reservesDetailVOList;
	}
}
