/*
 * Carries one coverage row of a quotation item section as plain fields with getters and setters.
 * It computes nothing, so premium is not derived here from sumInsured and rate, and callers keep
 * the three consistent. The inherited getKey uses only the quotation keys, so every coverage of
 * one option returns the same key, for example "Q1|0|1".
 */
package com.milador.fic.quot.services.vo;

import java.math.BigDecimal;

/**
 * One coverage of a quotation item section: its code, sum insured, rate and premium.
 */
public class QuotCoverageVO extends QuotHeaderVO {

	/**
	 * Fixed at 1L; changing it makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String itemNo;
	private String sectionNo;
	private String coverageCd;
	private String coverageDesc;
	private BigDecimal sumInsured;
	private BigDecimal rate;
	private BigDecimal premium;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getSectionNo() {
		return sectionNo;
	}

	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}

	public String getCoverageCd() {
		return coverageCd;
	}

	public void setCoverageCd(String coverageCd) {
		this.coverageCd = coverageCd;
	}

	public String getCoverageDesc() {
		return coverageDesc;
	}

	public void setCoverageDesc(String coverageDesc) {
		this.coverageDesc = coverageDesc;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	private String agreedValue;

	public String getAgreedValue() {
		return agreedValue;
	}

	public void setAgreedValue(String agreedValue) {
		this.agreedValue = agreedValue;
	}

	private String limit;

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	/**
	 * A text form of the rate, kept beside the numeric rate field; setting one leaves the other
	 * unchanged.
	 */
	private String rateText;

	public String getRateText() {
		return rateText;
	}

	public void setRateText(String rateText) {
		this.rateText = rateText;
	}

	/**
	 * Starts false, like any unset boolean field, until setRecalFlag(true) is called.
	 */
	private boolean recalFlag;

	public boolean getRecalFlag() {
		return recalFlag;
	}

	public void setRecalFlag(boolean recalFlag) {
		this.recalFlag = recalFlag;
	}
}
