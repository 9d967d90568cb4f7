/*
 * Holds the values of one coverage line (codes, rates, loads and amounts) and makes coverages
 * sortable by IUWP3_COVG_SEQ through Comparable. Most amount fields are FinanceAmount, while
 * rates, loads and a few others are BigDecimal, and many values come as _S/_U pairs kept in
 * separate fields. Accessors only store and return references; nothing is computed, cross-checked
 * or copied here, so callers must keep related fields consistent, such as a code and its _DESC.
 * Sorting needs every element to be a CoverageVO with a non-null IUWP3_COVG_SEQ.
 */
package com.milador.fic.uw.vo;

import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;
import java.util.Collection;

/**
 * Coverage VO of the underwriting base layer; coverages sort in their sequence order.
 */
public class CoverageVO extends PolicyElement implements Comparable {

	/**
	 * Orders numerically by IUWP3_COVG_SEQ through BigDecimal.compareTo. For example, seqs 2 and
	 * 10 give a negative result, so 2 sorts first, which a string compare would not do. Scale is
	 * ignored, so 2 and 2.00 tie, and a stable sort such as Collections.sort keeps their input
	 * order. A non-CoverageVO argument throws ClassCastException, and a null sequence on either
	 * side throws NullPointerException.
	 */
	public int compareTo(Object other) {
		return getIUWP3_COVG_SEQ().compareTo(((CoverageVO) other).getIUWP3_COVG_SEQ());
	}

	/**
	 * Public and pre-set to "N", so a new coverage reads "N" rather than null like the other
	 * fields. Direct writes and setIUWP3_RECALC_FLG change this same field.
	 */
	public String IUWP3_RECALC_FLG = "N";

	/**
	 * Raw Collection with no element type enforced; null until set, so readers must check before
	 * iterating.
	 */
	private Collection coverageLoadingList;

	public Collection getCoverageLoadingList() {
		return coverageLoadingList;
	}

	public void setCoverageLoadingList(Collection coverageLoadingList) {
		this.coverageLoadingList = coverageLoadingList;
	}

	/**
	 * Held as a String rather than a number, so any arithmetic on it needs the caller to parse it.
	 */
	private String IUWP3_AGREE_VAL;

	public String getIUWP3_AGREE_VAL() {
		return IUWP3_AGREE_VAL;
	}

	public void setIUWP3_AGREE_VAL(String IUWP3_AGREE_VAL) {
		this.IUWP3_AGREE_VAL = IUWP3_AGREE_VAL;
	}

	/**
	 * IUWP3_AMT_S and IUWP3_AMT_U are separate FinanceAmount fields; setting one never updates the
	 * other.
	 */
	private FinanceAmount IUWP3_AMT_S;

	public FinanceAmount getIUWP3_AMT_S() {
		return IUWP3_AMT_S;
	}

	public void setIUWP3_AMT_S(FinanceAmount IUWP3_AMT_S) {
		this.IUWP3_AMT_S = IUWP3_AMT_S;
	}

	private FinanceAmount IUWP3_AMT_U;

	public FinanceAmount getIUWP3_AMT_U() {
		return IUWP3_AMT_U;
	}

	public void setIUWP3_AMT_U(FinanceAmount IUWP3_AMT_U) {
		this.IUWP3_AMT_U = IUWP3_AMT_U;
	}

	/**
	 * BigDecimal; no scale or range is imposed here.
	 */
	private BigDecimal IUWP3_BASIS;

	public BigDecimal getIUWP3_BASIS() {
		return IUWP3_BASIS;
	}

	public void setIUWP3_BASIS(BigDecimal IUWP3_BASIS) {
		this.IUWP3_BASIS = IUWP3_BASIS;
	}

	private String IUWP3_CAT;

	public String getIUWP3_CAT() {
		return IUWP3_CAT;
	}

	public void setIUWP3_CAT(String IUWP3_CAT) {
		this.IUWP3_CAT = IUWP3_CAT;
	}

	private String IUWP3_CATAST_ZONE;

	public String getIUWP3_CATAST_ZONE() {
		return IUWP3_CATAST_ZONE;
	}

