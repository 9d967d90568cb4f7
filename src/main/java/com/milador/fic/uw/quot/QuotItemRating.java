package com.milador.fic.uw.quot;

import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.bo.ItemSectionBO;
import com.milador.fic.uw.bo.SummaryBO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.quot.services.vo.QuotMarineVO;
import com.milador.fic.quot.services.vo.QuotPAVO;
import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;

/**
 * Rates the items of a policy built from a quotation: each coverage's premium is its sum insured
 * at the quotation coverage's rate per cent (the quoted premium where the quotation gives no
 * rate); the items' premiums and the policy's premium summary follow; the quotation then takes
 * the rated items, risks and policy details back (the country layer copies its own fields in each step).
 */
public class QuotItemRating {

	private transient FICLogger baseLog = FICLogger.getLogger(QuotItemRating.class, "UW");

	/**
	 * Quotation rates are per cent.
	 */
	private static final BigDecimal HUNDRED = new BigDecimal(100);

	public QuotItemRating(QuotationVO quotationVO, APXCTXT apxCtxt, Map voCollectionNameMap, Map voMap) {
		this.quotationVO = quotationVO;
		this.apxCtxt = apxCtxt;
	}

	protected APXCTXT apxCtxt;

	public QuotItemRating() {
	}

	/**
	 * Rates the policy's item sections from the quotation's and copies the result back to the quotation.
	 */
	public void doRating(PolicyVO policyVO) {
		baseLog.debug("-> doRating()");
		Map quotItems = new HashMap();
		for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
			QuotItemSectionVO quotItemSectionVO = (QuotItemSectionVO) it.next();
			// The key is item and section, for example "1/2". A repeated key keeps the last
			// quotation item.
			quotItems.put(quotItemSectionVO.getItemNo() + "/" + quotItemSectionVO.getSectionNo(), quotItemSectionVO);
		}
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			QuotItemSectionVO quotItemSectionVO = (QuotItemSectionVO) quotItems.get(itemSectionVO.getIUWP2_ITEM_NO() + "/"
					+ itemSectionVO.getIUWP2_SECT_NO());
			// Policy items with no matching quotation item are not rated here, but they still go
			// into the summary below.
			if (quotItemSectionVO == null) {
				continue;
			}
			Map quotCoverages = new HashMap();
			for (Iterator c = quotItemSectionVO.getQuotCoveageVOList().iterator(); c.hasNext();) {
				QuotCoverageVO quotCoverageVO = (QuotCoverageVO) c.next();
				// Coverage codes repeated in a quotation item keep the last one.
				quotCoverages.put(quotCoverageVO.getCoverageCd(), quotCoverageVO);
			}
			for (Iterator c = itemSectionVO.getCoverageVOList().iterator(); c.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) c.next();
				QuotCoverageVO quotCoverageVO = (QuotCoverageVO) quotCoverages.get(coverageVO.getIUWP3_COVG_CD());
				// Without a quotation rate, the coverage's premium stays as it is.
				if (quotCoverageVO != null && quotCoverageVO.getRate() != null) {
					// For example, a sum insured of 250,000.00 at a rate of 0.15 gives 375.00,
					// rounded half-up to 2 places.
					coverageVO.getIUWP3_INCR_PREM().setPrimeAmount(coverageVO.getIUWP3_INCR_SI().getPrimeAmount()
							.multiply(quotCoverageVO.getRate()).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP));
					// The base is prime times the coverage's currency rate, with a null rate taken
					// as 1; it is not rounded.
					coverageVO.getIUWP3_INCR_PREM().setBaseAmount(coverageVO.getIUWP3_INCR_PREM().getPrimeAmount()
							.multiply(coverageVO.getIUWP3_PREM_CURR_RATE() == null ? BigDecimal.ONE : coverageVO.getIUWP3_PREM_CURR_RATE()));
				}
				// Called even when the quotation has no such coverage; the method ignores a null.
				populateQuotCoverageVO(coverageVO, quotCoverageVO);
			}
			populateItemSectionRiskVODetails(itemSectionVO, quotItemSectionVO);
			String screenCd = itemSectionVO.getIUWP2_CL_SCR_CD() == null ? "" : itemSectionVO.getIUWP2_CL_SCR_CD();
			// A null screen code counts as empty, and then neither risk is copied back.
			if (screenCd.startsWith("2")) {
				populateQuotMarineVO(itemSectionVO, quotItemSectionVO);
			} else if (screenCd.startsWith("3")) {
				populateQuotPaVO(itemSectionVO, quotItemSectionVO);
			}
		}
		// the policy takes the rated premium: each item's from its coverages, then the policy's summary
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		// One controller, built from the quotation's context, serves both the item recalculation
		// and the summary.
		UnderWritingMC controller = factory.createUnderWritingMC(apxCtxt);
		for (Iterator it = factory.createPolicyBO(policyVO, controller).getHmItemSectionBO().values().iterator(); it.hasNext();) {
			((ItemSectionBO) it.next()).uf_inverse_item_cal();
		}
		SummaryBO summaryBO = factory.createSummaryBO(policyVO, controller);
		summaryBO.uf_ownshare();
		summaryBO.ufSummary2i();
		// Copied back only after the summary, so the quotation gets the summed policy.
		populatePolicyDetails(policyVO);
		populateQuotPolicyCoverageDefaultDetails(policyVO);
		setRuleRatingOutput(policyVO);
		baseLog.debug("<- doRating()");
	}

	/**
	 * The quotation item takes the rated totals of its section: sum insured and premium.
	 */
	protected void populateItemSectionRiskVODetails(ItemSectionVO itemSectionVO, QuotItemSectionVO quotItemSectionVO) {
		BigDecimal sumInsured = new BigDecimal(0);
		BigDecimal premium = new BigDecimal(0);
		for (Iterator c = itemSectionVO.getCoverageVOList().iterator(); c.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) c.next();
			// Prime amounts only; the sum is of the section's coverages after rating.
			sumInsured = sumInsured.add(coverageVO.getIUWP3_INCR_SI().getPrimeAmount());
			premium = premium.add(coverageVO.getIUWP3_INCR_PREM().getPrimeAmount());
		}
		quotItemSectionVO.setSumInsured(sumInsured);
		quotItemSectionVO.setPremium(premium);
	}

	/** The policy's cover period goes back to the quotation. */
	protected void populatePolicyDetails(PolicyVO policyVO) {
		quotationVO.setFromDate(policyVO.getIUWP1_ICP_DT());
		quotationVO.setToDate(policyVO.getIUWP1_EXP_DT());
	}

	/** The quotation coverage takes the rated premium of the policy coverage. */
	protected void populateQuotCoverageVO(CoverageVO coverageVO, QuotCoverageVO quotCoverageVO) {
		if (coverageVO != null && quotCoverageVO != null) {
			quotCoverageVO.setPremium(coverageVO.getIUWP3_INCR_PREM().getPrimeAmount());
		}
	}

	/** The quotation's marine risk takes the policy's vessel names, ports, class, tonnage, power and owner back. */
	protected void populateQuotMarineVO(ItemSectionVO itemSectionVO, QuotItemSectionVO quotItemSectionVO) {
		MarineVO marineVO = (MarineVO) itemSectionVO.getItemSectionRiskVO();
		QuotMarineVO quotMarineVO = (QuotMarineVO) quotItemSectionVO.getQuotRiskVO();
		quotMarineVO.setShipName1(marineVO.getIUWP2_MA_NAME1());
		quotMarineVO.setShipName2(marineVO.getIUWP2_MA_NAME2());
		quotMarineVO.setShipName3(marineVO.getIUWP2_MA_NAME3());
		quotMarineVO.setShipName4(marineVO.getIUWP2_MA_NAME4());
		quotMarineVO.setPortFrom(marineVO.getIUWP2_MA_ORG_CD());
		quotMarineVO.setPortFromDesc(marineVO.getIUWP2_MA_ORG_CD_DESC());
		quotMarineVO.setPortTo(marineVO.getIUWP2_MA_DEST_CD());
		quotMarineVO.setShipClass(marineVO.getIUWP2_MA_SHIP_CL());
		quotMarineVO.setGwt(marineVO.getIUWP2_MA_TON());
		quotMarineVO.setPower(marineVO.getIUWP2_MA_ENG_POWER());
		quotMarineVO.setOwner(marineVO.getIUWP2_MA_OWNER());
	}

	/** The quotation's PA risk takes the insured's occupation class and its description back. */
	protected void populateQuotPaVO(ItemSectionVO itemSectionVO, QuotItemSectionVO quotItemSectionVO) {
		PaVO paVO = (PaVO) itemSectionVO.getItemSectionRiskVO();
		QuotPAVO quotPAVO = (QuotPAVO) quotItemSectionVO.getQuotRiskVO();
		quotPAVO.setOccupancyClass(paVO.getIUWP2_PA_OCCUP_CL());
		quotPAVO.setOccupancyClassDesc(paVO.getIUWP2_PA_OCCUP_CL_DESC());
	}

	/**
	 * The quotation's policy-level coverages take the rated ones of the policy back (in the same
	 * order): premium, system rate and recalculation flag.
	 */
	protected void populateQuotPolicyCoverageDefaultDetails(PolicyVO policyVO) {
		if (policyVO.getPolicyCoverageVOItems() == null || quotationVO.getQuotPolicyCoverageVOList() == null) {
			return;
		}
		Iterator policyCoverages = policyVO.getPolicyCoverageVOItems().iterator();
		// Coverages are paired by position, and pairing stops at the shorter list; unpaired
		// quotation coverages keep their values.
		for (Iterator it = quotationVO.getQuotPolicyCoverageVOList().iterator(); it.hasNext() && policyCoverages.hasNext();) {
			QuotPolicyCoverageVO quotCoverageVO = (QuotPolicyCoverageVO) it.next();
			PolicyCoverageVO coverageVO = (PolicyCoverageVO) policyCoverages.next();
			// A null rated premium leaves the quotation's premium unchanged.
			if (coverageVO.getIUWP4_NEW_INCR_PREM() != null) {
				quotCoverageVO.setPremium(coverageVO.getIUWP4_NEW_INCR_PREM());
			}
			quotCoverageVO.setRateS(coverageVO.getIUWP4_RT_S());
			// True only for exactly "Y".
			quotCoverageVO.setRecalFlag("Y".equals(coverageVO.getIUWP4_COVG_RECALC_FLG()));
		}
	}

	protected QuotationVO quotationVO;

	/** The output of the rating on the quotation: its total premium, the sum of its items' premiums. */
	public void setRuleRatingOutput(PolicyVO policyVO) {
		BigDecimal total = new BigDecimal(0);
		for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
			BigDecimal premium = ((QuotItemSectionVO) it.next()).getPremium();
			// Null premiums are skipped; for example, 100.00, null and 50.50 total 150.50.
			// Quotation items with no policy match count at their own premium.
			total = premium == null ? total : total.add(premium);
		}
		quotationVO.setTotalPremium(total);
	}
}
