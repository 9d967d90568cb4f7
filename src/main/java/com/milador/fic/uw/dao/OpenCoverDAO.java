package com.milador.fic.uw.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.OpenCoverVO;

/**
 * Open Cover DAO of the underwriting base layer.
 */
public interface OpenCoverDAO extends ApexBaseDAO {

	/** The work plan section (policy, plan, section of the filter) with its coverages. */
	Object findWorkPlanSection(FilterVO filterVO);

	/** The master plan section (policy, plan, section of the filter) with its coverages. */
	Object findMasterPlanSection(FilterVO filterVO);

	/** Saves the work plan section's SG currency and its coverages. */
	void updateWorkPlanSection(ItemSectionVO itemSectionVO);

	OpenCoverVO findWorkOpenCoverInfo(FilterVO filterVO);
}
