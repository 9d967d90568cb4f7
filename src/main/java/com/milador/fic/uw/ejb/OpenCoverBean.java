package com.milador.fic.uw.ejb;

import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.uw.uwservice.OpenCoverService;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ScreenPatternDetailVO;
import java.util.Collection;

/**
 * Open Cover Bean of the underwriting base layer.
 */
public class OpenCoverBean extends ApexBaseSessionBean implements OpenCoverService {

	// uwgen-begin
	public Object doOpenCoverRefresh(ItemSectionVO p1, boolean p2, APXCTXT p3) {
		return null;
	}

	public Collection getOCPatternCodeDetails(ScreenPatternDetailVO p1) {
		return null;
	}

	public void updateWorkPlanSection(ItemSectionVO p1) {
	}
	// uwgen-end
}