	public void setIUWP3_CATAST_ZONE(String IUWP3_CATAST_ZONE) {
		this.IUWP3_CATAST_ZONE = IUWP3_CATAST_ZONE;
	}

	/**
	 * Set independently of IUWP3_CATAST_ZONE, so changing the zone leaves this description stale
	 * until it is set again.
	 */
	private String IUWP3_CATAST_ZONE_DESC;

	public String getIUWP3_CATAST_ZONE_DESC() {
		return IUWP3_CATAST_ZONE_DESC;
	}

	public void setIUWP3_CATAST_ZONE_DESC(String IUWP3_CATAST_ZONE_DESC) {
		this.IUWP3_CATAST_ZONE_DESC = IUWP3_CATAST_ZONE_DESC;
	}

	private String IUWP3_COVG_CD;

	public String getIUWP3_COVG_CD() {
		return IUWP3_COVG_CD;
	}

	public void setIUWP3_COVG_CD(String IUWP3_COVG_CD) {
		this.IUWP3_COVG_CD = IUWP3_COVG_CD;
	}

	private BigDecimal IUWP3_COVG_LOAD_S;

	public BigDecimal getIUWP3_COVG_LOAD_S() {
		return IUWP3_COVG_LOAD_S;
	}

	public void setIUWP3_COVG_LOAD_S(BigDecimal IUWP3_COVG_LOAD_S) {
		this.IUWP3_COVG_LOAD_S = IUWP3_COVG_LOAD_S;
	}

	/**
	 * The sort key read by compareTo. Changing it while the coverage sits in a sorted structure
	 * such as a TreeSet leaves that structure out of order, so remove the coverage, update it and
	 * reinsert it.
	 */
	private BigDecimal IUWP3_COVG_SEQ;

	public BigDecimal getIUWP3_COVG_SEQ() {
		return IUWP3_COVG_SEQ;
	}

	public void setIUWP3_COVG_SEQ(BigDecimal IUWP3_COVG_SEQ) {
		this.IUWP3_COVG_SEQ = IUWP3_COVG_SEQ;
	}

	/**
	 * IUWP3_DEDUCTIBLE_AMT, IUWP3_DEDUCTIBLE_TYPE, IUWP3_DED_CODE and its description are four
	 * independent fields; nothing ties the amount to the type or the code.
	 */
	private BigDecimal IUWP3_DEDUCTIBLE_AMT;

	public BigDecimal getIUWP3_DEDUCTIBLE_AMT() {
		return IUWP3_DEDUCTIBLE_AMT;
	}

	public void setIUWP3_DEDUCTIBLE_AMT(BigDecimal IUWP3_DEDUCTIBLE_AMT) {
		this.IUWP3_DEDUCTIBLE_AMT = IUWP3_DEDUCTIBLE_AMT;
	}

	private String IUWP3_DEDUCTIBLE_TYPE;

	public String getIUWP3_DEDUCTIBLE_TYPE() {
		return IUWP3_DEDUCTIBLE_TYPE;
	}

	public void setIUWP3_DEDUCTIBLE_TYPE(String IUWP3_DEDUCTIBLE_TYPE) {
		this.IUWP3_DEDUCTIBLE_TYPE = IUWP3_DEDUCTIBLE_TYPE;
	}

	private String IUWP3_DED_CODE;

	public String getIUWP3_DED_CODE() {
		return IUWP3_DED_CODE;
	}

	public void setIUWP3_DED_CODE(String IUWP3_DED_CODE) {
		this.IUWP3_DED_CODE = IUWP3_DED_CODE;
	}

	private String IUWP3_DED_CODE_DESC;

	public String getIUWP3_DED_CODE_DESC() {
		return IUWP3_DED_CODE_DESC;
	}

	public void setIUWP3_DED_CODE_DESC(String IUWP3_DED_CODE_DESC) {
		this.IUWP3_DED_CODE_DESC = IUWP3_DED_CODE_DESC;
	}

