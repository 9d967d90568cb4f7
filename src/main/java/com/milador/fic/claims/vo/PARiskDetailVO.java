/*
 * Carries the claim number, movement number and injured-party id that identify one injured party's
 * PA risk detail.
 */
package com.milador.fic.claims.vo;

/**
 * PA risk detail of one injured party.
 */
public class PARiskDetailVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String injPartyId;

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

	public String getInjPartyId() {
		return injPartyId;
	}

	public void setInjPartyId(String injPartyId) {
		this.injPartyId = injPartyId;
	}
}
