/*
 * Holds one claim movement row for the enquiry screen: claim and movement numbers, type, date, and
 * the opening and closing balances.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;

/**
 * One movement of a claim on the enquiry screen.
 */
public class EnquiryClaimMvmtsVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String mvmtType;

	/**
	 * The movement date is held as a string, so sorting or comparing it works on the text.
	 */
	protected String mvmtDate;

	/**
	 * The opening and closing balances are set separately. Nothing here computes one from the
	 * other or from the movement, and both stay null until set.
	 */
	protected BigDecimal openingBalance;

	protected BigDecimal closingBalance;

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

	public String getMvmtType() {
		return mvmtType;
	}

	public void setMvmtType(String mvmtType) {
		this.mvmtType = mvmtType;
	}

	public String getMvmtDate() {
		return mvmtDate;
	}

	public void setMvmtDate(String mvmtDate) {
		this.mvmtDate = mvmtDate;
	}

	public BigDecimal getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}

	public BigDecimal getClosingBalance() {
		return closingBalance;
	}

	public void setClosingBalance(BigDecimal closingBalance) {
		this.closingBalance = closingBalance;
	}
}
