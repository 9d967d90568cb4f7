/*
 * Holds the single value lastExtraction as a String, so no date or number format is checked when
 * it is set.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: GLExtraction VO.
 */
public class GLExtractionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String lastExtraction;

	public String getLastExtraction() {
		return lastExtraction;
	}

	public void setLastExtraction(String lastExtraction) {
		this.lastExtraction = lastExtraction;
	}
}
