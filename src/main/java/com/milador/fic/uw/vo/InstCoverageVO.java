/*
 * Holds one record of values as bean properties: polNo, endtNo and the Strings IUWPI_INST_NO,
 * IUWPI_SECT_NO, IUWPI_ITEM_NO, IUWPI_LEVEL, IUWPI_COVG_CD, IUWPI_COVG_CUR, IUWPI_ACC_CD and
 * IUWPI_GN_IND, plus three BigDecimals. Setters store values as given, and no method computes one
 * field from another, so ILTOT_COVG_HM_AMT, IUWPI_COVG_BASE_AMT and IUWPI_CURR_RT are kept
 * consistent only by the caller.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Inst Coverage VO.
 */
public class InstCoverageVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * BigDecimal equals compares scale as well as value, so 100.0 and 100.00 are unequal under
	 * equals while compareTo returns 0, which matters when matching these amounts across records.
	 */
	private BigDecimal ILTOT_COVG_HM_AMT;

	public BigDecimal getILTOT_COVG_HM_AMT() {
		return ILTOT_COVG_HM_AMT;
	}

	public void setILTOT_COVG_HM_AMT(BigDecimal ILTOT_COVG_HM_AMT) {
		this.ILTOT_COVG_HM_AMT = ILTOT_COVG_HM_AMT;
	}

	private String IUWPI_ACC_CD;

	public String getIUWPI_ACC_CD() {
		return IUWPI_ACC_CD;
	}

	public void setIUWPI_ACC_CD(String IUWPI_ACC_CD) {
		this.IUWPI_ACC_CD = IUWPI_ACC_CD;
	}

	private BigDecimal IUWPI_COVG_BASE_AMT;

	public BigDecimal getIUWPI_COVG_BASE_AMT() {
		return IUWPI_COVG_BASE_AMT;
	}

	public void setIUWPI_COVG_BASE_AMT(BigDecimal IUWPI_COVG_BASE_AMT) {
		this.IUWPI_COVG_BASE_AMT = IUWPI_COVG_BASE_AMT;
	}

	private String IUWPI_COVG_CD;

	public String getIUWPI_COVG_CD() {
		return IUWPI_COVG_CD;
	}

	public void setIUWPI_COVG_CD(String IUWPI_COVG_CD) {
		this.IUWPI_COVG_CD = IUWPI_COVG_CD;
	}

	private String IUWPI_COVG_CUR;

	public String getIUWPI_COVG_CUR() {
		return IUWPI_COVG_CUR;
	}

	public void setIUWPI_COVG_CUR(String IUWPI_COVG_CUR) {
		this.IUWPI_COVG_CUR = IUWPI_COVG_CUR;
	}

	private BigDecimal IUWPI_CURR_RT;

	public BigDecimal getIUWPI_CURR_RT() {
		return IUWPI_CURR_RT;
	}

	public void setIUWPI_CURR_RT(BigDecimal IUWPI_CURR_RT) {
		this.IUWPI_CURR_RT = IUWPI_CURR_RT;
	}

	private String IUWPI_GN_IND;

	public String getIUWPI_GN_IND() {
		return IUWPI_GN_IND;
	}

	public void setIUWPI_GN_IND(String IUWPI_GN_IND) {
		this.IUWPI_GN_IND = IUWPI_GN_IND;
	}

	/**
	 * A String, as in InstItemVO, so sorting records by it orders "10" before "2", and a numeric
	 * order needs a parse first.
	 */
	private String IUWPI_INST_NO;

	public String getIUWPI_INST_NO() {
		return IUWPI_INST_NO;
	}

	public void setIUWPI_INST_NO(String IUWPI_INST_NO) {
		this.IUWPI_INST_NO = IUWPI_INST_NO;
	}

	private String IUWPI_ITEM_NO;

	public String getIUWPI_ITEM_NO() {
		return IUWPI_ITEM_NO;
	}

	public void setIUWPI_ITEM_NO(String IUWPI_ITEM_NO) {
		this.IUWPI_ITEM_NO = IUWPI_ITEM_NO;
	}

	private String IUWPI_LEVEL;

	public String getIUWPI_LEVEL() {
		return IUWPI_LEVEL;
	}

	public void setIUWPI_LEVEL(String IUWPI_LEVEL) {
		this.IUWPI_LEVEL = IUWPI_LEVEL;
	}

	private String IUWPI_SECT_NO;

	public String getIUWPI_SECT_NO() {
		return IUWPI_SECT_NO;
	}

	public void setIUWPI_SECT_NO(String IUWPI_SECT_NO) {
		this.IUWPI_SECT_NO = IUWPI_SECT_NO;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
}
