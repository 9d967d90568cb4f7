/*
 * Serializable bean that carries one coverage's setup as twelve String properties. Each getter and
 * setter stores and returns the value unchanged. Nothing is validated, defaulted or derived, so
 * every property is null until a caller sets it.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;

/**
 * Value object: Coverage Set Up VO.
 */
public class CoverageSetUpVO implements Serializable {

	/**
	 * Fixed at 1L, so copies serialized before a compatible field change still deserialize.
	 * Changing this number makes older serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String adjustmentFlag;

	public String getAdjustmentFlag() {
		return adjustmentFlag;
	}

	public void setAdjustmentFlag(String adjustmentFlag) {
		this.adjustmentFlag = adjustmentFlag;
	}

	/**
	 * The percentage is kept as text, so any arithmetic needs the caller to parse it first, e.g.
	 * new BigDecimal("12.5"). An empty or non-numeric string throws NumberFormatException at that
	 * point.
	 */
	private String adjustmentPercentage;

	public String getAdjustmentPercentage() {
		return adjustmentPercentage;
	}

	public void setAdjustmentPercentage(String adjustmentPercentage) {
		this.adjustmentPercentage = adjustmentPercentage;
	}

	private String calculationBasis;

	public String getCalculationBasis() {
		return calculationBasis;
	}

	public void setCalculationBasis(String calculationBasis) {
		this.calculationBasis = calculationBasis;
	}

	private String coinsRecoveryIndicator;

	public String getCoinsRecoveryIndicator() {
		return coinsRecoveryIndicator;
	}

	public void setCoinsRecoveryIndicator(String coinsRecoveryIndicator) {
		this.coinsRecoveryIndicator = coinsRecoveryIndicator;
	}

	private String coverageCategory;

	public String getCoverageCategory() {
		return coverageCategory;
	}

	public void setCoverageCategory(String coverageCategory) {
		this.coverageCategory = coverageCategory;
	}

	/**
	 * The code is returned exactly as stored, with no trimming, so a code padded with spaces does
	 * not equal the unpadded one.
	 */
	private String coverageCode;

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	private String coverageCurrency;

	public String getCoverageCurrency() {
		return coverageCurrency;
	}

	public void setCoverageCurrency(String coverageCurrency) {
		this.coverageCurrency = coverageCurrency;
	}

	private String coverageDesc;

	public String getCoverageDesc() {
		return coverageDesc;
	}

	public void setCoverageDesc(String coverageDesc) {
		this.coverageDesc = coverageDesc;
	}

	private String coverageSubCategory;

	public String getCoverageSubCategory() {
		return coverageSubCategory;
	}

	public void setCoverageSubCategory(String coverageSubCategory) {
		this.coverageSubCategory = coverageSubCategory;
	}

	private String creditDebitIndicator;

	public String getCreditDebitIndicator() {
		return creditDebitIndicator;
	}

	public void setCreditDebitIndicator(String creditDebitIndicator) {
		this.creditDebitIndicator = creditDebitIndicator;
	}

	private String inExIndicator;

	public String getInExIndicator() {
		return inExIndicator;
	}

	public void setInExIndicator(String inExIndicator) {
		this.inExIndicator = inExIndicator;
	}

	/**
	 * Compared as strings, serial numbers put "10" before "9", so numeric ordering needs
	 * conversion first. The class keeps Object's equals, so two beans with the same values are
	 * still unequal.
	 */
	private String serialNum;

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
}
