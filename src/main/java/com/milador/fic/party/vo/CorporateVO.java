/*
 * Holds a corporate party's nature of business and registration number as a serializable bean with
 * plain getters and setters and no logic; it does not extend PartyVO.
 */
package com.milador.fic.party.vo;

import java.io.Serializable;

/**
 * Value object: Corporate VO.
 */
public class CorporateVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String natureOfBusiness;

	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}

	public void setNatureOfBusiness(String natureOfBusiness) {
		this.natureOfBusiness = natureOfBusiness;
	}

	private String registrationNumber;

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
}
