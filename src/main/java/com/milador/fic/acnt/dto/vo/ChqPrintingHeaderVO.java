/*
 * Holds the header of a cheque printing run: its run number and batch status, the totals of
 * ordinary and exceptional cheque amounts, a signing limit, the payee bank, and two counts. It
 * only stores values, so it never checks totals against counts or amounts against the limit.
 */
package com.milador.fic.acnt.dto.vo;

import com.milador.fic.currency.FinanceAmount;
import java.io.Serializable;

/**
 * The header of a cheque printing batch.
 */
public class ChqPrintingHeaderVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String runNo;

	private String batchStatus;

	/**
	 * The three FinanceAmount fields start as new objects, so their getters return non-null
	 * amounts until a setter replaces them.
	 */
	private FinanceAmount totalChequeAmount = new FinanceAmount();

	private FinanceAmount totalExceptionalChequeAmount = new FinanceAmount();

	/**
	 * Stored apart from the totals. No method in this class compares any amount with it.
	 */
	private FinanceAmount signLimit = new FinanceAmount();

	private String payeeBankCode;

	private String payeeBankName;

	/**
	 * Both counts are primitive ints, so they read 0 until set and can never be null. They are
	 * separate fields, and setting one does not change the other.
	 */
	private int numberOfExtracted;

	private int totalChequeCount;

	public String getRunNo() {
		return runNo;
	}

	public void setRunNo(String runNo) {
		this.runNo = runNo;
	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	public FinanceAmount getTotalChequeAmount() {
		return totalChequeAmount;
	}

	public void setTotalChequeAmount(FinanceAmount totalChequeAmount) {
		this.totalChequeAmount = totalChequeAmount;
	}

	public FinanceAmount getTotalExceptionalChequeAmount() {
		return totalExceptionalChequeAmount;
	}

	public void setTotalExceptionalChequeAmount(FinanceAmount totalExceptionalChequeAmount) {
		this.totalExceptionalChequeAmount = totalExceptionalChequeAmount;
	}

	public FinanceAmount getSignLimit() {
		return signLimit;
	}

	public void setSignLimit(FinanceAmount signLimit) {
		this.signLimit = signLimit;
	}

	public String getPayeeBankCode() {
		return payeeBankCode;
	}

	public void setPayeeBankCode(String payeeBankCode) {
		this.payeeBankCode = payeeBankCode;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public void setPayeeBankName(String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	public int getNumberOfExtracted() {
		return numberOfExtracted;
	}

	public void setNumberOfExtracted(int numberOfExtracted) {
		this.numberOfExtracted = numberOfExtracted;
	}

	public int getTotalChequeCount() {
		return totalChequeCount;
	}

	public void setTotalChequeCount(int totalChequeCount) {
		this.totalChequeCount = totalChequeCount;
	}
}
