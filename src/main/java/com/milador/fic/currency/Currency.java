package com.milador.fic.currency;

import java.util.HashMap;
import java.util.Map;

/**
 * Currency helpers.
 */
public class Currency {

	/**
	 * The words of a currency's major and minor units, under keys "major" and "minor".
	 */
	public static Map getAmountInWordsFormat(String currencyCode) {
		Map format = new HashMap();
		// Only SGD has a worded name; any other code is used as its own major-unit word.
		format.put("major", "SGD".equals(currencyCode) ? "Singapore Dollars" : currencyCode);
		format.put("minor", "Cents");
		return format;
	}
}
