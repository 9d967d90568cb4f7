/*
 * Names a quotation item section by the inherited keys plus itemNo and sectionNo. newItemNo is the
 * target number for a renumbering, and deleteFlag marks a deletion; the class only stores these
 * values.
 */
package com.milador.fic.quot.services.vo;

/**
 * An item section of a quotation being renumbered or deleted: its item number and the new one.
 */
public class QuotItemFilterVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	private String itemNo;
	private String newItemNo;
	private String sectionNo;
	private String screenCd;
	/**
	 * Defaults to false, so a filter built without setDeleteFlag(true) does not mark a deletion.
	 */
	private boolean deleteFlag;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getNewItemNo() {
		return newItemNo;
	}

	public void setNewItemNo(String newItemNo) {
		this.newItemNo = newItemNo;
	}

	public String getSectionNo() {
		return sectionNo;
	}

	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}

	public String getScreenCd() {
		return screenCd;
	}

	public void setScreenCd(String screenCd) {
		this.screenCd = screenCd;
	}

	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
}
