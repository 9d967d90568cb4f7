/*
 * Carries one inward policy item: its references, product and party codes, currency and rate, sums
 * insured, dates and its booking list. Every field is set and read as it is, with no check or
 * derivation.
 */
package com.milador.fic.ri.services;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * One inward policy item (risk block) that is reinsured outward.
 */
public class InwardPolicyItemTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * inwardKey is a separate key beside the reference and endorsement numbers; nothing here
	 * derives one from the others.
	 */
	private String inwardKey;
	/**
	 * Reference, endorsement and RI endorsement numbers are held as strings, so leading zeros and
	 * letters stay as they were set.
	 */
	private String inwRefNo;
	private String inwEndtNo;
	private String riEndtNo;
	private String inwardType;
	private String itemNo;
	private String sectionNo;
	private String riskBlock;
	private String rbgNo;
	private String productCode;
	private String branchCode;
	private String businessType;
	private String endtType;
	private String endtCode;
	/**
	 * inwUWYear is a String, so ordering two values compares text, not numbers.
	 */
	private String inwUWYear;
	private String clientCode;
	private String agentCode;
	private String orAgentCode;
	private String accumulationCode;
	private String premiumCurrency;
	/**
	 * premiumExchRate is kept beside sumInsured and sumInsuredOrig, but no conversion between the
	 * two sums is done here; each is set on its own.
	 */
	private BigDecimal premiumExchRate;
	private BigDecimal sumInsured;
	private BigDecimal sumInsuredOrig;
	/**
	 * The Date setters store the caller's object and the getters return it, so changing a returned
	 * Date changes this item too.
	 */
	private Date effDate;
	private Date expDate;
	private Date dtInwIncpDate;
	private Date issueDate;
	private Date accDate;
	/**
	 * Zero until set, since it is an int; a zero here cannot be told apart from an item never
	 * given a number.
	 */
	private int lastBookSeqNo;
	/**
	 * A raw List with no element type. It is null until set, and the getter returns the held list
	 * itself, so adding to it changes this item.
	 */
	private List inwardBookingList;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public String getInwRefNo() {
		return inwRefNo;
	}

	public void setInwRefNo(String inwRefNo) {
		this.inwRefNo = inwRefNo;
	}

	public String getInwEndtNo() {
		return inwEndtNo;
	}

	public void setInwEndtNo(String inwEndtNo) {
		this.inwEndtNo = inwEndtNo;
	}

	public String getRiEndtNo() {
		return riEndtNo;
	}

	public void setRiEndtNo(String riEndtNo) {
		this.riEndtNo = riEndtNo;
	}

	public String getInwardType() {
		return inwardType;
	}

	public void setInwardType(String inwardType) {
		this.inwardType = inwardType;
	}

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

	public String getRiskBlock() {
		return riskBlock;
	}

	public void setRiskBlock(String riskBlock) {
		this.riskBlock = riskBlock;
	}

	public String getRbgNo() {
		return rbgNo;
	}

	public void setRbgNo(String rbgNo) {
		this.rbgNo = rbgNo;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getEndtType() {
		return endtType;
	}

	public void setEndtType(String endtType) {
		this.endtType = endtType;
	}

	public String getEndtCode() {
		return endtCode;
	}

	public void setEndtCode(String endtCode) {
		this.endtCode = endtCode;
	}

	public String getInwUWYear() {
		return inwUWYear;
	}

	public void setInwUWYear(String inwUWYear) {
		this.inwUWYear = inwUWYear;
	}

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getOrAgentCode() {
		return orAgentCode;
	}

	public void setOrAgentCode(String orAgentCode) {
		this.orAgentCode = orAgentCode;
	}

	public String getAccumulationCode() {
		return accumulationCode;
	}

	public void setAccumulationCode(String accumulationCode) {
		this.accumulationCode = accumulationCode;
	}

	public String getPremiumCurrency() {
		return premiumCurrency;
	}

	public void setPremiumCurrency(String premiumCurrency) {
		this.premiumCurrency = premiumCurrency;
	}

	public BigDecimal getPremiumExchRate() {
		return premiumExchRate;
	}

	public void setPremiumExchRate(BigDecimal premiumExchRate) {
		this.premiumExchRate = premiumExchRate;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public BigDecimal getSumInsuredOrig() {
		return sumInsuredOrig;
	}

	public void setSumInsuredOrig(BigDecimal sumInsuredOrig) {
		this.sumInsuredOrig = sumInsuredOrig;
	}

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	public Date getExpDate() {
		return expDate;
	}

	public void setExpDate(Date expDate) {
		this.expDate = expDate;
	}

	public Date getDtInwIncpDate() {
		return dtInwIncpDate;
	}

	public void setDtInwIncpDate(Date dtInwIncpDate) {
		this.dtInwIncpDate = dtInwIncpDate;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}

	public Date getAccDate() {
		return accDate;
	}

	public void setAccDate(Date accDate) {
		this.accDate = accDate;
	}

	public int getLastBookSeqNo() {
		return lastBookSeqNo;
	}

	public void setLastBookSeqNo(int lastBookSeqNo) {
		this.lastBookSeqNo = lastBookSeqNo;
	}

	public List getInwardBookingList() {
		return inwardBookingList;
	}

	public void setInwardBookingList(List inwardBookingList) {
		this.inwardBookingList = inwardBookingList;
	}
}
