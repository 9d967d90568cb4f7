/*
 * Holds accountCode, agentName and status as three strings that start null. The class applies no
 * matching rule itself, so how a null or blank criterion is treated is left to whoever reads it.
 */
package com.milador.ficsg.acnt.vo;

import java.io.Serializable;

/**
 * The criteria of the statement-of-account agent list.
 */
public class SOAFilterVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountCode;

	private String agentName;

	private String status;

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
