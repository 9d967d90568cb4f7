/*
 * Carries the status of the treaty-claims-paid extraction as a single string, with no check on its
 * value.
 */
package com.milador.fic.claims.vo;

/**
 * Status of the treaty-claims-paid extraction.
 */
public class ClaimsTreatyPaidExtrStatusVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
