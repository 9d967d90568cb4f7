package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Product Setup VO.
 */
public class ProductSetupVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Like the renewal rederive setting below, this is text with no default and no checked values.
	 */
	private String premiumCurrency;

	public String getPremiumCurrency() {
		return premiumCurrency;
	}

	public void setPremiumCurrency(String premiumCurrency) {
		this.premiumCurrency = premiumCurrency;
	}

	private String renewalRederiveCovg;

	public String getRenewalRederiveCovg() {
		return renewalRederiveCovg;
	}

	public void setRenewalRederiveCovg(String renewalRederiveCovg) {
		this.renewalRederiveCovg = renewalRederiveCovg;
	}

	/** The percentage the product's renewal sums insured are indexed by; null when they are not. */
	private BigDecimal indexPercentage;

	/**
	 * Callers must handle null, which means no indexing.
	 */
	public BigDecimal getIndexPercentage() {
		return indexPercentage;
	}

	public void setIndexPercentage(BigDecimal indexPercentage) {
		this.indexPercentage = indexPercentage;
	}
}
