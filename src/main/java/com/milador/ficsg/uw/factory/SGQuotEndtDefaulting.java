/*
 * Builds quotation data for the SG variant from an existing policy. It covers the policy header,
 * coverages, policy-level coverages, item sections with marine or PA risks, section and policy
 * terms, and section deductibles. Each overridden hook first calls the QuotEndtDefaulting method
 * of the same name and then copies SG-specific fields onto the object that method returned,
 * casting both sides to SG subtypes. Policy-level and policy-coverage defaulting read the
 * inherited policyVO field, so it must already hold a populated SGPolicyVO when they run.
 * policyLevelDefaulting finishes by calling populateQuotTermsVO. The item-section hooks carry
 * section terms and, in populateQuotItemSectionVO, deductibles into the quote section.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.IntegrationUtil;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotTermsnConditionsVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.QuotEndtDefaulting;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PolicyTermsVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotDeductibleVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotPolicyCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every cast to an SG type in these overrides assumes that the base methods and the source policy
 * supply those subclasses; with a plain base type, a ClassCastException ends that defaulting step
 * partway through.
 */
public class SGQuotEndtDefaulting extends QuotEndtDefaulting {
	/**
	 * Each constructor creates this logger from the runtime class, so a subclass logs under its
	 * own class name rather than this one.
	 */
	protected FICLogger log;

	/**
	 * Default constructor
	 */
	public SGQuotEndtDefaulting() {
		// Leaves the filter and context to whatever the base no-argument constructor provides.
		super();
		log = FICLogger.getLogger(this.getClass().getName());
	}

	public SGQuotEndtDefaulting(QuotFilterVO quotFilterVO, APXCTXT apxContext) {

		// The filter and context go straight to the base constructor; this class keeps no
		// reference of its own to either.
		super(quotFilterVO, apxContext);
		log = FICLogger.getLogger(this.getClass().getName());
	}

