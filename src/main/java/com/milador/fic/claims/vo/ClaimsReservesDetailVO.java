/*
 * Holds one reserve line: three BigDecimal amounts and the string codes that classify the line (RI
 * type, business type, domicile, underwriting year, coverage, loss year and client type), plus a
 * combined key.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;

/**
 * One reserve line of a GL group.
 */
public class ClaimsReservesDetailVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The amounts are BigDecimal objects that stay null until set, so code that adds them up must
	 * deal with null.
	 */
	protected BigDecimal clmToHome;

	protected BigDecimal resvAmtInOrgCur;

	protected BigDecimal resvAmtInBase;

	protected String riType;

	protected String busType;

	protected String domicileCode;

	/**
	 * Underwriting year and loss year are held as strings, so they compare as text, not as
	 * numbers.
	 */
	protected String uwYear;

	protected String coverageCode;

	protected String lossYear;

	protected String clientType;

	/**
	 * The class stores concatKey exactly as it is given. Nothing here builds it from the other
	 * codes or keeps it in step with them.
	 */
	protected String concatKey;

	public BigDecimal getClmToHome() {
		return clmToHome;
	}

	public void setClmToHome(BigDecimal clmToHome) {
		this.clmToHome = clmToHome;
	}

	public BigDecimal getResvAmtInOrgCur() {
		return resvAmtInOrgCur;
	}

	public void setResvAmtInOrgCur(BigDecimal resvAmtInOrgCur) {
		this.resvAmtInOrgCur = resvAmtInOrgCur;
	}

	public BigDecimal getResvAmtInBase() {
		return resvAmtInBase;
	}

	public void setResvAmtInBase(BigDecimal resvAmtInBase) {
		this.resvAmtInBase = resvAmtInBase;
	}

	public String getRiType() {
		return riType;
	}

	public void setRiType(String riType) {
		this.riType = riType;
	}

	public String getBusType() {
		return busType;
	}

	public void setBusType(String busType) {
		this.busType = busType;
	}

	public String getDomicileCode() {
		return domicileCode;
	}

	public void setDomicileCode(String domicileCode) {
		this.domicileCode = domicileCode;
	}

	public String getUwYear() {
		return uwYear;
	}

	public void setUwYear(String uwYear) {
		this.uwYear = uwYear;
	}

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public String getLossYear() {
		return lossYear;
	}

	public void setLossYear(String lossYear) {
		this.lossYear = lossYear;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getConcatKey() {
		return concatKey;
	}

	public void setConcatKey(String concatKey) {
		this.concatKey = concatKey;
	}
}
