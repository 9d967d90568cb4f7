/*
 * Carries a set of lookup criteria as JavaBean properties: fourteen Strings, among them polNo,
 * quotNo, endtNo, clientCode, prodCode and userId, plus the int portalID. Setters store values
 * unchanged, and nothing checks that any field or combination of fields is filled in.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Filter VO.
 */
public class FilterVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	private String endtCode;

	public String getEndtCode() {
		return endtCode;
	}

	public void setEndtCode(String endtCode) {
		this.endtCode = endtCode;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String itemNo;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	private String planNo;

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	/**
	 * As an int, portalID reads 0 when never set, whereas each String criterion reads null, so an
	 * unset portal cannot be told apart from one set to 0; by the bean naming rule its property
	 * name is "portalID".
	 */
	private int portalID;

	public int getPortalID() {
		return portalID;
	}

	public void setPortalID(int portalID) {
		this.portalID = portalID;
	}

	private String prodCode;

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	private String quotNo;

	public String getQuotNo() {
		return quotNo;
	}

	public void setQuotNo(String quotNo) {
		this.quotNo = quotNo;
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

	/**
	 * Because the getter is getStatusflag, the bean property is named "statusflag" with a
	 * lower-case f, and binding by the name statusFlag does not find it.
	 */
	private String statusflag;

	public String getStatusflag() {
		return statusflag;
	}

	public void setStatusflag(String statusflag) {
		this.statusflag = statusflag;
	}

	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	private String endtReason;

	public String getEndtReason() {
		return endtReason;
	}

	public void setEndtReason(String endtReason) {
		this.endtReason = endtReason;
	}
}
