package com.milador.ficsg.claims.utils;

import com.milador.fic.auxmaster.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the SG claims: day differences, weekends and conversions.
 */
public class ClaimDateUtils {

	private static final long DAY = 24L * 60 * 60 * 1000;

	/**
	 * Days between the two dates, both counted, in whichever order they are given; 0 when either
	 * is null.
	 */
	public static long dateDiff(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return 0;
		}
		// Example: the same day gives 1, and the 1st to the 3rd gives 3, in either order.
		return Math.abs(dayStart(date2) - dayStart(date1)) / DAY + 1;
	}

	/**
	 * Saturdays and Sundays between the two dates, both counted; 0 when either is null.
	 */
	public static long weekEndsCount(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return 0;
		}
		// Swapping makes the loop below always run forward.
		if (date1.after(date2)) {
			return weekEndsCount(date2, date1);
		}
		long count = 0;
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(dayStart(date1));
		long end = dayStart(date2);
		while (day.getTimeInMillis() <= end) {
			int weekDay = day.get(Calendar.DAY_OF_WEEK);
			if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
				count++;
			}
			day.add(Calendar.DATE, 1);
		}
		return count;
	}

	public static Date getUtilDate(String date) {
		return DateUtil.getUtilDate(date);
	}

	public static String convertDateToPattern(Date date, String pattern) {
		return DateUtil.convertDateToPattern(date, pattern);
	}

	/**
	 * Always formats as dd/MM/yyyy, whatever the caller's locale.
	 */
	public static String dateToString(Date date) {
		return DateUtil.convertDateToPattern(date, "dd/MM/yyyy");
	}

	public static String proToJava(long date) {
		return DateUtil.proToJava(date);
	}

	private static long dayStart(Date date) {
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		// Adding the DST offset makes a summer midnight and a winter midnight differ by whole
		// days, so the division by DAY does not drop a day across a clock change.
		return day.getTimeInMillis() + day.get(Calendar.DST_OFFSET);
	}
}