	/**
	 * Any string is accepted; the class does not restrict it to particular indicator values.
	 */
	private String IUWP3_DRCR_IND;

	public String getIUWP3_DRCR_IND() {
		return IUWP3_DRCR_IND;
	}

	public void setIUWP3_DRCR_IND(String IUWP3_DRCR_IND) {
		this.IUWP3_DRCR_IND = IUWP3_DRCR_IND;
	}

	/**
	 * Stored separately from IUWP3_EXCESS_CODE and its description, with the same code/description
	 * rule as the deductible fields.
	 */
	private BigDecimal IUWP3_EXCESS_AMT;

	public BigDecimal getIUWP3_EXCESS_AMT() {
		return IUWP3_EXCESS_AMT;
	}

	public void setIUWP3_EXCESS_AMT(BigDecimal IUWP3_EXCESS_AMT) {
		this.IUWP3_EXCESS_AMT = IUWP3_EXCESS_AMT;
	}

	private String IUWP3_EXCESS_CODE;

	public String getIUWP3_EXCESS_CODE() {
		return IUWP3_EXCESS_CODE;
	}

	public void setIUWP3_EXCESS_CODE(String IUWP3_EXCESS_CODE) {
		this.IUWP3_EXCESS_CODE = IUWP3_EXCESS_CODE;
	}

	private String IUWP3_EXCESS_CODE_DESC;

	public String getIUWP3_EXCESS_CODE_DESC() {
		return IUWP3_EXCESS_CODE_DESC;
	}

	public void setIUWP3_EXCESS_CODE_DESC(String IUWP3_EXCESS_CODE_DESC) {
		this.IUWP3_EXCESS_CODE_DESC = IUWP3_EXCESS_CODE_DESC;
	}

	/**
	 * IUWP3_FINAL_RT_S/U are stored values only; they are not derived here from IUWP3_RT_S/U or
	 * the load fields.
	 */
	private BigDecimal IUWP3_FINAL_RT_S;

	public BigDecimal getIUWP3_FINAL_RT_S() {
		return IUWP3_FINAL_RT_S;
	}

	public void setIUWP3_FINAL_RT_S(BigDecimal IUWP3_FINAL_RT_S) {
		this.IUWP3_FINAL_RT_S = IUWP3_FINAL_RT_S;
	}

	private BigDecimal IUWP3_FINAL_RT_U;

	public BigDecimal getIUWP3_FINAL_RT_U() {
		return IUWP3_FINAL_RT_U;
	}

	public void setIUWP3_FINAL_RT_U(BigDecimal IUWP3_FINAL_RT_U) {
		this.IUWP3_FINAL_RT_U = IUWP3_FINAL_RT_U;
	}

	/**
	 * Unlike IUWP3_RECALC_FLG, this flag has no initial value and reads null until set.
	 */
	private String IUWP3_FIRST_TIME;

	public String getIUWP3_FIRST_TIME() {
		return IUWP3_FIRST_TIME;
	}

	public void setIUWP3_FIRST_TIME(String IUWP3_FIRST_TIME) {
		this.IUWP3_FIRST_TIME = IUWP3_FIRST_TIME;
	}

	/**
	 * IUWP3_INCR_PREM and IUWP3_INCR_SI are FinanceAmount fields with no link to the
	 * IUWP3_OWN_INCR_ counterparts further down.
	 */
	private FinanceAmount IUWP3_INCR_PREM;

	public FinanceAmount getIUWP3_INCR_PREM() {
		return IUWP3_INCR_PREM;
	}

	public void setIUWP3_INCR_PREM(FinanceAmount IUWP3_INCR_PREM) {
		this.IUWP3_INCR_PREM = IUWP3_INCR_PREM;
	}

	private FinanceAmount IUWP3_INCR_SI;

	public FinanceAmount getIUWP3_INCR_SI() {
		return IUWP3_INCR_SI;
	}

	public void setIUWP3_INCR_SI(FinanceAmount IUWP3_INCR_SI) {
		this.IUWP3_INCR_SI = IUWP3_INCR_SI;
	}

