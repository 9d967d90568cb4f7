/*
 * Describes one settlement as an enquiry shows it, pairing a source side (account, source,
 * reference and five amounts) with a matching target side built from the same set of fields. Each
 * side can be identified by a key string that joins its three identifying fields with slashes.
 * Every amount starts as a new FinanceAmount, so the getters return a non-null object until a
 * setter replaces it.
 */
package com.milador.fic.acnt.dto.search;

import com.milador.fic.currency.FinanceAmount;
import java.io.Serializable;

/**
 * One settlement of a voucher as the enquiry shows it: the source (voucher) side and the target (item) side.
 */
public class SettlementItemsSearch implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountCode;

	private String source;

	private String reference;

	private String targetAccountCode;

	private String targetSource;

	private String targetReference;

	/**
	 * The five source-side amounts run opening balance, current transaction, write-off, exchange
	 * gain or loss and closing balance. Each target-side amount below has the same name with a
	 * target prefix.
	 */
	private FinanceAmount openingBalance = new FinanceAmount();

	private FinanceAmount currentTransactionAmount = new FinanceAmount();

	private FinanceAmount writeOff = new FinanceAmount();

	private FinanceAmount exchangeGainLoss = new FinanceAmount();

	private FinanceAmount closingBalance = new FinanceAmount();

	/**
	 * These target amounts are kept apart from the source ones, so one object can show both sides
	 * of a settlement at once.
	 */
	private FinanceAmount targetOpeningBalance = new FinanceAmount();

	private FinanceAmount targetCurrentTransactionAmount = new FinanceAmount();

	private FinanceAmount targetWriteOff = new FinanceAmount();

	private FinanceAmount targetExchangeGainLoss = new FinanceAmount();

	private FinanceAmount targetClosingBalance = new FinanceAmount();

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

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getTargetAccountCode() {
		return targetAccountCode;
	}

	public void setTargetAccountCode(String targetAccountCode) {
		this.targetAccountCode = targetAccountCode;
	}

	public String getTargetSource() {
		return targetSource;
	}

	public void setTargetSource(String targetSource) {
		this.targetSource = targetSource;
	}

	public String getTargetReference() {
		return targetReference;
	}

	public void setTargetReference(String targetReference) {
		this.targetReference = targetReference;
	}

	public FinanceAmount getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(FinanceAmount openingBalance) {
		this.openingBalance = openingBalance;
	}

	public FinanceAmount getCurrentTransactionAmount() {
		return currentTransactionAmount;
	}

	public void setCurrentTransactionAmount(FinanceAmount currentTransactionAmount) {
		this.currentTransactionAmount = currentTransactionAmount;
	}

	public FinanceAmount getWriteOff() {
		return writeOff;
	}

	public void setWriteOff(FinanceAmount writeOff) {
		this.writeOff = writeOff;
	}

	public FinanceAmount getExchangeGainLoss() {
		return exchangeGainLoss;
	}

	public void setExchangeGainLoss(FinanceAmount exchangeGainLoss) {
		this.exchangeGainLoss = exchangeGainLoss;
	}

	public FinanceAmount getClosingBalance() {
		return closingBalance;
	}

	public void setClosingBalance(FinanceAmount closingBalance) {
		this.closingBalance = closingBalance;
	}

	public FinanceAmount getTargetOpeningBalance() {
		return targetOpeningBalance;
	}

	public void setTargetOpeningBalance(FinanceAmount targetOpeningBalance) {
		this.targetOpeningBalance = targetOpeningBalance;
	}

	public FinanceAmount getTargetCurrentTransactionAmount() {
		return targetCurrentTransactionAmount;
	}

	public void setTargetCurrentTransactionAmount(FinanceAmount targetCurrentTransactionAmount) {
		this.targetCurrentTransactionAmount = targetCurrentTransactionAmount;
	}

	public FinanceAmount getTargetWriteOff() {
		return targetWriteOff;
	}

	public void setTargetWriteOff(FinanceAmount targetWriteOff) {
		this.targetWriteOff = targetWriteOff;
	}

	public FinanceAmount getTargetExchangeGainLoss() {
		return targetExchangeGainLoss;
	}

	public void setTargetExchangeGainLoss(FinanceAmount targetExchangeGainLoss) {
		this.targetExchangeGainLoss = targetExchangeGainLoss;
	}

	public FinanceAmount getTargetClosingBalance() {
		return targetClosingBalance;
	}

	public void setTargetClosingBalance(FinanceAmount targetClosingBalance) {
		this.targetClosingBalance = targetClosingBalance;
	}

	/** The source side's key "account/source/reference". */
	public String getSourceUniqueKey() {
		// For example, account "A1", source "RC" and reference "123" give "A1/RC/123". A null part
		// is written by string concatenation as the text "null", as in "null/RC/123".
		return accountCode + "/" + source + "/" + reference;
	}

	/** The target side's key "account/source/reference". */
	public String getTargetUniqueKey() {
		// Built in the same way as the source key, so a source key and a target key for the same
		// account, source and reference are equal strings.
		return targetAccountCode + "/" + targetSource + "/" + targetReference;
	}
}
