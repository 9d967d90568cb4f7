package com.milador.fic.quot.services;

import java.math.BigDecimal;
import com.milador.fic.currency.FinanceAmount;

/**
 * Constants shared by the quotation value objects and their integration with underwriting.
 */
public class IntegrationUtil {

	/**
	 * Built from "0", so its scale is 0 and toString gives "0".
	 */
	public static final BigDecimal ZERO_DECIMAL = new BigDecimal("0");

	public static FinanceAmount createFinanceAmount(String currency, BigDecimal rate, BigDecimal amount) {
		return new FinanceAmount(currency, rate, amount);
	}

	/** A zero amount, as the quotation keeps its amounts (a plain number). */
	public static String createZeroFinanceAmount() {
		// Returns text, not a FinanceAmount, because quotation amounts are kept as plain numbers.
		return ZERO_DECIMAL.toString();
	}
}
