package com.milador.fic.ruleengine.server;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.ruleengine.vo.RRRequestDetailVO;
import com.milador.fic.ruleengine.vo.RRRequestVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.setup.vo.CoverageRateSetUpVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for the FIC rule engine, another program that rates the products set up for it
 * (rating type FICRuleEngine) and is not part of this program. RuleEngineProxy hands it each
 * request (RULEENGINE/Engine names this class). Project FICUW_ItemRating rates the coverages of
 * the policy's items of each requested section class ("product::sectClass", or "crossRef::sectClass"):
 * a rate per cent of the sum insured or a flat amount, from the coverage rate setup (IAXMCVRT) of
 * the policy's endorsement reason (an endorsement charging its change), and each item's premium is its coverages' added up; project
 * FICUW_PolicyRating rates the policy-level coverages, a rate per cent of the items' premium or a
 * flat amount. A coverage with no rate set up fails the request.
 */
public class RuleEngineStub {

	private static FICLogger log = FICLogger.getLogger(RuleEngineStub.class, "UW");

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	private final AuxillaryDC setup = new AuxillaryDC();

	/** Rates the request's policy and answers it. */
	public Object execute(RRRequestVO request) {
		PolicyVO policyVO = request.getObject();
		log.debug("Rule engine stand-in: " + request.getProjectId() + " " + policyVO.getPolNo());
		if ("FICUW_PolicyRating".equals(request.getProjectId())) {
			BigDecimal itemPremium = BigDecimal.ZERO;
			for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
				FinanceAmount premium = ((ItemSectionVO) it.next()).getIUWP2_INCR_AC_GPREM();
				itemPremium = premium == null ? itemPremium : itemPremium.add(premium.getPrimeAmount());
			}
			for (Iterator it = policyVO.getPolicyCoverageVOItems().iterator(); it.hasNext();) {
				PolicyCoverageVO coverage = (PolicyCoverageVO) it.next();
				coverage.setIUWP4_NEW_INCR_PREM(new FinanceAmount(policyVO.getIUWP1_PRM_CUR(), BigDecimal.ONE,
						rate(policyVO, coverage.getIUWP4_COVG_CD(), itemPremium)));
			}
			return policyVO;
		}
		for (Iterator details = request.getRrRequestDetailList().iterator(); details.hasNext();) {
			String params = ((RRRequestDetailVO) details.next()).getParams();
			String sectClass = params.substring(params.indexOf("::") + 2);
			for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
				ItemSectionVO item = (ItemSectionVO) it.next();
				if (sectClass.equals(String.valueOf(item.getIUWP2_SECT_CL()))) {
					rateItem(policyVO, item);
				}
			}
		}
		return policyVO;
	}

	/**
	 * Rates each coverage of the item on its sum insured as the endorsement leaves it (the one posted before it, IUWP3_OLD_CUM_SI,
	 * with the endorsement's change, IUWP3_INCR_SI); its incremental premium is that premium less the one of the sum insured posted.
	 */
	private void rateItem(PolicyVO policyVO, ItemSectionVO item) {
		BigDecimal itemAnnual = BigDecimal.ZERO;
		BigDecimal itemPremium = BigDecimal.ZERO;
		Collection coverages = item.getCoverageVOList();
		for (Iterator it = coverages.iterator(); it.hasNext();) {
			CoverageVO coverage = (CoverageVO) it.next();
			BigDecimal sumInsured = coverage.getIUWP3_INCR_SI() == null ? BigDecimal.ZERO : coverage.getIUWP3_INCR_SI().getPrimeAmount();
			BigDecimal posted = coverage.getIUWP3_OLD_CUM_SI() == null ? null : coverage.getIUWP3_OLD_CUM_SI().getPrimeAmount();
			FinanceAmount premium = new FinanceAmount(coverage.getIUWP3_PREM_CURR(), BigDecimal.ONE, rate(policyVO, coverage.getIUWP3_COVG_CD(),
					posted == null ? sumInsured : sumInsured.add(posted)));
			coverage.setIUWP3_NEW_PREM_S(premium);
			coverage.setIUWP3_NEW_PREM_U(premium);
			coverage.setIUWP3_INCR_PREM(new FinanceAmount(coverage.getIUWP3_PREM_CURR(), BigDecimal.ONE, posted == null ? premium.getPrimeAmount()
					: premium.getPrimeAmount().subtract(rate(policyVO, coverage.getIUWP3_COVG_CD(), posted))));
			itemAnnual = itemAnnual.add(premium.getPrimeAmount());
			itemPremium = itemPremium.add(coverage.getIUWP3_INCR_PREM().getPrimeAmount());
		}
		item.setIUWP2_NEW_PREM(new FinanceAmount(item.getIUWP2_PREM_CURR(), BigDecimal.ONE, itemAnnual));
		item.setIUWP2_INCR_AC_GPREM(new FinanceAmount(item.getIUWP2_PREM_CURR(), BigDecimal.ONE, itemPremium));
	}

	/** The premium of a coverage code on a basis: its rate per cent of the basis, or its flat amount. */
	private BigDecimal rate(PolicyVO policyVO, String coverageCode, BigDecimal basis) {
		CoverageRateSetUpVO rate = setup.getIaxmcvrt(policyVO.getIUWP1_ENDT_REAS(), coverageCode);
		if (rate == null) {
			throw new IllegalArgumentException("No rate is set up for coverage " + coverageCode);
		}
		return "R".equals(rate.getRtTp()) ? basis.multiply(rate.getFltRt()).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP) : rate.getFltRt();
	}
}
