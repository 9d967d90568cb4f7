/*
 * Holds the criteria of a voucher enquiry: account code, source, voucher number and movement
 * number, the account name, and a flag chosen by the caller. It only stores and returns what is
 * set and does nothing else.
 */
package com.milador.fic.acnt.dto.search;

/**
 * The criteria of a voucher enquiry: account, source, voucher number and movement.
 */
public class VoucherSearch {

	private String accountCode;

	private String source;

	private String voucherNumber;

	private String movementNumber;

	private String accountName;

	/**
	 * A primitive boolean, so it reads false until set. This class only stores the flag; whatever
	 * query reads it decides what the flag changes.
	 */
	private boolean selectMaster;

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getVoucherNumber() {
		return voucherNumber;
	}

	public void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}

	public String getMovementNumber() {
		return movementNumber;
	}

	public void setMovementNumber(String movementNumber) {
		this.movementNumber = movementNumber;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public boolean isSelectMaster() {
		return selectMaster;
	}

	public void setSelectMaster(boolean selectMaster) {
		this.selectMaster = selectMaster;
	}
}
