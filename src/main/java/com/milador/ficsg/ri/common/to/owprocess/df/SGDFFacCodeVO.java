/*
 * A serializable bean in which each field has a getter and setter that store and return it
 * unchanged. Any total, rate or share here is exactly what the caller set, and every field is null
 * until set.
 */
package com.milador.ficsg.ri.common.to.owprocess.df;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One facultative reinsurer line of the SG RI documents: name, address, brokerage, rates, summed sum insured, share and remarks.
 */
public class SGDFFacCodeVO implements Serializable {

	/**
	 * A fixed serialization id. Keeping it at 1L lets streams written before a compatible field
	 * change still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String facCode;
	private String facName;
	/**
	 * The four address lines are separate fields, and unused lines stay null rather than empty.
	 */
	private String address1;
	private String address2;
	private String address3;
	private String address4;
	/**
	 * Nothing links the amounts to the rates. brokerageSum is not recomputed from facBrkgRate and
	 * sumFacSI, so changing a rate leaves the sum as it was.
	 */
	private BigDecimal brokerageSum;
	private BigDecimal facCommRate;
	private BigDecimal facBrkgRate;
	private BigDecimal sumFacSI;
	/**
	 * No range check is made, so values above 100 or below 0 are accepted.
	 */
	private BigDecimal facSharePerc;
	/**
	 * A String, not a Date, so no parsing or format check happens and callers must agree on the
	 * text form.
	 */
	private String allocationDate;
	/**
	 * Five remark lines. Setting one does not shift or clear the others.
	 */
	private String remarks1;
	private String remarks2;
	private String remarks3;
	private String remarks4;
	private String remarks5;

	public String getFacCode() {
		return facCode;
	}

	public void setFacCode(String facCode) {
		this.facCode = facCode;
	}

	public String getFacName() {
		return facName;
	}

	public void setFacName(String facName) {
		this.facName = facName;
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

	public BigDecimal getBrokerageSum() {
		return brokerageSum;
	}

	public void setBrokerageSum(BigDecimal brokerageSum) {
		this.brokerageSum = brokerageSum;
	}

	public BigDecimal getFacCommRate() {
		return facCommRate;
	}

	public void setFacCommRate(BigDecimal facCommRate) {
		this.facCommRate = facCommRate;
	}

	public BigDecimal getFacBrkgRate() {
		return facBrkgRate;
	}

	public void setFacBrkgRate(BigDecimal facBrkgRate) {
		this.facBrkgRate = facBrkgRate;
	}

	public BigDecimal getSumFacSI() {
		return sumFacSI;
	}

	public void setSumFacSI(BigDecimal sumFacSI) {
		this.sumFacSI = sumFacSI;
	}

	public BigDecimal getFacSharePerc() {
		return facSharePerc;
	}

	public void setFacSharePerc(BigDecimal facSharePerc) {
		this.facSharePerc = facSharePerc;
	}

	public String getAllocationDate() {
		return allocationDate;
	}

	public void setAllocationDate(String allocationDate) {
		this.allocationDate = allocationDate;
	}

	public String getRemarks1() {
		return remarks1;
	}

	public void setRemarks1(String remarks1) {
		this.remarks1 = remarks1;
	}

	public String getRemarks2() {
		return remarks2;
	}

	public void setRemarks2(String remarks2) {
		this.remarks2 = remarks2;
	}

	public String getRemarks3() {
		return remarks3;
	}

	public void setRemarks3(String remarks3) {
		this.remarks3 = remarks3;
	}

	public String getRemarks4() {
		return remarks4;
	}

	public void setRemarks4(String remarks4) {
		this.remarks4 = remarks4;
	}

	public String getRemarks5() {
		return remarks5;
	}

	public void setRemarks5(String remarks5) {
		this.remarks5 = remarks5;
	}
}
