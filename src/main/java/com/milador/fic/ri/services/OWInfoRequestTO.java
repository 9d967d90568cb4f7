/*
 * Carries the two references of an outward information request, the inward reference number and
 * the endorsement number, both kept as unchecked strings.
 */
package com.milador.fic.ri.services;

import java.io.Serializable;

/**
 * Request for the outward information of an inward policy.
 */
public class OWInfoRequestTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwRefNo;
	private String inwEndtNo;

	public String getInwRefNo() {
		return inwRefNo;
	}

	public void setInwRefNo(String inwRefNo) {
		this.inwRefNo = inwRefNo;
	}

	public String getInwEndtNo() {
		return inwEndtNo;
	}

	public void setInwEndtNo(String inwEndtNo) {
		this.inwEndtNo = inwEndtNo;
	}
}
