/*
 * Holds the header of an accounts voucher: its account, source and reference, the account name,
 * the last movement number, the accounting date and a job id. It also keeps the documents to
 * print, a collection that callers can replace whole through the setter or grow one entry at a
 * time. toString joins the three key fields in the same form that SettlementItem uses.
 */
package com.milador.fic.acnt.dto.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

/**
 * Header of an accounts document (voucher): its account, source and reference, the last movement and the documents to print.
 */
public class AccountsHeaderVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountCode;

	private String source;

	private String reference;

	private String accountName;

	private String lastMovementNo;

	private Date accountingDate;

	/**
	 * Stays null until setDocumentVOList or addDocumentVOList gives it a value. Readers must allow
	 * for null when no document was ever added.
	 */
	private Collection documentVOList;

	private String DFJobID;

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

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getLastMovementNo() {
		return lastMovementNo;
	}

	public void setLastMovementNo(String lastMovementNo) {
		this.lastMovementNo = lastMovementNo;
	}

	public Date getAccountingDate() {
		return accountingDate;
	}

	public void setAccountingDate(Date accountingDate) {
		this.accountingDate = accountingDate;
	}

	public Collection getDocumentVOList() {
		return documentVOList;
	}

	public void setDocumentVOList(Collection documentVOList) {
		this.documentVOList = documentVOList;
	}

	public String getDFJobID() {
		return DFJobID;
	}

	public void setDFJobID(String DFJobID) {
		this.DFJobID = DFJobID;
	}

	/**
	 * Adds one document to print for this voucher.
	 */
	public void addDocumentVOList(DocumentVO documentVO) {
		// Creates an ArrayList on the first add. If a caller set some other Collection first,
		// later adds go into that collection, and an unmodifiable one throws.
		if (documentVOList == null) {
			documentVOList = new java.util.ArrayList();
		}
		// Adds without checking for duplicates, so adding the same DocumentVO twice lists it
		// twice.
		documentVOList.add(documentVO);
	}

	/**
	 * The voucher's key "account/source/reference", the same as its settlement item's.
	 */
	public String toString() {
		// Account "A1", source "RC" and reference "123" give "A1/RC/123". A null part is written
		// as "null".
		return accountCode + "/" + source + "/" + reference;
	}
}
