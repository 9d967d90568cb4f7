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

	/** Makes a new work plan section with its coverages. */
	void insertWorkPlanSection(ItemSectionVO itemSectionVO);

	/** Removes the work plan section of the filter (policy, plan, section). */
	void deleteWorkPlanSection(FilterVO filterVO);

	/** Copies the posted open cover's plan sections into the work file for an endorsement. */
	void copyToWorkFile(FilterVO filterVO);

	/**
	 * Gives the endorsement held in the work file, the last posted alteration, and the work plan
	 * sections with their coverages.
	 */
	OpenCoverVO findWorkOpenCoverInfo(FilterVO filterVO);

	/** Posts the open cover's work plan sections to the master as its endorsement leaves them. */
	void postPlanSections(String polNo, String endtNo);
}
