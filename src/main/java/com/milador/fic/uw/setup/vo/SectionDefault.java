package com.milador.fic.uw.setup.vo;

/**
 * Section Default of the underwriting base layer.
 */
public class SectionDefault {

	public void setCoverageLevel(String p1) {
	}

	public void setProdCode(String p1) {
	}
}
