/*
 * Holds one coverage row of a policy: coverage code, category and description, amounts and rates,
 * currency codes with their rates, string flags, a sequence number, and premiums kept both as
 * FinanceAmount values and as plain BigDecimal prime values. It inherits the policy and
 * endorsement keys and the message list from PolicyElement. Its only behaviour is the ordering in
 * compareTo, which compares coverage codes as strings. Every other member reads or writes one
 * field directly, with no conversion between the FinanceAmount and BigDecimal forms.
 */
package com.milador.fic.uw.vo;

import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;

/**
 * Policy Coverage VO of the underwriting base layer; policy coverages sort by their code.
 */
public class PolicyCoverageVO extends PolicyElement implements Comparable {

	/**
	 * Orders coverages by IUWP4_COVG_CD using String.compareTo, which compares character by
	 * character: "A10" sorts before "A9" because '1' is less than '9'. The argument is cast to
	 * PolicyCoverageVO, so comparing against any other type throws ClassCastException. A null code
	 * on either side throws NullPointerException.
	 */
	public int compareTo(Object other) {
		// Two coverages with the same code compare as 0 whatever their other fields. A TreeSet or
		// TreeMap built on this ordering therefore keeps only one coverage per code, while
		// Collections.sort, being stable, keeps equal-coded coverages in their incoming order.
		return getIUWP4_COVG_CD().compareTo(((PolicyCoverageVO) other).getIUWP4_COVG_CD());
	}

	/**
	 * Nothing here derives an amount from IUWP4_RT_S or IUWP4_RT_U; the S and U amounts and rates
	 * are each set on their own and have to be kept in step by the caller.
	 */
	private FinanceAmount IUWP4_AMT_S;

	public FinanceAmount getIUWP4_AMT_S() {
		return IUWP4_AMT_S;
	}

	public void setIUWP4_AMT_S(FinanceAmount IUWP4_AMT_S) {
		this.IUWP4_AMT_S = IUWP4_AMT_S;
	}

	private FinanceAmount IUWP4_AMT_U;

	public FinanceAmount getIUWP4_AMT_U() {
		return IUWP4_AMT_U;
	}

	public void setIUWP4_AMT_U(FinanceAmount IUWP4_AMT_U) {
		this.IUWP4_AMT_U = IUWP4_AMT_U;
	}

	/**
	 * Stored as given; no amount in this class is computed from this basis value.
	 */
	private FinanceAmount IUWP4_BASIS_AMT;

	public FinanceAmount getIUWP4_BASIS_AMT() {
		return IUWP4_BASIS_AMT;
	}

	public void setIUWP4_BASIS_AMT(FinanceAmount IUWP4_BASIS_AMT) {
		this.IUWP4_BASIS_AMT = IUWP4_BASIS_AMT;
	}

	private String IUWP4_COVG_CAT;

	public String getIUWP4_COVG_CAT() {
		return IUWP4_COVG_CAT;
	}

	public void setIUWP4_COVG_CAT(String IUWP4_COVG_CAT) {
		this.IUWP4_COVG_CAT = IUWP4_COVG_CAT;
	}

	private String IUWP4_COVG_CD;

	public String getIUWP4_COVG_CD() {
		return IUWP4_COVG_CD;
	}

	public void setIUWP4_COVG_CD(String IUWP4_COVG_CD) {
		this.IUWP4_COVG_CD = IUWP4_COVG_CD;
	}

	private String IUWP4_COVG_CD_DESC;

	public String getIUWP4_COVG_CD_DESC() {
		return IUWP4_COVG_CD_DESC;
	}

	public void setIUWP4_COVG_CD_DESC(String IUWP4_COVG_CD_DESC) {
		this.IUWP4_COVG_CD_DESC = IUWP4_COVG_CD_DESC;
	}

	/**
	 * The currency code and IUWP4_COVG_CUR_HM_RT are separate fields; changing the code does not
	 * refresh the rate.
	 */
	private String IUWP4_COVG_CUR_CD;

