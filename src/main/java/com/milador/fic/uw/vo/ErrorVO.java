package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One message raised on a policy element: its message key, whether it stops the work (fatal)
 * and the values that fill the message.
 */
public class ErrorVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorCode;
	private boolean fatal;
	private HashMap params;

	/**
	 * The fields are fixed once built. The params map is kept as given and may be null, and the
	 * caller can still change its entries.
	 */
	public ErrorVO(String errorCode, boolean fatal, HashMap params) {
		this.errorCode = errorCode;
		this.fatal = fatal;
		this.params = params;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public boolean isFatal() {
		return fatal;
	}

	public HashMap getParams() {
		return params;
	}
}
