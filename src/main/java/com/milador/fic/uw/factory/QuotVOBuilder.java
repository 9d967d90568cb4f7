package com.milador.fic.uw.factory;


import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import java.math.BigDecimal;
/**
 * Quot VOBuilder of the underwriting base layer.
 */
public class QuotVOBuilder {

	// uwgen-begin
	protected APXCTXT apxCtxt;

	protected AuxillaryDC auxDc;

	protected BigDecimal bgPremCurrRate;

	protected BigDecimal bgSICurrRate;

	public PolicyVO buildVO(QuotationVO p1, APXCTXT p2) throws NoCoverageSetupException {
		return null;
	}

	protected CommonUWFactory mainfactory;

	protected void policyLevelDefaulting() {
	}

	protected PolicyVO policyVO;

	protected void populateClientVO() {
	}

	public CoverageVO populateCoverageVO(QuotCoverageVO p1) {
		return null;
	}

	protected Object populateCoverageVO(QuotCoverageVO p1, String p2) {
		return null;
	}

	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO p1) {
		return null;
	}

	protected QuotationVO quotationVO;

	public void setProductINI(String p1, String p2, Object p3) {
	}

	protected String strEndtNo;

	protected String strPolNo;

	protected String strPremCurr;

	protected String strSICurr;
	// uwgen-end
}
