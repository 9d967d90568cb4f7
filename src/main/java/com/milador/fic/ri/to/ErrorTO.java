/*
 * Records one error or warning of the outward process: its code, severity, the process state and
 * key it belongs to, and whether it is a warning.
 */
package com.milador.fic.ri.to;

import java.io.Serializable;

/**
 * One error or warning of the outward process of a risk block.
 */
public class ErrorTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorCode;
	/**
	 * Severity is an int that starts at 0, and processState starts as the char zero; no range is
	 * checked on either.
	 */
	private int errorSeverity;
	private char processState;
	private String processKey;
	/**
	 * False until set, so a new ErrorTO reads as not a warning.
	 */
	private boolean warning;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorSeverity() {
		return errorSeverity;
	}

	public void setErrorSeverity(int errorSeverity) {
		this.errorSeverity = errorSeverity;
	}

	public char getProcessState() {
		return processState;
	}

	public void setProcessState(char processState) {
		this.processState = processState;
	}

	public String getProcessKey() {
		return processKey;
	}

	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	public boolean isWarning() {
		return warning;
	}

	public void setWarning(boolean warning) {
		this.warning = warning;
	}
}
