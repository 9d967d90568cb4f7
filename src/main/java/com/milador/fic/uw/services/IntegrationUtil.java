package com.milador.fic.uw.services;

import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;

/**
 * Integration Util of the underwriting base layer.
 */
public class IntegrationUtil {

	/**
	 * The values go to FinanceAmount in its constructor's order: currency, rate, then amount.
	 */
	public static FinanceAmount createFinanceAmount(String currency, BigDecimal rate, BigDecimal amount) {
		return new FinanceAmount(currency, rate, amount);
	}
}
