package com.milador.fic.uw.factory;

import com.milador.ficsg.uw.mc.SGUnderWritingMC;
import com.milador.fic.uw.mc.UnderWritingMC;

/**
 * Refresh UWVisitor of the underwriting base layer.
 */
public class RefreshUWVisitor {

	public RefreshUWVisitor(UnderWritingMC p1, boolean p2) {
	}

	public RefreshUWVisitor() {
	}

	public void setOUnderWritingMC(SGUnderWritingMC p1) {
	}
}
