/*
 * Holds one log entry for a batch run as a subclass of BatchDetailVO. Each entry has policy,
 * endorsement, item and section identifiers, dates, a user count, names, ten coverage amounts
 * lettered A to J, and coverage code details. Every amount starts at a shared zero, the count
 * starts at 0, and the other object fields start null. Getters and setters pass values straight
 * through, with no checks and no copies.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.utils.batchframework.vo.BatchDetailVO;

import java.math.BigDecimal;
import java.util.Date;

public class SGISOSLogVO extends BatchDetailVO {
	

	/**
	 * Built from the double 0.0, which gives zero with scale 0. It is protected so that subclasses
	 * can use the same starting value.
	 */
	protected static final BigDecimal ZERO_DECIMAL = new BigDecimal(0.0);
	

	private String policyNo;
	private String endtNo;
	private String itemNo;
	private String sectNo;
	private Date isosDate;
	/**
	 * A primitive long, so it reads 0 rather than null when it is never set.
	 */
	private long noofUser;
	private String companyName;
	private String insuredName;
	/**
	 * All ten amounts point at the one ZERO_DECIMAL instance. This is harmless because BigDecimal
	 * is immutable, though the setters can still replace any of them with null.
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
	private String     prodType;
	/**
	 * The three Date fields hold the caller's own objects, so changing a Date after setting it
	 * changes what this entry reports.
	 */
	private Date insuredFromDT;
	private Date insuredToDT;
	private Date insuredDOB;
	private String passportNo;
	private String agentCode;
	private String tripNo;
	private String coaveageCode;
	private String coaveageGroupCode;
	private String coaveageCodeDesc;
	
	/**
	 * An empty no-argument constructor; the field initializers alone set the starting values.
	 */
	public SGISOSLogVO() {
	}
	


	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	/**
	 * Returns the stored BigDecimal, which is the shared zero until setCoaveageA is called. The
	 * other nine amount getters behave the same way.
	 */
	public BigDecimal getCoaveageA() {
		return coaveageA;
	}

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


	public String getTripNo() {
		return tripNo;
	}


	public void setTripNo(String tripNo) {
		this.tripNo = tripNo;
	}


	/**
	 * The three coverage code fields are plain strings with no starting value, unlike the amounts,
	 * so they read null until set.
	 */
	public String getCoaveageCode() {
		return coaveageCode;
	}

	public void setCoaveageCode(String coaveageCode) {
		this.coaveageCode = coaveageCode;
	}


	public String getCoaveageCodeDesc() {
		return coaveageCodeDesc;
	}


	public void setCoaveageCodeDesc(String coaveageCodeDesc) {
		this.coaveageCodeDesc = coaveageCodeDesc;
	}


	public String getCoaveageGroupCode() {
		return coaveageGroupCode;
	}


	public void setCoaveageGroupCode(String coaveageGroupCode) {
		this.coaveageGroupCode = coaveageGroupCode;
	}

	
	
}
