/*
 * A serializable bean of four values, each reached only through its getter and setter, with no
 * checks and no derived values.
 */
package com.milador.ficsg.uw.vo;

import java.io.Serializable;

/**
 * Value object: Ren DCSeries Setup VO.
 */
public class RenDCSeriesSetupVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	private String prefix;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	private String prodGroupCd;

	public String getProdGroupCd() {
		return prodGroupCd;
	}

	public void setProdGroupCd(String prodGroupCd) {
		this.prodGroupCd = prodGroupCd;
	}

	/**
	 * A primitive int, so it starts at 0 and cannot be null; an unset year and year 0 look the
	 * same.
	 */
	private int yearId;

	public int getYearId() {
		return yearId;
	}

	public void setYearId(int yearId) {
		this.yearId = yearId;
	}
}
