/*
 * Holds the selection for a claims report as a serializable bean. Each date bound (from, to,
 * notification, loss, movement, registration, entry) is kept twice: as the screen's text and as a
 * long. The as-of date is kept the same way but as a single value rather than a range. Claim,
 * policy, payee, product, client and movement codes and a GST amount complete the selection. The
 * accessors only copy the field: nothing here turns the text form into the long one or checks that
 * a from-date precedes its to-date, so whoever fills the filter must set both forms consistently.
 */
package com.milador.fic.claims.reports;

/**
 * Selection of the claim reports.
 */
public class ReportFilterVO implements java.io.Serializable {

	/**
	 * With the UID fixed at 1, a filter serialized before fields were added or removed still reads
	 * back; added fields take their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The text form of a bound is kept as typed on the screen; its _long twin is set separately.
	 */
	protected String fromDate;

	protected String toDate;

	/**
	 * The long form of fromDate defaults to 0 until it is set, and 0 cannot be told apart from an
	 * explicit zero.
	 */
	protected long fromDate_long;

	protected long toDate_long;

	/**
	 * The notification, loss, movement, registration and entry ranges below follow the same
	 * pattern: a text from/to pair plus a long from/to pair.
	 */
	protected String notificationDtFrom;

	protected String notificationDtTo;

	protected long notificationDtFrom_long;

	protected long notificationDtTo_long;

	protected String lossDtFrom;

	protected String lossDtTo;

	protected long lossDtFrom_long;

	protected long lossDtTo_long;

	protected String movementDtFrom;

	protected String movementDtTo;

	protected long movementDtFrom_long;

	protected long movementDtTo_long;

	protected String registrationDtFrom;

	protected String registrationDtTo;

	protected long registrationDtFrom_long;

	protected long registrationDtTo_long;

	protected String entryDtFrom;

	protected String entryDtTo;

	protected long entryDtFrom_long;

	protected long entryDtTo_long;

	/**
	 * The as-of date is a single date rather than a range, held in both text and long form like
	 * the range bounds.
	 */
	protected String asOfDt;

	protected long asOfDt_long;

	/**
	 * The criteria and user are free text; this class gives them no format.
	 */
	protected String criteria;

	protected String user;

	protected String claimNo;

	protected String policyClass;

	protected String payeeCode;

	protected String payeeName;

	protected String classCode;

	protected String productCd;

	protected String clientCd;

	protected String listingFor;

	protected String checkDate;

	protected String reportToPrintFor;

	protected String reportType;

	/**
	 * The claim status code is the only field with a non-null default, so getClaimStatusCode
	 * returns "" rather than null until it is set. A call to setClaimStatusCode(null) still stores
	 * null.
	 */
	protected String claimStatusCode = "";

	protected String mvmtNo;

	protected String mvmtType;

	/**
	 * The movement number, movement type and category stay null until they are set.
	 */
	protected String category;

	/** The GST of a payment line of the GST report. */
	protected java.math.BigDecimal gstAmount;

	/**
	 * Every accessor from here on reads or writes exactly one field, with no conversion, trimming
	 * or validation.
	 */
	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * The long getters return 0 for any bound never set, so a reader cannot tell an unset bound
	 * from a zero one.
	 */
	public long getFromDate_long() {
		return fromDate_long;
	}

	public void setFromDate_long(long fromDate_long) {
		this.fromDate_long = fromDate_long;
	}

	public long getToDate_long() {
		return toDate_long;
	}

	public void setToDate_long(long toDate_long) {
		this.toDate_long = toDate_long;
	}

	public String getNotificationDtFrom() {
		return notificationDtFrom;
	}

	public void setNotificationDtFrom(String notificationDtFrom) {
		this.notificationDtFrom = notificationDtFrom;
	}

	public String getNotificationDtTo() {
		return notificationDtTo;
	}

	public void setNotificationDtTo(String notificationDtTo) {
		this.notificationDtTo = notificationDtTo;
	}

	public long getNotificationDtFrom_long() {
		return notificationDtFrom_long;
	}

	public void setNotificationDtFrom_long(long notificationDtFrom_long) {
		this.notificationDtFrom_long = notificationDtFrom_long;
	}

	public long getNotificationDtTo_long() {
		return notificationDtTo_long;
	}

	public void setNotificationDtTo_long(long notificationDtTo_long) {
		this.notificationDtTo_long = notificationDtTo_long;
	}

	public String getLossDtFrom() {
		return lossDtFrom;
	}

	public void setLossDtFrom(String lossDtFrom) {
		this.lossDtFrom = lossDtFrom;
	}

	public String getLossDtTo() {
		return lossDtTo;
	}

	public void setLossDtTo(String lossDtTo) {
		this.lossDtTo = lossDtTo;
	}

	public long getLossDtFrom_long() {
		return lossDtFrom_long;
	}

