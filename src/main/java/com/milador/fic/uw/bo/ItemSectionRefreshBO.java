package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.OldPolicyVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.SubjMatterVO;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Item Section Refresh BO of the underwriting base layer.
 */
public class ItemSectionRefreshBO {

	/**
	 * The user id is set only when both the controller and its context exist. It is used only to
	 * log failed lookups.
	 */
	public ItemSectionRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh) {
		oUnderWritingMC = underWritingMC;
		enqRefresh = isEnqRefresh;
		if (underWritingMC != null && underWritingMC.getApxContext() != null) {
			userId = underWritingMC.getApxContext().getWebOprId();
		}
	}

	private transient FICLogger log = FICLogger.getLogger(ItemSectionRefreshBO.class, "UW");

	/**
	 * Refreshes the descriptions and the risk of an item section.
	 */
	public void refreshItemSection(ItemSectionVO itemsectVO) {
		log.debug("-> refreshItemSection()");
		// These fields are the current item that the other refresh methods read. Call this method
		// before them for each item.
		policyElementVO = itemsectVO;
		itemSecVo = itemsectVO;
		polNo = itemsectVO.getPolNo();
		endtNo = itemsectVO.getEndtNo();
		itemsectVO.setIUWP2_TERR_CD_DESC(refreshAuxMiscCode("TERR::", itemsectVO.getIUWP2_TERR_CD(), "TERR_CD"));
		// Runs after the fields above are set, because the risk refresh is built from itemSecVo.
		refreshItemSectionRisk();
		log.debug("<- refreshItemSection()");
	}

	public ItemSectionRefreshBO() {
	}

	protected String endtNo;

	protected boolean enqRefresh;

	/** The value of property propertyName of the risk block row rbMasterVO (e.g. "INAMT_SI45"), as the validation reads it. */
	public Object getInvokeMethod(RbMasterVO rbMasterVO, String propertyName) {
		return new ValidationBO().getInvokeMethod(rbMasterVO, propertyName);
	}

	protected ItemSectionVO itemSecVo;

	protected UnderWritingMC oUnderWritingMC;

	protected String polNo;

	protected PolicyElement policyElementVO;

	/** The description of code auxCode in numbered auxiliary table tableType (fieldName names the field); null without a code. */
	public String refreshAuxCode(String tableType, String auxCode, String fieldName) {
		// A blank code returns null without a lookup.
		if (auxCode == null || auxCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxDesc(tableType, auxCode, oUnderWritingMC.getApxContext());
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	/** The description of code auxCode in miscellaneous code type auxType ("XXXX::"; fieldName names the field); null without a code. */
	public String refreshAuxMiscCode(String auxType, String auxCode, String fieldName) {
		if (auxCode == null || auxCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxMiscDesc(auxType, auxCode, oUnderWritingMC.getApxContext());
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	/**
	 * The item's coverages take its keys and currencies and their code's setup (category, debit or
	 * credit, in/excluded, calculation basis) and the descriptions of their deductible, excess and
	 * catastrophe zone codes; an item without sums insured takes its coverages' added up.
	 */
	public void refreshCoverageList() {
		log.debug("-> refreshCoverageList()");
		AuxillaryDC auxDC = oUnderWritingMC.getAuxillaryDC();
		FinanceAmount sumInsured = null;
		// A null coverage list changes nothing, including the item's sums insured.
		for (Iterator it = itemSecVo.getCoverageVOItems() == null ? null : itemSecVo.getCoverageVOItems().iterator(); it != null && it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			coverageVO.setPolNo(itemSecVo.getPolNo());
			coverageVO.setEndtNo(itemSecVo.getEndtNo());
			coverageVO.setIUWP3_ITEM_NO(itemSecVo.getIUWP2_ITEM_NO());
			coverageVO.setIUWP3_SECT_NO(itemSecVo.getIUWP2_SECT_NO());
			// The currency and its rate are copied together, and only for a coverage without its
			// own currency.
			if (coverageVO.getIUWP3_SI_CURR() == null) {
				coverageVO.setIUWP3_SI_CURR(itemSecVo.getIUWP2_SI_CURR());
				coverageVO.setIUWP3_SI_CURR_RATE(itemSecVo.getIUWP2_SI_CURR_RATE());
			}
			if (coverageVO.getIUWP3_PREM_CURR() == null) {
				coverageVO.setIUWP3_PREM_CURR(itemSecVo.getIUWP2_PREM_CURR());
				coverageVO.setIUWP3_PREM_CURR_RATE(itemSecVo.getIUWP2_PREM_CURR_RATE());
			}
			// A code without a setup keeps the values it had.
			CoverageSetUpVO setup = auxDC.getIaxmcvcd(coverageVO.getIUWP3_COVG_CD());
			if (setup != null) {
				coverageVO.setIUWP3_CAT(setup.getCoverageCategory());
				coverageVO.setIUWP3_SUBCAT(setup.getCoverageSubCategory());
				coverageVO.setIUWP3_DRCR_IND(setup.getCreditDebitIndicator());
				coverageVO.setIUWP3_IN_EX_IND(setup.getInExIndicator());
				coverageVO.setIUWP3_RT_TYPE(setup.getCalculationBasis());
			}
			coverageVO.setIUWP3_DED_CODE_DESC(refreshAuxMiscCode("DED::", coverageVO.getIUWP3_DED_CODE(), "DED_CODE"));
			coverageVO.setIUWP3_EXCESS_CODE_DESC(refreshAuxCode("74", coverageVO.getIUWP3_EXCESS_CODE(), "EXCESS_CODE"));
			coverageVO.setIUWP3_CATAST_ZONE_DESC(refreshAuxMiscCode("CATZ::", coverageVO.getIUWP3_CATAST_ZONE(), "CATAST_ZONE"));
			if (coverageVO.getIUWP3_INCR_SI() != null) {
				// The first amount is cloned so that adding to the total leaves that coverage's
				// own sum untouched. Coverages without a change are skipped. For example, 10,000
				// and 5,000 give 15,000.
				sumInsured = sumInsured == null ? (FinanceAmount) coverageVO.getIUWP3_INCR_SI().clone() : sumInsured.add(coverageVO.getIUWP3_INCR_SI());
			}
		}
		// The item's own sum insured always wins; the coverages' total only fills a missing one.
		if (itemSecVo.getIUWP2_INCR_SI() == null && sumInsured != null) {
			itemSecVo.setIUWP2_INCR_SI(sumInsured);
		}
		// A copy, so a later change to one sum does not alter the other.
		if (itemSecVo.getIUWP2_CUM_SI() == null && itemSecVo.getIUWP2_INCR_SI() != null) {
			itemSecVo.setIUWP2_CUM_SI((FinanceAmount) itemSecVo.getIUWP2_INCR_SI().clone());
		}
		log.debug("<- refreshCoverageList()");
	}

	/**
	 * The estimated maximum loss percentage of the item: this program keeps none (no item field, no
	 * reader), so there is nothing to refresh.
	 */
	public void refreshEmlPerc() {
	}

	/**
	 * An item with a cover code whose subject matters are not yet made from it (an empty list) is
	 * marked so that the subject matter refresh makes them.
	 */
	public void refreshIUWP2_COVER_CD(ItemSectionVO itemsectVO) {
		// Only an empty list marks the item; a null list does not.
		if (Utils.isNotEmpty(itemsectVO.getIUWP2_COVER_CD()) && itemsectVO.getSubjMatterVOItems() != null && itemsectVO.getSubjMatterVOItems().isEmpty()) {
			itemsectVO.setCoverCodeDirtyFlag(true);
		}
	}

	/** The item's risk block is read from the risk block setup; a code that is not set up is a fatal message on the item. */
	public void refreshIUWP2_RSK_BLK_CD() {
		// With no code, the risk block setup keeps whatever an earlier call left there.
		if (Utils.isNotEmpty(itemSecVo.getIUWP2_RSK_BLK_CD())) {
			RbSetupVO key = ((CommonUWFactory) FactoryProvider.getUWFactory()).getRbSetupVO();
			key.setRiskBlockCode(itemSecVo.getIUWP2_RSK_BLK_CD());
			riskBlockSetupVO = oUnderWritingMC.getAuxillaryDC().findIbmrkcd(key);
			if (riskBlockSetupVO == null) {
				// true marks the message as fatal; it carries no parameters.
				itemSecVo.addErrors("E_FICUW_RSK_BLK_NOT_SETUP", true, new HashMap());
			}
		}
	}

	/** Refreshes the risk (vehicle, marine, PA, ...) of the item by its screen code. */
	public void refreshItemSectionRisk() {
		log.debug("-> refreshItemSectionRisk()");
		// Without a screen code, nothing is refreshed. A null from the factory means the code has
		// no risk refresh.
		if (itemSecVo.getIUWP2_CL_SCR_CD() != null && itemSecVo.getIUWP2_CL_SCR_CD().length() > 0) {
			ItemSectionRiskRefreshBO riskRefreshBO = ((CommonUWFactory) FactoryProvider.getUWFactory())
					.createItemSectionRiskRefreshBO(oUnderWritingMC, enqRefresh, itemSecVo);
			if (riskRefreshBO != null) {
				riskRefreshBO.refresh();
			}
		}
		log.debug("<- refreshItemSectionRisk()");
	}

	/** The old (renewed) policy of the item takes its expiry date from the policy history. */
	public void refreshOldPolicyDetails() {
		OldPolicyVO oldPolicyVO = itemSecVo.getOldPolicyVO();
		// Without an old policy number, the history is not read.
		if (oldPolicyVO != null && Utils.isNotEmpty(oldPolicyVO.getPolNo())) {
			oldPolicyVO.setIUWP2_OLD_EXP_DT(UnderWritingProxy.getMasterFileDao().getIumpl1h_expdt_polno(oldPolicyVO.getPolNo()));
		}
	}

	/** The descriptions of the item's subject matter codes. */
	protected void refreshSubjectMatter() {
		for (Iterator it = itemSecVo.getSubjMatterVOItems() == null ? null : itemSecVo.getSubjMatterVOItems().iterator(); it != null && it.hasNext();) {
			SubjMatterVO subjMatterVO = (SubjMatterVO) it.next();
			subjMatterVO.setIUWP2_SUBJ_CD_DESC(refreshAuxMiscCode("WOCT::", subjMatterVO.getIUWP2_SUBJ_CD(), "SUBJ_CD"));
		}
	}

	/** The descriptions of the clauses of the item's terms (auxiliary table 53). */
	public void refreshTermsDesc() {
		for (Iterator it = itemSecVo.getSectionTermsVOList() == null ? null : itemSecVo.getSectionTermsVOList().iterator(); it != null && it.hasNext();) {
			SectionTermsVO sectionTermsVO = (SectionTermsVO) it.next();
			sectionTermsVO.setClauseDesc(refreshAuxCode("53", sectionTermsVO.getClauseCode(), "CLAUSE_CD"));
		}
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;
}
