/*
 * Pairs a participant code and a coverage code with one sum insured in a serializable bean with
 * plain accessors.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The share of one participant in one coverage.
 */
public class OWParticipantCoverageTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String participantCode;
	private String coverageCode;
	/**
	 * Null until set, because BigDecimal has no default of zero; summing over coverages needs a
	 * null check.
	 */
	private BigDecimal sumInsured;

	public String getParticipantCode() {
		return participantCode;
	}

	public void setParticipantCode(String participantCode) {
		this.participantCode = participantCode;
	}

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}
}
