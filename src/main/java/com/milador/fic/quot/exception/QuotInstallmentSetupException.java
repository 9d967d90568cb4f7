package com.milador.fic.quot.exception;

/**
 * Thrown when the installment plan of a quotation is not set up.
 */
public class QuotInstallmentSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuotInstallmentSetupException(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that led to it as the cause.
	 */
	public QuotInstallmentSetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
