/*
 * Holds one fixed-deposit report row as a serializable bean that is filled and read through getter
 * and setter pairs. The same object carries report settings (type, title, template and output file
 * names, format, row window) alongside deposit data (bank, dates, rate, principal, interest,
 * maturity, totals). Rows nest: an instance keeps other instances in the fdReportDetails,
 * fdReportCurrDetails and fdtotalInterestReportDetails collections. Principal is held in a
 * FinanceAmount whose prime and base amounts are reached through delegating accessors. The string
 * date accessors convert to and from the Date fields through DateUtils.
 */
package com.milador.ficsg.fd.vo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.fd.utils.FDUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Implementing FDReportData lets callers handle this bean through that type. Most fields start
 * with a non-null default. The exceptions are the report setting strings, xmlFileName,
 * accMonthYear, both dates and the two insurance fund lists, which stay null until set.
 */
public class FDReportVO implements Serializable,FDReportData {

	private static final long serialVersionUID = 1L;

	private String reportType;
	private String reportTitle;
	private String jasperFileName;
	private String reportFileName;
	private int reportNo;
	private String reportFormat;
	/**
	 * Text fields default to a single space rather than null, so anything reading them before a
	 * setter runs gets a blank instead of null.
	 */
	private String referenceNumber = " ";
	private String bankName = " ";
	private Date depositDate;
	private Date maturityDate;
	private long noOfDays;
	private BigDecimal interestRate = FDUtils.ZERO_DECIMAL;
	/**
	 * The Prime and Base accessors further down read and write inside this object. Replacing it
	 * with setPrincipalAmount therefore changes what those accessors act on.
	 */
	private FinanceAmount principalAmount = Utils.createZeroFinanceAmount();
	private BigDecimal accruedInterest = FDUtils.ZERO_DECIMAL;
	private BigDecimal maturityAmount = FDUtils.ZERO_DECIMAL;
	private BigDecimal accruedInterestEOM = FDUtils.ZERO_DECIMAL;
	private String remarks = " ";
	private String bankCode = " ";
	private String location = " ";
	private String locDesc = " ";
	private String xmlFileName;
	/**
	 * Both rows start at 0, and nothing in this class checks that startRow does not exceed endRow.
	 */
	private int startRow = 0;
	private int endRow = 0;		
	private BigDecimal fdHOLimitAmt = FDUtils.ZERO_DECIMAL;
	/**
	 * This is separate from the base amount inside principalAmount. setPrincipalAmountBase and
	 * setPrincipalAmount_BASE write to different places, and nothing here copies one into the
	 * other.
	 */
	private BigDecimal principalAmountBase= FDUtils.ZERO_DECIMAL;
	private String accMonthYear;
	private BigDecimal singFundAmt = FDUtils.ZERO_DECIMAL;
	private BigDecimal offShoreFundAmt = FDUtils.ZERO_DECIMAL;
	/**
	 * These two lists are left null until set, unlike the three detail collections below, so
	 * readers must allow for null.
	 */
	private Collection singInsuranceFundList;
	private Collection offShoreInsuranceFundList;
	private BigDecimal currentBalanceBase = FDUtils.ZERO_DECIMAL;
	private BigDecimal interestRecievedAmt = FDUtils.ZERO_DECIMAL;
	private String assetYear = " ";
	private BigDecimal assetMonth = FDUtils.ZERO_DECIMAL;
	private String currCode = " ";
	/**
	 * These are package-private, created empty, and hold nested FDReportVO rows. Their getters
	 * return the live collection, so items a caller adds through the returned reference land in
	 * this object.
	 */
	Collection fdReportDetails = new ArrayList();
	Collection fdReportCurrDetails = new ArrayList();
	Collection fdtotalInterestReportDetails = new ArrayList();
	
	private BigDecimal totalSubPrincipal = FDUtils.ZERO_DECIMAL;
	private BigDecimal totalSubAccInterest = FDUtils.ZERO_DECIMAL;
	private BigDecimal totalPrincipal = FDUtils.ZERO_DECIMAL;
	private BigDecimal totalAccInterest = FDUtils.ZERO_DECIMAL;
	private String rating = " ";
	private BigDecimal totalSubTotMaturity = FDUtils.ZERO_DECIMAL;
	private BigDecimal totalSubAccInterestEOM = FDUtils.ZERO_DECIMAL;
	private BigDecimal exchangeRt = FDUtils.ZERO_DECIMAL;
	
	
    public BigDecimal getAccruedInterest() {
    	    	
        return accruedInterest;
    }
  
    public String getCurrCode() {
		return currCode;
	}

