package com.milador.aic.common.exception;

/**
 * Checked exception of the base product; carries an optional error code beside its message.
 */
public class ClaimsException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Null unless a constructor taking a code was used; callers must allow for a missing code.
	 */
	private String errorCode;

	public ClaimsException(String message) {
		super(message);
	}

	public ClaimsException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the code and the second the message.
	 */
	public ClaimsException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public ClaimsException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
