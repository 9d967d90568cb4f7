/*
 * Serializable holder of item properties: policy and endorsement numbers, item and section
 * identifiers, risk codes with their description texts, six description lines, a date range, a
 * count and a delete flag. Each getter returns exactly what its setter stored, so every field
 * reads null (or false for deleteFlag) until set. No field is derived from or checked against
 * another, so callers fill and read only the ones a given use needs.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Date;
import java.math.BigDecimal;

/**
 * Value object: Item Filter VO.
 */
public class ItemFilterVO implements Serializable {

	/**
	 * Fixed stream identifier; any serialized stream written with a different value is rejected
	 * with InvalidClassException, so keep it unchanged while stored forms must stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * BigDecimal rather than a primitive, so an unset count reads as null, not zero, and callers
	 * must check before arithmetic.
	 */
	private BigDecimal count;

	public BigDecimal getCount() {
		return count;
	}

	public void setCount(BigDecimal count) {
		this.count = count;
	}

	/**
	 * Primitive flag: a new instance reads false, and unlike every other field here it can never
	 * be null.
	 */
	private boolean deleteFlag;

	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	/**
	 * effDate and toDate are independent Dates held by reference; nothing here checks that effDate
	 * comes before toDate, and mutating a returned Date changes this object.
	 */
	private Date effDate;

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * incpEndtNo, endtNo and lastEndtNo are three separate strings; no order or relation between
	 * them is enforced.
	 */
	private String incpEndtNo;

	public String getIncpEndtNo() {
		return incpEndtNo;
	}

	public void setIncpEndtNo(String incpEndtNo) {
		this.incpEndtNo = incpEndtNo;
	}

	/**
	 * itemDesc1 to itemDesc6 are separate fields, not an array, so adding a seventh line means a
	 * new field with its own getter and setter.
	 */
	private String itemDesc1;

	public String getItemDesc1() {
		return itemDesc1;
	}

	public void setItemDesc1(String itemDesc1) {
		this.itemDesc1 = itemDesc1;
	}

	private String itemDesc2;

	public String getItemDesc2() {
		return itemDesc2;
	}

	public void setItemDesc2(String itemDesc2) {
		this.itemDesc2 = itemDesc2;
	}

	private String itemDesc3;

	public String getItemDesc3() {
		return itemDesc3;
	}

	public void setItemDesc3(String itemDesc3) {
		this.itemDesc3 = itemDesc3;
	}

	private String itemDesc4;

	public String getItemDesc4() {
		return itemDesc4;
	}

	public void setItemDesc4(String itemDesc4) {
		this.itemDesc4 = itemDesc4;
	}

	private String itemDesc5;

	public String getItemDesc5() {
		return itemDesc5;
	}

	public void setItemDesc5(String itemDesc5) {
		this.itemDesc5 = itemDesc5;
	}

	private String itemDesc6;

	public String getItemDesc6() {
		return itemDesc6;
	}

	public void setItemDesc6(String itemDesc6) {
		this.itemDesc6 = itemDesc6;
	}

	private String itemNo;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	private String lastEndtNo;

	public String getLastEndtNo() {
		return lastEndtNo;
	}

	public void setLastEndtNo(String lastEndtNo) {
		this.lastEndtNo = lastEndtNo;
	}

	/**
	 * newItemNo and oldItemNo sit beside itemNo without any link; setting one leaves the others
	 * untouched.
	 */
	private String newItemNo;

	public String getNewItemNo() {
		return newItemNo;
	}

	public void setNewItemNo(String newItemNo) {
		this.newItemNo = newItemNo;
	}

	private String oldItemNo;

	public String getOldItemNo() {
		return oldItemNo;
	}

	public void setOldItemNo(String oldItemNo) {
		this.oldItemNo = oldItemNo;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	private String riskBlkCd;

	public String getRiskBlkCd() {
		return riskBlkCd;
	}

	public void setRiskBlkCd(String riskBlkCd) {
		this.riskBlkCd = riskBlkCd;
	}

	/**
	 * Each Desc field is stored apart from its code field, so changing riskBlkCd or riskCategory
	 * does not refresh the matching description.
	 */
	private String riskBlkDesc;

	public String getRiskBlkDesc() {
		return riskBlkDesc;
	}

	public void setRiskBlkDesc(String riskBlkDesc) {
		this.riskBlkDesc = riskBlkDesc;
	}

	private String riskCategory;

	public String getRiskCategory() {
		return riskCategory;
	}

	public void setRiskCategory(String riskCategory) {
		this.riskCategory = riskCategory;
	}

	private String riskCategoryDesc;

	public String getRiskCategoryDesc() {
		return riskCategoryDesc;
	}

	public void setRiskCategoryDesc(String riskCategoryDesc) {
		this.riskCategoryDesc = riskCategoryDesc;
	}

	private String sectClass;

	public String getSectClass() {
		return sectClass;
	}

	public void setSectClass(String sectClass) {
		this.sectClass = sectClass;
	}

	private String sectNo;

	public String getSectNo() {
		return sectNo;
	}

	public void setSectNo(String sectNo) {
		this.sectNo = sectNo;
	}

	private Date toDate;

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
}
