/*
 * Describes one clause on a policy: the clause code with its description, a detail text, an
 * applied flag, the policy and endorsement numbers, and an int sequence number. It is a
 * serializable bean with direct accessors only.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Policy Terms VO.
 */
public class PolicyTermsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String flag, null until set; nothing here restricts it to fixed values.
	 */
	private String appliedFlag;

	public String getAppliedFlag() {
		return appliedFlag;
	}

	public void setAppliedFlag(String appliedFlag) {
		this.appliedFlag = appliedFlag;
	}

	private String clauseCode;

	public String getClauseCode() {
		return clauseCode;
	}

	public void setClauseCode(String clauseCode) {
		this.clauseCode = clauseCode;
	}

	private String clauseCodeDesc;

	public String getClauseCodeDesc() {
		return clauseCodeDesc;
	}

	public void setClauseCodeDesc(String clauseCodeDesc) {
		this.clauseCodeDesc = clauseCodeDesc;
	}

	private String detailDesc;

	public String getDetailDesc() {
		return detailDesc;
	}

	public void setDetailDesc(String detailDesc) {
		this.detailDesc = detailDesc;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	/**
	 * A primitive int, so it reads 0 until set and cannot represent an absent value; two terms
	 * left unset both carry 0 and cannot be told apart by sequence.
	 */
	private int seqNo;

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}
}