	/**
	 * Retrieve policy level data
	 * 
	 * @param quotationVO
	 * 
	 */
	protected void policyLevelDefaulting(QuotationVO quotationVO) throws NoCoverageSetupException {
		log.debug("----->policyLevelDefaulting");

		// The base call runs first so that the SG fields below are added to a quotation the base
		// has already filled. From here on, quotationVO must be an SGQuotationVO and policyVO an
		// SGPolicyVO.
		super.policyLevelDefaulting(quotationVO);

		// The four party codes use the QuotationVO setters, while their descriptions and every
		// field after them need the SGQuotationVO cast.
		quotationVO.setOtherPartyCd1(policyVO.getIUWP1_OTH_INT_PTY_CD1());
		quotationVO.setOtherPartyCd2(policyVO.getIUWP1_OTH_INT_PTY_CD2());
		quotationVO.setOtherPartyCd3(policyVO.getIUWP1_OTH_INT_PTY_CD3());
		quotationVO.setOtherPartyCd4(policyVO.getIUWP1_OTH_INT_PTY_CD4());

		((SGQuotationVO) quotationVO).setOtherPartyCodeDesc1(policyVO.getIUWP1_OTH_INT_PTY_CD1_DESC());
		((SGQuotationVO) quotationVO).setOtherPartyCodeDesc2(policyVO.getIUWP1_OTH_INT_PTY_CD2_DESC());
		((SGQuotationVO) quotationVO).setOtherPartyCodeDesc3(policyVO.getIUWP1_OTH_INT_PTY_CD3_DESC());
		((SGQuotationVO) quotationVO).setOtherPartyCodeDesc4(policyVO.getIUWP1_OTH_INT_PTY_CD4_DESC());

		((SGQuotationVO) quotationVO).setDeductibleText1(policyVO.getIUWP1_DED_TXT1());
		((SGQuotationVO) quotationVO).setDeductibleText2(policyVO.getIUWP1_DED_TXT2());
		((SGQuotationVO) quotationVO).setDeductibleText3(policyVO.getIUWP1_DED_TXT3());
		((SGQuotationVO) quotationVO).setDeductibleText4(policyVO.getIUWP1_DED_TXT4());
		((SGQuotationVO) quotationVO).setDeductibleText5(policyVO.getIUWP1_DED_TXT5());

		((SGQuotationVO) quotationVO).setMaintenanceFlag(policyVO.getIUWP1_MTN_FLG());
		((SGQuotationVO) quotationVO).setMaintenancePeriod(policyVO.getIUWP1_MTN_DAYS());
		((SGQuotationVO) quotationVO).setMaintenanceFromDate(policyVO.getIUWP1_MTN_FRM_DT());
		((SGQuotationVO) quotationVO).setMaintenanceToDate(policyVO.getIUWP1_MTN_TO_DT());

		// User Defined Fields
		((SGQuotationVO) quotationVO).setDeliveryMode(policyVO.getIUWP1_DELIVERY_MODE());
		((SGQuotationVO) quotationVO).setDeliveryModeDesc(policyVO.getIUWP1_DELIVERY_MODE_DESC());
		// The user text block is fetched once and then read ten times. A null UserTextVO throws
		// NullPointerException at the first read, after all the fields above have already been
		// set.
		UserTextVO tempUserTextVO = policyVO.getUserTextVO();
		((SGQuotationVO) quotationVO).setUserText1(tempUserTextVO.getIUWP1_ATEXT1());
		((SGQuotationVO) quotationVO).setUserText2(tempUserTextVO.getIUWP1_ATEXT2());
		((SGQuotationVO) quotationVO).setUserText3(tempUserTextVO.getIUWP1_ATEXT3());
		((SGQuotationVO) quotationVO).setUserText4(tempUserTextVO.getIUWP1_ATEXT4());
		((SGQuotationVO) quotationVO).setUserText5(tempUserTextVO.getIUWP1_ATEXT5());
		((SGQuotationVO) quotationVO).setNumber1(tempUserTextVO.getIUWP1_NTEXT1());
		((SGQuotationVO) quotationVO).setNumber2(tempUserTextVO.getIUWP1_NTEXT2());
		((SGQuotationVO) quotationVO).setNumber3(tempUserTextVO.getIUWP1_NTEXT3());
		((SGQuotationVO) quotationVO).setNumber4(tempUserTextVO.getIUWP1_NTEXT4());
		((SGQuotationVO) quotationVO).setNumber5(tempUserTextVO.getIUWP1_NTEXT5());

		((SGQuotationVO) quotationVO).setInsuredDomicleCode(((SGPolicyVO) policyVO).getClientDomicleCode());
		((SGQuotationVO) quotationVO).setInsuredDomicleDesc(((SGPolicyVO) policyVO).getClientDomicleDesc());
		((SGQuotationVO) quotationVO).setProspectBrokerFlag(((SGPolicyVO) policyVO).getAgentBrokerFlag());
		((SGQuotationVO) quotationVO).setInsuredGSTRegisteredFlag(((SGPolicyVO) policyVO).getClientGSTRegisteredFlag());
		((SGQuotationVO) quotationVO).setCedantDomicleCode(((SGPolicyVO) policyVO).getCedantDomicleCode());
		((SGQuotationVO) quotationVO).setCedantDomicleDesc(((SGPolicyVO) policyVO).getCedantDomicleDesc());
		((SGQuotationVO) quotationVO).setETA_OR_ETD(((SGPolicyVO) policyVO).getETA_OR_ETD());

		// Runs after every header field. If the policy has no terms, the quotation's terms list is
		// left as it was rather than cleared.
		populateQuotTermsVO(quotationVO);

		log.debug("<-----policyLevelDefaulting");
	}

