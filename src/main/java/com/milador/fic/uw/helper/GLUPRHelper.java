package com.milador.fic.uw.helper;

import com.milador.aic.common.APXCTXT;

/**
 * GLUPRHelper of the underwriting base layer: posts the unearned premium reserve to the GL. The
 * product's factory supplies the helper that does the posting.
 */
public abstract class GLUPRHelper {

	/**
	 * Posts the unearned premium of the last extraction: "C" the current entry, "R" its reversal.
	 */
	public abstract void createDrCrNot(APXCTXT apxCTXT, String currentOrReversalEntry);
}
