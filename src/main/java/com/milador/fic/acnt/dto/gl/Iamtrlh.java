/*
 * Holds one activity's GL header, keyed by activity number, with its debit and credit totals kept
 * as separate FinanceAmount values.
 */
package com.milador.fic.acnt.dto.gl;

import com.milador.fic.currency.FinanceAmount;
import java.io.Serializable;

/**
 * The GL header of one activity (table IAMTRLH): its debit and credit totals.
 */
public class Iamtrlh implements Serializable {

	private static final long serialVersionUID = 1L;

	private String IAMRH_ACTIVITY_NO;

	/**
	 * Both totals start as new FinanceAmount objects, so their getters return a non-null amount
	 * unless a setter later replaces one with null.
	 */
	private FinanceAmount IAMRH_AMT_DR = new FinanceAmount();

	private FinanceAmount IAMRH_AMT_CR = new FinanceAmount();

	public String getIAMRH_ACTIVITY_NO() {
		return IAMRH_ACTIVITY_NO;
	}

	public void setIAMRH_ACTIVITY_NO(String IAMRH_ACTIVITY_NO) {
		this.IAMRH_ACTIVITY_NO = IAMRH_ACTIVITY_NO;
	}

	public FinanceAmount getIAMRH_AMT_DR() {
		return IAMRH_AMT_DR;
	}

	public void setIAMRH_AMT_DR(FinanceAmount IAMRH_AMT_DR) {
		this.IAMRH_AMT_DR = IAMRH_AMT_DR;
	}

	public FinanceAmount getIAMRH_AMT_CR() {
		return IAMRH_AMT_CR;
	}

	public void setIAMRH_AMT_CR(FinanceAmount IAMRH_AMT_CR) {
		this.IAMRH_AMT_CR = IAMRH_AMT_CR;
	}
}
