package com.milador.fic.uw.factory;

import com.milador.fic.uw.vo.PolicyVO;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.exception.NoCoverageSetupException;

/**
 * Quot Endt Defaulting of the underwriting base layer.
 */
public class QuotEndtDefaulting {

	public QuotEndtDefaulting(QuotFilterVO p1, APXCTXT p2) {
	}

	public QuotEndtDefaulting() {
	}

	protected AuxillaryDC auxDc;

	protected CommonUWFactory mainfactory;

	protected void policyLevelDefaulting(QuotationVO p1) throws NoCoverageSetupException {
	}

	protected PolicyVO policyVO;

	protected QuotCoverageVO populateCoverageVO(CoverageVO p1) {
		return null;
	}

	protected QuotItemSectionVO populateItemSectionVO(ItemSectionVO p1) {
		return null;
	}

	protected QuotCoverageVO populateQuotCoverageVO(CoverageVO p1) {
		return null;
	}

	protected QuotItemSectionVO populateQuotItemSectionVO(ItemSectionVO p1) {
		return null;
	}
}
