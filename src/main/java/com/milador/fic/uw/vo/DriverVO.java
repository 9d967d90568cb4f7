/*
 * Holds one record of values as plain JavaBean properties: Strings, one BigDecimal and one
 * java.util.Date, each with a getter that returns the stored reference and a setter that stores
 * the argument as given. No method validates, converts or relates fields, and every field stays
 * null until its setter is called. polNo and endtNo have the same property names as in FilterVO,
 * InstCoverageVO and InstItemVO, so a copy by property name pairs them. For the upper-case
 * properties a bean introspector keeps the field name, since getIUWP2_DRV_AGE gives
 * "IUWP2_DRV_AGE" when the first two letters are capitals.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object: Driver VO.
 */
public class DriverVO implements Serializable {

	/**
	 * Fixed at 1L, so a stream written before a field was added still reads back, with the new
	 * field null, while changing a field's type makes reading an older stream fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * The only BigDecimal here; BigDecimal equals also compares scale, so 40 and 40.0 are unequal
	 * under equals while compareTo returns 0 for them.
	 */
	private BigDecimal IUWP2_DRV_AGE;

	public BigDecimal getIUWP2_DRV_AGE() {
		return IUWP2_DRV_AGE;
	}

	public void setIUWP2_DRV_AGE(BigDecimal IUWP2_DRV_AGE) {
		this.IUWP2_DRV_AGE = IUWP2_DRV_AGE;
	}

	private String IUWP2_DRV_CD;

	public String getIUWP2_DRV_CD() {
		return IUWP2_DRV_CD;
	}

	public void setIUWP2_DRV_CD(String IUWP2_DRV_CD) {
		this.IUWP2_DRV_CD = IUWP2_DRV_CD;
	}

	private String IUWP2_DRV_CHAR_COV;

	public String getIUWP2_DRV_CHAR_COV() {
		return IUWP2_DRV_CHAR_COV;
	}

	public void setIUWP2_DRV_CHAR_COV(String IUWP2_DRV_CHAR_COV) {
		this.IUWP2_DRV_CHAR_COV = IUWP2_DRV_CHAR_COV;
	}

	private String IUWP2_DRV_DEDUCT_CD;

	public String getIUWP2_DRV_DEDUCT_CD() {
		return IUWP2_DRV_DEDUCT_CD;
	}

	public void setIUWP2_DRV_DEDUCT_CD(String IUWP2_DRV_DEDUCT_CD) {
		this.IUWP2_DRV_DEDUCT_CD = IUWP2_DRV_DEDUCT_CD;
	}

	/**
	 * The only java.util.Date here; the getter hands out the stored object itself, so a caller
	 * that calls setTime on it changes this record too.
	 */
	private Date IUWP2_DRV_DOB;

	public Date getIUWP2_DRV_DOB() {
		return IUWP2_DRV_DOB;
	}

	public void setIUWP2_DRV_DOB(Date IUWP2_DRV_DOB) {
		this.IUWP2_DRV_DOB = IUWP2_DRV_DOB;
	}

	private String IUWP2_DRV_EXT_BEN_CD;

	public String getIUWP2_DRV_EXT_BEN_CD() {
		return IUWP2_DRV_EXT_BEN_CD;
	}

	public void setIUWP2_DRV_EXT_BEN_CD(String IUWP2_DRV_EXT_BEN_CD) {
		this.IUWP2_DRV_EXT_BEN_CD = IUWP2_DRV_EXT_BEN_CD;
	}

	private String IUWP2_DRV_GENDER_CD;

	public String getIUWP2_DRV_GENDER_CD() {
		return IUWP2_DRV_GENDER_CD;
	}

	public void setIUWP2_DRV_GENDER_CD(String IUWP2_DRV_GENDER_CD) {
		this.IUWP2_DRV_GENDER_CD = IUWP2_DRV_GENDER_CD;
	}

	private String IUWP2_DRV_LICENSE_NO;

	public String getIUWP2_DRV_LICENSE_NO() {
		return IUWP2_DRV_LICENSE_NO;
	}

	public void setIUWP2_DRV_LICENSE_NO(String IUWP2_DRV_LICENSE_NO) {
		this.IUWP2_DRV_LICENSE_NO = IUWP2_DRV_LICENSE_NO;
	}

	/**
	 * Held as a String, like IUWP2_DRV_LICN_ISS_DT, so nothing here parses it as a date, and
	 * comparing two values compares their text exactly as the setter received it.
	 */
	private String IUWP2_DRV_LICN_EXPIRY_DT;

	public String getIUWP2_DRV_LICN_EXPIRY_DT() {
		return IUWP2_DRV_LICN_EXPIRY_DT;
	}

