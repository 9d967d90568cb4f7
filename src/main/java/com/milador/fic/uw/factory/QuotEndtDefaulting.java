package com.milador.fic.uw.factory;

import com.milador.fic.uw.vo.PolicyVO;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotRiskVO;
import com.milador.fic.quot.services.vo.QuotTermsnConditionsVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Quot Endt Defaulting of the underwriting base layer: a quotation for the endorsement of a posted
 * policy, defaulted from the policy as last posted (its header, item sections and coverages); the
 * country layer copies its own fields in each step.
 */
public class QuotEndtDefaulting {

	private transient FICLogger baseLog = FICLogger.getLogger(QuotEndtDefaulting.class, "UW");

	/** The quotation (number, endorsement, option) being defaulted. */
	protected QuotFilterVO quotFilterVO;

	protected APXCTXT apxContext;

	/**
	 * Calls this() first so the factory and auxiliary DC are set before the filter and context are
	 * stored.
	 */
	public QuotEndtDefaulting(QuotFilterVO quotFilter, APXCTXT apxCtxt) {
		this();
		quotFilterVO = quotFilter;
		apxContext = apxCtxt;
	}

	/**
	 * With this constructor the filter and context stay null; quotItemSection then leaves the
	 * quotation keys of each item unset.
	 */
	public QuotEndtDefaulting() {
		mainfactory = (CommonUWFactory) FactoryProvider.getUWFactory();
		auxDc = new AuxillaryDC();
	}

	protected AuxillaryDC auxDc;

	protected CommonUWFactory mainfactory;

