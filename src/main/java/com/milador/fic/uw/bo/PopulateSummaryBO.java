package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.PolicyPremiumVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SummaryVO;
import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Populate Summary BO of the underwriting base layer: the summary of a policy for its documents
 * and the CPS adapter, from its premium rows.
 */
public class PopulateSummaryBO {

	/** The policy's incremental charges and taxes, item and policy level added up over its premium rows. */
	public SummaryVO populateSummaryVO(PolicyVO policyVO) {
		BigDecimal charges = BigDecimal.ZERO;
		BigDecimal taxes = BigDecimal.ZERO;
		// A policy without premium rows gives zero charges and zero taxes.
		for (Iterator it = policyVO.getPolicyPremiumVOItems() == null ? null : policyVO.getPolicyPremiumVOItems().iterator(); it != null && it.hasNext();) {
			PolicyPremiumVO premiumVO = (PolicyPremiumVO) it.next();
			// Item level and policy level are both added, with a missing amount counting as zero;
			// for example, rows of 10 and 5 give 15.
			charges = charges.add(amount(premiumVO.getPrimeIUWP5_I_INCR_CHRGS())).add(amount(premiumVO.getPrimeIUWP5_P_INCR_CHRGS()));
			taxes = taxes.add(amount(premiumVO.getPrimeIUWP5_I_INCR_TAX())).add(amount(premiumVO.getPrimeIUWP5_P_INCR_TAX()));
		}
		SummaryVO summaryVO = new SummaryVO();
		summaryVO.setPrimeIncrChrgs(charges);
		summaryVO.setPrimeIncrCommTax(taxes);
		return summaryVO;
	}

	private static BigDecimal amount(BigDecimal amount) {
		return amount == null ? BigDecimal.ZERO : amount;
	}
}
