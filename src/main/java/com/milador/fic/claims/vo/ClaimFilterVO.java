/*
 * Carries the selection made on the claim filter screen: claim number, movement and sub-movement
 * type, movement date, client, product description and authorisation fields. All fields are
 * strings that start as null, and the accessors copy values in and out without trimming, parsing
 * or checking them.
 */
package com.milador.fic.claims.vo;

/**
 * Selection of the claim filter screen.
 */
public class ClaimFilterVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String authId;

	protected String authStatus;

	protected String claimNo;

	protected String lastMvmt;

	/**
	 * The movement date is kept only as text, with no numeric form beside it as ClaimVO has, so
	 * any date parsing or comparison has to happen wherever the filter is read.
	 */
	protected String mvmtdate;

	protected String subMvmtType;

	protected String mvmtType;

	protected String clientName;

	protected String productCdDesc;

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getLastMvmt() {
		return lastMvmt;
	}

	public void setLastMvmt(String lastMvmt) {
		this.lastMvmt = lastMvmt;
	}

	public String getMvmtdate() {
		return mvmtdate;
	}

	public void setMvmtdate(String mvmtdate) {
		this.mvmtdate = mvmtdate;
	}

	public String getSubMvmtType() {
		return subMvmtType;
	}

	public void setSubMvmtType(String subMvmtType) {
		this.subMvmtType = subMvmtType;
	}

	public String getMvmtType() {
		return mvmtType;
	}

	public void setMvmtType(String mvmtType) {
		this.mvmtType = mvmtType;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getProductCdDesc() {
		return productCdDesc;
	}

	public void setProductCdDesc(String productCdDesc) {
		this.productCdDesc = productCdDesc;
	}
}
