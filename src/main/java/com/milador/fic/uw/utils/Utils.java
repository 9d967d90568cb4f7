/*
 * Shared underwriting helpers: finance-amount builders, day and age arithmetic from Calendar
 * fields, zero-padding, a database-backed number generator, amount formatting, and log and
 * file-name builders. Date formatting is handed on to DateUtils.
 */
package com.milador.fic.uw.utils;

import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.ArrayList;
import java.sql.Time;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.uw.vo.ErrorVO;
import java.util.GregorianCalendar;

/**
 * Underwriting helpers.
 */
public class Utils {

	public static final BigDecimal ZERO_DECIMAL = new BigDecimal(0);

	public static FinanceAmount createZeroFinanceAmount() {
		return new FinanceAmount(FinanceAmount.HOME_CURRENCY, BigDecimal.ONE, ZERO_DECIMAL);
	}

	public static FinanceAmount createFinanceAmount(String currency, BigDecimal exchangeRate, BigDecimal primeAmount) {
		return new FinanceAmount(currency, exchangeRate, primeAmount);
	}

	/** Whole calendar days from the first date to the second (negative when it lies before). */
	public static long getDaysBetween(Date from, Date to) {
		// Both dates become UTC midnight of their local calendar day, so the difference is whole
		// days whatever the times or a daylight-saving shift; 23:00 on one day to 01:00 on the
		// next gives 1.
		return (dayNumber(to) - dayNumber(from)) / (24L * 60 * 60 * 1000);
	}

	private static long dayNumber(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Date.UTC counts years from 1900, hence the subtraction; its month is zero-based, as
		// Calendar's is.
		return Date.UTC(cal.get(Calendar.YEAR) - 1900, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
	}

	/**
	 * The value as text, left-padded with zeros to the width (e.g. 3, 4 gives "0003").
	 */
	public static String prefixZeros(int value, int width) {
		StringBuffer text = new StringBuffer(String.valueOf(value));
		while (text.length() < width) {
			text.insert(0, '0');
		}
		return text.toString();
	}

	/**
	 * The next application number of a kind (batch id "FICB", dispatch numbers "POST" ...): the
	 * type followed by the next number of its series in FIC_APP_NUMGEN, six digits wide.
	 */
	public static synchronized String generateAppNumber(String numType, String subType) throws NumGenException {
		com.milador.fic.utils.dao.ApexBaseDAO dao = (com.milador.fic.utils.dao.ApexBaseDAO) com.milador.fic.utils.servicelocator.FICServiceLocator
				.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-Batch.xml", "batchDao");
		java.util.HashMap key = new java.util.HashMap();
		key.put("prefix", numType);
		key.put("series", subType);
		// No row updated means this prefix and series have no counter yet, so one is inserted; the
		// method is synchronized so calls in this JVM do not interleave between these statements.
		if (dao.update("FICUW_Setup.updateAppNumber", key) == 0) {
			dao.insert("FICUW_Setup.insertAppNumber", key);
		}
		Number next = (Number) dao.findRow("FICUW_Setup.selectAppNumber", key);
		// The number is at least six digits and longer numbers are shown in full: "FICB" with 42
		// gives "FICB000042".
		return numType + new java.text.DecimalFormat("000000").format(next.longValue());
	}

	/**
	 * An amount for display, e.g. "1234.5" as "1,234.50"; empty stays empty.
	 */
	public static String getNumberFormat(String amount) {
		// DecimalFormat rounds half-even with the default locale's symbols, so "1234.565" gives
		// "1,234.56"; non-numeric text makes BigDecimal throw NumberFormatException.
		return isEmpty(amount) ? "" : new java.text.DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()));
	}

	public static Date ZERO_DATE = new GregorianCalendar(1799, 11, 31).getTime();

	public static Time ZERO_TIME = new Time(0);

	public static String formatDateToString(Date date) {
		return DateUtils.dateToString(date);
	}

	public static String formatDateToString(Date date, String pattern) {
		return DateUtils.convertDateToPattern(date, pattern);
	}

	public static Date formatStringToDate(String date) {
		return DateUtils.getUtilDate(date);
	}

	public static int getAge(Date dateOfBirth) {
		if (dateOfBirth == null) {
			return 0;
		}
		Calendar dob = Calendar.getInstance();
		dob.setTime(dateOfBirth);
		Calendar now = Calendar.getInstance();
		int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
		// The year difference drops by one while this year's birthday is still ahead: for someone
		// born on 15 June, it is one less on 14 June.
		if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
				&& now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
			age--;
		}
		return age;
	}

	/** The DocFlow servers as DFClientProxy takes them: the system property, else the configured value. */
	public static String getDfPrimaryServer() {
		// The configured value is read even when the system property is set, because Java
		// evaluates the default argument first.
		return System.getProperty("fa.dfprimary", FICConfigUtils.getConfigProp("FA", "fa.dfprimary"));
	}

	public static String getDfSecondaryServer() {
		return System.getProperty("fa.dfsecondary", FICConfigUtils.getConfigProp("FA", "fa.dfsecondary"));
	}

	public static String getLogMessage(String a, String b) {
		return a + " : " + b;
	}

	public static String getLogMessage(String a, String b, String c) {
		return a + " : " + b + " : " + c;
	}

	public static String getLogMessage(String a, String b, String c, String d) {
		return a + " : " + b + " : " + c + " : " + d;
	}

	public static String getStrFileName(String userId, String reportType, String extension) {
		// The millisecond time keeps one user's report names apart; the extension is appended as
		// given, so it carries its own dot, e.g. ".pdf".
		return userId + "_" + reportType + "_" + System.currentTimeMillis() + extension;
	}

	public static FinanceAmount getZeroFA(String currency) {
		return new FinanceAmount(currency, BigDecimal.ONE, ZERO_DECIMAL);
	}

	public static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isFatalErrorObject(ArrayList errors) {
		if (errors != null) {
			for (int i = 0; i < errors.size(); i++) {
				// Each element must be an ErrorVO; the first fatal one ends the scan, and a null
				// or empty list gives false.
				if (((ErrorVO) errors.get(i)).isFatal()) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isNotEmpty(String text) {
		return !isEmpty(text);
	}
}
