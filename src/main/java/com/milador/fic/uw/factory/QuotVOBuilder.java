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
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds a new-business policy from an accepted quotation: the policy header from the quotation
 * header, then the item sections and the policy coverages (the country layer extends each step).
 */
public class QuotVOBuilder {

	private transient FICLogger log = FICLogger.getLogger(QuotVOBuilder.class, "UW");

	protected APXCTXT apxCtxt;

	protected AuxillaryDC auxDc;

	protected BigDecimal bgPremCurrRate;

	protected BigDecimal bgSICurrRate;

	public PolicyVO buildVO(QuotationVO quotationVO, APXCTXT apxCtxt) throws NoCoverageSetupException {
		log.debug("-> buildVO()");
		this.quotationVO = quotationVO;
		this.apxCtxt = apxCtxt;
		this.mainfactory = (CommonUWFactory) FactoryProvider.getUWFactory();
		this.auxDc = new AuxillaryDC();
		this.policyVO = mainfactory.getPolicyVO();
		this.strPolNo = quotationVO.getPolicyNo();
		this.strEndtNo = "000";
		this.strSICurr = quotationVO.getSiCurrency() == null ? FinanceAmount.HOME_CURRENCY : quotationVO.getSiCurrency();
		this.strPremCurr = strSICurr;
		this.bgSICurrRate = FinanceAmount.getExchangeRateForCurrency(strSICurr);
		this.bgPremCurrRate = bgSICurrRate;
		policyLevelDefaulting();
		itemSectionDefaulting();
		policyCoverageDefaulting();
		log.debug("<- buildVO()");
		return policyVO;
	}

	/**
	 * The item sections of the quotation, each made by populateItemSectionVO.
	 */
	public void itemSectionDefaulting() {
		Collection itemSections = new ArrayList();
		if (quotationVO.getQuotItemSectionVOList() != null) {
			for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
				itemSections.add(populateItemSectionVO((QuotItemSectionVO) it.next()));
			}
		}
		policyVO.setItemSectionVOList(itemSections);
	}

	/**
	 * The policy-level coverages; the quotation's are taken over by the country layer.
	 */
	protected void policyCoverageDefaulting() throws NoCoverageSetupException {
	}

	protected CommonUWFactory mainfactory;

	/**
	 * The policy header from the quotation header: number, product, branch, insured, cover period.
	 */
	protected void policyLevelDefaulting() {
		policyVO.setPolNo(strPolNo);
		policyVO.setEndtNo(strEndtNo);
		policyVO.setIUWP1_POL_NO(strPolNo);
		policyVO.setIUWP1_ENDT_NO(strEndtNo);
		policyVO.setIUWP1_PRD_CD(quotationVO.getProduct());
		policyVO.setIUWP1_CLI_CD(quotationVO.getInsured());
		policyVO.setIUWP1_NM(quotationVO.getInsuredName());
		policyVO.setIUWP1_ICP_DT(quotationVO.getFromDate());
		policyVO.setIUWP1_EFF_DT(quotationVO.getEffectiveDate() == null ? quotationVO.getFromDate() : quotationVO.getEffectiveDate());
		policyVO.setIUWP1_EXP_DT(quotationVO.getToDate());
		policyVO.setIUWP1_ENTRY_OPR(apxCtxt.getWebOprId());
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

	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO quotItemSectionVO) {
		ItemSectionVO itemSectionVO = mainfactory.getItemSectionVO();
		itemSectionVO.setPolNo(strPolNo);
		itemSectionVO.setEndtNo(strEndtNo);
		return itemSectionVO;
	}

	protected QuotationVO quotationVO;

	public void setProductINI(String p1, String p2, Object p3) {
	}

	protected String strEndtNo;

	protected String strPolNo;

	protected String strPremCurr;

	protected String strSICurr;
}
