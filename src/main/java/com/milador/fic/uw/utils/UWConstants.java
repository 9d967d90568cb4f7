package com.milador.fic.uw.utils;

import java.math.BigDecimal;
import java.util.Date;

/**
 * UWConstants of the underwriting base layer.
 */
public class UWConstants {

	/** The date pattern of the screens. */
	public static String DATE_FORMAT = "dd/MM/yyyy";

	/**
	 * Public and not final, so any code can reassign it.
	 */
	public static BigDecimal BIGDECIMAL_ZERO = BigDecimal.ZERO;

	/** The date stored for "no date" (as the SG constants of the other modules). */
	public static Date DEFAULT_ORACLE_DATE = new java.util.GregorianCalendar(1799, 11, 31).getTime();
}