	/**
	 * A FinanceAmount, while primeIUWP3_INCR_SI_MIN is a BigDecimal; the two are separate fields
	 * and code reading both must handle each type.
	 */
	private FinanceAmount IUWP3_INCR_SI_MIN;

	public FinanceAmount getIUWP3_INCR_SI_MIN() {
		return IUWP3_INCR_SI_MIN;
	}

	public void setIUWP3_INCR_SI_MIN(FinanceAmount IUWP3_INCR_SI_MIN) {
		this.IUWP3_INCR_SI_MIN = IUWP3_INCR_SI_MIN;
	}

	private String IUWP3_IN_EX_IND;

	public String getIUWP3_IN_EX_IND() {
		return IUWP3_IN_EX_IND;
	}

	public void setIUWP3_IN_EX_IND(String IUWP3_IN_EX_IND) {
		this.IUWP3_IN_EX_IND = IUWP3_IN_EX_IND;
	}

	/**
	 * IUWP3_ITEM_NO and IUWP3_SECT_NO are strings, so they compare as text and not as numbers.
	 */
	private String IUWP3_ITEM_NO;

	public String getIUWP3_ITEM_NO() {
		return IUWP3_ITEM_NO;
	}

	public void setIUWP3_ITEM_NO(String IUWP3_ITEM_NO) {
		this.IUWP3_ITEM_NO = IUWP3_ITEM_NO;
	}

	/**
	 * A String, unlike the BigDecimal amount fields; the caller decides how it is parsed.
	 */
	private String IUWP3_LIMIT;

	public String getIUWP3_LIMIT() {
		return IUWP3_LIMIT;
	}

	public void setIUWP3_LIMIT(String IUWP3_LIMIT) {
		this.IUWP3_LIMIT = IUWP3_LIMIT;
	}

	/**
	 * IUWP3_LOAD_S/U are separate from IUWP3_COVG_LOAD_S, and no total is computed from them here.
	 */
	private BigDecimal IUWP3_LOAD_S;

	public BigDecimal getIUWP3_LOAD_S() {
		return IUWP3_LOAD_S;
	}

	public void setIUWP3_LOAD_S(BigDecimal IUWP3_LOAD_S) {
		this.IUWP3_LOAD_S = IUWP3_LOAD_S;
	}

	private BigDecimal IUWP3_LOAD_U;

	public BigDecimal getIUWP3_LOAD_U() {
		return IUWP3_LOAD_U;
	}

	public void setIUWP3_LOAD_U(BigDecimal IUWP3_LOAD_U) {
		this.IUWP3_LOAD_U = IUWP3_LOAD_U;
	}

	/**
	 * The NEW_ and OLD_ modal, annual and cumulative fields are independent FinanceAmount values;
	 * no difference between them is computed in this class.
	 */
	private FinanceAmount IUWP3_NEW_MODAL_PRM;

	public FinanceAmount getIUWP3_NEW_MODAL_PRM() {
		return IUWP3_NEW_MODAL_PRM;
	}

	public void setIUWP3_NEW_MODAL_PRM(FinanceAmount IUWP3_NEW_MODAL_PRM) {
		this.IUWP3_NEW_MODAL_PRM = IUWP3_NEW_MODAL_PRM;
	}

	private FinanceAmount IUWP3_NEW_PREM_S;

	public FinanceAmount getIUWP3_NEW_PREM_S() {
		return IUWP3_NEW_PREM_S;
	}

	public void setIUWP3_NEW_PREM_S(FinanceAmount IUWP3_NEW_PREM_S) {
		this.IUWP3_NEW_PREM_S = IUWP3_NEW_PREM_S;
	}

	private FinanceAmount IUWP3_NEW_PREM_U;

	public FinanceAmount getIUWP3_NEW_PREM_U() {
		return IUWP3_NEW_PREM_U;
	}

	public void setIUWP3_NEW_PREM_U(FinanceAmount IUWP3_NEW_PREM_U) {
		this.IUWP3_NEW_PREM_U = IUWP3_NEW_PREM_U;
	}

	private FinanceAmount IUWP3_OLD_ANNUAL_PRM;

