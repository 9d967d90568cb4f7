/*
 * Holds one claim-code line of a payment: the claim, movement and payee keys, the claim code with
 * its description and type, and the amount paid. ClaimantPaymentHdrVO keeps these lines in its
 * detail list. The payee fields are repeated on each line, and nothing here checks them against
 * the header.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;

/**
 * One claim code line of a payment.
 */
public class ClaimantPaymentDtlVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	/**
	 * The payee code and type duplicate the header's own fields, so changing one side does not
	 * update the other.
	 */
	protected String payeeCode;

	protected String payeeType;

	protected String claimCode;

	protected String claimCodeDesc;

	protected String claimCodeType;

	/**
	 * The payment amount starts as null, not zero.
	 */
	protected BigDecimal transactionAmtPay;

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

	public String getPayeeCode() {
		return payeeCode;
	}

	public void setPayeeCode(String payeeCode) {
		this.payeeCode = payeeCode;
	}

	public String getPayeeType() {
		return payeeType;
	}

	public void setPayeeType(String payeeType) {
		this.payeeType = payeeType;
	}

	public String getClaimCode() {
		return claimCode;
	}

	public void setClaimCode(String claimCode) {
		this.claimCode = claimCode;
	}

	public String getClaimCodeDesc() {
		return claimCodeDesc;
	}

	public void setClaimCodeDesc(String claimCodeDesc) {
		this.claimCodeDesc = claimCodeDesc;
	}

	public String getClaimCodeType() {
		return claimCodeType;
	}

	public void setClaimCodeType(String claimCodeType) {
		this.claimCodeType = claimCodeType;
	}

	public BigDecimal getTransactionAmtPay() {
		return transactionAmtPay;
	}

	public void setTransactionAmtPay(BigDecimal transactionAmtPay) {
		this.transactionAmtPay = transactionAmtPay;
	}
}
