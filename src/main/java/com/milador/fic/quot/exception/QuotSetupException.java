package com.milador.fic.quot.exception;

/**
 * Thrown when the quotation setup cannot be read.
 */
public class QuotSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuotSetupException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying read failure as the cause.
	 */
	public QuotSetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
