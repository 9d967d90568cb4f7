package com.milador.fic.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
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

	/**
	 * Currencies and keys are set before the steps, which read them; the steps run header, items,
	 * policy coverages.
	 */
	public PolicyVO buildVO(QuotationVO quotationVO, APXCTXT apxCtxt) throws NoCoverageSetupException {
		log.debug("-> buildVO()");
		this.quotationVO = quotationVO;
		this.apxCtxt = apxCtxt;
		this.mainfactory = (CommonUWFactory) FactoryProvider.getUWFactory();
		this.auxDc = new AuxillaryDC();
		this.policyVO = mainfactory.getPolicyVO();
		this.strPolNo = quotationVO.getPolicyNo();
		// A new-business policy is always endorsement "000".
		this.strEndtNo = "000";
		// A null currency falls back to the home currency; the premium uses the same currency and
		// rate as the sum insured.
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
		// A quotation with no item list gives an empty list, never null.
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
		policyVO.setIUWP1_PRM_CUR(strPremCurr);
		policyVO.setIUWP1_PRM_CUR_RT_HM(bgPremCurrRate);
		policyVO.setIUWP1_SI_CUR(strSICurr);
		policyVO.setIUWP1_SI_CUR_RT_HM(bgSICurrRate);
		policyVO.setIUWP1_CLI_CD(quotationVO.getInsured());
		policyVO.setIUWP1_NM(quotationVO.getInsuredName());
		policyVO.setIUWP1_ICP_DT(quotationVO.getFromDate());
		policyVO.setIUWP1_EFF_DT(quotationVO.getEffectiveDate() == null ? quotationVO.getFromDate() : quotationVO.getEffectiveDate());
		policyVO.setIUWP1_EXP_DT(quotationVO.getToDate());
		// Needs a non-null context, since the entry operator is read from it.
		policyVO.setIUWP1_ENTRY_OPR(apxCtxt.getWebOprId());
	}

	protected PolicyVO policyVO;

	/**
	 * The policy's client details from the quotation's insured: the quotation holds none that the
	 * base client carries (its client type comes from the party, read at the policy's refresh); the
	 * country layer fills its own.
	 */
	protected void populateClientVO() {
	}

	/**
	 * The public form always maps an item-level coverage.
	 */
	public CoverageVO populateCoverageVO(QuotCoverageVO quotCoverageVO) {
		return (CoverageVO) populateCoverageVO(quotCoverageVO, "I");
	}

	/**
	 * A coverage of the policy from the quotation's: its code, sum insured, rate and premium in the
	 * policy's currencies (the level, I item or P policy, names whose coverage it is).
	 */
	protected Object populateCoverageVO(QuotCoverageVO quotCoverageVO, String level) {
		// The base mapping ignores the level; each call returns a fresh coverage.
		CoverageVO coverageVO = mainfactory.getCoverageVO();
		coverageVO.setIUWP3_COVG_CD(quotCoverageVO.getCoverageCd());
		coverageVO.setIUWP3_ITEM_NO(quotCoverageVO.getItemNo());
		coverageVO.setIUWP3_SECT_NO(quotCoverageVO.getSectionNo());
		coverageVO.setIUWP3_SI_CURR(strSICurr);
		coverageVO.setIUWP3_SI_CURR_RATE(bgSICurrRate);
		coverageVO.setIUWP3_PREM_CURR(strPremCurr);
		coverageVO.setIUWP3_PREM_CURR_RATE(bgPremCurrRate);
		coverageVO.setIUWP3_INCR_SI(mainfactory.createFinanceAmount(strSICurr, bgSICurrRate,
				quotCoverageVO.getSumInsured() == null ? new BigDecimal(0) : quotCoverageVO.getSumInsured()));
		coverageVO.setIUWP3_INCR_PREM(mainfactory.createFinanceAmount(strPremCurr, bgPremCurrRate,
				quotCoverageVO.getPremium() == null ? new BigDecimal(0) : quotCoverageVO.getPremium()));
		coverageVO.setIUWP3_FINAL_RT_U(quotCoverageVO.getRate());
		// the quoted rate is the user's: the summary rating rates the coverage at it
		coverageVO.setIUWP3_RT_U(quotCoverageVO.getRate());
		return coverageVO;
	}

	/**
	 * An item section of the policy from the quotation's, under no endorsement code ("00"), with an
	 * empty risk of its screen class (1 vehicle, 2 marine, 3 PA, 4 WC, 5 fire).
	 */
	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO quotItemSectionVO) {
		ItemSectionVO itemSectionVO = mainfactory.getItemSectionVO();
		itemSectionVO.setPolNo(strPolNo);
		itemSectionVO.setEndtNo(strEndtNo);
		itemSectionVO.setIUWP2_ITEM_NO(quotItemSectionVO.getItemNo());
		itemSectionVO.setIUWP2_SECT_NO(quotItemSectionVO.getSectionNo());
		itemSectionVO.setIUWP2_CL_SCR_CD(quotItemSectionVO.getScreenCd());
		itemSectionVO.setIUWP2_RSK_BLK_CD(quotItemSectionVO.getRiskBlockCd());
		// Every item of new business gets the code "00", whatever the quotation holds.
		itemSectionVO.setIUWP2_ENDT_CD("00");
		// An unknown screen class gives no risk, and the item's risk is then left unset.
		ItemSectionRiskVO riskVO = newRiskVO(mainfactory, quotItemSectionVO.getScreenCd());
		if (riskVO != null) {
			riskVO.setPolNo(strPolNo);
			riskVO.setEndtNo(strEndtNo);
			riskVO.setIUWP2_ITEM_NO(quotItemSectionVO.getItemNo());
			riskVO.setIUWP2_SECT_NO(quotItemSectionVO.getSectionNo());
			itemSectionVO.setItemSectionRiskVO(riskVO);
		}
		// Make and model are copied only when both sides are vehicles.
		if (riskVO instanceof VehicleVO && quotItemSectionVO.getQuotRiskVO() instanceof QuotVehicleVO) {
			((VehicleVO) riskVO).setIUWP2_MR_MAKE(((QuotVehicleVO) quotItemSectionVO.getQuotRiskVO()).getMake());
			((VehicleVO) riskVO).setIUWP2_MR_MODEL(((QuotVehicleVO) quotItemSectionVO.getQuotRiskVO()).getModel());
		}
		return itemSectionVO;
	}

	/** An empty risk of the screen class (1 vehicle, 2 marine, 3 PA, 4 WC, 5 fire), or null for another class. */
	static ItemSectionRiskVO newRiskVO(CommonUWFactory mainfactory, String screenCd) {
		// A null screen code counts as empty and gives null.
		screenCd = screenCd == null ? "" : screenCd;
		// Only the first character counts: "15" gives a vehicle, "6" gives null.
		return screenCd.startsWith("1") ? (ItemSectionRiskVO) mainfactory.getVehicleVO()
				: screenCd.startsWith("2") ? (ItemSectionRiskVO) mainfactory.getMarineVO()
				: screenCd.startsWith("3") ? (ItemSectionRiskVO) mainfactory.getPaVO()
				: screenCd.startsWith("4") ? (ItemSectionRiskVO) mainfactory.getWcVO()
				: screenCd.startsWith("5") ? (ItemSectionRiskVO) mainfactory.getFireVO() : null;
	}

	protected QuotationVO quotationVO;

	/** The product's defaults from its settings file: this program keeps no such file for a product, so there are none to set. */
	public void setProductINI(String fileName, String level, Object object) {
	}

	protected String strEndtNo;

	protected String strPolNo;

	protected String strPremCurr;

	protected String strSICurr;
}
