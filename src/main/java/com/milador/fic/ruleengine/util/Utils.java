package com.milador.fic.ruleengine.util;

/**
 * Value checks of the rule engine.
 */
public class Utils {

	/** True when the value is null or blank. */
	public static boolean isEmpty(String value) {
		// trim() drops only characters up to space, so other whitespace counts as content.
		return value == null || value.trim().length() == 0;
	}
}
