package com.milador.aic.common.exception;

/**
 * Checked exception of the base product; carries an optional error code beside its message.
 */
public class AccAdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Null unless a constructor taking a code was used; callers must allow for a missing code.
	 */
	private String errorCode;

	public AccAdapterException(String message) {
		super(message);
	}

	public AccAdapterException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the code and the second the message.
	 */
	public AccAdapterException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public AccAdapterException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
