package com.milador.fic.uw.services.claims;

/**
 * Entry of claims into underwriting services.
 */
public class ClaimsProxy {

	/**
	 * The underwriting service that claims use (policy look-ups).
	 */
	public static ClaimsService getClaimsService() {
		// Each call returns a new service; ClaimsService has no fields, so instances are
		// interchangeable.
		return new ClaimsService();
	}
}