	/**
	 * The quotation takes the policy it names as last posted: its insured, product, currency and
	 * period, and the policy's endorsement number.
	 */
	protected void policyLevelDefaulting(QuotationVO quotationVO) throws NoCoverageSetupException {
		baseLog.debug("-> policyLevelDefaulting() " + quotationVO.getPolicyNo());
		// The endorsement read is the last one posted for the policy number, not one the caller
		// names.
		FilterVO posted = mainfactory.getFilterVO();
		posted.setPolNo(quotationVO.getPolicyNo());
		posted.setEndtNo((String) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectLastEndtNoMaster", quotationVO.getPolicyNo()));
		// policyVO is set here and read by defaultQuotation afterwards.
		policyVO = UnderWritingProxy.getMasterFileDao().getMasterPolicyDetails(posted);
		// with its user texts, terms and policy-level coverages as posted
		UserTextVO userTextVO = (UserTextVO) UnderWritingProxy.getMasterFileDao().findRow(UnderWritingProxy.getUWSqlConstants().SELECTIUMUTXT_PKEY, posted);
		// The policy never carries a null user text: an empty one stands in when none is posted.
		policyVO.setUserTextVO(userTextVO == null ? new UserTextVO() : userTextVO);
		policyVO.setPolicyTermsVOList(UnderWritingProxy.getMasterFileDao().findAll(UnderWritingProxy.getUWSqlConstants().SELECTIUMPOLTERM_pkey, posted));
		policyVO.setPolicyCoverageVOList(UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectPolicyCoveragesMaster", posted));
		// The quotation takes the endorsement number of the last posted endorsement.
		quotationVO.setEndtNo(policyVO.getEndtNo());
		quotationVO.setProduct(policyVO.getIUWP1_PRD_CD());
		quotationVO.setInsured(policyVO.getIUWP1_CLI_CD());
		quotationVO.setInsuredName(policyVO.getIUWP1_NM());
		quotationVO.setSiCurrency(policyVO.getIUWP1_PRM_CUR());
		quotationVO.setFromDate(policyVO.getIUWP1_ICP_DT());
		quotationVO.setEffectiveDate(policyVO.getIUWP1_EFF_DT());
		quotationVO.setToDate(policyVO.getIUWP1_EXP_DT());
		baseLog.debug("<- policyLevelDefaulting()");
	}

	protected PolicyVO policyVO;

	/**
	 * The quotation (of the filter's keys) for an endorsement of the policy it names, defaulted from
	 * the policy as last posted: its header and terms, its item sections and its policy-level
	 * coverages; the terms numbered and keyed as the quotation keeps them.
	 */
	public QuotationVO defaultQuotation(QuotationVO quotationVO) throws NoCoverageSetupException {
		baseLog.debug("-> defaultQuotation() " + quotationVO.getPolicyNo());
		// Must run first: it loads policyVO, which the item loop below reads.
		policyLevelDefaulting(quotationVO);
		// A fresh list, so any item sections the quotation already held are dropped.
		quotationVO.setQuotItemSectionVOList(new ArrayList());
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			quotationVO.getQuotItemSectionVOList().add(populateQuotItemSectionVO((ItemSectionVO) it.next()));
		}
		// Runs after the item sections are built, so the country layer sees them.
		policyCoverageDefaulting(quotationVO);
		// Terms are numbered from 1 in list order, each number passed to prefixZeros with width 3,
		// and all take the filter's quotation keys.
		int seqNo = 0;
		for (Iterator it = quotationVO.getQuotTermsVOList().iterator(); it.hasNext();) {
			QuotTermsnConditionsVO termVO = (QuotTermsnConditionsVO) it.next();
			termVO.setQuotNo(quotFilterVO.getQuotNo());
			termVO.setQuotEndtNo(quotFilterVO.getQuotEndtNo());
			termVO.setQuotOptNo(quotFilterVO.getQuotOptNo());
			termVO.setSeqNo(QuotUtil.prefixZeros(++seqNo, 3));
		}
		baseLog.debug("<- defaultQuotation()");
		return quotationVO;
	}

	/** The quotation's policy-level coverages from the policy's (the country layer maps them). */
	public void policyCoverageDefaulting(QuotationVO quotationVO) {
	}

	/** A quotation coverage from a coverage of the policy (its recalculation flag set by the country layer). */
	protected QuotCoverageVO populateCoverageVO(CoverageVO coverageVO) {
		// Same mapping as populateQuotCoverageVO; quotItemSection picks one of the two by its
		// flag, so a subclass can change one path alone.
		return quotCoverage(coverageVO);
	}

	/** A quotation item section from an item section of the policy, with its coverages. */
	protected QuotItemSectionVO populateItemSectionVO(ItemSectionVO itemSectionVO) {
		return quotItemSection(itemSectionVO, false);
	}

	/** A quotation coverage from a coverage of the policy. */
	protected QuotCoverageVO populateQuotCoverageVO(CoverageVO coverageVO) {
		return quotCoverage(coverageVO);
	}

	/** A quotation item section from an item section of the policy, with its coverages. */
	protected QuotItemSectionVO populateQuotItemSectionVO(ItemSectionVO itemSectionVO) {
		// defaultQuotation builds items through this path, so their coverages go through
		// populateQuotCoverageVO.
		return quotItemSection(itemSectionVO, true);
	}

	/** The coverage's code, sum insured, rate, premium and texts for the quotation. */
	private QuotCoverageVO quotCoverage(CoverageVO coverageVO) {
		QuotCoverageVO quotCoverageVO = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotCoverageVO();
		quotCoverageVO.setItemNo(coverageVO.getIUWP3_ITEM_NO());
		quotCoverageVO.setSectionNo(coverageVO.getIUWP3_SECT_NO());
		quotCoverageVO.setCoverageCd(coverageVO.getIUWP3_COVG_CD());
		// The sum insured is the old cumulative one, the coverage's whole as posted; the premium
		// below is the incremental one. A null amount stays null.
		quotCoverageVO.setSumInsured(coverageVO.getIUWP3_OLD_CUM_SI() == null ? null : coverageVO.getIUWP3_OLD_CUM_SI().getPrimeAmount());
		quotCoverageVO.setRate(coverageVO.getIUWP3_FINAL_RT_U());
		quotCoverageVO.setPremium(coverageVO.getIUWP3_INCR_PREM() == null ? null : coverageVO.getIUWP3_INCR_PREM().getPrimeAmount());
		quotCoverageVO.setLimit(coverageVO.getIUWP3_LIMIT());
		quotCoverageVO.setRateText(coverageVO.getIUWP3_RT_TXT());
		quotCoverageVO.setAgreedValue(coverageVO.getIUWP3_AGREE_VAL());
		return quotCoverageVO;
	}

	/**
	 * The item's keys, class, risk block, risk category and cover, an empty risk of its class (a
	 * vehicle's make and model), its coverages (through populateQuotCoverageVO or
	 * populateCoverageVO) and their sum insured and premium added up.
	 */
	private QuotItemSectionVO quotItemSection(ItemSectionVO itemSectionVO, boolean quotCoverages) {
		QuotCommonFactory quotFactory = (QuotCommonFactory) FactoryProvider.getQuoteFactory();
		QuotItemSectionVO quotItemSectionVO = quotFactory.getQuotItemSectionVO();
		// With no filter the item keeps no quotation number, endorsement or option.
		if (quotFilterVO != null) {
			quotItemSectionVO.setQuotNo(quotFilterVO.getQuotNo());
			quotItemSectionVO.setQuotEndtNo(quotFilterVO.getQuotEndtNo());
			quotItemSectionVO.setQuotOptNo(quotFilterVO.getQuotOptNo());
		}
		quotItemSectionVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
		quotItemSectionVO.setSectionNo(itemSectionVO.getIUWP2_SECT_NO());
		quotItemSectionVO.setScreenCd(itemSectionVO.getIUWP2_CL_SCR_CD());
		quotItemSectionVO.setRiskBlockCd(itemSectionVO.getIUWP2_RSK_BLK_CD());
		quotItemSectionVO.setRiskCatCd(itemSectionVO.getIUWP2_RSK_CAT());
		quotItemSectionVO.setCover(itemSectionVO.getIUWP2_COVER_CD());
		// A null screen code counts as empty, so no risk is made.
		String screenCd = itemSectionVO.getIUWP2_CL_SCR_CD() == null ? "" : itemSectionVO.getIUWP2_CL_SCR_CD();
		// Only the first character counts, and only classes 1 to 3 get a risk here; 4, 5 and any
		// other give null.
		QuotRiskVO riskVO = screenCd.startsWith("1") ? (QuotRiskVO) quotFactory.getQuotVehicleVO()
				: screenCd.startsWith("2") ? (QuotRiskVO) quotFactory.getQuotMarineVO()
				: screenCd.startsWith("3") ? (QuotRiskVO) quotFactory.getQuotPAVO() : null;
		// Make and model are copied only when both the quotation risk and the posted risk are
		// vehicles.
		if (riskVO instanceof QuotVehicleVO && itemSectionVO.getItemSectionRiskVO() instanceof VehicleVO) {
			((QuotVehicleVO) riskVO).setMake(((VehicleVO) itemSectionVO.getItemSectionRiskVO()).getIUWP2_MR_MAKE());
			((QuotVehicleVO) riskVO).setModel(((VehicleVO) itemSectionVO.getItemSectionRiskVO()).getIUWP2_MR_MODEL());
		}
		quotItemSectionVO.setQuotRiskVO(riskVO);
		// Totals start at zero, so an item with no coverages gets 0 rather than null.
		BigDecimal sumInsured = BigDecimal.ZERO;
		BigDecimal premium = BigDecimal.ZERO;
		// A null coverage list gives no coverages and zero totals.
		for (Iterator it = itemSectionVO.getCoverageVOList() == null ? null : itemSectionVO.getCoverageVOList().iterator(); it != null && it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			QuotCoverageVO quotCoverageVO = quotCoverages ? populateQuotCoverageVO(coverageVO) : populateCoverageVO(coverageVO);
			quotItemSectionVO.getQuotCoveageVOList().add(quotCoverageVO);
			// Null amounts are skipped: sums of 100,000, null and 50,000 total 150,000.
			sumInsured = quotCoverageVO.getSumInsured() == null ? sumInsured : sumInsured.add(quotCoverageVO.getSumInsured());
			premium = quotCoverageVO.getPremium() == null ? premium : premium.add(quotCoverageVO.getPremium());
		}
		quotItemSectionVO.setSumInsured(sumInsured);
		quotItemSectionVO.setPremium(premium);
		return quotItemSectionVO;
	}
}
