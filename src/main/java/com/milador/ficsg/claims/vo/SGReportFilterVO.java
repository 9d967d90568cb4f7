/*
 * Holds the filter inputs and summary counts for claims reports as a serializable bean built on
 * ReportFilterVO. Each field has a plain getter and setter that stores or returns the value
 * unchanged. No method checks, converts or links values, so a caller fills the fields a report
 * needs and the reader gets them back as given. Several dates are kept twice, as a String and as a
 * long with a _long suffix; the two are set separately and nothing keeps them in agreement. Some
 * overriding accessors point calls made through the base type at this class's own fields.
 */
package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.reports.ReportFilterVO;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field declared here is a String, a Date or a primitive, and all of these are serializable;
 * a new field must keep that property or serializing the filter will fail.
 */
public class SGReportFilterVO extends ReportFilterVO
		implements Serializable {

	/**
	 * As a primitive it reads as 0 when never set, so an unset value cannot be told apart from an
	 * explicit zero.
	 */
	private long noOfDays;
	private String dispatchMode;
	private String activity;
	private String remarks;
	private String reportType;
	private String perCop;
	private String dateType;
	private String docType;
	private String classType;
	/**
	 * Date fields stay null until set, and their getters return the same Date object that was
	 * stored, so a caller that changes it also changes this filter.
	 */
	private Date eventFromDate;
	private Date eventToDate;
	private Date activityDate;
	private String clientDesc;
	private String agentName;
	private Date date;
	private Date dispatchDate;
	/**
	 * Each String and _long pair starts as an empty string and 0 rather than null, so readers can
	 * call String methods on an unset date unless a caller explicitly sets null.
	 */
	private long receiptOfAllDocDateTo_long = 0;
	private String receiptOfAllDocDateTo = "";
	private long receiptOfAllDocDateFrom_long = 0;
	private String receiptOfAllDocDateFrom = "";
	private String receiptOfAllDocDate = "";
	private long receiptOfAllDocDate_long = 0;

	private long noticeDate_long = 0;
	private String noticeDate = "";
	private long lossDate_long = 0;
	private String lossDate = "";

	/**
	 * These start as empty strings, unlike the String fields declared without an initializer,
	 * which stay null until set.
	 */
	private String year = "";
	private String monthYear = "";
	private String personalCorporate = "";
	private String complianceType = "";
	/**
	 * The compliance counters default to 0 and their setters accept any int, including negatives;
	 * no total or ratio is derived from them here.
	 */
	private int compliance;
	private int nonCompliance;
	private int complianceCorporate;
	private int nonComplianceCorporate;

	/**
	 * None of these has an initializer, so each is null until its setter is called.
	 */
	private String partyType;
	private String claimNo;
	private String agentCode;
	private String mvmtNo;
	private String mvmtDate;
	private String subMovType;
	private String mvmtType;
	
	private String showMovement;

	/**
	 * Defaults to a single space rather than an empty string, so a plain emptiness check treats an
	 * unset value as present.
	 */
	private String injuryPartyIdDesc = " ";
	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDispatchDate() {
		return dispatchDate;
	}

	public void setDispatchDate(Date dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	public String getDispatchMode() {
		return dispatchMode;
	}

	public void setDispatchMode(String dispatchMode) {
		this.dispatchMode = dispatchMode;
	}

	public long getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(long noOfDays) {
		this.noOfDays = noOfDays;
	}

	/**
	 * Setting this long leaves receiptOfAllDocDateFrom untouched; callers that use both forms must
	 * set each one.
	 */
	public long getReceiptOfAllDocDateFrom_long() {
		return receiptOfAllDocDateFrom_long;
	}

	public void setReceiptOfAllDocDateFrom_long(long receiptOfAllDocDateFrom_long) {
		this.receiptOfAllDocDateFrom_long = receiptOfAllDocDateFrom_long;
	}

	public String getReceiptOfAllDocDateTo() {
		return receiptOfAllDocDateTo;
	}

	public void setReceiptOfAllDocDateTo(String receiptOfAllDocDateTo) {
		this.receiptOfAllDocDateTo = receiptOfAllDocDateTo;
	}

	public long getReceiptOfAllDocDateTo_long() {
		return receiptOfAllDocDateTo_long;
	}

	public void setReceiptOfAllDocDateTo_long(long receiptOfAllDocDateTo_long) {
		this.receiptOfAllDocDateTo_long = receiptOfAllDocDateTo_long;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getClientDesc() {
		return clientDesc;
	}

	public void setClientDesc(String clientDesc) {
		this.clientDesc = clientDesc;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getLossDate() {
		return lossDate;
	}

	public void setLossDate(String lossDate) {
		this.lossDate = lossDate;
	}

	public long getLossDate_long() {
		return lossDate_long;
	}

	public void setLossDate_long(long lossDate_long) {
		this.lossDate_long = lossDate_long;
	}

	/**
	 * Because this overrides the base getter, code holding a ReportFilterVO reads the reportType
	 * stored by this class.
	 */
	@Override
	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getPerCop() {
		return perCop;
	}

	public void setPerCop(String perCop) {
		this.perCop = perCop;
	}

	public Date getActivityDate() {
		return activityDate;
	}

	public void setActivityDate(Date activityDate) {
		this.activityDate = activityDate;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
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

	public String getReceiptOfAllDocDate() {
		return receiptOfAllDocDate;
	}

	public void setReceiptOfAllDocDate(String receiptOfAllDocDate) {
		this.receiptOfAllDocDate = receiptOfAllDocDate;
	}

	public String getReceiptOfAllDocDateFrom() {
		return receiptOfAllDocDateFrom;
	}

	public void setReceiptOfAllDocDateFrom(String receiptOfAllDocDateFrom) {
		this.receiptOfAllDocDateFrom = receiptOfAllDocDateFrom;
	}

	public String getDateType() {
		return dateType;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public long getReceiptOfAllDocDate_long() {
		return receiptOfAllDocDate_long;
	}

	public void setReceiptOfAllDocDate_long(long receiptOfAllDocDate_long) {
		this.receiptOfAllDocDate_long = receiptOfAllDocDate_long;
	}

	public String getNoticeDate() {
		return noticeDate;
	}

	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

	public long getNoticeDate_long() {
		return noticeDate_long;
	}

	public void setNoticeDate_long(long noticeDate_long) {
		this.noticeDate_long = noticeDate_long;
	}

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	/**
	 * These counters are stored and returned exactly as set; any tallying happens in the caller
	 * before setCompliance is called.
	 */
	public int getCompliance() {
		return compliance;
	}

	public void setCompliance(int compliance) {
		this.compliance = compliance;
	}

	public int getComplianceCorporate() {
		return complianceCorporate;
	}

	public void setComplianceCorporate(int complianceCorporate) {
		this.complianceCorporate = complianceCorporate;
	}

	public String getComplianceType() {
		return complianceType;
	}

	public void setComplianceType(String complianceType) {
		this.complianceType = complianceType;
	}

	public String getMonthYear() {
		return monthYear;
	}

	public void setMonthYear(String monthYear) {
		this.monthYear = monthYear;
	}

	public int getNonCompliance() {
		return nonCompliance;
	}

	public void setNonCompliance(int nonCompliance) {
		this.nonCompliance = nonCompliance;
	}

	public int getNonComplianceCorporate() {
		return nonComplianceCorporate;
	}

	public void setNonComplianceCorporate(int nonComplianceCorporate) {
		this.nonComplianceCorporate = nonComplianceCorporate;
	}

	public String getPersonalCorporate() {
		return personalCorporate;
	}

	public void setPersonalCorporate(String personalCorporate) {
		this.personalCorporate = personalCorporate;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	/**
	 * Code that reads the claim number through ReportFilterVO gets this class's claimNo field.
	 */
	@Override
	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	@Override
	public String getMvmtNo() {
		return mvmtNo;
	}

	/**
	 * Code that calls setMvmtNo through the base type stores into this class's field, which
	 * getMvmtNo above returns.
	 */
	@Override
	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}

	/**
	 * The movement date is held as a String, unlike the Date fields, and is never parsed or
	 * checked here.
	 */
	public String getMvmtDate() {
		return mvmtDate;
	}

	public void setMvmtDate(String mvmtDate) {
		this.mvmtDate = mvmtDate;
	}

	/**
	 * setMvmtType below overrides the base setter, so a value set through the base type lands in
	 * the field this getter returns.
	 */
	public String getMvmtType() {
		return mvmtType;
	}

	@Override
	public void setMvmtType(String mvmtType) {
		this.mvmtType = mvmtType;
	}

	public String getSubMovType() {
		return subMovType;
	}

	public void setSubMovType(String subMovType) {
		this.subMovType = subMovType;
	}

	public String getShowMovement() {
		return showMovement;
	}

	public void setShowMovement(String showMovement) {
		this.showMovement = showMovement;
	}

	public String getInjuryPartyIdDesc() {
		return injuryPartyIdDesc;
	}

	public void setInjuryPartyIdDesc(String injuryPartyIdDesc) {
		this.injuryPartyIdDesc = injuryPartyIdDesc;
	}

	/**
	 * Defaults differ within this group: complianceFor and productCdDesc start empty, companyName
	 * and insuredPartyId start as a single space, and insuredCode and insuredName start null.
	 */
	private String complianceFor="";
	private String companyName=" ";
	private String insuredPartyId=" ";
	private String productCdDesc="";
	private String insuredCode;
	private String insuredName;
	
	public String getComplianceFor() {
		return complianceFor;
	}

	public void setComplianceFor(String complianceFor) {
		this.complianceFor = complianceFor;
	}

	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getInsuredPartyId() {
		return insuredPartyId;
	}

	public void setInsuredPartyId(String insuredPartyId) {
		this.insuredPartyId = insuredPartyId;
	}

	public String getProductCdDesc() {
		return productCdDesc;
	}

	public void setProductCdDesc(String productCdDesc) {
		this.productCdDesc = productCdDesc;
	}

	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		this.insuredCode = insuredCode;
	}

	/**
	 * Returns null until setInsuredName is called, because the field has no initializer.
	 */
	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
}
