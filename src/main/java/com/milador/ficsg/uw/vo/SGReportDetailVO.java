/*
 * Holds one report detail row: activity, milestone and event references, day counts, remarks,
 * document identifiers, and dates for enquiry, quotation, cover, document receipt and dispatch,
 * issue and expiry. It extends FilterVO, so the same object also carries that class's filter
 * fields and can be passed wherever a FilterVO is expected. Every member declared here is a plain
 * getter/setter pair with no validation or conversion.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.FilterVO;

import java.util.Date;

public class SGReportDetailVO extends FilterVO {
	private String activity;
	private Date activityDate;
	/**
	 * A day count kept as text. Nothing here parses or checks it, so callers must convert it
	 * themselves and handle blank or non-numeric values.
	 */
	private String noOfDays;
	private String remarks;
	private String dispatchMode;
	/**
	 * confirmCoverDate and docReceivedDate share names with fields of SGPolicyVO but are separate
	 * fields. Nothing here copies values between the two classes.
	 */
	private Date confirmCoverDate;
	private Date docReceivedDate;
	private Date docDispatchDate;
	private Date eventToDate;
	private Date eventFromDate;
	/**
	 * Another count held as a String with no parsing, like noOfDays.
	 */
	private String noOfEventDaysallows;
	private String refEventId;
	private String mileStoneId;
	/**
	 * The dates from enqReceiveDate through expiryDate are independent Date fields. No ordering
	 * between them, such as dispatch after receipt, is checked here.
	 */
	private Date enqReceiveDate;
	private Date acceptanceOfQuot;
	private Date confirmationOfCover;
	private Date dispatchDate;
	private Date expiryDate;
	/**
	 * docIdType and docIdCode start as empty strings. Every other field declared in this class
	 * starts as null until its setter runs.
	 */
	private String docIdType="";
	private String docIdCode="";
	
	private Date issueDate;

	
	private String agentCode;
	private String prodCodeDesc;
	private String clientCodeDesc;
	
	private String persCorp;


	/**
	 * A single combined policy/endorsement number string. It is separate from the policy and
	 * endorsement numbers that FilterVO carries through setPolNo and setEndtNo, and nothing here
	 * keeps them in step.
	 */
	private String polEndtNo;


	public String getPolEndtNo() {
		return polEndtNo;
	}

	public void setPolEndtNo(String polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public String getPersCorp() {
		return persCorp;
	}

	public void setPersCorp(String persCorp) {
		this.persCorp = persCorp;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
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
	
	public Date getDocDispatchDate() {
		return docDispatchDate;
	}

	public void setDocDispatchDate(Date docDispatchDate) {
		this.docDispatchDate = docDispatchDate;
	}

	public Date getConfirmCoverDate() {
		return confirmCoverDate;
	}
	
	public void setConfirmCoverDate(Date confirmCoverDate) {
		this.confirmCoverDate = confirmCoverDate;
	}
	public Date getDocReceivedDate() {
		return docReceivedDate;
	}
	public void setDocReceivedDate(Date docReceivedDate) {
		this.docReceivedDate = docReceivedDate;
	}


	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public Date getActivityDate() {
		return activityDate;
	}

	public void setActivityDate(Date activityDate) {
		this.activityDate = activityDate;
	}

	public String getDispatchMode() {
		return dispatchMode;
	}

	public void setDispatchMode(String dispatchMode) {
		this.dispatchMode = dispatchMode;
	}

	public String getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}


	public Date getAcceptanceOfQuot() {
		return acceptanceOfQuot;
	}

	public void setAcceptanceOfQuot(Date acceptanceOfQuot) {
		this.acceptanceOfQuot = acceptanceOfQuot;
	}

	public Date getConfirmationOfCover() {
		return confirmationOfCover;
	}

	public void setConfirmationOfCover(Date confirmationOfCover) {
		this.confirmationOfCover = confirmationOfCover;
	}

	public Date getDispatchDate() {
		return dispatchDate;
	}

	public void setDispatchDate(Date dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	public Date getEnqReceiveDate() {
		return enqReceiveDate;
	}

	public void setEnqReceiveDate(Date enqReceiveDate) {
		this.enqReceiveDate = enqReceiveDate;
	}

	public String getNoOfEventDaysallows() {
		return noOfEventDaysallows;
	}

	public void setNoOfEventDaysallows(String noOfEventDaysallows) {
		this.noOfEventDaysallows = noOfEventDaysallows;
	}

	public String getMileStoneId() {
		return mileStoneId;
	}

	public void setMileStoneId(String mileStoneId) {
		this.mileStoneId = mileStoneId;
	}

	public String getRefEventId() {
		return refEventId;
	}

	public void setRefEventId(String refEventId) {
		this.refEventId = refEventId;
	}
	
	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getDocIdType() {
		return docIdType;
	}

	public void setDocIdType(String docIdType) {
		this.docIdType = docIdType;
	}

	public String getDocIdCode() {
		return docIdCode;
	}

	public void setDocIdCode(String docIdCode) {
		this.docIdCode = docIdCode;
	}

	public String getClientCodeDesc() {
		return clientCodeDesc;
	}

	public void setClientCodeDesc(String clientCodeDesc) {
		this.clientCodeDesc = clientCodeDesc;
	}

	public String getProdCodeDesc() {
		return prodCodeDesc;
	}

	public void setProdCodeDesc(String prodCodeDesc) {
		this.prodCodeDesc = prodCodeDesc;
	}

	
	
}
