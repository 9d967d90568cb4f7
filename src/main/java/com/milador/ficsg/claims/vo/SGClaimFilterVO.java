package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.vo.ClaimFilterVO;

import java.io.Serializable;
import java.util.Date;

/**
 * Search criteria for SG claims, added on top of the inherited ClaimFilterVO criteria. Unlike
 * PADiagnosisVO, most fields here start as null rather than "". Any code that builds a filter from
 * them must treat null as "not given".
 */
public class SGClaimFilterVO extends ClaimFilterVO implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * This is a long that defaults to 0, so an unset value cannot be told apart from an explicit
     * zero. The same noOfDays is a String in PADiagnosisVO.
     */
    private long noOfDays;
    private String dispatchMode; 
    private String activity;
    private String docType;
    private String remarks;
    
    /**
     * This may shadow a claimNo in ClaimFilterVO. These accessors read and write only this field.
     */
    private String claimNo;
    /**
     * The name here is movtNo, while the other VOs use mvmtNo. Bean-style property binding has to
     * use this exact spelling.
     */
    private String movtNo;
    private String clientName;
    private String agent;
    private String product;
    private Date activityDate;
    private java.util.Date dispatchDate;
    private String partyType;
    
    /**
     * These two are paired with a String field but are not derived from it. The long starts at 0
     * and the String starts at "".
     */
    private long noticeDate_long = 0l; 
    private String clReportToNoticeDate="";

    private long receiptOfAllDocDate_long = 0l; 
    private String receiptOfAllDocDate = "";

    /**
     * The event date range has no ordering check. eventFromDate may be after eventToDate, and
     * either one may be null.
     */
    private Date eventFromDate;
	private Date eventToDate;
	private String clientNameDesc;

	public SGClaimFilterVO() {
		super();
	} 
	
	/**
	 * @return Returns the activity.
	 */
	public String getActivity() {
		return activity;
	}
	/**
	 * @param activity The activity to set.
	 */
	public void setActivity(String activity) {
		this.activity = activity;
	}
	/**
	 * @return Returns the claimNo.
	 */
	public String getClaimNo() {
		return claimNo;
	}
	/**
	 * @param claimNo The claimNo to set.
	 */
	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}
	/**
	 * @return Returns the clientName.
	 */
	public String getClientName() {
		return clientName;
	}
	/**
	 * @param clientName The clientName to set.
	 */
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	/**
	 * @return Returns the dispatchMode.
	 */
	public String getDispatchMode() {
		return dispatchMode;
	}
	/**
	 * @param dispatchMode The dispatchMode to set.
	 */
	public void setDispatchMode(String dispatchMode) {
		this.dispatchMode = dispatchMode;
	}
	/**
	 * @return Returns the noOfDays.
	 */
	public long getNoOfDays() {
		return noOfDays;
	}
	/**
	 * @param noOfDays The noOfDays to set.
	 */
	public void setNoOfDays(long noOfDays) {
		this.noOfDays = noOfDays;
	}

	/**
	 * @return Returns the product.
	 */
	public String getProduct() {
		return product;
	}
	/**
	 * @param product The product to set.
	 */
	public void setProduct(String product) {
		this.product = product;
	}
	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}
	/**
	 * @param remarks The remarks to set.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/** * @return the agent     */
    public String getAgent() { 
        return agent; 
    } 
    /** 
     * @param agent the agent to set  */
    public void setAgent(String agent) { 
        this.agent = agent; 
    }

	public String getClReportToNoticeDate() {
		return clReportToNoticeDate;
	}

	public void setClReportToNoticeDate(String clReportToNoticeDate) {
		this.clReportToNoticeDate = clReportToNoticeDate;
	}

	public long getNoticeDate_long() {
		return noticeDate_long;
	}

	public void setNoticeDate_long(long noticeDate_long) {
		this.noticeDate_long = noticeDate_long;
	}

	/**
	 * @return Returns the receiptOfAllDocDate.
	 */
	public String getReceiptOfAllDocDate() {
		return receiptOfAllDocDate;
	}

	/**
	 * @param receiptOfAllDocDate The receiptOfAllDocDate to set.
	 */
	public void setReceiptOfAllDocDate(String receiptOfAllDocDate) {
		this.receiptOfAllDocDate = receiptOfAllDocDate;
	}

	/**
	 * @return Returns the receiptOfAllDocDate_long.
	 */
	public long getReceiptOfAllDocDate_long() {
		return receiptOfAllDocDate_long;
	}

	/**
	 * @param receiptOfAllDocDate_long The receiptOfAllDocDate_long to set.
	 */
	public void setReceiptOfAllDocDate_long(long receiptOfAllDocDate_long) {
		this.receiptOfAllDocDate_long = receiptOfAllDocDate_long;
	}

	/**
	 * @return the dispatchDate
	 */
	public java.util.Date getDispatchDate() {
		return dispatchDate;
	}

	/**
	 * @param dispatchDate the dispatchDate to set
	 */
	public void setDispatchDate(java.util.Date dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	/**
	 * @return the movtNo
	 */
	public String getMovtNo() {
		return movtNo;
	}

	/**
	 * @param movtNo the movtNo to set
	 */
	public void setMovtNo(String movtNo) {
		this.movtNo = movtNo;
	}

	/**
	 * @return the eventFromDate
	 */
	public Date getEventFromDate() {
		return eventFromDate;
	}

	/**
	 * @param eventFromDate the eventFromDate to set
	 */
	public void setEventFromDate(Date eventFromDate) {
		this.eventFromDate = eventFromDate;
	}

	/**
	 * @return the eventToDate
	 */
	public Date getEventToDate() {
		return eventToDate;
	}

	/**
	 * @param eventToDate the eventToDate to set
	 */
	public void setEventToDate(Date eventToDate) {
		this.eventToDate = eventToDate;
	}

	/**
	 * @return the activityDate
	 */
	public Date getActivityDate() {
		return activityDate;
	}

	/**
	 * @param activityDate the activityDate to set
	 */
	public void setActivityDate(Date activityDate) {
		this.activityDate = activityDate;
	}
	
	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	public String getClientNameDesc() {
		return clientNameDesc;
	}

	public void setClientNameDesc(String clientNameDesc) {
		this.clientNameDesc = clientNameDesc;
	}
	
	
}
