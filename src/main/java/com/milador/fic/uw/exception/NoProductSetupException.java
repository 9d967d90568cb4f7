package com.milador.fic.uw.exception;

/**
 * Checked exception of underwriting (no product setup exception); carries an optional error code beside its message.
 */
public class NoProductSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public NoProductSetupException(String message) {
		super(message);
	}

	public NoProductSetupException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the error code, the second the message; easy to swap
	 * unnoticed.
	 */
	public NoProductSetupException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * Null unless the two-string constructor was used.
	 */
	public String getErrorCode() {
		return errorCode;
	}
}
