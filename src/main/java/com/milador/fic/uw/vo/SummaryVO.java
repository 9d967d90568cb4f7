/*
 * Holds two BigDecimal totals, primeIncrChrgs and primeIncrCommTax, as a serializable bean. Both
 * start null, so callers adding them must handle null rather than assume zero.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Summary VO.
 */
public class SummaryVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal primeIncrChrgs;

	public BigDecimal getPrimeIncrChrgs() {
		return primeIncrChrgs;
	}

	public void setPrimeIncrChrgs(BigDecimal primeIncrChrgs) {
		this.primeIncrChrgs = primeIncrChrgs;
	}

	private BigDecimal primeIncrCommTax;

	public BigDecimal getPrimeIncrCommTax() {
		return primeIncrCommTax;
	}

	public void setPrimeIncrCommTax(BigDecimal primeIncrCommTax) {
		this.primeIncrCommTax = primeIncrCommTax;
	}
}
