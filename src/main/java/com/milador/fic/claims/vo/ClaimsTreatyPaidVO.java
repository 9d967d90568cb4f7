/*
 * Carries the cutoff date for payments and the run number of a treaty-claims-paid run.
 */
package com.milador.fic.claims.vo;

/**
 * Treaty-claims-paid activity request.
 */
public class ClaimsTreatyPaidVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The date is a plain string, so its format is whatever the caller supplies.
	 */
	protected String paymentUptoDate;

	protected String runNo;

	public String getPaymentUptoDate() {
		return paymentUptoDate;
	}

	public void setPaymentUptoDate(String paymentUptoDate) {
		this.paymentUptoDate = paymentUptoDate;
	}

	public String getRunNo() {
		return runNo;
	}

	public void setRunNo(String runNo) {
		this.runNo = runNo;
	}
}
