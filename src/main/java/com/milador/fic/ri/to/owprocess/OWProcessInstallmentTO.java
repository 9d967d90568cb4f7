/*
 * Holds one installment number and its date in a serializable bean with plain accessors.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;
import java.util.Date;

/**
 * One premium installment of the inward policy.
 */
public class OWProcessInstallmentTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String instalNo;
	/**
	 * The caller's Date object is stored and returned as is, not copied.
	 */
	private Date instDate;

	public String getInstalNo() {
		return instalNo;
	}

	public void setInstalNo(String instalNo) {
		this.instalNo = instalNo;
	}

	public Date getInstDate() {
		return instDate;
	}

	public void setInstDate(Date instDate) {
		this.instDate = instDate;
	}
}
