package com.milador.fic.quot.bo;

import com.milador.aic.common.APXCTXT;

/**
 * Confirms a quotation for the user of the context.
 */
public class QuotConfirmBO {

	protected APXCTXT apexContext;

	/**
	 * The context is kept as given; it carries the user the quotation is confirmed for.
	 */
	public QuotConfirmBO(APXCTXT apexContext) {
		this.apexContext = apexContext;
	}
}
