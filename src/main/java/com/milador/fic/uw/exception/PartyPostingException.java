package com.milador.fic.uw.exception;

/**
 * Checked exception of underwriting (party posting exception); carries an optional error code beside its message.
 */
public class PartyPostingException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public PartyPostingException(String message) {
		super(message);
	}

	public PartyPostingException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the error code, the second the message; easy to swap
	 * unnoticed.
	 */
	public PartyPostingException(String errorCode, String message) {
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
