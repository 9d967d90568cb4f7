/*
 * Serializable holder of endtNo and polNo strings, with the same fields and accessors as
 * BeneficiaryDetailVO but no type shared with it.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Coverage Loading VO.
 */
public class CoverageLoadingVO implements Serializable {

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
