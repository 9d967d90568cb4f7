/*
 * Carries one party of one role with its identity fields, name and address list as a serializable
 * bean; getAddressByPurpose is its one lookup, and PartyProxy uses it to pick the mailing address.
 */
package com.milador.fic.party.to;

import com.milador.fic.party.vo.AddressVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A party of one role with its addresses, as the party screens maintain it.
 */
public class PartyTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String partyID;

	private String role;

	private String scn;

	/**
	 * Starts as an empty NameTO, so getName() is non-null until setName(null) is called.
	 */
	private NameTO name = new NameTO();

	private String gstRegNo;

	private String freeText1;

	private java.util.Date DOB;

	/**
	 * Raw list whose elements must be AddressVO, since getAddressByPurpose casts each one.
	 */
	private List addressList = new ArrayList();

	public String getPartyID() {
		return partyID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getScn() {
		return scn;
	}

	public void setScn(String scn) {
		this.scn = scn;
	}

	public NameTO getName() {
		return name;
	}

	public void setName(NameTO name) {
		this.name = name;
	}

	public String getGstRegNo() {
		return gstRegNo;
	}

	public void setGstRegNo(String gstRegNo) {
		this.gstRegNo = gstRegNo;
	}

	public String getFreeText1() {
		return freeText1;
	}

	public void setFreeText1(String freeText1) {
		this.freeText1 = freeText1;
	}

	/** Date of birth of an individual customer. */
	public java.util.Date getDOB() {
		return DOB;
	}

	public void setDOB(java.util.Date DOB) {
		this.DOB = DOB;
	}

	public List getAddressList() {
		return addressList;
	}

	public void setAddressList(List addressList) {
		this.addressList = addressList;
	}

	/**
	 * The address of the given purpose, or null when the party has none.
	 */
	public AddressVO getAddressByPurpose(String purpose) {
		// Linear scan where the first match wins: with purposes "R" then "M", asking for "M"
		// returns the second entry; purpose must be non-null because equals is called on it.
		for (Iterator it = addressList.iterator(); it.hasNext();) {
			AddressVO address = (AddressVO) it.next();
			if (purpose.equals(address.getPurpose())) {
				return address;
			}
		}
		return null;
	}
}
