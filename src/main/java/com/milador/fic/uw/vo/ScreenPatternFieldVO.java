/*
 * Pairs a screenField name with a mandatoryFlag as a serializable bean. The flag is a primitive
 * boolean, so it reads false until set and can never be null.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Screen Pattern Field VO.
 */
public class ScreenPatternFieldVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean mandatoryFlag;

	public boolean isMandatoryFlag() {
		return mandatoryFlag;
	}

	public void setMandatoryFlag(boolean mandatoryFlag) {
		this.mandatoryFlag = mandatoryFlag;
	}

	private String screenField;

	public String getScreenField() {
		return screenField;
	}

	public void setScreenField(String screenField) {
		this.screenField = screenField;
	}
}
