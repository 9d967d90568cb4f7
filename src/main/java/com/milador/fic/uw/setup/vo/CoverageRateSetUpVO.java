/*
 * Serializable holder of a coverage rate: a BigDecimal fltRt and the text codes rtSource and rtTp.
 * Each is null until it is set, and each is stored as given with no check.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Coverage Rate Set Up VO.
 */
public class CoverageRateSetUpVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal fltRt;

	public BigDecimal getFltRt() {
		return fltRt;
	}

	public void setFltRt(BigDecimal fltRt) {
		this.fltRt = fltRt;
	}

	private String rtSource;

	public String getRtSource() {
		return rtSource;
	}

	public void setRtSource(String rtSource) {
		this.rtSource = rtSource;
	}

	private String rtTp;

	public String getRtTp() {
		return rtTp;
	}

	public void setRtTp(String rtTp) {
		this.rtTp = rtTp;
	}
}
