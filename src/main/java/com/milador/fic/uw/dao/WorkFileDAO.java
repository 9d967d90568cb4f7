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

	void deleteWorkFile(FilterVO p1);

	Collection findItemsectionVOList(FilterVO p1);

	ItemSectionRiskVO findVehicleVO(FilterVO p1);

	Collection getItemDetail(FilterVO p1);

	Collection getItemSectionVOList(FilterVO p1);

	void updateItemSection(Collection p1);

	PolicyVO getWorkFile(FilterVO p1);

	void insertToWorkFile(PolicyVO p1);

	void insertBuiltPolicy(PolicyVO p1);

	void insertToItemSection(Collection p1);

	void updateWorkFile(PolicyVO p1);

	void saveRiskDetails(ItemSectionVO p1);

	void updateCoverages(Collection p1, FilterVO p2);
}
