/*
 * Holds one row of an accounts report: the client, account, currency, source and reference of a
 * document, its date, a list of sub-report details and two current balances. It stores what
 * callers set and returns it unchanged, with no logic of its own.
 */
package com.milador.fic.acnt.dto.search;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * One row of an accounts report.
 */
public class ReportDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String client;

	private String clientName;

	private String accountCode;

	private String currencyCode;

	private String source;

	private String reference;

	private Date documentDate;

	/**
	 * A raw List whose element type is not fixed here; it stays null until a caller sets it.
	 */
	private List subReportDetails;

	/**
	 * Both current balances are BigDecimal and start null. This differs from the FinanceAmount
	 * fields of the other beans in this document, which start as new objects, so code that reads
	 * these two must allow for null.
	 */
	private BigDecimal currentBalancePrime;

	private BigDecimal currentBalanceBase;

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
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

	public Date getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Date documentDate) {
		this.documentDate = documentDate;
	}

	public List getSubReportDetails() {
		return subReportDetails;
	}

	public void setSubReportDetails(List subReportDetails) {
		this.subReportDetails = subReportDetails;
	}

	public BigDecimal getCurrentBalancePrime() {
		return currentBalancePrime;
	}

	public void setCurrentBalancePrime(BigDecimal currentBalancePrime) {
		this.currentBalancePrime = currentBalancePrime;
	}

	public BigDecimal getCurrentBalanceBase() {
		return currentBalanceBase;
	}

	public void setCurrentBalanceBase(BigDecimal currentBalanceBase) {
		this.currentBalanceBase = currentBalanceBase;
	}
}
