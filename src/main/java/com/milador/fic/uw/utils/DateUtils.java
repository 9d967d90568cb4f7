package com.milador.fic.uw.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date conversions of the screens: dates are shown and entered as "dd/MM/yyyy".
 */
public class DateUtils {

	public static final String DATE_FORMAT = "dd/MM/yyyy";

	/** Parses "dd/MM/yyyy" (single-digit day or month allowed); null for empty or bad input. */
	public static Date getUtilDate(String strDate) {
		if (strDate == null || strDate.trim().length() == 0) {
			return null;
		}
		// A new format per call, because SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		// Non-lenient, so day 31 of February gives null instead of rolling into March.
		format.setLenient(false);
		try {
			return format.parse(strDate.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public static String dateToString(Date date) {
		return date == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	/** The empty date: 1 January 1900. */
	public static Date getEmptyDate() {
		return getUtilDate("01/01/1900");
	}

	public static String convertDateToPattern(Date date, String pattern) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}

	/** The whole days between the two dates, counted positive whichever comes first. */
	public static int dateDiff(Date from, Date to) {
		TimeZone zone = TimeZone.getDefault();
		// Each time is shifted by its own local offset, so a daylight-saving change does not cut a
		// day short. Part days are dropped, e.g. 23 hours gives 0.
		long span = (to.getTime() + zone.getOffset(to.getTime())) - (from.getTime() + zone.getOffset(from.getTime()));
		return (int) Math.abs(span / (24L * 60 * 60 * 1000));
	}

	public static Date getCurrentDate() {
		return new Date();
	}

	public static String getFormattedDateString(Date date) {
		return dateToString(date);
	}

	public static String getFormattedDateString(String date) {
		// a stored yyyyMMdd text is shown as dd/MM/yyyy; screen text is kept as it is
		if (date != null && date.trim().matches("\\d{8}")) {
			return proToJava(Long.parseLong(date.trim()));
		}
		return date == null ? "" : date.trim();
	}

	public static String getFormattedDateStringSizeEight(String date) {
		Date parsed = getUtilDate(date);
		return parsed == null ? "" : new SimpleDateFormat("yyyyMMdd").format(parsed);
	}

	public static long javaToPro(Date date) {
		// A null date gives 0, and proToDate reads 0 or less back as no date.
		return date == null ? 0 : Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(date));
	}

	public static long javaToPro(String date) {
		return javaToPro(getUtilDate(date));
	}

	private static Date proToDate(long proDate) {
		if (proDate <= 0) {
			return null;
		}
		try {
			return new SimpleDateFormat("yyyyMMdd").parse(String.valueOf(proDate));
		} catch (ParseException e) {
			return null;
		}
	}

	public static String proToJava(long proDate) {
		return dateToString(proToDate(proDate));
	}

	/**
	 * An int argument picks this overload, which returns a Date. A long argument returns text.
	 */
	public static Date proToJava(int proDate) {
		return proToDate(proDate);
	}
}
