package com.milador.fic.uw.factory;

import com.milador.ficsg.uw.mc.SGUnderWritingMC;

/**
 * Rating UWVisitor of the underwriting base layer.
 */
public class RatingUWVisitor {

	public void setOUnderWritingMC(SGUnderWritingMC p1) {
	}

	public void setRatingFlag(String p1) {
	}
}
