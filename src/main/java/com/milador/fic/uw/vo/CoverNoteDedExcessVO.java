/*
 * Serializable holder for one row of amount, dedCode, dedCodeDesc and serialNo, stored without
 * validation.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Cover Note Ded Excess VO.
 */
public class CoverNoteDedExcessVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal amount;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	private String dedCode;

	public String getDedCode() {
		return dedCode;
	}

	public void setDedCode(String dedCode) {
		this.dedCode = dedCode;
	}

	private String dedCodeDesc;

	public String getDedCodeDesc() {
		return dedCodeDesc;
	}

	public void setDedCodeDesc(String dedCodeDesc) {
		this.dedCodeDesc = dedCodeDesc;
	}

	/**
	 * A primitive int, so a serialNo that was never set reads as 0, while an unset amount reads as
	 * null.
	 */
	private int serialNo;

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
}
