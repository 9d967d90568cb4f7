/*
 * Carries the values of one tax invoice report entry: contract, policy, product and client
 * identifiers, base amounts for premium, discount, stamp duty and commission, commission
 * percentages and amounts, client and agent address lines, and the agentComm and orComm figures
 * with their tax. It is a plain serializable bean that also implements ReportData; callers fill it
 * through setters and a report reads it back through getters. No method computes, checks or links
 * one value to another, so every derived figure must be set by the caller. Numeric fields start
 * from Utils.ZERO_DECIMAL, address and agentDesc strings start as one space, and the other strings
 * and the date start null.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets the whole entry, including the contents of list, be written out with Java
 * serialization; that only succeeds if each element placed in list is itself serializable.
 */
public class TaxInvoiceReportVO implements java.io.Serializable,ReportData{
	/**
	 * Strings and the date declared without an initializer start null, so a report reading them
	 * before the matching setter runs gets null, not a blank.
	 */
	private String openContractNo;
	private java.util.Date postingDate;
	private String productCode;
	private String productDesc;
	private String clientCode;
	private String clientDesc;
	private String polNo;
	/**
	 * BigDecimal is immutable, so every instance can share the one Utils.ZERO_DECIMAL object
	 * without one entry's values reaching another; a setter given null leaves the field null.
	 */
	private BigDecimal siAmountBase=Utils.ZERO_DECIMAL;
	private BigDecimal grossPremBase=Utils.ZERO_DECIMAL;
	private BigDecimal discountBase=Utils.ZERO_DECIMAL;
	private BigDecimal stampDutyBase=Utils.ZERO_DECIMAL;
	private BigDecimal commissionBase=Utils.ZERO_DECIMAL;
	private BigDecimal clientSIBase=Utils.ZERO_DECIMAL;
	/**
	 * Each percentage and its amount are stored independently: setting commperc or comm1perc does
	 * not recompute commAmount or comm1Amount, so a caller changing a rate must also set the
	 * matching amount.
	 */
	private BigDecimal commperc=Utils.ZERO_DECIMAL;
	private BigDecimal comm1perc=Utils.ZERO_DECIMAL;
	private BigDecimal commAmount=Utils.ZERO_DECIMAL;
	private BigDecimal comm1Amount=Utils.ZERO_DECIMAL;
	private BigDecimal riPolicyGrossPremBase=Utils.ZERO_DECIMAL;
	private BigDecimal riPolicyGrossSIBase=Utils.ZERO_DECIMAL;
	private BigDecimal sharePerc=Utils.ZERO_DECIMAL;
	
	/**
	 * Raw list whose element type is fixed only by the code that fills it; it starts empty rather
	 * than null, so a reader can iterate it without a null check unless setList was passed null.
	 */
	private List list=new ArrayList();
	
	/**
	 * Address lines default to a single space rather than null or an empty string, so a report
	 * printing an unset line gets a blank field instead of null.
	 */
	private String clientAddressLine1=" ";
	private String clientAddressLine2=" ";
	private String clientAddressLine3=" ";
	private String clientAddressLine4=" ";
	
	private String agentDesc=" ";
	private String agentAddressLine1=" ";
	private String agentAddressLine2=" ";
	private String agentAddressLine3=" ";
	private String agentAddressLine4=" ";
	
	/**
	 * As with the commission pairs above, each rate, tax and amount here is a separate stored
	 * value; no setter derives agentCommAmt, agentCommTaxAmt, orCommAmt or orCommTaxAmt from the
	 * rates.
	 */
	private BigDecimal agentComm=Utils.ZERO_DECIMAL;
	private BigDecimal agentCommTax=Utils.ZERO_DECIMAL;
	private BigDecimal orComm=Utils.ZERO_DECIMAL;
	private BigDecimal orCommTax=Utils.ZERO_DECIMAL;
	private BigDecimal agentCommAmt=Utils.ZERO_DECIMAL;
	private BigDecimal agentCommTaxAmt=Utils.ZERO_DECIMAL;
	private BigDecimal orCommAmt=Utils.ZERO_DECIMAL;
	private BigDecimal orCommTaxAmt=Utils.ZERO_DECIMAL;
	
	
	public BigDecimal getClientSIBase() {
		return clientSIBase;
	}
	public void setClientSIBase(BigDecimal clientSIBase) {
		this.clientSIBase = clientSIBase;
	}
	public BigDecimal getCommissionBase() {
		return commissionBase;
	}
	public void setCommissionBase(BigDecimal commissionBase) {
		this.commissionBase = commissionBase;
	}

	public BigDecimal getDiscountBase() {
		return discountBase;
	}
	public void setDiscountBase(BigDecimal discountBase) {
		this.discountBase = discountBase;
	}
	public BigDecimal getGrossPremBase() {
		return grossPremBase;
	}
	public void setGrossPremBase(BigDecimal grossPremBase) {
		this.grossPremBase = grossPremBase;
	}
	
