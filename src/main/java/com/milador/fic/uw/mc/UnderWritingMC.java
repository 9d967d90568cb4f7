package com.milador.fic.uw.mc;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.vo.WorkFileVO;

/**
 * Under Writing MC of the underwriting base layer.
 */
public class UnderWritingMC {

	protected APXCTXT apxContext;

	protected AuxillaryDC auxillaryDC = new AuxillaryDC();

	public Object changePolicyNo(PolicyVO p1, String p2) {
		return null;
	}

	public void doHoldPolicy(PolicyVO p1, WorkFileVO p2) {
	}

	public APXCTXT getApxContext() {
		return apxContext;
	}

	/** The code and setup tables of this MC. */
	public AuxillaryDC getAuxillaryDC() {
		return auxillaryDC;
	}

	public PolicyBO getPolicyBO() {
		return policyBO;
	}

	protected PolicyBO policyBO;

	protected PolicyVO policyVO;

	public void setProrataBasis(String p1) {
	}
}
