/*
 * Carries one row of report data as private fields, each behind one getter and one setter: company
 * and gurantor details, address and contact text, quarter labels, underwriting-year slots in int
 * and String form, and BigDecimal amounts. Most amounts come in groups of four measures under a
 * short line prefix; several unnumbered amounts also have numbered slots 1 to 4 beside them. No
 * method computes, converts or validates anything. Each setter stores its argument as given and
 * each getter returns it, so totals and numbered slots stay consistent only if the code filling
 * the object makes them so. Implementing Serializable lets instances be written and read with Java
 * object serialization.
 */
package com.milador.ficsg.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: SGSing Re Report Register VO.
 */
public class SGSingReReportRegisterVO implements Serializable {

	/**
	 * The value is fixed at 1L, so Java serialization accepts streams written by any build of this
	 * class that carries the same value. Changing it makes reading older streams fail with
	 * InvalidClassException. Adding a field keeps compatibility and leaves that field at its
	 * default when an older stream is read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Address and contact text is stored unchanged. None of these fields is combined into a
	 * formatted address here, so line order and blank-line handling belong to whatever renders the
	 * row.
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
	 * balanceDue and balanceDue1 to balanceDue4 are five independent amounts, and nothing here
	 * sums the numbered slots into balanceDue. For example, filling balanceDue1 = 100 and
	 * balanceDue2 = 50 leaves balanceDue null until a caller sets it, say to 150.
	 */
	private BigDecimal balanceDue;

	public BigDecimal getBalanceDue() {
		return balanceDue;
	}

	public void setBalanceDue(BigDecimal balanceDue) {
		this.balanceDue = balanceDue;
	}

	private BigDecimal balanceDue1;

	public BigDecimal getBalanceDue1() {
		return balanceDue1;
	}

	public void setBalanceDue1(BigDecimal balanceDue1) {
		this.balanceDue1 = balanceDue1;
	}

	private BigDecimal balanceDue2;

	public BigDecimal getBalanceDue2() {
		return balanceDue2;
	}

	public void setBalanceDue2(BigDecimal balanceDue2) {
		this.balanceDue2 = balanceDue2;
	}

	private BigDecimal balanceDue3;

	public BigDecimal getBalanceDue3() {
		return balanceDue3;
	}

	public void setBalanceDue3(BigDecimal balanceDue3) {
		this.balanceDue3 = balanceDue3;
	}

	private BigDecimal balanceDue4;

	public BigDecimal getBalanceDue4() {
		return balanceDue4;
	}

	public void setBalanceDue4(BigDecimal balanceDue4) {
		this.balanceDue4 = balanceDue4;
	}

	/**
	 * businessCode, subClass and toName are free text with no lookup or validation here. An
	 * unknown code is stored as readily as a known one.
	 */
	private String businessCode;

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	/**
	 * The getter and setter names give the bean property classificatiosgey. Any expression or
	 * column mapping that binds to this field must use that spelling exactly, since lookups by
	 * name are case- and spelling-sensitive.
	 */
	private String classificatiosgey;

	public String getClassificatiosgey() {
		return classificatiosgey;
	}

	public void setClassificatiosgey(String classificatiosgey) {
		this.classificatiosgey = classificatiosgey;
	}

	private String companyName;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	private String fax;

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * As in the filter object, the gurantor spelling fixes the property names gurantorCoRegNo and
	 * gurantorFullName.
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

	/**
	 * BigDecimal.equals compares scale as well as value, so an osAmountBase of 1.0 does not equal
	 * one of 1.00. compareTo returns 0 for both and is the call to use when comparing these
	 * amounts.
	 */
	private BigDecimal osAmountBase;

	public BigDecimal getOsAmountBase() {
		return osAmountBase;
	}

	public void setOsAmountBase(BigDecimal osAmountBase) {
		this.osAmountBase = osAmountBase;
	}

	private BigDecimal paidAmountBase;

	public BigDecimal getPaidAmountBase() {
		return paidAmountBase;
	}

	public void setPaidAmountBase(BigDecimal paidAmountBase) {
		this.paidAmountBase = paidAmountBase;
	}

	/**
	 * paidLosses is text and separate from the BigDecimal valuePaidLosses; setting one never
	 * updates the other.
	 */
	private String paidLosses;

	public String getPaidLosses() {
		return paidLosses;
	}

	public void setPaidLosses(String paidLosses) {
		this.paidLosses = paidLosses;
	}

	/**
	 * No range or scale is imposed, so a share may be stored as 0.25 or as 25 and the class cannot
	 * tell which. The code that fills this value and the code that prints it must agree on the
	 * convention.
	 */
	private BigDecimal percShareGrssPrems;

	public BigDecimal getPercShareGrssPrems() {
		return percShareGrssPrems;
	}

	public void setPercShareGrssPrems(BigDecimal percShareGrssPrems) {
		this.percShareGrssPrems = percShareGrssPrems;
	}

	private BigDecimal percShareOrgnlAcqnCost;

	public BigDecimal getPercShareOrgnlAcqnCost() {
		return percShareOrgnlAcqnCost;
	}

