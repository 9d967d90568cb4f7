/*
 * Holds a policy number, an endorsement number, an item number, a section number and a date as a
 * serializable bean. It does not extend PolicyElement and so carries no message list.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Old Policy VO.
 */
public class OldPolicyVO implements Serializable {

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

	/**
	 * The setter keeps the caller's Date object itself, so changing that Date later also changes
	 * what the getter returns.
	 */
	private Date IUWP2_OLD_EXP_DT;

	public Date getIUWP2_OLD_EXP_DT() {
		return IUWP2_OLD_EXP_DT;
	}

	public void setIUWP2_OLD_EXP_DT(Date IUWP2_OLD_EXP_DT) {
		this.IUWP2_OLD_EXP_DT = IUWP2_OLD_EXP_DT;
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
