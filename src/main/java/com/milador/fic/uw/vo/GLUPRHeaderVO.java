/*
 * Holds four Strings, branch, category, product and premCurrency, behind plain getters and
 * setters. It keeps no reference to GLUPRDetailVO objects, so any link between a header and detail
 * rows is made outside this class.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: GLUPRHeader VO.
 */
public class GLUPRHeaderVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branch;

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	private String premCurrency;

	public String getPremCurrency() {
		return premCurrency;
	}

	public void setPremCurrency(String premCurrency) {
		this.premCurrency = premCurrency;
	}

	private String product;

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}
}