	public void setCurrCode(String currCode) {
		this.currCode= currCode;
	}
	
    public void setAccruedInterest(BigDecimal accruedInterest) {    	    	
        this.accruedInterest = accruedInterest;
    }
    
    public BigDecimal getAccruedInterestEOM() {    	    	
        return accruedInterestEOM;
    }	
    
  
    public void setAccruedInterestEOM(BigDecimal accruedInterestEOM) {    	    	
        this.accruedInterestEOM = accruedInterestEOM;
    }
    
    
    public String getbankCode() {
        return this.bankCode;
    }
    public void setbankCode(String bankCode) {
        this.bankCode= bankCode;
    }
    
    public String getbankName() {
        return this.bankName;
    }
    public void setbankName(String bankName) {
        this.bankName= bankName;
    }    
    

    public Date getDepositDate() {
        return this.depositDate;
    }
    
    public void setDepositDate(Date depositDate) {
        this.depositDate= depositDate;
    }
    
    public BigDecimal getInterestRate() {
    	    	
        return interestRate;
    }
    public void setInterestRate(BigDecimal interestRate) {
    	    	
        this.interestRate = interestRate;
    }   
    
    public String getJasperFileName() {
    	
        return jasperFileName;
    }
    
    
    public void setJasperFileName(String jasperFileName) {
        this.jasperFileName= jasperFileName;
    }
    
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location= location;
    }
    
 	    
	public BigDecimal getMaturityAmount() {
	    return this.maturityAmount;
	}
	public void setMaturityAmount(BigDecimal maturityAmount) {
	    this.maturityAmount= maturityAmount;
	}
	   
	public Date getMaturityDate() {
	    return this.maturityDate;
	}
	public void setMaturityDate(Date maturityDate) {
	    this.maturityDate= maturityDate;
	}
    
 	/**
 	 * The day count is stored as given and is not worked out from depositDate and maturityDate
 	 * here.
 	 */
 	public long getNoOfDays() {
	    return this.noOfDays;
	}
	public void setNoOfDays(long noOfDays) {
	    this.noOfDays= noOfDays;
	}  
	    
	public String getRemarks() {
	    return this.remarks;
	}
	public void setRemarks(String remarks) {
	    this.remarks= remarks;
	}		
	
    public String getReportFileName() {
    	
        return reportFileName;
    }
    
    
    public void setReportFileName(String reportFileName) {
        this.reportFileName= reportFileName;
    }
    
    public int getReportNo() {
    	
        return reportNo;
    }
    
    
    public void setReportNo(int reportNo) {
        this.reportNo= reportNo;
    }
    
    public String getReportTitle() {
    	
        return reportTitle;
    }
    
    
    public void setReportTitle(String reportTitle) {
        this.reportTitle= reportTitle;
    }
 
    public String getReportType() {
    	
        return reportType;
    }
    
    
    public void setReportType(String reportType) {
        this.reportType= reportType;
    }    
    
    public String getReportFormat() {
    	
        return reportFormat;
    }    
    
    
    public void setReportFormat(String reportFormat) {
        this.reportFormat= reportFormat;
    } 

    public String getXmlFileName() {
    	
        return xmlFileName;
    }    
    
    
    public void setXmlFileName(String xmlFileName) {
        this.xmlFileName= xmlFileName;
    } 
    
    
    public int getEndRow() {
    	
        return endRow;
    }    
    
    
    public void setEndRow(int endRow) {
        this.endRow= endRow;
    }    
    
    public int getStartRow() {
    	
        return startRow;
    }    
    
    
    public void setStartRow(int startRow) {
        this.startRow= startRow;
    }    
    
	public String getReferenceNumber() {
	    return this.referenceNumber;
	}
	public void setReferenceNumber(String referenceNumber) {
	    this.referenceNumber= referenceNumber;
	}		
	
    /**
     * A null deposit date yields an empty string instead of a formatted date, so a caller can
     * print it without a null check.
     */
    public String getStrDepositDate() {    
        String retStr = "";        
        if (this.depositDate != null){
        	retStr = DateUtils.dateToString(this.depositDate);	
        }        
        return retStr;       	
    }
    
 	
 	/**
 	 * The strings "0" and "" count as no date and leave maturityDate unchanged. For example, after
 	 * setMaturityDate(d), calling setStrMaturityDate("0") keeps d. A null argument throws
 	 * NullPointerException from the first equals call.
 	 */
 	public void setStrMaturityDate(String strMaturityDate)	{    	
 		if (!strMaturityDate.equals("0") && !strMaturityDate.equals("")){
 			maturityDate = DateUtils.getUtilDate(strMaturityDate);
    	}
    }
 	
    public String getStrMaturityDate() {
        String retStr = "";        
        if (this.maturityDate != null){
        	retStr = DateUtils.dateToString(this.maturityDate);	
        }        
        return retStr;           
    }

    /**
     * This follows the same rule as setStrMaturityDate: "0" or "" keeps the current depositDate,
     * and null throws NullPointerException.
     */
    public void setStrDepositDate(String strDepositDate)	{    	
    	if (!strDepositDate.equals("0") && !strDepositDate.equals("")){
    		depositDate = DateUtils.getUtilDate(strDepositDate);
    	}
    }
    
	public FinanceAmount getPrincipalAmount() {    	    
			return principalAmount;
    }
	
	/**
	 * This delegates to principalAmount, so after setPrincipalAmount(null) this and every other
	 * delegating principal accessor throw NullPointerException.
	 */
	public BigDecimal getPrimePrincipalAmount() {
		return this.principalAmount.getPrimeAmount();
	}

	/**
	 * This writes into the current FinanceAmount rather than replacing it, so any other holder of
	 * that same object sees the new prime amount.
	 */
	public void setPrimePrincipalAmount(BigDecimal amount) {
		this.principalAmount.setPrimeAmount(amount);
	}	
	
    public void setPrincipalAmount(FinanceAmount amount) {    	    	
        this.principalAmount = amount;
    }	
    
    /**
     * This reads the base amount inside principalAmount, not the separate principalAmountBase
     * field, so the two getters can return different values.
     */
    public BigDecimal getPrincipalAmount_BASE() {    	    
			return this.principalAmount.getBaseAmount() ;
    }
	
	
	
    public void setPrincipalAmount_BASE(BigDecimal aprincipalAmount ) {    	    	
    	this.principalAmount.setBaseAmount(aprincipalAmount);
    }	
	
    /**
     * Both formatted strings come from FinanceAmount itself; this class applies no formatting of
     * its own.
     */
    public String getFormatPrimePrincipalAmount(){
        return principalAmount.getFormattedPrimeAmount();
    }

    public String getFormatBasePrincipalAmount(){
        return principalAmount.getFormattedBaseAmount();
    }	    
    
   	public BigDecimal getFdHOLimitAmt() {    	    	
		return this.fdHOLimitAmt;
	}	
	
   	public void setFdHOLimitAmt(BigDecimal fdHOLimitAmt) {    	    	
		this.fdHOLimitAmt = fdHOLimitAmt;
	}
   	
   	
	public BigDecimal getPrincipalAmountBase() {    	    
		return this.principalAmountBase;
	}
	public void setPrincipalAmountBase(BigDecimal principalAmountBase) {    	    	
		this.principalAmountBase = principalAmountBase;
	}	
	   	
	
	public String getAccMonthYear() {    	    
		return this.accMonthYear;
	}
	public void setAccMonthYear(String accMonthYear) {    	    	
		this.accMonthYear= accMonthYear;
	}	   	

	public Collection getOffShoreInsuranceFundList() {    	    
		return this.offShoreInsuranceFundList;
	}
	public void setOffShoreInsuranceFundList(Collection offShoreInsuranceFundList) {    	    	
		this.offShoreInsuranceFundList= offShoreInsuranceFundList;
	}	   		
		
	public Collection getSingInsuranceFundList() {    	    
		return this.singInsuranceFundList;
	}
	public void setSingInsuranceFundList(Collection singInsuranceFundList) {    	    	
		this.singInsuranceFundList= singInsuranceFundList;
	}	   		
		
	
	public BigDecimal getCurrentBalanceBase() {    	    
		return this.currentBalanceBase;
	}
	public void setCurrentBalanceBase(BigDecimal currentBalanceBase) {    	    	
		this.currentBalanceBase= currentBalanceBase;
	}	   		

	public BigDecimal getOffShoreFundAmt() {    	    
		return this.offShoreFundAmt;
	}
	public void setOffShoreFundAmt(BigDecimal offShoreFundAmt) {    	    	
		this.offShoreFundAmt= offShoreFundAmt;
	}	   		
		
	   		

	public BigDecimal getSingFundAmt() {    	    
		return this.singFundAmt;
	}
	public void setSingFundAmt(BigDecimal singFundAmt) {    	    	
		this.singFundAmt= singFundAmt;
	}	   		
		
	
	public BigDecimal getInterestRecievedAmt() {    	    
		return this.interestRecievedAmt;
	}
	public void setInterestRecievedAmt(BigDecimal interestRecievedAmt) {    	    	
		this.interestRecievedAmt= interestRecievedAmt;
	}	
   	
	
	public BigDecimal getAssetMonth() {    	    
		return this.assetMonth;
	}
	public void setAssetMonth(BigDecimal assetMonth) {    	    	
		this.assetMonth= assetMonth;
	}	

	public String getAssetYear() {    	    
		return assetYear;
	}
	public void setAssetYear(String assetYear) {    	    	
		this.assetYear= assetYear;
	}	

	public String getLocDesc() {    	    
		return locDesc;
	}
	public void setLocDesc(String locDesc) {    	    	
		this.locDesc= locDesc;
	}	   	
	
	public Collection getFdReportCurrDetails() {    	    
		return fdReportCurrDetails;
	}
	public void setFdReportCurrDetails(Collection fdReportCurrDetails) {    	    	
		this.fdReportCurrDetails= fdReportCurrDetails;
	}
	
	/**
	 * The list is recreated if setFdReportCurrDetails(null) cleared it, so adding after a null set
	 * still works. Adding the same row twice stores it twice.
	 */
	public void addFdReportCurrDetails(FDReportVO obj) {    	    	
		if(fdReportCurrDetails == null) fdReportCurrDetails = new ArrayList();
		fdReportCurrDetails.add(obj);
	}	   	

	public Collection getFdReportDetails() {    	    
		return fdReportDetails;
	}
	/**
	 * This list has no add helper. Callers append through the getter or replace the list here, and
	 * a null passed in stays null.
	 */
	public void setFdReportDetails(Collection fdReportDetails) {    	    	
		this.fdReportDetails= fdReportDetails;
	}
	/**
	 * Totals and subtotals are plain stored values; nothing in this class sums the detail
	 * collections into them.
	 */
	public BigDecimal getTotalAccInterest() {    	    	
		return this.totalAccInterest;
	}	
	
   	public void setTotalAccInterest(BigDecimal totalAccInterest) {
		this.totalAccInterest = totalAccInterest;
	}
	public BigDecimal getTotalPrincipal() {    	    	
		return this.totalPrincipal;
	}
   	public void setTotalPrincipal(BigDecimal totalPrincipal) {    	    	
		this.totalPrincipal = totalPrincipal;
	}
	
   	
	public BigDecimal getTotalSubAccInterest() {    	    	
		return this.totalSubAccInterest;
	}	
	
   	public void setTotalSubAccInterest(BigDecimal totalSubAccInterest) {    	    	
		this.totalSubAccInterest = totalSubAccInterest;
	}
	
	public BigDecimal getTotalSubPrincipal() {    	    	
		return this.totalSubPrincipal;
	}
   	public void setTotalSubPrincipal(BigDecimal totalSubPrincipal) {    	    	
		this.totalSubPrincipal = totalSubPrincipal;
	}   	
   	

	public Collection getFdtotalInterestReportDetails() {    	    
		return fdtotalInterestReportDetails;
	}
	public void setFdtotalInterestReportDetails(Collection fdtotalInterestReportDetails) {    	    	
		this.fdtotalInterestReportDetails= fdtotalInterestReportDetails;
	}
	
	/**
	 * As with addFdReportCurrDetails, a list cleared to null is replaced by a new ArrayList before
	 * the row is appended.
	 */
	public void addFdtotalInterestReportDetails(FDReportVO obj) {    	    	
		if(fdtotalInterestReportDetails == null) fdtotalInterestReportDetails = new ArrayList();
		fdtotalInterestReportDetails.add(obj);
	}	   	

	public String getRating() {
	    return this.rating;
	}
	public void setRating(String rating) {
	    this.rating= rating;
	}	   	

	public BigDecimal getTotalSubAccInterestEOM() {    	    	
		return this.totalSubAccInterestEOM;
	}	
	
   	public void setTotalSubAccInterestEOM(BigDecimal totalSubAccInterestEOM) {    	    	
		this.totalSubAccInterestEOM = totalSubAccInterestEOM;
	}

	public BigDecimal getTotalSubTotMaturity() {    	    	
		return this.totalSubTotMaturity;
	}
   	public void setTotalSubTotMaturity(BigDecimal totalSubTotMaturity) {    	    	
		this.totalSubTotMaturity = totalSubTotMaturity;
	}
   	
   	
	public BigDecimal getExchangeRt() {    	    	
		return this.exchangeRt;
	}	
	
   	/**
   	 * The rate is only stored; no amount in this class is converted with it.
   	 */
   	public void setExchangeRt(BigDecimal exchangeRt) {    	    	
		this.exchangeRt = exchangeRt;
	}	

	
}