	public FinanceAmount getIUWP3_OLD_ANNUAL_PRM() {
		return IUWP3_OLD_ANNUAL_PRM;
	}

	public void setIUWP3_OLD_ANNUAL_PRM(FinanceAmount IUWP3_OLD_ANNUAL_PRM) {
		this.IUWP3_OLD_ANNUAL_PRM = IUWP3_OLD_ANNUAL_PRM;
	}

	private FinanceAmount IUWP3_OLD_CUM_PREM;

	public FinanceAmount getIUWP3_OLD_CUM_PREM() {
		return IUWP3_OLD_CUM_PREM;
	}

	public void setIUWP3_OLD_CUM_PREM(FinanceAmount IUWP3_OLD_CUM_PREM) {
		this.IUWP3_OLD_CUM_PREM = IUWP3_OLD_CUM_PREM;
	}

	private FinanceAmount IUWP3_OLD_CUM_SI;

	public FinanceAmount getIUWP3_OLD_CUM_SI() {
		return IUWP3_OLD_CUM_SI;
	}

	public void setIUWP3_OLD_CUM_SI(FinanceAmount IUWP3_OLD_CUM_SI) {
		this.IUWP3_OLD_CUM_SI = IUWP3_OLD_CUM_SI;
	}

	private FinanceAmount IUWP3_OLD_MODAL_PRM;

	public FinanceAmount getIUWP3_OLD_MODAL_PRM() {
		return IUWP3_OLD_MODAL_PRM;
	}

	public void setIUWP3_OLD_MODAL_PRM(FinanceAmount IUWP3_OLD_MODAL_PRM) {
		this.IUWP3_OLD_MODAL_PRM = IUWP3_OLD_MODAL_PRM;
	}

	/**
	 * The IUWP3_OWN_ fields repeat several non-OWN names as separate storage; setting one side
	 * never changes the other.
	 */
	private FinanceAmount IUWP3_OWN_INCR_PREM;

	public FinanceAmount getIUWP3_OWN_INCR_PREM() {
		return IUWP3_OWN_INCR_PREM;
	}

	public void setIUWP3_OWN_INCR_PREM(FinanceAmount IUWP3_OWN_INCR_PREM) {
		this.IUWP3_OWN_INCR_PREM = IUWP3_OWN_INCR_PREM;
	}

	private FinanceAmount IUWP3_OWN_INCR_SI;

	public FinanceAmount getIUWP3_OWN_INCR_SI() {
		return IUWP3_OWN_INCR_SI;
	}

	public void setIUWP3_OWN_INCR_SI(FinanceAmount IUWP3_OWN_INCR_SI) {
		this.IUWP3_OWN_INCR_SI = IUWP3_OWN_INCR_SI;
	}

	private FinanceAmount IUWP3_OWN_NEW_MODAL_PRM;

	public FinanceAmount getIUWP3_OWN_NEW_MODAL_PRM() {
		return IUWP3_OWN_NEW_MODAL_PRM;
	}

	public void setIUWP3_OWN_NEW_MODAL_PRM(FinanceAmount IUWP3_OWN_NEW_MODAL_PRM) {
		this.IUWP3_OWN_NEW_MODAL_PRM = IUWP3_OWN_NEW_MODAL_PRM;
	}

	/**
	 * A BigDecimal, while IUWP3_NEW_PREM_S is a FinanceAmount; code copying between them must
	 * handle the two types.
	 */
	private BigDecimal IUWP3_OWN_NEW_PREM_S;

	public BigDecimal getIUWP3_OWN_NEW_PREM_S() {
		return IUWP3_OWN_NEW_PREM_S;
	}

	public void setIUWP3_OWN_NEW_PREM_S(BigDecimal IUWP3_OWN_NEW_PREM_S) {
		this.IUWP3_OWN_NEW_PREM_S = IUWP3_OWN_NEW_PREM_S;
	}

	private BigDecimal IUWP3_OWN_NEW_PREM_U;

	public BigDecimal getIUWP3_OWN_NEW_PREM_U() {
		return IUWP3_OWN_NEW_PREM_U;
	}

