/*
 * Holds a declaration's declaration, open-cover, plan and policy numbers as strings, together with
 * a nested charges summary.
 */
package com.milador.fic.cps.services.vo;

import java.io.Serializable;

/**
 * Value object: CPSDetail Vo.
 */
public class CPSDetailVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String declarationNo;

	public String getDeclarationNo() {
		return declarationNo;
	}

	public void setDeclarationNo(String declarationNo) {
		this.declarationNo = declarationNo;
	}

	private String openCoverNo;

	public String getOpenCoverNo() {
		return openCoverNo;
	}

	public void setOpenCoverNo(String openCoverNo) {
		this.openCoverNo = openCoverNo;
	}

	private String planNo;

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	private String policyNo;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * The summary stays null until set, and the getter returns the same object the setter was
	 * given.
	 */
	private SummaryVo summaryVo;

	public SummaryVo getSummaryVo() {
		return summaryVo;
	}

	public void setSummaryVo(SummaryVo summaryVo) {
		this.summaryVo = summaryVo;
	}
}
