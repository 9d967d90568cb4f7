/*
 * Holds the insured's occupation, GST number, email and name. It implements Serializable directly
 * rather than extending QuotHeaderVO, so it carries no quotation number, endorsement or option and
 * has no getKey.
 */
package com.milador.fic.quot.services.vo;

import java.io.Serializable;

/**
 * The insured of a quotation.
 */
public class QuotInsuredVO implements Serializable {

	/**
	 * Fixed at 1L, so serialized copies stay readable as long as the value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String clientOccupation;

	public String getClientOccupation() {
		return clientOccupation;
	}

	public void setClientOccupation(String clientOccupation) {
		this.clientOccupation = clientOccupation;
	}

	private String clientGSTNo;

	public String getClientGSTNo() {
		return clientGSTNo;
	}

	public void setClientGSTNo(String clientGSTNo) {
		this.clientGSTNo = clientGSTNo;
	}

	private String emailId;

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	private String insuredName;

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
}
