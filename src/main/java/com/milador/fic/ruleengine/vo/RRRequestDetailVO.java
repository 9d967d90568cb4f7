/*
 * Serializable holder of a single params string, stored and returned unchanged; it stays null
 * until set.
 */
package com.milador.fic.ruleengine.vo;

import java.io.Serializable;

/**
 * Value object: RRRequest Detail VO.
 */
public class RRRequestDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String params;

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}
}
