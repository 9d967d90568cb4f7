package com.milador.aic.common.exception;

/**
 * Checked exception of the base product; carries an optional error code beside its message.
 */
public class DataNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Null unless a constructor taking a code was used; callers must allow for a missing code.
	 */
	private String errorCode;

	public DataNotFoundException(String message) {
		super(message);
	}

	public DataNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the code and the second the message.
	 */
	public DataNotFoundException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public DataNotFoundException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
