/*
 * Represents one open item that a voucher settles: its document keys, currency, type and side, the
 * outstanding balance at the booked rate, the settled amount, several write-offs, the exchange
 * difference and the closing balance. It also keeps an ordered map of the movements made by the
 * settlement. The current movement number selects one of those movements. The type tests compare
 * itemType to fixed strings, and toString gives the account/source/reference key.
 */
package com.milador.fic.acnt.dto.settlement;

import com.milador.fic.currency.FinanceAmount;
import java.io.Serializable;

/**
 * One open item that a voucher settles: its document, the outstanding balance, the amount settled, the write-offs and exchange difference, and its movements.
 */
public class SettlementItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountCode;

	private String source;

	private String referenceNo;

	private String currencyCode;

	private String itemType;

	/**
	 * A primitive boolean that defaults to false, so an item whose side is never set reads as a
	 * credit.
	 */
	private boolean debit;

	private String settlementType;

	private String writeOffType;

	/**
	 * Each amount starts as a new FinanceAmount. The getters hand back the stored object itself,
	 * so a caller that changes the returned amount changes the item.
	 */
	private FinanceAmount outstandingBalanceAtBookedRate = new FinanceAmount();

	private FinanceAmount settlementAmount = new FinanceAmount();

	private FinanceAmount writeOff = new FinanceAmount();

	/**
	 * Three numbered write-offs sit beside the plain writeOff. This class does not add them
	 * together or link them in any way.
	 */
	private FinanceAmount writeOff1 = new FinanceAmount();

	private FinanceAmount writeOff2 = new FinanceAmount();

	private FinanceAmount writeOff3 = new FinanceAmount();

	private FinanceAmount exchangeGainLoss = new FinanceAmount();

	private FinanceAmount closingBalance = new FinanceAmount();

	/**
	 * Used only as the key that getCurrentMovement looks up in movements. Changing it switches
	 * which stored movement counts as current, and stores no movement itself.
	 */
	private String currentMovementNo;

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

	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public boolean isDebit() {
		return debit;
	}

	public void setDebit(boolean debit) {
		this.debit = debit;
	}

	public String getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(String settlementType) {
		this.settlementType = settlementType;
	}

	public String getWriteOffType() {
		return writeOffType;
	}

	public void setWriteOffType(String writeOffType) {
		this.writeOffType = writeOffType;
	}

	public FinanceAmount getOutstandingBalanceAtBookedRate() {
		return outstandingBalanceAtBookedRate;
	}

	public void setOutstandingBalanceAtBookedRate(FinanceAmount outstandingBalanceAtBookedRate) {
		this.outstandingBalanceAtBookedRate = outstandingBalanceAtBookedRate;
	}

	public FinanceAmount getSettlementAmount() {
		return settlementAmount;
	}

	public void setSettlementAmount(FinanceAmount settlementAmount) {
		this.settlementAmount = settlementAmount;
	}

	public FinanceAmount getWriteOff() {
		return writeOff;
	}

	public void setWriteOff(FinanceAmount writeOff) {
		this.writeOff = writeOff;
	}

	public FinanceAmount getWriteOff1() {
		return writeOff1;
	}

	public void setWriteOff1(FinanceAmount writeOff1) {
		this.writeOff1 = writeOff1;
	}

	public FinanceAmount getWriteOff2() {
		return writeOff2;
	}

	public void setWriteOff2(FinanceAmount writeOff2) {
		this.writeOff2 = writeOff2;
	}

	public FinanceAmount getWriteOff3() {
		return writeOff3;
	}

	public void setWriteOff3(FinanceAmount writeOff3) {
		this.writeOff3 = writeOff3;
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

	public String getCurrentMovementNo() {
		return currentMovementNo;
	}

	public void setCurrentMovementNo(String currentMovementNo) {
		this.currentMovementNo = currentMovementNo;
	}

	/**
	 * A LinkedHashMap, so iteration returns movements in the order they were first put. Putting
	 * the same movement number again replaces the value but keeps its original position.
	 */
	private java.util.Map movements = new java.util.LinkedHashMap();

	/** A debit or credit note (item type "DRCR"). */
	public boolean isDrCr() {
		// Calls equals on the constant string, so a null itemType gives false instead of throwing.
		// The other two type tests work the same way, and at most one of the three can be true.
		return "DRCR".equals(itemType);
	}

	/** A receipt (item type "RECEIPT"). */
	public boolean isReceipt() {
		return "RECEIPT".equals(itemType);
	}

	/** A journal (item type "JOURNAL"). */
	public boolean isJournal() {
		return "JOURNAL".equals(itemType);
	}

	/** The movements this settlement made, by movement number. */
	public java.util.Map getMovements() {
		// Returns the item's own map rather than a copy, so entries a caller puts in or removes
		// change this item.
		return movements;
	}

	/** The movement of this settlement, or null when it has made none. */
	public com.milador.fic.acnt.dto.vo.AccountsMovementVO getCurrentMovement() {
		// Returns null when currentMovementNo is null or has no entry in movements, and also when
		// the entry's value is null. The cast fails with ClassCastException if a value of another
		// type was put in the map.
		return (com.milador.fic.acnt.dto.vo.AccountsMovementVO) movements.get(currentMovementNo);
	}

	/** The item's key "account/source/reference", the same as its voucher's. */
	public String toString() {
		// Account "A1", source "RC" and reference "123" give "A1/RC/123", the same text
		// AccountsHeaderVO.toString builds from equal values. Null parts appear as the text
		// "null".
		return accountCode + "/" + source + "/" + referenceNo;
	}
}
