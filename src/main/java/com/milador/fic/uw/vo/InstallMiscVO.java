/*
 * Holds one record as bean properties: eleven Strings (accCode, covgCode, covgCat, covgSubCat,
 * covgCurr, covgGnInd, covgInstInd, itemNo, secNo, level and source) and three BigDecimals,
 * baseAmt, orgAmt and currRate. Setters store values unchanged, and no method computes any of the
 * BigDecimals from another, so a caller that changes one must set the rest itself.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Install Misc VO.
 */
public class InstallMiscVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accCode;

	public String getAccCode() {
		return accCode;
	}

	public void setAccCode(String accCode) {
		this.accCode = accCode;
	}

	/**
	 * An amount stays null until its setter is called, and BigDecimal arithmetic such as
	 * baseAmt.add(x) throws NullPointerException on a null receiver.
	 */
	private BigDecimal baseAmt;

	public BigDecimal getBaseAmt() {
		return baseAmt;
	}

	public void setBaseAmt(BigDecimal baseAmt) {
		this.baseAmt = baseAmt;
	}

	private String covgCat;

	public String getCovgCat() {
		return covgCat;
	}

	public void setCovgCat(String covgCat) {
		this.covgCat = covgCat;
	}

	private String covgCode;

	public String getCovgCode() {
		return covgCode;
	}

	public void setCovgCode(String covgCode) {
		this.covgCode = covgCode;
	}

	private String covgCurr;

	public String getCovgCurr() {
		return covgCurr;
	}

	public void setCovgCurr(String covgCurr) {
		this.covgCurr = covgCurr;
	}

	private String covgGnInd;

	public String getCovgGnInd() {
		return covgGnInd;
	}

	public void setCovgGnInd(String covgGnInd) {
		this.covgGnInd = covgGnInd;
	}

	private String covgInstInd;

	public String getCovgInstInd() {
		return covgInstInd;
	}

	public void setCovgInstInd(String covgInstInd) {
		this.covgInstInd = covgInstInd;
	}

	private String covgSubCat;

	public String getCovgSubCat() {
		return covgSubCat;
	}

	public void setCovgSubCat(String covgSubCat) {
		this.covgSubCat = covgSubCat;
	}

	private BigDecimal currRate;

	public BigDecimal getCurrRate() {
		return currRate;
	}

	public void setCurrRate(BigDecimal currRate) {
		this.currRate = currRate;
	}

	private String itemNo;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	private String level;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	private BigDecimal orgAmt;

	public BigDecimal getOrgAmt() {
		return orgAmt;
	}

	public void setOrgAmt(BigDecimal orgAmt) {
		this.orgAmt = orgAmt;
	}

	/**
	 * A copy by property name between this class and InstCoverageVO pairs neither secNo nor
	 * itemNo, because there the properties are named IUWPI_SECT_NO and IUWPI_ITEM_NO.
	 */
	private String secNo;

	public String getSecNo() {
		return secNo;
	}

	public void setSecNo(String secNo) {
		this.secNo = secNo;
	}

	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
