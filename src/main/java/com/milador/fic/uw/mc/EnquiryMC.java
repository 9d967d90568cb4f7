package com.milador.fic.uw.mc;

import com.milador.aic.common.SecureAPEXCTXT;

/**
 * Enquiry MC of the underwriting base layer.
 */
public class EnquiryMC extends UnderWritingMC {

	public EnquiryMC(SecureAPEXCTXT apxCtxt) {
		// Sets the inherited context; the no-argument constructor leaves it null.
		apxContext = apxCtxt;
	}

	public EnquiryMC() {
	}
}
