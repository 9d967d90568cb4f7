/*
 * Describes one reinsurance or co-insurance company on a claim movement. It holds the claim and
 * movement numbers, a treaty/facultative code and a co-insurance/RI code, and links to that
 * company's address detail and its participant headers.
 */
package com.milador.fic.claims.vo;

import java.util.List;

/**
 * An RI/co-insurance company of a claim.
 */
public class ClaimsRICompanyHeaderVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String treatyFac;

	protected String coinsRI;

	/**
	 * Only one detail object is held per header, and it stays null until set.
	 */
	protected ClaimsRICompanyDetailVO claimsRICompanyDetailVO;

	/**
	 * The list is raw, so the element type is not enforced. The setter stores the caller's list by
	 * reference.
	 */
	protected List claimsRIParticipantHeaderVOList;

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

	public String getTreatyFac() {
		return treatyFac;
	}

	public void setTreatyFac(String treatyFac) {
		this.treatyFac = treatyFac;
	}

	public String getCoinsRI() {
		return coinsRI;
	}

	public void setCoinsRI(String coinsRI) {
		this.coinsRI = coinsRI;
	}

	public ClaimsRICompanyDetailVO getClaimsRICompanyDetailVO() {
		return claimsRICompanyDetailVO;
	}

	public void setClaimsRICompanyDetailVO(ClaimsRICompanyDetailVO claimsRICompanyDetailVO) {
		this.claimsRICompanyDetailVO = claimsRICompanyDetailVO;
	}

	public List getClaimsRIParticipantHeaderVOList() {
		return claimsRIParticipantHeaderVOList;
	}

	public void setClaimsRIParticipantHeaderVOList(List claimsRIParticipantHeaderVOList) {
		this.claimsRIParticipantHeaderVOList = claimsRIParticipantHeaderVOList;
	}
}
