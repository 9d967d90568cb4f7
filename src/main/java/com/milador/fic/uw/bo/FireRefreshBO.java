package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Fire Refresh BO of the underwriting base layer.
 */
public class FireRefreshBO extends ItemSectionRiskRefreshBO {

	public FireRefreshBO(UnderWritingMC p1, boolean p2, ItemSectionVO p3) {
	}

	public FireRefreshBO() {
	}

	protected String endtNo;

	protected FireVO fireVO;

	protected ItemSectionVO itemSectionVO;

	protected UnderWritingMC oUnderWritingMC;

	protected String polNo;

	protected PolicyElement policyElementVO;

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;
}
