package com.milador.fic.quot.services.vo;

/**
 * One term or condition of a quotation or of a quotation section.
 */
public class QuotTermsnConditionsVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	private String itemNo;
	private String sectionNo;
	private String seqNo;
	private String termCd;
	private String termDesc;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getSectionNo() {
		return sectionNo;
	}

	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	public String getTermCd() {
		return termCd;
	}

	public void setTermCd(String termCd) {
		this.termCd = termCd;
	}

	public String getTermDesc() {
		return termDesc;
	}

	public void setTermDesc(String termDesc) {
		this.termDesc = termDesc;
	}

	/**
	 * Held as text, and no value is checked here.
	 */
	private String appliedFlag;

	public String getAppliedFlag() {
		return appliedFlag;
	}

	public void setAppliedFlag(String appliedFlag) {
		this.appliedFlag = appliedFlag;
	}

	/** The term code under the name that the policy's terms give it. */
	public String getClauseCode() {
		return termCd;
	}

	/**
	 * Writes the same field as setTermCd, so setting either one replaces the other's value.
	 */
	public void setClauseCode(String clauseCode) {
		this.termCd = clauseCode;
	}

	private String clauseCodeDesc;

	public String getClauseCodeDesc() {
		return clauseCodeDesc;
	}

	public void setClauseCodeDesc(String clauseCodeDesc) {
		this.clauseCodeDesc = clauseCodeDesc;
	}

	/** The term's text under the name that the policy's terms give it. */
	public String getDetailDesc() {
		return termDesc;
	}

	/**
	 * Writes termDesc, so setTermDesc and setDetailDesc overwrite each other.
	 */
	public void setDetailDesc(String detailDesc) {
		this.termDesc = detailDesc;
	}

	/**
	 * Int overload used for numbering. It stores the decimal text, so 3 becomes "3", which
	 * nextSeqNo parses back.
	 */
	public void setSeqNo(int seqNo) {
		this.seqNo = String.valueOf(seqNo);
	}
}
