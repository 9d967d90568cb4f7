package com.milador.fic.uw.bo;


import com.milador.fic.uw.mc.UnderWritingMC;
/**
 * Coverage Refresh BO of the underwriting base layer.
 */
public class CoverageRefreshBO {

	// uwgen-begin
	public CoverageRefreshBO(UnderWritingMC p1, boolean p2) {
	}

	public CoverageRefreshBO() {
	}
	// uwgen-end
}
