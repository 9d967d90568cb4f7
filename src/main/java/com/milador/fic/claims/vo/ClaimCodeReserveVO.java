/*
 * Holds the reserve of one claim code within a claim movement: the claim, movement and code keys,
 * the code's description, two BigDecimal amounts and a list of allocations. Each accessor only
 * reads or writes its field, so nothing here checks that the amounts match the allocations.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reserve of one claim code.
 */
public class ClaimCodeReserveVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String claimCode;

	protected String claimCodeDesc;

	/**
	 * OBOrg and CBOrg start as null, not zero, so a reader has to handle null until a setter runs.
	 */
	protected BigDecimal OBOrg;

	protected BigDecimal CBOrg;

	/**
	 * The list is raw, so the compiler does not check its elements. Serializing this object also
	 * serializes each element, and each must be Serializable or writeObject throws
	 * NotSerializableException.
	 */
	protected List claimCodeReserveAllocationList;

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getMvmtNo() {
		return mvmtNo;
	}

	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}

	public String getClaimCode() {
		return claimCode;
	}

	public void setClaimCode(String claimCode) {
		this.claimCode = claimCode;
	}

	public String getClaimCodeDesc() {
		return claimCodeDesc;
	}

	public void setClaimCodeDesc(String claimCodeDesc) {
		this.claimCodeDesc = claimCodeDesc;
	}

	public BigDecimal getOBOrg() {
		return OBOrg;
	}

	public void setOBOrg(BigDecimal OBOrg) {
		this.OBOrg = OBOrg;
	}

	public BigDecimal getCBOrg() {
		return CBOrg;
	}

	public void setCBOrg(BigDecimal CBOrg) {
		this.CBOrg = CBOrg;
	}

	public List getClaimCodeReserveAllocationList() {
		return claimCodeReserveAllocationList;
	}

	public void setClaimCodeReserveAllocationList(List claimCodeReserveAllocationList) {
		this.claimCodeReserveAllocationList = claimCodeReserveAllocationList;
	}
}
