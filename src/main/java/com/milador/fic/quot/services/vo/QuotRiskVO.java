/*
 * Base class of the section risk types QuotFireVO, QuotMarineVO and QuotPAVO, adding itemNo and
 * sectionNo to the inherited quotation keys.
 */
package com.milador.fic.quot.services.vo;

/**
 * The risk details of one quotation item section.
 */
public class QuotRiskVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	private String itemNo;
	private String sectionNo;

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
}