	public void setIUWP3_OWN_NEW_PREM_U(BigDecimal IUWP3_OWN_NEW_PREM_U) {
		this.IUWP3_OWN_NEW_PREM_U = IUWP3_OWN_NEW_PREM_U;
	}

	private FinanceAmount IUWP3_OWN_OLD_ANNUAL_PRM;

	public FinanceAmount getIUWP3_OWN_OLD_ANNUAL_PRM() {
		return IUWP3_OWN_OLD_ANNUAL_PRM;
	}

	public void setIUWP3_OWN_OLD_ANNUAL_PRM(FinanceAmount IUWP3_OWN_OLD_ANNUAL_PRM) {
		this.IUWP3_OWN_OLD_ANNUAL_PRM = IUWP3_OWN_OLD_ANNUAL_PRM;
	}

	private FinanceAmount IUWP3_OWN_OLD_MODAL_PRM;

	public FinanceAmount getIUWP3_OWN_OLD_MODAL_PRM() {
		return IUWP3_OWN_OLD_MODAL_PRM;
	}

	public void setIUWP3_OWN_OLD_MODAL_PRM(FinanceAmount IUWP3_OWN_OLD_MODAL_PRM) {
		this.IUWP3_OWN_OLD_MODAL_PRM = IUWP3_OWN_OLD_MODAL_PRM;
	}

	/**
	 * The currency code and IUWP3_PREM_CURR_RATE are set separately; nothing checks that the rate
	 * belongs to the code.
	 */
	private String IUWP3_PREM_CURR;

	public String getIUWP3_PREM_CURR() {
		return IUWP3_PREM_CURR;
	}

	public void setIUWP3_PREM_CURR(String IUWP3_PREM_CURR) {
		this.IUWP3_PREM_CURR = IUWP3_PREM_CURR;
	}

	private BigDecimal IUWP3_PREM_CURR_RATE;

	public BigDecimal getIUWP3_PREM_CURR_RATE() {
		return IUWP3_PREM_CURR_RATE;
	}

	public void setIUWP3_PREM_CURR_RATE(BigDecimal IUWP3_PREM_CURR_RATE) {
		this.IUWP3_PREM_CURR_RATE = IUWP3_PREM_CURR_RATE;
	}

	/**
	 * A FinanceAmount stored as given; it is not derived here from any other field.
	 */
	private FinanceAmount IUWP3_PRM_UNEXP;

	public FinanceAmount getIUWP3_PRM_UNEXP() {
		return IUWP3_PRM_UNEXP;
	}

	public void setIUWP3_PRM_UNEXP(FinanceAmount IUWP3_PRM_UNEXP) {
		this.IUWP3_PRM_UNEXP = IUWP3_PRM_UNEXP;
	}

	private String IUWP3_REASON;

	public String getIUWP3_REASON() {
		return IUWP3_REASON;
	}

	public void setIUWP3_REASON(String IUWP3_REASON) {
		this.IUWP3_REASON = IUWP3_REASON;
	}

	/**
	 * Returns the public field, which reads "N" unless it has been overwritten, possibly with
	 * null.
	 */
	public String getIUWP3_RECALC_FLG() {
		return IUWP3_RECALC_FLG;
	}

	public void setIUWP3_RECALC_FLG(String IUWP3_RECALC_FLG) {
		this.IUWP3_RECALC_FLG = IUWP3_RECALC_FLG;
	}

	/**
	 * IUWP3_RT_S and IUWP3_RT_U are BigDecimal with no range check; IUWP3_RT_TYPE and IUWP3_RT_TXT
	 * beside them are free strings.
	 */
	private BigDecimal IUWP3_RT_S;

	public BigDecimal getIUWP3_RT_S() {
		return IUWP3_RT_S;
	}

	public void setIUWP3_RT_S(BigDecimal IUWP3_RT_S) {
		this.IUWP3_RT_S = IUWP3_RT_S;
	}

	private String IUWP3_RT_TXT;

	public String getIUWP3_RT_TXT() {
		return IUWP3_RT_TXT;
	}

