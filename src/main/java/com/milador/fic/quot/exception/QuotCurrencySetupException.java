package com.milador.fic.quot.exception;

/**
 * Thrown when a currency of a quotation is not set up.
 */
public class QuotCurrencySetupException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuotCurrencySetupException(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that led to it as the cause.
	 */
	public QuotCurrencySetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
