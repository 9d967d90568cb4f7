package com.milador.fic.uw.helper;

import com.milador.fic.uw.vo.PolicyVO;

/**
 * DFHelper of the underwriting base layer.
 */
public class DFHelper {

	public void formatTelephoneNumbers(PolicyVO p1) {
	}

	/** Fills the module's document data of a policy print; the base has none. */
	public void populateDFPolicyVO(com.milador.fic.uw.vo.DFPolicyVO dfPolicyVO, com.milador.aic.common.APXCTXT ctx) {
	}
}
