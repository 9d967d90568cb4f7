/*
 * Holds the from and to ports of a marine claim movement, each as a code and a separately stored
 * description.
 */
package com.milador.fic.claims.vo;

/**
 * Marine risk of a claim.
 */
public class MarineRiskVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String portFrom;

	protected String portTo;

	/**
	 * The descriptions are not looked up from the port codes here. They are plain fields that must
	 * be set along with the codes, or they stay null.
	 */
	protected String portFromDesc;

	protected String portToDesc;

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

	public String getPortFrom() {
		return portFrom;
	}

	public void setPortFrom(String portFrom) {
		this.portFrom = portFrom;
	}

	public String getPortTo() {
		return portTo;
	}

	public void setPortTo(String portTo) {
		this.portTo = portTo;
	}

	public String getPortFromDesc() {
		return portFromDesc;
	}

	public void setPortFromDesc(String portFromDesc) {
		this.portFromDesc = portFromDesc;
	}

	public String getPortToDesc() {
		return portToDesc;
	}

	public void setPortToDesc(String portToDesc) {
		this.portToDesc = portToDesc;
	}
}
