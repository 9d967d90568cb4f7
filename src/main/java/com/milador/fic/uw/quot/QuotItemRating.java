package com.milador.fic.uw.quot;

import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.Map;

/**
 * Quot Item Rating of the underwriting base layer.
 */
public class QuotItemRating {

	public QuotItemRating(QuotationVO p1, APXCTXT p2, Map p3, Map p4) {
	}

	public QuotItemRating() {
	}

	protected void populateItemSectionRiskVODetails(ItemSectionVO p1, QuotItemSectionVO p2) {
	}

	protected void populatePolicyDetails(PolicyVO p1) {
	}

	protected void populateQuotCoverageVO(CoverageVO p1, QuotCoverageVO p2) {
	}

	protected void populateQuotMarineVO(ItemSectionVO p1, QuotItemSectionVO p2) {
	}

	protected void populateQuotPaVO(ItemSectionVO p1, QuotItemSectionVO p2) {
	}

	protected void populateQuotPolicyCoverageDefaultDetails(PolicyVO p1) {
	}

	protected QuotationVO quotationVO;

	public void setRuleRatingOutput(PolicyVO p1) {
	}
}
