/*
 * Holds one clause line as a serializable bean: clause code and two descriptions, an applied
 * marker, the endtNo, itemNo, polNo and sectNo keys, and a sequence number. Every field is a
 * string except seqNo, an int that can be set either from an int or from text.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Section Terms VO.
 */
public class SectionTermsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * applied is free text, and the class does not limit it to any set of values.
	 */
	private String applied;

	public String getApplied() {
		return applied;
	}

	public void setApplied(String applied) {
		this.applied = applied;
	}

	private String clauseCode;

	public String getClauseCode() {
		return clauseCode;
	}

	public void setClauseCode(String clauseCode) {
		this.clauseCode = clauseCode;
	}

	private String clauseDesc;

	public String getClauseDesc() {
		return clauseDesc;
	}

	public void setClauseDesc(String clauseDesc) {
		this.clauseDesc = clauseDesc;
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

	private String itemNo;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	private String sectNo;

	public String getSectNo() {
		return sectNo;
	}

	public void setSectNo(String sectNo) {
		this.sectNo = sectNo;
	}

	private int seqNo;

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * Parses text into seqNo after trimming it, so " 12 " becomes 12. Null throws
	 * NullPointerException, and blank or non-numeric text throws NumberFormatException, in both
	 * cases leaving seqNo unchanged.
	 */
	public void setSeqNo(String seqNo) {
		this.seqNo = Integer.parseInt(seqNo.trim());
	}
}
