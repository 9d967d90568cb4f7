/*
 * Serializable holder for one ICVBK record: a set of code, note, status and remark strings plus
 * three date fields. Only ICVBK_ISS_DT is a java.util.Date; ICVBK_ENTER_DT and ICVBK_VOID_DT are
 * strings, so callers format and parse those themselves. Every setter stores its argument as
 * given, with no validation or cross-field check.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Cover Book VO.
 */
public class CoverBookVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ICVBK_AGENT_CD;

	public String getICVBK_AGENT_CD() {
		return ICVBK_AGENT_CD;
	}

	public void setICVBK_AGENT_CD(String ICVBK_AGENT_CD) {
		this.ICVBK_AGENT_CD = ICVBK_AGENT_CD;
	}

	private String ICVBK_BR_CD;

	public String getICVBK_BR_CD() {
		return ICVBK_BR_CD;
	}

	public void setICVBK_BR_CD(String ICVBK_BR_CD) {
		this.ICVBK_BR_CD = ICVBK_BR_CD;
	}

	private String ICVBK_ENTER_BY;

	public String getICVBK_ENTER_BY() {
		return ICVBK_ENTER_BY;
	}

	public void setICVBK_ENTER_BY(String ICVBK_ENTER_BY) {
		this.ICVBK_ENTER_BY = ICVBK_ENTER_BY;
	}

	/**
	 * Kept as text, unlike ICVBK_ISS_DT, so readers get back whatever format the writer used.
	 */
	private String ICVBK_ENTER_DT;

	public String getICVBK_ENTER_DT() {
		return ICVBK_ENTER_DT;
	}

	public void setICVBK_ENTER_DT(String ICVBK_ENTER_DT) {
		this.ICVBK_ENTER_DT = ICVBK_ENTER_DT;
	}

	private Date ICVBK_ISS_DT;

	public Date getICVBK_ISS_DT() {
		return ICVBK_ISS_DT;
	}

	/**
	 * Stores the caller's Date reference, not a copy, so a later change to that Date object also
	 * shows through this getter.
	 */
	public void setICVBK_ISS_DT(Date ICVBK_ISS_DT) {
		this.ICVBK_ISS_DT = ICVBK_ISS_DT;
	}

	private String ICVBK_NO;

	public String getICVBK_NO() {
		return ICVBK_NO;
	}

	public void setICVBK_NO(String ICVBK_NO) {
		this.ICVBK_NO = ICVBK_NO;
	}

	private String ICVBK_NOTE_END;

	public String getICVBK_NOTE_END() {
		return ICVBK_NOTE_END;
	}

	public void setICVBK_NOTE_END(String ICVBK_NOTE_END) {
		this.ICVBK_NOTE_END = ICVBK_NOTE_END;
	}

	/**
	 * ICVBK_NOTE_PRX, ICVBK_NOTE_STR and ICVBK_NOTE_END are three independent strings; nothing
	 * here checks how the start and end values relate.
	 */
	private String ICVBK_NOTE_PRX;

	public String getICVBK_NOTE_PRX() {
		return ICVBK_NOTE_PRX;
	}

	public void setICVBK_NOTE_PRX(String ICVBK_NOTE_PRX) {
		this.ICVBK_NOTE_PRX = ICVBK_NOTE_PRX;
	}

	private String ICVBK_NOTE_STR;

	public String getICVBK_NOTE_STR() {
		return ICVBK_NOTE_STR;
	}

	public void setICVBK_NOTE_STR(String ICVBK_NOTE_STR) {
		this.ICVBK_NOTE_STR = ICVBK_NOTE_STR;
	}

	private String ICVBK_PRD_CD;

	public String getICVBK_PRD_CD() {
		return ICVBK_PRD_CD;
	}

	public void setICVBK_PRD_CD(String ICVBK_PRD_CD) {
		this.ICVBK_PRD_CD = ICVBK_PRD_CD;
	}

	private String ICVBK_REASON_CD;

	public String getICVBK_REASON_CD() {
		return ICVBK_REASON_CD;
	}

	public void setICVBK_REASON_CD(String ICVBK_REASON_CD) {
		this.ICVBK_REASON_CD = ICVBK_REASON_CD;
	}

	private String ICVBK_REMARKS;

	public String getICVBK_REMARKS() {
		return ICVBK_REMARKS;
	}

	public void setICVBK_REMARKS(String ICVBK_REMARKS) {
		this.ICVBK_REMARKS = ICVBK_REMARKS;
	}

	/**
	 * Any string is accepted; this class enforces no set of allowed status values.
	 */
	private String ICVBK_STATUS;

	public String getICVBK_STATUS() {
		return ICVBK_STATUS;
	}

	public void setICVBK_STATUS(String ICVBK_STATUS) {
		this.ICVBK_STATUS = ICVBK_STATUS;
	}

	/**
	 * Text, like ICVBK_ENTER_DT; null until set, with no check against the issue date.
	 */
	private String ICVBK_VOID_DT;

	public String getICVBK_VOID_DT() {
		return ICVBK_VOID_DT;
	}

	public void setICVBK_VOID_DT(String ICVBK_VOID_DT) {
		this.ICVBK_VOID_DT = ICVBK_VOID_DT;
	}
}
