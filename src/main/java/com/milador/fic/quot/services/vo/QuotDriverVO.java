/*
 * Carries one named driver of a quotation vehicle, tied to it by the inherited quotation keys plus
 * itemNo and sectionNo. Each field is stored as it is set and nothing is derived: driverAge is not
 * computed from driverDOB. The license dates are Strings while the birth date is a Date, so
 * callers parse or format them. The inherited getKey ignores driverNo and driverCd, so two drivers
 * of one quotation option return the same key.
 */
package com.milador.fic.quot.services.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A named driver of a quotation vehicle.
 */
public class QuotDriverVO extends QuotHeaderVO {

	/**
	 * Fixed at 1L; changing it stops instances serialized earlier from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String itemNo;
	private String sectionNo;
	private String driverCd;
	private String driverName;
	/**
	 * Kept as a Date, unlike the license dates further down, which are Strings.
	 */
	private Date driverDOB;
	/**
	 * Stored apart from driverDOB; changing the birth date does not update the age.
	 */
	private BigDecimal driverAge;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getSectionNo() {
		return sectionNo;
	}

	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}

	public String getDriverCd() {
		return driverCd;
	}

	public void setDriverCd(String driverCd) {
		this.driverCd = driverCd;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public Date getDriverDOB() {
		return driverDOB;
	}

	public void setDriverDOB(Date driverDOB) {
		this.driverDOB = driverDOB;
	}

	public BigDecimal getDriverAge() {
		return driverAge;
	}

	public void setDriverAge(BigDecimal driverAge) {
		this.driverAge = driverAge;
	}

	private String driverCharCov;

	public String getDriverCharCov() {
		return driverCharCov;
	}

	public void setDriverCharCov(String driverCharCov) {
		this.driverCharCov = driverCharCov;
	}

	private String driverDeductCode;

	public String getDriverDeductCode() {
		return driverDeductCode;
	}

	public void setDriverDeductCode(String driverDeductCode) {
		this.driverDeductCode = driverDeductCode;
	}

	private String driverExperience;

	public String getDriverExperience() {
		return driverExperience;
	}

	public void setDriverExperience(String driverExperience) {
		this.driverExperience = driverExperience;
	}

	private String driverExtBenCd;

	public String getDriverExtBenCd() {
		return driverExtBenCd;
	}

	public void setDriverExtBenCd(String driverExtBenCd) {
		this.driverExtBenCd = driverExtBenCd;
	}

	private String driverGender;

	public String getDriverGender() {
		return driverGender;
	}

	public void setDriverGender(String driverGender) {
		this.driverGender = driverGender;
	}

	/**
	 * Held as text, so no date check and no ordering against driverLicenseIssueDate happens here.
	 */
	private String driverLicenseExpiryDate;

	public String getDriverLicenseExpiryDate() {
		return driverLicenseExpiryDate;
	}

	public void setDriverLicenseExpiryDate(String driverLicenseExpiryDate) {
		this.driverLicenseExpiryDate = driverLicenseExpiryDate;
	}

	private String driverLicenseIssueDate;

	public String getDriverLicenseIssueDate() {
		return driverLicenseIssueDate;
	}

	public void setDriverLicenseIssueDate(String driverLicenseIssueDate) {
		this.driverLicenseIssueDate = driverLicenseIssueDate;
	}

	private String driverLicenseNo;

	public String getDriverLicenseNo() {
		return driverLicenseNo;
	}

	public void setDriverLicenseNo(String driverLicenseNo) {
		this.driverLicenseNo = driverLicenseNo;
	}

	/**
	 * Both load tariff fields are free text, and the score is not computed from the tariff.
	 */
	private String driverLoadTariff;

	public String getDriverLoadTariff() {
		return driverLoadTariff;
	}

	public void setDriverLoadTariff(String driverLoadTariff) {
		this.driverLoadTariff = driverLoadTariff;
	}

	private String driverLoadTariffScore;

	public String getDriverLoadTariffScore() {
		return driverLoadTariffScore;
	}

	public void setDriverLoadTariffScore(String driverLoadTariffScore) {
		this.driverLoadTariffScore = driverLoadTariffScore;
	}

	private String driverMaritalStatus;

	public String getDriverMaritalStatus() {
		return driverMaritalStatus;
	}

	public void setDriverMaritalStatus(String driverMaritalStatus) {
		this.driverMaritalStatus = driverMaritalStatus;
	}

	/**
	 * The new and old IC numbers are separate fields; setting one leaves the other as it was.
	 */
	private String driverNewICNo;

	public String getDriverNewICNo() {
		return driverNewICNo;
	}

	public void setDriverNewICNo(String driverNewICNo) {
		this.driverNewICNo = driverNewICNo;
	}

	/**
	 * A separate field from driverCd; neither is filled from the other.
	 */
	private String driverNo;

	public String getDriverNo() {
		return driverNo;
	}

	public void setDriverNo(String driverNo) {
		this.driverNo = driverNo;
	}

	private String driverOldICNo;

	public String getDriverOldICNo() {
		return driverOldICNo;
	}

	public void setDriverOldICNo(String driverOldICNo) {
		this.driverOldICNo = driverOldICNo;
	}

	/**
	 * The property name keeps the capital S, so bean-based mappings must use driverRelationShip.
	 */
	private String driverRelationShip;

	public String getDriverRelationShip() {
		return driverRelationShip;
	}

	public void setDriverRelationShip(String driverRelationShip) {
		this.driverRelationShip = driverRelationShip;
	}
}
