/*
 * Holds one attached document's code and description under the inherited quotation keys, with
 * nothing beyond getters and setters.
 */
package com.milador.fic.quot.services.vo;

/**
 * One document attached to a quotation.
 */
public class QuotDocumentVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	private String docCd;
	private String docDesc;

	public String getDocCd() {
		return docCd;
	}

	public void setDocCd(String docCd) {
		this.docCd = docCd;
	}

	public String getDocDesc() {
		return docDesc;
	}

	public void setDocDesc(String docDesc) {
		this.docDesc = docDesc;
	}
}
