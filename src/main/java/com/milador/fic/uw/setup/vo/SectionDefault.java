package com.milador.fic.uw.setup.vo;

/**
 * Section Default of the underwriting base layer.
 */
public class SectionDefault {

	// uwgen-begin
	public void setCoverageLevel(String p1) {
	}

	public void setProdCode(String p1) {
	}
	// uwgen-end
}
