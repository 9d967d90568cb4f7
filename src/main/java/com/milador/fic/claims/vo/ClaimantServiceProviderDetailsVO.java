/*
 * Holds the details of a claim's service provider, keyed by the claim and movement numbers and a
 * client code. ClaimantServiceProviderVO refers to it through its details field, and it has plain
 * accessors.
 */
package com.milador.fic.claims.vo;

/**
 * Details of a claim's service provider.
 */
public class ClaimantServiceProviderDetailsVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String clientCode;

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

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
}
