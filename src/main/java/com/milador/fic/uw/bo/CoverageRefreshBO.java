package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;

/**
 * Coverage Refresh BO of the underwriting base layer.
 */
public class CoverageRefreshBO {

	/**
	 * Neither constructor keeps its arguments.
	 */
	public CoverageRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh) {
	}

	public CoverageRefreshBO() {
	}
}
