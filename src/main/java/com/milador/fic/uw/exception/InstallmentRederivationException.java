package com.milador.fic.uw.exception;

/**
 * Checked exception of underwriting (installment rederivation exception); carries an optional error code beside its message.
 */
public class InstallmentRederivationException extends Exception {

	/**
	 * Fixed so that serialized forms stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String errorCode;

	public InstallmentRederivationException(String message) {
		super(message);
	}

	public InstallmentRederivationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With two strings the first is the error code and the second the message; swapping them still
	 * compiles.
	 */
	public InstallmentRederivationException(String errorCode, String message) {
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
