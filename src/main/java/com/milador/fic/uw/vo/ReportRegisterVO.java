/*
 * Carries one row of a register report as a serializable bean: agent and client codes with names,
 * cover note, document and policy numbers, product description, domicile, three free-text values,
 * an error flag, uwyr and an issue date. Every field starts null. Each getter and setter only
 * returns or stores the value, with no checks or conversions.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Report Register VO.
 */
public class ReportRegisterVO implements Serializable {

	/**
	 * Java serialization compares this value when it reads a stream back, so keep it at 1 only
	 * while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String agentCode;

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	private String agentName;

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * atext1, atext2 and atext3 are independent text slots, and nothing here joins, trims or
	 * limits them.
	 */
	private String atext1;

	public String getAtext1() {
		return atext1;
	}

	public void setAtext1(String atext1) {
		this.atext1 = atext1;
	}

	private String atext2;

	public String getAtext2() {
		return atext2;
	}

	public void setAtext2(String atext2) {
		this.atext2 = atext2;
	}

	private String atext3;

	public String getAtext3() {
		return atext3;
	}

	public void setAtext3(String atext3) {
		this.atext3 = atext3;
	}

	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	private String clientName;

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	private String coverNoteNo;

	public String getCoverNoteNo() {
		return coverNoteNo;
	}

	public void setCoverNoteNo(String coverNoteNo) {
		this.coverNoteNo = coverNoteNo;
	}

	private String documentNo;

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	private String domicile;

	public String getDomicile() {
		return domicile;
	}

	public void setDomicile(String domicile) {
		this.domicile = domicile;
	}

	/**
	 * flagError is a String, not a boolean, so callers compare its text, and it is null until set.
	 */
	private String flagError;

	public String getFlagError() {
		return flagError;
	}

	public void setFlagError(String flagError) {
		this.flagError = flagError;
	}

	/**
	 * The setter stores the caller's own Date object and the getter returns it, so changing that
	 * Date later changes this value too.
	 */
	private Date issueDate;

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}

	private String policyNumber;

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	private String productDesc;

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	/**
	 * uwyr is held as text, with no parsing or range check here.
	 */
	private String uwyr;

	public String getUwyr() {
		return uwyr;
	}

	public void setUwyr(String uwyr) {
		this.uwyr = uwyr;
	}
}
