package com.milador.ficsg.utils;

import com.milador.fic.party.vo.PartyVO;
import java.util.Date;
import java.sql.Time;
import java.util.GregorianCalendar;

/**
 * Utils of the underwriting base layer.
 */
public class Utils {

	/** True when the value is null or holds only blanks. */
	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	/** Zero, for amounts not yet set. */
	public static final java.math.BigDecimal ZERO_DECIMAL = java.math.BigDecimal.ZERO;

	/** The party of that code (with its name and alias); null when there is none. */
	public static PartyVO getPartyVO(String partyCode) {
		return com.milador.fic.acnt.common.ficinterface.PartyProxy.getPartyDetails(partyCode, null);
	}

	/** The age in whole years, today, of a person born on the date. */
	public static int getAge(Date dateOfBirth) {
		// dateOfBirth must not be null, because Calendar.setTime reads the date it is given.
		java.util.Calendar birth = java.util.Calendar.getInstance();
		birth.setTime(dateOfBirth);
		java.util.Calendar today = java.util.Calendar.getInstance();
		int age = today.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR);
		// One is subtracted while this year's birthday is still ahead. For example, a year
		// difference of 34 with the birthday five days away gives 33, and on the birthday itself
		// it gives 34.
		if (today.get(java.util.Calendar.MONTH) < birth.get(java.util.Calendar.MONTH)
				|| (today.get(java.util.Calendar.MONTH) == birth.get(java.util.Calendar.MONTH)
						&& today.get(java.util.Calendar.DAY_OF_MONTH) < birth.get(java.util.Calendar.DAY_OF_MONTH))) {
			age--;
		}
		return age;
	}

	/** True when the value holds other than blanks. */
	public static boolean isNotEmpty(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * GregorianCalendar months count from zero, so 11 is December; this is midnight of 31 December
	 * 1799 in the default time zone.
	 */
	public static Date ZERO_DATE = new GregorianCalendar(1799, 11, 31).getTime();

	/**
	 * Time(0) is the epoch instant, so its displayed time-of-day depends on the default time zone
	 * and is 00:00 only in UTC.
	 */
	public static Time ZERO_TIME = new Time(0);

	/**
	 * "Y" when the intermediary of that code is a broker, else "N": of the party roles the
	 * intermediaries are agents (AGT) and agencies (AGY), and an agency is the firm that places the
	 * business (the broker).
	 */
	public static String getBrokerFlag(String intermediaryCode) {
		// A blank code skips the lookup and yields "N", as does a code with no party.
		com.milador.fic.party.to.PartyTO party = isEmpty(intermediaryCode) ? null
				: com.milador.fic.party.frm.CommonPartyFactory.getInstance().getRoleDAO().findParty(intermediaryCode);
		return party != null && "AGY".equals(party.getRole()) ? "Y" : "N";
	}

	public String getLogMessage(String message, String value1, String value2) {
		return null;
	}

	/** The day of the date at midnight; null stays null. */
	public static Date removeTimePart(Date date) {
		if (date == null) {
			return null;
		}
		// Midnight is taken in the JVM default time zone, so the result depends on that setting.
		java.util.Calendar day = java.util.Calendar.getInstance();
		day.setTime(date);
		day.set(java.util.Calendar.HOUR_OF_DAY, 0);
		day.set(java.util.Calendar.MINUTE, 0);
		day.set(java.util.Calendar.SECOND, 0);
		day.set(java.util.Calendar.MILLISECOND, 0);
		return day.getTime();
	}
}
