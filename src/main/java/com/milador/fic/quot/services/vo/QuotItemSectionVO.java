/*
 * Gathers one quotation item section: its own codes and amounts, a single risk object, two child
 * lists of coverages and section terms, and a list of error keys. The three lists start as empty
 * ArrayLists, so their getters return non-null until a setter passes null. Getters return the live
 * list and setters store the caller's own collection, so a later change on either side is seen by
 * both.
 */
package com.milador.fic.quot.services.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * One section of a quotation item, with its risk, coverages, clause text and terms.
 */
public class QuotItemSectionVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	private String itemNo;
	private String sectionNo;
	private String screenCd;
	private String riskBlockCd;
	private String riskCatCd;
	private String cover;
	private String coverDesc;
	private String textClause;
	private BigDecimal sumInsured;
	private BigDecimal premium;
	/**
	 * Typed as the base risk class, so a QuotFireVO, QuotMarineVO or QuotPAVO fits here. The
	 * risk's own itemNo and sectionNo are separate fields and are not kept in step with this
	 * section's.
	 */
	private QuotRiskVO quotRiskVO;
	/**
	 * A raw Collection, so any element type is accepted and readers cast each element themselves.
	 */
	private Collection quotCoveageVOList = new ArrayList();
	private Collection quotSectionTermsVOList = new ArrayList();
	/**
	 * Declared as ArrayList rather than Collection, so setErrorVOList needs an ArrayList.
	 */
	private ArrayList errorVOList = new ArrayList();

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getSectionNo() {
		return sectionNo;
	}

	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}

	public String getScreenCd() {
		return screenCd;
	}

	public void setScreenCd(String screenCd) {
		this.screenCd = screenCd;
	}

	public String getRiskBlockCd() {
		return riskBlockCd;
	}

	public void setRiskBlockCd(String riskBlockCd) {
		this.riskBlockCd = riskBlockCd;
	}

	public String getRiskCatCd() {
		return riskCatCd;
	}

	public void setRiskCatCd(String riskCatCd) {
		this.riskCatCd = riskCatCd;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getCoverDesc() {
		return coverDesc;
	}

	public void setCoverDesc(String coverDesc) {
		this.coverDesc = coverDesc;
	}

	public String getTextClause() {
		return textClause;
	}

	public void setTextClause(String textClause) {
		this.textClause = textClause;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public QuotRiskVO getQuotRiskVO() {
		return quotRiskVO;
	}

	public void setQuotRiskVO(QuotRiskVO quotRiskVO) {
		this.quotRiskVO = quotRiskVO;
	}

	public Collection getQuotCoveageVOList() {
		return quotCoveageVOList;
	}

	public void setQuotCoveageVOList(Collection quotCoveageVOList) {
		this.quotCoveageVOList = quotCoveageVOList;
	}

	public Collection getQuotSectionTermsVOList() {
		return quotSectionTermsVOList;
	}

	public void setQuotSectionTermsVOList(Collection quotSectionTermsVOList) {
		this.quotSectionTermsVOList = quotSectionTermsVOList;
	}

	public ArrayList getErrorVOList() {
		return errorVOList;
	}

	public void setErrorVOList(ArrayList errorVOList) {
		this.errorVOList = errorVOList;
	}
	/**
	 * Records an error of the section under its message key.
	 */
	public void addErrors(String key, boolean fatal, HashMap params) {
		// The list receives the key string alone; for example, addErrors("err.si", true, map)
		// appends "err.si", so getErrorVOList yields message keys.
		errorVOList.add(key);
	}

	/**
	 * Kept as a String, unlike the BigDecimal sumInsured, and not derived from it.
	 */
	private String oldCumSumInsured;

	public String getOldCumSumInsured() {
		return oldCumSumInsured;
	}

	public void setOldCumSumInsured(String oldCumSumInsured) {
		this.oldCumSumInsured = oldCumSumInsured;
	}
}
