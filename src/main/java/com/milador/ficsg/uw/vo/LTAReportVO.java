package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.ReportData;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

/**
 * Report row that mixes per-record fields with batch totals and the split error and non-error
 * collections; which of them are filled depends on the caller.
 */
public class LTAReportVO implements Serializable, ReportData {

	
	/**
	 * Policy dates are kept as Date, while the transaction and range dates further down are kept
	 * as Strings, so the two groups are not compared or formatted the same way.
	 */
	private Date polfromdate;
	private Date poltodate;
	private String polNo;
	private String chassisNo;
	private String vehicleRegNo;
	private String vehicleOwnerId;
	private String status;
	/**
	 * Counts appear twice: as Strings here and in totalRec, and as ints in errorRec, nonErrorRec
	 * and totalENRec; nothing keeps the String and int forms in step.
	 */
	private String errNo;
	/**
	 * Raw Collections with no element type; callers must cast the elements themselves, and nothing
	 * here stops a wrong type from being stored.
	 */
	private Collection nonerrorAppCVO;
	private Collection errorAppCVO;
	private String nonErrNo;
	private String totalRec;
	private String recordType;
	private String transactionSequenceNo;
	private String insuranceTranType;
	private String insuranceCompanyCode;
	private String ownerName;
	private Date transactionDate;
	private String insuranceType;
	/**
	 * Dates kept as plain Strings; they are stored exactly as given, with no parsing or format
	 * check.
	 */
	private String transStartDate;
	private String transEndDate;
	private String batchId;
	private String fromDate;
	private String toDate;
	private String transactionLogDate;
	private String itemNo;
	private String flag;

	private String endtNo;
	/**
	 * Counters start at 0, so an unset value cannot be told apart from a real zero.
	 */
	private int errorRec=0;
	private int nonErrorRec = 0;
	private int totalENRec = 0;
	private String ownerId;
	private String transType;
	private String coverNoteNo;
	
	
	
