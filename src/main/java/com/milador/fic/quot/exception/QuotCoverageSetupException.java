package com.milador.fic.quot.exception;

/**
 * Thrown when a coverage of a quotation is not set up.
 */
public class QuotCoverageSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuotCoverageSetupException(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that led to it as the cause.
	 */
	public QuotCoverageSetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
