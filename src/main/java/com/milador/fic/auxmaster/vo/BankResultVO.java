package com.milador.fic.auxmaster.vo;

import java.io.Serializable;

/**
 * One bank account found: the bank code, the party code of the bank's name and the bank name.
 */
public class BankResultVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankCode;

	/**
	 * The party code of the bank's name, which is not the bank code; bankName holds the name text.
	 */
	private String bankNameCode;

	/**
	 * The name itself, shown beside the two codes.
	 */
	private String bankName;

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankNameCode() {
		return bankNameCode;
	}

	public void setBankNameCode(String bankNameCode) {
		this.bankNameCode = bankNameCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
