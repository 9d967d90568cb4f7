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
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.HealthVO;
import com.milador.fic.uw.vo.InsuredVO;
import com.milador.fic.uw.vo.BeneficiaryDetailVO;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Work File DAOImpl of the underwriting base layer.
 */
public class WorkFileDAOImpl extends ApexBaseDAOImpl implements WorkFileDAO {

	/** The coverages of the work policy's endorsement leave the work file. */
	public void deleteCoverageVOList(FilterVO filterVO) {
		// This policy-level delete is the same statement that deleteWorkFile runs among its
		// others.
		delete("FICUW_Work.deletePolicyCoverages", filterVO);
	}

	/** The coverages of one section (policy, endorsement, item, section) leave the work file. */
	public void deleteItemCoverage(FilterVO filterVO) {
		delete("FICUW_Work.deleteSectionCoverages", filterVO);
	}

	/** The marine risk of the policy's endorsement, or of its item and section where the filter names them. */
	public void deleteItemMarine(FilterVO filterVO) {
		delete("FICUW_Work.deleteItemMarine", filterVO);
	}

	/** The personal accident risk of the policy's endorsement, or of its item and section where the filter names them. */
	public void deleteItemPa(FilterVO filterVO) {
		delete("FICUW_Work.deleteItemPa", filterVO);
	}

	/** The workmen's compensation risk of the policy's endorsement, or of its item and section where the filter names them. */
	public void deleteItemWc(FilterVO filterVO) {
		delete("FICUW_Work.deleteItemWc", filterVO);
	}

	/**
	 * The items of the list leave the work policy (deleteFlag, with their vehicles) or take their new
	 * item number (newItemNo) in the section and vehicle rows.
	 */
	public void deleteItems(Collection itemFilterVOs, ItemFilterVO policyFilterVO) {
		// itemFilterVOs must not be null. Each entry either leaves the work file or is renumbered,
		// never both; deleteFlag decides which.
		for (Iterator it = itemFilterVOs.iterator(); it.hasNext();) {
			ItemFilterVO itemFilterVO = (ItemFilterVO) it.next();
			if (itemFilterVO.isDeleteFlag()) {
				// The item row goes first, then its vehicle row, both keyed by the same item
				// filter.
				delete("FICUW_Work.deleteItem", itemFilterVO);
				delete("FICUW_Work.deleteItemVehicle", itemFilterVO);
			} else {
				// Renumbering touches only the section and vehicle rows here; coverages, marine,
				// PA and WC take the new number through their own update methods.
				update("FICUW_Work.updateItemNo", itemFilterVO);
				update("FICUW_Work.updateVehicleItemNo", itemFilterVO);
			}
		}
	}

	/** The policy's endorsement leaves the work file with every row held under it. */
	public void deleteWorkFile(FilterVO filterVO) {
		// Every statement uses the same filter. With no item or section in it, the marine and WC
		// deletes below take the rows of the whole endorsement.
		delete("FICUW_Work.DELETEIUWPL1A", filterVO);
		delete("FICUW_Work.deletePolicyDocuments", filterVO);
		delete("FICUW_Work.deletePolicyItems", filterVO);
		delete("FICUW_Work.deletePolicyVehicles", filterVO);
		delete("FICUW_Work.deletePolicyInstItems", filterVO);
		delete("FICUW_Work.deletePolicyCoverages", filterVO);
		delete("FICUW_Work.deletePolicyPa", filterVO);
		delete("FICUW_Work.deletePolicyTrips", filterVO);
		delete("FICUW_Work.deletePolicyTravellers", filterVO);
		deleteItemMarine(filterVO);
		deleteItemWc(filterVO);
		delete("FICUW_Work.deletePolicyFire", filterVO);
		delete("FICUW_Work.deletePolicyDrivers", filterVO);
		delete("FICUW_Work.deletePolicySectionTerms", filterVO);
		delete("FICUW_Work.deletePolicyClauseTexts", filterVO);
		delete("FICUW_Work.deletePolicySectionDeductibles", filterVO);
		delete("FICUW_Work.deletePolicyDeductibles", filterVO);
		delete("FICUW_Work.deletePolicyTerms", filterVO);
		delete("FICUW_Work.deletePolicyItemsSG", filterVO);
		delete("FICUW_Work.deletePolicyCoveragesSG", filterVO);
		delete("FICUW_Work.deletePolicySG", filterVO);
		delete("FICUW_Work.deletePolicyPremium", filterVO);
		delete("FICUW_Work.deleteInsured", filterVO);
	}

