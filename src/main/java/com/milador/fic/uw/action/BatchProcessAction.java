package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.aic.common.APXCTXT;

/**
 * Batch Process Action of the underwriting base layer.
 */
public class BatchProcessAction extends ApexBaseAction {

	public boolean validateBranchAgainstUser(APXCTXT p1, String p2) {
		return false;
	}
}
