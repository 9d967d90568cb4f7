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
		oUnderWritingMC = p1;
		itemSectionVO = p3;
		fireVO = (FireVO) p3.getItemSectionRiskVO();
		policyElementVO = fireVO;
		polNo = p3.getPolNo();
		endtNo = p3.getEndtNo();
		userId = p1.getApxContext() == null ? null : p1.getApxContext().getWebOprId();
	}

	/** Refreshes the fire risk: its location and building from its risk block. */
	public void refresh() {
		refreshIUWP2_RSK_BLK();
	}

	/** The location and building details of the item's risk block; filled by the country layer. */
	public void refreshIUWP2_RSK_BLK() {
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