	public void setPercShareOrgnlAcqnCost(BigDecimal percShareOrgnlAcqnCost) {
		this.percShareOrgnlAcqnCost = percShareOrgnlAcqnCost;
	}

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * quarter and quarterTo are unchecked text. A quarterTo that comes before quarter is stored as
	 * given, so any range check has to happen before the setters are called.
	 */
	private String quarter;

	public String getQuarter() {
		return quarter;
	}

	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}

	private String quarterTo;

	public String getQuarterTo() {
		return quarterTo;
	}

	public void setQuarterTo(String quarterTo) {
		this.quarterTo = quarterTo;
	}

	/**
	 * reInsuranceComm and valueReInsuranceComm are two distinct BigDecimal fields with no link.
	 * Reading one after setting the other returns whatever the first last held, null by default.
	 */
	private BigDecimal reInsuranceComm;

	public BigDecimal getReInsuranceComm() {
		return reInsuranceComm;
	}

	public void setReInsuranceComm(BigDecimal reInsuranceComm) {
		this.reInsuranceComm = reInsuranceComm;
	}

	private String subClass;

	public String getSubClass() {
		return subClass;
	}

	public void setSubClass(String subClass) {
		this.subClass = subClass;
	}

	private String toName;

	public String getToName() {
		return toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	/**
	 * total is not derived from any other field. It stays null until set and is not refreshed when
	 * component amounts change.
	 */
	private BigDecimal total;

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	/**
	 * Bean property names depend on capitals. getUWYear yields property UWYear, because the
	 * Introspector leaves a name alone when its first two letters are upper case, while getUwYear1
	 * yields uwYear1. So UWYear1 (int) and uwYear1 (String) are two properties that differ only in
	 * case, and a name-based lookup picks exactly one of them.
	 */
	private int UWYear;

	public int getUWYear() {
		return UWYear;
	}

	public void setUWYear(int UWYear) {
		this.UWYear = UWYear;
	}

	/**
	 * The int year slots read 0 until set, so an unset slot cannot be told from an explicit 0.
	 * Setting UWYear1 leaves the String uwYear1 untouched, and the reverse also holds.
	 */
	private int UWYear1;

	public int getUWYear1() {
		return UWYear1;
	}

	public void setUWYear1(int UWYear1) {
		this.UWYear1 = UWYear1;
	}

	private int UWYear2;

	public int getUWYear2() {
		return UWYear2;
	}

	public void setUWYear2(int UWYear2) {
		this.UWYear2 = UWYear2;
	}

	private int UWYear3;

	public int getUWYear3() {
		return UWYear3;
	}

	public void setUWYear3(int UWYear3) {
		this.UWYear3 = UWYear3;
	}

	private int UWYear4;

	public int getUWYear4() {
		return UWYear4;
	}

	public void setUWYear4(int UWYear4) {
		this.UWYear4 = UWYear4;
	}

	/**
	 * These String year slots parallel the int ones above, and nothing converts between them. A
	 * caller that fills UWYear1 and then reads getUwYear1() gets null.
	 */
	private String uwYear1;

	public String getUwYear1() {
		return uwYear1;
	}

	public void setUwYear1(String uwYear1) {
		this.uwYear1 = uwYear1;
	}

	private String uwYear2;

	public String getUwYear2() {
		return uwYear2;
	}

	public void setUwYear2(String uwYear2) {
		this.uwYear2 = uwYear2;
	}

	private String uwYear3;

	public String getUwYear3() {
		return uwYear3;
	}

	public void setUwYear3(String uwYear3) {
		this.uwYear3 = uwYear3;
	}

	private String uwYear4;

	public String getUwYear4() {
		return uwYear4;
	}

	public void setUwYear4(String uwYear4) {
		this.uwYear4 = uwYear4;
	}

	/**
	 * getUwyear and getUWYear differ only in letter case but return different fields of different
	 * types, String and int. Reflection and bean lookups are case-sensitive, so uwyear and UWYear
	 * never resolve to each other.
	 */
	private String uwyear;

	public String getUwyear() {
		return uwyear;
	}

	public void setUwyear(String uwyear) {
		this.uwyear = uwyear;
	}

	/**
	 * From here on, line groups repeat four BigDecimal measures, AcquisitionCost, GrossPremiums,
	 * OutStandLosses and PaidLosses, under fourteen prefixes from Awc to Wc. Each is a separate
	 * nullable field with no derived totals. A caller summing gross premiums across groups must
	 * read all fourteen getters and decide how to treat null.
	 */
	private BigDecimal valueAwcAcquisitionCost;

	public BigDecimal getValueAwcAcquisitionCost() {
		return valueAwcAcquisitionCost;
	}

	public void setValueAwcAcquisitionCost(BigDecimal valueAwcAcquisitionCost) {
		this.valueAwcAcquisitionCost = valueAwcAcquisitionCost;
	}

	private BigDecimal valueAwcGrossPremiums;

	public BigDecimal getValueAwcGrossPremiums() {
		return valueAwcGrossPremiums;
	}

	public void setValueAwcGrossPremiums(BigDecimal valueAwcGrossPremiums) {
		this.valueAwcGrossPremiums = valueAwcGrossPremiums;
	}

	/**
	 * The OutStand spelling gives the property valueAwcOutStandLosses with a capital S, unlike
	 * valueOutstandingLosses further down. Name-based mappings must match each spelling.
	 */
	private BigDecimal valueAwcOutStandLosses;

	public BigDecimal getValueAwcOutStandLosses() {
		return valueAwcOutStandLosses;
	}

	public void setValueAwcOutStandLosses(BigDecimal valueAwcOutStandLosses) {
		this.valueAwcOutStandLosses = valueAwcOutStandLosses;
	}

	private BigDecimal valueAwcPaidLosses;

	public BigDecimal getValueAwcPaidLosses() {
		return valueAwcPaidLosses;
	}

	public void setValueAwcPaidLosses(BigDecimal valueAwcPaidLosses) {
		this.valueAwcPaidLosses = valueAwcPaidLosses;
	}

	/**
	 * BigDecimal.add throws NullPointerException when its argument is null. Adding a
	 * valueBondGrossPremiums of 100.00 to an unset valueBondAcquisitionCost therefore fails, so
	 * readers that combine these fields should substitute BigDecimal.ZERO for null first.
	 */
	private BigDecimal valueBondAcquisitionCost;

	public BigDecimal getValueBondAcquisitionCost() {
		return valueBondAcquisitionCost;
	}

	public void setValueBondAcquisitionCost(BigDecimal valueBondAcquisitionCost) {
		this.valueBondAcquisitionCost = valueBondAcquisitionCost;
	}

	private BigDecimal valueBondGrossPremiums;

	public BigDecimal getValueBondGrossPremiums() {
		return valueBondGrossPremiums;
	}

	public void setValueBondGrossPremiums(BigDecimal valueBondGrossPremiums) {
		this.valueBondGrossPremiums = valueBondGrossPremiums;
	}

	private BigDecimal valueBondOutStandLosses;

	public BigDecimal getValueBondOutStandLosses() {
		return valueBondOutStandLosses;
	}

	public void setValueBondOutStandLosses(BigDecimal valueBondOutStandLosses) {
		this.valueBondOutStandLosses = valueBondOutStandLosses;
	}

	private BigDecimal valueBondPaidLosses;

	public BigDecimal getValueBondPaidLosses() {
		return valueBondPaidLosses;
	}

	public void setValueBondPaidLosses(BigDecimal valueBondPaidLosses) {
		this.valueBondPaidLosses = valueBondPaidLosses;
	}

	/**
	 * Each setter keeps exactly the BigDecimal it receives, scale included. 12.5 and 12.50 are
	 * stored as given and their toString gives 12.5 and 12.50 respectively, since nothing here
	 * calls setScale or rounds.
	 */
	private BigDecimal valueBurgAcquisitionCost;

	public BigDecimal getValueBurgAcquisitionCost() {
		return valueBurgAcquisitionCost;
	}

	public void setValueBurgAcquisitionCost(BigDecimal valueBurgAcquisitionCost) {
		this.valueBurgAcquisitionCost = valueBurgAcquisitionCost;
	}

	private BigDecimal valueBurgGrossPremiums;

	public BigDecimal getValueBurgGrossPremiums() {
		return valueBurgGrossPremiums;
	}

	public void setValueBurgGrossPremiums(BigDecimal valueBurgGrossPremiums) {
		this.valueBurgGrossPremiums = valueBurgGrossPremiums;
	}

	private BigDecimal valueBurgOutStandLosses;

	public BigDecimal getValueBurgOutStandLosses() {
		return valueBurgOutStandLosses;
	}

	public void setValueBurgOutStandLosses(BigDecimal valueBurgOutStandLosses) {
		this.valueBurgOutStandLosses = valueBurgOutStandLosses;
	}

	private BigDecimal valueBurgPaidLosses;

	public BigDecimal getValueBurgPaidLosses() {
		return valueBurgPaidLosses;
	}

	public void setValueBurgPaidLosses(BigDecimal valueBurgPaidLosses) {
		this.valueBurgPaidLosses = valueBurgPaidLosses;
	}

	/**
	 * No setter checks sign, so -50 is stored and returned as -50.
	 */
	private BigDecimal valueCeaAcquisitionCost;

	public BigDecimal getValueCeaAcquisitionCost() {
		return valueCeaAcquisitionCost;
	}

	public void setValueCeaAcquisitionCost(BigDecimal valueCeaAcquisitionCost) {
		this.valueCeaAcquisitionCost = valueCeaAcquisitionCost;
	}

	private BigDecimal valueCeaGrossPremiums;

	public BigDecimal getValueCeaGrossPremiums() {
		return valueCeaGrossPremiums;
	}

	public void setValueCeaGrossPremiums(BigDecimal valueCeaGrossPremiums) {
		this.valueCeaGrossPremiums = valueCeaGrossPremiums;
	}

	private BigDecimal valueCeaOutStandLosses;

	public BigDecimal getValueCeaOutStandLosses() {
		return valueCeaOutStandLosses;
	}

	public void setValueCeaOutStandLosses(BigDecimal valueCeaOutStandLosses) {
		this.valueCeaOutStandLosses = valueCeaOutStandLosses;
	}

	private BigDecimal valueCeaPaidLosses;

	public BigDecimal getValueCeaPaidLosses() {
		return valueCeaPaidLosses;
	}

	public void setValueCeaPaidLosses(BigDecimal valueCeaPaidLosses) {
		this.valueCeaPaidLosses = valueCeaPaidLosses;
	}

	/**
	 * valueCreditCashLoss and its four numbered slots are all BigDecimal, unlike the String
	 * numbered slots of valueOutstandingLosses, valuePaidLosses, valueReInsuranceComm, valueShareA
	 * and valueShareC. The unnumbered field is not the sum of the numbered ones.
	 */
	private BigDecimal valueCreditCashLoss;

	public BigDecimal getValueCreditCashLoss() {
		return valueCreditCashLoss;
	}

	public void setValueCreditCashLoss(BigDecimal valueCreditCashLoss) {
		this.valueCreditCashLoss = valueCreditCashLoss;
	}

	private BigDecimal valueCreditCashLoss1;

	public BigDecimal getValueCreditCashLoss1() {
		return valueCreditCashLoss1;
	}

	public void setValueCreditCashLoss1(BigDecimal valueCreditCashLoss1) {
		this.valueCreditCashLoss1 = valueCreditCashLoss1;
	}

	private BigDecimal valueCreditCashLoss2;

	public BigDecimal getValueCreditCashLoss2() {
		return valueCreditCashLoss2;
	}

	public void setValueCreditCashLoss2(BigDecimal valueCreditCashLoss2) {
		this.valueCreditCashLoss2 = valueCreditCashLoss2;
	}

	private BigDecimal valueCreditCashLoss3;

	public BigDecimal getValueCreditCashLoss3() {
		return valueCreditCashLoss3;
	}

	public void setValueCreditCashLoss3(BigDecimal valueCreditCashLoss3) {
		this.valueCreditCashLoss3 = valueCreditCashLoss3;
	}

	private BigDecimal valueCreditCashLoss4;

	public BigDecimal getValueCreditCashLoss4() {
		return valueCreditCashLoss4;
	}

	public void setValueCreditCashLoss4(BigDecimal valueCreditCashLoss4) {
		this.valueCreditCashLoss4 = valueCreditCashLoss4;
	}

	/**
	 * The Eng fields follow the four-measure pattern of the Awc group and share no state with any
	 * other group. Setting valueEngPaidLosses has no effect on valuePaidLosses.
	 */
	private BigDecimal valueEngAcquisitionCost;

	public BigDecimal getValueEngAcquisitionCost() {
		return valueEngAcquisitionCost;
	}

	public void setValueEngAcquisitionCost(BigDecimal valueEngAcquisitionCost) {
		this.valueEngAcquisitionCost = valueEngAcquisitionCost;
	}

	private BigDecimal valueEngGrossPremiums;

	public BigDecimal getValueEngGrossPremiums() {
		return valueEngGrossPremiums;
	}

	public void setValueEngGrossPremiums(BigDecimal valueEngGrossPremiums) {
		this.valueEngGrossPremiums = valueEngGrossPremiums;
	}

	private BigDecimal valueEngOutStandLosses;

	public BigDecimal getValueEngOutStandLosses() {
		return valueEngOutStandLosses;
	}

	public void setValueEngOutStandLosses(BigDecimal valueEngOutStandLosses) {
		this.valueEngOutStandLosses = valueEngOutStandLosses;
	}

	private BigDecimal valueEngPaidLosses;

	public BigDecimal getValueEngPaidLosses() {
		return valueEngPaidLosses;
	}

	public void setValueEngPaidLosses(BigDecimal valueEngPaidLosses) {
		this.valueEngPaidLosses = valueEngPaidLosses;
	}

	/**
	 * As with every group, an unset Fg measure reads as null rather than zero.
	 */
	private BigDecimal valueFgAcquisitionCost;

	public BigDecimal getValueFgAcquisitionCost() {
		return valueFgAcquisitionCost;
	}

	public void setValueFgAcquisitionCost(BigDecimal valueFgAcquisitionCost) {
		this.valueFgAcquisitionCost = valueFgAcquisitionCost;
	}

	private BigDecimal valueFgGrossPremiums;

	public BigDecimal getValueFgGrossPremiums() {
		return valueFgGrossPremiums;
	}

	public void setValueFgGrossPremiums(BigDecimal valueFgGrossPremiums) {
		this.valueFgGrossPremiums = valueFgGrossPremiums;
	}

	private BigDecimal valueFgOutStandLosses;

	public BigDecimal getValueFgOutStandLosses() {
		return valueFgOutStandLosses;
	}

	public void setValueFgOutStandLosses(BigDecimal valueFgOutStandLosses) {
		this.valueFgOutStandLosses = valueFgOutStandLosses;
	}

	private BigDecimal valueFgPaidLosses;

	public BigDecimal getValueFgPaidLosses() {
		return valueFgPaidLosses;
	}

	public void setValueFgPaidLosses(BigDecimal valueFgPaidLosses) {
		this.valueFgPaidLosses = valueFgPaidLosses;
	}

	/**
	 * The class declares no equals, hashCode or toString. Two rows with equal Med amounts
	 * therefore compare equal only when they are the same object.
	 */
	private BigDecimal valueMedAcquisitionCost;

	public BigDecimal getValueMedAcquisitionCost() {
		return valueMedAcquisitionCost;
	}

	public void setValueMedAcquisitionCost(BigDecimal valueMedAcquisitionCost) {
		this.valueMedAcquisitionCost = valueMedAcquisitionCost;
	}

	private BigDecimal valueMedGrossPremiums;

	public BigDecimal getValueMedGrossPremiums() {
		return valueMedGrossPremiums;
	}

	public void setValueMedGrossPremiums(BigDecimal valueMedGrossPremiums) {
		this.valueMedGrossPremiums = valueMedGrossPremiums;
	}

	private BigDecimal valueMedOutStandLosses;

	public BigDecimal getValueMedOutStandLosses() {
		return valueMedOutStandLosses;
	}

	public void setValueMedOutStandLosses(BigDecimal valueMedOutStandLosses) {
		this.valueMedOutStandLosses = valueMedOutStandLosses;
	}

	private BigDecimal valueMedPaidLosses;

	public BigDecimal getValueMedPaidLosses() {
		return valueMedPaidLosses;
	}

	public void setValueMedPaidLosses(BigDecimal valueMedPaidLosses) {
		this.valueMedPaidLosses = valueMedPaidLosses;
	}

	private BigDecimal valueMonAcquisitionCost;

	public BigDecimal getValueMonAcquisitionCost() {
		return valueMonAcquisitionCost;
	}

	public void setValueMonAcquisitionCost(BigDecimal valueMonAcquisitionCost) {
		this.valueMonAcquisitionCost = valueMonAcquisitionCost;
	}

	private BigDecimal valueMonGrossPremiums;

	public BigDecimal getValueMonGrossPremiums() {
		return valueMonGrossPremiums;
	}

	public void setValueMonGrossPremiums(BigDecimal valueMonGrossPremiums) {
		this.valueMonGrossPremiums = valueMonGrossPremiums;
	}

	private BigDecimal valueMonOutStandLosses;

	public BigDecimal getValueMonOutStandLosses() {
		return valueMonOutStandLosses;
	}

	public void setValueMonOutStandLosses(BigDecimal valueMonOutStandLosses) {
		this.valueMonOutStandLosses = valueMonOutStandLosses;
	}

	private BigDecimal valueMonPaidLosses;

	public BigDecimal getValueMonPaidLosses() {
		return valueMonPaidLosses;
	}

	public void setValueMonPaidLosses(BigDecimal valueMonPaidLosses) {
		this.valueMonPaidLosses = valueMonPaidLosses;
	}

	/**
	 * Oth is a prefix like the others, and no code in this class fills it from the other groups.
	 */
	private BigDecimal valueOthAcquisitionCost;

	public BigDecimal getValueOthAcquisitionCost() {
		return valueOthAcquisitionCost;
	}

	public void setValueOthAcquisitionCost(BigDecimal valueOthAcquisitionCost) {
		this.valueOthAcquisitionCost = valueOthAcquisitionCost;
	}

	private BigDecimal valueOthGrossPremiums;

	public BigDecimal getValueOthGrossPremiums() {
		return valueOthGrossPremiums;
	}

	public void setValueOthGrossPremiums(BigDecimal valueOthGrossPremiums) {
		this.valueOthGrossPremiums = valueOthGrossPremiums;
	}

	private BigDecimal valueOthOutStandLosses;

	public BigDecimal getValueOthOutStandLosses() {
		return valueOthOutStandLosses;
	}

	public void setValueOthOutStandLosses(BigDecimal valueOthOutStandLosses) {
		this.valueOthOutStandLosses = valueOthOutStandLosses;
	}

	private BigDecimal valueOthPaidLosses;

	public BigDecimal getValueOthPaidLosses() {
		return valueOthPaidLosses;
	}

	public void setValueOthPaidLosses(BigDecimal valueOthPaidLosses) {
		this.valueOthPaidLosses = valueOthPaidLosses;
	}

	/**
	 * The unnumbered valueOutstandingLosses is BigDecimal, while valueOutstandingLosses1 to 4 are
	 * Strings. Turning a slot into a number with new BigDecimal(text) throws NumberFormatException
	 * for non-numeric text and NullPointerException for null, so readers must guard both cases
	 * before summing.
	 */
	private BigDecimal valueOutstandingLosses;

	public BigDecimal getValueOutstandingLosses() {
		return valueOutstandingLosses;
	}

	public void setValueOutstandingLosses(BigDecimal valueOutstandingLosses) {
		this.valueOutstandingLosses = valueOutstandingLosses;
	}

	private String valueOutstandingLosses1;

	public String getValueOutstandingLosses1() {
		return valueOutstandingLosses1;
	}

	public void setValueOutstandingLosses1(String valueOutstandingLosses1) {
		this.valueOutstandingLosses1 = valueOutstandingLosses1;
	}

	private String valueOutstandingLosses2;

	public String getValueOutstandingLosses2() {
		return valueOutstandingLosses2;
	}

	public void setValueOutstandingLosses2(String valueOutstandingLosses2) {
		this.valueOutstandingLosses2 = valueOutstandingLosses2;
	}

	private String valueOutstandingLosses3;

	public String getValueOutstandingLosses3() {
		return valueOutstandingLosses3;
	}

	public void setValueOutstandingLosses3(String valueOutstandingLosses3) {
		this.valueOutstandingLosses3 = valueOutstandingLosses3;
	}

	private String valueOutstandingLosses4;

	public String getValueOutstandingLosses4() {
		return valueOutstandingLosses4;
	}

	public void setValueOutstandingLosses4(String valueOutstandingLosses4) {
		this.valueOutstandingLosses4 = valueOutstandingLosses4;
	}

	/**
	 * The getters of the Pa, Pi and Pl groups differ by one letter and share a type. A swapped
	 * name still compiles and moves the amount into the wrong group.
	 */
	private BigDecimal valuePaAcquisitionCost;

	public BigDecimal getValuePaAcquisitionCost() {
		return valuePaAcquisitionCost;
	}

	public void setValuePaAcquisitionCost(BigDecimal valuePaAcquisitionCost) {
		this.valuePaAcquisitionCost = valuePaAcquisitionCost;
	}

	private BigDecimal valuePaGrossPremiums;

	public BigDecimal getValuePaGrossPremiums() {
		return valuePaGrossPremiums;
	}

	public void setValuePaGrossPremiums(BigDecimal valuePaGrossPremiums) {
		this.valuePaGrossPremiums = valuePaGrossPremiums;
	}

	private BigDecimal valuePaOutStandLosses;

	public BigDecimal getValuePaOutStandLosses() {
		return valuePaOutStandLosses;
	}

	public void setValuePaOutStandLosses(BigDecimal valuePaOutStandLosses) {
		this.valuePaOutStandLosses = valuePaOutStandLosses;
	}

	private BigDecimal valuePaPaidLosses;

	public BigDecimal getValuePaPaidLosses() {
		return valuePaPaidLosses;
	}

	public void setValuePaPaidLosses(BigDecimal valuePaPaidLosses) {
		this.valuePaPaidLosses = valuePaPaidLosses;
	}

	/**
	 * This follows the same split as the outstanding losses: BigDecimal for the unnumbered field,
	 * String for slots 1 to 4, and no code here keeps them consistent.
	 */
	private BigDecimal valuePaidLosses;

	public BigDecimal getValuePaidLosses() {
		return valuePaidLosses;
	}

	public void setValuePaidLosses(BigDecimal valuePaidLosses) {
		this.valuePaidLosses = valuePaidLosses;
	}

	private String valuePaidLosses1;

	public String getValuePaidLosses1() {
		return valuePaidLosses1;
	}

	public void setValuePaidLosses1(String valuePaidLosses1) {
		this.valuePaidLosses1 = valuePaidLosses1;
	}

	private String valuePaidLosses2;

	public String getValuePaidLosses2() {
		return valuePaidLosses2;
	}

	public void setValuePaidLosses2(String valuePaidLosses2) {
		this.valuePaidLosses2 = valuePaidLosses2;
	}

	private String valuePaidLosses3;

	public String getValuePaidLosses3() {
		return valuePaidLosses3;
	}

	public void setValuePaidLosses3(String valuePaidLosses3) {
		this.valuePaidLosses3 = valuePaidLosses3;
	}

	private String valuePaidLosses4;

	public String getValuePaidLosses4() {
		return valuePaidLosses4;
	}

	public void setValuePaidLosses4(String valuePaidLosses4) {
		this.valuePaidLosses4 = valuePaidLosses4;
	}

	private BigDecimal valuePiAcquisitionCost;

	public BigDecimal getValuePiAcquisitionCost() {
		return valuePiAcquisitionCost;
	}

	public void setValuePiAcquisitionCost(BigDecimal valuePiAcquisitionCost) {
		this.valuePiAcquisitionCost = valuePiAcquisitionCost;
	}

	private BigDecimal valuePiGrossPremiums;

	public BigDecimal getValuePiGrossPremiums() {
		return valuePiGrossPremiums;
	}

	public void setValuePiGrossPremiums(BigDecimal valuePiGrossPremiums) {
		this.valuePiGrossPremiums = valuePiGrossPremiums;
	}

	private BigDecimal valuePiOutStandLosses;

	public BigDecimal getValuePiOutStandLosses() {
		return valuePiOutStandLosses;
	}

	public void setValuePiOutStandLosses(BigDecimal valuePiOutStandLosses) {
		this.valuePiOutStandLosses = valuePiOutStandLosses;
	}

	private BigDecimal valuePiPaidLosses;

	public BigDecimal getValuePiPaidLosses() {
		return valuePiPaidLosses;
	}

	public void setValuePiPaidLosses(BigDecimal valuePiPaidLosses) {
		this.valuePiPaidLosses = valuePiPaidLosses;
	}

	private BigDecimal valuePlAcquisitionCost;

	public BigDecimal getValuePlAcquisitionCost() {
		return valuePlAcquisitionCost;
	}

	public void setValuePlAcquisitionCost(BigDecimal valuePlAcquisitionCost) {
		this.valuePlAcquisitionCost = valuePlAcquisitionCost;
	}

	private BigDecimal valuePlGrossPremiums;

	public BigDecimal getValuePlGrossPremiums() {
		return valuePlGrossPremiums;
	}

	public void setValuePlGrossPremiums(BigDecimal valuePlGrossPremiums) {
		this.valuePlGrossPremiums = valuePlGrossPremiums;
	}

	private BigDecimal valuePlOutStandLosses;

	public BigDecimal getValuePlOutStandLosses() {
		return valuePlOutStandLosses;
	}

	public void setValuePlOutStandLosses(BigDecimal valuePlOutStandLosses) {
		this.valuePlOutStandLosses = valuePlOutStandLosses;
	}

	private BigDecimal valuePlPaidLosses;

	public BigDecimal getValuePlPaidLosses() {
		return valuePlPaidLosses;
	}

	public void setValuePlPaidLosses(BigDecimal valuePlPaidLosses) {
		this.valuePlPaidLosses = valuePlPaidLosses;
	}

	/**
	 * This is again BigDecimal for the unnumbered field and String for slots 1 to 4. The text
	 * slots carry no scale or locale of their own, so whatever formatting the filler applied is
	 * what the reader gets.
	 */
	private BigDecimal valueReInsuranceComm;

	public BigDecimal getValueReInsuranceComm() {
		return valueReInsuranceComm;
	}

	public void setValueReInsuranceComm(BigDecimal valueReInsuranceComm) {
		this.valueReInsuranceComm = valueReInsuranceComm;
	}

	private String valueReInsuranceComm1;

	public String getValueReInsuranceComm1() {
		return valueReInsuranceComm1;
	}

	public void setValueReInsuranceComm1(String valueReInsuranceComm1) {
		this.valueReInsuranceComm1 = valueReInsuranceComm1;
	}

	private String valueReInsuranceComm2;

	public String getValueReInsuranceComm2() {
		return valueReInsuranceComm2;
	}

	public void setValueReInsuranceComm2(String valueReInsuranceComm2) {
		this.valueReInsuranceComm2 = valueReInsuranceComm2;
	}

	private String valueReInsuranceComm3;

	public String getValueReInsuranceComm3() {
		return valueReInsuranceComm3;
	}

	public void setValueReInsuranceComm3(String valueReInsuranceComm3) {
		this.valueReInsuranceComm3 = valueReInsuranceComm3;
	}

	private String valueReInsuranceComm4;

	public String getValueReInsuranceComm4() {
		return valueReInsuranceComm4;
	}

	public void setValueReInsuranceComm4(String valueReInsuranceComm4) {
		this.valueReInsuranceComm4 = valueReInsuranceComm4;
	}

	/**
	 * valueShareA and valueShareC pair a BigDecimal with four String slots, while valueShareB
	 * pairs it with four BigDecimal slots. Code that handles the three shares alike has to branch
	 * on type.
	 */
	private BigDecimal valueShareA;

	public BigDecimal getValueShareA() {
		return valueShareA;
	}

	public void setValueShareA(BigDecimal valueShareA) {
		this.valueShareA = valueShareA;
	}

	private String valueShareA1;

	public String getValueShareA1() {
		return valueShareA1;
	}

	public void setValueShareA1(String valueShareA1) {
		this.valueShareA1 = valueShareA1;
	}

	private String valueShareA2;

	public String getValueShareA2() {
		return valueShareA2;
	}

	public void setValueShareA2(String valueShareA2) {
		this.valueShareA2 = valueShareA2;
	}

	private String valueShareA3;

	public String getValueShareA3() {
		return valueShareA3;
	}

	public void setValueShareA3(String valueShareA3) {
		this.valueShareA3 = valueShareA3;
	}

	private String valueShareA4;

	public String getValueShareA4() {
		return valueShareA4;
	}

	public void setValueShareA4(String valueShareA4) {
		this.valueShareA4 = valueShareA4;
	}

	/**
	 * This is a second set of four BigDecimal slots for share A, separate from valueShareA1 to 4.
	 * The property names are valueShareAuwYear1 to 4 with a lower-case u after the A, and nothing
	 * relates these slots to UWYear1 to 4 or uwYear1 to 4.
	 */
	private BigDecimal valueShareAuwYear1;

	public BigDecimal getValueShareAuwYear1() {
		return valueShareAuwYear1;
	}

	public void setValueShareAuwYear1(BigDecimal valueShareAuwYear1) {
		this.valueShareAuwYear1 = valueShareAuwYear1;
	}

	private BigDecimal valueShareAuwYear2;

	public BigDecimal getValueShareAuwYear2() {
		return valueShareAuwYear2;
	}

	public void setValueShareAuwYear2(BigDecimal valueShareAuwYear2) {
		this.valueShareAuwYear2 = valueShareAuwYear2;
	}

	private BigDecimal valueShareAuwYear3;

	public BigDecimal getValueShareAuwYear3() {
		return valueShareAuwYear3;
	}

	public void setValueShareAuwYear3(BigDecimal valueShareAuwYear3) {
		this.valueShareAuwYear3 = valueShareAuwYear3;
	}

	private BigDecimal valueShareAuwYear4;

	public BigDecimal getValueShareAuwYear4() {
		return valueShareAuwYear4;
	}

	public void setValueShareAuwYear4(BigDecimal valueShareAuwYear4) {
		this.valueShareAuwYear4 = valueShareAuwYear4;
	}

	/**
	 * All five share B fields are BigDecimal, and valueShareB is not the sum of B1 to B4.
	 */
	private BigDecimal valueShareB;

	public BigDecimal getValueShareB() {
		return valueShareB;
	}

	public void setValueShareB(BigDecimal valueShareB) {
		this.valueShareB = valueShareB;
	}

	private BigDecimal valueShareB1;

	public BigDecimal getValueShareB1() {
		return valueShareB1;
	}

	public void setValueShareB1(BigDecimal valueShareB1) {
		this.valueShareB1 = valueShareB1;
	}

	private BigDecimal valueShareB2;

	public BigDecimal getValueShareB2() {
		return valueShareB2;
	}

	public void setValueShareB2(BigDecimal valueShareB2) {
		this.valueShareB2 = valueShareB2;
	}

	private BigDecimal valueShareB3;

	public BigDecimal getValueShareB3() {
		return valueShareB3;
	}

	public void setValueShareB3(BigDecimal valueShareB3) {
		this.valueShareB3 = valueShareB3;
	}

	private BigDecimal valueShareB4;

	public BigDecimal getValueShareB4() {
		return valueShareB4;
	}

	public void setValueShareB4(BigDecimal valueShareB4) {
		this.valueShareB4 = valueShareB4;
	}

	private BigDecimal valueShareC;

	public BigDecimal getValueShareC() {
		return valueShareC;
	}

	public void setValueShareC(BigDecimal valueShareC) {
		this.valueShareC = valueShareC;
	}

	private String valueShareC1;

	public String getValueShareC1() {
		return valueShareC1;
	}

	public void setValueShareC1(String valueShareC1) {
		this.valueShareC1 = valueShareC1;
	}

	private String valueShareC2;

	public String getValueShareC2() {
		return valueShareC2;
	}

	public void setValueShareC2(String valueShareC2) {
		this.valueShareC2 = valueShareC2;
	}

	private String valueShareC3;

	public String getValueShareC3() {
		return valueShareC3;
	}

	public void setValueShareC3(String valueShareC3) {
		this.valueShareC3 = valueShareC3;
	}

	private String valueShareC4;

	public String getValueShareC4() {
		return valueShareC4;
	}

	public void setValueShareC4(String valueShareC4) {
		this.valueShareC4 = valueShareC4;
	}

	/**
	 * valueShareCT is a standalone BigDecimal and is not computed from valueShareC or its text
	 * slots.
	 */
	private BigDecimal valueShareCT;

	public BigDecimal getValueShareCT() {
		return valueShareCT;
	}

	public void setValueShareCT(BigDecimal valueShareCT) {
		this.valueShareCT = valueShareCT;
	}

	/**
	 * When the object is serialized, BigDecimal and String fields are written as they stand, null
	 * included. A Tpa measure left unset therefore arrives as null on the reading side.
	 */
	private BigDecimal valueTpaAcquisitionCost;

	public BigDecimal getValueTpaAcquisitionCost() {
		return valueTpaAcquisitionCost;
	}

	public void setValueTpaAcquisitionCost(BigDecimal valueTpaAcquisitionCost) {
		this.valueTpaAcquisitionCost = valueTpaAcquisitionCost;
	}

	private BigDecimal valueTpaGrossPremiums;

	public BigDecimal getValueTpaGrossPremiums() {
		return valueTpaGrossPremiums;
	}

	public void setValueTpaGrossPremiums(BigDecimal valueTpaGrossPremiums) {
		this.valueTpaGrossPremiums = valueTpaGrossPremiums;
	}

	private BigDecimal valueTpaOutStandLosses;

	public BigDecimal getValueTpaOutStandLosses() {
		return valueTpaOutStandLosses;
	}

	public void setValueTpaOutStandLosses(BigDecimal valueTpaOutStandLosses) {
		this.valueTpaOutStandLosses = valueTpaOutStandLosses;
	}

	private BigDecimal valueTpaPaidLosses;

	public BigDecimal getValueTpaPaidLosses() {
		return valueTpaPaidLosses;
	}

	public void setValueTpaPaidLosses(BigDecimal valueTpaPaidLosses) {
		this.valueTpaPaidLosses = valueTpaPaidLosses;
	}

	/**
	 * Wc is the last of the fourteen groups. A new group means four more fields with their
	 * accessors here. With the serialVersionUID unchanged, reading an older stream simply leaves
	 * the new fields null.
	 */
	private BigDecimal valueWcAcquisitionCost;

	public BigDecimal getValueWcAcquisitionCost() {
		return valueWcAcquisitionCost;
	}

	public void setValueWcAcquisitionCost(BigDecimal valueWcAcquisitionCost) {
		this.valueWcAcquisitionCost = valueWcAcquisitionCost;
	}

	private BigDecimal valueWcGrossPremiums;

	public BigDecimal getValueWcGrossPremiums() {
		return valueWcGrossPremiums;
	}

	public void setValueWcGrossPremiums(BigDecimal valueWcGrossPremiums) {
		this.valueWcGrossPremiums = valueWcGrossPremiums;
	}

	private BigDecimal valueWcOutStandLosses;

	public BigDecimal getValueWcOutStandLosses() {
		return valueWcOutStandLosses;
	}

	public void setValueWcOutStandLosses(BigDecimal valueWcOutStandLosses) {
		this.valueWcOutStandLosses = valueWcOutStandLosses;
	}

	private BigDecimal valueWcPaidLosses;

	public BigDecimal getValueWcPaidLosses() {
		return valueWcPaidLosses;
	}

	public void setValueWcPaidLosses(BigDecimal valueWcPaidLosses) {
		this.valueWcPaidLosses = valueWcPaidLosses;
	}
}