	public void setIUWP2_DRV_LICN_EXPIRY_DT(String IUWP2_DRV_LICN_EXPIRY_DT) {
		this.IUWP2_DRV_LICN_EXPIRY_DT = IUWP2_DRV_LICN_EXPIRY_DT;
	}

	private String IUWP2_DRV_LICN_ISS_DT;

	public String getIUWP2_DRV_LICN_ISS_DT() {
		return IUWP2_DRV_LICN_ISS_DT;
	}

	public void setIUWP2_DRV_LICN_ISS_DT(String IUWP2_DRV_LICN_ISS_DT) {
		this.IUWP2_DRV_LICN_ISS_DT = IUWP2_DRV_LICN_ISS_DT;
	}

	private String IUWP2_DRV_LOAD_TARF_PER;

	public String getIUWP2_DRV_LOAD_TARF_PER() {
		return IUWP2_DRV_LOAD_TARF_PER;
	}

	public void setIUWP2_DRV_LOAD_TARF_PER(String IUWP2_DRV_LOAD_TARF_PER) {
		this.IUWP2_DRV_LOAD_TARF_PER = IUWP2_DRV_LOAD_TARF_PER;
	}

	private String IUWP2_DRV_LOAD_TARF_SCORE;

	public String getIUWP2_DRV_LOAD_TARF_SCORE() {
		return IUWP2_DRV_LOAD_TARF_SCORE;
	}

	public void setIUWP2_DRV_LOAD_TARF_SCORE(String IUWP2_DRV_LOAD_TARF_SCORE) {
		this.IUWP2_DRV_LOAD_TARF_SCORE = IUWP2_DRV_LOAD_TARF_SCORE;
	}

	private String IUWP2_DRV_MAR_STS;

	public String getIUWP2_DRV_MAR_STS() {
		return IUWP2_DRV_MAR_STS;
	}

	public void setIUWP2_DRV_MAR_STS(String IUWP2_DRV_MAR_STS) {
		this.IUWP2_DRV_MAR_STS = IUWP2_DRV_MAR_STS;
	}

	private String IUWP2_DRV_NEW_IC;

	public String getIUWP2_DRV_NEW_IC() {
		return IUWP2_DRV_NEW_IC;
	}

	public void setIUWP2_DRV_NEW_IC(String IUWP2_DRV_NEW_IC) {
		this.IUWP2_DRV_NEW_IC = IUWP2_DRV_NEW_IC;
	}

	private String IUWP2_DRV_NM;

	public String getIUWP2_DRV_NM() {
		return IUWP2_DRV_NM;
	}

	public void setIUWP2_DRV_NM(String IUWP2_DRV_NM) {
		this.IUWP2_DRV_NM = IUWP2_DRV_NM;
	}

	/**
	 * A String, so comparing or sorting values goes character by character and puts "10" before
	 * "9".
	 */
	private String IUWP2_DRV_NO;

	public String getIUWP2_DRV_NO() {
		return IUWP2_DRV_NO;
	}

	public void setIUWP2_DRV_NO(String IUWP2_DRV_NO) {
		this.IUWP2_DRV_NO = IUWP2_DRV_NO;
	}

	private String IUWP2_DRV_OLD_IC;

	public String getIUWP2_DRV_OLD_IC() {
		return IUWP2_DRV_OLD_IC;
	}

	public void setIUWP2_DRV_OLD_IC(String IUWP2_DRV_OLD_IC) {
		this.IUWP2_DRV_OLD_IC = IUWP2_DRV_OLD_IC;
	}

	private String IUWP2_DRV_REL;

	public String getIUWP2_DRV_REL() {
		return IUWP2_DRV_REL;
	}

	public void setIUWP2_DRV_REL(String IUWP2_DRV_REL) {
		this.IUWP2_DRV_REL = IUWP2_DRV_REL;
	}

	private String IUWP2_DRV_YR_EXP;

	public String getIUWP2_DRV_YR_EXP() {
		return IUWP2_DRV_YR_EXP;
	}

	public void setIUWP2_DRV_YR_EXP(String IUWP2_DRV_YR_EXP) {
		this.IUWP2_DRV_YR_EXP = IUWP2_DRV_YR_EXP;
	}

	private String IUWP2_ITEM_NO;

	public String getIUWP2_ITEM_NO() {
		return IUWP2_ITEM_NO;
	}

	public void setIUWP2_ITEM_NO(String IUWP2_ITEM_NO) {
		this.IUWP2_ITEM_NO = IUWP2_ITEM_NO;
	}

	private String IUWP2_SECT_NO;

	public String getIUWP2_SECT_NO() {
		return IUWP2_SECT_NO;
	}

	public void setIUWP2_SECT_NO(String IUWP2_SECT_NO) {
		this.IUWP2_SECT_NO = IUWP2_SECT_NO;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
}
