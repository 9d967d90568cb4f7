/*
 * Holds a prospect's email address. It implements Serializable directly, so it carries no
 * quotation keys.
 */
package com.milador.fic.quot.services.vo;

import java.io.Serializable;

/**
 * Value object: Quot Prospect VO.
 */
public class QuotProspectVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String emailId;

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
}
