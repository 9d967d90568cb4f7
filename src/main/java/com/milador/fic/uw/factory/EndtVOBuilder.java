package com.milador.fic.uw.factory;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.VehicleVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds the next endorsement of a posted policy: the policy as last posted (with its policy-level coverages), carried to
 * the next endorsement number with the endorsement code and reason of the request; each posted coverage starts with no change
 * of its sum insured or premium, its sum insured posted so far as the old cumulative one.
 */
public class EndtVOBuilder extends AbstractVOBuilder {

	private transient FICLogger log = FICLogger.getLogger(EndtVOBuilder.class, "UW");

	protected PolicyVO policyVO;

	/**
	 * The endorsement following the posted one that the filter names.
	 */
	public PolicyVO buildVO(FilterVO filterVO) {
		log.debug("-> buildVO()");
		String nextEndtNo = Utils.prefixZeros(Integer.parseInt(filterVO.getEndtNo()) + 1, 3);
		policyVO = (PolicyVO) populatePolicyVO(filterVO.getPolNo(), nextEndtNo, filterVO.getEndtCode(), filterVO.getEndtReason());
		// the items of the posted endorsement are carried to the new one
		ItemFilterVO posted = new ItemFilterVO();
		posted.setPolNo(filterVO.getPolNo());
		posted.setEndtNo(filterVO.getEndtNo());
		Collection itemFilters = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectItemListMaster", posted);
		for (Iterator it = itemFilters.iterator(); it.hasNext();) {
			((ItemFilterVO) it.next()).setEndtNo(nextEndtNo);
		}
		policyVO.setItemSectionVOList(populateItemSectionVo(itemFilters));
		log.debug("<- buildVO()");
		return policyVO;
	}

	protected ItemSectionVO defaultItemSectionVO(ItemSectionVO itemSectionVO, ItemFilterVO itemFilterVO) {
		itemSectionVO.setPolNo(itemFilterVO.getPolNo());
		itemSectionVO.setEndtNo(itemFilterVO.getEndtNo());
		itemSectionVO.setIUWP2_ITEM_NO(itemFilterVO.getOldItemNo());
		itemSectionVO.setIUWP2_SECT_NO(itemFilterVO.getSectNo());
		itemSectionVO.setIUWP2_CL_SCR_CD(itemFilterVO.getSectClass());
		itemSectionVO.setIUWP2_RSK_BLK_CD(itemFilterVO.getRiskBlkCd());
		itemSectionVO.setIUWP2_ENDT_CD(policyVO.getIUWP1_ENDT_CD());
		// its risk, section class and coverages as posted under the previous endorsement
		FilterVO section = new FilterVO();
		section.setPolNo(itemFilterVO.getPolNo());
		section.setEndtNo(Utils.prefixZeros(Integer.parseInt(itemFilterVO.getEndtNo()) - 1, 3));
		section.setItemNo(itemFilterVO.getOldItemNo());
		section.setSectNo(itemFilterVO.getSectNo());
		ItemSectionVO postedVO = UnderWritingProxy.getMasterFileDao().findItemSectionVO(section);
		if ("6".equals(itemFilterVO.getSectClass())) {
			// a health section's insured persons as posted
			itemSectionVO.setItemSectionRiskVO(WorkFileDAOImpl.healthVO(section, UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectSectionInsured", section)));
		} else if (postedVO.getItemSectionRiskVO() != null) {
			// any other section's risk (a vehicle with its drivers, marine, PA, workmen's compensation, fire) under the new endorsement
			postedVO.getItemSectionRiskVO().setEndtNo(itemFilterVO.getEndtNo());
			if (postedVO.getItemSectionRiskVO() instanceof VehicleVO) {
				for (Iterator it = ((VehicleVO) postedVO.getItemSectionRiskVO()).getDriverVOList().iterator(); it.hasNext();) {
					((DriverVO) it.next()).setEndtNo(itemFilterVO.getEndtNo());
				}
			}
			itemSectionVO.setItemSectionRiskVO(postedVO.getItemSectionRiskVO());
		}
		itemSectionVO.setIUWP2_SECT_CL(postedVO.getIUWP2_SECT_CL());
		for (Iterator it = postedVO.getCoverageVOList().iterator(); it.hasNext();) {
			// the endorsement's sum insured and premium are its change against the sum insured posted (the old cumulative): none yet
			CoverageVO coverageVO = (CoverageVO) it.next();
			coverageVO.setIUWP3_INCR_SI(FinanceAmount.getZeroFinanceAmount());
			coverageVO.setIUWP3_INCR_PREM(FinanceAmount.getZeroFinanceAmount());
		}
		itemSectionVO.setCoverageVOList(postedVO.getCoverageVOList());
		for (Iterator it = postedVO.getSectionTermsVOList().iterator(); it.hasNext();) {
			// the section's own terms go with it, under the new endorsement
			((SectionTermsVO) it.next()).setEndtNo(itemFilterVO.getEndtNo());
		}
		itemSectionVO.setSectionTermsVOList(postedVO.getSectionTermsVOList());
		return itemSectionVO;
	}

	/**
	 * The item sections of the endorsement, one for each item filter given.
	 */
	public Collection populateItemSectionVo(Collection itemFilters) {
		Collection itemSections = new ArrayList();
		if (itemFilters != null) {
			for (Iterator it = itemFilters.iterator(); it.hasNext();) {
				ItemSectionVO itemSectionVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getItemSectionVO();
				itemSections.add(defaultItemSectionVO(itemSectionVO, (ItemFilterVO) it.next()));
			}
		}
		return itemSections;
	}

	/**
	 * The policy as posted under the previous endorsement, renumbered to the given endorsement, with its code and
	 * reason (the posted reason where none is given).
	 */
	protected Object populatePolicyVO(String policyNo, String endtNo, String endtCode, String endtReason) {
		FilterVO previous = new FilterVO();
		previous.setPolNo(policyNo);
		previous.setEndtNo(Utils.prefixZeros(Integer.parseInt(endtNo) - 1, 3));
		PolicyVO endorsement = UnderWritingProxy.getMasterFileDao().getMasterPolicyDetails(previous);
		endorsement.setEndtNo(endtNo);
		endorsement.setIUWP1_ENDT_NO(endtNo);
		endorsement.setIUWP1_ENDT_CD(endtCode);
		if (!Utils.isEmpty(endtReason)) {
			endorsement.setIUWP1_ENDT_REAS(endtReason);
		}
		for (Iterator it = endorsement.getPolicyCoverageVOItems().iterator(); it.hasNext();) {
			// the policy-level coverages go with it, under the new endorsement
			((PolicyCoverageVO) it.next()).setEndtNo(endtNo);
		}
		return endorsement;
	}
}
