package com.milador.fic.quot.exception;

/**
 * Thrown when the product of a quotation is not set up.
 */
public class QuotProductSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuotProductSetupException(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that led to it as the cause.
	 */
	public QuotProductSetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
