/*
 * Carries report filter and row values on top of AcntReportsVO as private fields, each reachable
 * only through a plain getter and setter pair. No method computes, validates or converts anything,
 * so values come back exactly as they were set, and an unset field reads as null. Dates are
 * java.util.Date objects, while codes, numbers and amounts are Strings.
 */
package com.milador.ficsg.acnt.dto.vo;

import com.milador.fic.acnt.dto.vo.AcntReportsVO;

import java.util.Date;

public class SGAcntReportsVO extends AcntReportsVO {

	/**
	 * A pair of bounds kept as two independent fields; nothing here requires the From date to be
	 * set together with the To date or to precede it.
	 */
	private Date policyIssueDateFrom;
	private Date policyIssueDateTo;
	private String settlementStatus;
	private String agentCode;
	private String agentName;
	private String policyNo;
	private String endtNo;
	private String insuredCode;
	private String insuredName;
	private Date docRecdDate;
	/**
	 * The premium is kept as a String, so any formatting or parsing to a number belongs to whoever
	 * fills or reads it.
	 */
	private String premiumAmt;
	private Date dispatchDate;
	private String chequeNumber;
	/**
	 * Also a String rather than a number, so a value like "30" is stored and returned as text.
	 */
	private String noOfDays;
	private String classCode;
	private Date confirmCoverageDate;
	private Date docFirstPrintDate;
	private Date docRenewalPrintDate;
	/**
	 * Same independent From/To pattern as the policy issue dates, with no ordering check.
	 */
	private Date eventFromDate;
	private Date eventToDate;
	private String remittance;
	private String registrationNo;
	/**
	 * Plain text value with no logic attached in this class; its meaning is set by the code that
	 * reads it.
	 */
	private String navigate;
	private Date expiryDate;
	private String transRef;
	private String transSrc;
	/**
	 * Held as text, so compared as Strings "10" sorts before "9".
	 */
	private String slNo;

	public String getSlNo() {
		return slNo;
	}

	public void setSlNo(String slNo) {
		this.slNo = slNo;
	}

	public String getTransRef() {
		return transRef;
	}

	public void setTransRef(String transRef) {
		this.transRef = transRef;
	}

	public String getTransSrc() {
		return transSrc;
	}

	public void setTransSrc(String transSrc) {
		this.transSrc = transSrc;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so changing that object later also
	 * changes what getExpiryDate returns; every Date setter here behaves the same way.
	 */
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getRegistrationNo() {
		return registrationNo;
	}

	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	public String getRemittance() {
		return remittance;
	}

	public void setRemittance(String remittance) {
		this.remittance = remittance;
	}

	public Date getEventFromDate() {
		return eventFromDate;
	}

	public void setEventFromDate(Date eventFromDate) {
		this.eventFromDate = eventFromDate;
	}

	public Date getEventToDate() {
		return eventToDate;
	}

	public void setEventToDate(Date eventToDate) {
		this.eventToDate = eventToDate;
	}
	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getChequeNumber() {
		return chequeNumber;
	}

	public void setChequeNumber(String chequeNumber) {
		this.chequeNumber = chequeNumber;
	}

	public Date getDispatchDate() {
		return dispatchDate;
	}

	public void setDispatchDate(Date dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	public Date getDocRecdDate() {
		return docRecdDate;
	}

	public void setDocRecdDate(Date docRecdDate) {
		this.docRecdDate = docRecdDate;
	}

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}

	public Date getPolicyIssueDateFrom() {
		return policyIssueDateFrom;
	}

	public void setPolicyIssueDateFrom(Date policyIssueDateFrom) {
		this.policyIssueDateFrom = policyIssueDateFrom;
	}

	public Date getPolicyIssueDateTo() {
		return policyIssueDateTo;
	}

	public void setPolicyIssueDateTo(Date policyIssueDateTo) {
		this.policyIssueDateTo = policyIssueDateTo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPremiumAmt() {
		return premiumAmt;
	}

	public void setPremiumAmt(String premiumAmt) {
		this.premiumAmt = premiumAmt;
	}

	public String getSettlementStatus() {
		return settlementStatus;
	}

	public void setSettlementStatus(String settlementStatus) {
		this.settlementStatus = settlementStatus;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		this.insuredCode = insuredCode;
	}

	public Date getConfirmCoverageDate() {
		return confirmCoverageDate;
	}

	public void setConfirmCoverageDate(Date confirmCoverageDate) {
		this.confirmCoverageDate = confirmCoverageDate;
	}

	public Date getDocFirstPrintDate() {
		return docFirstPrintDate;
	}

	public void setDocFirstPrintDate(Date docFirstPrintDate) {
		this.docFirstPrintDate = docFirstPrintDate;
	}

	public Date getDocRenewalPrintDate() {
		return docRenewalPrintDate;
	}

	public void setDocRenewalPrintDate(Date docRenewalPrintDate) {
		this.docRenewalPrintDate = docRenewalPrintDate;
	}

	public String getNavigate() {
		return navigate;
	}

	public void setNavigate(String navigate) {
		this.navigate = navigate;
	}
}
