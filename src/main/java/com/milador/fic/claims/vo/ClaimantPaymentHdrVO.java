/*
 * Holds the header of a payment to one payee: claim, movement and payee keys, four address lines,
 * country, passport and bank codes, and the list of claim-code lines that make up the payment.
 * ClaimVO keeps these headers in its claimantPaymentHdrList. Every accessor is a plain field copy,
 * so the header does not total its lines or check them against its own payee.
 */
package com.milador.fic.claims.vo;

import java.util.List;

/**
 * Header of a payment to a payee.
 */
public class ClaimantPaymentHdrVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String payeeCode;

	protected String payeeType;

	/**
	 * A raw list that is null until set. It is meant to hold ClaimantPaymentDtlVO lines, but the
	 * compiler does not enforce that, and any element of another type only shows up when a reader
	 * casts it.
	 */
	protected List listClaimantPaymentDtlList;

	/**
	 * The four address lines are stored as given, with no joining, trimming or length checks.
	 */
	protected String addressLine1;

	protected String addressLine2;

	protected String addressLine3;

	protected String addressLine4;

	protected String countryCode;

	protected String passportNo;

	protected String bankCode;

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

	public List getListClaimantPaymentDtlList() {
		return listClaimantPaymentDtlList;
	}

	public void setListClaimantPaymentDtlList(List listClaimantPaymentDtlList) {
		this.listClaimantPaymentDtlList = listClaimantPaymentDtlList;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public String getAddressLine4() {
		return addressLine4;
	}

	public void setAddressLine4(String addressLine4) {
		this.addressLine4 = addressLine4;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPassportNo() {
		return passportNo;
	}

	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
}
