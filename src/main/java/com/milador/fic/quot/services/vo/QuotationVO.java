/*
 * Holds a whole quotation as a mutable bean: product, branch, prospect and insured codes beside
 * their display names, the period dates, currency, four other-party codes, and the child
 * collections of coverages, item sections, installments, coinsurance, documents and terms. Every
 * collection starts empty, so its getter returns a usable list unless a setter has stored null.
 * Codes and their names or detail objects are set separately and never kept in step here.
 * addErrors appends message keys to errorVOList, which getErrorVOList hands back as the same list.
 */
package com.milador.fic.quot.services.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

/**
 * The quotation header: parties, product, period, status and the lists of its items, coverages, terms and installments.
 */
public class QuotationVO extends QuotHeaderVO {

	/**
	 * Fixed at 1L; changing it stops earlier serialized quotations from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String endtCd;
	private String productDesc;
	private String branchDesc;
	private String prospectName;
	private String insuredName;
	private String quotStatus;
	private String product;
	private String branch;
	private String prospect;
	private String insured;
	private String domicile;
	private String term;
	/**
	 * The three dates are stored and returned by reference, so a caller that changes a returned
	 * Date changes this quotation's date too.
	 */
	private Date fromDate;
	private Date toDate;
	private Date effectiveDate;
	private String siCurrency;
	private String otherPartyCd1;
	private String otherPartyCd2;
	private String otherPartyCd3;
	private String otherPartyCd4;
	/**
	 * A primitive boolean: false until set, never null, and setting it copies no prospect data
	 * into the insured fields.
	 */
	private boolean sameAsProspectFlag;
	private String fireProtection;
	private String riskMangt;
	/**
	 * Only a holder; nothing here derives it from the coverages, so it stays null until a caller
	 * sets it.
	 */
	private BigDecimal totalPremium;
	private QuotInsuredVO quotInsuredVO;
	/**
	 * The collections are raw, so element types are not enforced; each starts as an empty
	 * ArrayList.
	 */
	private Collection quotPolicyCoverageVOList = new ArrayList();
	private Collection quotItemSectionVOList = new ArrayList();
	private Collection quotInstallmentVOList = new ArrayList();
	private Collection quotCoinsuranceVOList = new ArrayList();
	private Collection quotDocumentVOList = new ArrayList();
	private Collection quotTermsVOList = new ArrayList();
	/**
	 * Typed as ArrayList rather than Collection, so setErrorVOList accepts only an ArrayList.
	 */
	private ArrayList errorVOList = new ArrayList();

	public String getEndtCd() {
		return endtCd;
	}

	public void setEndtCd(String endtCd) {
		this.endtCd = endtCd;
	}

	public String getQuotStatus() {
		return quotStatus;
	}

