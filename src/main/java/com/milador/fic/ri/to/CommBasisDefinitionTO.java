/*
 * Defines one commission basis short code, its description and its commission percentage.
 */
package com.milador.fic.ri.to;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Definition of a commission basis short code.
 */
public class CommBasisDefinitionTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String shortCode;
	private String description;
	/**
	 * setAllocommissionPercent copies this value to the allocation row as it is, so a null here
	 * sets the row's commission percentage to null.
	 */
	private BigDecimal commPercent;

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getCommPercent() {
		return commPercent;
	}

	public void setCommPercent(BigDecimal commPercent) {
		this.commPercent = commPercent;
	}
}