	public String getIUWP4_COVG_CUR_CD() {
		return IUWP4_COVG_CUR_CD;
	}

	public void setIUWP4_COVG_CUR_CD(String IUWP4_COVG_CUR_CD) {
		this.IUWP4_COVG_CUR_CD = IUWP4_COVG_CUR_CD;
	}

	private BigDecimal IUWP4_COVG_CUR_HM_RT;

	public BigDecimal getIUWP4_COVG_CUR_HM_RT() {
		return IUWP4_COVG_CUR_HM_RT;
	}

	public void setIUWP4_COVG_CUR_HM_RT(BigDecimal IUWP4_COVG_CUR_HM_RT) {
		this.IUWP4_COVG_CUR_HM_RT = IUWP4_COVG_CUR_HM_RT;
	}

	private String IUWP4_COVG_DRCR_IND;

	public String getIUWP4_COVG_DRCR_IND() {
		return IUWP4_COVG_DRCR_IND;
	}

	public void setIUWP4_COVG_DRCR_IND(String IUWP4_COVG_DRCR_IND) {
		this.IUWP4_COVG_DRCR_IND = IUWP4_COVG_DRCR_IND;
	}

	/**
	 * The flags here are Strings rather than booleans, so they start null and accept any text;
	 * readers have to compare against the exact values the rest of the program writes.
	 */
	private String IUWP4_COVG_OVR_FLG;

	public String getIUWP4_COVG_OVR_FLG() {
		return IUWP4_COVG_OVR_FLG;
	}

	public void setIUWP4_COVG_OVR_FLG(String IUWP4_COVG_OVR_FLG) {
		this.IUWP4_COVG_OVR_FLG = IUWP4_COVG_OVR_FLG;
	}

	private String IUWP4_COVG_RECALC_FLG;

	public String getIUWP4_COVG_RECALC_FLG() {
		return IUWP4_COVG_RECALC_FLG;
	}

	public void setIUWP4_COVG_RECALC_FLG(String IUWP4_COVG_RECALC_FLG) {
		this.IUWP4_COVG_RECALC_FLG = IUWP4_COVG_RECALC_FLG;
	}

	/**
	 * Held as BigDecimal; it takes no part in compareTo, so sorting these objects ignores it and
	 * orders by code alone.
	 */
	private BigDecimal IUWP4_COVG_SEQ;

	public BigDecimal getIUWP4_COVG_SEQ() {
		return IUWP4_COVG_SEQ;
	}

	public void setIUWP4_COVG_SEQ(BigDecimal IUWP4_COVG_SEQ) {
		this.IUWP4_COVG_SEQ = IUWP4_COVG_SEQ;
	}

	private String IUWP4_COVG_SUBCAT;

	public String getIUWP4_COVG_SUBCAT() {
		return IUWP4_COVG_SUBCAT;
	}

	public void setIUWP4_COVG_SUBCAT(String IUWP4_COVG_SUBCAT) {
		this.IUWP4_COVG_SUBCAT = IUWP4_COVG_SUBCAT;
	}

	private String IUWP4_FIRST_TIME;

	public String getIUWP4_FIRST_TIME() {
		return IUWP4_FIRST_TIME;
	}

	public void setIUWP4_FIRST_TIME(String IUWP4_FIRST_TIME) {
		this.IUWP4_FIRST_TIME = IUWP4_FIRST_TIME;
	}

	private String IUWP4_IN_EX_IND;

	public String getIUWP4_IN_EX_IND() {
		return IUWP4_IN_EX_IND;
	}

	public void setIUWP4_IN_EX_IND(String IUWP4_IN_EX_IND) {
		this.IUWP4_IN_EX_IND = IUWP4_IN_EX_IND;
	}

	/**
	 * The premium figures exist twice: as FinanceAmount here and as BigDecimal in the prime fields
	 * at the end of the class. No setter copies one form into the other, so both have to be set
	 * where both are read.
	 */
	private FinanceAmount IUWP4_NEW_INCR_PREM;