	public String getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	public String getEndtNo() {
		return endtNo;
	}
	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}
	public String getChassisNo() {
		return chassisNo;
	}
	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}
	
	/**
	 * @return the errNo
	 */
	public String getErrNo() {
		return errNo;
	}
	/**
	 * @param errNo the errNo to set
	 */
	public void setErrNo(String errNo) {
		this.errNo = errNo;
	}
	/**
	 * @return the nonErrNo
	 */
	public String getNonErrNo() {
		return nonErrNo;
	}
	/**
	 * @param nonErrNo the nonErrNo to set
	 */
	public void setNonErrNo(String nonErrNo) {
		this.nonErrNo = nonErrNo;
	}
	
	/**
	 * @return the nonerrorAppCVO
	 */
	public Collection getNonerrorAppCVO() {
		return nonerrorAppCVO;
	}
	/**
	 * @param nonerrorAppCVO the nonerrorAppCVO to set
	 */
	public void setNonerrorAppCVO(Collection nonerrorAppCVO) {
		this.nonerrorAppCVO = nonerrorAppCVO;
	}
	
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the totalRec
	 */
	public String getTotalRec() {
		return totalRec;
	}
	/**
	 * @param totalRec the totalRec to set
	 */
	public void setTotalRec(String totalRec) {
		this.totalRec = totalRec;
	}
	/**
	 * @return the vehicleOwnerId
	 */
	public String getVehicleOwnerId() {
		return vehicleOwnerId;
	}
	/**
	 * @param vehicleOwnerId the vehicleOwnerId to set
	 */
	public void setVehicleOwnerId(String vehicleOwnerId) {
		this.vehicleOwnerId = vehicleOwnerId;
	}
	/**
	 * @return the vehicleRegNo
	 */
	public String getVehicleRegNo() {
		return vehicleRegNo;
	}
	/**
	 * @param vehicleRegNo the vehicleRegNo to set
	 */
	public void setVehicleRegNo(String vehicleRegNo) {
		this.vehicleRegNo = vehicleRegNo;
	}
	/**
	 * @return the polfromdate
	 */
	public Date getPolfromdate() {
		return polfromdate;
	}
	/**
	 * @param polfromdate the polfromdate to set
	 */
	public void setPolfromdate(Date polfromdate) {
		this.polfromdate = polfromdate;
	}
	/**
	 * @return the polNo
	 */
	public String getPolNo() {
		return polNo;
	}
	/**
	 * @param polNo the polNo to set
	 */
	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
	/**
	 * @return the poltodate
	 */
	public Date getPoltodate() {
		return poltodate;
	}
	/**
	 * @param poltodate the poltodate to set
	 */
	public void setPoltodate(Date poltodate) {
		this.poltodate = poltodate;
	}
	/**
	 * @return the insuranceCompanyCode
	 */
	public String getInsuranceCompanyCode() {
		return insuranceCompanyCode;
	}
	/**
	 * @param insuranceCompanyCode the insuranceCompanyCode to set
	 */
	public void setInsuranceCompanyCode(String insuranceCompanyCode) {
		this.insuranceCompanyCode = insuranceCompanyCode;
	}
	/**
	 * @return the insuranceTranType
	 */
	public String getInsuranceTranType() {
		return insuranceTranType;
	}
	/**
	 * @param insuranceTranType the insuranceTranType to set
	 */
	public void setInsuranceTranType(String insuranceTranType) {
		this.insuranceTranType = insuranceTranType;
	}
	/**
	 * @return the insuranceType
	 */
	public String getInsuranceType() {
		return insuranceType;
	}
	/**
	 * @param insuranceType the insuranceType to set
	 */
	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}
	/**
	 * @return the ownerName
	 */
	public String getOwnerName() {
		return ownerName;
	}
	/**
	 * @param ownerName the ownerName to set
	 */
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}
	/**
	 * @param recordType the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	/**
	 * @return the transactionSequenceNo
	 */
	public String getTransactionSequenceNo() {
		return transactionSequenceNo;
	}
	/**
	 * @param transactionSequenceNo the transactionSequenceNo to set
	 */
	public void setTransactionSequenceNo(String transactionSequenceNo) {
		this.transactionSequenceNo = transactionSequenceNo;
	}
	/**
	 * @return the transactionDate
	 */
	public Date getTransactionDate() {
		return transactionDate;
	}
	/**
	 * @param transactionDate the transactionDate to set
	 */
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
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
	/**
	 * @return the transactionLogDate
	 */
	public String getTransactionLogDate() {
		return transactionLogDate;
	}
	/**
	 * @param transactionLogDate the transactionLogDate to set
	 */
	public void setTransactionLogDate(String transactionLogDate) {
		this.transactionLogDate = transactionLogDate;
	}
	/**
	 * @return the transEndDate
	 */
	public String getTransEndDate() {
		return transEndDate;
	}
	/**
	 * @param transEndDate the transEndDate to set
	 */
	public void setTransEndDate(String transEndDate) {
		this.transEndDate = transEndDate;
	}
	/**
	 * @return the transStartDate
	 */
	public String getTransStartDate() {
		return transStartDate;
	}
	/**
	 * @param transStartDate the transStartDate to set
	 */
	public void setTransStartDate(String transStartDate) {
		this.transStartDate = transStartDate;
	}
	/**
	 * @return the itemNo
	 */
	public String getItemNo() {
		return itemNo;
	}
	/**
	 * @param itemNo the itemNo to set
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * @param flag the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * @return the errorRec
	 */
	public int getErrorRec() {
		return errorRec;
	}
	/**
	 * @param errorRec the errorRec to set
	 */
	public void setErrorRec(int errorRec) {
		this.errorRec = errorRec;
	}
	/**
	 * @return the nonErrorRec
	 */
	public int getNonErrorRec() {
		return nonErrorRec;
	}
	/**
	 * @param nonErrorRec the nonErrorRec to set
	 */
	public void setNonErrorRec(int nonErrorRec) {
		this.nonErrorRec = nonErrorRec;
	}
	/**
	 * @return the totalENRec
	 */
	public int getTotalENRec() {
		return totalENRec;
	}
	/**
	 * @param totalENRec the totalENRec to set
	 */
	public void setTotalENRec(int totalENRec) {
		this.totalENRec = totalENRec;
	}
	/**
	 * @return the transType
	 */
	public String getTransType() {
		return transType;
	}
	/**
	 * @param transType the transType to set
	 */
	public void setTransType(String transType) {
		this.transType = transType;
	}
	/**
	 * @return the errorAppCVO
	 */
	public Collection getErrorAppCVO() {
		return errorAppCVO;
	}
	/**
	 * @param errorAppCVO the errorAppCVO to set
	 */
	public void setErrorAppCVO(Collection errorAppCVO) {
		this.errorAppCVO = errorAppCVO;
	}
	public String getCoverNoteNo() {
		return coverNoteNo;
	}
	public void setCoverNoteNo(String coverNoteNo) {
		this.coverNoteNo = coverNoteNo;
	}	
	
	
	
}
