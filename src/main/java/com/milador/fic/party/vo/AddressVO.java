/*
 * Holds one address of a party as a serializable bean, keyed by party id and purpose, with no
 * logic of its own.
 */
package com.milador.fic.party.vo;

import java.io.Serializable;

/**
 * One address of a party, kept by its purpose ("M" is the mailing address).
 */
public class AddressVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String partyID;

	/**
	 * Matched exactly and case-sensitively by PartyTO.getAddressByPurpose, which returns the first
	 * address of a purpose when several share it.
	 */
	private String purpose;

	/**
	 * PartyProxy.findPartyByKey copies line1 to line4 and the country of the "M" address into
	 * PartyVO's address fields.
	 */
	private String line1;

	private String line2;

	private String line3;

	private String line4;

	/**
	 * City and email are carried here, but findPartyByKey copies neither into PartyVO.
	 */
	private String city;

	private String country;

	private String email;

	public String getPartyID() {
		return partyID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine2(String line2) {
		this.line2 = line2;
	}

	public String getLine3() {
		return line3;
	}

	public void setLine3(String line3) {
		this.line3 = line3;
	}

	public String getLine4() {
		return line4;
	}

	public void setLine4(String line4) {
		this.line4 = line4;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
