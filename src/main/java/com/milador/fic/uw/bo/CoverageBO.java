package com.milador.fic.uw.bo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.CoverageRateSetUpVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.math.BigDecimal;

/**
 * Coverage BO of the underwriting base layer: rates one coverage of an item. Its system rate (or
 * flat amount) comes from the rate setup of its code for the policy's endorsement reason (IAXMCVRT);
 * its annual premium is its sum insured at the user's rate per cent where one is given, else at the
 * system's; its incremental premium is the annual premium on the item's prorata basis, less, on an endorsement, that of the
 * sum insured posted before it (IUWP3_OLD_CUM_SI). An endorsement's sum insured (IUWP3_INCR_SI) is its change: it is rated on
 * the sum insured posted before it with the change added.
 */
public class CoverageBO {

	private transient FICLogger log = FICLogger.getLogger(CoverageBO.class, "UW");

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	protected CoverageVO coverageVO;

	protected ItemSectionBO itemSectionBO;

	protected UnderWritingMC oUnderWritingMC;

	/** The rating key: the item's ("prd::sectClass"), then with the coverage code. */
	protected String rateHash;

	public CoverageBO(CoverageVO coverageVO, ItemSectionBO itemSectionBO, UnderWritingMC oUnderWritingMC) {
		this.coverageVO = coverageVO;
		this.itemSectionBO = itemSectionBO;
		this.oUnderWritingMC = oUnderWritingMC;
	}

	public CoverageVO getCoverageVO() {
		return coverageVO;
	}

	public String getRateHash() {
		return rateHash;
	}

	/** The rating key of the coverage's item. */
	public void setRateHash(String itemRateHash) {
		rateHash = itemRateHash;
	}

	/**
	 * The coverage's own rating key (its item's, with its code) and its system rate from the rate
	 * setup: with source "C", a rate ("R") per cent of the sum insured or a flat amount ("A").
	 */
	public void populateRateHash() throws NoRateSetupException {
		log.debug("-> populateRateHash()");
		// Appends on every call, so call it exactly once, after setRateHash. A second call adds
		// the coverage code twice.
		rateHash = rateHash + "::" + coverageVO.getIUWP3_COVG_CD();
		PolicyVO policyVO = itemSectionBO.getPolicyBO().getPolicyVO();
		// The rate is keyed by the policy's endorsement reason and the coverage code. A missing
		// setup stops the rating with NoRateSetupException.
		CoverageRateSetUpVO rate = oUnderWritingMC.getAuxillaryDC().getIaxmcvrt(policyVO.getIUWP1_ENDT_REAS(), coverageVO.getIUWP3_COVG_CD());
		if (rate == null) {
			throw new NoRateSetupException("E_FICUW_NO_RATE_SETUP", coverageVO.getIUWP3_COVG_CD());
		}
		// Any other source or type leaves both the system rate and the system amount untouched.
		if ("C".equals(rate.getRtSource()) && "R".equals(rate.getRtTp())) {
			coverageVO.setIUWP3_RT_S(rate.getFltRt());
		} else if ("C".equals(rate.getRtSource()) && "A".equals(rate.getRtTp())) {
			// For type "A", the setup's rate field holds the flat amount itself, in the premium
			// currency.
			coverageVO.setIUWP3_AMT_S(premium(rate.getFltRt()));
		}
		log.debug("<- populateRateHash() " + rateHash);
	}

	/**
	 * The annual premium at the system's rate (IUWP3_NEW_PREM_S), at the user's (IUWP3_NEW_PREM_U:
	 * the system's where the user gave no rate or amount), and the incremental premium (IUWP3_INCR_PREM).
	 */
	public void calculatePremium() {
		log.debug("-> calculatePremium()");
		// Example: posted 100,000 plus change 20,000 gives 120,000. At 0.5 per cent that is
		// 600.00, less 500.00 on the posted sum, a change of 100.00. Over 183 daily days that
		// gives 100.00 × 0.501370 = 50.14.
		BigDecimal sumInsured = cumulativeSumInsured();
		FinanceAmount system = annualPremium(sumInsured, coverageVO.getIUWP3_RT_S(), coverageVO.getIUWP3_AMT_S());
		FinanceAmount user = userPremium(sumInsured);
		coverageVO.setIUWP3_NEW_PREM_S(system);
		coverageVO.setIUWP3_NEW_PREM_U(user);
		BigDecimal change = user.getPrimeAmount();
		if (coverageVO.getIUWP3_OLD_CUM_SI() != null && coverageVO.getIUWP3_OLD_CUM_SI().getPrimeAmount() != null) {
			// an endorsement charges its change against the posted policy: the premium of the sum insured posted comes off
			change = change.subtract(userPremium(coverageVO.getIUWP3_OLD_CUM_SI().getPrimeAmount()).getPrimeAmount());
		}
		// A lowered sum insured yields a negative change, which gives a negative incremental
		// premium.
		coverageVO.setIUWP3_INCR_PREM(premium(change.multiply(prorataFactor()).setScale(2, BigDecimal.ROUND_HALF_UP)));
		log.debug("<- calculatePremium() " + coverageVO.getIUWP3_COVG_CD() + " " + coverageVO.getIUWP3_INCR_PREM().getPrimeAmount());
	}

