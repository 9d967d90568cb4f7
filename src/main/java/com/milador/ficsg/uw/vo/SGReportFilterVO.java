/*
 * Carries report selection criteria and report header data as plain mutable properties, on top of
 * whatever the inherited filter type already holds. Each private field has one getter that returns
 * it and one setter that overwrites it, with no validation, trimming, conversion or cross-field
 * checks. Text criteria are Strings, amounts are BigDecimal, uwYear is an int, and a raw
 * Collection can carry further filter objects. Unset object fields read as null and the int reads
 * as 0, so callers must treat null as "not supplied".
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.ReportFilterVO;
import java.math.BigDecimal;
import java.util.Collection;

/**
 * SGReport Filter VO of the underwriting base layer.
 */
public class SGReportFilterVO extends ReportFilterVO {

	/**
	 * The seven address fields are independent nullable Strings. Setting addressLine1 does not
	 * shift or clear the other lines, and no length or format limit is applied here, so any limit
	 * must be enforced where the text is entered or printed.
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

	private String agentCode;

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	/**
	 * This value is held as a String, although the nearby amounts are BigDecimal, so no numeric
	 * parsing or rounding happens here. Whoever reads it for arithmetic must convert it and handle
	 * text that is not a number.
	 */
	private String balCarriedForward;

	public String getBalCarriedForward() {
		return balCarriedForward;
	}

	public void setBalCarriedForward(String balCarriedForward) {
		this.balCarriedForward = balCarriedForward;
	}

	/**
	 * The JavaBeans property name comes from the accessor. Stripping get from
	 * getCar_ear_IUWP1_INCR_SI_BASE leaves Car_ear_IUWP1_INCR_SI_BASE, and because only its first
	 * letter is upper case the Introspector lowers it to car_ear_IUWP1_INCR_SI_BASE, matching the
	 * field. Property-path lookups must use that exact spelling, underscores and capitals
	 * included.
	 */
	private BigDecimal car_ear_IUWP1_INCR_SI_BASE;

	public BigDecimal getCar_ear_IUWP1_INCR_SI_BASE() {
		return car_ear_IUWP1_INCR_SI_BASE;
	}

	public void setCar_ear_IUWP1_INCR_SI_BASE(BigDecimal car_ear_IUWP1_INCR_SI_BASE) {
		this.car_ear_IUWP1_INCR_SI_BASE = car_ear_IUWP1_INCR_SI_BASE;
	}

	/**
	 * The cash-loss slots are separate BigDecimal fields. cashLossCATotAllQtrs is not computed
	 * from the other five, so setting cashLossCACurrQtr to 10 leaves the stored total unchanged.
	 * BigDecimal is immutable, so a stored value cannot be altered through the caller's reference.
	 */
	private BigDecimal cashLossCA;

	public BigDecimal getCashLossCA() {
		return cashLossCA;
	}

	public void setCashLossCA(BigDecimal cashLossCA) {
		this.cashLossCA = cashLossCA;
	}

	private BigDecimal cashLossCACurrQtr;

	public BigDecimal getCashLossCACurrQtr() {
		return cashLossCACurrQtr;
	}

	public void setCashLossCACurrQtr(BigDecimal cashLossCACurrQtr) {
		this.cashLossCACurrQtr = cashLossCACurrQtr;
	}

	private BigDecimal cashLossCAPrevQtr1;

	public BigDecimal getCashLossCAPrevQtr1() {
		return cashLossCAPrevQtr1;
	}

	public void setCashLossCAPrevQtr1(BigDecimal cashLossCAPrevQtr1) {
		this.cashLossCAPrevQtr1 = cashLossCAPrevQtr1;
	}

	private BigDecimal cashLossCAPrevQtr2;

	public BigDecimal getCashLossCAPrevQtr2() {
		return cashLossCAPrevQtr2;
	}

	public void setCashLossCAPrevQtr2(BigDecimal cashLossCAPrevQtr2) {
		this.cashLossCAPrevQtr2 = cashLossCAPrevQtr2;
	}

	private BigDecimal cashLossCAPrevQtr3;

	public BigDecimal getCashLossCAPrevQtr3() {
		return cashLossCAPrevQtr3;
	}

	public void setCashLossCAPrevQtr3(BigDecimal cashLossCAPrevQtr3) {
		this.cashLossCAPrevQtr3 = cashLossCAPrevQtr3;
	}

	private BigDecimal cashLossCAPrevQtr4;

	public BigDecimal getCashLossCAPrevQtr4() {
		return cashLossCAPrevQtr4;
	}

	public void setCashLossCAPrevQtr4(BigDecimal cashLossCAPrevQtr4) {
		this.cashLossCAPrevQtr4 = cashLossCAPrevQtr4;
	}

	private BigDecimal cashLossCATotAllQtrs;

