/*
 * Holds one SG personal-accident risk detail row on top of PARiskDetailVO: a from/to date pair,
 * day counts and flags kept as strings, and a sequence number. Every field is exposed through
 * plain accessors with no validation.
 */
package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.vo.PARiskDetailVO;

import java.util.Date;

public class SGPARiskDetailVO extends PARiskDetailVO {
	/**
	 * Both dates start as null, unlike the string fields, so readers must handle a missing period.
	 */
	private java.util.Date fromDate = null;
	private java.util.Date toDate = null;
	
	/**
	 * Day counts are strings that start empty; nothing here parses them or checks that claimable
	 * and non-claimable days add up to calendar days.
	 */
	private String calenderDays ="";
	private String cliamableDays ="";
	private String nonClaimableDays ="";
	private String fullDaysFlag ="";
	private String outPatientFlag ="";
	
	private String seqNo="";
	
	
	public SGPARiskDetailVO() {
		
	}

	public String getCalenderDays() {
		return calenderDays;
	}

	public void setCalenderDays(String calenderDays) {
		this.calenderDays = calenderDays;
	}

	public String getCliamableDays() {
		return cliamableDays;
	}

	public void setCliamableDays(String cliamableDays) {
		this.cliamableDays = cliamableDays;
	}

	public java.util.Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(java.util.Date fromDate) {
		this.fromDate = fromDate;
	}

	public String getFullDaysFlag() {
		return fullDaysFlag;
	}

	public void setFullDaysFlag(String fullDaysFlag) {
		this.fullDaysFlag = fullDaysFlag;
	}

	public String getNonClaimableDays() {
		return nonClaimableDays;
	}

	public void setNonClaimableDays(String nonClaimableDays) {
		this.nonClaimableDays = nonClaimableDays;
	}

	public String getOutPatientFlag() {
		return outPatientFlag;
	}

	public void setOutPatientFlag(String outPatientFlag) {
		this.outPatientFlag = outPatientFlag;
	}

	public java.util.Date getToDate() {
		return toDate;
	}

	public void setToDate(java.util.Date toDate) {
		this.toDate = toDate;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	
}