	public String getPolNo() {
		return polNo;
	}
	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
	public BigDecimal getSiAmountBase() {
		return siAmountBase;
	}
	public void setSiAmountBase(BigDecimal siAmountBase) {
		this.siAmountBase = siAmountBase;
	}
	public BigDecimal getStampDutyBase() {
		return stampDutyBase;
	}
	public void setStampDutyBase(BigDecimal stampDutyBase) {
		this.stampDutyBase = stampDutyBase;
	}
	public String getOpenContractNo() {
		return openContractNo;
	}
	public void setOpenContractNo(String openContractNo) {
		this.openContractNo = openContractNo;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this entry's
	 * posting date.
	 */
	public java.util.Date getPostingDate() {
		return postingDate;
	}
	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes the caller makes to
	 * that Date show through here.
	 */
	public void setPostingDate(java.util.Date postingDate) {
		this.postingDate = postingDate;
	}
	
	public BigDecimal getRiPolicyGrossPremBase() {
		return riPolicyGrossPremBase;
	}
	public void setRiPolicyGrossPremBase(BigDecimal riPolicyGrossPremBase) {
		this.riPolicyGrossPremBase = riPolicyGrossPremBase;
	}
	
	public BigDecimal getComm1Amount() {
		return comm1Amount;
	}
	public void setComm1Amount(BigDecimal comm1Amount) {
		this.comm1Amount = comm1Amount;
	}
	public BigDecimal getComm1perc() {
		return comm1perc;
	}
	public void setComm1perc(BigDecimal comm1perc) {
		this.comm1perc = comm1perc;
	}
	public BigDecimal getCommAmount() {
		return commAmount;
	}
	public void setCommAmount(BigDecimal commAmount) {
		this.commAmount = commAmount;
	}
	public BigDecimal getCommperc() {
		return commperc;
	}
	public void setCommperc(BigDecimal commperc) {
		this.commperc = commperc;
	}
	/**
	 * Returns the live list, not a copy, so items a caller adds or removes change this entry
	 * directly.
	 */
	public List getList() {
		return list;
	}
	/**
	 * Stores the given reference as is: the old list is dropped, later changes to the passed list
	 * show up here, and null is accepted.
	 */
	public void setList(List list) {
		this.list = list;
	}
	public String getProductDesc() {
		return productDesc;
	}
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
	public BigDecimal getRiPolicyGrossSIBase() {
		return riPolicyGrossSIBase;
	}
	public void setRiPolicyGrossSIBase(BigDecimal riPolicyGrossSIBase) {
		this.riPolicyGrossSIBase = riPolicyGrossSIBase;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientcode) {
		this.clientCode = clientcode;
	}
	public String getClientDesc() {
		return clientDesc;
	}
	public void setClientDesc(String clientDesc) {
		this.clientDesc = clientDesc;
	}
	public BigDecimal getSharePerc() {
		return sharePerc;
	}
	public void setSharePerc(BigDecimal sharePerc) {
		this.sharePerc = sharePerc;
	}
	public String getClientAddressLine1() {
		return clientAddressLine1;
	}
	public void setClientAddressLine1(String clientAddressLine1) {
		this.clientAddressLine1 = clientAddressLine1;
	}
	public String getClientAddressLine2() {
		return clientAddressLine2;
	}
	public void setClientAddressLine2(String clientAddressLine2) {
		this.clientAddressLine2 = clientAddressLine2;
	}
	public String getClientAddressLine3() {
		return clientAddressLine3;
	}
	public void setClientAddressLine3(String clientAddressLine3) {
		this.clientAddressLine3 = clientAddressLine3;
	}
	public String getClientAddressLine4() {
		return clientAddressLine4;
	}
	public void setClientAddressLine4(String clientAddressLine4) {
		this.clientAddressLine4 = clientAddressLine4;
	}
	public String getAgentAddressLine1() {
		return agentAddressLine1;
	}
	public void setAgentAddressLine1(String agentAddressLine1) {
		this.agentAddressLine1 = agentAddressLine1;
	}
	public String getAgentAddressLine2() {
		return agentAddressLine2;
	}
	public void setAgentAddressLine2(String agentAddressLine2) {
		this.agentAddressLine2 = agentAddressLine2;
	}
	public String getAgentAddressLine3() {
		return agentAddressLine3;
	}
	public void setAgentAddressLine3(String agentAddressLine3) {
		this.agentAddressLine3 = agentAddressLine3;
	}
	public String getAgentAddressLine4() {
		return agentAddressLine4;
	}
	public void setAgentAddressLine4(String agentAddressLine4) {
		this.agentAddressLine4 = agentAddressLine4;
	}
	public String getAgentDesc() {
		return agentDesc;
	}
	public void setAgentDesc(String agentDesc) {
		this.agentDesc = agentDesc;
	}
		public BigDecimal getAgentComm() {
		return agentComm;
	}
	public void setAgentComm(BigDecimal agentComm) {
		this.agentComm = agentComm;
	}
	public BigDecimal getAgentCommAmt() {
		return agentCommAmt;
	}
	public void setAgentCommAmt(BigDecimal agentCommAmt) {
		this.agentCommAmt = agentCommAmt;
	}
	public BigDecimal getAgentCommTax() {
		return agentCommTax;
	}
	public void setAgentCommTax(BigDecimal agentCommTax) {
		this.agentCommTax = agentCommTax;
	}
	public BigDecimal getAgentCommTaxAmt() {
		return agentCommTaxAmt;
	}
	public void setAgentCommTaxAmt(BigDecimal agentCommTaxAmt) {
		this.agentCommTaxAmt = agentCommTaxAmt;
	}
	public BigDecimal getOrComm() {
		return orComm;
	}
	public void setOrComm(BigDecimal orComm) {
		this.orComm = orComm;
	}
	public BigDecimal getOrCommAmt() {
		return orCommAmt;
	}
	public void setOrCommAmt(BigDecimal orCommAmt) {
		this.orCommAmt = orCommAmt;
	}
	public BigDecimal getOrCommTax() {
		return orCommTax;
	}
	public void setOrCommTax(BigDecimal orCommTax) {
		this.orCommTax = orCommTax;
	}
	public BigDecimal getOrCommTaxAmt() {
		return orCommTaxAmt;
	}
	public void setOrCommTaxAmt(BigDecimal orCommTaxAmt) {
		this.orCommTaxAmt = orCommTaxAmt;
	}

	
	
	

}
