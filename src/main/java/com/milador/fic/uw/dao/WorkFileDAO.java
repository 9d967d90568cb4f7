/*
 * Reads and writes a held policy's work-file rows, including its header, item sections, risks and
 * coverages, keyed by a filter.
 */
package com.milador.fic.uw.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.Collection;

/**
 * Work File DAO of the underwriting base layer.
 */
public interface WorkFileDAO extends ApexBaseDAO {

	void deleteWorkFile(FilterVO filterVO);

	Collection findItemsectionVOList(FilterVO filterVO);

	ItemSectionRiskVO findVehicleVO(FilterVO filterVO);

	Collection getItemDetail(FilterVO filterVO);

	Collection getItemSectionVOList(FilterVO filterVO);

	/**
	 * Saves only each section's risk block and screen, not its coverages.
	 */
	void updateItemSection(Collection itemSectionVOItems);

	PolicyVO getWorkFile(FilterVO filterVO);

	void insertToWorkFile(PolicyVO policyVO);

	void insertBuiltPolicy(PolicyVO policyVO);

	void insertToItemSection(Collection itemSectionVOItems);

	void updateWorkFile(PolicyVO policyVO);

	void saveRiskDetails(ItemSectionVO itemSectionVO);

	/**
	 * Deletes the section's coverage rows, then reinserts each one numbered by its place in the
	 * list.
	 */
	void updateCoverages(Collection coverages, FilterVO filterVO);
}
