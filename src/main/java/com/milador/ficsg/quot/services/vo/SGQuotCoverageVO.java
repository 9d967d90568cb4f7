/*
 * Extends the shared coverage VO with SG fields: deductible details, deduction and excess codes
 * with their descriptions, catZone with its description, three BigDecimal amounts and free
 * coverage text. Each field has a non-null default set at declaration, and the empty constructor
 * adds nothing to it.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.ficsg.utils.Utils;

import java.math.BigDecimal;

public class SGQuotCoverageVO extends QuotCoverageVO{
	/**
	 * Serialized forms stay readable only while this value is unchanged; altering it makes earlier
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -961600034224740456L;
	
	/**
	 * Text fields default to a single space rather than null or empty, so a reader sees a non-null
	 * value until a setter stores null.
	 */
	private String deductibleDetails =" ";
	
	private String deductionCode =" ";
	
	private String deductionCodeDesc =" ";
	
	private String excessCode =" ";
	
	private String excessCodeDesc =" ";
	
	private String catZone =" ";
	
	private String catZoneDesc =" ";
	
	/**
	 * Amounts start at the shared zero constant from Utils, so arithmetic on an untouched VO does
	 * not meet null. BigDecimal is immutable, so sharing one constant across instances never lets
	 * one VO change another's amount.
	 */
	private BigDecimal deductibleAmt= Utils.ZERO_DECIMAL;
	
	private BigDecimal selfInterest= Utils.ZERO_DECIMAL;
	
	private BigDecimal excessAmt= Utils.ZERO_DECIMAL;
	
	private String coverageText =" ";
	
	public SGQuotCoverageVO() {

	}

	public String getDeductionCode() {
		return deductionCode;
	}

	public void setDeductionCode(String deductionCode) {
		this.deductionCode = deductionCode;
	}

	public String getDeductionCodeDesc() {
		return deductionCodeDesc;
	}

	public void setDeductionCodeDesc(String deductionCodeDesc) {
		this.deductionCodeDesc = deductionCodeDesc;
	}

	public String getExcessCode() {
		return excessCode;
	}

	public void setExcessCode(String excessCode) {
		this.excessCode = excessCode;
	}

	public String getExcessCodeDesc() {
		return excessCodeDesc;
	}

	public void setExcessCodeDesc(String excessCodeDesc) {
		this.excessCodeDesc = excessCodeDesc;
	}

	public String getCatZone() {
		return catZone;
	}

	public void setCatZone(String catZone) {
		this.catZone = catZone;
	}

	public String getCatZoneDesc() {
		return catZoneDesc;
	}

	public void setCatZoneDesc(String catZoneDesc) {
		this.catZoneDesc = catZoneDesc;
	}

	public BigDecimal getDeductibleAmt() {
		return deductibleAmt;
	}

	public void setDeductibleAmt(BigDecimal deductibleAmt) {
		this.deductibleAmt = deductibleAmt;
	}

	public BigDecimal getSelfInterest() {
		return selfInterest;
	}

	public void setSelfInterest(BigDecimal selfInterest) {
		this.selfInterest = selfInterest;
	}

	public BigDecimal getExcessAmt() {
		return excessAmt;
	}

	public void setExcessAmt(BigDecimal excessAmt) {
		this.excessAmt = excessAmt;
	}

	public String getDeductibleDetails() {
		return deductibleDetails;
	}

	public void setDeductibleDetails(String deductibleDetails) {
		this.deductibleDetails = deductibleDetails;
	}

	public String getCoverageText() {
		return coverageText;
	}

	public void setCoverageText(String coverageText) {
		this.coverageText = coverageText;
	}
}
