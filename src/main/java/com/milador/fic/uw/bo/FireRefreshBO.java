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

	public FireRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO oItemSectionVO) {
		oUnderWritingMC = underWritingMC;
		itemSectionVO = oItemSectionVO;
		// The item's risk must be a FireVO, or this cast throws ClassCastException.
		fireVO = (FireVO) oItemSectionVO.getItemSectionRiskVO();
		policyElementVO = fireVO;
		polNo = oItemSectionVO.getPolNo();
		endtNo = oItemSectionVO.getEndtNo();
		// Without a context the user id stays null.
		userId = underWritingMC.getApxContext() == null ? null : underWritingMC.getApxContext().getWebOprId();
	}

	/** Refreshes the fire risk: its location and building from its risk block. */
	public void refresh() {
		refreshIUWP2_RSK_BLK();
	}

	/** The location and building details of the item's risk block; filled by the country layer. */
	public void refreshIUWP2_RSK_BLK() {
	}

	/**
	 * Leaves every field null. refresh as shown here does not read them.
	 */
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
