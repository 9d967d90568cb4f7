package com.milador.ficsg.claims.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds one diagnosis row of a claim. Most String fields start as "" and not null, so callers can
 * read them without a null check. consultAmount and rate have no initial value and stay null until
 * they are set.
 */
public class PADiagnosisVO  implements Serializable{
    private String claimNo="";
    private String mvmtNo="";
    private String injPartyId="";
    private String injPartyDesc="";
    
    private String view = "";
    
    private String consultDate = "";
    private String diagnosisCd= "";
    private String diagnosisDesc= "";
    private String policyNo= "";
    /**
     * consultAmount and consultAmt are separate fields, and neither setter updates the other. Code
     * that changes one has to keep the other in step itself.
     */
    private BigDecimal consultAmount;
    private String consultAmt="";
    private String rate;
    private String validEntry="";
    /**
     * Kept beside the String consultDate. It starts at 0 and is only changed through its own
     * setter, never worked out from consultDate.
     */
    private long consultDate_long = 0l;
    /**
     * Both lists start empty and not null. Their setters store whatever reference they are given,
     * including null, so a reader can still get null back after a set.
     */
    private Collection totalDiagList = new ArrayList();
    /**
     * This is protected rather than private, so subclasses can read and replace the list directly
     * without going through setMasterList.
     */
    protected Collection masterList = new ArrayList();
    /**
     * The day count is kept as text, not as a number. An empty string means no value was given.
     */
    private String noOfDays = "";
    
    /**
     * Kept apart from claimNo. Setting one never changes the other.
     */
    private String dbClaimNo="";
    private String mvmtType = "";

    private String seqNo = "";

	public PADiagnosisVO() {
		super();
	}


	/**
	 * @return Returns the claimNo.
	 */
	public String getClaimNo() {
		return claimNo;
	}
	/**
	 * @param claimNo The claimNo to set.
	 */
	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}
	/**
	 * @return Returns the consultAmount.
	 */
	public BigDecimal getConsultAmount() {
		return consultAmount;
	}
	/**
	 * @param consultAmount The consultAmount to set.
	 */
	public void setConsultAmount(BigDecimal consultAmount) {
		this.consultAmount = consultAmount;
	}
	/**
	 * @return Returns the consultDate.
	 */
	public String getConsultDate() {
		return consultDate;
	}
	/**
	 * @param consultDate The consultDate to set.
	 */
	public void setConsultDate(String consultDate) {
		this.consultDate = consultDate;
	}
	/**
	 * @return Returns the consultDate_long.
	 */
	public long getConsultDate_long() {
		return consultDate_long;
	}
	/**
	 * @param consultDate_long The consultDate_long to set.
	 */
	public void setConsultDate_long(long consultDate_long) {
		this.consultDate_long = consultDate_long;
	}
	/**
	 * @return Returns the diagnosisCd.
	 */
	public String getDiagnosisCd() {
		return diagnosisCd;
	}
	/**
	 * @param diagnosisCd The diagnosisCd to set.
	 */
	public void setDiagnosisCd(String diagnosisCd) {
		this.diagnosisCd = diagnosisCd;
	}
	/**
	 * @return Returns the diagnosisDesc.
	 */
	public String getDiagnosisDesc() {
		return diagnosisDesc;
	}
	/**
	 * @param diagnosisDesc The diagnosisDesc to set.
	 */
	public void setDiagnosisDesc(String diagnosisDesc) {
		this.diagnosisDesc = diagnosisDesc;
	}
	/**
	 * @return Returns the injPartyId.
	 */
	public String getInjPartyId() {
		return injPartyId;
	}
	/**
	 * @param injPartyId The injPartyId to set.
	 */
	public void setInjPartyId(String injPartyId) {
		this.injPartyId = injPartyId;
	}
	/**
	 * @return Returns the mvmtNo.
	 */
	public String getMvmtNo() {
		return mvmtNo;
	}
	/**
	 * @param mvmtNo The mvmtNo to set.
	 */
	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}
	/**
	 * @return Returns the policyNo.
	 */
	public String getPolicyNo() {
		return policyNo;
	}
	/**
	 * @param policyNo The policyNo to set.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	/**
	 * @return Returns the rate.
	 */
	public String getRate() {
		return rate;
	}
	/**
	 * @param rate The rate to set.
	 */
	public void setRate(String rate) {
		this.rate = rate;
	}
	/**
	 * @return Returns the injPartyDesc.
	 */
	public String getInjPartyDesc() {
		return injPartyDesc;
	}
	/**
	 * @param injPartyDesc The injPartyDesc to set.
	 */
	public void setInjPartyDesc(String injPartyDesc) {
		this.injPartyDesc = injPartyDesc;
	}
	/**
	 * @return Returns the validEntry.
	 */
	public String getValidEntry() {
		return validEntry;
	}
	/**
	 * @param validEntry The validEntry to set.
	 */
	public void setValidEntry(String validEntry) {
		this.validEntry = validEntry;
	}
	/**
	 * @return Returns the totalDiagList.
	 */
	public Collection getTotalDiagList() {
		return totalDiagList;
	}
	/**
	 * @param totalDiagList The totalDiagList to set.
	 */
	public void setTotalDiagList(Collection totalDiagList) {
		this.totalDiagList = totalDiagList;
	}
	/**
	 * @return Returns the consultAmt.
	 */
	public String getConsultAmt() {
		return consultAmt;
	}
	/**
	 * @param consultAmt The consultAmt to set.
	 */
	public void setConsultAmt(String consultAmt) {
		this.consultAmt = consultAmt;
	}
	/**
	 * @return Returns the view.
	 */
	public String getView() {
		return view;
	}
	/**
	 * @param view The view to set.
	 */
	public void setView(String view) {
		this.view = view;
	}


	/**
	 * @return Returns the masterList.
	 */
	public Collection getMasterList() {
		return masterList;
	}


	/**
	 * @param masterList The masterList to set.
	 */
	public void setMasterList(Collection masterList) {
		this.masterList = masterList;
	}


	/**
	 * @return Returns the noOfDays.
	 */
	public String getNoOfDays() {
		return noOfDays;
	}


	/**
	 * @param noOfDays The noOfDays to set.
	 */
	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}


	/**
	 * @return Returns the dbClaimNo.
	 */
	public String getDbClaimNo() {
		return dbClaimNo;
	}


	/**
	 * @param dbClaimNo The dbClaimNo to set.
	 */
	public void setDbClaimNo(String dbClaimNo) {
		this.dbClaimNo = dbClaimNo;
	}


	/**
	 * @return the mvmtType
	 */
	public String getMvmtType() {
		return mvmtType;
	}


	/**
	 * @param mvmtType the mvmtType to set
	 */
	public void setMvmtType(String mvmtType) {
		this.mvmtType = mvmtType;
	}


	/**
	 * @return the seqNo
	 */
	public String getSeqNo() {
		return seqNo;
	}


	/**
	 * @param seqNo the seqNo to set
	 */
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
    
    
}
