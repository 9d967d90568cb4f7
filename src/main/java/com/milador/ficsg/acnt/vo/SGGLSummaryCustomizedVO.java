/*
 * Serializable bean for one ledger line: account keys, currency, debit and credit amounts in
 * original and base terms, a debit/credit indicator and an accounting period. It has no logic:
 * every getter returns its field and every setter stores its argument unchanged, including null.
 */
package com.milador.ficsg.acnt.vo;

import com.milador.ficsg.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;

public class SGGLSummaryCustomizedVO implements Serializable {
	/**
	 * Fields have package access, so classes in this package can read and write them without the
	 * accessors. As an int, lineNo starts at 0.
	 */
	int lineNo;
	/**
	 * businessUnit, ledger and dept start with fixed defaults; the other strings are null until
	 * set.
	 */
	String businessUnit = "42000", ledger = "LOCAL", dept = "", account,
			product, chartField1, chartField2, chartField3, currency,
			lineDescription;
	/**
	 * The four debit and credit amounts start at Utils.ZERO_DECIMAL, so they can be read before
	 * they are set.
	 */
	BigDecimal drOriginalAmt = Utils.ZERO_DECIMAL,
			drBaseAmt = Utils.ZERO_DECIMAL, crOriginalAmt = Utils.ZERO_DECIMAL,
			crBaseAmt = Utils.ZERO_DECIMAL;
	/**
	 * Unlike the debit and credit amounts, these start null, so code doing arithmetic on them must
	 * set them first or check for null.
	 */
	BigDecimal originalAmt, baseAmt;
	/**
	 * The exchange rate is kept as a String, so any calculation with it needs a parse step.
	 */
	String dcIndicator, currencyExchangeRate, hoa, accPeriod;

	public BigDecimal getOriginalAmt() {
		return originalAmt;
	}

	public void setOriginalAmt(BigDecimal originalAmt) {
		this.originalAmt = originalAmt;
	}

	public BigDecimal getBaseAmt() {
		return baseAmt;
	}

	public void setBaseAmt(BigDecimal baseAmt) {
		this.baseAmt = baseAmt;
	}

	public int getLineNo() {
		return lineNo;
	}

	public void setLineNo(int lineNo) {
		this.lineNo = lineNo;
	}

	public String getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = businessUnit;
	}

	public String getLedger() {
		return ledger;
	}

	public void setLedger(String ledger) {
		this.ledger = ledger;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getChartField1() {
		return chartField1;
	}

	public void setChartField1(String chartField1) {
		this.chartField1 = chartField1;
	}

	public String getChartField2() {
		return chartField2;
	}

	public void setChartField2(String chartField2) {
		this.chartField2 = chartField2;
	}

	public String getChartField3() {
		return chartField3;
	}

	public void setChartField3(String chartField3) {
		this.chartField3 = chartField3;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getLineDescription() {
		return lineDescription;
	}

	public void setLineDescription(String lineDescription) {
		this.lineDescription = lineDescription;
	}

	public BigDecimal getDrOriginalAmt() {
		return drOriginalAmt;
	}

	/**
	 * Passing null here replaces the non-null default.
	 */
	public void setDrOriginalAmt(BigDecimal drOriginalAmt) {
		this.drOriginalAmt = drOriginalAmt;
	}

	public BigDecimal getDrBaseAmt() {
		return drBaseAmt;
	}

	public void setDrBaseAmt(BigDecimal drBaseAmt) {
		this.drBaseAmt = drBaseAmt;
	}

	public BigDecimal getCrOriginalAmt() {
		return crOriginalAmt;
	}

	public void setCrOriginalAmt(BigDecimal crOriginalAmt) {
		this.crOriginalAmt = crOriginalAmt;
	}

	public BigDecimal getCrBaseAmt() {
		return crBaseAmt;
	}

	public void setCrBaseAmt(BigDecimal crBaseAmt) {
		this.crBaseAmt = crBaseAmt;
	}

	public String getDcIndicator() {
		return dcIndicator;
	}

	public void setDcIndicator(String dcIndicator) {
		this.dcIndicator = dcIndicator;
	}

	public String getCurrencyExchangeRate() {
		return currencyExchangeRate;
	}

	public void setCurrencyExchangeRate(String currencyExchangeRate) {
		this.currencyExchangeRate = currencyExchangeRate;
	}

	public String getHoa() {
		return hoa;
	}

	public void setHoa(String hoa) {
		this.hoa = hoa;
	}

	public String getAccPeriod() {
		return accPeriod;
	}

	public void setAccPeriod(String accPeriod) {
		this.accPeriod = accPeriod;
	}

}
