package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Marine Refresh BO of the underwriting base layer.
 */
public class MarineRefreshBO extends ItemSectionRiskRefreshBO {

	public MarineRefreshBO(UnderWritingMC p1, boolean p2, ItemSectionVO p3) {
	}

	public MarineRefreshBO() {
	}

	public void addDynamicMessage(String p1, String p2) {
	}

	public void addError(String p1, boolean p2) {
	}

	protected APXCTXT apexContext;

	protected ItemSectionVO itemSectionVO;

	protected UnderWritingMC oUnderWritingMC;

	protected PolicyElement policyElementVO;

	public void refresh() {
	}

	public String refreshAuxCode(String p1, String p2, String p3) {
		return null;
	}

	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		return null;
	}

	protected RbSetupVO riskBlockSetupVO;
}
