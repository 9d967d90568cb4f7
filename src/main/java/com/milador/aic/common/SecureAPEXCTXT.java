package com.milador.aic.common;

/**
 * The system's own context, used where a job runs on behalf of the program rather than a user
 * (document call-backs, batches).
 */
public class SecureAPEXCTXT extends APXCTXT {

	/**
	 * Adds no fields; it differs from APXCTXT only by its type.
	 */
	private static final long serialVersionUID = 1L;
}
