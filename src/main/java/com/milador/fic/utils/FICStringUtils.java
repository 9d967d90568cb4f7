package com.milador.fic.utils;

/**
 * String helpers.
 */
public class FICStringUtils {

	/** True when the value holds other than blanks. */
	public static boolean isNotEmpty(String value) {
		return value != null && value.trim().length() > 0;
	}

	/** True when the value is null or holds only blanks. */
	public static boolean isNullOrEmpty(String value) {
		// The exact negation of isNotEmpty; both treat a value of only blanks as empty.
		return value == null || value.trim().length() == 0;
	}
}
