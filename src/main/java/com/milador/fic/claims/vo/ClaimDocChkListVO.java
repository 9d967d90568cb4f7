/*
 * Holds one document check-list row of a claim movement, keyed by the claim and movement numbers,
 * as a serializable bean that only stores and returns its three string fields.
 */
package com.milador.fic.claims.vo;

/**
 * A document check-list row of a claim.
 */
public class ClaimDocChkListVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String docChkListId;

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

	public String getDocChkListId() {
		return docChkListId;
	}

	public void setDocChkListId(String docChkListId) {
		this.docChkListId = docChkListId;
	}
}