	/** One page of the held and posted policies (each at its last endorsement) that match the filter. */
	public Collection doSearchBothPolicies(WorkFileVO workFileVO, int startRow, int recordSize) {
		// startRow and recordSize pick the page; the statement is dynamic, so the fields set on
		// workFileVO shape the query.
		return findAll(sqlConstants.SELECTIUWPL1AANDIUMPL1H_DYNAMIC, workFileVO, startRow, recordSize);
	}

	/** The item sections of the work policy's endorsement. */
	public Collection findItemsectionVOList(FilterVO filterVO) {
		return findAll(sqlConstants.SELECTIUWPL2I_PKEY, filterVO);
	}

	/** The personal accident risk of a work section. */
	public ItemSectionRiskVO findPaVO(FilterVO filterVO) {
		return (ItemSectionRiskVO) findRow(sqlConstants.SELECTIUWPL2P_PKEY, filterVO);
	}

	/** The vehicle of a work section with its named drivers; null when the section has none. */
	public ItemSectionRiskVO findVehicleVO(FilterVO filterVO) {
		// Null when the section has no vehicle row. Drivers are loaded only for a found vehicle,
		// so the null passes through unchanged.
		VehicleVO vehicleVO = (VehicleVO) findRow(sqlConstants.SELECTIUWPL2V_PKEY, filterVO);
		if (vehicleVO != null) {
			vehicleVO.setDriverVOList(findAll(sqlConstants.SELECTIUWPLDRLIST_PKEY, filterVO));
		}
		return vehicleVO;
	}

	/** The health risk of a work section: its insured persons, each with its beneficiaries. */
	public HealthVO findHealthVO(FilterVO filterVO) {
		// The statement gives one beneficiary count per insured person, and the persons are
		// rebuilt from these counts alone. insertInsured stores only the count, so no other
		// beneficiary detail comes back from the work file.
		return healthVO(filterVO, findAll("FICUW_Work.selectSectionInsured", filterVO));
	}

	/** The health risk of the filter's section with an insured person for each number of beneficiaries given. */
	public static HealthVO healthVO(FilterVO filterVO, Collection beneficiaryCounts) {
		// A static builder so callers holding counts can make the same shape without a query.
		HealthVO healthVO = new HealthVO();
		healthVO.setPolNo(filterVO.getPolNo());
		healthVO.setEndtNo(filterVO.getEndtNo());
		healthVO.setIUWP2_ITEM_NO(filterVO.getItemNo());
		healthVO.setIUWP2_SECT_NO(filterVO.getSectNo());
		healthVO.setInsuredList(new ArrayList());
		for (Iterator it = beneficiaryCounts.iterator(); it.hasNext();) {
			InsuredVO insuredVO = new InsuredVO();
			insuredVO.setPolNo(filterVO.getPolNo());
			insuredVO.setEndtNo(filterVO.getEndtNo());
			insuredVO.setBenfDetList(new ArrayList());
			// Example: counts [2, 0] give two insured persons, the first with two blank
			// beneficiaries and the second with none. A count of zero or less adds no beneficiary.
			for (int b = ((Number) it.next()).intValue(); b > 0; b--) {
				BeneficiaryDetailVO beneficiary = new BeneficiaryDetailVO();
				beneficiary.setPolNo(filterVO.getPolNo());
				beneficiary.setEndtNo(filterVO.getEndtNo());
				insuredVO.getBenfDetList().add(beneficiary);
			}
			healthVO.getInsuredList().add(insuredVO);
		}
		return healthVO;
	}

	/** The held policy as the enquiry shows it: the work file's policy with its items. */
	public PolicyVO getEnqWorkFile(FilterVO filterVO) {
		return getWorkFile(filterVO);
	}

