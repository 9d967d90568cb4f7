package com.milador.fic.uw.exception;

/**
 * Checked exception of underwriting (no coverage setup exception); carries an optional error code beside its message.
 */
public class NoCoverageSetupException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public NoCoverageSetupException(String message) {
		super(message);
	}

	public NoCoverageSetupException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the error code and the second the message; both take String.
	 */
	public NoCoverageSetupException(String errorCode, String message) {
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
