/*
 * Holds one allocation row of a risk block: its keys, its cession, its share and commission, the
 * sums insured derived from them, and the facultative placement or treaty participants behind it.
 */
package com.milador.fic.ri.services;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One allocation (cession) row of a risk block: a treaty (T), facultative (F) or retention (R) share.
 */
public class AllocationCessionTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	private String inwardNo;
	private String inwardEndtNo;
	private String riEndtNo;
	private String riskBlock;
	private String rbgNo;
	/**
	 * Zero until set, as an int field.
	 */
	private int allocSeqNo;
	/**
	 * getDFProcessTO matches booked facultative cessions to rows by this number with equals, so a
	 * row of type 'F' must have it set.
	 */
	private String cessionNumber;
	private String cessionName;
	private String cessionType;
	/**
	 * 'T', 'F' or 'R'; a new row holds the char zero, which matches none of them.
	 */
	private char recordType;
	private String commBasis;
	private String commBasisDesc;
	/**
	 * Filled from the commission basis definition by setAllocommissionPercent when the short code
	 * is found; otherwise it is left as it was, null for a new row.
	 */
	private BigDecimal commPercent;
	/**
	 * setFeedBackDetails treats a null share as zero. The shares of the rows with no actual amount
	 * are summed into the structure's total percent, and 100 minus that sum is the share still
	 * open: shares of 30 and 45 leave 25.
	 */
	private BigDecimal sharePercent;
	/**
	 * sumInsured and sumInsuredOrig are overwritten by setFeedBackDetails: either the row's share
	 * of the structure's sumInsured and sumInsuredOrig, or the actual amount in both when one is
	 * given. Their sums give the structure's outward totals and balance.
	 */
	private BigDecimal sumInsured;
	private BigDecimal sumInsuredOrig;
	/**
	 * Held as a double and compared with == 0, so any non-zero value, even 0.01, takes the place
	 * of the share. An actual amount of 50000 sets both sums insured to 50000 and adds nothing to
	 * the total percent. new BigDecimal(double) keeps the exact binary value, so an amount like
	 * 0.1 becomes its full binary expansion.
	 */
	private double actualAmt;
	private Date allocationDate;
	private boolean priorityFac;
	private char cleanCutFlag;
	private char transactionStatus;
	/**
	 * owFacultativeTO and treatyParticipantTOList are both null until set.
	 */
	private OWFacultativeTO owFacultativeTO;
	private OWProcessParticipantTOList treatyParticipantTOList;
	private String address1;
	private String address2;
	private String address3;
	private String address4;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public String getInwardNo() {
		return inwardNo;
	}

	public void setInwardNo(String inwardNo) {
		this.inwardNo = inwardNo;
	}

	public String getInwardEndtNo() {
		return inwardEndtNo;
	}

	public void setInwardEndtNo(String inwardEndtNo) {
		this.inwardEndtNo = inwardEndtNo;
	}

	public String getRiEndtNo() {
		return riEndtNo;
	}

	public void setRiEndtNo(String riEndtNo) {
		this.riEndtNo = riEndtNo;
	}

	public String getRiskBlock() {
		return riskBlock;
	}

	public void setRiskBlock(String riskBlock) {
		this.riskBlock = riskBlock;
	}

	public String getRbgNo() {
		return rbgNo;
	}

	public void setRbgNo(String rbgNo) {
		this.rbgNo = rbgNo;
	}

	public int getAllocSeqNo() {
		return allocSeqNo;
	}

	public void setAllocSeqNo(int allocSeqNo) {
		this.allocSeqNo = allocSeqNo;
	}

	public String getCessionNumber() {
		return cessionNumber;
	}

	public void setCessionNumber(String cessionNumber) {
		this.cessionNumber = cessionNumber;
	}

	public String getCessionName() {
		return cessionName;
	}

	public void setCessionName(String cessionName) {
		this.cessionName = cessionName;
	}

	public String getCessionType() {
		return cessionType;
	}

	public void setCessionType(String cessionType) {
		this.cessionType = cessionType;
	}

	public char getRecordType() {
		return recordType;
	}

	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}

	public String getCommBasis() {
		return commBasis;
	}

	public void setCommBasis(String commBasis) {
		this.commBasis = commBasis;
	}

	public String getCommBasisDesc() {
		return commBasisDesc;
	}

	public void setCommBasisDesc(String commBasisDesc) {
		this.commBasisDesc = commBasisDesc;
	}

	public BigDecimal getCommPercent() {
		return commPercent;
	}

	public void setCommPercent(BigDecimal commPercent) {
		this.commPercent = commPercent;
	}

	public BigDecimal getSharePercent() {
		return sharePercent;
	}

	public void setSharePercent(BigDecimal sharePercent) {
		this.sharePercent = sharePercent;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public BigDecimal getSumInsuredOrig() {
		return sumInsuredOrig;
	}

	public void setSumInsuredOrig(BigDecimal sumInsuredOrig) {
		this.sumInsuredOrig = sumInsuredOrig;
	}

	public double getActualAmt() {
		return actualAmt;
	}

	public void setActualAmt(double actualAmt) {
		this.actualAmt = actualAmt;
	}

	public Date getAllocationDate() {
		return allocationDate;
	}

	public void setAllocationDate(Date allocationDate) {
		this.allocationDate = allocationDate;
	}

	public boolean isPriorityFac() {
		return priorityFac;
	}

	public void setPriorityFac(boolean priorityFac) {
		this.priorityFac = priorityFac;
	}

	public char getCleanCutFlag() {
		return cleanCutFlag;
	}

	public void setCleanCutFlag(char cleanCutFlag) {
		this.cleanCutFlag = cleanCutFlag;
	}

	public char getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(char transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public OWFacultativeTO getOwFacultativeTO() {
		return owFacultativeTO;
	}

	public void setOwFacultativeTO(OWFacultativeTO owFacultativeTO) {
		this.owFacultativeTO = owFacultativeTO;
	}

	public OWProcessParticipantTOList getTreatyParticipantTOList() {
		return treatyParticipantTOList;
	}

	public void setTreatyParticipantTOList(OWProcessParticipantTOList treatyParticipantTOList) {
		this.treatyParticipantTOList = treatyParticipantTOList;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getAddress4() {
		return address4;
	}

	public void setAddress4(String address4) {
		this.address4 = address4;
	}
}