	/**
	 * Populate CoverageVO according to coverage level
	 * 
	 * @param coverageVO
	 * @return QuotCoverageVO
	 */
	protected QuotCoverageVO populateQuotCoverageVO(CoverageVO coverageVO) {
		log.debug("----->populateQuotCoverageVO");

		// Needs the base to return an SGQuotCoverageVO and the caller to pass an SGCoverageVO for
		// the two detail and text fields.
		QuotCoverageVO quotCoverageVO = super.populateQuotCoverageVO(coverageVO);

		((SGQuotCoverageVO) quotCoverageVO).setDeductionCode(coverageVO.getIUWP3_DED_CODE());
		((SGQuotCoverageVO) quotCoverageVO).setDeductionCodeDesc(coverageVO.getIUWP3_DED_CODE_DESC());
		((SGQuotCoverageVO) quotCoverageVO).setExcessCode(coverageVO.getIUWP3_EXCESS_CODE());
		((SGQuotCoverageVO) quotCoverageVO).setExcessCodeDesc(coverageVO.getIUWP3_EXCESS_CODE_DESC());
		((SGQuotCoverageVO) quotCoverageVO).setCatZone(coverageVO.getIUWP3_CATAST_ZONE());
		((SGQuotCoverageVO) quotCoverageVO).setCatZoneDesc(coverageVO.getIUWP3_CATAST_ZONE_DESC());
		((SGQuotCoverageVO) quotCoverageVO).setDeductibleAmt(coverageVO.getIUWP3_DEDUCTIBLE_AMT());
		((SGQuotCoverageVO) quotCoverageVO).setSelfInterest(coverageVO.getIUWP3_SELF_INS_PERC());
		((SGQuotCoverageVO) quotCoverageVO).setExcessAmt(coverageVO.getIUWP3_EXCESS_AMT());
		((SGQuotCoverageVO) quotCoverageVO).setDeductibleDetails(((SGCoverageVO) coverageVO).getIUWP3_DED_DETAILS());
		((SGQuotCoverageVO) quotCoverageVO).setCoverageText(((SGCoverageVO) coverageVO).getIUWP3_COVG_TEXT());
		// Limit, rate text and agreed value are written here whatever the base call put in them,
		// so the quotation ends up with the coverage's values.
		quotCoverageVO.setLimit(coverageVO.getIUWP3_LIMIT());
		quotCoverageVO.setRateText(coverageVO.getIUWP3_RT_TXT());
		quotCoverageVO.setAgreedValue(coverageVO.getIUWP3_AGREE_VAL());

		log.debug("<-----populateQuotCoverageVO");
		return quotCoverageVO;
	}

	/**
	 * Populate CoverageVO according to coverage level
	 * 
	 * @param coverageVO
	 * @return QuotCoverageVO
	 */
	protected QuotCoverageVO populateCoverageVO(CoverageVO coverageVO) {
		log.debug("----->populateCoverageVO");

		// Copies the same SG fields as populateQuotCoverageVO, on top of the base
		// populateCoverageVO result; the recalculation flag below is the only addition.
		QuotCoverageVO quotCoverageVO = super.populateCoverageVO(coverageVO);

		((SGQuotCoverageVO) quotCoverageVO).setDeductionCode(coverageVO.getIUWP3_DED_CODE());
		((SGQuotCoverageVO) quotCoverageVO).setDeductionCodeDesc(coverageVO.getIUWP3_DED_CODE_DESC());
		((SGQuotCoverageVO) quotCoverageVO).setExcessCode(coverageVO.getIUWP3_EXCESS_CODE());
		((SGQuotCoverageVO) quotCoverageVO).setExcessCodeDesc(coverageVO.getIUWP3_EXCESS_CODE_DESC());
		((SGQuotCoverageVO) quotCoverageVO).setCatZone(coverageVO.getIUWP3_CATAST_ZONE());
		((SGQuotCoverageVO) quotCoverageVO).setCatZoneDesc(coverageVO.getIUWP3_CATAST_ZONE_DESC());
		((SGQuotCoverageVO) quotCoverageVO).setDeductibleAmt(coverageVO.getIUWP3_DEDUCTIBLE_AMT());
		((SGQuotCoverageVO) quotCoverageVO).setSelfInterest(coverageVO.getIUWP3_SELF_INS_PERC());
		((SGQuotCoverageVO) quotCoverageVO).setExcessAmt(coverageVO.getIUWP3_EXCESS_AMT());
		((SGQuotCoverageVO) quotCoverageVO).setDeductibleDetails(((SGCoverageVO) coverageVO).getIUWP3_DED_DETAILS());
		((SGQuotCoverageVO) quotCoverageVO).setCoverageText(((SGCoverageVO) coverageVO).getIUWP3_COVG_TEXT());
		quotCoverageVO.setLimit(coverageVO.getIUWP3_LIMIT());
		quotCoverageVO.setRateText(coverageVO.getIUWP3_RT_TXT());
		quotCoverageVO.setAgreedValue(coverageVO.getIUWP3_AGREE_VAL());
		// Reads the public field directly and ignores case, so "Y" or "y" give true and any other
		// text, including an empty string, gives false. A null field throws NullPointerException
		// before either branch runs.
		if (coverageVO.IUWP3_RECALC_FLG.equalsIgnoreCase("Y")) {
			quotCoverageVO.setRecalFlag(true);
		} else {
			quotCoverageVO.setRecalFlag(false);
		}

		log.debug("<-----populateCoverageVO");
		return quotCoverageVO;
	}

