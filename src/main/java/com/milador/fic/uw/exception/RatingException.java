package com.milador.fic.uw.exception;

/**
 * Checked exception of underwriting (rating exception); carries an optional error code beside its message.
 */
public class RatingException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public RatingException(String message) {
		super(message);
	}

	public RatingException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the error code, the second the message; easy to swap.
	 */
	public RatingException(String errorCode, String message) {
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
