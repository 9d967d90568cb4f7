/*
 * Carries one row of a work-injury claim payment report as a serializable bean holding
 * identifiers, dates and money amounts, each behind a getter and setter that store and return the
 * value unchanged. No method computes anything, so totals and day counts are consistent only to
 * the extent that whatever filled them made them so. Amounts use BigDecimal, which keeps the scale
 * it was given.
 */
package com.milador.ficsg.claims.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * All field types are String, Date or BigDecimal, each of them serializable, and a new field must
 * keep that property for this object to serialize.
 */
public class SGWorkInjuryReportVO implements Serializable {
	
	/**
	 * The identifier fields have no initializer and stay null until set.
	 */
	private String claimno;
	private String policyno;
	private String insurpartyid;
	private String injpartyid;
	/**
	 * The accident date is held as a String while lossDate is a Date; nothing converts or compares
	 * the two.
	 */
	private String accidentdate;
	/**
	 * The BigDecimal amounts and day counts start null, not zero, so adding them up without a null
	 * check throws NullPointerException on any unset field.
	 */
	private BigDecimal monthlyincome;
	private BigDecimal fullwage;
	/**
	 * The getters return the same Date object that was stored, so changing it later changes this
	 * row as well.
	 */
	private Date fromDate;
	private Date toDate;
	private BigDecimal noofCalDay;
	private BigDecimal noofnonclamday;
	private BigDecimal noofclamdays;
	private BigDecimal rate;
	private BigDecimal amtpaid;
	private String fulltwo;
	private String hospitalout;
	private BigDecimal medicaexpense;
	private BigDecimal perincapcity;
	private BigDecimal medisave;
	private BigDecimal totalpayments;
	private BigDecimal twothreewages;
	private String movmentno;
	private String injuredPartyidDesc;
	private Date lossDate;
	/**
	 * Defaults to a single space, while injuredPartyidDesc starts null, so the two descriptions
	 * behave differently when unset.
	 */
	private String insuredPartyidDesc=" ";

	
	public BigDecimal getTwothreewages() {
		return twothreewages;
	}
	public void setTwothreewages(BigDecimal twothreewages) {
		this.twothreewages = twothreewages;
	}
	public String getAccidentdate() {
		return accidentdate;
	}
	public void setAccidentdate(String accidentdate) {
		this.accidentdate = accidentdate;
	}
	public BigDecimal getAmtpaid() {
		return amtpaid;
	}
	public void setAmtpaid(BigDecimal amtpaid) {
		this.amtpaid = amtpaid;
	}
	public String getClaimno() {
		return claimno;
	}
	public void setClaimno(String claimno) {
		this.claimno = claimno;
	}
	public String getFulltwo() {
		return fulltwo;
	}
	public void setFulltwo(String fulltwo) {
		this.fulltwo = fulltwo;
	}
	public BigDecimal getFullwage() {
		return fullwage;
	}
	public void setFullwage(BigDecimal fullwage) {
		this.fullwage = fullwage;
	}
	public String getHospitalout() {
		return hospitalout;
	}
	public void setHospitalout(String hospitalout) {
		this.hospitalout = hospitalout;
	}
	public String getInjpartyid() {
		return injpartyid;
	}
	public void setInjpartyid(String injpartyid) {
		this.injpartyid = injpartyid;
	}
	public String getInsurpartyid() {
		return insurpartyid;
	}
	public void setInsurpartyid(String insurpartyid) {
		this.insurpartyid = insurpartyid;
	}
	public BigDecimal getMedicaexpense() {
		return medicaexpense;
	}
	public void setMedicaexpense(BigDecimal medicaexpense) {
		this.medicaexpense = medicaexpense;
	}
	public BigDecimal getMedisave() {
		return medisave;
	}
	public void setMedisave(BigDecimal medisave) {
		this.medisave = medisave;
	}
	public BigDecimal getMonthlyincome() {
		return monthlyincome;
	}
	public void setMonthlyincome(BigDecimal monthlyincome) {
		this.monthlyincome = monthlyincome;
	}
	public BigDecimal getNoofCalDay() {
		return noofCalDay;
	}
	public void setNoofCalDay(BigDecimal noofCalDay) {
		this.noofCalDay = noofCalDay;
	}
	public BigDecimal getNoofclamdays() {
		return noofclamdays;
	}
	public void setNoofclamdays(BigDecimal noofclamdays) {
		this.noofclamdays = noofclamdays;
	}
	public BigDecimal getNoofnonclamday() {
		return noofnonclamday;
	}
	public void setNoofnonclamday(BigDecimal noofnonclamday) {
		this.noofnonclamday = noofnonclamday;
	}
	public BigDecimal getPerincapcity() {
		return perincapcity;
	}
	public void setPerincapcity(BigDecimal perincapcity) {
		this.perincapcity = perincapcity;
	}
	public String getPolicyno() {
		return policyno;
	}
	public void setPolicyno(String policyno) {
		this.policyno = policyno;
	}
	public BigDecimal getRate() {
		return rate;
	}
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	/**
	 * Returns the stored value as set; it is not recomputed from amtpaid, medicaexpense or any
	 * other amount in this row.
	 */
	public BigDecimal getTotalpayments() {
		return totalpayments;
	}
	public void setTotalpayments(BigDecimal totalpayments) {
		this.totalpayments = totalpayments;
	}
	public Date getFromDate() {
		return fromDate;
	}
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}
	public Date getToDate() {
		return toDate;
	}
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
	public String getMovmentno() {
		return movmentno;
	}
	public void setMovmentno(String movmentno) {
		this.movmentno = movmentno;
	}
	public String getInjuredPartyidDesc() {
		return injuredPartyidDesc;
	}
	public void setInjuredPartyidDesc(String injuredPartyidDesc) {
		this.injuredPartyidDesc = injuredPartyidDesc;
	}
	public Date getLossDate() {
		return lossDate;
	}
	/**
	 * Stores the given Date reference itself, so the caller and this row share one object.
	 */
	public void setLossDate(Date lossDate) {
		this.lossDate = lossDate;
	}
	public String getInsuredPartyidDesc() {
		return insuredPartyidDesc;
	}
	public void setInsuredPartyidDesc(String insuredPartyidDesc) {
		this.insuredPartyidDesc = insuredPartyidDesc;
	}
}
