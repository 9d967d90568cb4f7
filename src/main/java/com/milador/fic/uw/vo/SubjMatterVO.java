/*
 * Holds one subject line under polNo, endtNo, IUWP2_ITEM_NO and IUWP2_SECT_NO as a serializable
 * bean. It carries a subject code and description, quantity, rate, two currency codes each with a
 * rate, and the IUWP2_SUBJ_INCR_BASIS and IUWP2_SUBJ_INCR_PREM amounts. Each of those two amounts
 * exists twice, once as a FinanceAmount and once as a prime-prefixed BigDecimal. The class never
 * converts one into the other or applies any rate, so whoever fills it must keep each pair
 * consistent.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;

/**
 * Value object: Subj Matter VO.
 */
public class SubjMatterVO implements Serializable {

	private static final long serialVersionUID = 1L;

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

	private String IUWP2_PREM_CURR;

	public String getIUWP2_PREM_CURR() {
		return IUWP2_PREM_CURR;
	}

	public void setIUWP2_PREM_CURR(String IUWP2_PREM_CURR) {
		this.IUWP2_PREM_CURR = IUWP2_PREM_CURR;
	}

	/**
	 * This rate is a BigDecimal kept apart from the IUWP2_PREM_CURR code. Nothing here checks that
	 * the two belong together, or applies the rate to any amount.
	 */
	private BigDecimal IUWP2_PREM_CURR_RATE;

	public BigDecimal getIUWP2_PREM_CURR_RATE() {
		return IUWP2_PREM_CURR_RATE;
	}

	public void setIUWP2_PREM_CURR_RATE(BigDecimal IUWP2_PREM_CURR_RATE) {
		this.IUWP2_PREM_CURR_RATE = IUWP2_PREM_CURR_RATE;
	}

	private String IUWP2_SECT_NO;

	public String getIUWP2_SECT_NO() {
		return IUWP2_SECT_NO;
	}

	public void setIUWP2_SECT_NO(String IUWP2_SECT_NO) {
		this.IUWP2_SECT_NO = IUWP2_SECT_NO;
	}

	private String IUWP2_SI_CURR;

	public String getIUWP2_SI_CURR() {
		return IUWP2_SI_CURR;
	}

	public void setIUWP2_SI_CURR(String IUWP2_SI_CURR) {
		this.IUWP2_SI_CURR = IUWP2_SI_CURR;
	}

	private BigDecimal IUWP2_SI_CURR_RATE;

	public BigDecimal getIUWP2_SI_CURR_RATE() {
		return IUWP2_SI_CURR_RATE;
	}

	public void setIUWP2_SI_CURR_RATE(BigDecimal IUWP2_SI_CURR_RATE) {
		this.IUWP2_SI_CURR_RATE = IUWP2_SI_CURR_RATE;
	}

	private String IUWP2_SUBJ_CD;

	public String getIUWP2_SUBJ_CD() {
		return IUWP2_SUBJ_CD;
	}

	public void setIUWP2_SUBJ_CD(String IUWP2_SUBJ_CD) {
		this.IUWP2_SUBJ_CD = IUWP2_SUBJ_CD;
	}

	/**
	 * The description is its own field and is not looked up from IUWP2_SUBJ_CD. Setting the code
	 * leaves any older description in place until this field is set too.
	 */
	private String IUWP2_SUBJ_CD_DESC;

	public String getIUWP2_SUBJ_CD_DESC() {
		return IUWP2_SUBJ_CD_DESC;
	}

	public void setIUWP2_SUBJ_CD_DESC(String IUWP2_SUBJ_CD_DESC) {
		this.IUWP2_SUBJ_CD_DESC = IUWP2_SUBJ_CD_DESC;
	}

	/**
	 * The setter keeps the caller's FinanceAmount object itself, and the getter hands that same
	 * object back.
	 */
	private FinanceAmount IUWP2_SUBJ_INCR_BASIS;

	public FinanceAmount getIUWP2_SUBJ_INCR_BASIS() {
		return IUWP2_SUBJ_INCR_BASIS;
	}

	public void setIUWP2_SUBJ_INCR_BASIS(FinanceAmount IUWP2_SUBJ_INCR_BASIS) {
		this.IUWP2_SUBJ_INCR_BASIS = IUWP2_SUBJ_INCR_BASIS;
	}

	private FinanceAmount IUWP2_SUBJ_INCR_PREM;

	public FinanceAmount getIUWP2_SUBJ_INCR_PREM() {
		return IUWP2_SUBJ_INCR_PREM;
	}

	public void setIUWP2_SUBJ_INCR_PREM(FinanceAmount IUWP2_SUBJ_INCR_PREM) {
		this.IUWP2_SUBJ_INCR_PREM = IUWP2_SUBJ_INCR_PREM;
	}

	/**
	 * Quantity is text while IUWP2_SUBJ_RATE is a BigDecimal, and this class does no parsing or
	 * arithmetic between them.
	 */
	private String IUWP2_SUBJ_QTY;

	public String getIUWP2_SUBJ_QTY() {
		return IUWP2_SUBJ_QTY;
	}

	public void setIUWP2_SUBJ_QTY(String IUWP2_SUBJ_QTY) {
		this.IUWP2_SUBJ_QTY = IUWP2_SUBJ_QTY;
	}

	private BigDecimal IUWP2_SUBJ_RATE;

	public BigDecimal getIUWP2_SUBJ_RATE() {
		return IUWP2_SUBJ_RATE;
	}

	public void setIUWP2_SUBJ_RATE(BigDecimal IUWP2_SUBJ_RATE) {
		this.IUWP2_SUBJ_RATE = IUWP2_SUBJ_RATE;
	}

	private String IUWP2_SUBJ_SEQ_NO;

	public String getIUWP2_SUBJ_SEQ_NO() {
		return IUWP2_SUBJ_SEQ_NO;
	}

	public void setIUWP2_SUBJ_SEQ_NO(String IUWP2_SUBJ_SEQ_NO) {
		this.IUWP2_SUBJ_SEQ_NO = IUWP2_SUBJ_SEQ_NO;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	/**
	 * The prime fields are BigDecimal companions of the FinanceAmount fields with the same suffix.
	 * Each pair is set separately, and neither is derived from the other.
	 */
	private BigDecimal primeIUWP2_SUBJ_INCR_BASIS;

	public BigDecimal getPrimeIUWP2_SUBJ_INCR_BASIS() {
		return primeIUWP2_SUBJ_INCR_BASIS;
	}

	public void setPrimeIUWP2_SUBJ_INCR_BASIS(BigDecimal primeIUWP2_SUBJ_INCR_BASIS) {
		this.primeIUWP2_SUBJ_INCR_BASIS = primeIUWP2_SUBJ_INCR_BASIS;
	}

	private BigDecimal primeIUWP2_SUBJ_INCR_PREM;

	public BigDecimal getPrimeIUWP2_SUBJ_INCR_PREM() {
		return primeIUWP2_SUBJ_INCR_PREM;
	}

	public void setPrimeIUWP2_SUBJ_INCR_PREM(BigDecimal primeIUWP2_SUBJ_INCR_PREM) {
		this.primeIUWP2_SUBJ_INCR_PREM = primeIUWP2_SUBJ_INCR_PREM;
	}
}
