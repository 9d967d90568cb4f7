package com.milador.fic.ruleengine;

/**
 * Checked exception of the base product (Rule Engine Exception).
 */
public class RuleEngineException extends Exception {

	private static final long serialVersionUID = 1L;

	public RuleEngineException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, so the engine's own failure stays in the stack trace.
	 */
	public RuleEngineException(String message, Throwable cause) {
		super(message, cause);
	}
}
