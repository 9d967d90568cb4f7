/*
 * Holds one service provider of a claim movement: claim and movement keys, the provider's client
 * code and a details object. ClaimVO keeps these in its claimantServiceProviderVOList.
 */
package com.milador.fic.claims.vo;

/**
 * A service provider of a claim.
 */
public class ClaimantServiceProviderVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String clientCode;

	/**
	 * The details object has its own claim, movement and client fields. Nothing here copies these
	 * keys into it, so the two sets of keys can differ.
	 */
	protected ClaimantServiceProviderDetailsVO claimantServiceProviderDetailsVO;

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

	public ClaimantServiceProviderDetailsVO getClaimantServiceProviderDetailsVO() {
		return claimantServiceProviderDetailsVO;
	}

	public void setClaimantServiceProviderDetailsVO(ClaimantServiceProviderDetailsVO claimantServiceProviderDetailsVO) {
		this.claimantServiceProviderDetailsVO = claimantServiceProviderDetailsVO;
	}
}
