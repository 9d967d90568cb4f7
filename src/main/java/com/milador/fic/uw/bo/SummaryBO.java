package com.milador.fic.uw.bo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyPremiumVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Summary BO of the underwriting base layer: the totals of a rated policy, our own share of them
 * and the policy's premium summary (IUWP5).
 */
public class SummaryBO {

	private transient FICLogger log = FICLogger.getLogger(SummaryBO.class, "UW");

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	protected PolicyVO policyVO;

	protected UnderWritingMC oUnderWritingMC;

	public SummaryBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
		this.policyVO = policyVO;
		this.oUnderWritingMC = oUnderWritingMC;
	}

	/**
	 * The policy's premium summary from its items' (IUWPL2I) and its policy-level coverages'
	 * premiums: the gross premiums and our own share of the items'; each policy coverage goes to the
	 * field of its setup's category (PR gross premium, DC discount, ST stamp duty, SP charges, TX tax
	 * but commission tax), commission (CM) to none.
	 */
	public void ufSummary2i() {
		log.debug("-> ufSummary2i()");
		PolicyPremiumVO premiumVO = new PolicyPremiumVO();
		BigDecimal itemPremium = BigDecimal.ZERO;
		BigDecimal ownItemPremium = BigDecimal.ZERO;
		for (Iterator it = items().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			// Reads the own share set by uf_ownshare, so that method must run first for this
			// figure to be current.
			itemPremium = itemPremium.add(prime(itemSectionVO.getIUWP2_INCR_AC_GPREM()));
			ownItemPremium = ownItemPremium.add(prime(itemSectionVO.getIUWP2_OWN_INCR_AC_GPREM()));
		}
		Map policyFields = new HashMap();
		for (Iterator it = policyVO.getPolicyCoverageVOItems() == null ? new ArrayList().iterator() : policyVO.getPolicyCoverageVOItems().iterator(); it.hasNext();) {
			PolicyCoverageVO coverageVO = (PolicyCoverageVO) it.next();
			String category = coverageVO.getIUWP4_COVG_CAT();
			String subCategory = coverageVO.getIUWP4_COVG_SUBCAT();
			if (category == null) {
				// The setup is read only when the coverage has no category. Without a setup, both
				// stay null and the premium goes under the null key.
				CoverageSetUpVO setup = oUnderWritingMC.getAuxillaryDC().getIaxmcvcd(coverageVO.getIUWP4_COVG_CD());
				category = setup == null ? null : setup.getCoverageCategory();
				subCategory = setup == null ? null : setup.getCoverageSubCategory();
			}
			// A TX coverage with sub-category CM or OR goes under the null key, which no premium
			// field reads. Any other TX coverage adds to the policy tax.
			String field = "TX".equals(category) && ("CM".equals(subCategory) || "OR".equals(subCategory)) ? null : category;
			policyFields.put(field, field(policyFields, field).add(prime(coverageVO.getIUWP4_NEW_INCR_PREM())));
		}
		premiumVO.setPrimeIUWP5_I_INCR_GPREM(itemPremium);
		premiumVO.setPrimeIUWP5_I_OWN_INCR_GPREM(ownItemPremium);
		// A category with no coverage gives zero. CM premiums are gathered but never read.
		premiumVO.setPrimeIUWP5_P_INCR_GPREM(field(policyFields, "PR"));
		BigDecimal zero = BigDecimal.ZERO;
		premiumVO.setPrimeIUWP5_I_INCR_DISC(zero);
		premiumVO.setPrimeIUWP5_P_INCR_DISC(field(policyFields, "DC"));
		premiumVO.setPrimeIUWP5_I_INCR_STDT(zero);
		premiumVO.setPrimeIUWP5_P_INCR_STDT(field(policyFields, "ST"));
		premiumVO.setPrimeIUWP5_I_INCR_TAX(zero);
		premiumVO.setPrimeIUWP5_P_INCR_TAX(field(policyFields, "TX"));
		premiumVO.setPrimeIUWP5_I_INCR_CHRGS(zero);
		premiumVO.setPrimeIUWP5_P_INCR_CHRGS(field(policyFields, "SP"));
		premiumVO.setPrimeIUWP5_I_INCR_ADMINEXP(zero);
		Collection premiums = new ArrayList();
		premiums.add(premiumVO);
		// Replaces any earlier premium rows with this single row.
		policyVO.setPolicyPremiumVOItems(premiums);
		log.debug("<- ufSummary2i() " + itemPremium + " " + policyFields);
	}

	/**
	 * Our own share of each coverage's and item's sum insured and premium: the whole, or the
	 * policy's co-insurance share per cent when it is co-insured.
	 */
	public void uf_ownshare() {
		log.debug("-> uf_ownshare()");
		// The whole amount (100 per cent) applies when the policy is not co-insured or has no
		// share.
		BigDecimal share = "Y".equals(policyVO.getIUWP1_COINS_DET()) && policyVO.getIUWP1_COINS_SHARE() != null ? policyVO.getIUWP1_COINS_SHARE() : HUNDRED;
		for (Iterator it = items().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			FinanceAmount ownPremium = null;
			FinanceAmount ownSumInsured = null;
			for (Iterator c = itemSectionVO.getCoverageVOList() == null ? new ArrayList().iterator() : itemSectionVO.getCoverageVOList().iterator(); c.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) c.next();
				coverageVO.setIUWP3_OWN_INCR_PREM(share(coverageVO.getIUWP3_INCR_PREM(), share));
				coverageVO.setIUWP3_OWN_INCR_SI(share(coverageVO.getIUWP3_INCR_SI(), share));
				// The first coverage's amount is cloned, so the running total is not the
				// coverage's own object.
				ownPremium = ownPremium == null ? (FinanceAmount) coverageVO.getIUWP3_OWN_INCR_PREM().clone() : ownPremium.add(coverageVO.getIUWP3_OWN_INCR_PREM());
				ownSumInsured = ownSumInsured == null ? (FinanceAmount) coverageVO.getIUWP3_OWN_INCR_SI().clone() : ownSumInsured.add(coverageVO.getIUWP3_OWN_INCR_SI());
			}
			// An item without coverages takes its share of the item's own premium and sum insured.
			itemSectionVO.setIUWP2_OWN_INCR_AC_GPREM(ownPremium == null ? share(itemSectionVO.getIUWP2_INCR_AC_GPREM(), share) : ownPremium);
			itemSectionVO.setIUWP2_OWN_INCR_SI(ownSumInsured == null ? share(itemSectionVO.getIUWP2_INCR_SI(), share) : ownSumInsured);
		}
		log.debug("<- uf_ownshare() " + share);
	}

	private Collection items() {
		return policyVO.getItemSectionVOList() == null ? new ArrayList() : policyVO.getItemSectionVOList();
	}

	/** The share per cent of an amount (zero where there is none). */
	private static FinanceAmount share(FinanceAmount amount, BigDecimal share) {
		// A missing amount gives a zero amount rather than null.
		if (amount == null) {
			return FinanceAmount.getZeroFinanceAmount();
		}
		// A missing exchange rate counts as 1. For example, 1234.56 at a 40 per cent share is
		// 493.824, which rounds half up to 493.82.
		return new FinanceAmount(amount.getPrimeCurrency(), amount.getExchangeRate() == null ? BigDecimal.ONE : amount.getExchangeRate(),
				amount.getPrimeAmount().multiply(share).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP));
	}

	private static BigDecimal field(Map fields, String category) {
		return fields.containsKey(category) ? (BigDecimal) fields.get(category) : BigDecimal.ZERO;
	}

	private static BigDecimal prime(FinanceAmount amount) {
		return amount == null ? BigDecimal.ZERO : amount.getPrimeAmount();
	}
}
