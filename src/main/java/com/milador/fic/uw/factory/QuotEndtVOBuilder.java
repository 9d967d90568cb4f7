package com.milador.fic.uw.factory;

import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the endorsement of a posted policy from a quotation made on it: the policy as last
 * posted is carried to its next endorsement (with the quotation's endorsement code) and takes the
 * quotation's header, item sections and coverages (the country layer extends each step); a quoted
 * coverage of a posted item changes its sum insured by the quoted one less the one posted.
 */
public class QuotEndtVOBuilder {

	private transient FICLogger log = FICLogger.getLogger(QuotEndtVOBuilder.class, "UW");

	/**
	 * Order matters: the posted policy and currencies are set before the header, the header before
	 * the items, the items before the policy coverages.
	 */
	public PolicyVO buildVO(QuotationVO quotationVO, APXCTXT apxCtxt) throws NoCoverageSetupException {
		log.debug("-> buildVO()");
		this.quotationVO = quotationVO;
		this.mainfactory = (CommonUWFactory) FactoryProvider.getUWFactory();
		this.auxDc = new AuxillaryDC();
		FilterVO posted = mainfactory.getFilterVO();
		posted.setPolNo(quotationVO.getPolicyNo());
		// The base is the last posted endorsement of the policy, carried forward under the
		// quotation's endorsement code.
		posted.setEndtNo((String) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectLastEndtNoMaster", quotationVO.getPolicyNo()));
		posted.setEndtCode(quotationVO.getEndtCd());
		policyVO = ((EndtVOBuilder) mainfactory.createVOBuilder((byte) 2)).buildVO(posted);
		// the posted policy-level coverages, which the endorsement keeps and the work file takes
		policyVO.setPolicyCoverageVOList(UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectPolicyCoveragesMaster", posted));
		// The same list becomes the coverage items; RatingUWVisitor flags a policy for
		// policy-level rating when this list is not empty.
		policyVO.setPolicyCoverageVOItems(policyVO.getPolicyCoverageVOList());
		strPolNo = policyVO.getPolNo();
		strEndtNo = policyVO.getEndtNo();
		// A null premium currency falls back to the home currency; sums insured use the premium
		// currency and its rate.
		strPremCurr = policyVO.getIUWP1_PRM_CUR() == null ? FinanceAmount.HOME_CURRENCY : policyVO.getIUWP1_PRM_CUR();
		bgPremCurrRate = FinanceAmount.getExchangeRateForCurrency(strPremCurr);
		bgSICurrRate = bgPremCurrRate;
		// Must precede the item loop: new items take their period from the header's effective and
		// expiry dates.
		policyLevelDefaulting();
		// the quotation's item sections replace the posted ones of the same item and section; the others stay as posted
		LinkedHashMap itemSections = new LinkedHashMap();
		// Keys are "item/section", e.g. "1/2". The LinkedHashMap keeps posted order; a replaced
		// item keeps its place and a new one goes last.
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			itemSections.put(itemSectionVO.getIUWP2_ITEM_NO() + "/" + itemSectionVO.getIUWP2_SECT_NO(), itemSectionVO);
		}
		for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
			QuotItemSectionVO quotItemSectionVO = (QuotItemSectionVO) it.next();
			String key = quotItemSectionVO.getItemNo() + "/" + quotItemSectionVO.getSectionNo();
			ItemSectionVO itemSectionVO = (ItemSectionVO) itemSections.get(key);
			// A new item gets an empty map, so none of its coverages is offset against a posted
			// sum.
			Map postedSI = itemSectionVO == null ? new HashMap() : postedSumsInsured(itemSectionVO);
			// A posted item is updated in place; only a new item gets a fresh VO.
			itemSectionVO = populateItemSectionVO(quotItemSectionVO, itemSectionVO == null ? mainfactory.getItemSectionVO() : itemSectionVO);
			ArrayList coverages = new ArrayList();
			for (Iterator c = quotItemSectionVO.getQuotCoveageVOList().iterator(); c.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) populateCoverageVO((QuotCoverageVO) c.next(), mainfactory.getCoverageVO());
				// A coverage not posted on this item keeps the quoted sum as its change. Posted
				// 100,000 quoted 120,000 gives 20,000; quoted 80,000 gives -20,000.
				if (postedSI.containsKey(coverageVO.getIUWP3_COVG_CD())) {
					// the quoted sum insured is the coverage's whole: the endorsement takes its change against the one posted
					coverageVO.setIUWP3_INCR_SI(mainfactory.createFinanceAmount(strPremCurr, bgSICurrRate,
							coverageVO.getIUWP3_INCR_SI().getPrimeAmount().subtract((BigDecimal) postedSI.get(coverageVO.getIUWP3_COVG_CD()))));
				}
				coverages.add(coverageVO);
			}
			// Posted coverages missing from the quotation item are dropped from it.
			itemSectionVO.setCoverageVOList(coverages);
			itemSections.put(key, itemSectionVO);
		}
		// Posted items the quotation does not name stay as posted.
		policyVO.setItemSectionVOList(new ArrayList(itemSections.values()));
		policyCoverageDefaulting();
		log.debug("<- buildVO()");
		return policyVO;
	}

	/** The sum insured posted on each coverage of a posted item section (its old cumulative one), by coverage code. */
	private Map postedSumsInsured(ItemSectionVO itemSectionVO) {
		// Should one code appear twice, the later coverage's sum wins.
		Map posted = new HashMap();
		for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			posted.put(coverageVO.getIUWP3_COVG_CD(), coverageVO.getIUWP3_OLD_CUM_SI().getPrimeAmount());
		}
		return posted;
	}

	/**
	 * The policy-level coverages: the posted ones are carried forward, the country layer takes the quotation's over.
	 */
	protected void policyCoverageDefaulting() {
	}

	protected AuxillaryDC auxDc;

	protected BigDecimal bgPremCurrRate;

	protected BigDecimal bgSICurrRate;

	protected CommonUWFactory mainfactory;

	/**
	 * The endorsement header from the quotation: insured and the period the endorsement covers.
	 */
	protected void policyLevelDefaulting() throws NoCoverageSetupException {
		// The insured is always overwritten, even with null; the effective date falls back to the
		// quotation's from date, and the posted expiry stays when the quotation has no to date.
		policyVO.setIUWP1_CLI_CD(quotationVO.getInsured());
		policyVO.setIUWP1_EFF_DT(quotationVO.getEffectiveDate() == null ? quotationVO.getFromDate() : quotationVO.getEffectiveDate());
		if (quotationVO.getToDate() != null) {
			policyVO.setIUWP1_EXP_DT(quotationVO.getToDate());
		}
	}

	protected PolicyVO policyVO;

	/**
	 * The given coverage of the endorsement takes the quotation coverage's code, sum insured, rate and premium.
	 */
	protected Object populateCoverageVO(QuotCoverageVO quotCoverageVO, CoverageVO coverageVO) {
		coverageVO.setIUWP3_COVG_CD(quotCoverageVO.getCoverageCd());
		coverageVO.setIUWP3_ITEM_NO(quotCoverageVO.getItemNo());
		coverageVO.setIUWP3_SECT_NO(quotCoverageVO.getSectionNo());
		coverageVO.setIUWP3_SI_CURR(strPremCurr);
		coverageVO.setIUWP3_SI_CURR_RATE(bgSICurrRate);
		coverageVO.setIUWP3_PREM_CURR(strPremCurr);
		coverageVO.setIUWP3_PREM_CURR_RATE(bgPremCurrRate);
		// The change in sum insured starts as the quoted whole (0 when null); buildVO subtracts
		// the posted sum for a coverage already on the item.
		coverageVO.setIUWP3_INCR_SI(mainfactory.createFinanceAmount(strPremCurr, bgSICurrRate,
				quotCoverageVO.getSumInsured() == null ? new BigDecimal(0) : quotCoverageVO.getSumInsured()));
		coverageVO.setIUWP3_INCR_PREM(mainfactory.createFinanceAmount(strPremCurr, bgPremCurrRate,
				quotCoverageVO.getPremium() == null ? new BigDecimal(0) : quotCoverageVO.getPremium()));
		coverageVO.setIUWP3_FINAL_RT_U(quotCoverageVO.getRate());
		// the quoted rate is the user's: the summary rating rates the coverage at it
		coverageVO.setIUWP3_RT_U(quotCoverageVO.getRate());
		return coverageVO;
	}

	/**
	 * The given item section of the endorsement (the posted one, or a new one) takes the quotation
	 * item's keys and risk and the endorsement's code; a new item gets an empty risk of its screen class (1 vehicle, 2 marine, 3 PA, 4 WC, 5 fire).
	 */
	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO quotItemSectionVO, ItemSectionVO itemSectionVO) {
		itemSectionVO.setPolNo(strPolNo);
		itemSectionVO.setEndtNo(strEndtNo);
		itemSectionVO.setIUWP2_ITEM_NO(quotItemSectionVO.getItemNo());
		itemSectionVO.setIUWP2_SECT_NO(quotItemSectionVO.getSectionNo());
		itemSectionVO.setIUWP2_CL_SCR_CD(quotItemSectionVO.getScreenCd());
		itemSectionVO.setIUWP2_RSK_BLK_CD(quotItemSectionVO.getRiskBlockCd());
		// Every quoted item, posted or new, takes the header's endorsement code.
		itemSectionVO.setIUWP2_ENDT_CD(policyVO.getIUWP1_ENDT_CD());
		// A posted item already has an effective date and keeps its period; an item without one is
		// treated as new.
		if (itemSectionVO.getIUWP2_ITEM_EFF_DT() == null) {
			// a new item is covered from the endorsement's effective date to the policy's expiry
			itemSectionVO.setIUWP2_ITEM_EFF_DT(policyVO.getIUWP1_EFF_DT());
			itemSectionVO.setIUWP2_ITEM_TO_DT(policyVO.getIUWP1_EXP_DT());
		}
		// A posted risk is kept; an unknown screen class leaves it null.
		if (itemSectionVO.getItemSectionRiskVO() == null) {
			itemSectionVO.setItemSectionRiskVO(QuotVOBuilder.newRiskVO(mainfactory, quotItemSectionVO.getScreenCd()));
		}
		ItemSectionRiskVO riskVO = itemSectionVO.getItemSectionRiskVO();
		if (riskVO != null) {
			riskVO.setPolNo(strPolNo);
			riskVO.setEndtNo(strEndtNo);
			riskVO.setIUWP2_ITEM_NO(quotItemSectionVO.getItemNo());
			riskVO.setIUWP2_SECT_NO(quotItemSectionVO.getSectionNo());
		}
		if (riskVO instanceof VehicleVO && quotItemSectionVO.getQuotRiskVO() instanceof QuotVehicleVO) {
			((VehicleVO) riskVO).setIUWP2_MR_MAKE(((QuotVehicleVO) quotItemSectionVO.getQuotRiskVO()).getMake());
			((VehicleVO) riskVO).setIUWP2_MR_MODEL(((QuotVehicleVO) quotItemSectionVO.getQuotRiskVO()).getModel());
		}
		return itemSectionVO;
	}

	protected QuotationVO quotationVO;

	protected String strEndtNo;

	protected String strPolNo;

	protected String strPremCurr;
}
