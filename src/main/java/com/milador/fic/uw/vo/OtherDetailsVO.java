/*
 * Wraps a single string value, IUWP1_BASE_WITH_US, as a serializable bean that PolicyVO holds
 * through its otherDetailsVO field.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Other Details VO.
 */
public class OtherDetailsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String IUWP1_BASE_WITH_US;

	public String getIUWP1_BASE_WITH_US() {
		return IUWP1_BASE_WITH_US;
	}

	public void setIUWP1_BASE_WITH_US(String IUWP1_BASE_WITH_US) {
		this.IUWP1_BASE_WITH_US = IUWP1_BASE_WITH_US;
	}
}
