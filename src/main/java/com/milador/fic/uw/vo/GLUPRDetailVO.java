/*
 * Holds a String key and three BigDecimals, baseUPR, primeUPR and premCurrencyRate, each stored as
 * given. Nothing here computes any of them from the others, so keeping them consistent is left to
 * the caller.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: GLUPRDetail VO.
 */
public class GLUPRDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal baseUPR;

	public BigDecimal getBaseUPR() {
		return baseUPR;
	}

	public void setBaseUPR(BigDecimal baseUPR) {
		this.baseUPR = baseUPR;
	}

	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	private BigDecimal premCurrencyRate;

	public BigDecimal getPremCurrencyRate() {
		return premCurrencyRate;
	}

	public void setPremCurrencyRate(BigDecimal premCurrencyRate) {
		this.premCurrencyRate = premCurrencyRate;
	}

	private BigDecimal primeUPR;

	public BigDecimal getPrimeUPR() {
		return primeUPR;
	}

	public void setPrimeUPR(BigDecimal primeUPR) {
		this.primeUPR = primeUPR;
	}
}
