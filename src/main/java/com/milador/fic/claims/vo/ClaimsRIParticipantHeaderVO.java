/*
 * Wraps a single participant detail object, so that an RI company header's participant list can
 * hold one wrapper per participant.
 */
package com.milador.fic.claims.vo;

/**
 * A participant of a claim's RI treaty.
 */
public class ClaimsRIParticipantHeaderVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected ClaimsRIParticipantDetailVO claimsRIParticipantDetailVO;

	public ClaimsRIParticipantDetailVO getClaimsRIParticipantDetailVO() {
		return claimsRIParticipantDetailVO;
	}

	public void setClaimsRIParticipantDetailVO(ClaimsRIParticipantDetailVO claimsRIParticipantDetailVO) {
		this.claimsRIParticipantDetailVO = claimsRIParticipantDetailVO;
	}
}
