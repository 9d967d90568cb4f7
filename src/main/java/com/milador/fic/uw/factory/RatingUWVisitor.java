package com.milador.fic.uw.factory;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.CoverageBO;
import com.milador.fic.uw.bo.ItemSectionBO;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.CoverageRateSetUpVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Rating UWVisitor of the underwriting base layer: rates the items of a policy (rating flag "I")
 * or its policy-level coverages (flag "P").
 */
public class RatingUWVisitor {

	private transient FICLogger log = FICLogger.getLogger(RatingUWVisitor.class, "UW");

	protected UnderWritingMC oUnderWritingMC;

	protected String ratingFlag;

	public void setOUnderWritingMC(UnderWritingMC underWritingMC) {
		oUnderWritingMC = underWritingMC;
	}

	public void setRatingFlag(String flag) {
		ratingFlag = flag;
	}

	/**
	 * Rates each coverage of the item from the rate setup, with its modal premium; a policy with
	 * policy-level coverages is then to be rated at policy level too.
	 */
	public void visit(ItemSectionBO itemSectionBO) throws NoRateSetupException {
		// Each coverage takes the item's rate hash before it is populated and rated; the modal
		// factor is taken only after all coverages.
		log.debug("-> visit() item " + ((ItemSectionVO) itemSectionBO.getVO()).getIUWP2_ITEM_NO());
		for (Iterator it = itemSectionBO.getCoverageBoList().iterator(); it.hasNext();) {
			CoverageBO coverageBO = (CoverageBO) it.next();
			coverageBO.setRateHash(itemSectionBO.getRateHash());
			coverageBO.populateRateHash();
			coverageBO.calculatePremium();
			coverageBO.inverse_prem_calc();
		}
		itemSectionBO.uf_get_modalfactor();
		PolicyVO policyVO = itemSectionBO.getPolicyBO().getPolicyVO();
		// The flag is only ever set to true here, never cleared.
		if (policyVO.getPolicyCoverageVOItems() != null && !policyVO.getPolicyCoverageVOItems().isEmpty()) {
			policyVO.setRedoPolicyRatingFlag(true);
		}
		log.debug("<- visit()");
	}

	/**
	 * Rates the policy-level coverages (flag "P"): a rate per cent of the items' incremental gross
	 * premium, or a flat amount, from the rate setup of each coverage's code.
	 */
	public void visit(PolicyBO policyBO) throws NoRateSetupException {
		log.debug("-> visit() policy " + policyBO.getPolicyNo() + " flag " + ratingFlag);
		PolicyVO policyVO = policyBO.getPolicyVO();
		// Null incremental gross premiums are skipped; with no items the base is zero.
		BigDecimal itemPremium = BigDecimal.ZERO;
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			FinanceAmount premium = ((ItemSectionVO) it.next()).getIUWP2_INCR_AC_GPREM();
			itemPremium = premium == null ? itemPremium : itemPremium.add(premium.getPrimeAmount());
		}
		for (Iterator it = policyVO.getPolicyCoverageVOItems().iterator(); it.hasNext();) {
			PolicyCoverageVO coverageVO = (PolicyCoverageVO) it.next();
			// The rate is looked up by the endorsement reason and coverage code. When none is
			// found the exception stops the loop, and coverages earlier in the list already hold
			// their new premium.
			CoverageRateSetUpVO rate = oUnderWritingMC.getAuxillaryDC().getIaxmcvrt(policyVO.getIUWP1_ENDT_REAS(), coverageVO.getIUWP4_COVG_CD());
			if (rate == null) {
				throw new NoRateSetupException("E_FICUW_NO_RATE_SETUP", coverageVO.getIUWP4_COVG_CD());
			}
			// Type "R" is a percentage of the items' premium, rounded half up to 2 places: 5 on
			// 12,345.67 gives 617.28. Any other type takes the rate as a flat premium.
			BigDecimal premium = "R".equals(rate.getRtTp()) ? itemPremium.multiply(rate.getFltRt()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
					: rate.getFltRt();
			// The rate is kept only for type "R"; a flat amount clears it.
			coverageVO.setIUWP4_RT_S("R".equals(rate.getRtTp()) ? rate.getFltRt() : null);
			// A null home rate on the policy counts as 1.
			coverageVO.setIUWP4_NEW_INCR_PREM(new FinanceAmount(policyVO.getIUWP1_PRM_CUR(), policyVO.getIUWP1_PRM_CUR_RT_HM() == null ? BigDecimal.ONE
					: policyVO.getIUWP1_PRM_CUR_RT_HM(), premium));
		}
		log.debug("<- visit()");
	}
}
