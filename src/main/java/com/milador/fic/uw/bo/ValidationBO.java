package com.milador.fic.uw.bo;

import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.mc.UnderWritingMC;

/**
 * Validation BO of the underwriting base layer.
 */
public class ValidationBO {

	public ValidationBO(PolicyVO p1, UnderWritingMC p2) {
	}

	public ValidationBO() {
	}

	public Object getInvokeMethod(RbMasterVO p1, String p2) {
		return null;
	}

	protected PolicyVO policyVO;
}
