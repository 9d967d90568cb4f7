/*
 * A serializable holder of a risk block's code and four description texts, each read and written
 * through a plain getter and setter.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Rb Setup VO.
 */
public class RbSetupVO implements Serializable {

	/**
	 * With the version fixed at 1, Java serialization compares only this value, not the field
	 * list, when reading a stream written by a build with other fields.
	 */
	private static final long serialVersionUID = 1L;

	private String riskBlockCode;

	public String getRiskBlockCode() {
		return riskBlockCode;
	}

	public void setRiskBlockCode(String riskBlockCode) {
		this.riskBlockCode = riskBlockCode;
	}

	/**
	 * The four descriptions are independent; nothing here joins, orders or checks them.
	 */
	private String riskDesc1;

	public String getRiskDesc1() {
		return riskDesc1;
	}

	public void setRiskDesc1(String riskDesc1) {
		this.riskDesc1 = riskDesc1;
	}

	private String riskDesc2;

	public String getRiskDesc2() {
		return riskDesc2;
	}

	public void setRiskDesc2(String riskDesc2) {
		this.riskDesc2 = riskDesc2;
	}

	private String riskDesc3;

	public String getRiskDesc3() {
		return riskDesc3;
	}

	public void setRiskDesc3(String riskDesc3) {
		this.riskDesc3 = riskDesc3;
	}

	private String riskDesc4;

	public String getRiskDesc4() {
		return riskDesc4;
	}

	public void setRiskDesc4(String riskDesc4) {
		this.riskDesc4 = riskDesc4;
	}
}
