/*
 * Holds one movement of an accounts document: its movement number and its amount.
 */
package com.milador.fic.acnt.dto.vo;

import com.milador.fic.currency.FinanceAmount;
import java.io.Serializable;

/**
 * One movement of an accounts document.
 */
public class AccountsMovementVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String movementNumber;

	/**
	 * Starts as a new FinanceAmount, so getAmount returns a non-null object until setAmount is
	 * given null.
	 */
	private FinanceAmount amount = new FinanceAmount();

	public String getMovementNumber() {
		return movementNumber;
	}

	public void setMovementNumber(String movementNumber) {
		this.movementNumber = movementNumber;
	}

	public FinanceAmount getAmount() {
		return amount;
	}

	public void setAmount(FinanceAmount amount) {
		this.amount = amount;
	}
}
