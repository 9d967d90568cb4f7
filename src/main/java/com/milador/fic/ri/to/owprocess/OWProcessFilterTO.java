/*
 * Carries the keys of a process read as a serializable bean with plain accessors and no
 * validation; String keys left unset read back as null.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;

/**
 * Filter of the outward process reads.
 */
public class OWProcessFilterTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardNo;
	private String inwardEndtNo;
	private String riEndtNo;
	private String inwardKey;
	private String riskBlockCode;
	private String rbgNo;
	private int bookingSeqNo;
	private char transactionStatus;

	public String getInwardNo() {
		return inwardNo;
	}

	public void setInwardNo(String inwardNo) {
		this.inwardNo = inwardNo;
	}

	public String getInwardEndtNo() {
		return inwardEndtNo;
	}

	public void setInwardEndtNo(String inwardEndtNo) {
		this.inwardEndtNo = inwardEndtNo;
	}

	public String getRiEndtNo() {
		return riEndtNo;
	}

	public void setRiEndtNo(String riEndtNo) {
		this.riEndtNo = riEndtNo;
	}

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public String getRiskBlockCode() {
		return riskBlockCode;
	}

	public void setRiskBlockCode(String riskBlockCode) {
		this.riskBlockCode = riskBlockCode;
	}

	public String getRbgNo() {
		return rbgNo;
	}

	public void setRbgNo(String rbgNo) {
		this.rbgNo = rbgNo;
	}

	public int getBookingSeqNo() {
		return bookingSeqNo;
	}

	public void setBookingSeqNo(int bookingSeqNo) {
		this.bookingSeqNo = bookingSeqNo;
	}

	public char getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(char transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
}
