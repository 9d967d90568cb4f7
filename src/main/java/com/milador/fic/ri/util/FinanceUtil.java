package com.milador.fic.ri.util;

import java.math.BigDecimal;

/**
 * Money arithmetic of the RI module.
 */
public class FinanceUtil {

	/**
	 * The share of an amount at a percentage, rounded to 2 places; null counts as zero.
	 */
	public static BigDecimal computeShareValue(BigDecimal amount, BigDecimal percent) {
		if (amount == null || percent == null) {
			return BigDecimal.ZERO;
		}
		// E.g. 10.05 at 50 gives 502.50 / 100 = 5.025, which rounds half up to 5.03.
		return amount.multiply(percent).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
	}
}