	/**
	 * Populate ItemSectionVO
	 * 
	 * @param itemSectionVO
	 * @return QuotItemSectionVO
	 */
	protected QuotItemSectionVO populateItemSectionVO(ItemSectionVO itemSectionVO) {
		log.debug("----->populateItemSectionVO");

		// The base builds the quote section and its risk object; the switch below only adds
		// risk-specific fields to that risk object.
		QuotItemSectionVO quotItemSectionVO = super.populateItemSectionVO(itemSectionVO);

		// The first character of the class code picks the risk type: '2' copies marine fields, '3'
		// copies PA fields, and any other character keeps only the base data. An empty code throws
		// StringIndexOutOfBoundsException.
		switch (itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0)) {
		case '2':
			// Marine Section
			SGQuotMarineVO oSGQuotMarineVO = (SGQuotMarineVO) quotItemSectionVO.getQuotRiskVO();
			// For this branch, the quote risk must be an SGQuotMarineVO and the source risk a
			// MarineVO. The SG fields further down also cast that same source to SGMarineVO.
			MarineVO marineVO = (MarineVO) itemSectionVO.getItemSectionRiskVO();

			oSGQuotMarineVO.setMarks1(marineVO.getIUWP2_MA_MARKS1());
			oSGQuotMarineVO.setMarks2(marineVO.getIUWP2_MA_MARKS2());
			oSGQuotMarineVO.setMarks3(marineVO.getIUWP2_MA_MARKS3());
			oSGQuotMarineVO.setMarks4(marineVO.getIUWP2_MA_MARKS4());
			oSGQuotMarineVO.setMarks5(marineVO.getIUWP2_MA_MARKS5());
			oSGQuotMarineVO.setMarks6(marineVO.getIUWP2_MA_MARKS6());
			oSGQuotMarineVO.setMarks7(marineVO.getIUWP2_MA_MARKS7());
			oSGQuotMarineVO.setMarks8(marineVO.getIUWP2_MA_MARKS8());
			oSGQuotMarineVO.setMarks9(marineVO.getIUWP2_MA_MARKS9());
			oSGQuotMarineVO.setSurveyorCode(marineVO.getIUWP2_MA_SURV_CD());
			oSGQuotMarineVO.setSurveyorCodeDesc(marineVO.getIUWP2_MA_SURV_CD_DESC());
			oSGQuotMarineVO.setPackingCode(marineVO.getIUWP2_MA_PACK_CD());
			oSGQuotMarineVO.setPackingCodeDesc(marineVO.getIUWP2_MA_PACK_CD_DESC());
			oSGQuotMarineVO.setClmpCode(marineVO.getIUWP2_MA_CLMP_CD());
			oSGQuotMarineVO.setClmpCodeDesc(marineVO.getIUWP2_MA_CLMP_CD_DESC());

			// SG Marine
			oSGQuotMarineVO.setVoyageCd1(((SGMarineVO) marineVO).getIUWP2_MA_VOY_CD1_SG());
			oSGQuotMarineVO.setVoyageCd2(((SGMarineVO) marineVO).getIUWP2_MA_VOY_CD2_SG());
			oSGQuotMarineVO.setSailDate(((SGMarineVO) marineVO).getIUWP2_MA_SAILING_SG_DT());
			oSGQuotMarineVO.setPortHenceTo(((SGMarineVO) marineVO).getIUWP2_MA_PORTHENCE_SG());
			oSGQuotMarineVO.setRiskBlk2(((SGMarineVO) marineVO).getIUWP2_MA_RSK_BLK_CD2_SG());
			oSGQuotMarineVO.setVesselAge(((SGMarineVO) marineVO).getIUWP2_MA_VESSEL_AGE());
			oSGQuotMarineVO.setTranshipment(((SGMarineVO) marineVO).getIUWP2_MA_TRANSHIPMENT());
			oSGQuotMarineVO.setCvCode(((SGMarineVO) marineVO).getIUWP2_MA_CV_CODE());
			oSGQuotMarineVO.setCvIMONo(((SGMarineVO) marineVO).getIUWP2_MA_CV_IMO_NO());
			oSGQuotMarineVO.setCvType(((SGMarineVO) marineVO).getIUWP2_MA_CV_TYPE());
			oSGQuotMarineVO.setCvSociety(((SGMarineVO) marineVO).getIUWP2_MA_CV_SOCIETY());
			oSGQuotMarineVO.setCvBuiltYr(((SGMarineVO) marineVO).getIUWP2_MA_CV_BUILT_YR());
			oSGQuotMarineVO.setCvAge(((SGMarineVO) marineVO).getIUWP2_MA_CV_AGE());
			oSGQuotMarineVO.setCvFlag(((SGMarineVO) marineVO).getIUWP2_MA_CV_FLAG());

			break;
		case '3':
			// PA Section
			SGQuotPAVO oSGQuotPAVO = (SGQuotPAVO) quotItemSectionVO.getQuotRiskVO();
			// The PA branch needs an SGPaVO source and an SGQuotPAVO target. Unlike
			// populateQuotItemSectionVO, it also copies the spouse occupancy class.
			SGPaVO paVO = (SGPaVO) itemSectionVO.getItemSectionRiskVO();

			oSGQuotPAVO.setEmploymentDate(paVO.getIUWP2_PA_EMP_DATE());
			oSGQuotPAVO.setNickName(paVO.getIUWP2_PA_BR_NAME());
			oSGQuotPAVO.setDateOfBirth(paVO.getDateOfBirth());
			oSGQuotPAVO.setSpouseOccupancyClass(paVO.getIUWP2_PA_SPOUSE_OCCUP_CL());

			break;
		}

