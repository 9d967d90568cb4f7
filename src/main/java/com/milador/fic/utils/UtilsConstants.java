package com.milador.fic.utils;

import java.math.BigDecimal;

/**
 * Constants shared by the modules.
 */
public class UtilsConstants {

	/**
	 * The same object as BigDecimal.ZERO, with scale 0, so equals() is false against 0.00.
	 */
	public static final BigDecimal EMPTY_ZERO = BigDecimal.ZERO;

	public static final BigDecimal HUNDRED = new BigDecimal(100);

	/** The date pattern that reports print dates with. */
	public static final String DEFAULT_DATE = "dd/MM/yyyy";
}