	public void setIUWP3_RT_TXT(String IUWP3_RT_TXT) {
		this.IUWP3_RT_TXT = IUWP3_RT_TXT;
	}

	private String IUWP3_RT_TYPE;

	public String getIUWP3_RT_TYPE() {
		return IUWP3_RT_TYPE;
	}

	public void setIUWP3_RT_TYPE(String IUWP3_RT_TYPE) {
		this.IUWP3_RT_TYPE = IUWP3_RT_TYPE;
	}

	private BigDecimal IUWP3_RT_U;

	public BigDecimal getIUWP3_RT_U() {
		return IUWP3_RT_U;
	}

	public void setIUWP3_RT_U(BigDecimal IUWP3_RT_U) {
		this.IUWP3_RT_U = IUWP3_RT_U;
	}

	private String IUWP3_SECT_NO;

	public String getIUWP3_SECT_NO() {
		return IUWP3_SECT_NO;
	}

	public void setIUWP3_SECT_NO(String IUWP3_SECT_NO) {
		this.IUWP3_SECT_NO = IUWP3_SECT_NO;
	}

	/**
	 * A BigDecimal with no bounds enforced, so any value, including a negative one, is stored as
	 * given.
	 */
	private BigDecimal IUWP3_SELF_INS_PERC;

	public BigDecimal getIUWP3_SELF_INS_PERC() {
		return IUWP3_SELF_INS_PERC;
	}

	public void setIUWP3_SELF_INS_PERC(BigDecimal IUWP3_SELF_INS_PERC) {
		this.IUWP3_SELF_INS_PERC = IUWP3_SELF_INS_PERC;
	}

	/**
	 * Set separately from IUWP3_SI_CURR_RATE, just like the premium currency and its rate.
	 */
	private String IUWP3_SI_CURR;

	public String getIUWP3_SI_CURR() {
		return IUWP3_SI_CURR;
	}

	public void setIUWP3_SI_CURR(String IUWP3_SI_CURR) {
		this.IUWP3_SI_CURR = IUWP3_SI_CURR;
	}

	private BigDecimal IUWP3_SI_CURR_RATE;

	public BigDecimal getIUWP3_SI_CURR_RATE() {
		return IUWP3_SI_CURR_RATE;
	}

	public void setIUWP3_SI_CURR_RATE(BigDecimal IUWP3_SI_CURR_RATE) {
		this.IUWP3_SI_CURR_RATE = IUWP3_SI_CURR_RATE;
	}

	/**
	 * A string, independent of IUWP3_CAT; nothing checks that it fits within the category.
	 */
	private String IUWP3_SUBCAT;

	public String getIUWP3_SUBCAT() {
		return IUWP3_SUBCAT;
	}

	public void setIUWP3_SUBCAT(String IUWP3_SUBCAT) {
		this.IUWP3_SUBCAT = IUWP3_SUBCAT;
	}

	/**
	 * A BigDecimal kept apart from the FinanceAmount IUWP3_INCR_SI; neither setter updates the
	 * other field.
	 */
	private BigDecimal primeIUWP3_INCR_SI;

	public BigDecimal getPrimeIUWP3_INCR_SI() {
		return primeIUWP3_INCR_SI;
	}

	public void setPrimeIUWP3_INCR_SI(BigDecimal primeIUWP3_INCR_SI) {
		this.primeIUWP3_INCR_SI = primeIUWP3_INCR_SI;
	}

	/**
	 * Like primeIUWP3_INCR_SI, a separate BigDecimal that the class never keeps in step with
	 * IUWP3_INCR_SI_MIN.
	 */
	private BigDecimal primeIUWP3_INCR_SI_MIN;

	public BigDecimal getPrimeIUWP3_INCR_SI_MIN() {
		return primeIUWP3_INCR_SI_MIN;
	}

	public void setPrimeIUWP3_INCR_SI_MIN(BigDecimal primeIUWP3_INCR_SI_MIN) {
		this.primeIUWP3_INCR_SI_MIN = primeIUWP3_INCR_SI_MIN;
	}
}