	/** The annual premium of a sum insured at the user's rate or amount where one is given, else at the system's. */
	private FinanceAmount userPremium(BigDecimal sumInsured) {
		// If either user value is given, the user's pair is used. In annualPremium a rate always
		// wins over an amount.
		return coverageVO.getIUWP3_RT_U() == null && coverageVO.getIUWP3_AMT_U() == null
				? annualPremium(sumInsured, coverageVO.getIUWP3_RT_S(), coverageVO.getIUWP3_AMT_S())
				: annualPremium(sumInsured, coverageVO.getIUWP3_RT_U(), coverageVO.getIUWP3_AMT_U());
	}

	/** The coverage's sum insured as its endorsement leaves it: the one posted before it (none on new business) and its change. */
	private BigDecimal cumulativeSumInsured() {
		BigDecimal sumInsured = coverageVO.getIUWP3_INCR_SI() == null ? BigDecimal.ZERO : coverageVO.getIUWP3_INCR_SI().getPrimeAmount();
		FinanceAmount posted = coverageVO.getIUWP3_OLD_CUM_SI();
		// A missing change counts as zero; a missing posted sum adds nothing.
		return posted == null || posted.getPrimeAmount() == null ? sumInsured : sumInsured.add(posted.getPrimeAmount());
	}

	private FinanceAmount annualPremium(BigDecimal sumInsured, BigDecimal rate, FinanceAmount amount) {
		if (rate != null) {
			// The rate is per cent, rounded half up to cents: 120,000 × 0.5 / 100 = 600.00.
			return premium(sumInsured.multiply(rate).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP));
		}
		// With neither a rate nor an amount, the premium is zero.
		return amount == null ? premium(BigDecimal.ZERO) : premium(amount.getPrimeAmount());
	}

	/**
	 * The part of the annual premium that the item's period carries: on a daily ("D") prorata basis
	 * its days out of 365, else the whole.
	 */
	private BigDecimal prorataFactor() {
		ItemSectionVO itemSectionVO = (ItemSectionVO) itemSectionBO.getVO();
		if (!"D".equals(oUnderWritingMC.getProrataBasis()) || itemSectionVO.getIUWP2_ITEM_EFF_DT() == null || itemSectionVO.getIUWP2_ITEM_TO_DT() == null) {
			return BigDecimal.ONE;
		}
		// Both end days are counted. For example, 1 Jan to 31 Dec of a non-leap year gives 364 + 1
		// = 365, a factor of 1. Rounding to whole days absorbs a one-hour daylight-saving shift.
		long days = Math.round((itemSectionVO.getIUWP2_ITEM_TO_DT().getTime() - itemSectionVO.getIUWP2_ITEM_EFF_DT().getTime()) / 86400000.0) + 1;
		return new BigDecimal(days).divide(new BigDecimal(365), 6, BigDecimal.ROUND_HALF_UP);
	}

	/** An amount in the coverage's premium currency. */
	private FinanceAmount premium(BigDecimal amount) {
		// A missing exchange rate is taken as 1.
		return new FinanceAmount(coverageVO.getIUWP3_PREM_CURR(), coverageVO.getIUWP3_PREM_CURR_RATE() == null ? BigDecimal.ONE
				: coverageVO.getIUWP3_PREM_CURR_RATE(), amount);
	}

	/**
	 * The final rates worked back from the rated premiums (inverse premium calculation): each annual
	 * premium per cent of the sum insured.
	 */
	public void inverse_prem_calc() {
		log.debug("-> inverse_prem_calc()");
		BigDecimal sumInsured = cumulativeSumInsured();
		// A zero sum insured leaves the final rates unset rather than dividing by zero.
		if (sumInsured.signum() != 0) {
			// Falls back to the incremental premium where the annual one was not computed. For
			// example, 600.00 × 100 / 120,000 = 0.5000, kept to four places.
			FinanceAmount system = coverageVO.getIUWP3_NEW_PREM_S() == null ? coverageVO.getIUWP3_INCR_PREM() : coverageVO.getIUWP3_NEW_PREM_S();
			FinanceAmount user = coverageVO.getIUWP3_NEW_PREM_U() == null ? coverageVO.getIUWP3_INCR_PREM() : coverageVO.getIUWP3_NEW_PREM_U();
			coverageVO.setIUWP3_FINAL_RT_S(system.getPrimeAmount().multiply(HUNDRED).divide(sumInsured, 4, BigDecimal.ROUND_HALF_UP));
			coverageVO.setIUWP3_FINAL_RT_U(user.getPrimeAmount().multiply(HUNDRED).divide(sumInsured, 4, BigDecimal.ROUND_HALF_UP));
		}
		log.debug("<- inverse_prem_calc()");
	}
}
