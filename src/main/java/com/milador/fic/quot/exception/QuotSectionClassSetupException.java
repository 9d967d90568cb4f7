package com.milador.fic.quot.exception;

/**
 * Thrown when a section class of a quotation is not set up.
 */
public class QuotSectionClassSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuotSectionClassSetupException(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that led to it as the cause.
	 */
	public QuotSectionClassSetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