	public FinanceAmount getIUWP4_NEW_INCR_PREM() {
		return IUWP4_NEW_INCR_PREM;
	}

	public void setIUWP4_NEW_INCR_PREM(FinanceAmount IUWP4_NEW_INCR_PREM) {
		this.IUWP4_NEW_INCR_PREM = IUWP4_NEW_INCR_PREM;
	}

	private FinanceAmount IUWP4_OLD_ANNUAL_PRM;

	public FinanceAmount getIUWP4_OLD_ANNUAL_PRM() {
		return IUWP4_OLD_ANNUAL_PRM;
	}

	public void setIUWP4_OLD_ANNUAL_PRM(FinanceAmount IUWP4_OLD_ANNUAL_PRM) {
		this.IUWP4_OLD_ANNUAL_PRM = IUWP4_OLD_ANNUAL_PRM;
	}

	private FinanceAmount IUWP4_OLD_CUM_PREM;

	public FinanceAmount getIUWP4_OLD_CUM_PREM() {
		return IUWP4_OLD_CUM_PREM;
	}

	public void setIUWP4_OLD_CUM_PREM(FinanceAmount IUWP4_OLD_CUM_PREM) {
		this.IUWP4_OLD_CUM_PREM = IUWP4_OLD_CUM_PREM;
	}

	private FinanceAmount IUWP4_OLD_MODAL_PRM;

	public FinanceAmount getIUWP4_OLD_MODAL_PRM() {
		return IUWP4_OLD_MODAL_PRM;
	}

	public void setIUWP4_OLD_MODAL_PRM(FinanceAmount IUWP4_OLD_MODAL_PRM) {
		this.IUWP4_OLD_MODAL_PRM = IUWP4_OLD_MODAL_PRM;
	}

	/**
	 * The OWN premiums sit beside the matching plain ones; neither is computed from the other
	 * here.
	 */
	private FinanceAmount IUWP4_OWN_NEW_INCR_PREM;

	public FinanceAmount getIUWP4_OWN_NEW_INCR_PREM() {
		return IUWP4_OWN_NEW_INCR_PREM;
	}

	public void setIUWP4_OWN_NEW_INCR_PREM(FinanceAmount IUWP4_OWN_NEW_INCR_PREM) {
		this.IUWP4_OWN_NEW_INCR_PREM = IUWP4_OWN_NEW_INCR_PREM;
	}

	private FinanceAmount IUWP4_OWN_OLD_ANNUAL_PRM;

	public FinanceAmount getIUWP4_OWN_OLD_ANNUAL_PRM() {
		return IUWP4_OWN_OLD_ANNUAL_PRM;
	}

	public void setIUWP4_OWN_OLD_ANNUAL_PRM(FinanceAmount IUWP4_OWN_OLD_ANNUAL_PRM) {
		this.IUWP4_OWN_OLD_ANNUAL_PRM = IUWP4_OWN_OLD_ANNUAL_PRM;
	}

	private FinanceAmount IUWP4_OWN_OLD_MODAL_PRM;

	public FinanceAmount getIUWP4_OWN_OLD_MODAL_PRM() {
		return IUWP4_OWN_OLD_MODAL_PRM;
	}

	public void setIUWP4_OWN_OLD_MODAL_PRM(FinanceAmount IUWP4_OWN_OLD_MODAL_PRM) {
		this.IUWP4_OWN_OLD_MODAL_PRM = IUWP4_OWN_OLD_MODAL_PRM;
	}

	/**
	 * The premium and IUWP4_SI_CURR currencies each have their own code and BigDecimal rate. A
	 * setter stores its value alone without updating the other field of the pair.
	 */
	private String IUWP4_PREM_CURR;

	public String getIUWP4_PREM_CURR() {
		return IUWP4_PREM_CURR;
	}

	public void setIUWP4_PREM_CURR(String IUWP4_PREM_CURR) {
		this.IUWP4_PREM_CURR = IUWP4_PREM_CURR;
	}

