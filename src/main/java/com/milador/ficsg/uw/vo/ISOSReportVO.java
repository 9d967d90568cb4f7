/*
 * Holds one row of report data as a serializable value object that implements ReportData, so it
 * can be passed wherever that type is expected. Each field is reached only through a plain getter
 * and setter pair, and no method depends on another or on call order. Ten BigDecimal amounts
 * lettered A to J each have a matching description string, with the pairing kept only by name. The
 * amounts start at a shared zero so an unset amount reads as zero; every other object field starts
 * as null.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.ReportData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No setter validates or converts its input, so whatever the caller passes, including null, is
 * exactly what the getter later returns.
 */
public class ISOSReportVO implements Serializable, ReportData {

	/**
	 * BigDecimal is immutable, so all ten amount fields can start out pointing at this single
	 * instance. Its scale is 0, so BigDecimal.equals reports it unequal to a value such as 0.00,
	 * while compareTo treats them as equal. Being protected, it is also visible to subclasses and
	 * to classes in the same package.
	 */
	protected final static BigDecimal ZERO_DECIMAL = new BigDecimal(0);	
	
	private String batchId;
	private String policyNo;
	private String endtNo;
	private String itemNo;
	private String sectNo;
	/**
	 * The date setters store the caller's Date object itself. Because Date is mutable, changing
	 * that object afterwards also changes what the getter returns.
	 */
	private Date isosDate;
	/**
	 * As a primitive long this defaults to 0 and can never be null, unlike the object fields
	 * around it.
	 */
	private long noofUser;
	private String companyName;
	private String insuredName; 
	/**
	 * Every lettered amount starts at ZERO_DECIMAL, so a report that fills only some letters still
	 * reads zero for the rest instead of null.
	 */
	private BigDecimal coaveageA = ZERO_DECIMAL;
	private BigDecimal coaveageB = ZERO_DECIMAL;
	private BigDecimal coaveageC = ZERO_DECIMAL;
	private BigDecimal coaveageD = ZERO_DECIMAL;
	private BigDecimal coaveageE = ZERO_DECIMAL;
	private BigDecimal coaveageF = ZERO_DECIMAL;
	private BigDecimal coaveageG = ZERO_DECIMAL;
	private BigDecimal coaveageH = ZERO_DECIMAL;
	private BigDecimal coaveageI = ZERO_DECIMAL;
	private BigDecimal coaveageJ = ZERO_DECIMAL;
	private String prodType; 
	private Date insuredFromDT; 
	private Date insuredToDT;
	private Date insuredDOB;
	private String passportNo;
	private String agentCode;
	private String status;
	private String prodCode;
	private String prodCodeDesc;
	/**
	 * The descriptions have no default and stay null until set, even though the amounts they label
	 * start at zero.
	 */
	private String coaveageADesc;
	private String coaveageBDesc;
	private String coaveageCDesc;
	private String coaveageDDesc;
	private String coaveageEDesc;
	private String coaveageFDesc;
	private String coaveageGDesc;
	private String coaveageHDesc;
	private String coaveageIDesc;
	private String coaveageJDesc;
	