	public BigDecimal getCashLossCATotAllQtrs() {
		return cashLossCATotAllQtrs;
	}

	public void setCashLossCATotAllQtrs(BigDecimal cashLossCATotAllQtrs) {
		this.cashLossCATotAllQtrs = cashLossCATotAllQtrs;
	}

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	private String companyCode;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	private String companyName;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	private String complianceType;

	public String getComplianceType() {
		return complianceType;
	}

	public void setComplianceType(String complianceType) {
		this.complianceType = complianceType;
	}

	private String coverageCategory;

	public String getCoverageCategory() {
		return coverageCategory;
	}

	public void setCoverageCategory(String coverageCategory) {
		this.coverageCategory = coverageCategory;
	}

	private String coverageSubCategory;

	public String getCoverageSubCategory() {
		return coverageSubCategory;
	}

	public void setCoverageSubCategory(String coverageSubCategory) {
		this.coverageSubCategory = coverageSubCategory;
	}

	private String docType;

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String fax;

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	private String fiCo;

	public String getFiCo() {
		return fiCo;
	}

	public void setFiCo(String fiCo) {
		this.fiCo = fiCo;
	}

	/**
	 * This amount is stored as given, like car_ear_IUWP1_INCR_SI_BASE. Nothing links the two
	 * amounts, and either may be null while the other is set.
	 */
	private BigDecimal fire_lop_IUWP1_INCR_SI_BASE;

	public BigDecimal getFire_lop_IUWP1_INCR_SI_BASE() {
		return fire_lop_IUWP1_INCR_SI_BASE;
	}

	public void setFire_lop_IUWP1_INCR_SI_BASE(BigDecimal fire_lop_IUWP1_INCR_SI_BASE) {
		this.fire_lop_IUWP1_INCR_SI_BASE = fire_lop_IUWP1_INCR_SI_BASE;
	}

	/**
	 * Property names follow the gurantor spelling, so templates or mappings must use
	 * gurantorCoRegNo and gurantorFullName exactly. Reflection and bean lookups are case- and
	 * spelling-sensitive.
	 */
	private String gurantorCoRegNo;

	public String getGurantorCoRegNo() {
		return gurantorCoRegNo;
	}

	public void setGurantorCoRegNo(String gurantorCoRegNo) {
		this.gurantorCoRegNo = gurantorCoRegNo;
	}

	private String gurantorFullName;

	public String getGurantorFullName() {
		return gurantorFullName;
	}

	public void setGurantorFullName(String gurantorFullName) {
		this.gurantorFullName = gurantorFullName;
	}

	private String miscType;

	public String getMiscType() {
		return miscType;
	}

	public void setMiscType(String miscType) {
		this.miscType = miscType;
	}

	private String moduleId;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * month, quarter and year are free text and are not checked against each other or against
	 * uwYear. Any combination is stored without complaint.
	 */
	private String month;

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String personalCorporate;

	public String getPersonalCorporate() {
		return personalCorporate;
	}

	public void setPersonalCorporate(String personalCorporate) {
		this.personalCorporate = personalCorporate;
	}

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	private String prefix;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	private String prodGroupCd;

	public String getProdGroupCd() {
		return prodGroupCd;
	}

	public void setProdGroupCd(String prodGroupCd) {
		this.prodGroupCd = prodGroupCd;
	}

	private String quarter;

	public String getQuarter() {
		return quarter;
	}

	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}

	private String rated;

	public String getRated() {
		return rated;
	}

	public void setRated(String rated) {
		this.rated = rated;
	}

	private String remarks;

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * This is a raw Collection with no element type, so any objects can be added and readers must
	 * cast. The setter keeps the caller's collection itself, not a copy, so later changes to it
	 * show through the getter. Because the name after get starts with two capitals, the
	 * Introspector keeps the property as SGFilterVOCollection rather than lowering the first
	 * letter.
	 */
	private Collection SGFilterVOCollection;

	public Collection getSGFilterVOCollection() {
		return SGFilterVOCollection;
	}

	public void setSGFilterVOCollection(Collection SGFilterVOCollection) {
		this.SGFilterVOCollection = SGFilterVOCollection;
	}

	private String singReCode;

	public String getSingReCode() {
		return singReCode;
	}

	public void setSingReCode(String singReCode) {
		this.singReCode = singReCode;
	}

	private String tax;

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	/**
	 * As a primitive int, this reads as 0 until set, so an unset year cannot be told apart from an
	 * explicit 0. The setter accepts any int, negative values included.
	 */
	private int uwYear;

	public int getUwYear() {
		return uwYear;
	}

	public void setUwYear(int uwYear) {
		this.uwYear = uwYear;
	}

	private String year;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * yearId is a separate String from year, and setting one does not change the other.
	 */
	private String yearId;

	public String getYearId() {
		return yearId;
	}

	public void setYearId(String yearId) {
		this.yearId = yearId;
	}
}
