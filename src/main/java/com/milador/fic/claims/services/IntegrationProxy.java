package com.milador.fic.claims.services;


import com.milador.aic.common.APXCTXT;
/**
 * Integration Proxy of the underwriting base layer.
 */
public class IntegrationProxy {

	/**
	 * Whether the claim is registered (a claim header of that number exists).
	 */
	public boolean isValidClaim(APXCTXT apxCTXT, String claimNo) {
		// The claim is valid when the count query for its number returns more than zero.
		return ((Number) com.milador.fic.uw.utils.UnderWritingProxy.getMasterFileDao().findRow(
				"FICUW_SG_Master.count_ficc_s_chdr_mail", claimNo)).intValue() > 0;
	}
}
