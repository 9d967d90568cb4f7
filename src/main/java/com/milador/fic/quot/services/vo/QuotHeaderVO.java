package com.milador.fic.quot.services.vo;

import java.io.Serializable;

/**
 * Keys shared by every part of a quotation: quotation number, endorsement number and option number.
 */
public class QuotHeaderVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String quotNo;
	private String quotEndtNo;
	private String quotOptNo;

	public String getQuotNo() {
		return quotNo;
	}

	public void setQuotNo(String quotNo) {
		this.quotNo = quotNo;
	}

	public String getQuotEndtNo() {
		return quotEndtNo;
	}

	public void setQuotEndtNo(String quotEndtNo) {
		this.quotEndtNo = quotEndtNo;
	}

	public String getQuotOptNo() {
		return quotOptNo;
	}

	public void setQuotOptNo(String quotOptNo) {
		this.quotOptNo = quotOptNo;
	}
	/**
	 * The key that tells one row of a list from another: the quotation keys by default.
	 */
	public String getKey() {
		// Nulls appear as the text "null". For example, "Q1", "0" and null give "Q1|0|null". A
		// subclass that does not override this shares its quotation's key.
		return quotNo + "|" + quotEndtNo + "|" + quotOptNo;
	}
}
