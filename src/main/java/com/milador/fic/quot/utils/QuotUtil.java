package com.milador.fic.quot.utils;

/**
 * Small helpers of the quotation module.
 */
public class QuotUtil {

	/** The value padded with leading zeros to the width: prefixZeros(4, 3) is "004". */
	public static String prefixZeros(int value, int width) {
		StringBuffer text = new StringBuffer(String.valueOf(value));
		// A value as wide as the width, or wider, is returned unpadded: prefixZeros(1234, 3) is
		// "1234".
		while (text.length() < width) {
			text.insert(0, '0');
		}
		return text.toString();
	}

	/** The sequence number after the highest seqNo among the rows (beans with a seqNo property). */
	public static int nextSeqNo(java.util.Collection rows) {
		int max = 0;
		for (java.util.Iterator it = rows.iterator(); it.hasNext();) {
			Object seq = new org.springframework.beans.BeanWrapperImpl(it.next()).getPropertyValue("seqNo");
			// A null or blank seqNo is skipped, and a non-numeric one throws
			// NumberFormatException. An empty collection gives 1.
			if (seq != null && String.valueOf(seq).trim().length() > 0) {
				max = Math.max(max, Integer.parseInt(String.valueOf(seq).trim()));
			}
		}
		return max + 1;
	}

	/** A log line of a message and three values. */
	public static String getLogMessage(String message, String value1, String value2, String value3) {
		return message + " " + value1 + " , " + value2 + " , " + value3;
	}
}