		log.debug("<-----populateItemSectionVO");

		// Copy section level terms and conditions
		Collection sectionTermsVOList = itemSectionVO.getSectionTermsVOList();
		// A new list is always built and set. A null or empty source list leaves the quote section
		// with an empty list, not null, and any list the base attached is replaced.
		Collection quotSectionTermsVOList = new ArrayList();
		SectionTermsVO sectionTermsVO = null;
		QuotTermsnConditionsVO quotTermsnConditionsVO = null;

		if (sectionTermsVOList != null && sectionTermsVOList.size() > 0) {
			Iterator itr = sectionTermsVOList.iterator();

			while (itr.hasNext()) {
				sectionTermsVO = (SectionTermsVO) itr.next();
				quotTermsnConditionsVO = new QuotTermsnConditionsVO();

				// Item and section numbers come from the owning section; only the sequence, clause
				// code, applied flag and detail come from each term.
				quotTermsnConditionsVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
				quotTermsnConditionsVO.setSectionNo(itemSectionVO.getIUWP2_SECT_NO());
				quotTermsnConditionsVO.setSeqNo(sectionTermsVO.getSeqNo());
				quotTermsnConditionsVO.setClauseCode(sectionTermsVO.getClauseCode());
				quotTermsnConditionsVO.setAppliedFlag(sectionTermsVO.getApplied());
				quotTermsnConditionsVO.setDetailDesc(sectionTermsVO.getDetailDesc());
				quotSectionTermsVOList.add(quotTermsnConditionsVO);
			}
		}

