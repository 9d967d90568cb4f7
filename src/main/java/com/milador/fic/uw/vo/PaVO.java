/*
 * Adds a set of values to ItemSectionRiskVO: a date of birth, IUWP2_PA_AGE, the
 * IUWP2_PA_BENFY_RELT and IUWP2_PA_OCCUP_CL codes with their descriptions, IUWP2_PA_BR_NAME,
 * IUWP2_PA_CD, item, section, policy and endorsement numbers, and a linked PartyVO. Each accessor
 * reads or writes one field directly. Nothing computes the age from the date of birth, looks up a
 * description from its code, or checks these values against the linked party.
 */
package com.milador.fic.uw.vo;

import java.util.Date;
import java.math.BigDecimal;
import com.milador.fic.party.vo.PartyVO;

/**
 * Pa VO of the underwriting base layer.
 */
public class PaVO extends ItemSectionRiskVO {

	/**
	 * Stored by reference: the setter keeps the caller's Date, so later edits to that object
	 * change this value too.
	 */
	private Date dateOfBirth;

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String IUWP2_ITEM_NO;

	public String getIUWP2_ITEM_NO() {
		return IUWP2_ITEM_NO;
	}

	public void setIUWP2_ITEM_NO(String IUWP2_ITEM_NO) {
		this.IUWP2_ITEM_NO = IUWP2_ITEM_NO;
	}

	/**
	 * A BigDecimal held apart from dateOfBirth; the two can disagree, because neither setter
	 * updates the other.
	 */
	private BigDecimal IUWP2_PA_AGE;

	public BigDecimal getIUWP2_PA_AGE() {
		return IUWP2_PA_AGE;
	}

	public void setIUWP2_PA_AGE(BigDecimal IUWP2_PA_AGE) {
		this.IUWP2_PA_AGE = IUWP2_PA_AGE;
	}

	private String IUWP2_PA_BENFY_RELT;

	public String getIUWP2_PA_BENFY_RELT() {
		return IUWP2_PA_BENFY_RELT;
	}

	public void setIUWP2_PA_BENFY_RELT(String IUWP2_PA_BENFY_RELT) {
		this.IUWP2_PA_BENFY_RELT = IUWP2_PA_BENFY_RELT;
	}

	/**
	 * Not tied to IUWP2_PA_BENFY_RELT: changing the code leaves this description as it was, so
	 * callers have to set both.
	 */
	private String IUWP2_PA_BENFY_RELT_DESC;

	public String getIUWP2_PA_BENFY_RELT_DESC() {
		return IUWP2_PA_BENFY_RELT_DESC;
	}

	public void setIUWP2_PA_BENFY_RELT_DESC(String IUWP2_PA_BENFY_RELT_DESC) {
		this.IUWP2_PA_BENFY_RELT_DESC = IUWP2_PA_BENFY_RELT_DESC;
	}

	private String IUWP2_PA_BR_NAME;

	public String getIUWP2_PA_BR_NAME() {
		return IUWP2_PA_BR_NAME;
	}

	public void setIUWP2_PA_BR_NAME(String IUWP2_PA_BR_NAME) {
		this.IUWP2_PA_BR_NAME = IUWP2_PA_BR_NAME;
	}

	private String IUWP2_PA_CD;

	public String getIUWP2_PA_CD() {
		return IUWP2_PA_CD;
	}

	public void setIUWP2_PA_CD(String IUWP2_PA_CD) {
		this.IUWP2_PA_CD = IUWP2_PA_CD;
	}

	private String IUWP2_PA_OCCUP_CL;

	public String getIUWP2_PA_OCCUP_CL() {
		return IUWP2_PA_OCCUP_CL;
	}

	public void setIUWP2_PA_OCCUP_CL(String IUWP2_PA_OCCUP_CL) {
		this.IUWP2_PA_OCCUP_CL = IUWP2_PA_OCCUP_CL;
	}

	/**
	 * Same rule as the relation description: setting IUWP2_PA_OCCUP_CL does not refresh this text.
	 */
	private String IUWP2_PA_OCCUP_CL_DESC;

	public String getIUWP2_PA_OCCUP_CL_DESC() {
		return IUWP2_PA_OCCUP_CL_DESC;
	}

	public void setIUWP2_PA_OCCUP_CL_DESC(String IUWP2_PA_OCCUP_CL_DESC) {
		this.IUWP2_PA_OCCUP_CL_DESC = IUWP2_PA_OCCUP_CL_DESC;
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

	/**
	 * Holds a PartyVO by reference; the party's data stays in that object and is not copied into
	 * the IUWP2_ fields above.
	 */
	private PartyVO uwPaVO;

	public PartyVO getUwPaVO() {
		return uwPaVO;
	}

	public void setUwPaVO(PartyVO uwPaVO) {
		this.uwPaVO = uwPaVO;
	}
}