	/**
	 * The sections of one work item (the filter's policy, endorsement, item and, where given,
	 * section), each with its coverages, section terms and its vehicle (with drivers) or fire risk.
	 */
	public Collection getItemDetail(FilterVO filterVO) {
		// The caller's filter is reused below: each pass overwrites its section number, so after
		// the call it holds the last section's number.
		Collection sections = findAll("FICUW_Work.selectItemSections", filterVO);
		for (Iterator it = sections.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			itemSectionVO.setCoverageVOList(findAll(sqlConstants.SELECTIUWPL3_PKEY, filterVO));
			// Both setters get the same collection, so a change made through one shows in the
			// other.
			itemSectionVO.setCoverageVOItems(itemSectionVO.getCoverageVOList());
			itemSectionVO.setSectionTermsVOList(findAll("FICUW_Work.selectSectionTerms", filterVO));
			// Every section must carry a screen code. Its first digit picks the risk: 1 vehicle, 5
			// fire, 6 health. Any other digit leaves the risk unset.
			if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("1")) {
				// Unlike getItemSectionVOList, a section with no vehicle row gets a null risk
				// here.
				itemSectionVO.setItemSectionRiskVO(findVehicleVO(filterVO));
			} else if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("5")) {
				itemSectionVO.setItemSectionRiskVO((ItemSectionRiskVO) findRow("FICUW_Work.selectFire", filterVO));
			} else if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("6")) {
				itemSectionVO.setItemSectionRiskVO(findHealthVO(filterVO));
			}
		}
		return sections;
	}

	/**
	 * The item sections of the work policy, each with its coverages (in the policy's currency, with their rate and premium), the
	 * sums insured of its coverages added up and its risk by the first digit of its screen code: 1 the vehicle with its named drivers, 5 fire (the
	 * country layer reads the others).
	 */
	public Collection getItemSectionVOList(FilterVO filterVO) {
		Collection itemSectionVOList = findAll("FICUW_Work.selectPolicyItemSections", filterVO);
		for (Iterator it = itemSectionVOList.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			// The vehicle and fire statements are keyed by the old item number. Coverages and
			// drivers use the plain section filter below.
			ItemFilterVO section = new ItemFilterVO();
			section.setPolNo(itemSectionVO.getPolNo());
			section.setEndtNo(itemSectionVO.getEndtNo());
			section.setOldItemNo(itemSectionVO.getIUWP2_ITEM_NO());
			section.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			FilterVO sectionFilter = sectionFilter(itemSectionVO);
			Collection coverages = findAll(sqlConstants.SELECTIUWPL3_PKEY, sectionFilter);
			// Starts from zero, so a section without coverages shows zero sums insured.
			FinanceAmount sumInsured = FinanceAmount.getZeroFinanceAmount();
			for (Iterator itCovg = coverages.iterator(); itCovg.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) itCovg.next();
				// Each coverage's own share starts equal to its full increase; the comment below
				// explains why.
				coverageVO.setIUWP3_OWN_INCR_SI(coverageVO.getIUWP3_INCR_SI());
				sumInsured.add(coverageVO.getIUWP3_INCR_SI());
			}
			// the work file keeps the sums insured on the coverages: the item's (new, cumulative, our own
			// until the rating shares it) are theirs added up
			itemSectionVO.setIUWP2_INCR_SI(sumInsured);
			// Each field gets its own object rather than sharing sumInsured.
			itemSectionVO.setIUWP2_CUM_SI((FinanceAmount) sumInsured.clone());
			itemSectionVO.setIUWP2_OWN_INCR_SI((FinanceAmount) sumInsured.clone());
			itemSectionVO.setIUWP2_OWN_CUM_SI((FinanceAmount) sumInsured.clone());
			itemSectionVO.setCoverageVOList(coverages);
			// List and items share one collection, so a change through one shows in the other.
			itemSectionVO.setCoverageVOItems(coverages);
			if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("1")) {
				VehicleVO vehicleVO = (VehicleVO) findRow("FICUW_Work.selectVehicleRisk", section);
				// A missing vehicle row becomes the factory's empty VehicleVO, so a motor section
				// always carries a vehicle and the drivers can be attached.
				vehicleVO = vehicleVO == null ? ((CommonUWFactory) FactoryProvider.getUWFactory()).getVehicleVO() : vehicleVO;
				vehicleVO.setDriverVOList(findAll(sqlConstants.SELECTIUWPLDRLIST_PKEY, sectionFilter));
				vehicleVO.setDriverVOItems(vehicleVO.getDriverVOList());
				itemSectionVO.setItemSectionRiskVO(vehicleVO);
			} else if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("5")) {
				FireVO fireVO = (FireVO) findRow("FICUW_Work.selectFireRisk", section);
				// As with motor, a missing fire row becomes the factory's empty FireVO.
				itemSectionVO.setItemSectionRiskVO(fireVO == null ? ((CommonUWFactory) FactoryProvider.getUWFactory()).getFireVO() : fireVO);
			} else if (itemSectionVO.getIUWP2_CL_SCR_CD().startsWith("6")) {
				itemSectionVO.setItemSectionRiskVO(findHealthVO(sectionFilter));
			}
		}
		return itemSectionVOList;
	}

	/**
	 * Null when the header is not in the work file, and then nothing else is read.
	 */
	public PolicyVO getWorkFile(FilterVO filterVO) {
		// the policy header with the documents collated with it, its item sections, its policy-level coverages and its
		// rated premium summary
		PolicyVO policyVO = (PolicyVO) findRow(sqlConstants.SELECTIUWPL1A_PKEY, filterVO);
		if (policyVO != null) {
			policyVO.setCollationVOList(findAll("FICUW_Work.selectPolicyDocuments", filterVO));
			policyVO.setItemSectionVOList(getItemSectionVOList(filterVO));
			policyVO.setPolicyCoverageVOItems(findAll(sqlConstants.SELECTIUWPL4P_PKEY, filterVO));
			policyVO.setPolicyPremiumVOItems(findAll("FICUW_Work.selectPolicyPremium", filterVO));
		}
		return policyVO;
	}

	/** Writes the work rows of these item sections, with the vehicle of a motor section. */
	public void insertToItemSection(Collection itemSectionVOItems) {
		// The section rows are inserted first. Vehicles are then written with an update statement;
		// no other risk type is written here.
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

	/**
	 * A policy that a builder made (an endorsement of a posted policy, a converted quotation) enters the
	 * work file: its header, and its items with their SG rows, vehicles, insured persons, fire risks, coverages and section terms.
	 */
	public void insertBuiltPolicy(PolicyVO policyVO) {
		// The header goes in before the item sections, and the item sections (with their SG rows)
		// before each section's risk, coverages and terms.
		insertToWorkFile(policyVO);
		insertAll("FICUW_Work.insertItemSection", policyVO.getItemSectionVOList());
		insertAll("FICUW_SG_Work.insertToiuwpl2i_sg", policyVO.getItemSectionVOList());
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			if (itemSectionVO.getItemSectionRiskVO() instanceof VehicleVO) {
				update("FICUW_Work.updateVehicle", itemSectionVO.getItemSectionRiskVO());
			} else if (itemSectionVO.getItemSectionRiskVO() instanceof HealthVO) {
				insertInsured(itemSectionVO);
			} else if (itemSectionVO.getItemSectionRiskVO() instanceof FireVO) {
				update("FICUW_Work.updateFire", itemSectionVO.getItemSectionRiskVO());
			}
			// Each section's coverages are written through updateCoverages, which first deletes
			// that section's rows.
			updateCoverages(itemSectionVO.getCoverageVOList(), sectionFilter(itemSectionVO));
			insertAll("FICUW_Work.insertSectionTerm", itemSectionVO.getSectionTermsVOList());
		}
	}

	/**
	 * The section's earlier coverage rows leave the work file before its coverages are inserted
	 * (the country's DAO inserts them with its own columns).
	 */
	public void insertWorkCoverage(ItemSectionVO itemSectionVO) {
		// Only deletes; the section is keyed by its policy, endorsement, item and section.
		deleteItemCoverage(sectionFilter(itemSectionVO));
	}

	/** The filter of an item section's keys: its policy, endorsement, item and section. */
	private FilterVO sectionFilter(ItemSectionVO itemSectionVO) {
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(itemSectionVO.getPolNo());
		filterVO.setEndtNo(itemSectionVO.getEndtNo());
		filterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
		filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
		return filterVO;
	}

	/** The personal accident risk of a section enters the work file. */
	public void insertWorkPa(PaVO paVO) {
		update("FICUW_Work.mergePa", paVO);
	}

	public void saveRiskDetails(ItemSectionVO itemSectionVO) {
		// the section row, and the vehicle row of a motor section, take the risk screen's entries
		update("FICUW_Work.updateItemSectionRisk", itemSectionVO);
		// The section row is always rewritten, but its risk row only when the section is dirty.
		if (itemSectionVO.isDirty() && itemSectionVO.getItemSectionRiskVO() instanceof VehicleVO) {
			update("FICUW_Work.updateVehicle", itemSectionVO.getItemSectionRiskVO());
		} else if (itemSectionVO.isDirty() && itemSectionVO.getItemSectionRiskVO() instanceof FireVO) {
			update("FICUW_Work.updateFire", itemSectionVO.getItemSectionRiskVO());
		} else if (itemSectionVO.isDirty() && itemSectionVO.getItemSectionRiskVO() instanceof HealthVO) {
			// The health persons are replaced as a whole, so numbering restarts at 1 and a removed
			// person does not stay behind.
			delete("FICUW_Work.deleteSectionInsured", itemSectionVO);
			insertInsured(itemSectionVO);
		}
		// Section terms are deleted and reinserted on every save, dirty or not.
		delete("FICUW_Work.deleteSectionTerms", itemSectionVO);
		insertAll("FICUW_Work.insertSectionTerm", itemSectionVO.getSectionTermsVOList());
	}

	/** The insured persons of a health section enter the work file, each with the number of its beneficiaries. */
	private void insertInsured(ItemSectionVO itemSectionVO) {
		// Persons are numbered from 1 in list order. A null list writes nothing, and a person with
		// a null beneficiary list is stored with 0.
		int insuredNo = 0;
		Collection insured = ((HealthVO) itemSectionVO.getItemSectionRiskVO()).getInsuredList();
		for (Iterator it = insured == null ? null : insured.iterator(); it != null && it.hasNext();) {
			Collection beneficiaries = ((InsuredVO) it.next()).getBenfDetList();
			HashMap row = new HashMap();
			row.put("section", itemSectionVO);
			row.put("insuredNo", new Integer(++insuredNo));
			row.put("beneficiaries", new Integer(beneficiaries == null ? 0 : beneficiaries.size()));
			insert("FICUW_Work.insertSectionInsured", row);
		}
	}

	/**
	 * Typed as UWSqlConstants so the underwriting statement names used above resolve; it is set
	 * when the DAO is built, before any method runs.
	 */
	protected UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();

	/** The loading of each coverage of the section (its loading percentage) is kept in the work file. */
	public void updateCoverageLoad(Collection coverageVOList, FilterVO filterVO) {
		// A null or empty list makes no update. Each row carries the section filter and one
		// coverage.
		for (Iterator it = coverageVOList == null ? null : coverageVOList.iterator(); it != null && it.hasNext();) {
			HashMap row = new HashMap();
			row.put("filter", filterVO);
			row.put("coverage", it.next());
			update("FICUW_Work.updateCoverageLoad", row);
		}
	}

	public void updateCoverages(Collection coverages, FilterVO filterVO) {
		// the section's coverages are rewritten: each row keyed by the section and the coverage's place in the list
		delete("FICUW_Work.deleteSectionCoverages", filterVO);
		int seq = 0;
		for (Iterator it = coverages == null ? null : coverages.iterator(); it != null && it.hasNext();) {
			HashMap row = new HashMap();
			row.put("filter", filterVO);
			// seq follows list order: three coverages get 1, 2 and 3, so the list order decides
			// each coverage's key.
			row.put("seq", new Integer(++seq));
			row.put("coverage", it.next());
			insert("FICUW_Work.insertSectionCoverage", row);
		}
	}

	/** The coverages of an item take its new item number (oldItemNo to newItemNo). */
	public void updateItemCoverage(ItemFilterVO itemFilterVO) {
		update("FICUW_Work.updateCoverageItemNo", itemFilterVO);
	}

	/** The marine risk of an item takes its new item number. */
	public void updateItemMarine(ItemFilterVO itemFilterVO) {
		update("FICUW_Work.updateMarineItemNo", itemFilterVO);
	}

	/** The personal accident risk of an item takes its new item number. */
	public void updateItemPa(ItemFilterVO itemFilterVO) {
		update("FICUW_Work.updatePaItemNo", itemFilterVO);
	}

	/** The risk block and screen of each section are saved to the work file. */
	public void updateItemSection(Collection itemSectionVOItems) {
		// Updates only; sections that are not yet in the work file are not created here.
		updateAll("FICUW_Work.updateItemSectionRisk", itemSectionVOItems);
	}

	/** The workmen's compensation risk of an item takes its new item number. */
	public void updateItemWc(ItemFilterVO itemFilterVO) {
		update("FICUW_Work.updateWcItemNo", itemFilterVO);
	}

	/** The personal accident risk of a section is saved to the work file. */
	public void updatePaVO(PaVO paVO) {
		update("FICUW_Work.mergePa", paVO);
	}

	/**
	 * Saves the underwriting screen's entries on the work policy header.
	 */
	public void updateWorkFile(PolicyVO policyVO) {
		update("FICUW_Work.UPDATEIUWPL1A", policyVO);
	}
}
