/*
 * Stores the agent's account code, name, email, report interval and status as text, plus fromDate,
 * toDate and lastReportDate. Every field starts null, and the accessors only store and return
 * values, without checks.
 */
package com.milador.ficsg.acnt.vo;

import java.io.Serializable;

/**
 * One agent of the statement-of-account run: the row that the agent list, the report history and the SOA setup keep.
 */
public class SOAAgentVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountCode;

	private String agentName;

	private String email;

	/**
	 * reportInterval and status are free text, and no set of allowed values is enforced here.
	 */
	private String reportInterval;

	private String status;

	/**
	 * The three Date fields hold the caller's own Date objects, so mutating one after setting it
	 * changes this agent's value too. Nothing checks that fromDate comes before toDate.
	 */
	private java.util.Date fromDate;

	private java.util.Date toDate;

	private java.util.Date lastReportDate;

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getReportInterval() {
		return reportInterval;
	}

	public void setReportInterval(String reportInterval) {
		this.reportInterval = reportInterval;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public java.util.Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(java.util.Date fromDate) {
		this.fromDate = fromDate;
	}

	public java.util.Date getToDate() {
		return toDate;
	}

	public void setToDate(java.util.Date toDate) {
		this.toDate = toDate;
	}

	public java.util.Date getLastReportDate() {
		return lastReportDate;
	}

	public void setLastReportDate(java.util.Date lastReportDate) {
		this.lastReportDate = lastReportDate;
	}
}
