package com.milador.fic.uw.ejb;

import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.uw.uwservice.OpenCoverService;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ScreenPatternDetailVO;
import java.util.Collection;
import java.util.Iterator;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverageVO;

/**
 * Open Cover Bean of the underwriting base layer.
 */
public class OpenCoverBean extends ApexBaseSessionBean implements OpenCoverService {

	/**
	 * Refreshes the plan section's coverages: each coverage's prime sums insured are taken from
	 * its sum insured amounts.
	 */
	public Object doOpenCoverRefresh(ItemSectionVO itemSectionVO, boolean isEnquiry, APXCTXT apxCTXT) {
		log.debug("-> doOpenCoverRefresh()", itemSectionVO.getPolNo());
		if (itemSectionVO.getCoverageVOList() != null) {
			for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) it.next();
				if (coverageVO.getIUWP3_INCR_SI() != null) {
					coverageVO.setPrimeIUWP3_INCR_SI(coverageVO.getIUWP3_INCR_SI().getPrimeAmount());
				}
				if (coverageVO.getIUWP3_INCR_SI_MIN() != null) {
					coverageVO.setPrimeIUWP3_INCR_SI_MIN(coverageVO.getIUWP3_INCR_SI_MIN().getPrimeAmount());
				}
			}
		}
		log.debug("<- doOpenCoverRefresh()");
		return itemSectionVO;
	}

	public Collection getOCPatternCodeDetails(ScreenPatternDetailVO p1) {
		return null;
	}

	/** Saves the work plan section through the product's open cover DAO. */
	public void updateWorkPlanSection(ItemSectionVO itemSectionVO) {
		log.debug("-> updateWorkPlanSection()", itemSectionVO.getPolNo());
		UnderWritingProxy.getOpenCoverDao().updateWorkPlanSection(itemSectionVO);
		log.debug("<- updateWorkPlanSection()");
	}
}
