package com.milador.fic.auxmaster.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date conversions between screen text (dd/MM/yyyy) and stored long values (yyyyMMdd).
 */
public class DateUtil {

	private static final String SCREEN_PATTERN = "dd/MM/yyyy";

	private static final String STORED_PATTERN = "yyyyMMdd";

	/**
	 * The stored long (yyyyMMdd) of a screen date; 0 when the text is empty or not a date.
	 */
	public static long javaToPro(String date) {
		Date parsed = getUtilDate(date);
		// Example: "05/03/2024" becomes 20240305.
		return parsed == null ? 0 : Long.parseLong(new SimpleDateFormat(STORED_PATTERN).format(parsed));
	}

	/**
	 * The screen text of a stored long date; "" for 0.
	 */
	public static String proToJava(long date) {
		// Zero and negative values give "" without any parsing.
		if (date <= 0) {
			return "";
		}
		try {
			// Example: 20240305 becomes "05/03/2024". This parse is lenient, so an out-of-range
			// month or day rolls over rather than failing.
			return new SimpleDateFormat(SCREEN_PATTERN).format(new SimpleDateFormat(STORED_PATTERN).parse(String.valueOf(date)));
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * The date of a screen text (dd/MM/yyyy); null when it is empty or not a date.
	 */
	public static Date getUtilDate(String date) {
		if (date == null || date.trim().length() == 0) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(SCREEN_PATTERN);
		// Strict parsing, so "31/02/2024" yields null instead of rolling into March.
		format.setLenient(false);
		try {
			return format.parse(date.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public static String convertDateToPattern(Date date, String pattern) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}
}
