package com.milador.fic.claims.services;


import com.milador.aic.common.APXCTXT;
/**
 * Integration Proxy of the underwriting base layer.
 */
public class IntegrationProxy {

	// uwgen-begin
	public boolean isValidClaim(APXCTXT p1, String p2) {
		return false;
	}
	// uwgen-end
}
