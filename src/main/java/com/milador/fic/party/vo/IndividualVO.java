/*
 * Holds an individual's date of birth, driving licence number and PAN as a serializable bean; it
 * stands alone and does not extend PartyVO.
 */
package com.milador.fic.party.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Individual VO.
 */
public class IndividualVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date dateOfBirth;

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	private String drivingLicenseNumber;

	public String getDrivingLicenseNumber() {
		return drivingLicenseNumber;
	}

	public void setDrivingLicenseNumber(String drivingLicenseNumber) {
		this.drivingLicenseNumber = drivingLicenseNumber;
	}

	/**
	 * Bean introspection names this property "PAN", since getPAN starts with two capitals.
	 */
	private String PAN;

	public String getPAN() {
		return PAN;
	}

	public void setPAN(String PAN) {
		this.PAN = PAN;
	}
}
