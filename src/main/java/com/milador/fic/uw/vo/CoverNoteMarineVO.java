/*
 * Serializable holder of three strings, CONVEYANCE, IUWP2_MA_ORG_CD and IUWP2_MA_DEST_CD, each
 * null until set and stored without validation.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Cover Note Marine VO.
 */
public class CoverNoteMarineVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String CONVEYANCE;

	public String getCONVEYANCE() {
		return CONVEYANCE;
	}

	public void setCONVEYANCE(String CONVEYANCE) {
		this.CONVEYANCE = CONVEYANCE;
	}

	private String IUWP2_MA_DEST_CD;

	public String getIUWP2_MA_DEST_CD() {
		return IUWP2_MA_DEST_CD;
	}

	public void setIUWP2_MA_DEST_CD(String IUWP2_MA_DEST_CD) {
		this.IUWP2_MA_DEST_CD = IUWP2_MA_DEST_CD;
	}

	/**
	 * Independent of IUWP2_MA_DEST_CD; nothing checks that the two are both set or that they
	 * differ.
	 */
	private String IUWP2_MA_ORG_CD;

	public String getIUWP2_MA_ORG_CD() {
		return IUWP2_MA_ORG_CD;
	}

	public void setIUWP2_MA_ORG_CD(String IUWP2_MA_ORG_CD) {
		this.IUWP2_MA_ORG_CD = IUWP2_MA_ORG_CD;
	}
}
