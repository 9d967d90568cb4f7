package com.milador.fic.auxmaster.vo;

import java.io.Serializable;

/**
 * The criteria of a bank account search: bank code and currency.
 */
public class BankSearchVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields travel as properties of the one parameter object of AuxServer.getBankResults.
	 */
	private String bankCode;

	private String currencyCode;

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}
