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

	public void setSeqNo(int seqNo) {
		this.seqNo = String.valueOf(seqNo);
	}
}
