package com.milador.fic.party.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * A party.
 */
public class PartyVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Full name as one string, taken from NameTO.getFullName by PartyProxy; null when the PartyTO
	 * has no NameTO.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stored as a code string; findPartyByKey does not set it.
	 */
	private String domicile;

	/** Domicile code of the party. */
	public String getDomicile() {
		return domicile;
	}

	public void setDomicile(String domicile) {
		this.domicile = domicile;
	}

	private String freeText22;

	/** Free text 22: "Y" when the party is GST registered. */
	public String getFreeText22() {
		return freeText22;
	}

	public void setFreeText22(String freeText22) {
		this.freeText22 = freeText22;
	}

	private String status;

	/** Status of the party; "T" when terminated. */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	private String alias;

	/** The name the party is known by (a bank's short name). */
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	private String passportNo;

	public String getPassportNo() {
		return passportNo;
	}

	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}

	/**
	 * findPartyByKey leaves city and zip unset, as AddressVO has no zip and its city is not
	 * copied.
	 */
	private String addressCity;

	public String getAddressCity() {
		return addressCity;
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	private String addressCountry;

	public String getAddressCountry() {
		return addressCountry;
	}

	public void setAddressCountry(String addressCountry) {
		this.addressCountry = addressCountry;
	}

	private String addressLine1;

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	private String addressLine2;

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	private String addressLine3;

	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	private String addressLine4;

	public String getAddressLine4() {
		return addressLine4;
	}

	public void setAddressLine4(String addressLine4) {
		this.addressLine4 = addressLine4;
	}

	private String addressZip;

	public String getAddressZip() {
		return addressZip;
	}

	public void setAddressZip(String addressZip) {
		this.addressZip = addressZip;
	}

	/**
	 * CustomerVO overrides getDOB and setDOB, so on a CustomerVO calls reach its own field and
	 * this one is never set through them.
	 */
	private Date DOB;

	public Date getDOB() {
		return DOB;
	}

	public void setDOB(Date DOB) {
		this.DOB = DOB;
	}

	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * mailingFax and mailingFaxNum are two independent fields; nothing copies or derives one from
	 * the other.
	 */
	private String mailingFax;

	public String getMailingFax() {
		return mailingFax;
	}

	public void setMailingFax(String mailingFax) {
		this.mailingFax = mailingFax;
	}

	private String mailingFaxNum;

	public String getMailingFaxNum() {
		return mailingFaxNum;
	}

	public void setMailingFaxNum(String mailingFaxNum) {
		this.mailingFaxNum = mailingFaxNum;
	}

	/**
	 * Like the other contact fields, phone and fax values are stored as given, with no format
	 * check.
	 */
	private String mailingPhone;

	public String getMailingPhone() {
		return mailingPhone;
	}

	public void setMailingPhone(String mailingPhone) {
		this.mailingPhone = mailingPhone;
	}

	private String officeFax;

	public String getOfficeFax() {
		return officeFax;
	}

	public void setOfficeFax(String officeFax) {
		this.officeFax = officeFax;
	}

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	private String residenceFax;

	public String getResidenceFax() {
		return residenceFax;
	}

	public void setResidenceFax(String residenceFax) {
		this.residenceFax = residenceFax;
	}
}
