/*
 * Serializable holder that pairs an occClassCode and its description with a coverage collection,
 * an item collection and one SGQuotItemSectionVO, field for field like the cover-code VO. The
 * constructor sets both strings to empty, so they stay non-null until a setter stores null. The
 * two collections and the section VO start as null.
 */
package com.milador.ficsg.quot.services.vo;

import java.io.Serializable;
import java.util.Collection;

public class SGDFOccClassCodeVO implements Serializable {
	private String occClassCode;
	private String occClassCodeDesc;
	private Collection coverageList;
	private Collection itemList;
	private SGQuotItemSectionVO quotationItemSectionVO;
	
	public SGDFOccClassCodeVO(){
        occClassCode="";
        occClassCodeDesc="";
	}

	public String getOccClassCode() {
		return occClassCode;
	}

	public void setOccClassCode(String occClassCode) {
		this.occClassCode = occClassCode;
	}

	public String getOccClassCodeDesc() {
		return occClassCodeDesc;
	}

	public void setOccClassCodeDesc(String occClassCodeDesc) {
		this.occClassCodeDesc = occClassCodeDesc;
	}

	public Collection getCoverageList() {
		return coverageList;
	}

	public void setCoverageList(Collection coverageList) {
		this.coverageList = coverageList;
	}

	public Collection getItemList() {
		return itemList;
	}

	public void setItemList(Collection itemList) {
		this.itemList = itemList;
	}

	public SGQuotItemSectionVO getQuotationItemSectionVO() {
		return quotationItemSectionVO;
	}

	public void setQuotationItemSectionVO(
			SGQuotItemSectionVO quotationItemSectionVO) {
		this.quotationItemSectionVO = quotationItemSectionVO;
	}

	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer("");
		// Dumps every field on one line. Null collections or a null section print as "null"
		// through string concatenation, and non-null ones print through their own toString.
		sb.append("occClassCode =" + occClassCode).append(", occClassCodeDesc " + occClassCodeDesc);
		sb.append(", coverageList =" + coverageList).append(", itemList" + itemList);
		sb.append(", quotationItemSectionVO" + quotationItemSectionVO);
		
		return sb.toString();
	}
}
