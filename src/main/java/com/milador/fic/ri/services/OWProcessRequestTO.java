/*
 * Carries the request for an outward process: the inward reference, endorsement number and type,
 * and the installment date.
 */
package com.milador.fic.ri.services;

import java.io.Serializable;
import java.util.Date;

/**
 * Request of an outward process for an inward policy.
 */
public class OWProcessRequestTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardRefNo;
	private String inwardEndtNo;
	private String inwardType;
	/**
	 * The Date is stored and returned as the same object, so a caller changing it later changes
	 * the request; it is null until set.
	 */
	private Date riInstallemntDate;

	public String getInwardRefNo() {
		return inwardRefNo;
	}

	public void setInwardRefNo(String inwardRefNo) {
		this.inwardRefNo = inwardRefNo;
	}

	public String getInwardEndtNo() {
		return inwardEndtNo;
	}

	public void setInwardEndtNo(String inwardEndtNo) {
		this.inwardEndtNo = inwardEndtNo;
	}

	public String getInwardType() {
		return inwardType;
	}

	public void setInwardType(String inwardType) {
		this.inwardType = inwardType;
	}

	public Date getRiInstallemntDate() {
		return riInstallemntDate;
	}

	public void setRiInstallemntDate(Date riInstallemntDate) {
		this.riInstallemntDate = riInstallemntDate;
	}
}
