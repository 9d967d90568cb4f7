/*
 * Holds the product document check list a claim refers to, as a check-list id and a product code.
 * It is a serializable bean with plain accessors.
 */
package com.milador.fic.claims.vo;

/**
 * The product document check list of a claim.
 */
public class ClaimProductDocChkListVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String chkListId;

	protected String productCd;

	public String getChkListId() {
		return chkListId;
	}

	public void setChkListId(String chkListId) {
		this.chkListId = chkListId;
	}

	public String getProductCd() {
		return productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}
}
