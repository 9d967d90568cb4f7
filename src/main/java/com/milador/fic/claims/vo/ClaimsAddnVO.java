/*
 * Holds the additional information of a claim movement, keyed by the claim and movement numbers,
 * as a serializable bean with plain accessors.
 */
package com.milador.fic.claims.vo;

/**
 * Additional information of a claim.
 */
public class ClaimsAddnVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getMvmtNo() {
		return mvmtNo;
	}

	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}
}