	private BigDecimal IUWP4_PREM_CURR_RATE;

	public BigDecimal getIUWP4_PREM_CURR_RATE() {
		return IUWP4_PREM_CURR_RATE;
	}

	public void setIUWP4_PREM_CURR_RATE(BigDecimal IUWP4_PREM_CURR_RATE) {
		this.IUWP4_PREM_CURR_RATE = IUWP4_PREM_CURR_RATE;
	}

	private BigDecimal IUWP4_RT_S;

	public BigDecimal getIUWP4_RT_S() {
		return IUWP4_RT_S;
	}

	public void setIUWP4_RT_S(BigDecimal IUWP4_RT_S) {
		this.IUWP4_RT_S = IUWP4_RT_S;
	}

	private String IUWP4_RT_TXT;

	public String getIUWP4_RT_TXT() {
		return IUWP4_RT_TXT;
	}

	public void setIUWP4_RT_TXT(String IUWP4_RT_TXT) {
		this.IUWP4_RT_TXT = IUWP4_RT_TXT;
	}

	private String IUWP4_RT_TYPE;

	public String getIUWP4_RT_TYPE() {
		return IUWP4_RT_TYPE;
	}

	public void setIUWP4_RT_TYPE(String IUWP4_RT_TYPE) {
		this.IUWP4_RT_TYPE = IUWP4_RT_TYPE;
	}

	/**
	 * Like IUWP4_RT_S, a BigDecimal with no scale or rounding applied by the setter; it keeps
	 * whatever scale the caller passes.
	 */
	private BigDecimal IUWP4_RT_U;

	public BigDecimal getIUWP4_RT_U() {
		return IUWP4_RT_U;
	}

	public void setIUWP4_RT_U(BigDecimal IUWP4_RT_U) {
		this.IUWP4_RT_U = IUWP4_RT_U;
	}

	private String IUWP4_SI_CURR;

	public String getIUWP4_SI_CURR() {
		return IUWP4_SI_CURR;
	}

	public void setIUWP4_SI_CURR(String IUWP4_SI_CURR) {
		this.IUWP4_SI_CURR = IUWP4_SI_CURR;
	}

	private BigDecimal IUWP4_SI_CURR_RATE;

	public BigDecimal getIUWP4_SI_CURR_RATE() {
		return IUWP4_SI_CURR_RATE;
	}

	public void setIUWP4_SI_CURR_RATE(BigDecimal IUWP4_SI_CURR_RATE) {
		this.IUWP4_SI_CURR_RATE = IUWP4_SI_CURR_RATE;
	}

	/**
	 * Plain BigDecimal counterpart with no currency attached; it starts null, so code adding it to
	 * other figures has to handle the unset case.
	 */
	private BigDecimal primeIUWP4_NEW_INCR_PREM;

	public BigDecimal getPrimeIUWP4_NEW_INCR_PREM() {
		return primeIUWP4_NEW_INCR_PREM;
	}

	public void setPrimeIUWP4_NEW_INCR_PREM(BigDecimal primeIUWP4_NEW_INCR_PREM) {
		this.primeIUWP4_NEW_INCR_PREM = primeIUWP4_NEW_INCR_PREM;
	}

	/**
	 * Set independently of IUWP4_OLD_ANNUAL_PRM; changing the FinanceAmount form does not update
	 * this value.
	 */
	private BigDecimal primeIUWP4_OLD_ANNUAL_PRM;

	public BigDecimal getPrimeIUWP4_OLD_ANNUAL_PRM() {
		return primeIUWP4_OLD_ANNUAL_PRM;
	}

	public void setPrimeIUWP4_OLD_ANNUAL_PRM(BigDecimal primeIUWP4_OLD_ANNUAL_PRM) {
		this.primeIUWP4_OLD_ANNUAL_PRM = primeIUWP4_OLD_ANNUAL_PRM;
	}
}
