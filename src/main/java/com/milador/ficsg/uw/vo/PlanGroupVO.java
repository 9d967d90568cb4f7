/*
 * Pairs a plan code and a benefit code with a day count, an amount, a premium and a benefit
 * description. It also carries separate plan and benefit search fields. Every field starts as
 * null, and each setter stores its argument as given. Unlike the report objects, it implements
 * only Serializable and not ReportData.
 */
package com.milador.ficsg.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlanGroupVO implements Serializable {

	private String benefitCode = null;
	private String planCode = null;
	/**
	 * The day count is kept as a String, so callers must parse it before doing any arithmetic with
	 * it.
	 */
	private String numberofDays = null;
	/**
	 * The amount and premium stay null until set, so they must be checked for null before any
	 * BigDecimal arithmetic.
	 */
	private BigDecimal amount = null;
	private BigDecimal premium = null;
	/**
	 * The search fields are independent of planCode and benefitCode, and setting one never changes
	 * the other.
	 */
	private String planCodeSearch = null;
	private String benefitCodeSearch = null;
	private String benCdDescr = null;;
	
	public String getBenefitCode() {
		return benefitCode;
	}
	public void setBenefitCode(String benefitCode) {
		this.benefitCode = benefitCode;
	}
	public String getPlanCode() {
		return planCode;
	}
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}
	public String getNumberofDays() {
		return numberofDays;
	}
	public void setNumberofDays(String numberofDays) {
		this.numberofDays = numberofDays;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getPremium() {
		return premium;
	}
	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}
	public String getBenefitCodeSearch() {
		return benefitCodeSearch;
	}
	public void setBenefitCodeSearch(String benefitCodeSearch) {
		this.benefitCodeSearch = benefitCodeSearch;
	}
	public String getPlanCodeSearch() {
		return planCodeSearch;
	}
	public void setPlanCodeSearch(String planCodeSearch) {
		this.planCodeSearch = planCodeSearch;
	}
	public String getBenCdDescr() {
		return benCdDescr;
	}
	public void setBenCdDescr(String benCdDescr) {
		this.benCdDescr = benCdDescr;
	}
}
