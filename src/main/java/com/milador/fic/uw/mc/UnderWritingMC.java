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

	protected AuxillaryDC auxillaryDC;

	public Object changePolicyNo(PolicyVO p1, String p2) {
		return null;
	}

	public void doHoldPolicy(PolicyVO p1, WorkFileVO p2) {
	}

	public APXCTXT getApxContext() {
		return null;
	}

	public AuxillaryDC getAuxillaryDC() {
		return null;
	}

	public PolicyBO getPolicyBO() {
		return null;
	}

	protected PolicyBO policyBO;

	protected PolicyVO policyVO;

	public void setProrataBasis(String p1) {
	}
}
