/*
 * Holds the insured item of a claim's policy: its claim and movement keys, a list of coverages and
 * a BigDecimal SIBaseValue. It is reached through ClaimPolicyVO.getClaimPolicyItemVO, and its
 * fields are set only through their own setters.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * The insured item of a claim's policy.
 */
public class ClaimPolicyItemVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	/**
	 * A raw list of coverages, null until set. The compiler does not check its element type.
	 */
	protected List claimPolicyItemCoverageList;

	/**
	 * SIBaseValue starts as null, not zero.
	 */
	protected BigDecimal SIBaseValue;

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

	public List getClaimPolicyItemCoverageList() {
		return claimPolicyItemCoverageList;
	}

	public void setClaimPolicyItemCoverageList(List claimPolicyItemCoverageList) {
		this.claimPolicyItemCoverageList = claimPolicyItemCoverageList;
	}

	public BigDecimal getSIBaseValue() {
		return SIBaseValue;
	}

	public void setSIBaseValue(BigDecimal SIBaseValue) {
		this.SIBaseValue = SIBaseValue;
	}
}
