/*
 * Serializable bean for one movement line of a statement report: date, policy holder, document and
 * policy references, source, and two amounts. Its accessors only read and store fields.
 */
package com.milador.ficsg.acnt.vo;

import com.milador.ficsg.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SOAReportDetailVO implements Serializable {

	/**
	 * Fixed serialization version; changing it stops earlier serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -7321397633501960607L;

	/**
	 * The only field with no default, so it is null until set.
	 */
	private Date movementDate;
	/**
	 * Text fields start as empty strings, so a report can print them without null checks unless a
	 * setter stores null.
	 */
	private String policyHolder = "";
	private String policyHolderName = "";
	private String documentRefNumber = "";
	private String policyRefNumber = "";
	private String source = "";
	private String sourceDesc = "";
	/**
	 * Both amounts start at Utils.ZERO_DECIMAL.
	 */
	private BigDecimal transactionAmount = Utils.ZERO_DECIMAL;
	private BigDecimal openingBalance = Utils.ZERO_DECIMAL;

	public Date getMovementDate() {
		return movementDate;
	}

	public void setMovementDate(Date movementDate) {
		this.movementDate = movementDate;
	}

	public String getPolicyHolder() {
		return policyHolder;
	}

	public void setPolicyHolder(String policyHolder) {
		this.policyHolder = policyHolder;
	}

	public String getPolicyHolderName() {
		return policyHolderName;
	}

	public void setPolicyHolderName(String policyHolderName) {
		this.policyHolderName = policyHolderName;
	}

	public String getDocumentRefNumber() {
		return documentRefNumber;
	}

	public void setDocumentRefNumber(String documentRefNumber) {
		this.documentRefNumber = documentRefNumber;
	}

	public String getPolicyRefNumber() {
		return policyRefNumber;
	}

	public void setPolicyRefNumber(String policyRefNumber) {
		this.policyRefNumber = policyRefNumber;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceDesc() {
		return sourceDesc;
	}

	public void setSourceDesc(String sourceDesc) {
		this.sourceDesc = sourceDesc;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * Stores the value as given; no scale or rounding is applied.
	 */
	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public BigDecimal getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}
}
