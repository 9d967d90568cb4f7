/*
 * Serializable holder for an instalment Date and its IUWP1_INST_PER text; nothing links or
 * validates the two.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Installment VO.
 */
public class InstallmentVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored and returned by reference, so a caller that mutates the returned Date changes this
	 * object.
	 */
	private Date IUWP1_INST_DT;

	public Date getIUWP1_INST_DT() {
		return IUWP1_INST_DT;
	}

	public void setIUWP1_INST_DT(Date IUWP1_INST_DT) {
		this.IUWP1_INST_DT = IUWP1_INST_DT;
	}

	private String IUWP1_INST_PER;

	public String getIUWP1_INST_PER() {
		return IUWP1_INST_PER;
	}

	public void setIUWP1_INST_PER(String IUWP1_INST_PER) {
		this.IUWP1_INST_PER = IUWP1_INST_PER;
	}
}
