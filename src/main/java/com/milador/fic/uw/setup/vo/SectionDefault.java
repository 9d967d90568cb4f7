/*
 * Pairs a coverage level with a product code for a section's defaults; both are plain strings,
 * null until set, with no checks.
 */
package com.milador.fic.uw.setup.vo;

/**
 * Section Default of the underwriting base layer.
 */
public class SectionDefault {

	private String coverageLevel;

	private String prodCode;

	public String getCoverageLevel() {
		return coverageLevel;
	}

	public void setCoverageLevel(String coverageLevel) {
		this.coverageLevel = coverageLevel;
	}

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}
}
