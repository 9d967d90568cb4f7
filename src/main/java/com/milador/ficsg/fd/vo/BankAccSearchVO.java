package com.milador.ficsg.fd.vo;

import java.io.Serializable;

/**
 * This Class holds the search parameters for bankAcc Search
 *
 *
 */
public class BankAccSearchVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * All string criteria default to "" rather than null, so readers can call string methods on
	 * them without a null check.
	 */
	private String bankCode = "";
	private String bankName = "";
	private String currencyCode = "";
	private String currencyDesc = "";
	/**
	 * Record number bounds for paging the search results; both start at 0.
	 */
	private int currentStartRecordNo = 0;
	private int currentEndRecordNo = 0;
	private String refNo = "";
	private String location = "";
	private String locDesc = "";
	/**
	 * Year and month are held as strings and default to empty, not null.
	 */
	private String accYr = "";
	private String accMnth = "";

	/**
	 * @return Returns the currencyCode.
	 */
	public String getCurrencyCode()
	{
		return currencyCode;
	}
	/**
	 * @param currencyCode The currencyCode to set.
	 */
	public void setCurrencyCode(String currencyCode)
	{
		this.currencyCode = currencyCode;
	}
	/**
	 * @return Returns the currentEndRecordNo.
	 */
	public int getCurrentEndRecordNo()
	{
		return currentEndRecordNo;
	}
	/**
	 * @param currentEndRecordNo The currentEndRecordNo to set.
	 */
	public void setCurrentEndRecordNo(int currentEndRecordNo)
	{
		this.currentEndRecordNo = currentEndRecordNo;
	}
	/**
	 * @return Returns the currentStartRecordNo.
	 */
	public int getCurrentStartRecordNo()
	{
		return currentStartRecordNo;
	}
	/**
	 * @param currentStartRecordNo The currentStartRecordNo to set.
	 */
	public void setCurrentStartRecordNo(int currentStartRecordNo)
	{
		this.currentStartRecordNo = currentStartRecordNo;
	}
	/**
	 * @return Returns the bankCode.
	 */
	public String getbankCode()
	{
		return bankCode;
	}
	/**
	 * @param bankCode The bankCode to set.
	 */
	public void setbankCode(String bankCode)
	{
		this.bankCode = bankCode;
	}
	/**
	 * @return Returns the currencyDesc.
	 */
	public String getCurrencyDesc()
	{
		return currencyDesc;
	}
	/**
	 * @param currencyDesc The currencyDesc to set.
	 */
	public void setCurrencyDesc(String currencyDesc)
	{
		this.currencyDesc = currencyDesc;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getRefNo() {
		return refNo;
	}
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}
	public String getLocDesc() {
		return locDesc;
	}
	public void setLocDesc(String locDesc) {
		this.locDesc = locDesc;
	}
	public String getbankName() {
		return bankName;
	}
	public void setbankName(String bankName) {
		this.bankName = bankName;
	}
	public String getAccMnth() {
		return accMnth;
	}
	public void setAccMnth(String accMnth) {
		this.accMnth = accMnth;
	}
	public String getAccYr() {
		return accYr;
	}
	public void setAccYr(String accYr) {
		this.accYr = accYr;
	}
        
}
