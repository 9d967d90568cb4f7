package com.milador.fic.currency;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.exception.RefreshException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * An amount in a currency with its exchange rate and base amount.
 */
public class FinanceAmount implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The home (base) currency of the company. */
	public static final String HOME_CURRENCY = "SGD";

	/** The context of the base lookups (currencies, codes, system file). */
	public static final String COMMON_CONTEXT = "com/milador/fic/resource/applicationContext-FIC-Common.xml";

	private String primeCurrency;

	/**
	 * With these defaults a bare instance is a zero amount at rate one, so add and negate work on
	 * it.
	 */
	private BigDecimal exchangeRate = BigDecimal.ONE;

	private BigDecimal primeAmount = BigDecimal.ZERO;

	private BigDecimal baseAmount = BigDecimal.ZERO;

	public FinanceAmount() {
	}

	/**
	 * The base amount is the prime amount (zero when none is given) times the rate, rounded to 2 places.
	 */
	public FinanceAmount(String primeCurrency, BigDecimal exchangeRate, BigDecimal primeAmount) {
		this.primeCurrency = primeCurrency;
		this.exchangeRate = exchangeRate;
		// A null prime amount becomes zero, so the multiply below has a value to work on.
		this.primeAmount = primeAmount == null ? BigDecimal.ZERO : primeAmount;
		// Example: 100.005 at rate 1.2 gives 120.006, which rounds half-up to 120.01.
		this.baseAmount = this.primeAmount.multiply(exchangeRate).setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	public BigDecimal getPrimeAmount() {
		return primeAmount;
	}

	/**
	 * Setting the prime amount does not recompute the base amount.
	 */
	public void setPrimeAmount(BigDecimal primeAmount) {
		this.primeAmount = primeAmount;
	}

	public BigDecimal getBaseAmount() {
		return baseAmount;
	}

	/**
	 * Setting the base amount does not touch the prime amount or the rate.
	 */
	public void setBaseAmount(BigDecimal baseAmount) {
		this.baseAmount = baseAmount;
	}

	public String getFormattedPrimeAmount() {
		return formatAmount(primeAmount);
	}

	public String getFormattedBaseAmount() {
		return formatAmount(baseAmount);
	}

	public boolean isZero() {
		// A null prime amount, which setPrimeAmount(null) can leave, counts as zero.
		return primeAmount == null || primeAmount.signum() == 0;
	}

	private static String formatAmount(BigDecimal amount) {
		// A new DecimalFormat is made on each call because the class is not thread-safe. Example:
		// 1234567.5 gives "1,234,567.50", and null gives an empty string.
		return amount == null ? "" : new DecimalFormat("#,##0.00").format(amount);
	}

	/**
	 * Description of a currency code from the currency master; " " when there is none.
	 */
	public static String getCurrencyDescription(String currCode, APXCTXT apxCTXT) throws RefreshException {
		try {
			String desc = (String) commonDAO().findRow("FIC_Common.selectCurrencyDesc", currCode);
			// A single space stands for a missing description.
			return desc == null ? " " : desc;
		} catch (RuntimeException e) {
			throw new RefreshException("Currency description of " + currCode + " could not be read", e);
		}
	}

	/** Today's exchange rate of the currency to the home currency. */
	public static BigDecimal getExchangeRateForCurrency(String currCode) {
		// Uses the current date and time of this JVM.
		return getExchangeRateForCurrencyAsOf(currCode, new Date());
	}

	/** The exchange rate of the currency in force on the given date. */
	public static BigDecimal getExchangeRateForCurrencyAsOf(String currCode, Date asOf) {
		Map param = new HashMap();
		param.put("currCode", currCode);
		param.put("asOfDate", asOf);
		BigDecimal rate = (BigDecimal) commonDAO().findRow("FIC_Common.selectExchangeRateAsOf", param);
		// A missing rate fails instead of defaulting to one, so no amount is converted at a rate
		// of one by accident.
		if (rate == null) {
			throw new FASystemException("No exchange rate for currency " + currCode + " as of " + asOf);
		}
		return rate;
	}

	/** The DAO of the base lookups. */
	public static ApexBaseDAO commonDAO() {
		// The DAO is looked up from the locator on each call and kept in no field.
		return (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(COMMON_CONTEXT, "CommonDAO");
	}

	public String getPrimeCurrency() {
		return primeCurrency;
	}

	public void setPrimeCurrency(String primeCurrency) {
		this.primeCurrency = primeCurrency;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	/** Marks the base amount as set by hand rather than from the rate (nothing recomputes it). */
	public void setIsBaseOverwritten(boolean isBaseOverwritten) {
		this.baseOverwritten = isBaseOverwritten;
	}

	private boolean baseOverwritten;

	/** A copy of this amount. */
	public Object clone() {
		// The BigDecimal values are immutable, so sharing them gives an independent copy.
		FinanceAmount copy = new FinanceAmount();
		copy.primeCurrency = primeCurrency;
		copy.exchangeRate = exchangeRate;
		copy.primeAmount = primeAmount;
		copy.baseAmount = baseAmount;
		copy.baseOverwritten = baseOverwritten;
		return copy;
	}

	/** Adds the other amount to this one (prime and base); returns this amount. */
	public FinanceAmount add(FinanceAmount other) {
		if (other != null) {
			// Adds in place. The currency and rate of this amount stay as they are.
			primeAmount = primeAmount.add(other.getPrimeAmount());
			baseAmount = baseAmount.add(other.getBaseAmount());
		}
		return this;
	}

	/** This amount less the other, as a new amount. */
	public FinanceAmount subtract(FinanceAmount other) {
		// Unlike add and negate, this leaves the receiver unchanged and works on a copy.
		FinanceAmount result = (FinanceAmount) clone();
		result.primeAmount = primeAmount.subtract(other.getPrimeAmount());
		result.baseAmount = baseAmount.subtract(other.getBaseAmount());
		return result;
	}

	/** Turns the sign of this amount (prime and base); returns this amount. */
	public FinanceAmount negate() {
		// Changes this instance in place.
		primeAmount = primeAmount.negate();
		baseAmount = baseAmount.negate();
		return this;
	}

	public boolean isNegative() {
		return primeAmount != null && primeAmount.signum() < 0;
	}

	/** The sign of the prime amount. */
	public int signum() {
		return primeAmount == null ? 0 : primeAmount.signum();
	}

	/** The currency's details: CURRENCY_DESCRIPTION. */
	public static Map getCurrencyDetails(String currCode, APXCTXT apxCTXT) {
		HashMap details = new HashMap();
		try {
			details.put("CURRENCY_DESCRIPTION", getCurrencyDescription(currCode, apxCTXT));
		} catch (RefreshException e) {
			// The checked exception is wrapped in an unchecked one for callers of this map.
			throw new FASystemException(e.getMessage(), e);
		}
		return details;
	}

	/** Compares the base amounts. */
	public int compareTo(FinanceAmount other) {
		// Orders by base amount, so amounts in different currencies compare in home-currency
		// terms.
		return baseAmount.compareTo(other.getBaseAmount());
	}

	/**
	 * Compares the prime amount, not the base amount that the other overload uses.
	 */
	public int compareTo(BigDecimal amount) {
		return getPrimeAmount().compareTo(amount);
	}

	/**
	 * The same base amount in another currency at the given exchange rate.
	 */
	public FinanceAmount convert(String currency, BigDecimal exchangeRate) {
		BigDecimal base = getBaseAmount() == null ? BigDecimal.ZERO : getBaseAmount();
		// A null or zero rate keeps the base as the prime at rate one, which avoids a division by
		// zero. Example: base 120.00 at rate 1.5 gives prime 80.00.
		BigDecimal prime = exchangeRate == null || exchangeRate.signum() == 0 ? base
				: base.divide(exchangeRate, 2, java.math.RoundingMode.HALF_UP);
		// The constructor recomputes the base from the rounded prime, so it can drift: base 100.00
		// at rate 3 gives prime 33.33 and base 99.99.
		return new FinanceAmount(currency, exchangeRate == null || exchangeRate.signum() == 0 ? BigDecimal.ONE : exchangeRate, prime);
	}

	public static FinanceAmount getZeroFinanceAmount() {
		// Zero in the home currency at rate one.
		return new FinanceAmount(HOME_CURRENCY, BigDecimal.ONE, BigDecimal.ZERO);
	}
}
