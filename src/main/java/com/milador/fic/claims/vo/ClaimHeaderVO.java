/*
 * Holds the header of one claim movement: its keys, status and flag strings, the estimate amount,
 * and the loss, notice and registration dates. Each of these dates is stored twice, as text and as
 * a long. Every accessor is a plain field copy, so keeping the two forms of a date in step is up
 * to the caller.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;

/**
 * Header of a claim movement.
 */
public class ClaimHeaderVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	/**
	 * The getter and setter keep the field's upper-case name, getLOB and setLOB, so any code that
	 * reaches this property by name must use that exact spelling.
	 */
	protected String LOB;

	protected String orphanClaims;

	protected String conversionFlag;

	/**
	 * The estimate starts as null rather than zero, unlike the amount fields of ClaimVO, which
	 * start at zero.
	 */
	protected BigDecimal estimateAmt;

	/**
	 * Each date has a string field and a matching _long field. No setter updates the other, so
	 * setLossDate("x") leaves lossDate_long as it was.
	 */
	protected String lossDate;

	/**
	 * The long date fields are primitives, so they read 0 until set. A 0 cannot be told apart from
	 * a date that was set to 0.
	 */
	protected long lossDate_long;

	protected String noticeDate;

	protected long noticeDate_long;

	protected String registrationDate;

	protected long registrationDate_long;

	protected String numStatus;

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getMvmtNo() {
		return mvmtNo;
	}

	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}

	public String getLOB() {
		return LOB;
	}

	public void setLOB(String LOB) {
		this.LOB = LOB;
	}

	public String getOrphanClaims() {
		return orphanClaims;
	}

	public void setOrphanClaims(String orphanClaims) {
		this.orphanClaims = orphanClaims;
	}

	public String getConversionFlag() {
		return conversionFlag;
	}

	public void setConversionFlag(String conversionFlag) {
		this.conversionFlag = conversionFlag;
	}

	public BigDecimal getEstimateAmt() {
		return estimateAmt;
	}

	public void setEstimateAmt(BigDecimal estimateAmt) {
		this.estimateAmt = estimateAmt;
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

	public String getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public long getRegistrationDate_long() {
		return registrationDate_long;
	}

	public void setRegistrationDate_long(long registrationDate_long) {
		this.registrationDate_long = registrationDate_long;
	}

	public String getNumStatus() {
		return numStatus;
	}

	public void setNumStatus(String numStatus) {
		this.numStatus = numStatus;
	}
}
