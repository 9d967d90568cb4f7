/*
 * Serializable holder of two independent strings, endtNo and polNo, each null until set; nothing
 * validates them or links them.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Beneficiary Detail VO.
 */
public class BeneficiaryDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
}
