/*
 * Carries three text values, IUWP1_ACC_CD, IUWP1_STL_REF and IUWP1_STL_TYPE, as a serializable
 * bean, each starting null and stored unchanged.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Settlement VO.
 */
public class SettlementVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * JavaBeans introspection keeps the property name IUWP1_ACC_CD as it is, because its first two
	 * letters are capitals, so bean lookups must use that exact spelling.
	 */
	private String IUWP1_ACC_CD;

	public String getIUWP1_ACC_CD() {
		return IUWP1_ACC_CD;
	}

	public void setIUWP1_ACC_CD(String IUWP1_ACC_CD) {
		this.IUWP1_ACC_CD = IUWP1_ACC_CD;
	}

	private String IUWP1_STL_REF;

	public String getIUWP1_STL_REF() {
		return IUWP1_STL_REF;
	}

	public void setIUWP1_STL_REF(String IUWP1_STL_REF) {
		this.IUWP1_STL_REF = IUWP1_STL_REF;
	}

	private String IUWP1_STL_TYPE;

	public String getIUWP1_STL_TYPE() {
		return IUWP1_STL_TYPE;
	}

	public void setIUWP1_STL_TYPE(String IUWP1_STL_TYPE) {
		this.IUWP1_STL_TYPE = IUWP1_STL_TYPE;
	}
}
