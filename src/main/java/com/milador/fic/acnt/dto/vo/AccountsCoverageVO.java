/*
 * Holds one coverage of an accounts document: its code, current balance, reference and source,
 * each stored and returned through plain accessors.
 */
package com.milador.fic.acnt.dto.vo;

import java.io.Serializable;
import com.milador.fic.currency.FinanceAmount;

/**
 * Value object: Accounts Coverage VO.
 */
public class AccountsCoverageVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String coverageCode;

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	/**
	 * Unlike most FinanceAmount fields in the other beans here, this one is not initialised, so it
	 * reads null until set.
	 */
	private FinanceAmount coverageCurrentBalance;

	public FinanceAmount getCoverageCurrentBalance() {
		return coverageCurrentBalance;
	}

	public void setCoverageCurrentBalance(FinanceAmount coverageCurrentBalance) {
		this.coverageCurrentBalance = coverageCurrentBalance;
	}

	private String reference;

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	/**
	 * Source and reference are stored separately. This class builds no combined key from them.
	 */
	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
