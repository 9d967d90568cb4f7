/*
 * Identifies one injured party's work-compensation risk on a claim movement, with a view string
 * alongside.
 */
package com.milador.fic.claims.vo;

/**
 * Work-compensation risk of one injured party.
 */
public class WCRiskVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	/**
	 * This field spells ID with two capitals, so its bean property is "injPartyID", not the
	 * "injPartyId" used by the PA risk classes. Any mapping by property name has to match that
	 * spelling.
	 */
	protected String injPartyID;

	protected String view;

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

	public String getInjPartyID() {
		return injPartyID;
	}

	public void setInjPartyID(String injPartyID) {
		this.injPartyID = injPartyID;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}
}
