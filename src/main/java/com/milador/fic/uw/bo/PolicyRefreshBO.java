package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.exception.RefreshException;

/**
 * Policy Refresh BO of the underwriting base layer.
 */
public class PolicyRefreshBO {

	public PolicyRefreshBO(UnderWritingMC p1, PolicyVO p2, boolean p3) {
	}

	public PolicyRefreshBO() {
	}

	public void addDynamicMessage(String p1, String p2) {
	}

	public void addError(String p1, boolean p2) {
	}

	protected APXCTXT apexContext;

	protected boolean enqRefresh;

	protected PolicyVO policyVO;

	public String refreshAuxCode(String p1, String p2, String p3) {
		return null;
	}

	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		return null;
	}

	protected void refreshBookDate() {
	}

	protected void refreshIUWP1_CLI_CD() throws RefreshException {
	}

	protected void refreshItemSection() {
	}

	public void refreshItemSectionVisitor() {
	}

	public void refreshPolicy() {
	}

	protected String userId;
}
