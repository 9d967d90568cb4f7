/*
 * Extends PartyVO with the fields of a customer; PartyProxy.findCustomerVO fills its name, type,
 * date of birth and pan from a PartyTO and leaves the rest unset.
 */
package com.milador.fic.party.vo;

/**
 * A customer: a party of the individual or corporate customer role.
 */
public class CustomerVO extends PartyVO {

	private static final long serialVersionUID = 1L;

	/**
	 * "I" when the PartyTO role is "IND" and "C" for any other role, as findCustomerVO sets it.
	 */
	private String customerType;

	/** Customer type: "I" individual, "C" corporate. */
	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	private String industryCode;

	/** Industry (occupation) code. */
	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	private String natureOfBusiness;

	/** Nature of business. */
	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}

	public void setNatureOfBusiness(String natureOfBusiness) {
		this.natureOfBusiness = natureOfBusiness;
	}

	private String pan;

	/** Identity number (NRIC). */
	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	/**
	 * These getDOB and setDOB override PartyVO's, so on a CustomerVO both read and write this
	 * field and PartyVO's own date of birth field stays null.
	 */
	private java.util.Date DOB;

	/** Date of birth. */
	public java.util.Date getDOB() {
		return DOB;
	}

	public void setDOB(java.util.Date DOB) {
		this.DOB = DOB;
	}

	/**
	 * Separate from PartyVO's addressLine1 to addressLine4; setting one set does not change the
	 * other.
	 */
	private String mailingAddressLine1;

	public String getMailingAddressLine1() {
		return mailingAddressLine1;
	}

	public void setMailingAddressLine1(String mailingAddressLine1) {
		this.mailingAddressLine1 = mailingAddressLine1;
	}

	private String mailingAddressLine2;

	public String getMailingAddressLine2() {
		return mailingAddressLine2;
	}

	public void setMailingAddressLine2(String mailingAddressLine2) {
		this.mailingAddressLine2 = mailingAddressLine2;
	}

	private String mailingAddressLine3;

	public String getMailingAddressLine3() {
		return mailingAddressLine3;
	}

	public void setMailingAddressLine3(String mailingAddressLine3) {
		this.mailingAddressLine3 = mailingAddressLine3;
	}

	private String mailingAddressLine4;

	public String getMailingAddressLine4() {
		return mailingAddressLine4;
	}

	public void setMailingAddressLine4(String mailingAddressLine4) {
		this.mailingAddressLine4 = mailingAddressLine4;
	}

	/**
	 * An int, unlike the String scn of PartyTO; findCustomerVO puts that String into pan instead.
	 */
	private int scn;

	public int getScn() {
		return scn;
	}

	public void setScn(int scn) {
		this.scn = scn;
	}
}
