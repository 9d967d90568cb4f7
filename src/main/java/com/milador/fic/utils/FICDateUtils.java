package com.milador.fic.utils;

import java.text.SimpleDateFormat;

import java.util.Date;
/**
 * Date helpers of the base product: the parts of a date as numeric strings.
 */
public class FICDateUtils {

	/** Month of the date, "1" to "12". */
	public static String getMonth(java.sql.Date date) {
		// A new formatter per call, because SimpleDateFormat is not thread-safe. It uses the
		// default time zone.
		return new SimpleDateFormat("M").format(date);
	}

	/** Four-digit year of the date. */
	public static String getYear(java.sql.Date date) {
		return new SimpleDateFormat("yyyy").format(date);
	}

	/** Today, with the time of day. */
	public static Date getCurrentDate() {
		return new Date();
	}

	/** The date of a screen text "dd/MM/yyyy"; null for an empty text. */
	public static Date getUtilDate(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		try {
			// Parsing is lenient: 31/02/2020 rolls over to 02/03/2020 rather than failing.
			return new SimpleDateFormat("dd/MM/yyyy").parse(text.trim());
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException("Not a date dd/MM/yyyy: " + text, e);
		}
	}

	/** The current date and time in the given pattern. */
	public static String getFormattedDateTime(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** True when the to date is not before the from date. */
	public static boolean fromToDateValidation(Date fromDate, Date toDate) {
		// Equal dates pass. A null date on either side throws NullPointerException.
		return !toDate.before(fromDate);
	}

	/** The date as a screen text "dd/MM/yyyy"; null for a null date. */
	public static String formatDateToString(Date date) {
		return date == null ? null : new SimpleDateFormat("dd/MM/yyyy").format(date);
	}

	/** The screen date text "dd/MM/yyyy" moved on by the number of days (a number text). */
	public static String addDaysToDate(String date, String days) {
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTime(getUtilDate(date));
		// E.g. 28/02/2024 plus "2" gives 01/03/2024, and negative days go back. An empty date text
		// fails in setTime.
		calendar.add(java.util.Calendar.DATE, Integer.parseInt(days.trim()));
		return formatDateToString(calendar.getTime());
	}

	/**
	 * The date of a value that is a date already or a screen text (dd/MM/yyyy).
	 */
	public static Date getJavaUtilDate(Object value) {
		// Any other object goes through toString, so its text must read dd/MM/yyyy.
		return value instanceof Date ? (Date) value : value == null ? null : getUtilDate(value.toString());
	}

	/**
	 * The screen text (dd/MM/yyyy) of a stored yyyyMMdd date.
	 */
	public static Object proToJava(long proDate) {
		return com.milador.fic.auxmaster.utils.DateUtil.proToJava(proDate);
	}
}
