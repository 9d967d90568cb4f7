package com.milador.fic.uw.factory;

import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import java.math.BigDecimal;

/**
 * Quot Endt VOBuilder of the underwriting base layer.
 */
public class QuotEndtVOBuilder {

	protected AuxillaryDC auxDc;

	protected BigDecimal bgPremCurrRate;

	protected BigDecimal bgSICurrRate;

	protected CommonUWFactory mainfactory;

	protected void policyLevelDefaulting() throws NoCoverageSetupException {
	}

	protected PolicyVO policyVO;

	protected Object populateCoverageVO(QuotCoverageVO p1, CoverageVO p2) {
		return null;
	}

	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO p1, ItemSectionVO p2) {
		return null;
	}

	protected QuotationVO quotationVO;

	protected String strEndtNo;

	protected String strPolNo;

	protected String strPremCurr;
}