		quotItemSectionVO.setQuotSectionTermsVOList(quotSectionTermsVOList);
		return quotItemSectionVO;
	}

	/**
	 * Method to populate quotPolicyCoverageVOList
	 * 
	 * @param quotationVO
	 */
	public void policyCoverageDefaulting(QuotationVO quotationVO) {
		log.debug("----->policyCoverageDefaulting");

		// The policy's coverage list must be non-null. An empty list still sets an empty
		// collection on the quotation, replacing whatever it held before.
		Collection policyCoverageVOList = policyVO.getPolicyCoverageVOList();
		Collection quotPolicyCoverageVOList = new ArrayList();
		Iterator it = policyCoverageVOList.iterator();

		SGPolicyCoverageVO oPolicyCoverageVO;
		SGQuotPolicyCoverageVO quotPolicyCoverageVO;

		while (it.hasNext()) {
			oPolicyCoverageVO = (SGPolicyCoverageVO) it.next();
			// Each entry gets a new VO from the UW factory. That factory must be a CommonUWFactory
			// that returns SGQuotPolicyCoverageVO instances, or a cast fails.
			quotPolicyCoverageVO = (SGQuotPolicyCoverageVO) ((CommonUWFactory) FactoryProvider.getUWFactory()).getQuotPolicyCoverageVO();
			// The quote number, endorsement number and option number come from the target
			// quotation, so every row copied below is tied to that quotation.
			quotPolicyCoverageVO.setQuotNo(quotationVO.getQuotNo());
			quotPolicyCoverageVO.setQuotEndtNo(quotationVO.getQuotEndtNo());
			quotPolicyCoverageVO.setQuotOptNo(quotationVO.getQuotOptNo());
			// The sequence passes through its string form into Integer.parseInt. A form such as
			// "12" gives 12, while "12.0" throws NumberFormatException and stops the loop with no
			// list set.
			quotPolicyCoverageVO.setCovgSequence(Integer.parseInt(oPolicyCoverageVO.getIUWP4_COVG_SEQ().toString()));
			// The sequence number stored on the row is derived from the parsed integer by
			// QuotUtil.prefixZeros with a width of 3.
			quotPolicyCoverageVO.setSeqNo(QuotUtil.prefixZeros(quotPolicyCoverageVO.getCovgSequence(), 3));
			quotPolicyCoverageVO.setCovgCd(oPolicyCoverageVO.getIUWP4_COVG_CD());
			quotPolicyCoverageVO.setCovgCategory(oPolicyCoverageVO.getIUWP4_COVG_CAT());
			quotPolicyCoverageVO.setCovgSubCategory(oPolicyCoverageVO.getIUWP4_COVG_SUBCAT());
			quotPolicyCoverageVO.setCovgCategoryDesc(oPolicyCoverageVO.getIUWP4_COVG_CD_DESC());
			quotPolicyCoverageVO.setRateType(oPolicyCoverageVO.getIUWP4_RT_TYPE());
			quotPolicyCoverageVO.setRateText(oPolicyCoverageVO.getIUWP4_RT_TXT());
			quotPolicyCoverageVO.setPremCurrency(oPolicyCoverageVO.getIUWP4_PREM_CURR());
			quotPolicyCoverageVO.setPremCurrencyRate(oPolicyCoverageVO.getIUWP4_PREM_CURR_RATE());
			quotPolicyCoverageVO.setRateU(oPolicyCoverageVO.getIUWP4_RT_U());
			quotPolicyCoverageVO.setRateAmountU(oPolicyCoverageVO.getIUWP4_AMT_U());
			quotPolicyCoverageVO.setRateS(oPolicyCoverageVO.getIUWP4_RT_S());
			quotPolicyCoverageVO.setRateAmountS(oPolicyCoverageVO.getIUWP4_AMT_S());
			quotPolicyCoverageVO.setOtherCoverageCode(oPolicyCoverageVO.getIUWP4_OTHER_COVG_CD());
			// This check is case-sensitive, unlike the coverage-level flag: "Y" gives true, "y"
			// gives false, and a null flag throws NullPointerException.
			if (oPolicyCoverageVO.getIUWP4_COVG_RECALC_FLG().equals("Y")) {
				quotPolicyCoverageVO.setRecalFlag(true);
			} else {
				quotPolicyCoverageVO.setRecalFlag(false);
			}

			quotPolicyCoverageVOList.add(quotPolicyCoverageVO);
		}
		// The whole collection is swapped in once the loop finishes, so a failure partway through
		// leaves the quotation's earlier list in place.
		quotationVO.setQuotPolicyCoverageVOList(quotPolicyCoverageVOList);

		log.debug("<-----policyCoverageDefaulting");

	}

	/**
	 * Method used to populate quotterms details
	 * 
	 * 
	 */
	protected void populateQuotTermsVO(QuotationVO quotationVo) {
		Iterator itr = null;
		PolicyTermsVO policyTermsVo = null;

		QuotTermsnConditionsVO quotTermsnConditionsVo = null;
		Collection quotTermsVOList = null;

		// Terms are copied only when the policy has at least one. Otherwise quotationVo's terms
		// list is not touched, so a list set earlier survives.
		if (policyVO.getPolicyTermsVOList() != null && policyVO.getPolicyTermsVOList().size() > 0) {
			quotTermsVOList = new ArrayList();
			for (itr = policyVO.getPolicyTermsVOList().iterator(); itr.hasNext();) {
				policyTermsVo = (PolicyTermsVO) itr.next();
				quotTermsnConditionsVo = new QuotTermsnConditionsVO();

				// Only the applied flag, clause code, its description and the detail are copied;
				// no item, section or sequence number is set on these rows.
				quotTermsnConditionsVo.setAppliedFlag(policyTermsVo.getAppliedFlag());
				quotTermsnConditionsVo.setClauseCode(policyTermsVo.getClauseCode());
				quotTermsnConditionsVo.setClauseCodeDesc(policyTermsVo.getClauseCodeDesc());
				quotTermsnConditionsVo.setDetailDesc(policyTermsVo.getDetailDesc());
				quotTermsVOList.add(quotTermsnConditionsVo);
			}
			quotationVo.setQuotTermsVOList(quotTermsVOList);
		}
	}

	/**
	 * Populate ItemSectionVO
	 * 
	 * @param itemSectionVO
	 * @return QuotItemSectionVO
	 */
	protected QuotItemSectionVO populateQuotItemSectionVO(ItemSectionVO itemSectionVO) {
		log.debug("----->populateItemSectionVO");

		// Applies the same marine and PA copying as populateItemSectionVO, but on the result of
		// the base populateQuotItemSectionVO. The PA branch here leaves out the spouse occupancy
		// class.
		QuotItemSectionVO quotItemSectionVO = super.populateQuotItemSectionVO(itemSectionVO);

		// Dispatches on the first character of the class code, as in populateItemSectionVO: '2'
		// for marine, '3' for PA, and an empty code throws StringIndexOutOfBoundsException.
		switch (itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0)) {
		case '2':
			// Marine Section
			SGQuotMarineVO oSGQuotMarineVO = (SGQuotMarineVO) quotItemSectionVO.getQuotRiskVO();
			MarineVO marineVO = (MarineVO) itemSectionVO.getItemSectionRiskVO();

			oSGQuotMarineVO.setMarks1(marineVO.getIUWP2_MA_MARKS1());
			oSGQuotMarineVO.setMarks2(marineVO.getIUWP2_MA_MARKS2());
			oSGQuotMarineVO.setMarks3(marineVO.getIUWP2_MA_MARKS3());
			oSGQuotMarineVO.setMarks4(marineVO.getIUWP2_MA_MARKS4());
			oSGQuotMarineVO.setMarks5(marineVO.getIUWP2_MA_MARKS5());
			oSGQuotMarineVO.setMarks6(marineVO.getIUWP2_MA_MARKS6());
			oSGQuotMarineVO.setMarks7(marineVO.getIUWP2_MA_MARKS7());
			oSGQuotMarineVO.setMarks8(marineVO.getIUWP2_MA_MARKS8());
			oSGQuotMarineVO.setMarks9(marineVO.getIUWP2_MA_MARKS9());
			oSGQuotMarineVO.setSurveyorCode(marineVO.getIUWP2_MA_SURV_CD());
			oSGQuotMarineVO.setSurveyorCodeDesc(marineVO.getIUWP2_MA_SURV_CD_DESC());
			oSGQuotMarineVO.setPackingCode(marineVO.getIUWP2_MA_PACK_CD());
			oSGQuotMarineVO.setPackingCodeDesc(marineVO.getIUWP2_MA_PACK_CD_DESC());
			oSGQuotMarineVO.setClmpCode(marineVO.getIUWP2_MA_CLMP_CD());
			oSGQuotMarineVO.setClmpCodeDesc(marineVO.getIUWP2_MA_CLMP_CD_DESC());

			// SG Marine
			oSGQuotMarineVO.setVoyageCd1(((SGMarineVO) marineVO).getIUWP2_MA_VOY_CD1_SG());
			oSGQuotMarineVO.setVoyageCd2(((SGMarineVO) marineVO).getIUWP2_MA_VOY_CD2_SG());
			oSGQuotMarineVO.setSailDate(((SGMarineVO) marineVO).getIUWP2_MA_SAILING_SG_DT());
			oSGQuotMarineVO.setPortHenceTo(((SGMarineVO) marineVO).getIUWP2_MA_PORTHENCE_SG());
			oSGQuotMarineVO.setRiskBlk2(((SGMarineVO) marineVO).getIUWP2_MA_RSK_BLK_CD2_SG());
			oSGQuotMarineVO.setVesselAge(((SGMarineVO) marineVO).getIUWP2_MA_VESSEL_AGE());
			oSGQuotMarineVO.setTranshipment(((SGMarineVO) marineVO).getIUWP2_MA_TRANSHIPMENT());
			oSGQuotMarineVO.setCvCode(((SGMarineVO) marineVO).getIUWP2_MA_CV_CODE());
			oSGQuotMarineVO.setCvIMONo(((SGMarineVO) marineVO).getIUWP2_MA_CV_IMO_NO());
			oSGQuotMarineVO.setCvType(((SGMarineVO) marineVO).getIUWP2_MA_CV_TYPE());
			oSGQuotMarineVO.setCvSociety(((SGMarineVO) marineVO).getIUWP2_MA_CV_SOCIETY());
			oSGQuotMarineVO.setCvBuiltYr(((SGMarineVO) marineVO).getIUWP2_MA_CV_BUILT_YR());
			oSGQuotMarineVO.setCvAge(((SGMarineVO) marineVO).getIUWP2_MA_CV_AGE());
			oSGQuotMarineVO.setCvFlag(((SGMarineVO) marineVO).getIUWP2_MA_CV_FLAG());

			break;
		case '3':
			// PA Section
			SGQuotPAVO oSGQuotPAVO = (SGQuotPAVO) quotItemSectionVO.getQuotRiskVO();
			SGPaVO paVO = (SGPaVO) itemSectionVO.getItemSectionRiskVO();

			oSGQuotPAVO.setEmploymentDate(paVO.getIUWP2_PA_EMP_DATE());
			oSGQuotPAVO.setNickName(paVO.getIUWP2_PA_BR_NAME());
			oSGQuotPAVO.setDateOfBirth(paVO.getDateOfBirth());

			break;
		}

		log.debug("<-----populateItemSectionVO");

		// Copy section level terms and conditions
		Collection sectionTermsVOList = itemSectionVO.getSectionTermsVOList();
		// A new terms list replaces any the base attached; a null or empty source list yields an
		// empty list.
		Collection quotSectionTermsVOList = new ArrayList();
		SectionTermsVO sectionTermsVO = null;
		QuotTermsnConditionsVO quotTermsnConditionsVO = null;

		if (sectionTermsVOList != null && sectionTermsVOList.size() > 0) {
			Iterator itr = sectionTermsVOList.iterator();

			while (itr.hasNext()) {
				sectionTermsVO = (SectionTermsVO) itr.next();
				quotTermsnConditionsVO = new QuotTermsnConditionsVO();

				quotTermsnConditionsVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
				quotTermsnConditionsVO.setSectionNo(itemSectionVO.getIUWP2_SECT_NO());
				quotTermsnConditionsVO.setSeqNo(sectionTermsVO.getSeqNo());
				quotTermsnConditionsVO.setClauseCode(sectionTermsVO.getClauseCode());
				quotTermsnConditionsVO.setAppliedFlag(sectionTermsVO.getApplied());
				quotTermsnConditionsVO.setDetailDesc(sectionTermsVO.getDetailDesc());
				quotSectionTermsVOList.add(quotTermsnConditionsVO);
			}
		}

		// The item's own deductibles, which the conversion pairs by position with the posted ones.
		for (Iterator itr = ((SGItemSectionVO) itemSectionVO).getDeductibleExcessVOList().iterator(); itr.hasNext();) {
			DedExcessVO dedExcessVO = (DedExcessVO) itr.next();
			SGQuotDeductibleVO quotDeductibleVO = new SGQuotDeductibleVO();
			// The sequence is the target list's size plus one at the moment of each add. An empty
			// list therefore gets 1, 2, 3 in turn, while a list already holding two entries gives
			// the first one added here 3.
			quotDeductibleVO.setSeqNo(((SGQuotItemSectionVO) quotItemSectionVO).getSGQuotSectionDeductibleList().size() + 1);
			quotDeductibleVO.setDedCode(dedExcessVO.getDedCode());
			quotDeductibleVO.setDedCodeDesc(dedExcessVO.getDedCodeDesc());
			quotDeductibleVO.setAmount(dedExcessVO.getAmount());
			((SGQuotItemSectionVO) quotItemSectionVO).getSGQuotSectionDeductibleList().add(quotDeductibleVO);
		}
		// Every section built here has its old cumulative sum insured reset to the amount from
		// IntegrationUtil.createZeroFinanceAmount, whatever the base call set.
		quotItemSectionVO.setOldCumSumInsured(IntegrationUtil.createZeroFinanceAmount());
		// The terms list is set last, after the deductibles, and replaces any terms list the base
		// call attached.
		quotItemSectionVO.setQuotSectionTermsVOList(quotSectionTermsVOList);
		return quotItemSectionVO;
	}

}
