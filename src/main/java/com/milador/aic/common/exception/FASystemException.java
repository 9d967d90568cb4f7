package com.milador.aic.common.exception;

/**
 * Unchecked exception for a system fault (database, configuration); carries an optional error
 * code beside its message.
 */
public class FASystemException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Null unless a constructor taking a code was used.
	 */
	private String errorCode;

	/**
	 * Unchecked, so createGLEntry's catch of RuntimeException turns one thrown inside it into an
	 * AccAdapterException.
	 */
	public FASystemException(String message) {
		super(message);
	}

	public FASystemException(String message, Throwable cause) {
		super(message, cause);
	}

	public FASystemException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public FASystemException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
