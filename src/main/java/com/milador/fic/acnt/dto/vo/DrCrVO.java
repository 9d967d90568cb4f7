/*
 * Holds a debit or credit note: its number, endorsement type and subtype, account, client, claim
 * and policy. It also keeps the classification fields the GL side reads, the note's coverages, and
 * its source and reference. The accounting date can be reached under two accessor names that share
 * one field, and every other member only stores and returns a value.
 */
package com.milador.fic.acnt.dto.vo;

import java.util.Date;
import java.util.List;
/**
 * A debit/credit note of accounts.
 */
public class DrCrVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String endorsementType;

	private String endorsementSubType;

	public String getEndorsementType() {
		return endorsementType;
	}

	public void setEndorsementType(String endorsementType) {
		this.endorsementType = endorsementType;
	}

	public String getEndorsementSubType() {
		return endorsementSubType;
	}

	public void setEndorsementSubType(String endorsementSubType) {
		this.endorsementSubType = endorsementSubType;
	}

	/**
	 * The note's own number, kept apart from the reference and source fields near the end of the
	 * class.
	 */
	private String drCrNumber;

	public String getDrCrNumber() {
		return drCrNumber;
	}

	public void setDrCrNumber(String drCrNumber) {
		this.drCrNumber = drCrNumber;
	}

	/** The account the note is raised on (the agent or client of the policy). */
	private String accountCode;

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	/** The client (policy holder) of the note. */
	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	/** The claim the note is raised for. */
	private String claimNo;

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	/** The policy the note is raised for. */
	private String policyNo;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * The one field behind both getAccountingDate and getAccountDate. Writing through either
	 * setter changes what both getters return.
	 */
	private java.util.Date accountingDate;

	public java.util.Date getAccountingDate() {
		return accountingDate;
	}

	public void setAccountingDate(java.util.Date accountingDate) {
		this.accountingDate = accountingDate;
	}

	/**
	 * This field and the other classification codes around it (client type, domicile, GL category,
	 * loss year, module description, reinsurance type, underwriting year) are stored as strings
	 * and are not checked or converted here.
	 */
	private String businessType;

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	private String clientType;

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	private String domicileCode;

	public String getDomicileCode() {
		return domicileCode;
	}

	public void setDomicileCode(String domicileCode) {
		this.domicileCode = domicileCode;
	}

	private String glCategoryCode;

	public String getGlCategoryCode() {
		return glCategoryCode;
	}

	public void setGlCategoryCode(String glCategoryCode) {
		this.glCategoryCode = glCategoryCode;
	}

	private String lossYear;

	public String getLossYear() {
		return lossYear;
	}

	public void setLossYear(String lossYear) {
		this.lossYear = lossYear;
	}

	private String moduleDesc;

	public String getModuleDesc() {
		return moduleDesc;
	}

	public void setModuleDesc(String moduleDesc) {
		this.moduleDesc = moduleDesc;
	}

	private String riType;

	public String getRiType() {
		return riType;
	}

	public void setRiType(String riType) {
		this.riType = riType;
	}

	private String uwYear;

	public String getUwYear() {
		return uwYear;
	}

	public void setUwYear(String uwYear) {
		this.uwYear = uwYear;
	}

	/** The accounting date, under the name that the GL helpers set it by. */
	public Date getAccountDate() {
		// For example, after setAccountingDate(d), getAccountDate() returns d as well. After a
		// later setAccountDate(e), getAccountingDate() returns e.
		return accountingDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountingDate = accountDate;
	}

	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	private String categoryCode;

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	/**
	 * A raw List that starts null. Its element type is not fixed in this class.
	 */
	private List coverages;

	public List getCoverages() {
		return coverages;
	}

	public void setCoverages(List coverages) {
		this.coverages = coverages;
	}

	/**
	 * The due date is a separate field and is not derived from accountingDate.
	 */
	private Date dueDate;

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	private String entryOperator;

	public String getEntryOperator() {
		return entryOperator;
	}

	public void setEntryOperator(String entryOperator) {
		this.entryOperator = entryOperator;
	}

	/**
	 * The module is held both as this id and as the moduleDesc text, and the two are set on their
	 * own.
	 */
	private String moduleId;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	private String productCode;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Reference and source, with accountCode, are the same three parts other beans here join into
	 * an account/source/reference key. This class keeps them as separate fields and builds no such
	 * key.
	 */
	private String reference;

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
