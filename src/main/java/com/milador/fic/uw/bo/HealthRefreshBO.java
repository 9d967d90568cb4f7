package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Health Refresh BO of the underwriting base layer.
 */
public class HealthRefreshBO extends ItemSectionRiskRefreshBO {

	/**
	 * This constructor keeps none of its arguments.
	 */
	public HealthRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO itemSectionVO) {
	}

	public HealthRefreshBO() {
	}
}
