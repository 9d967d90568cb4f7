package com.milador.fic.quot.services;

import java.util.Date;

/**
 * Integration Service of the underwriting base layer.
 */
public interface IntegrationService {

	/**
	 * True when the number, endorsement and option together name an existing quotation.
	 */
	boolean isValidQuotationNo(String quotNo, String quotEndtNo, String quotOptNo);
}
