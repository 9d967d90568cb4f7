/*
 * Carries enquiry criteria as a serializable bean with plain accessors and no validation; every
 * String criterion left unset reads back as null.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;

/**
 * Filter of the outward process enquiry.
 */
public class EnquiryFilterTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardReferenceNo;
	private String inwardEndtNo;
	private String riEndtNo;
	private String inwardKey;
	private String riskBlockCode;
	private String cessionNumber;
	private char transactionStatus;

	public String getInwardReferenceNo() {
		return inwardReferenceNo;
	}

	public void setInwardReferenceNo(String inwardReferenceNo) {
		this.inwardReferenceNo = inwardReferenceNo;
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

	public String getCessionNumber() {
		return cessionNumber;
	}

	public void setCessionNumber(String cessionNumber) {
		this.cessionNumber = cessionNumber;
	}

	public char getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(char transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
}
