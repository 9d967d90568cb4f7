/*
 * Extends PolicyElement with the item number, section number and clause detail text of one clause.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.PolicyElement;

public class SGItemSectionClauseVO extends PolicyElement {
	/**
	 * All three fields start from this shared constant instead of null, so the getters return a
	 * non-null string until a setter is given null.
	 */
	private static final String SPACE_STRING = "";
	private String itemNo = SPACE_STRING;
	private String sectNo = SPACE_STRING;
	private String clauseDtl = SPACE_STRING;
	
	public String getClauseDtl() {
		return clauseDtl;
	}
	public void setClauseDtl(String clauseDtl) {
		this.clauseDtl = clauseDtl;
	}
	public String getItemNo() {
		return itemNo;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	public String getSectNo() {
		return sectNo;
	}
	public void setSectNo(String sectNo) {
		this.sectNo = sectNo;
	}


}
