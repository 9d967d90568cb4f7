/*
 * Bean of one detail row that createGLEntry accepts as a coverage, copying six of its fields into
 * the debit row and its credit copy; the rest are not read there. With strCreate "DRCR" every
 * coverage is also cast to AccountsCoverageVO, so a list holding this type ends in
 * AccAdapterException and suits only other postings.
 */
package com.milador.fic.acnt.adapter.dao.accnts;

/**
 * One GL detail row (table IAMRD).
 */
public class Iamtrld implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Becomes the row's CURRENCY.
	 */
	private String IAMRD_ORG_CURR;

	public String getIAMRD_ORG_CURR() {
		return IAMRD_ORG_CURR;
	}

	public void setIAMRD_ORG_CURR(String IAMRD_ORG_CURR) {
		this.IAMRD_ORG_CURR = IAMRD_ORG_CURR;
	}

	/**
	 * Becomes AMT_PRIME, posted as the same amount on the debit row and on its credit copy.
	 */
	private java.math.BigDecimal IAMRD_ORG_AMT;

	public java.math.BigDecimal getIAMRD_ORG_AMT() {
		return IAMRD_ORG_AMT;
	}

	public void setIAMRD_ORG_AMT(java.math.BigDecimal IAMRD_ORG_AMT) {
		this.IAMRD_ORG_AMT = IAMRD_ORG_AMT;
	}

	/**
	 * Becomes EXCH_RATE.
	 */
	private java.math.BigDecimal IAMRD_CURR_RT;

	public java.math.BigDecimal getIAMRD_CURR_RT() {
		return IAMRD_CURR_RT;
	}

	public void setIAMRD_CURR_RT(java.math.BigDecimal IAMRD_CURR_RT) {
		this.IAMRD_CURR_RT = IAMRD_CURR_RT;
	}

	/**
	 * Becomes AMT_BASE.
	 */
	private java.math.BigDecimal IAMRD_BASE_AMT;

	public java.math.BigDecimal getIAMRD_BASE_AMT() {
		return IAMRD_BASE_AMT;
	}

	public void setIAMRD_BASE_AMT(java.math.BigDecimal IAMRD_BASE_AMT) {
		this.IAMRD_BASE_AMT = IAMRD_BASE_AMT;
	}

	/**
	 * Not copied by createGLEntry; the base amount posted comes from IAMRD_BASE_AMT instead.
	 */
	private java.math.BigDecimal IAMRD_GL_AMT;

	public java.math.BigDecimal getIAMRD_GL_AMT() {
		return IAMRD_GL_AMT;
	}

	public void setIAMRD_GL_AMT(java.math.BigDecimal IAMRD_GL_AMT) {
		this.IAMRD_GL_AMT = IAMRD_GL_AMT;
	}

	private String IAMRD_RI_TP;

	public String getIAMRD_RI_TP() {
		return IAMRD_RI_TP;
	}

	public void setIAMRD_RI_TP(String IAMRD_RI_TP) {
		this.IAMRD_RI_TP = IAMRD_RI_TP;
	}

	private String IAMRD_BUS_TP;

	public String getIAMRD_BUS_TP() {
		return IAMRD_BUS_TP;
	}

	public void setIAMRD_BUS_TP(String IAMRD_BUS_TP) {
		this.IAMRD_BUS_TP = IAMRD_BUS_TP;
	}

	private String IAMRD_DOM;

	public String getIAMRD_DOM() {
		return IAMRD_DOM;
	}

	public void setIAMRD_DOM(String IAMRD_DOM) {
		this.IAMRD_DOM = IAMRD_DOM;
	}

	private String IAMRD_UWYR;

	public String getIAMRD_UWYR() {
		return IAMRD_UWYR;
	}

	public void setIAMRD_UWYR(String IAMRD_UWYR) {
		this.IAMRD_UWYR = IAMRD_UWYR;
	}

	private String IAMRD_PRD_CD;

	public String getIAMRD_PRD_CD() {
		return IAMRD_PRD_CD;
	}

	public void setIAMRD_PRD_CD(String IAMRD_PRD_CD) {
		this.IAMRD_PRD_CD = IAMRD_PRD_CD;
	}

	/**
	 * Becomes COVERAGE and the credit row's HOA: with transaction code "T1" and coverage "C1", the
	 * first coverage posts SEQ_NO 1 as a debit to T1 and SEQ_NO 2 as a credit to C1.
	 */
	private String IAMRD_COV_CD;

	public String getIAMRD_COV_CD() {
		return IAMRD_COV_CD;
	}

	public void setIAMRD_COV_CD(String IAMRD_COV_CD) {
		this.IAMRD_COV_CD = IAMRD_COV_CD;
	}

	private String IAMRD_LOSS_YR;

	public String getIAMRD_LOSS_YR() {
		return IAMRD_LOSS_YR;
	}

	public void setIAMRD_LOSS_YR(String IAMRD_LOSS_YR) {
		this.IAMRD_LOSS_YR = IAMRD_LOSS_YR;
	}

	private String IAMRD_BR_CD;

	public String getIAMRD_BR_CD() {
		return IAMRD_BR_CD;
	}

	public void setIAMRD_BR_CD(String IAMRD_BR_CD) {
		this.IAMRD_BR_CD = IAMRD_BR_CD;
	}

	private String IAMRD_GL_CAT_CD;

	public String getIAMRD_GL_CAT_CD() {
		return IAMRD_GL_CAT_CD;
	}

	public void setIAMRD_GL_CAT_CD(String IAMRD_GL_CAT_CD) {
		this.IAMRD_GL_CAT_CD = IAMRD_GL_CAT_CD;
	}

	private String IAMRD_CLI_TYPE;

	public String getIAMRD_CLI_TYPE() {
		return IAMRD_CLI_TYPE;
	}

	public void setIAMRD_CLI_TYPE(String IAMRD_CLI_TYPE) {
		this.IAMRD_CLI_TYPE = IAMRD_CLI_TYPE;
	}

	/**
	 * Becomes the REFERENCE of both the debit and the credit row.
	 */
	private String IAMRD_BACKWARD_REF;

	public String getIAMRD_BACKWARD_REF() {
		return IAMRD_BACKWARD_REF;
	}

	public void setIAMRD_BACKWARD_REF(String IAMRD_BACKWARD_REF) {
		this.IAMRD_BACKWARD_REF = IAMRD_BACKWARD_REF;
	}
}
