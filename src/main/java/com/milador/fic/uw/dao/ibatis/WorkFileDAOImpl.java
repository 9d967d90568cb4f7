package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;

/**
 * Work File DAOImpl of the underwriting base layer.
 */
public class WorkFileDAOImpl extends ApexBaseDAOImpl implements WorkFileDAO {

	public void deleteCoverageVOList(FilterVO p1) {
	}

	public void deleteItemCoverage(FilterVO p1) {
	}

	public void deleteItemMarine(FilterVO p1) {
	}

	public void deleteItemPa(FilterVO p1) {
	}

	public void deleteItemWc(FilterVO p1) {
	}

	public void deleteItems(Collection p1, ItemFilterVO p2) {
	}

	public void deleteWorkFile(FilterVO filterVO) {
		delete("FICUW_Work.DELETEIUWPL1A", filterVO);
		delete("FICUW_Work.deletePolicyDocuments", filterVO);
		delete("FICUW_Work.deletePolicyItems", filterVO);
		delete("FICUW_Work.deletePolicyVehicles", filterVO);
		delete("FICUW_Work.deletePolicyInstItems", filterVO);
		delete("FICUW_Work.deletePolicyCoverages", filterVO);
		delete("FICUW_Work.deletePolicyPa", filterVO);
		delete("FICUW_Work.deletePolicyTrips", filterVO);
		delete("FICUW_Work.deletePolicyTravellers", filterVO);
		delete("FICUW_Work.deletePolicyPremium", filterVO);
	}

	public Collection doSearchBothPolicies(WorkFileVO p1, int p2, int p3) {
		return null;
	}

	public Collection findItemsectionVOList(FilterVO p1) {
		return null;
	}

	public ItemSectionRiskVO findPaVO(FilterVO p1) {
		return null;
	}

	public ItemSectionRiskVO findVehicleVO(FilterVO p1) {
		return null;
	}

	public PolicyVO getEnqWorkFile(FilterVO p1) {
		return null;
	}

	public Collection getItemDetail(FilterVO p1) {
		return null;
	}

	/** The item sections of the work policy, each with its coverages. */
	public Collection getItemSectionVOList(FilterVO filterVO) {
		Collection itemSections = findAll("FICUW_Work.selectPolicyItemSections", filterVO);
		for (Iterator it = itemSections.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			FilterVO sectionVO = new FilterVO();
			sectionVO.setPolNo(itemSectionVO.getPolNo());
			sectionVO.setEndtNo(itemSectionVO.getEndtNo());
			sectionVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
			sectionVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			Collection coverages = findAll("FICUW_Work.selectSectionCoverages", sectionVO);
			itemSectionVO.setCoverageVOList(coverages);
			itemSectionVO.setCoverageVOItems(coverages);
		}
		return itemSections;
	}

	public PolicyVO getWorkFile(FilterVO filterVO) {
		// the policy header with the documents collated with it, its item sections and its policy-level coverages
		PolicyVO policyVO = (PolicyVO) findRow(sqlConstants.SELECTIUWPL1A_PKEY, filterVO);
		if (policyVO != null) {
			policyVO.setCollationVOList(findAll("FICUW_Work.selectPolicyDocuments", filterVO));
			policyVO.setItemSectionVOList(getItemSectionVOList(filterVO));
			policyVO.setPolicyCoverageVOItems(findAll(sqlConstants.SELECTIUWPL4P_PKEY, filterVO));
		}
		return policyVO;
	}

	/** Writes the work rows of these item sections. */
	public void insertToItemSection(Collection itemSectionVOItems) {
		insertAll("FICUW_Work.insertItemSection", itemSectionVOItems);
	}

	public void insertToWorkFile(PolicyVO policyVO) {
		insert("FICUW_Work.INSERTIUWPL1A", policyVO);
	}

	public void insertWorkCoverage(ItemSectionVO p1) {
	}

	public void insertWorkPa(PaVO p1) {
	}

	public void saveRiskDetails(ItemSectionVO itemSectionVO) {
		// the section row, and the vehicle row of a motor section, take the risk screen's entries
		update("FICUW_Work.updateItemSectionRisk", itemSectionVO);
		if (itemSectionVO.isDirty() && itemSectionVO.getItemSectionRiskVO() instanceof VehicleVO) {
			update("FICUW_Work.updateVehicle", itemSectionVO.getItemSectionRiskVO());
		}
		delete("FICUW_Work.deleteSectionTerms", itemSectionVO);
		insertAll("FICUW_Work.insertSectionTerm", itemSectionVO.getSectionTermsVOList());
	}

	protected UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();

	public void updateCoverageLoad(Collection p1, FilterVO p2) {
	}

	public void updateCoverages(Collection coverages, FilterVO filterVO) {
		// the section's coverages are rewritten: each row keyed by the section and the coverage's place in the list
		delete("FICUW_Work.deleteSectionCoverages", filterVO);
		int seq = 0;
		for (Iterator it = coverages == null ? null : coverages.iterator(); it != null && it.hasNext();) {
			HashMap row = new HashMap();
			row.put("filter", filterVO);
			row.put("seq", new Integer(++seq));
			row.put("coverage", it.next());
			insert("FICUW_Work.insertSectionCoverage", row);
		}
	}

	public void updateItemCoverage(ItemFilterVO p1) {
	}

	public void updateItemMarine(ItemFilterVO p1) {
	}

	public void updateItemPa(ItemFilterVO p1) {
	}

	public void updateItemSection(Collection p1) {
	}

	public void updateItemWc(ItemFilterVO p1) {
	}

	public void updatePaVO(PaVO p1) {
	}

	/**
	 * Saves the underwriting screen's entries on the work policy header.
	 */
	public void updateWorkFile(PolicyVO policyVO) {
		update("FICUW_Work.UPDATEIUWPL1A", policyVO);
	}
}
