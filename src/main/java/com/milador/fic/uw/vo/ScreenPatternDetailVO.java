/*
 * Links a screenCode to a patternCode as a serializable bean. Both are plain strings that start
 * null, and the setters store whatever text they receive, unchecked.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Screen Pattern Detail VO.
 */
public class ScreenPatternDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String patternCode;

	public String getPatternCode() {
		return patternCode;
	}

	public void setPatternCode(String patternCode) {
		this.patternCode = patternCode;
	}

	private String screenCode;

	public String getScreenCode() {
		return screenCode;
	}

	public void setScreenCode(String screenCode) {
		this.screenCode = screenCode;
	}
}
