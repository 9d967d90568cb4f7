package com.milador.fic.uw.helper;

import com.milador.fic.uw.vo.PolicyVO;

/**
 * DFHelper of the underwriting base layer.
 */
public class DFHelper {

	/** The telephone numbers of the document: the policy carries none in this program, so there is nothing to format. */
	public void formatTelephoneNumbers(PolicyVO policyVO) {
	}

	/** Fills the module's document data of a policy print; the base has none. */
	public void populateDFPolicyVO(com.milador.fic.uw.vo.DFPolicyVO dfPolicyVO, com.milador.aic.common.APXCTXT ctx) {
	}
}
