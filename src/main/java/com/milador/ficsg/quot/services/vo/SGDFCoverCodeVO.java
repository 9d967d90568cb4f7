/*
 * Serializable holder that pairs a cover code and its description with a coverage collection, an
 * item collection and one SGQuotItemSectionVO. The constructor sets both strings to empty, so they
 * stay non-null until a setter stores null. The two collections and the section VO start as null.
 */
package com.milador.ficsg.quot.services.vo;

import java.io.Serializable;
import java.util.Collection;

public class SGDFCoverCodeVO implements Serializable {
	private String coverCode;
	private String coverCodeDesc;
	private Collection coverageList;
	private Collection itemList;
	private SGQuotItemSectionVO quotationItemSectionVO;
	
	public SGDFCoverCodeVO(){
		coverCode="";
		coverCodeDesc="";
	}
	public String getCoverCode() {
		return coverCode;
	}
	
	public void setCoverCode(String coverCode) {
		this.coverCode = coverCode;
	}
	
	public String getCoverCodeDesc() {
		return coverCodeDesc;
	}
	
	public void setCoverCodeDesc(String coverCodeDesc) {
		this.coverCodeDesc = coverCodeDesc;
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
		sb.append("coverCode =" + coverCode).append(", coverCodeDesc " + coverCodeDesc);
		sb.append(", coverageList =" + coverageList).append(", itemList" + itemList);
		sb.append(", quotationItemSectionVO" + quotationItemSectionVO);
		
		return sb.toString();
	}
	
}