	public void setLossDtFrom_long(long lossDtFrom_long) {
		this.lossDtFrom_long = lossDtFrom_long;
	}

	public long getLossDtTo_long() {
		return lossDtTo_long;
	}

	public void setLossDtTo_long(long lossDtTo_long) {
		this.lossDtTo_long = lossDtTo_long;
	}

	public String getMovementDtFrom() {
		return movementDtFrom;
	}

	public void setMovementDtFrom(String movementDtFrom) {
		this.movementDtFrom = movementDtFrom;
	}

	public String getMovementDtTo() {
		return movementDtTo;
	}

	public void setMovementDtTo(String movementDtTo) {
		this.movementDtTo = movementDtTo;
	}

	public long getMovementDtFrom_long() {
		return movementDtFrom_long;
	}

	public void setMovementDtFrom_long(long movementDtFrom_long) {
		this.movementDtFrom_long = movementDtFrom_long;
	}

	public long getMovementDtTo_long() {
		return movementDtTo_long;
	}

	public void setMovementDtTo_long(long movementDtTo_long) {
		this.movementDtTo_long = movementDtTo_long;
	}

	public String getRegistrationDtFrom() {
		return registrationDtFrom;
	}

	public void setRegistrationDtFrom(String registrationDtFrom) {
		this.registrationDtFrom = registrationDtFrom;
	}

	public String getRegistrationDtTo() {
		return registrationDtTo;
	}

	public void setRegistrationDtTo(String registrationDtTo) {
		this.registrationDtTo = registrationDtTo;
	}

	public long getRegistrationDtFrom_long() {
		return registrationDtFrom_long;
	}

	public void setRegistrationDtFrom_long(long registrationDtFrom_long) {
		this.registrationDtFrom_long = registrationDtFrom_long;
	}

	public long getRegistrationDtTo_long() {
		return registrationDtTo_long;
	}

	public void setRegistrationDtTo_long(long registrationDtTo_long) {
		this.registrationDtTo_long = registrationDtTo_long;
	}

	public String getEntryDtFrom() {
		return entryDtFrom;
	}

	public void setEntryDtFrom(String entryDtFrom) {
		this.entryDtFrom = entryDtFrom;
	}

	public String getEntryDtTo() {
		return entryDtTo;
	}

	public void setEntryDtTo(String entryDtTo) {
		this.entryDtTo = entryDtTo;
	}

	public long getEntryDtFrom_long() {
		return entryDtFrom_long;
	}

	public void setEntryDtFrom_long(long entryDtFrom_long) {
		this.entryDtFrom_long = entryDtFrom_long;
	}

	public long getEntryDtTo_long() {
		return entryDtTo_long;
	}

	public void setEntryDtTo_long(long entryDtTo_long) {
		this.entryDtTo_long = entryDtTo_long;
	}

	public String getAsOfDt() {
		return asOfDt;
	}

	public void setAsOfDt(String asOfDt) {
		this.asOfDt = asOfDt;
	}

	public long getAsOfDt_long() {
		return asOfDt_long;
	}

	public void setAsOfDt_long(long asOfDt_long) {
		this.asOfDt_long = asOfDt_long;
	}

	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getPolicyClass() {
		return policyClass;
	}

	public void setPolicyClass(String policyClass) {
		this.policyClass = policyClass;
	}

	public String getPayeeCode() {
		return payeeCode;
	}

	public void setPayeeCode(String payeeCode) {
		this.payeeCode = payeeCode;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getProductCd() {
		return productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}

	public String getClientCd() {
		return clientCd;
	}

	public void setClientCd(String clientCd) {
		this.clientCd = clientCd;
	}

	public String getListingFor() {
		return listingFor;
	}

	public void setListingFor(String listingFor) {
		this.listingFor = listingFor;
	}

	public String getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}

	public String getReportToPrintFor() {
		return reportToPrintFor;
	}

	public void setReportToPrintFor(String reportToPrintFor) {
		this.reportToPrintFor = reportToPrintFor;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	/**
	 * This getter returns "" on a new filter because of the field's initializer, unlike the other
	 * String getters, which return null.
	 */
	public String getClaimStatusCode() {
		return claimStatusCode;
	}

	public void setClaimStatusCode(String claimStatusCode) {
		this.claimStatusCode = claimStatusCode;
	}

	public String getMvmtNo() {
		return mvmtNo;
	}

	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}

	public String getMvmtType() {
		return mvmtType;
	}

	public void setMvmtType(String mvmtType) {
		this.mvmtType = mvmtType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * The GST amount is a BigDecimal that stays null until set, so callers summing it must handle
	 * null.
	 */
	public java.math.BigDecimal getGstAmount() {
		return gstAmount;
	}

	public void setGstAmount(java.math.BigDecimal gstAmount) {
		this.gstAmount = gstAmount;
	}
}
