package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Policy Copy VO: the posted policy to copy, the new policy's number and the date
 * the copy is covered from (the copied policy's own when none is given).
 */
public class PolicyCopyVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String polNo;

	private String newPolicyNo;

	/**
	 * May be left null. It is stored by reference, so mutating the passed Date later changes what
	 * this object holds.
	 */
	private Date effectiveDate;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	public String getNewPolicyNo() {
		return newPolicyNo;
	}

	public void setNewPolicyNo(String newPolicyNo) {
		this.newPolicyNo = newPolicyNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
}
