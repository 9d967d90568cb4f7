package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.vo.FilterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import com.milador.fic.uw.vo.CoverageVO;
import java.util.Collection;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.List;
import java.util.Date;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.uw.vo.VehicleVO;
import java.util.Iterator;

/**
 * Master File DAOImpl of the underwriting base layer.
 */
public class MasterFileDAOImpl extends ApexBaseDAOImpl implements MasterFileDAO {

	private transient FICLogger log = FICLogger.getLogger(MasterFileDAOImpl.class, "UW");

	/**
	 * Reads into a master section (keys of the filter) its coverages, in sequence, with their sums insured
	 * (home currency: the endorsement's change, and as the old cumulative one the coverage's as at the endorsement,
	 * the changes up to it added up), its section terms and its risk by the first digit of its screen code: 1 the vehicle
	 * with its named drivers, 2 marine, 3 PA, 5 fire (the country layer reads the others); a section without its risk row
	 * keeps an empty risk.
	 */
	public void findItemSection(ItemSectionVO itemSectionVO, FilterVO filterVO) {
		log.debug("-> findItemSection()", filterVO.getPolNo(), filterVO.getItemNo());
		// The list is copied into an ArrayList for indexed reads. The same list object becomes
		// both the coverage list and the coverage items, so a change made through one shows in the
		// other.
		ArrayList coverages = new ArrayList(findAll(sqlConstants.SELECTIUMPL3_PKEY, filterVO));
		// A new map on every read, so coverages from an earlier read of this section never stay in
		// it.
		itemSectionVO.setCoverageVOMap(new java.util.HashMap());
		for (int i = 0; i < coverages.size(); i++) {
			CoverageVO coverageVO = (CoverageVO) coverages.get(i);
			// A null change counts as zero. E.g. a prime change of 5000 becomes a home-currency
			// amount of 5000 at rate 1.
			coverageVO.setIUWP3_INCR_SI(new FinanceAmount(FinanceAmount.HOME_CURRENCY, BigDecimal.ONE,
					coverageVO.getPrimeIUWP3_INCR_SI() == null ? BigDecimal.ZERO : coverageVO.getPrimeIUWP3_INCR_SI()));
			// Only the prime amount of the old cumulative sum is kept, rebuilt at rate 1 in home
			// currency; a null one becomes zero.
			coverageVO.setIUWP3_OLD_CUM_SI(new FinanceAmount(FinanceAmount.HOME_CURRENCY, BigDecimal.ONE,
					coverageVO.getIUWP3_OLD_CUM_SI() == null ? BigDecimal.ZERO : coverageVO.getIUWP3_OLD_CUM_SI().getPrimeAmount()));
			// the master keeps no exchange rate: the premium is at par with the home currency, as the rating takes a coverage without one
			coverageVO.setIUWP3_PREM_CURR_RATE(BigDecimal.ONE);
			// Keyed by coverage code. Two rows with the same code leave only the later one in the
			// map, while the list keeps both.
			itemSectionVO.getCoverageVOMap().put(coverageVO.getIUWP3_COVG_CD(), coverageVO);
		}
		itemSectionVO.setCoverageVOList(coverages);
		itemSectionVO.setCoverageVOItems(coverages);
		itemSectionVO.setSectionTermsVOList(findAll("FICUW_Master.selectSectionTerms", filterVO));
		ItemSectionRiskVO risk = null;
		// The screen code needs at least one character; an empty one throws
		// StringIndexOutOfBoundsException.
		switch (itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0)) {
		case '1':
			risk = (ItemSectionRiskVO) findRow("FICUW_Master.selectIumpl2v_pKey", filterVO);
			if (risk != null) {
				((VehicleVO) risk).setDriverVOList(findAll(sqlConstants.SELECTIUMPLDRLIST_PKEY, filterVO));
				((VehicleVO) risk).setDriverVOItems(((VehicleVO) risk).getDriverVOList());
			}
			break;
		case '2':
			risk = (ItemSectionRiskVO) findRow(sqlConstants.SELECTIUMPL2M_PKEY, filterVO);
			break;
		case '3':
			risk = (ItemSectionRiskVO) findRow(sqlConstants.SELECTIUMPL2P_PKEY, filterVO);
			break;
		case '5':
			risk = (ItemSectionRiskVO) findRow("FICUW_Master.selectIumpl2f_pKey", filterVO);
			break;
		default:
			break;
		}
		// Codes this reader does not handle, and rows that are not found, both leave a new empty
		// risk, never null.
		itemSectionVO.setItemSectionRiskVO(risk == null ? new ItemSectionRiskVO() : risk);
		log.debug("<- findItemSection()");
	}

	/**
	 * A master section (policy, endorsement, item, section of the filter) with its risk and its coverages
	 * for a renewal: each coverage carries its sum insured as at the endorsement as the old cumulative one, the section's
	 * cumulative sums insured start at zero and its installment, subject matter and additional risk lists empty;
	 * a section that is not posted is refused.
	 */
	public ItemSectionVO findItemSectionVO(FilterVO filterVO) {
		ItemSectionVO itemSectionVO = (ItemSectionVO) findRow(sqlConstants.SELECTIUMPL2I_PKEY, filterVO);
		// A missing row is the only sign that the section is not posted.
		if (itemSectionVO == null) {
			throw new FASystemException("E_FICUW_ITEM_NOT_POSTED");
		}
		itemSectionVO.setIUWP2_CUM_SI(FinanceAmount.getZeroFinanceAmount());
		itemSectionVO.setIUWP2_OWN_CUM_SI(FinanceAmount.getZeroFinanceAmount());
		findItemSection(itemSectionVO, filterVO);
		// This must run after findItemSection, because the coverage list exists only once that
		// read has filled it.
		for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			coverageVO.setIUWP3_OLD_CUM_PREM(FinanceAmount.getZeroFinanceAmount());
		}
		itemSectionVO.setInstCoverageVOItems(new ArrayList());
		itemSectionVO.setSubjMatterVOList(new ArrayList());
		itemSectionVO.setAdditionalRiskList(new ArrayList());
		return itemSectionVO;
	}

	/**
	 * The premium items of each installment of a master policy endorsement, in installment order.
	 */
	public Collection getInstallmentDetails(FilterVO filterVO) {
		return findAll("FICUW_Master.selectInstItemMaster", filterVO);
	}

	/**
	 * The item sections of a master policy endorsement (policy and endorsement of the filter), each with its
	 * risk and coverages.
	 */
	public List getItemSectionVOList(FilterVO filterVO) {
		log.debug("-> getItemSectionVOList()", filterVO.getPolNo(), filterVO.getEndtNo());
		// Only the policy and endorsement are kept, so an item or section on the caller's filter
		// cannot narrow the list.
		FilterVO policy = new FilterVO();
		policy.setPolNo(filterVO.getPolNo());
		policy.setEndtNo(filterVO.getEndtNo());
		List itemSectionVOList = findAll(sqlConstants.SELECTIUMPL2I_PKEY, policy);
		for (Iterator it = itemSectionVOList.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			// A filter for each section keeps one section's keys out of the next section's reads.
			FilterVO section = new FilterVO();
			section.setPolNo(policy.getPolNo());
			section.setEndtNo(policy.getEndtNo());
			section.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
			section.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			// Each section takes up to three more reads, four for a vehicle with drivers. E.g. ten
			// non-vehicle sections cost up to 31 statements, counting the section list.
			findItemSection(itemSectionVO, section);
		}
		log.debug("<- getItemSectionVOList()");
		return itemSectionVOList;
	}

	/** The expiry date of the policy in the policy history. */
	public Date getIumpl1h_expdt_polno(String polNo) {
		// Null when the policy has no history row.
		return (Date) findRow("FICUW_Master.selectIumpl1hExpDt", polNo);
	}

	/**
	 * A master policy endorsement (policy and endorsement of the filter) with its item sections, its
	 * policy-level coverages and its instalment items; null when it is not posted.
	 */
	public PolicyVO getMasterPolicyDetails(FilterVO filterVO) {
		log.debug("-> getMasterPolicyDetails()", filterVO.getPolNo(), filterVO.getEndtNo());
		PolicyVO policyVO = (PolicyVO) findRow(sqlConstants.SELECTIUMPL1A_PKEY, filterVO);
		// When the policy is not posted, the result is null and nothing else is read.
		if (policyVO != null) {
			policyVO.setItemSectionVOList(getItemSectionVOList(filterVO));
			policyVO.setPolicyCoverageVOItems(findAll(sqlConstants.SELECTIUMPL4P_PKEY, filterVO));
			policyVO.setInstItemVOItems(getInstallmentDetails(filterVO));
		}
		log.debug("<- getMasterPolicyDetails()");
		return policyVO;
	}

	/** The posted policy endorsement of the filter as the master file holds it; null when it is not posted. */
	public PolicyVO getPostedPolicyDetails(FilterVO filterVO) {
		return getMasterPolicyDetails(filterVO);
	}

	/** Writes the master rows of a section's coverages. */
	public void insertMasterCoverage(Collection coverageVOList) {
		insertAll("FICUW_Master.insertIumpl3", coverageVOList);
	}

	/** Writes the master row of a PA risk. */
	public void insertMasterPa(PaVO paVO) {
		insert("FICUW_Master.insertIumpl2p", paVO);
	}

	/**
	 * Writes the master rows of the item sections being posted: each section with its place in the item
	 * history, its risk by the first digit of its screen code (1 vehicle, 2 marine, 3 PA, 4 WC, 5 fire, 6 the insured
	 * persons of a health section, copied from the work file), its
	 * coverages and, when it is in a risk block, its line of the block.
	 */
	public void insertToItemSection(Collection itemSectionVOItems) {
		log.debug("-> insertToItemSection()");
		for (Iterator it = itemSectionVOItems.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			insert("FICUW_Master.insertIumpl2i", itemSectionVO);
			update("FICUW_Master.mergeIumpl2h", itemSectionVO);
			ItemSectionRiskVO risk = itemSectionVO.getItemSectionRiskVO();
			// The risk takes the section's keys, so its master row matches the section whatever
			// keys it was read with. Every section must carry a risk; a null one throws here.
			risk.setPolNo(itemSectionVO.getPolNo());
			risk.setEndtNo(itemSectionVO.getEndtNo());
			risk.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
			risk.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
			switch (itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0)) {
			case '1':
				insert("FICUW_Master.insertIumpl2v", risk);
				break;
			case '2':
				insert("FICUW_Master.insertIumpl2m", risk);
				break;
			case '3':
				// PA is written through insertMasterPa, which a subclass can override.
				insertMasterPa((PaVO) risk);
				break;
			case '4':
				insert("FICUW_Master.insertIumpl2w", risk);
				break;
			case '5':
				insert("FICUW_Master.insertIumpl2f", risk);
				break;
			case '6':
				insert("FICUW_Master.insertIumpl2hi", risk);
				break;
			default:
				break;
			}
			// Writes the coverage items; after a master read these are the same list as the
			// coverage list.
			insertMasterCoverage(itemSectionVO.getCoverageVOItems());
			insert("FICUW_Master.insertIumpl2iRb", itemSectionVO);
		}
		log.debug("<- insertToItemSection()");
	}

	/**
	 * Posts the policy: its header, its place in the policy history, its documents, deductibles, policy and section terms, its item
	 * sections through the item writer, and its installment items.
	 */
	public void insertToMasterFile(PolicyVO policyVO) {
		log.debug("-> insertToMasterFile()", policyVO.getPolNo(), policyVO.getEndtNo());
		insert("FICUW_Master.INSERTIUMPL1A", policyVO);
		update("FICUW_Master.mergeIumpl1h", policyVO);
		insert("FICUW_Master.insertPolicyDocuments", policyVO);
		insert("FICUW_Master.insertPolicyDeductibles", policyVO);
		insert("FICUW_Master.insertSectionTerms", policyVO);
		insert("FICUW_Master.insertPolicyTerms", policyVO);
		// Item sections are written after the header and the terms.
		insertToItemSection(policyVO.getItemSectionVOList());
		// Installment items and premiums are copied from the work file, so the work rows must
		// still exist when this runs.
		insert("FICUW_Master.insertInstItemsFromWork", policyVO);
		insert("FICUW_Master.insertPremiumsFromWork", policyVO);
		log.debug("<- insertToMasterFile()");
	}

	/**
	 * The statement ids come from the proxy once, when this DAO is built.
	 */
	protected UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
}
