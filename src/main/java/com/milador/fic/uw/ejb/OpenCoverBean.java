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
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.dao.OpenCoverDAO;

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
		// A null list leaves the section as it is.
		if (itemSectionVO.getCoverageVOList() != null) {
			for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) it.next();
				// A null amount leaves the coverage's prime amount as it was.
				if (coverageVO.getIUWP3_INCR_SI() != null) {
					coverageVO.setPrimeIUWP3_INCR_SI(coverageVO.getIUWP3_INCR_SI().getPrimeAmount());
				}
				if (coverageVO.getIUWP3_INCR_SI_MIN() != null) {
					coverageVO.setPrimeIUWP3_INCR_SI_MIN(coverageVO.getIUWP3_INCR_SI_MIN().getPrimeAmount());
				}
			}
		}
		log.debug("<- doOpenCoverRefresh()");
		// Returns the same section it was given, updated in place.
		return itemSectionVO;
	}

	/**
	 * The declaration screen fields of the screen (screen code) that the open cover's pattern
	 * (pattern code, the open cover number) sets up, each with its mandatory flag.
	 */
	public Collection getOCPatternCodeDetails(ScreenPatternDetailVO screenPatternDetailVO) {
		log.debug("-> getOCPatternCodeDetails()", screenPatternDetailVO.getScreenCode(), screenPatternDetailVO.getPatternCode());
		Collection fields = UnderWritingProxy.getSetUpDao().findAll("FICUW_Setup.selectOCPatternFields", screenPatternDetailVO);
		log.debug("<- getOCPatternCodeDetails()");
		return fields;
	}

	/**
	 * Saves the work plan section through the product's open cover DAO: one the work file does
	 * not hold yet is made, else it is updated.
	 */
	public void updateWorkPlanSection(ItemSectionVO itemSectionVO) {
		log.debug("-> updateWorkPlanSection()", itemSectionVO.getPolNo());
		OpenCoverDAO openCoverDAO = UnderWritingProxy.getOpenCoverDao();
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(itemSectionVO.getPolNo());
		filterVO.setPlanNo(itemSectionVO.getPlanNo());
		filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
		// The check keys on policy, plan and section only, with no endorsement, so one row per
		// plan section decides insert or update.
		if (openCoverDAO.findRow("FICUW_Work.selectWorkPlanSection", filterVO) == null) {
			openCoverDAO.insertWorkPlanSection(itemSectionVO);
		} else {
			openCoverDAO.updateWorkPlanSection(itemSectionVO);
		}
		log.debug("<- updateWorkPlanSection()");
	}
}
