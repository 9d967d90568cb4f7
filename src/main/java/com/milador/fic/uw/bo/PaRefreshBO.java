package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Pa Refresh BO of the underwriting base layer.
 */
public class PaRefreshBO extends ItemSectionRiskRefreshBO {

	public PaRefreshBO(UnderWritingMC p1, boolean p2, ItemSectionVO p3) {
	}

	public PaRefreshBO() {
	}

	protected String endtNo;

	protected ItemSectionVO itemSectionVO;

	protected PaVO paVO;

	protected String polNo;

	protected PolicyElement policyElementVO;

	public void refresh() {
	}

	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		return null;
	}

	protected void refreshIUWP2_PA_AGE() {
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;
}
