/*
 * Declares the open-cover operations on an ItemSectionVO: a refresh that returns a plain Object
 * callers must cast, a lookup of pattern details, and an update of the work-plan section.
 */
package com.milador.fic.uw.uwservice;

import com.milador.fic.uw.vo.ScreenPatternDetailVO;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ItemSectionVO;
import java.util.Collection;

/**
 * Open Cover Service of the underwriting base layer.
 */
public interface OpenCoverService {

	Object doOpenCoverRefresh(ItemSectionVO itemSectionVO, boolean isEnquiry, APXCTXT apxCTXT);

	Collection getOCPatternCodeDetails(ScreenPatternDetailVO screenPatternDetailVO);

	void updateWorkPlanSection(ItemSectionVO itemSectionVO);
}
