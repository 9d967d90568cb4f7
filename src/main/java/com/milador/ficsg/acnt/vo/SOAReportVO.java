/*
 * Serializable header for a statement report: print date, agent, balance forward, amount due, four
 * analysis amounts, and a collection of detail rows. Each accessor only reads or stores a field.
 */
package com.milador.ficsg.acnt.vo;

import com.milador.ficsg.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class SOAReportVO implements Serializable {

	/**
	 * Fixed serialization version; altering it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = -6776148598209048331L;
	/**
	 * Null until set; every other field has a default.
	 */
	private Date printDate;
	private String agentCode = "";
	private String agentDesc = "";
	private BigDecimal balanceForward = Utils.ZERO_DECIMAL;
	private BigDecimal amountDue = Utils.ZERO_DECIMAL;
	/**
	 * Each analysis amount, like amountDue and balanceForward, starts at Utils.ZERO_DECIMAL and is
	 * set on its own; nothing here derives one from another.
	 */
	private BigDecimal analysisAmount1 = Utils.ZERO_DECIMAL;
	private BigDecimal analysisAmount2 = Utils.ZERO_DECIMAL;
	private BigDecimal analysisAmount3 = Utils.ZERO_DECIMAL;
	private BigDecimal analysisAmount4 = Utils.ZERO_DECIMAL;
	/**
	 * Untyped collection that starts as an empty ArrayList; the type of its elements is not
	 * checked.
	 */
	private Collection reportDetails = new ArrayList();

	/**
	 * Returns the held collection itself, so adding to the result changes this report's details.
	 */
	public Collection getReportDetails() {
		return reportDetails;
	}

	/**
	 * Keeps the caller's collection by reference; passing null replaces the empty default.
	 */
	public void setReportDetails(Collection reportDetails) {
		this.reportDetails = reportDetails;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getAgentDesc() {
		return agentDesc;
	}

	public void setAgentDesc(String agentDesc) {
		this.agentDesc = agentDesc;
	}

	public BigDecimal getBalanceForward() {
		return balanceForward;
	}

	public void setBalanceForward(BigDecimal balanceForward) {
		this.balanceForward = balanceForward;
	}

	public BigDecimal getAmountDue() {
		return amountDue;
	}

	public void setAmountDue(BigDecimal amountDue) {
		this.amountDue = amountDue;
	}

	public BigDecimal getAnalysisAmount1() {
		return analysisAmount1;
	}

	public void setAnalysisAmount1(BigDecimal analysisAmount1) {
		this.analysisAmount1 = analysisAmount1;
	}

	public BigDecimal getAnalysisAmount2() {
		return analysisAmount2;
	}

	public void setAnalysisAmount2(BigDecimal analysisAmount2) {
		this.analysisAmount2 = analysisAmount2;
	}

	public BigDecimal getAnalysisAmount3() {
		return analysisAmount3;
	}

	public void setAnalysisAmount3(BigDecimal analysisAmount3) {
		this.analysisAmount3 = analysisAmount3;
	}

	public BigDecimal getAnalysisAmount4() {
		return analysisAmount4;
	}

	public void setAnalysisAmount4(BigDecimal analysisAmount4) {
		this.analysisAmount4 = analysisAmount4;
	}

	public Date getPrintDate() {
		return printDate;
	}

	public void setPrintDate(Date printDate) {
		this.printDate = printDate;
	}

}
