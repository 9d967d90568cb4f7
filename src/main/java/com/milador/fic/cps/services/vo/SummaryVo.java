/*
 * Holds two BigDecimal amounts, charges and commission tax, that stay null until set and are never
 * computed here.
 */
package com.milador.fic.cps.services.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Summary Vo.
 */
public class SummaryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal charges;

	public BigDecimal getCharges() {
		return charges;
	}

	public void setCharges(BigDecimal charges) {
		this.charges = charges;
	}

	private BigDecimal commissionTax;

	public BigDecimal getCommissionTax() {
		return commissionTax;
	}

	public void setCommissionTax(BigDecimal commissionTax) {
		this.commissionTax = commissionTax;
	}
}