	public void setQuotStatus(String quotStatus) {
		this.quotStatus = quotStatus;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getProspect() {
		return prospect;
	}

	public void setProspect(String prospect) {
		this.prospect = prospect;
	}

	public String getInsured() {
		return insured;
	}

	public void setInsured(String insured) {
		this.insured = insured;
	}

	public String getDomicile() {
		return domicile;
	}

	public void setDomicile(String domicile) {
		this.domicile = domicile;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getSiCurrency() {
		return siCurrency;
	}

	public void setSiCurrency(String siCurrency) {
		this.siCurrency = siCurrency;
	}

	public String getOtherPartyCd1() {
		return otherPartyCd1;
	}

	public void setOtherPartyCd1(String otherPartyCd1) {
		this.otherPartyCd1 = otherPartyCd1;
	}

	public String getOtherPartyCd2() {
		return otherPartyCd2;
	}

	public void setOtherPartyCd2(String otherPartyCd2) {
		this.otherPartyCd2 = otherPartyCd2;
	}

	public String getOtherPartyCd3() {
		return otherPartyCd3;
	}

	public void setOtherPartyCd3(String otherPartyCd3) {
		this.otherPartyCd3 = otherPartyCd3;
	}

	public String getOtherPartyCd4() {
		return otherPartyCd4;
	}

	public void setOtherPartyCd4(String otherPartyCd4) {
		this.otherPartyCd4 = otherPartyCd4;
	}

	public boolean isSameAsProspectFlag() {
		return sameAsProspectFlag;
	}

	public void setSameAsProspectFlag(boolean sameAsProspectFlag) {
		this.sameAsProspectFlag = sameAsProspectFlag;
	}

	public String getFireProtection() {
		return fireProtection;
	}

	public void setFireProtection(String fireProtection) {
		this.fireProtection = fireProtection;
	}

	public String getRiskMangt() {
		return riskMangt;
	}

	public void setRiskMangt(String riskMangt) {
		this.riskMangt = riskMangt;
	}

	public BigDecimal getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(BigDecimal totalPremium) {
		this.totalPremium = totalPremium;
	}

	public QuotInsuredVO getQuotInsuredVO() {
		return quotInsuredVO;
	}

	/**
	 * Setting the insured detail object does not update insured or insuredName, nor the reverse.
	 */
	public void setQuotInsuredVO(QuotInsuredVO quotInsuredVO) {
		this.quotInsuredVO = quotInsuredVO;
	}

	public Collection getQuotPolicyCoverageVOList() {
		return quotPolicyCoverageVOList;
	}

	public void setQuotPolicyCoverageVOList(Collection quotPolicyCoverageVOList) {
		this.quotPolicyCoverageVOList = quotPolicyCoverageVOList;
	}

	public Collection getQuotItemSectionVOList() {
		return quotItemSectionVOList;
	}

	public void setQuotItemSectionVOList(Collection quotItemSectionVOList) {
		this.quotItemSectionVOList = quotItemSectionVOList;
	}

	public Collection getQuotInstallmentVOList() {
		return quotInstallmentVOList;
	}

	public void setQuotInstallmentVOList(Collection quotInstallmentVOList) {
		this.quotInstallmentVOList = quotInstallmentVOList;
	}

	public Collection getQuotCoinsuranceVOList() {
		return quotCoinsuranceVOList;
	}

	public void setQuotCoinsuranceVOList(Collection quotCoinsuranceVOList) {
		this.quotCoinsuranceVOList = quotCoinsuranceVOList;
	}

	public Collection getQuotDocumentVOList() {
		return quotDocumentVOList;
	}

	public void setQuotDocumentVOList(Collection quotDocumentVOList) {
		this.quotDocumentVOList = quotDocumentVOList;
	}

	public Collection getQuotTermsVOList() {
		return quotTermsVOList;
	}

	public void setQuotTermsVOList(Collection quotTermsVOList) {
		this.quotTermsVOList = quotTermsVOList;
	}

	public ArrayList getErrorVOList() {
		return errorVOList;
	}

	/**
	 * Storing null here makes the next addErrors call throw NullPointerException, since it adds
	 * straight to this list.
	 */
	public void setErrorVOList(ArrayList errorVOList) {
		this.errorVOList = errorVOList;
	}
	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getBranchDesc() {
		return branchDesc;
	}

	public void setBranchDesc(String branchDesc) {
		this.branchDesc = branchDesc;
	}

	public String getProspectName() {
		return prospectName;
	}

	public void setProspectName(String prospectName) {
		this.prospectName = prospectName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	/**
	 * Records an error of the quotation under its message key; the screen shows each key's text.
	 */
	public void addErrors(String key, boolean fatal, HashMap params) {
		// Keys are appended in call order with no duplicate check, so the same key added twice
		// appears twice; a null key is stored as a null element.
		errorVOList.add(key);
	}

	/**
	 * Plain strings with no format check; null until set.
	 */
	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String policyNo;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * Independent of the prospect code and prospectName; setting the object leaves those fields
	 * unchanged.
	 */
	private QuotProspectVO quotProspectVO;

	public QuotProspectVO getQuotProspectVO() {
		return quotProspectVO;
	}

	public void setQuotProspectVO(QuotProspectVO quotProspectVO) {
		this.quotProspectVO = quotProspectVO;
	}
}
