/*
 * Carries one facultative placement: the inward key, the placement code, the risk block code, a
 * commission basis and the participants.
 */
package com.milador.fic.ri.services;

import java.io.Serializable;

/**
 * A facultative placement of a risk block.
 */
public class OWFacultativeTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	private String facCode;
	private String riskBlockCode;
	private String commBasis;
	/**
	 * Null until set, unlike the empty list that a new OWProcessParticipantTOList holds, so a
	 * caller must check it before iterating.
	 */
	private OWProcessParticipantTOList facParticipantList;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public String getFacCode() {
		return facCode;
	}

	public void setFacCode(String facCode) {
		this.facCode = facCode;
	}

	public String getRiskBlockCode() {
		return riskBlockCode;
	}

	public void setRiskBlockCode(String riskBlockCode) {
		this.riskBlockCode = riskBlockCode;
	}

	public String getCommBasis() {
		return commBasis;
	}

	public void setCommBasis(String commBasis) {
		this.commBasis = commBasis;
	}

	public OWProcessParticipantTOList getFacParticipantList() {
		return facParticipantList;
	}

	public void setFacParticipantList(OWProcessParticipantTOList facParticipantList) {
		this.facParticipantList = facParticipantList;
	}
}
