package com.milador.fic.uw.rb;

/**
 * Risk Block Helper of the underwriting base layer.
 */
public class RiskBlockHelper {

	public static boolean isParentLimitExceeded(String p1, int p2, long p3, long p4) {
		return false;
	}
}
