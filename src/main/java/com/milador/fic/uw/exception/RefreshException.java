package com.milador.fic.uw.exception;

/**
 * Checked exception raised when a code description or setup value cannot be refreshed from the
 * database.
 */
public class RefreshException extends Exception {

	private static final long serialVersionUID = 1L;

	public RefreshException(String message) {
		super(message);
	}

	public RefreshException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * There is no separate id field, so the message itself serves as the id.
	 */
	public String getMsgid() {
		return getMessage();
	}
}
