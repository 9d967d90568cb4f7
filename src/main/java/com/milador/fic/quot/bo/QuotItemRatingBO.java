package com.milador.fic.quot.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Rates the item sections of a quotation: a coverage's premium is its sum insured times its rate
 * per cent; a section's sum insured and premium are the totals of its coverages, and the
 * quotation's premium the total of its sections.
 */
public class QuotItemRatingBO {

	private static transient FICLogger log = FICLogger.getLogger(QuotItemRatingBO.class, "QUOT");

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	protected QuotationVO quotationVO;

	protected APXCTXT apexContext;

	public QuotItemRatingBO(QuotationVO quotationVO, APXCTXT apexContext) {
		this.quotationVO = quotationVO;
		this.apexContext = apexContext;
	}

	public Object doCalculate() {
		log.debug("-> doCalculate() " + quotationVO.getQuotNo());
		BigDecimal total = BigDecimal.ZERO;
		// The section list and each coverage list must be non-null; an empty list gives zero
		// totals.
		for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
			QuotItemSectionVO section = (QuotItemSectionVO) it.next();
			BigDecimal sumInsured = BigDecimal.ZERO;
			BigDecimal premium = BigDecimal.ZERO;
			for (Iterator cov = section.getQuotCoveageVOList().iterator(); cov.hasNext();) {
				QuotCoverageVO coverage = (QuotCoverageVO) cov.next();
				// A missing sum insured or rate counts as zero, which gives a zero premium.
				BigDecimal si = coverage.getSumInsured() == null ? BigDecimal.ZERO : coverage.getSumInsured();
				BigDecimal rate = coverage.getRate() == null ? BigDecimal.ZERO : coverage.getRate();
				// Rate is per cent, rounded half-up to two decimals. 1234.56 at 1.5 gives 18.5184,
				// stored as 18.52.
				coverage.setPremium(si.multiply(rate).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP));
				sumInsured = sumInsured.add(si);
				// Section premiums add up the rounded coverage premiums, so they match the
				// coverage lines.
				premium = premium.add(coverage.getPremium());
			}
			section.setSumInsured(sumInsured);
			section.setPremium(premium);
			total = total.add(premium);
		}
		// All totals are overwritten, so calculating again gives the same result.
		quotationVO.setTotalPremium(total);
		log.debug("<- doCalculate() " + total);
		return quotationVO;
	}
}
