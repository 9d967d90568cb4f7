/*
 * Holds the SG personal-accident risk header on top of PARiskHdrVO: wage days, rates and amounts,
 * other benefit amounts, loss and period details, and a list of detail rows. Every method simply
 * reads or replaces one field, so any relation between days, rates and amounts must be kept by the
 * caller. Numeric fields start at zero and strings at empty, so callers can read an untouched
 * header without null checks.
 */
package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.vo.PARiskHdrVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class SGPARiskHdrVO extends PARiskHdrVO {
	/**
	 * Day counts and flags are kept as strings that start empty; nothing here parses them into
	 * numbers.
	 */
	private String workingDayFlag = "";
	private String workingDays = "";
	/**
	 * Built from the double 0.00, which yields a BigDecimal of zero with scale 0, not 0.00. Code
	 * that compares with equals rather than compareTo will treat the two as different.
	 */
	private BigDecimal monthlyIncome = new BigDecimal(0.00);
	private String fullWagesDays = "";
	/**
	 * Rates and amounts are independent fields; setting a rate does not recompute the matching
	 * amount.
	 */
	private BigDecimal fullWagesRate = new BigDecimal(0.00);
	private BigDecimal fullWagesAmount = new BigDecimal(0.00);
	private String twoByThreeWagesDays = "";
	private BigDecimal twoByThreeWagesRate = new BigDecimal(0.00);
	private BigDecimal twoByThreeWagesAmount = new BigDecimal(0.00);

	/**
	 * This is the only Date field and stays null until set; the other date-like fields are
	 * strings.
	 */
	private java.util.Date lossDate = null;
	private ArrayList detailList = new ArrayList();
	private String outPatientCode = "";
	private String rate = "";
	private String exceedingDate = "";
	private String validEntry = "";
	private String status = "";
	/**
	 * Unlike SGPARiskDetailVO, the period here is held as strings, so callers convert between the
	 * two forms.
	 */
	private String fromDate = "";
	private String toDate = "";
	private String injPartyIdDesc = "";
	/**
	 * Defaults to 0 as an int and is kept separately from the string exceedingDate.
	 */
	private int exceedingDays;
	private BigDecimal medicalExpensesAmount = new BigDecimal(0.00);
	private BigDecimal permanentIncapacityAmount = new BigDecimal(0.00);
	private BigDecimal mediSaveShieldAmount = new BigDecimal(0.00);
	private BigDecimal totalOthersAmt = new BigDecimal(0.00);

	public SGPARiskHdrVO() {

	}

	/**
	 * Returns the live list, not a copy, so rows added by a caller change this header's contents.
	 */
	public ArrayList getDetailList() {
		return detailList;
	}

	/**
	 * Stores the given list itself; passing null makes later getDetailList calls return null.
	 */
	public void setDetailList(ArrayList detailList) {
		this.detailList = detailList;
	}

	public BigDecimal getFullWagesAmount() {
		return fullWagesAmount;
	}

	public void setFullWagesAmount(BigDecimal fullWagesAmount) {
		this.fullWagesAmount = fullWagesAmount;
	}

	public String getFullWagesDays() {
		return fullWagesDays;
	}

	public void setFullWagesDays(String fullWagesDays) {
		this.fullWagesDays = fullWagesDays;
	}

	public BigDecimal getFullWagesRate() {
		return fullWagesRate;
	}

	public void setFullWagesRate(BigDecimal fullWagesRate) {
		this.fullWagesRate = fullWagesRate;
	}

	public BigDecimal getMonthlyIncome() {
		return monthlyIncome;
	}

	/**
	 * Any value, including null, replaces the zero default; the getter then returns exactly what
	 * was set.
	 */
	public void setMonthlyIncome(BigDecimal monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}

	public BigDecimal getTwoByThreeWagesAmount() {
		return twoByThreeWagesAmount;
	}

	public void setTwoByThreeWagesAmount(BigDecimal twoByThreeWagesAmount) {
		this.twoByThreeWagesAmount = twoByThreeWagesAmount;
	}

	public String getTwoByThreeWagesDays() {
		return twoByThreeWagesDays;
	}

	public void setTwoByThreeWagesDays(String twoByThreeWagesDays) {
		this.twoByThreeWagesDays = twoByThreeWagesDays;
	}

	public BigDecimal getTwoByThreeWagesRate() {
		return twoByThreeWagesRate;
	}

	public void setTwoByThreeWagesRate(BigDecimal twoByThreeWagesRate) {
		this.twoByThreeWagesRate = twoByThreeWagesRate;
	}

	public String getWorkingDayFlag() {
		return workingDayFlag;
	}

	public void setWorkingDayFlag(String workingDayFlag) {
		this.workingDayFlag = workingDayFlag;
	}

	public String getWorkingDays() {
		return workingDays;
	}

	public void setWorkingDays(String workingDays) {
		this.workingDays = workingDays;
	}

	public java.util.Date getLossDate() {
		return lossDate;
	}

	public void setLossDate(java.util.Date lossDate) {
		this.lossDate = lossDate;
	}

	public String getOutPatientCode() {
		return outPatientCode;
	}

	public void setOutPatientCode(String outPatientCode) {
		this.outPatientCode = outPatientCode;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getExceedingDate() {
		return exceedingDate;
	}

	public void setExceedingDate(String exceedingDate) {
		this.exceedingDate = exceedingDate;
	}

	public String getValidEntry() {
		return validEntry;
	}

	public void setValidEntry(String validEntry) {
		this.validEntry = validEntry;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getInjPartyIdDesc() {
		return injPartyIdDesc;
	}

	public void setInjPartyIdDesc(String injPartyIdDesc) {
		this.injPartyIdDesc = injPartyIdDesc;
	}

	public int getExceedingDays() {
		return exceedingDays;
	}

	public void setExceedingDays(int exceedingDays) {
		this.exceedingDays = exceedingDays;
	}

	public BigDecimal getMedicalExpensesAmount() {
		return medicalExpensesAmount;
	}

	public void setMedicalExpensesAmount(BigDecimal medicalExpensesAmount) {
		this.medicalExpensesAmount = medicalExpensesAmount;
	}

	public BigDecimal getMediSaveShieldAmount() {
		return mediSaveShieldAmount;
	}

	public void setMediSaveShieldAmount(BigDecimal mediSaveShieldAmount) {
		this.mediSaveShieldAmount = mediSaveShieldAmount;
	}

	public BigDecimal getPermanentIncapacityAmount() {
		return permanentIncapacityAmount;
	}

	public void setPermanentIncapacityAmount(
			BigDecimal permanentIncapacityAmount) {
		this.permanentIncapacityAmount = permanentIncapacityAmount;
	}

	/**
	 * Stored as given; no method here sums the medical, incapacity or MediSave amounts into this
	 * total.
	 */
	public BigDecimal getTotalOthersAmt() {
		return totalOthersAmt;
	}

	public void setTotalOthersAmt(BigDecimal totalOthersAmt) {
		this.totalOthersAmt = totalOthersAmt;
	}

}
