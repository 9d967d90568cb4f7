/*
 * Heads one injured party's PA risk on a claim movement and links to that party's detail and
 * mediclaim objects.
 */
package com.milador.fic.claims.vo;

/**
 * PA risk of one injured party of a claim.
 */
public class PARiskHdrVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String injPartyId;

	/**
	 * The nested objects carry their own claim, movement and injured-party fields. This class does
	 * not copy its own key fields into them, so the caller has to keep them matching.
	 */
	protected PARiskDetailVO paRiskDetailVO;

	protected PARiskMediclaimVO paRiskMediclaimVO;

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

	public PARiskDetailVO getPaRiskDetailVO() {
		return paRiskDetailVO;
	}

	public void setPaRiskDetailVO(PARiskDetailVO paRiskDetailVO) {
		this.paRiskDetailVO = paRiskDetailVO;
	}

	public PARiskMediclaimVO getPaRiskMediclaimVO() {
		return paRiskMediclaimVO;
	}

	public void setPaRiskMediclaimVO(PARiskMediclaimVO paRiskMediclaimVO) {
		this.paRiskMediclaimVO = paRiskMediclaimVO;
	}
}
