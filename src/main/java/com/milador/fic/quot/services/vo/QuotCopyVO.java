package com.milador.fic.quot.services.vo;

import java.io.Serializable;

/**
 * What to copy a quotation to: the new quotation's number.
 */
public class QuotCopyVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only the new quotation number. Nothing here sets the endorsement or option number.
	 */
	private String newQuotNo;

	public String getNewQuotNo() {
		return newQuotNo;
	}

	public void setNewQuotNo(String newQuotNo) {
		this.newQuotNo = newQuotNo;
	}
}
