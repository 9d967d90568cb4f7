package com.milador.fic.uw.bo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.factory.RatingUWVisitor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Item Section BO of the underwriting base layer: an item section of a policy being rated, with a
 * business object for each of its coverages.
 */
public class ItemSectionBO {

	private transient FICLogger log = FICLogger.getLogger(ItemSectionBO.class, "UW");

	protected ItemSectionVO itemSectionVO;

	protected PolicyBO policyBO;

	protected UnderWritingMC oUnderWritingMC;

	protected Collection coverageBoList = new ArrayList();

	public ItemSectionBO(ItemSectionVO oItemSectionVO, PolicyBO oPolicyBO, UnderWritingMC underWritingMC) {
		itemSectionVO = oItemSectionVO;
		policyBO = oPolicyBO;
		oUnderWritingMC = underWritingMC;
		// A null coverage list gives no coverage objects. The objects wrap the item's own coverage
		// VOs, so rating writes into them.
		for (Iterator it = oItemSectionVO.getCoverageVOList() == null ? null : oItemSectionVO.getCoverageVOList().iterator(); it != null && it.hasNext();) {
			coverageBoList.add(new CoverageBO((CoverageVO) it.next(), this, underWritingMC));
		}
	}

	public ItemSectionBO() {
	}

	/** The rating visitor rates the item's coverages. */
	public void acceptVisitor(RatingUWVisitor ratingVisitor) throws NoRateSetupException {
		ratingVisitor.visit(this);
	}

	public Collection getCoverageBoList() {
		return coverageBoList;
	}

	public PolicyBO getPolicyBO() {
		return policyBO;
	}

	/** The rating key of the item: its product and section class, as the rule engine is asked ("prd::sectClass"). */
	public String getRateHash() {
		// CoverageBO.populateRateHash appends the coverage code to this key.
		return policyBO.getPolicyVO().getIUWP1_PRD_CD() + "::" + itemSectionVO.getIUWP2_SECT_CL();
	}

	public Object getVO() {
		return itemSectionVO;
	}

	/**
	 * The modal factor of the policy's instalment mode (A yearly, S half-yearly, Q quarterly, M
	 * monthly: the part of a year each instalment covers); each coverage's modal premium is its
	 * premium at that factor.
	 */
	public void uf_get_modalfactor() {
		log.debug("-> uf_get_modalfactor()");
		String mode = policyBO.getPolicyVO().getIUWP1_INSTL_MODE();
		// A missing or unknown mode divides by 1, so the modal premium is the whole premium.
		int instalments = "S".equals(mode) ? 2 : "Q".equals(mode) ? 4 : "M".equals(mode) ? 12 : 1;
		for (Iterator it = coverageBoList.iterator(); it.hasNext();) {
			CoverageVO coverageVO = ((CoverageBO) it.next()).getCoverageVO();
			FinanceAmount premium = coverageVO.getIUWP3_INCR_PREM();
			if (premium == null) {
				continue; // a coverage not rated has no modal premium
			}
			// Divides the incremental premium and keeps its currency and rate. For example,
			// 1,000.00 on a quarterly mode gives 250.00.
			coverageVO.setIUWP3_NEW_MODAL_PRM(new FinanceAmount(premium.getPrimeCurrency(), premium.getExchangeRate(),
					premium.getPrimeAmount().divide(new BigDecimal(instalments), 2, BigDecimal.ROUND_HALF_UP)));
		}
		log.debug("<- uf_get_modalfactor()");
	}

	/**
	 * The item's premium worked back from its rated coverages: its annual premium (IUWP2_NEW_PREM) and
	 * its incremental gross premium (IUWP2_INCR_AC_GPREM) are theirs added up.
	 */
	public void uf_inverse_item_cal() {
		log.debug("-> uf_inverse_item_cal()");
		// Both totals start at zero in the item's premium currency; a missing exchange rate counts
		// as 1.
		FinanceAmount annual = new FinanceAmount(itemSectionVO.getIUWP2_PREM_CURR(), itemSectionVO.getIUWP2_PREM_CURR_RATE() == null ? BigDecimal.ONE
				: itemSectionVO.getIUWP2_PREM_CURR_RATE(), BigDecimal.ZERO);
		// A separate object, so the two running totals stay apart.
		FinanceAmount incremental = (FinanceAmount) annual.clone();
		for (Iterator it = coverageBoList.iterator(); it.hasNext();) {
			CoverageVO coverageVO = ((CoverageBO) it.next()).getCoverageVO();
			// The annual total adds the user's premiums, not the system's.
			annual.add(coverageVO.getIUWP3_NEW_PREM_U());
			incremental.add(coverageVO.getIUWP3_INCR_PREM());
		}
		itemSectionVO.setIUWP2_NEW_PREM(annual);
		itemSectionVO.setIUWP2_INCR_AC_GPREM(incremental);
		log.debug("<- uf_inverse_item_cal() " + incremental.getPrimeAmount());
	}
}