	public String getAgentCode() {
		return agentCode;
	}
	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}
	public BigDecimal getCoaveageA() {
		return coaveageA;
	}
	/**
	 * Passing null here replaces the zero default, and getCoaveageA then returns null. The same
	 * holds for each of the other lettered amount setters.
	 */
	public void setCoaveageA(BigDecimal coaveageA) {
		this.coaveageA = coaveageA;
	}
	public BigDecimal getCoaveageB() {
		return coaveageB;
	}
	public void setCoaveageB(BigDecimal coaveageB) {
		this.coaveageB = coaveageB;
	}
	public BigDecimal getCoaveageC() {
		return coaveageC;
	}
	public void setCoaveageC(BigDecimal coaveageC) {
		this.coaveageC = coaveageC;
	}
	public BigDecimal getCoaveageD() {
		return coaveageD;
	}
	public void setCoaveageD(BigDecimal coaveageD) {
		this.coaveageD = coaveageD;
	}
	public BigDecimal getCoaveageE() {
		return coaveageE;
	}
	public void setCoaveageE(BigDecimal coaveageE) {
		this.coaveageE = coaveageE;
	}
	public BigDecimal getCoaveageF() {
		return coaveageF;
	}
	public void setCoaveageF(BigDecimal coaveageF) {
		this.coaveageF = coaveageF;
	}
	public BigDecimal getCoaveageG() {
		return coaveageG;
	}
	public void setCoaveageG(BigDecimal coaveageG) {
		this.coaveageG = coaveageG;
	}
	public BigDecimal getCoaveageH() {
		return coaveageH;
	}
	public void setCoaveageH(BigDecimal coaveageH) {
		this.coaveageH = coaveageH;
	}
	public BigDecimal getCoaveageI() {
		return coaveageI;
	}
	public void setCoaveageI(BigDecimal coaveageI) {
		this.coaveageI = coaveageI;
	}
	public BigDecimal getCoaveageJ() {
		return coaveageJ;
	}
	public void setCoaveageJ(BigDecimal coaveageJ) {
		this.coaveageJ = coaveageJ;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getEndtNo() {
		return endtNo;
	}
	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}
	public Date getInsuredDOB() {
		return insuredDOB;
	}
	public void setInsuredDOB(Date insuredDOB) {
		this.insuredDOB = insuredDOB;
	}
	public Date getInsuredFromDT() {
		return insuredFromDT;
	}
	public void setInsuredFromDT(Date insuredFromDT) {
		this.insuredFromDT = insuredFromDT;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public Date getInsuredToDT() {
		return insuredToDT;
	}
	public void setInsuredToDT(Date insuredToDT) {
		this.insuredToDT = insuredToDT;
	}
	public Date getIsosDate() {
		return isosDate;
	}
	public void setIsosDate(Date isosDate) {
		this.isosDate = isosDate;
	}
	public String getItemNo() {
		return itemNo;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	public long getNoofUser() {
		return noofUser;
	}
	public void setNoofUser(long noofUser) {
		this.noofUser = noofUser;
	}
	public String getPassportNo() {
		return passportNo;
	}
	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getProdType() {
		return prodType;
	}
	public void setProdType(String prodType) {
		this.prodType = prodType;
	}
	public String getSectNo() {
		return sectNo;
	}
	public void setSectNo(String sectNo) {
		this.sectNo = sectNo;
	}
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getProdCode() {
		return prodCode;
	}
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}
	public String getProdCodeDesc() {
		return prodCodeDesc;
	}
	public void setProdCodeDesc(String prodCodeDesc) {
		this.prodCodeDesc = prodCodeDesc;
	}
	public String getCoaveageADesc() {
		return coaveageADesc;
	}
	public void setCoaveageADesc(String coaveageADesc) {
		this.coaveageADesc = coaveageADesc;
	}
	public String getCoaveageBDesc() {
		return coaveageBDesc;
	}
	public void setCoaveageBDesc(String coaveageBDesc) {
		this.coaveageBDesc = coaveageBDesc;
	}
	public String getCoaveageCDesc() {
		return coaveageCDesc;
	}
	public void setCoaveageCDesc(String coaveageCDesc) {
		this.coaveageCDesc = coaveageCDesc;
	}
	public String getCoaveageDDesc() {
		return coaveageDDesc;
	}
	public void setCoaveageDDesc(String coaveageDDesc) {
		this.coaveageDDesc = coaveageDDesc;
	}
	public String getCoaveageEDesc() {
		return coaveageEDesc;
	}
	public void setCoaveageEDesc(String coaveageEDesc) {
		this.coaveageEDesc = coaveageEDesc;
	}
	public String getCoaveageFDesc() {
		return coaveageFDesc;
	}
	public void setCoaveageFDesc(String coaveageFDesc) {
		this.coaveageFDesc = coaveageFDesc;
	}
	public String getCoaveageGDesc() {
		return coaveageGDesc;
	}
	public void setCoaveageGDesc(String coaveageGDesc) {
		this.coaveageGDesc = coaveageGDesc;
	}
	public String getCoaveageHDesc() {
		return coaveageHDesc;
	}
	public void setCoaveageHDesc(String coaveageHDesc) {
		this.coaveageHDesc = coaveageHDesc;
	}
	public String getCoaveageIDesc() {
		return coaveageIDesc;
	}
	public void setCoaveageIDesc(String coaveageIDesc) {
		this.coaveageIDesc = coaveageIDesc;
	}
	public String getCoaveageJDesc() {
		return coaveageJDesc;
	}
	public void setCoaveageJDesc(String coaveageJDesc) {
		this.coaveageJDesc = coaveageJDesc;
	}
	
	
}
