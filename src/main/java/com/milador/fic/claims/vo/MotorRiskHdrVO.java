/*
 * Heads a motor claim movement: the claim and movement numbers plus three raw lists, for drivers,
 * third parties and claimants.
 */
package com.milador.fic.claims.vo;

import java.util.List;

/**
 * Motor risk of a claim.
 */
public class MotorRiskHdrVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	/**
	 * None of the three lists is typed, copied or created here. Each stays null until set, so
	 * readers must check for null before iterating.
	 */
	protected List motorRiskDriverDetailsList;

	protected List motorRiskTPDetailList;

	protected List motorRiskClaimantDetailList;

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

	public List getMotorRiskDriverDetailsList() {
		return motorRiskDriverDetailsList;
	}

	public void setMotorRiskDriverDetailsList(List motorRiskDriverDetailsList) {
		this.motorRiskDriverDetailsList = motorRiskDriverDetailsList;
	}

	public List getMotorRiskTPDetailList() {
		return motorRiskTPDetailList;
	}

	public void setMotorRiskTPDetailList(List motorRiskTPDetailList) {
		this.motorRiskTPDetailList = motorRiskTPDetailList;
	}

	public List getMotorRiskClaimantDetailList() {
		return motorRiskClaimantDetailList;
	}

	public void setMotorRiskClaimantDetailList(List motorRiskClaimantDetailList) {
		this.motorRiskClaimantDetailList = motorRiskClaimantDetailList;
	}
}
