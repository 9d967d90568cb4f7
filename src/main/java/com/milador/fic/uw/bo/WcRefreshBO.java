package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Wc Refresh BO of the underwriting base layer.
 */
public class WcRefreshBO extends ItemSectionRiskRefreshBO {

	public WcRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO oItemSectionVO) {
	}

	public WcRefreshBO() {
	}
}
