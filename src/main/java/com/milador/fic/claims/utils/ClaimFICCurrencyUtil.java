package com.milador.fic.claims.utils;

import com.milador.fic.currency.FinanceAmount;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Currency helpers of claims: amounts in words and an amount in the claim and base currencies.
 */
public class ClaimFICCurrencyUtil {

	public static String homeCurrencyCode = FinanceAmount.HOME_CURRENCY;

	private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
			"Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};

	private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

	/**
	 * The amount in words, e.g. "Singapore Dollars One Hundred And Cents Fifty Only".
	 */
	public static String getAmountInWords(String currency, BigDecimal amount, String major, String minor) {
		// The amount is rounded half-up to 2 places before it is split. For example, 100.505
		// becomes 100 and 51 cents, which reads as major + " One Hundred And " + minor + " Fifty
		// One Only".
		BigDecimal value = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
		long whole = value.longValue();
		int cents = value.subtract(new BigDecimal(whole)).movePointRight(2).intValue();
		// A whole part of zero is written as "Zero". The cents part appears only when cents are
		// above zero.
		String words = major + " " + (whole == 0 ? "Zero" : words(whole));
		if (cents > 0) {
			words += " And " + minor + " " + words(cents);
		}
		return words + " Only";
	}

	/**
	 * The number is written recursively in groups, so 1234 gives "One Thousand Two Hundred Thirty
	 * Four". trim drops the trailing space when a remainder is zero, so 2000 gives "Two Thousand".
	 */
	private static String words(long n) {
		if (n < 20) {
			return ONES[(int) n];
		}
		if (n < 100) {
			return (TENS[(int) (n / 10)] + " " + ONES[(int) (n % 10)]).trim();
		}
		if (n < 1000) {
			return (ONES[(int) (n / 100)] + " Hundred " + words(n % 100)).trim();
		}
		if (n < 1000000) {
			return (words(n / 1000) + " Thousand " + words(n % 1000)).trim();
		}
		if (n < 1000000000) {
			return (words(n / 1000000) + " Million " + words(n % 1000000)).trim();
		}
		return (words(n / 1000000000) + " Billion " + words(n % 1000000000)).trim();
	}

	/**
	 * The amount in its own currency (key "ORG") and in the base currency at the given rate (key
	 * "BASE"), both rounded to 2 places. A blank rate counts as 1.
	 */
	public HashMap getMultiCurMap(BigDecimal amount, String currency, String rate, HashMap rates) {
		HashMap result = new HashMap();
		BigDecimal org = amount == null ? new BigDecimal(0) : amount;
		// A null amount counts as 0. A rate that is not a number throws NumberFormatException.
		BigDecimal exchangeRate = rate == null || rate.trim().length() == 0 ? new BigDecimal(1) : new BigDecimal(rate.trim());
		result.put("ORG", org.setScale(2, BigDecimal.ROUND_HALF_UP));
		// The unrounded amount is multiplied and then rounded. For example, 10.005 at rate "1.5"
		// gives ORG 10.01 and BASE 15.0075, which rounds to 15.01.
		result.put("BASE", org.multiply(exchangeRate).setScale(2, BigDecimal.ROUND_HALF_UP));
		return result;
	}
}
