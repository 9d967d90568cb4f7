/*
 * Holds the fire brigade attended and report dates for a claim movement. Each date is kept twice:
 * as a string and as a long.
 */
package com.milador.fic.claims.vo;

/**
 * Fire risk of a claim.
 */
public class FireRiskVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String fireBrigadeAttendedDate;

	/**
	 * Each string date and its long twin have separate setters, so whoever fills this object must
	 * set both to keep them in step. An unset long reads as 0.
	 */
	protected long fireBrigadeAttendedDate_long;

	protected String fireBrigadeReportDate;

	/**
	 * The same pairing applies here: changing fireBrigadeReportDate leaves this value as it was.
	 */
	protected long fireBrigadeReportDate_long;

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

	public String getFireBrigadeAttendedDate() {
		return fireBrigadeAttendedDate;
	}

	public void setFireBrigadeAttendedDate(String fireBrigadeAttendedDate) {
		this.fireBrigadeAttendedDate = fireBrigadeAttendedDate;
	}

	public long getFireBrigadeAttendedDate_long() {
		return fireBrigadeAttendedDate_long;
	}

	public void setFireBrigadeAttendedDate_long(long fireBrigadeAttendedDate_long) {
		this.fireBrigadeAttendedDate_long = fireBrigadeAttendedDate_long;
	}

	public String getFireBrigadeReportDate() {
		return fireBrigadeReportDate;
	}

	public void setFireBrigadeReportDate(String fireBrigadeReportDate) {
		this.fireBrigadeReportDate = fireBrigadeReportDate;
	}

	public long getFireBrigadeReportDate_long() {
		return fireBrigadeReportDate_long;
	}

	public void setFireBrigadeReportDate_long(long fireBrigadeReportDate_long) {
		this.fireBrigadeReportDate_long = fireBrigadeReportDate_long;
	}
}
