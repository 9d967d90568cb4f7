package com.milador.fic.quot.services;

import com.milador.aic.common.APXCTXT;

/**
 * Integration Proxy of the underwriting base layer.
 */
public class IntegrationProxy {

	/**
	 * The quotation integration service: a quotation is valid when its number, endorsement and
	 * option exist in the quotation master.
	 */
	public static IntegrationService getIntegrationService() {
		// Each call returns a new instance, and that instance holds no state.
		return new IntegrationService() {
			public boolean isValidQuotationNo(String quotNo, String quotEndtNo, String quotOptNo) {
				java.util.HashMap key = new java.util.HashMap();
				key.put("quotNo", quotNo);
				key.put("quotEndtNo", quotEndtNo);
				key.put("quotOptNo", quotOptNo);
				// The statement returns a count as a Number. Any count above zero means the
				// quotation exists, and a null result throws.
				return ((Number) com.milador.fic.uw.utils.UnderWritingProxy.getMasterFileDao().findRow(
						"FICUW_SG_Master.count_ficq_m_quot_mail", key)).intValue() > 0;
			}
		};
	}

	public boolean isValidClaim(APXCTXT apxCTXT, String claimNo) {
		return false;
	}
}
