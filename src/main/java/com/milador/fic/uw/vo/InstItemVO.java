/*
 * Holds one record of values as bean properties: polNo, endtNo, IUWPI_INST_NO, the Date
 * IUWPI_INST_DT, the Strings IUWPI_PREM_CURR and IUWPI_SI_CURR each with a matching _RATE
 * BigDecimal, and twelve amounts each kept twice, once under a base prefix and once under a prime
 * prefix. For each item in a policy's instalment list, DFPolicyVO.getDocHashMapData reads
 * IUWPI_INST_NO, IUWPI_INST_DT and primeIUWPI_GPREM and writes them into the document's
 * "instalments" value. Setters store values unchanged, and no method converts base amounts to
 * prime amounts or applies a rate.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Value object: Inst Item VO.
 */
public class InstItemVO implements Serializable {

	/**
	 * Fixed at 1L, so adding a field keeps older serialized items readable with that field null,
	 * while changing a type, such as making IUWPI_INST_NO numeric, makes reading them fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The base amounts begin here, and each has a prime counterpart further down with the same
	 * suffix, for example baseIUWPI_GPREM and primeIUWPI_GPREM; the two are set independently.
	 */
	private BigDecimal baseIUWPI_AGT_VOS;

	public BigDecimal getBaseIUWPI_AGT_VOS() {
		return baseIUWPI_AGT_VOS;
	}

	public void setBaseIUWPI_AGT_VOS(BigDecimal baseIUWPI_AGT_VOS) {
		this.baseIUWPI_AGT_VOS = baseIUWPI_AGT_VOS;
	}

	private BigDecimal baseIUWPI_CHRGS;

	public BigDecimal getBaseIUWPI_CHRGS() {
		return baseIUWPI_CHRGS;
	}

	public void setBaseIUWPI_CHRGS(BigDecimal baseIUWPI_CHRGS) {
		this.baseIUWPI_CHRGS = baseIUWPI_CHRGS;
	}

	private BigDecimal baseIUWPI_CLI_VOS;

	public BigDecimal getBaseIUWPI_CLI_VOS() {
		return baseIUWPI_CLI_VOS;
	}

	public void setBaseIUWPI_CLI_VOS(BigDecimal baseIUWPI_CLI_VOS) {
		this.baseIUWPI_CLI_VOS = baseIUWPI_CLI_VOS;
	}

	private BigDecimal baseIUWPI_COMM;

	public BigDecimal getBaseIUWPI_COMM() {
		return baseIUWPI_COMM;
	}

	public void setBaseIUWPI_COMM(BigDecimal baseIUWPI_COMM) {
		this.baseIUWPI_COMM = baseIUWPI_COMM;
	}

	private BigDecimal baseIUWPI_COMMTAX;

	public BigDecimal getBaseIUWPI_COMMTAX() {
		return baseIUWPI_COMMTAX;
	}

	public void setBaseIUWPI_COMMTAX(BigDecimal baseIUWPI_COMMTAX) {
		this.baseIUWPI_COMMTAX = baseIUWPI_COMMTAX;
	}

	private BigDecimal baseIUWPI_DISC;

	public BigDecimal getBaseIUWPI_DISC() {
		return baseIUWPI_DISC;
	}

	public void setBaseIUWPI_DISC(BigDecimal baseIUWPI_DISC) {
		this.baseIUWPI_DISC = baseIUWPI_DISC;
	}

	/**
	 * Only the prime value, primeIUWPI_GPREM, reaches the instalment text built by DFPolicyVO, so
	 * changing baseIUWPI_GPREM alone leaves that text unchanged.
	 */
	private BigDecimal baseIUWPI_GPREM;

	public BigDecimal getBaseIUWPI_GPREM() {
		return baseIUWPI_GPREM;
	}

	public void setBaseIUWPI_GPREM(BigDecimal baseIUWPI_GPREM) {
		this.baseIUWPI_GPREM = baseIUWPI_GPREM;
	}

	private BigDecimal baseIUWPI_NETPREM;

	public BigDecimal getBaseIUWPI_NETPREM() {
		return baseIUWPI_NETPREM;
	}

	public void setBaseIUWPI_NETPREM(BigDecimal baseIUWPI_NETPREM) {
		this.baseIUWPI_NETPREM = baseIUWPI_NETPREM;
	}

	private BigDecimal baseIUWPI_ORCOMM;

	public BigDecimal getBaseIUWPI_ORCOMM() {
		return baseIUWPI_ORCOMM;
	}

	public void setBaseIUWPI_ORCOMM(BigDecimal baseIUWPI_ORCOMM) {
		this.baseIUWPI_ORCOMM = baseIUWPI_ORCOMM;
	}

