package com.milador.fic.quot.utils;

/**
 * Small helpers of the quotation module.
 */
public class QuotUtil {

	/** The value padded with leading zeros to the width: prefixZeros(4, 3) is "004". */
	public static String prefixZeros(int value, int width) {
		StringBuffer text = new StringBuffer(String.valueOf(value));
		while (text.length() < width) {
			text.insert(0, '0');
		}
		return text.toString();
	}

	/** A log line of a message and three values. */
	public static String getLogMessage(String message, String value1, String value2, String value3) {
		return message + " " + value1 + " , " + value2 + " , " + value3;
	}
}
