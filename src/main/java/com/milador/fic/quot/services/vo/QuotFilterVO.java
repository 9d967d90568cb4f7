/*
 * Extends the quotation keys with narrowing values (endorsement code, item, section, screen,
 * status, product, insured) that callers set before passing the filter to the quotation
 * statements. Every field is a String that starts null, and nothing here validates or combines
 * them.
 */
package com.milador.fic.quot.services.vo;

/**
 * Selects a quotation, or an item or section of it, for the quotation statements.
 */
public class QuotFilterVO extends QuotHeaderVO {

	/**
	 * Fixed at 1L; changing it breaks reading back instances serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;

	private String endtCd;
	private String itemNo;
	private String sectionNo;
	private String screenCd;
	private String textClause;
	private String quotStatus;
	private String product;
	/**
	 * productDesc and insuredDesc travel alongside product and insuredName, but this class never
	 * fills them from those fields.
	 */
	private String productDesc;
	private String insuredName;
	private String insuredDesc;

	public String getEndtCd() {
		return endtCd;
	}

	public void setEndtCd(String endtCd) {
		this.endtCd = endtCd;
	}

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

	public String getScreenCd() {
		return screenCd;
	}

	public void setScreenCd(String screenCd) {
		this.screenCd = screenCd;
	}

	public String getTextClause() {
		return textClause;
	}

	public void setTextClause(String textClause) {
		this.textClause = textClause;
	}

	public String getQuotStatus() {
		return quotStatus;
	}

	public void setQuotStatus(String quotStatus) {
		this.quotStatus = quotStatus;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	/**
	 * The accessor is spelled with a lowercase i after get, so calling code must use
	 * getinsuredDesc and setinsuredDesc exactly.
	 */
	public String getinsuredDesc() {
		return insuredDesc;
	}

	public void setinsuredDesc(String insuredDesc) {
		this.insuredDesc = insuredDesc;
	}
}
