/*
 * Holds one fixed-deposit entry as a serializable bean. It carries the deposit's location, bank,
 * currency and reference, its dates, rate and day count, and amounts held as FinanceAmount
 * objects. Prime and base accessors delegate into those FinanceAmount fields, so they act on
 * whatever object the matching setter last installed. A second group of fields holds asset fund
 * figures with a date and time. String setters parse those from text, and the time setter first
 * reshapes bare digit strings into the colon form that Time.valueOf needs.
 */
package com.milador.ficsg.fd.vo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.fd.utils.FDUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class FixedDepositEntryVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String accYrMnth = " ";
	private Date accDate;
	private String location = " ";
	private String bankCode = " ";
	private String currency = " ";
	private Date dOD;
	private Date dOM;
	private String refNo = " ";
	private BigDecimal interestRt = Utils.ZERO_DECIMAL;
	private long noOfDays = 0;
	/**
	 * The four FinanceAmount fields start as fresh zero amounts. Only principalPrimeAmt exposes
	 * both prime and base accessors; the other three offer prime ones only.
	 */
	private FinanceAmount principalPrimeAmt = Utils.createZeroFinanceAmount();
	private FinanceAmount accInterest = Utils.createZeroFinanceAmount();
	private FinanceAmount totMaturity = Utils.createZeroFinanceAmount();
	private FinanceAmount accInterestEOM = Utils.createZeroFinanceAmount();
	/**
	 * remark, confirmFlag and locDesc have no default and stay null until set, unlike the
	 * blank-space text fields above.
	 */
	private String remark;
	private String confirmFlag;
	private String locDesc;
	private BigDecimal mthInterestAmt = Utils.ZERO_DECIMAL;
	private BigDecimal tempAccInterest = Utils.ZERO_DECIMAL;
	private BigDecimal tempPrincipal = Utils.ZERO_DECIMAL;
	private String currDesc = " ";
	private boolean selected;	   
	private String assetYear = "";    
    /**
     * assetMonth is a primitive, so it reads 0 until set.
     */
    private int assetMonth ;
    private String monthName = " ";
    private BigDecimal assetSingaporeFund = Utils.ZERO_DECIMAL;
    private BigDecimal assetOffShoreFund = Utils.ZERO_DECIMAL;
    /**
     * These start at the FDUtils zero date and time constants rather than null, so getStrAssetTime
     * can call toString before any setter runs.
     */
    private Date assetDate = FDUtils.ZERO_DATE;
    private Time assetTime = FDUtils.ZERO_TIME;
    private Collection assetMaintainList = new ArrayList();
    
	public BigDecimal getMthInterestAmt() {
		return mthInterestAmt;
	}
	public void setMthInterestAmt(BigDecimal mthInterestAmt) {
		this.mthInterestAmt = mthInterestAmt;
	}
	public String getLocDesc() {
		return locDesc;
	}
	public void setLocDesc(String locDesc) {
		this.locDesc = locDesc;
	}
	public FinanceAmount getPrincipalPrimeAmt() {
		return this.principalPrimeAmt;
	}
	public void setPrincipalPrimeAmt(FinanceAmount amount) {
		this.principalPrimeAmt = amount;
	}
	
	public BigDecimal getPrimePrincipalPrimeAmt() {
		return this.principalPrimeAmt.getPrimeAmount();
	}
	
	/**
	 * This changes the prime amount inside the existing FinanceAmount instead of installing a new
	 * one, and setBasePrincipalPrimeAmt does the same for the base amount.
	 */
	public void setPrimePrincipalPrimeAmt(BigDecimal amount) {
		this.principalPrimeAmt.setPrimeAmount(amount);

	}
	
	public BigDecimal getBasePrincipalPrimeAmt() {
		return this.principalPrimeAmt.getBaseAmount();
	}
	
	public void setBasePrincipalPrimeAmt(BigDecimal amount) {
		this.principalPrimeAmt.setBaseAmount(amount);

	}
	
	public FinanceAmount getAccInterestEOM() {
		return this.accInterestEOM;
	}
	
	public void setAccInterestEOM(FinanceAmount amount) {
		this.accInterestEOM = amount;
	}
	
	public BigDecimal getPrimeAccInterestEOM() {
		return this.accInterestEOM.getPrimeAmount();
	}
	
	public void setPrimeAccInterestEOM(BigDecimal amount) {
		this.accInterestEOM.setPrimeAmount(amount);

	}	
	
	public String getbankCode() {
		return this.bankCode;
	}
	
	public void setbankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	public String getCurrency() {
		return this.currency;
	}
	
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
	public Date getDOD() {
		return this.dOD;
	}
	
	public void setDOD(Date dod) {
		this.dOD = dod;
	}
	
	public Date getDOM() {
		return this.dOM;
	}
	
	public void setDOM(Date dom) {
		this.dOM = dom;
	}
	
	public BigDecimal getInterestRt() {
		return interestRt;
	}

	public void setInterestRt(BigDecimal interestRt) {
		this.interestRt = interestRt;
	}	
	
	public String getLocation() {
		return this.location;
	}
	
	public void setLocation(String location) {
		this.location = location;
	}	
	
	public String getRefNo() {
		return this.refNo;
	}
	
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}	

	public String getRemark() {
		return this.remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}	
	
	public String getConfirmFlag() {
		return this.confirmFlag;
	}
	
	public void setConfirmFlag(String confirmFlag) {
		this.confirmFlag = confirmFlag;
	}
	
	public long getNoOfDays() {
		return this.noOfDays;
	}
	
	public void setNoOfDays(long noOfDays) {
		this.noOfDays = noOfDays;
	}	
  
	public FinanceAmount getAccInterest() {
		return this.accInterest;
	}

	public void setAccInterest(FinanceAmount amount) {
		this.accInterest = amount;
	}
	
	public BigDecimal getPrimeAccInterest() {
		return this.accInterest.getPrimeAmount();
	}

	public void setPrimeAccInterest(BigDecimal amount) {
		this.accInterest.setPrimeAmount(amount);
	}	
	
	public FinanceAmount getTotMaturity() {
		return this.totMaturity;
	}

	public void setTotMaturity(FinanceAmount amount) {
		this.totMaturity = amount;
	}

	public BigDecimal getPrimeTotMaturity() {
		return this.totMaturity.getPrimeAmount();
	}
	
	public void setPrimeTotMaturity(BigDecimal amount) {
		this.totMaturity.setPrimeAmount(amount);
	}
	
	public String getAccYrMnth() {
		return this.accYrMnth;
	}

	public void setAccYrMnth(String accYrMnth) {
		this.accYrMnth = accYrMnth;
	}	
	
	public Date getAccDate() {
		return this.accDate;
	}
	
	public void setAccDate(Date accDate) {
		this.accDate = accDate;
	}	
	
	public Date getAssetDate() {
		return this.assetDate;
	}
	
	public void setAssetDate(Date assetDate) {
		this.assetDate = assetDate;
	}	
	
	public Collection getAssetMaintainList() {
		return this.assetMaintainList;
	}
	
	public void setAssetMaintainList(Collection assetMaintainList) {
		this.assetMaintainList = assetMaintainList;
	}		
	
	public int getAssetMonth() {
		return this.assetMonth;
	}
	
	public void setAssetMonth(int assetMonth) {
		this.assetMonth = assetMonth;
	}		
	
	public BigDecimal getAssetOffShoreFund() {
		return this.assetOffShoreFund;
	}
	
	public void setAssetOffShoreFund(BigDecimal assetOffShoreFund) {
		this.assetOffShoreFund = assetOffShoreFund;
	}	

	public BigDecimal getAssetSingaporeFund() {
		return this.assetSingaporeFund;
	}
	
	public void setAssetSingaporeFund(BigDecimal assetSingaporeFund) {
		this.assetSingaporeFund = assetSingaporeFund;
	}		
	
	public Time getAssetTime() {
		return this.assetTime;
	}
	
	public void setAssetTime(Time assetTime) {
		this.assetTime = assetTime;
	}	

	public String getAssetYear() {
		return this.assetYear;
	}
	
	public void setAssetYear(String assetYear) {
		this.assetYear = assetYear;
	}

	public String getMonthName() {
		return this.monthName;
	}
	
	public void setMonthName(String monthName) {
		this.monthName= monthName;
	}
	
	/**
	 * The text goes straight to DateUtils.getUtilDate, without the "0" or empty-string filtering
	 * that the report bean's date setters apply.
	 */
	public void setStrAssetDate(String strDate){
		this.assetDate = DateUtils.getUtilDate(strDate);
	}
	
	public String  getStrAssetTime(){
	    // Time.toString gives hh:mm:ss. After setAssetTime(null), this throws
	    // NullPointerException.
	    return assetTime.toString();
	    }
	
	
	public void setStrAssetTime(String strAssetTime){
		
		// converts a HHmmss (or Hmmss) string to HH:mm:ss before parsing
		if (strAssetTime!=null && strAssetTime.indexOf(":")==-1){
			// A five-digit value is treated as missing its leading hour zero, so "93015" becomes
			// "093015".
			if (strAssetTime.length()==5)
				strAssetTime = "0" + strAssetTime;
			// Six digits are split into pairs, so "093015" becomes "09:30:15". Any other
			// colon-free length, such as "9301", reaches Time.valueOf unchanged and is rejected
			// with IllegalArgumentException.
			if (strAssetTime.length()==6)
			{
				char[] charsInDate = strAssetTime.toCharArray();
				strAssetTime = "" + charsInDate[0] + charsInDate[1] + ":" + 
						charsInDate[2]+charsInDate[3] + ":" + charsInDate[4]+charsInDate[5];
			}
		}
		// Strings that already contain a colon skip the reshaping. Time.valueOf throws
		// IllegalArgumentException for null or for any text not in hh:mm:ss form.
		assetTime = Time.valueOf(strAssetTime);
    }	

	public BigDecimal getTempAccInterest() {
		return tempAccInterest;
	}
	
	public void setTempAccInterest(BigDecimal tempAccInterest) {
		this.tempAccInterest = tempAccInterest;
	}
	
	public BigDecimal getTempPrincipal() {
		return tempPrincipal;
	}
	
	public void setTempPrincipal(BigDecimal tempPrincipal) {
		this.tempPrincipal = tempPrincipal;
	}	
	
	public String getCurrDesc() {
		return currDesc;
	}
	
	public void setCurrDesc(String currDesc) {
		this.currDesc= currDesc;
	}
	

	
	public boolean getSelected() {
		return this.selected;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}	
	

		
}
