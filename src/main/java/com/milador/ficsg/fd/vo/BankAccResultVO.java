/*
 * Carries one bank account's details, the type confirmBkAC in FixedDepositService takes, as a
 * serializable bean. String fields start as empty strings, so unset values read as "" rather than
 * null, while the placement limit starts as null. The balance is held in a FinanceAmount that
 * starts at zero, and the prime and base accessors read and write through it.
 */
package com.milador.ficsg.fd.vo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;

	/**
	 * This Class holds the search results for bankAcc Search
	 *
	 *
	 */
public class BankAccResultVO   implements  Serializable{
	
	
	/**
	 * Fixed at 1L, so serialized forms are accepted across builds even after fields change; keep
	 * that in mind before removing or retyping a field.
	 */
	private static final long serialVersionUID = 1L;	
	private String bankCode = "";
	private String bankNameCode = "";
	private String bankNameDesc = "";
	private String statusResult = "";
	private String rating = "";
	/**
	 * Has no default, so getHoFDPlmntLmt returns null until a limit is set.
	 */
	private BigDecimal hoFDPlmntLmt;
	private String location = "";
	private String locDesc = "";
	private String currCode = "";
	private String currDesc = "";
	private String fdAccCode = "";
	private String fdiAccCode = "";
	private String fdCurrentCode = "";
	/**
	 * Starting at zero lets the prime and base accessors work before setCurrentBal is called;
	 * setting null here makes them throw NullPointerException.
	 */
	private FinanceAmount currentBal  =  Utils.createZeroFinanceAmount();
	private long  addDetailCount = 0L;
	private boolean selected;
	private int editCount = 0;					
	
	public int getEditCount() {
		return editCount;
	}
	public void setEditCount(int editCount) {
		this.editCount = editCount;
	}
	public boolean getSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getCurrCode() {
		return currCode;
	}
	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}
	public String getFdAccCode() {
		return fdAccCode;
	}
	public void setFdAccCode(String fdAccCode) {
		this.fdAccCode = fdAccCode;
	}
	public String getFdCurrentCode() {
		return fdCurrentCode;
	}
	public void setFdCurrentCode(String fdCurrentCode) {
		this.fdCurrentCode = fdCurrentCode;
	}
	public String getFdiAccCode() {
		return fdiAccCode;	
	}
	public void setFdiAccCode(String fdiAccCode) {
		this.fdiAccCode = fdiAccCode;
	}
	public BigDecimal getHoFDPlmntLmt() {
		return hoFDPlmntLmt;
	}
	public void setHoFDPlmntLmt(BigDecimal hoFDPlmntLmt) {
		this.hoFDPlmntLmt = hoFDPlmntLmt;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getStatusResult() {
		return statusResult;
	}
	public void setStatusResult(String statusResult) {
		this.statusResult = statusResult;
	}
	/**
	 * Accessors for the bank fields use a lowercase b after get or set, so code that looks them up
	 * by name must use this spelling.
	 */
	public String getbankCode() {
		return bankCode;
	}
	public void setbankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getbankNameCode() {
		return bankNameCode;
	}
	public void setbankNameCode(String bankNameCode) {   
		this.bankNameCode = bankNameCode;
	}
	public long getAddDetailCount() {
		return addDetailCount;
	}
	public void setAddDetailCount(long addDetailCount) {
		this.addDetailCount = addDetailCount;
	}
	public String getCurrDesc() {
		return currDesc;
	}
	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}
	public String getLocDesc() {
		return locDesc;
	}
	public void setLocDesc(String locDesc) {
		this.locDesc = locDesc;
	}
	public FinanceAmount getCurrentBal() {
		return currentBal;
	}
	public void setCurrentBal(FinanceAmount currentBal) {
		this.currentBal = currentBal;
	}
	public BigDecimal getPrimeCurrentBal() {
		return currentBal.getPrimeAmount();
	}
	/**
	 * Changes the amount inside the held FinanceAmount in place, so any caller that passed that
	 * same object to setCurrentBal sees the change too.
	 */
	public void setPrimeCurrentBal(BigDecimal primeAmount) {
		currentBal.setPrimeAmount(primeAmount);
	}
	
	public BigDecimal getBaseCurrentBal() {
		return currentBal.getBaseAmount();
	}
	
	/**
	 * Sets the base amount alone; nothing here recomputes it from the prime amount or the reverse.
	 */
	public void setBaseCurrentBal(BigDecimal baseAmount){  
		currentBal.setBaseAmount(baseAmount);
	}
	public String getbankNameDesc() {
		return bankNameDesc;
	}
	public void setbankNameDesc(String bankNameDesc) {
		this.bankNameDesc = bankNameDesc;
	}
	
}