	private BigDecimal baseIUWPI_ORCOMMTAX;

	public BigDecimal getBaseIUWPI_ORCOMMTAX() {
		return baseIUWPI_ORCOMMTAX;
	}

	public void setBaseIUWPI_ORCOMMTAX(BigDecimal baseIUWPI_ORCOMMTAX) {
		this.baseIUWPI_ORCOMMTAX = baseIUWPI_ORCOMMTAX;
	}

	private BigDecimal baseIUWPI_STDT;

	public BigDecimal getBaseIUWPI_STDT() {
		return baseIUWPI_STDT;
	}

	public void setBaseIUWPI_STDT(BigDecimal baseIUWPI_STDT) {
		this.baseIUWPI_STDT = baseIUWPI_STDT;
	}

	private BigDecimal baseIUWPI_TAX;

	public BigDecimal getBaseIUWPI_TAX() {
		return baseIUWPI_TAX;
	}

	public void setBaseIUWPI_TAX(BigDecimal baseIUWPI_TAX) {
		this.baseIUWPI_TAX = baseIUWPI_TAX;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String IUWPI_ACC_CD;

	public String getIUWPI_ACC_CD() {
		return IUWPI_ACC_CD;
	}

	public void setIUWPI_ACC_CD(String IUWPI_ACC_CD) {
		this.IUWPI_ACC_CD = IUWPI_ACC_CD;
	}

	/**
	 * Each item in a policy's instalment list needs this set before DFPolicyVO.getDocHashMapData
	 * runs, because the value goes straight to SimpleDateFormat("yyyy-MM-dd").format, which throws
	 * NullPointerException on null. The getter also returns the stored Date itself, so calling
	 * setTime on the returned object changes this item.
	 */
	private Date IUWPI_INST_DT;

	public Date getIUWPI_INST_DT() {
		return IUWPI_INST_DT;
	}

	public void setIUWPI_INST_DT(Date IUWPI_INST_DT) {
		this.IUWPI_INST_DT = IUWPI_INST_DT;
	}

	/**
	 * DFPolicyVO appends this text as is, then a space, the formatted date, a space and
	 * primeIUWPI_GPREM, and joins items with "; ". An item numbered "1" with premium 150.00
	 * therefore starts "1 " and ends " 150.00". As a String, sorting by it puts "10" before "2".
	 */
	private String IUWPI_INST_NO;

	public String getIUWPI_INST_NO() {
		return IUWPI_INST_NO;
	}

	public void setIUWPI_INST_NO(String IUWPI_INST_NO) {
		this.IUWPI_INST_NO = IUWPI_INST_NO;
	}

	private String IUWPI_PREM_CURR;

	public String getIUWPI_PREM_CURR() {
		return IUWPI_PREM_CURR;
	}

	public void setIUWPI_PREM_CURR(String IUWPI_PREM_CURR) {
		this.IUWPI_PREM_CURR = IUWPI_PREM_CURR;
	}

	/**
	 * The rates are stored as given, and nothing here multiplies any amount by
	 * IUWPI_PREM_CURR_RATE or IUWPI_SI_CURR_RATE.
	 */
	private BigDecimal IUWPI_PREM_CURR_RATE;

	public BigDecimal getIUWPI_PREM_CURR_RATE() {
		return IUWPI_PREM_CURR_RATE;
	}

	public void setIUWPI_PREM_CURR_RATE(BigDecimal IUWPI_PREM_CURR_RATE) {
		this.IUWPI_PREM_CURR_RATE = IUWPI_PREM_CURR_RATE;
	}

	private String IUWPI_SI_CURR;

	public String getIUWPI_SI_CURR() {
		return IUWPI_SI_CURR;
	}

	public void setIUWPI_SI_CURR(String IUWPI_SI_CURR) {
		this.IUWPI_SI_CURR = IUWPI_SI_CURR;
	}

	private BigDecimal IUWPI_SI_CURR_RATE;

	public BigDecimal getIUWPI_SI_CURR_RATE() {
		return IUWPI_SI_CURR_RATE;
	}

	public void setIUWPI_SI_CURR_RATE(BigDecimal IUWPI_SI_CURR_RATE) {
		this.IUWPI_SI_CURR_RATE = IUWPI_SI_CURR_RATE;
	}

	private String IUWPI_SOURCE_TYPE;

	public String getIUWPI_SOURCE_TYPE() {
		return IUWPI_SOURCE_TYPE;
	}

	public void setIUWPI_SOURCE_TYPE(String IUWPI_SOURCE_TYPE) {
		this.IUWPI_SOURCE_TYPE = IUWPI_SOURCE_TYPE;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	private BigDecimal primeIUWPI_AGT_VOS;

	public BigDecimal getPrimeIUWPI_AGT_VOS() {
		return primeIUWPI_AGT_VOS;
	}

	public void setPrimeIUWPI_AGT_VOS(BigDecimal primeIUWPI_AGT_VOS) {
		this.primeIUWPI_AGT_VOS = primeIUWPI_AGT_VOS;
	}

	private BigDecimal primeIUWPI_CHRGS;

	public BigDecimal getPrimeIUWPI_CHRGS() {
		return primeIUWPI_CHRGS;
	}

	public void setPrimeIUWPI_CHRGS(BigDecimal primeIUWPI_CHRGS) {
		this.primeIUWPI_CHRGS = primeIUWPI_CHRGS;
	}

	private BigDecimal primeIUWPI_CLI_VOS;

	public BigDecimal getPrimeIUWPI_CLI_VOS() {
		return primeIUWPI_CLI_VOS;
	}

	public void setPrimeIUWPI_CLI_VOS(BigDecimal primeIUWPI_CLI_VOS) {
		this.primeIUWPI_CLI_VOS = primeIUWPI_CLI_VOS;
	}

	private BigDecimal primeIUWPI_COMM;

	public BigDecimal getPrimeIUWPI_COMM() {
		return primeIUWPI_COMM;
	}

	public void setPrimeIUWPI_COMM(BigDecimal primeIUWPI_COMM) {
		this.primeIUWPI_COMM = primeIUWPI_COMM;
	}

	private BigDecimal primeIUWPI_COMMTAX;

	public BigDecimal getPrimeIUWPI_COMMTAX() {
		return primeIUWPI_COMMTAX;
	}

	public void setPrimeIUWPI_COMMTAX(BigDecimal primeIUWPI_COMMTAX) {
		this.primeIUWPI_COMMTAX = primeIUWPI_COMMTAX;
	}

	private BigDecimal primeIUWPI_DISC;

	public BigDecimal getPrimeIUWPI_DISC() {
		return primeIUWPI_DISC;
	}

	public void setPrimeIUWPI_DISC(BigDecimal primeIUWPI_DISC) {
		this.primeIUWPI_DISC = primeIUWPI_DISC;
	}

	/**
	 * In the document text, StringBuffer.append writes a null premium as "null", and
	 * BigDecimal.toString can give exponent form, so new BigDecimal("1E+3") prints "1E+3" while
	 * 150.00 prints "150.00"; the scale and form set here shape that text.
	 */
	private BigDecimal primeIUWPI_GPREM;

	public BigDecimal getPrimeIUWPI_GPREM() {
		return primeIUWPI_GPREM;
	}

	public void setPrimeIUWPI_GPREM(BigDecimal primeIUWPI_GPREM) {
		this.primeIUWPI_GPREM = primeIUWPI_GPREM;
	}

	private BigDecimal primeIUWPI_NETPREM;

	public BigDecimal getPrimeIUWPI_NETPREM() {
		return primeIUWPI_NETPREM;
	}

	public void setPrimeIUWPI_NETPREM(BigDecimal primeIUWPI_NETPREM) {
		this.primeIUWPI_NETPREM = primeIUWPI_NETPREM;
	}

	private BigDecimal primeIUWPI_ORCOMM;

	public BigDecimal getPrimeIUWPI_ORCOMM() {
		return primeIUWPI_ORCOMM;
	}

	public void setPrimeIUWPI_ORCOMM(BigDecimal primeIUWPI_ORCOMM) {
		this.primeIUWPI_ORCOMM = primeIUWPI_ORCOMM;
	}

	private BigDecimal primeIUWPI_ORCOMMTAX;

	public BigDecimal getPrimeIUWPI_ORCOMMTAX() {
		return primeIUWPI_ORCOMMTAX;
	}

	public void setPrimeIUWPI_ORCOMMTAX(BigDecimal primeIUWPI_ORCOMMTAX) {
		this.primeIUWPI_ORCOMMTAX = primeIUWPI_ORCOMMTAX;
	}

	private BigDecimal primeIUWPI_STDT;

	public BigDecimal getPrimeIUWPI_STDT() {
		return primeIUWPI_STDT;
	}

	public void setPrimeIUWPI_STDT(BigDecimal primeIUWPI_STDT) {
		this.primeIUWPI_STDT = primeIUWPI_STDT;
	}

	private BigDecimal primeIUWPI_TAX;

	public BigDecimal getPrimeIUWPI_TAX() {
		return primeIUWPI_TAX;
	}

	public void setPrimeIUWPI_TAX(BigDecimal primeIUWPI_TAX) {
		this.primeIUWPI_TAX = primeIUWPI_TAX;
	}
}
