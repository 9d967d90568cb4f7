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
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.FireVO;
import java.math.BigDecimal;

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

	/**
	 * The item sections of the work policy, each with its coverages (sums insured in the home currency) and
	 * its risk by the first digit of its screen code: 1 the vehicle with its named drivers, 5 fire (the
	 * country layer reads the others).
	 */
	public Collection getItemSectionVOList(FilterVO filterVO) {
		Collection itemSectionVOList = findAll("FICUW_Work.selectPolicyItemSections", filterVO);
		for (Iterator it = itemSectionVOList.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			ItemFilterVO section = new ItemFilterVO();
			section.setPolNo(itemSectionVO.getPolNo());
			section.setEndtNo(itemSectionVO.getEndtNo());
			section.setOldItemNo(itemSectionVO.getIUWP2_ITEM_NO());
			section.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			FilterVO sectionFilter = new FilterVO();
			sectionFilter.setPolNo(itemSectionVO.getPolNo());
			sectionFilter.setEndtNo(itemSectionVO.getEndtNo());
			sectionFilter.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
			sectionFilter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			Collection coverages = findAll(sqlConstants.SELECTIUWPL3_PKEY, sectionFilter);
			for (Iterator itCovg = coverages.iterator(); itCovg.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) itCovg.next();
				BigDecimal si = coverageVO.getPrimeIUWP3_INCR_SI() == null ? BigDecimal.ZERO : coverageVO.getPrimeIUWP3_INCR_SI();
				coverageVO.setIUWP3_INCR_SI(new FinanceAmount(FinanceAmount.HOME_CURRENCY, BigDecimal.ONE, si));
				coverageVO.setIUWP3_OWN_INCR_SI(new FinanceAmount(FinanceAmount.HOME_CURRENCY, BigDecimal.ONE, si));
			}
			itemSectionVO.setCoverageVOList(coverages);
			itemSectionVO.setCoverageVOItems(coverages);
			if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("1")) {
				VehicleVO vehicleVO = (VehicleVO) findRow("FICUW_Work.selectVehicleRisk", section);
				vehicleVO = vehicleVO == null ? ((CommonUWFactory) FactoryProvider.getUWFactory()).getVehicleVO() : vehicleVO;
				vehicleVO.setDriverVOList(findAll(sqlConstants.SELECTIUWPLDRLIST_PKEY, sectionFilter));
				vehicleVO.setDriverVOItems(vehicleVO.getDriverVOList());
				itemSectionVO.setItemSectionRiskVO(vehicleVO);
			} else if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("5")) {
				FireVO fireVO = (FireVO) findRow("FICUW_Work.selectFireRisk", section);
				itemSectionVO.setItemSectionRiskVO(fireVO == null ? ((CommonUWFactory) FactoryProvider.getUWFactory()).getFireVO() : fireVO);
			}
		}
		return itemSectionVOList;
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

	/** Writes the work rows of these item sections, with the vehicle of a motor section. */
	public void insertToItemSection(Collection itemSectionVOItems) {
		insertAll("FICUW_Work.insertItemSection", itemSectionVOItems);
		for (Iterator it = itemSectionVOItems.iterator(); it.hasNext();) {
			ItemSectionRiskVO risk = ((ItemSectionVO) it.next()).getItemSectionRiskVO();
			if (risk instanceof VehicleVO) {
				update("FICUW_Work.updateVehicle", risk);
			}
		}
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
