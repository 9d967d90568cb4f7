/*
 * Carries one policy-level coverage of a quotation: its code and category, sequence, rate fields
 * and premium. The coverage code can be read and written under two names, getCoverageCd and
 * getCovgCd, and both use one field. The amounts mix types: premium and the two rate amounts are
 * FinanceAmount objects, which IntegrationUtil.createFinanceAmount builds from a currency, a rate
 * and an amount. premCurrency and premCurrencyRate sit in separate fields, and nothing here keeps
 * them in step with premium.
 */
package com.milador.fic.quot.services.vo;

import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;
/**
 * One policy-level coverage of a quotation.
 */
public class QuotPolicyCoverageVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	/**
	 * A String sequence, separate from the int covgSequence; setting one leaves the other
	 * unchanged, and covgSequence starts at 0.
	 */
	private String seqNo;
	private String coverageCd;
	private String coverageDesc;

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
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

	private String covgCategory;

	public String getCovgCategory() {
		return covgCategory;
	}

	public void setCovgCategory(String covgCategory) {
		this.covgCategory = covgCategory;
	}

	private String covgCategoryDesc;

	public String getCovgCategoryDesc() {
		return covgCategoryDesc;
	}

	public void setCovgCategoryDesc(String covgCategoryDesc) {
		this.covgCategoryDesc = covgCategoryDesc;
	}

	/** The coverage code under the name that the policy conversion reads. */
	public String getCovgCd() {
		return coverageCd;
	}

	/**
	 * Writes the same field as setCoverageCd, so whichever of the two runs last decides the code.
	 */
	public void setCovgCd(String covgCd) {
		this.coverageCd = covgCd;
	}

	private int covgSequence;

	public int getCovgSequence() {
		return covgSequence;
	}

	public void setCovgSequence(int covgSequence) {
		this.covgSequence = covgSequence;
	}

	private String covgSubCategory;

	public String getCovgSubCategory() {
		return covgSubCategory;
	}

	public void setCovgSubCategory(String covgSubCategory) {
		this.covgSubCategory = covgSubCategory;
	}

	/**
	 * Starts false, like recalFlag, until it is set explicitly.
	 */
	private boolean overFlag;

	public boolean getOverFlag() {
		return overFlag;
	}

	public void setOverFlag(boolean overFlag) {
		this.overFlag = overFlag;
	}

	private String premCurrency;

	public String getPremCurrency() {
		return premCurrency;
	}

	public void setPremCurrency(String premCurrency) {
		this.premCurrency = premCurrency;
	}

	private BigDecimal premCurrencyRate;

	public BigDecimal getPremCurrencyRate() {
		return premCurrencyRate;
	}

	public void setPremCurrencyRate(BigDecimal premCurrencyRate) {
		this.premCurrencyRate = premCurrencyRate;
	}

	/**
	 * A FinanceAmount, not a BigDecimal like primeOldAnnualPremium, so the two are read
	 * differently.
	 */
	private FinanceAmount premium;

	public FinanceAmount getPremium() {
		return premium;
	}

	public void setPremium(FinanceAmount premium) {
		this.premium = premium;
	}

	private BigDecimal primeOldAnnualPremium;

	public BigDecimal getPrimeOldAnnualPremium() {
		return primeOldAnnualPremium;
	}

	public void setPrimeOldAnnualPremium(BigDecimal primeOldAnnualPremium) {
		this.primeOldAnnualPremium = primeOldAnnualPremium;
	}

	/**
	 * rateAmountS and rateAmountU are FinanceAmounts while rateS and rateU are BigDecimals. All
	 * four are set independently, and none is computed from another here.
	 */
	private FinanceAmount rateAmountS;

	public FinanceAmount getRateAmountS() {
		return rateAmountS;
	}

	public void setRateAmountS(FinanceAmount rateAmountS) {
		this.rateAmountS = rateAmountS;
	}

	private FinanceAmount rateAmountU;

	public FinanceAmount getRateAmountU() {
		return rateAmountU;
	}

	public void setRateAmountU(FinanceAmount rateAmountU) {
		this.rateAmountU = rateAmountU;
	}

	private BigDecimal rateS;

	public BigDecimal getRateS() {
		return rateS;
	}

	public void setRateS(BigDecimal rateS) {
		this.rateS = rateS;
	}

	/**
	 * A text form of the rate, stored apart from the numeric rate fields.
	 */
	private String rateText;

	public String getRateText() {
		return rateText;
	}

	public void setRateText(String rateText) {
		this.rateText = rateText;
	}

	/**
	 * rateType is free text and does not choose between the S and U fields in this class.
	 */
	private String rateType;

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	private BigDecimal rateU;

	public BigDecimal getRateU() {
		return rateU;
	}

	public void setRateU(BigDecimal rateU) {
		this.rateU = rateU;
	}

	private boolean recalFlag;

	public boolean getRecalFlag() {
		return recalFlag;
	}

	public void setRecalFlag(boolean recalFlag) {
		this.recalFlag = recalFlag;
	}
}
