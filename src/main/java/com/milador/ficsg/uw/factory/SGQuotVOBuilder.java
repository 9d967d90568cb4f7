/*
 * Turns a quotation into a policy VO for the SG flavour, extending the base quotation builder with
 * SG-only fields. buildVO runs the inherited build and returns the policyVO field. The overridden
 * hooks share that field with the base class, along with quotationVO, apxCtxt, strPolNo, strEndtNo
 * and the currency fields. Most of the hooks call the base version first and then copy or
 * overwrite SG fields onto what it produced. They cast the quotation, policy, item, risk, driver
 * and coverage objects to their SG subtypes, so the objects passed in and the factory outputs must
 * be those subtypes, or a ClassCastException follows.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotDriverVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotTermsnConditionsVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.QuotVOBuilder;
import com.milador.fic.uw.setup.vo.CoverageRateSetUpVO;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.setup.vo.SectionDefault;
import com.milador.fic.uw.vo.ClientVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.OtherDetailsVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotDeductibleVO;
import com.milador.ficsg.quot.services.vo.SGQuotDriverVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotPolicyCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotTravellerVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGDriverVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Builds the Policy related VO's , default it and returns the Policy VO
 * 
 */
public class SGQuotVOBuilder extends QuotVOBuilder {

	// Log Handle
	private transient FICLogger log = FICLogger.getLogger(SGQuotVOBuilder.class, "UW");

	/**
	 * Builds the PolicyVO from the given quotation, defaults it and returns
	 * the populated VO.
	 * 
	 * @param quotationVO
	 *            Quotation to build the policy from.
	 * @param oAPXCTXT
	 *            APXCTXT which has the Portalid,Language,Organization.
	 * @return PolicyVO which is Initialized,defaulted.
	 */
	@Override
	public PolicyVO buildVO(QuotationVO quotationVO, APXCTXT oAPXCTXT) throws NoCoverageSetupException {
		log.debug("->buildVO()");
		// The inherited build's return value is dropped; the method returns this.policyVO, which
		// the build is relied on to have filled.
		super.buildVO(quotationVO, oAPXCTXT);
		return this.policyVO;
	}

	/**
	 * Method to set Policy Level parameters
	 * 
	 */
	@Override
	protected void policyLevelDefaulting() {
		log.debug("----->policyLevelDefaulting");
		Date oDate = FICDateUtils.getCurrentDate();
		DateFormat dateFormat = new SimpleDateFormat();
		dateFormat.format(oDate);
		// Base policy defaulting runs before any SG field is written, so every setter below
		// overwrites whatever the base class put in the same field.
		super.policyLevelDefaulting();

		// The accounting date is always today's date as given by FICDateUtils, not a date carried
		// on the quotation.
		this.policyVO.setIUWP1_ACC_DT(oDate);
		// The four other-party codes come from the base quotation type. Their descriptions, and
		// everything after them, need the SGQuotationVO cast.
		this.policyVO.setIUWP1_OTH_INT_PTY_CD1(this.quotationVO.getOtherPartyCd1());
		this.policyVO.setIUWP1_OTH_INT_PTY_CD2(this.quotationVO.getOtherPartyCd2());
		this.policyVO.setIUWP1_OTH_INT_PTY_CD3(this.quotationVO.getOtherPartyCd3());
		this.policyVO.setIUWP1_OTH_INT_PTY_CD4(this.quotationVO.getOtherPartyCd4());

		// SG Specific values
		this.policyVO.setIUWP1_OTH_INT_PTY_CD1_DESC(((SGQuotationVO) this.quotationVO).getOtherPartyCodeDesc1());
		this.policyVO.setIUWP1_OTH_INT_PTY_CD2_DESC(((SGQuotationVO) this.quotationVO).getOtherPartyCodeDesc2());
		this.policyVO.setIUWP1_OTH_INT_PTY_CD3_DESC(((SGQuotationVO) this.quotationVO).getOtherPartyCodeDesc3());
		this.policyVO.setIUWP1_OTH_INT_PTY_CD4_DESC(((SGQuotationVO) this.quotationVO).getOtherPartyCodeDesc4());
		// Five deductible texts and the maintenance flag, period and date range are copied one to
		// one with no checks. A from date later than the to date passes through unchanged.
		this.policyVO.setIUWP1_DED_TXT1(((SGQuotationVO) this.quotationVO).getDeductibleText1());
		this.policyVO.setIUWP1_DED_TXT2(((SGQuotationVO) this.quotationVO).getDeductibleText2());
		this.policyVO.setIUWP1_DED_TXT3(((SGQuotationVO) this.quotationVO).getDeductibleText3());
		this.policyVO.setIUWP1_DED_TXT4(((SGQuotationVO) this.quotationVO).getDeductibleText4());
		this.policyVO.setIUWP1_DED_TXT5(((SGQuotationVO) this.quotationVO).getDeductibleText5());
		this.policyVO.setIUWP1_MTN_FLG(((SGQuotationVO) this.quotationVO).getMaintenanceFlag());
		this.policyVO.setIUWP1_MTN_DAYS(((SGQuotationVO) this.quotationVO).getMaintenancePeriod());
		this.policyVO.setIUWP1_MTN_FRM_DT(((SGQuotationVO) this.quotationVO).getMaintenanceFromDate());
		this.policyVO.setIUWP1_MTN_TO_DT(((SGQuotationVO) this.quotationVO).getMaintenanceToDate());
		// The delivery mode code and its description are copied as separate fields. Nothing here
		// checks that they match.
		this.policyVO.setIUWP1_DELIVERY_MODE(((SGQuotationVO) this.quotationVO).getDeliveryMode());
		this.policyVO.setIUWP1_DELIVERY_MODE_DESC(((SGQuotationVO) this.quotationVO).getDeliveryModeDesc());
		// Only portal id 1 marks enquiry key 1 as "Y"; any other portal id, including 0, gives
		// "N".
		if (apxCtxt.getPortalid() == 1)
			this.policyVO.setIUWP1_ENQ_KEY_1("Y");
		else
			this.policyVO.setIUWP1_ENQ_KEY_1("N");

		// Setting User Defined Header
		UserTextVO tempUserTextVO = new UserTextVO();
		// The user-defined header is keyed by the policy and endorsement numbers held by the base
		// class. The five text and five number fields then map index for index, e.g. getUserText3
		// goes to ATEXT3.
		tempUserTextVO.setPolNo(strPolNo);
		tempUserTextVO.setEndtNo(strEndtNo);
		tempUserTextVO.setIUWP1_ATEXT1(((SGQuotationVO) this.quotationVO).getUserText1());
		tempUserTextVO.setIUWP1_ATEXT2(((SGQuotationVO) this.quotationVO).getUserText2());
		tempUserTextVO.setIUWP1_ATEXT3(((SGQuotationVO) this.quotationVO).getUserText3());
		tempUserTextVO.setIUWP1_ATEXT4(((SGQuotationVO) this.quotationVO).getUserText4());
		tempUserTextVO.setIUWP1_ATEXT5(((SGQuotationVO) this.quotationVO).getUserText5());
		tempUserTextVO.setIUWP1_NTEXT1(((SGQuotationVO) this.quotationVO).getNumber1());
		tempUserTextVO.setIUWP1_NTEXT2(((SGQuotationVO) this.quotationVO).getNumber2());
		tempUserTextVO.setIUWP1_NTEXT3(((SGQuotationVO) this.quotationVO).getNumber3());
		tempUserTextVO.setIUWP1_NTEXT4(((SGQuotationVO) this.quotationVO).getNumber4());
		tempUserTextVO.setIUWP1_NTEXT5(((SGQuotationVO) this.quotationVO).getNumber5());
		// A new UserTextVO replaces any header the base defaulting attached.
		this.policyVO.setUserTextVO(tempUserTextVO);

		// domicile code
		((SGPolicyVO) this.policyVO).setClientDomicleCode((((SGQuotationVO) this.quotationVO).getInsuredDomicleCode()));
		((SGPolicyVO) this.policyVO).setClientDomicleDesc((((SGQuotationVO) this.quotationVO).getInsuredDomicleDesc()));
		// Setting Broker Flag
		((SGPolicyVO) this.policyVO).setAgentBrokerFlag((((SGQuotationVO) this.quotationVO).getProspectBrokerFlag()));
		// Setting GST Registered
		((SGPolicyVO) this.policyVO).setClientGSTRegisteredFlag((((SGQuotationVO) this.quotationVO).getInsuredGSTRegisteredFlag()));
		// Setting Cedent Domicile Code
		((SGPolicyVO) this.policyVO).setCedantDomicleCode((((SGQuotationVO) this.quotationVO).getCedantDomicleCode()));
		// Setting Cedent Domicile Desc
		((SGPolicyVO) this.policyVO).setCedantDomicleDesc((((SGQuotationVO) this.quotationVO).getCedantDomicleDesc()));
		// Setting Acceptance Of Quotation
		((SGPolicyVO) this.policyVO).setAcceptanceOfQuot(((SGQuotationVO) this.quotationVO).getAcceptanceOfQuot());
		// Setting Confirmation of Covery
		((SGPolicyVO) this.policyVO).setConfirmationOfCover(((SGQuotationVO) this.quotationVO).getConfirmationOfCover());
		// Setting Checker Name
		((SGPolicyVO) this.policyVO).setCheckerName(((SGQuotationVO) this.quotationVO).getCheckerName());
		// Setting ETA or ETD
		((SGPolicyVO) this.policyVO).setETA_OR_ETD(((SGQuotationVO) this.quotationVO).getETA_OR_ETD());
		// Setting Insured NRIC No
		((SGPolicyVO) this.policyVO).setClientNRICNo(((SGQuotationVO) this.quotationVO).getInsuredNRICNo());
		// Setting Insured UEN No
		((SGPolicyVO) this.policyVO).setClientUENNo(((SGQuotationVO) this.quotationVO).getInsuredUENNo());
		// Setting Insured GST Reg Date
		((SGPolicyVO) this.policyVO).setClientGSTRegDt(((SGQuotationVO) this.quotationVO).getInsuredGSTRegDt());
		// Setting Insured NOB
		((SGPolicyVO) this.policyVO).setClientNOB(((SGQuotationVO) this.quotationVO).getInsuredNOB());
		// Setting Portal Operator Id
		((SGPolicyVO) this.policyVO).setPortalOprId(((SGQuotationVO) this.quotationVO).getPortalOprId());

		// A fresh OtherDetailsVO replaces whatever the policy held, so any other-details field set
		// earlier is lost except the one written here.
		OtherDetailsVO otherDetailsVO = new OtherDetailsVO();
		// A true market-value flag gives "Y"; false gives a single space, not "N".
		String withUs = ((SGQuotationVO) quotationVO).isMarketValueFlag() ? "Y" : " ";
		otherDetailsVO.setIUWP1_BASE_WITH_US(withUs);
		this.policyVO.setOtherDetailsVO(otherDetailsVO);

		this.log.debug("<-----policyLevelDefaulting");
	}

	/**
	 * Method to populate CoverageVO from the QuotCoverageVO
	 * 
	 * @param QuotCoverageVO
	 *            from which Coverage VO is populated
	 * @return populated CoverageVO
	 */
	@Override
	protected CoverageVO populateCoverageVO(QuotCoverageVO quotCoverageVO, String strLevel) {
		this.log.debug("----->populateCoverageVO");
		SGCoverageVO coverageVO;

		// The base class fills the common coverage fields. The result must be an SGCoverageVO and
		// the input an SGQuotCoverageVO for the SG copies below to work.
		coverageVO = (SGCoverageVO) super.populateCoverageVO(quotCoverageVO, strLevel);
		coverageVO.setIUWP3_DED_CODE(((SGQuotCoverageVO) quotCoverageVO).getDeductionCode());
		coverageVO.setIUWP3_DED_CODE_DESC(((SGQuotCoverageVO) quotCoverageVO).getDeductionCodeDesc());
		coverageVO.setIUWP3_EXCESS_CODE(((SGQuotCoverageVO) quotCoverageVO).getExcessCode());
		coverageVO.setIUWP3_EXCESS_CODE_DESC(((SGQuotCoverageVO) quotCoverageVO).getExcessCodeDesc());
		// Catastrophe zone, deductible amount, self-insured percentage, excess amount, deductible
		// details and coverage text are copied as they are, with no defaulting when null.
		coverageVO.setIUWP3_CATAST_ZONE(((SGQuotCoverageVO) quotCoverageVO).getCatZone());
		coverageVO.setIUWP3_CATAST_ZONE_DESC(((SGQuotCoverageVO) quotCoverageVO).getCatZoneDesc());
		coverageVO.setIUWP3_DEDUCTIBLE_AMT(((SGQuotCoverageVO) quotCoverageVO).getDeductibleAmt());
		// Self Retain
		coverageVO.setIUWP3_SELF_INS_PERC(((SGQuotCoverageVO) quotCoverageVO).getSelfInterest());
		// Excess Amount
		coverageVO.setIUWP3_EXCESS_AMT(((SGQuotCoverageVO) quotCoverageVO).getExcessAmt());

		// Deductible Details
		coverageVO.setIUWP3_DED_DETAILS(((SGQuotCoverageVO) quotCoverageVO).getDeductibleDetails());
		
		// Coverage Text
		coverageVO.setIUWP3_COVG_TEXT(((SGQuotCoverageVO) quotCoverageVO).getCoverageText());
		this.log.debug("<-----populateCoverageVO");
		return coverageVO;
	}

	/**
	 * Iterates the ItemSectionVOList and populates the values to corresponding
	 * VO's { from Quotation Structure }
	 * 
	 */
	public void itemSectionDefaulting() {
		this.log.debug("->itemSectionDefaulting()");
		Iterator itQuot, itCovg, itSectTerms;
		SGQuotDeductibleVO sgQuotDeductibleVO = null;
		Collection dedList = null;
		DedExcessVO dedExcessVO;
		Collection sgItemSectionVOList = new ArrayList();
		Collection coverageVOList = null;
		CoverageVO coverageVO = null;
		QuotCoverageVO quotCoverageVO = null;
		SGItemSectionClauseVO sgItemSectionClauseVO = null;
		SGItemSectionVO sgItemSectionVO = null;
		ItemSectionVO itemSectionVO = this.mainfactory.getItemSectionVO();
		sgItemSectionVO = (SGItemSectionVO) itemSectionVO;
		SGQuotItemSectionVO sgQuotItemSectionVO = null;

		// Each quotation item section yields one SGItemSectionVO, added in iteration order. An
		// empty quotation list leaves the policy with an empty, non-null item section list.
		itQuot = quotationVO.getQuotItemSectionVOList().iterator();
		while (itQuot.hasNext()) {
			sgQuotItemSectionVO = (SGQuotItemSectionVO) itQuot.next();
			// This calls the override below, which fills the base fields and then the risk fields
			// chosen by the screen code.
			sgItemSectionVO = (SGItemSectionVO) populateItemSectionVO((sgQuotItemSectionVO));
			// Copy the text fields
			sgItemSectionVO.setTextfield1(sgQuotItemSectionVO.getTextField1());
			sgItemSectionVO.setTextfield2(sgQuotItemSectionVO.getTextField2());
			sgItemSectionVO.setTextfield3(sgQuotItemSectionVO.getTextField3());
			sgItemSectionVO.setTextfield4(sgQuotItemSectionVO.getTextField4());
			sgItemSectionVO.setTextfield5(sgQuotItemSectionVO.getTextField5());
			sgItemSectionVO.setTextfield6(sgQuotItemSectionVO.getTextField6());
			sgItemSectionVO.setTextfield7(sgQuotItemSectionVO.getTextField7());
			sgItemSectionVO.setTextfield8(sgQuotItemSectionVO.getTextField8());
			sgItemSectionVO.setTextfield9(sgQuotItemSectionVO.getTextField9());
			sgItemSectionVO.setTextfield10(sgQuotItemSectionVO.getTextField10());

			sgItemSectionVO.setTextfield11(sgQuotItemSectionVO.getTextField11());
			sgItemSectionVO.setTextfield12(sgQuotItemSectionVO.getTextField12());
			sgItemSectionVO.setTextfield13(sgQuotItemSectionVO.getTextField13());
			sgItemSectionVO.setTextfield14(sgQuotItemSectionVO.getTextField14());
			sgItemSectionVO.setTextfield15(sgQuotItemSectionVO.getTextField15());

			sgItemSectionVO.setTextfield16(sgQuotItemSectionVO.getTextField16());
			sgItemSectionVO.setTextfield17(sgQuotItemSectionVO.getTextField17());
			sgItemSectionVO.setTextfield18(sgQuotItemSectionVO.getTextField18());
			sgItemSectionVO.setTextfield19(sgQuotItemSectionVO.getTextField19());
			sgItemSectionVO.setTextfield20(sgQuotItemSectionVO.getTextField20());

			sgItemSectionVO.setTextfield21(sgQuotItemSectionVO.getTextField21());
			sgItemSectionVO.setTextfield22(sgQuotItemSectionVO.getTextField22());
			sgItemSectionVO.setTextfield23(sgQuotItemSectionVO.getTextField23());
			sgItemSectionVO.setTextfield24(sgQuotItemSectionVO.getTextField24());
			sgItemSectionVO.setTextfield25(sgQuotItemSectionVO.getTextField25());

			sgItemSectionVO.setTextfield26(sgQuotItemSectionVO.getTextField26());
			sgItemSectionVO.setTextfield27(sgQuotItemSectionVO.getTextField27());
			sgItemSectionVO.setTextfield28(sgQuotItemSectionVO.getTextField28());
			sgItemSectionVO.setTextfield29(sgQuotItemSectionVO.getTextField29());
			sgItemSectionVO.setTextfield30(sgQuotItemSectionVO.getTextField30());

			sgItemSectionVO.setTextfield31(sgQuotItemSectionVO.getTextField31());
			sgItemSectionVO.setTextfield32(sgQuotItemSectionVO.getTextField32());
			sgItemSectionVO.setTextfield33(sgQuotItemSectionVO.getTextField33());
			sgItemSectionVO.setTextfield34(sgQuotItemSectionVO.getTextField34());
			sgItemSectionVO.setTextfield35(sgQuotItemSectionVO.getTextField35());

			sgItemSectionVO.setTextfield36(sgQuotItemSectionVO.getTextField36());
			// Additional Flag
			sgItemSectionVO.setIUWP2_ADDITIONAL_FLAG(sgQuotItemSectionVO.getQuotAdditionalFlag());
			// The additional flag and other-party code are per item, unlike the policy-level party
			// codes.
			sgItemSectionVO.setIUWP2_OTH_INT_PTY_CD(sgQuotItemSectionVO.getOtherPartyCode());
			// Setting Item Level Dates.

			this.log.debug("Item Effective FROM DATE From Quot::" + sgQuotItemSectionVO.getEffectiveFromDate());
			// Every item section gets the quotation header's effective and to dates, so all items
			// share one period. Only the certificate-of-insurance dates come from the item itself.
			sgItemSectionVO.setIUWP2_ITEM_EFF_DT(quotationVO.getEffectiveDate());
			this.log.debug("Item Effective TO DATE From Quot::" + sgQuotItemSectionVO.getEffectiveFromDate());
			sgItemSectionVO.setIUWP2_ITEM_TO_DT(quotationVO.getToDate());
			this.log.debug("Item COI FROM DATE From Quot::" + sgQuotItemSectionVO.getCertOfInsFromDt());
			sgItemSectionVO.setIUWP2_CERTI_INS_FROM_DATE(sgQuotItemSectionVO.getCertOfInsFromDt());
			this.log.debug("Item COI TO DATE From Quot::" + sgQuotItemSectionVO.getCertOfInsToDt());
			sgItemSectionVO.setIUWP2_CERTI_INS_TO_DATE(sgQuotItemSectionVO.getCertOfInsToDt());
			this.log.debug("Item Level Dates After Setting From Quot->");
			this.log.debug("Eff From Date::" + sgItemSectionVO.getIUWP2_ITEM_EFF_DT(), "Item To Date::" + sgItemSectionVO.getIUWP2_ITEM_TO_DT(), "COI From Date::" + sgItemSectionVO.getIUWP2_CERTI_INS_FROM_DATE(), "COI To Date::" + sgItemSectionVO.getIUWP2_CERTI_INS_TO_DATE());

			// Populate ClauseVO
			sgItemSectionClauseVO = new SGItemSectionClauseVO();
			// One clause VO per item section, keyed by policy, endorsement, item and section
			// numbers, holds the item's free-text clause.
			sgItemSectionClauseVO.setPolNo(strPolNo);
			sgItemSectionClauseVO.setEndtNo(strEndtNo);
			sgItemSectionClauseVO.setItemNo(sgQuotItemSectionVO.getItemNo());
			sgItemSectionClauseVO.setSectNo(sgQuotItemSectionVO.getSectionNo());
			sgItemSectionClauseVO.setClauseDtl(sgQuotItemSectionVO.getTextClause());
			sgItemSectionVO.setSGItemSectionClauseVO(sgItemSectionClauseVO);

			// The deductible list is rebuilt for each section, so deductibles never carry over
			// from one section to the next. The itSectTerms iterator is reused afterwards for the
			// terms list.
			dedExcessVO = null;
			dedList = new ArrayList();
			// Populate DedExcess List from SectionDedcutibleList
			itSectTerms = sgQuotItemSectionVO.getSGQuotSectionDeductibleList().iterator();
			while (itSectTerms.hasNext()) {
				sgQuotDeductibleVO = (SGQuotDeductibleVO) itSectTerms.next();
				// One DedExcessVO is built per quotation deductible, keeping the quotation's
				// sequence number as its serial number.
				dedExcessVO = new DedExcessVO();
				dedExcessVO.setAmount(sgQuotDeductibleVO.getAmount());
				dedExcessVO.setDedCode(sgQuotDeductibleVO.getDedCode());
				dedExcessVO.setDedCodeDesc(sgQuotDeductibleVO.getDedCodeDesc());
				dedExcessVO.setItemNo(sgQuotItemSectionVO.getItemNo());
				// This VO takes its policy number from the quotation rather than strPolNo, and no
				// endorsement number is set on it.
				dedExcessVO.setPolNo(this.quotationVO.getPolicyNo());
				dedExcessVO.setSectNo(sgQuotItemSectionVO.getSectionNo());
				dedExcessVO.setSerialNo(sgQuotDeductibleVO.getSeqNo());

				dedList.add(dedExcessVO);
			}
			// Populate Coverage List
			coverageVOList = new ArrayList();
			itCovg = sgQuotItemSectionVO.getQuotCoveageVOList().iterator();
			while (itCovg.hasNext()) {
				quotCoverageVO = (QuotCoverageVO) itCovg.next();
				coverageVO = this.populateCoverageVO(quotCoverageVO);
				// Item and section numbers are stamped after population, so each coverage carries
				// the keys of the section that holds it, whatever the quotation coverage had.
				coverageVO.setIUWP3_ITEM_NO(sgQuotItemSectionVO.getItemNo());
				coverageVO.setIUWP3_SECT_NO(sgQuotItemSectionVO.getSectionNo());
				coverageVOList.add(coverageVO);
			}
			sgItemSectionVO.setCoverageVOList(coverageVOList);

			Collection sectionTermsVOList = null;
			QuotTermsnConditionsVO quotTermsnConditionsVO = null;
			SectionTermsVO sectionTermsVO = null;

			// Each quotation term becomes one SectionTermsVO, keeping its sequence number, clause
			// code, applied flag and detail text under this section's keys.
			sectionTermsVOList = new ArrayList();
			itSectTerms = sgQuotItemSectionVO.getQuotSectionTermsVOList().iterator();
			while (itSectTerms.hasNext()) {
				quotTermsnConditionsVO = (QuotTermsnConditionsVO) itSectTerms.next();
				sectionTermsVO = new SectionTermsVO();
				sectionTermsVO.setPolNo(strPolNo);
				sectionTermsVO.setEndtNo(strEndtNo);
				sectionTermsVO.setItemNo(sgQuotItemSectionVO.getItemNo());
				sectionTermsVO.setSectNo(sgQuotItemSectionVO.getSectionNo());
				sectionTermsVO.setSeqNo(quotTermsnConditionsVO.getSeqNo());
				sectionTermsVO.setClauseCode(quotTermsnConditionsVO.getClauseCode());
				sectionTermsVO.setApplied(quotTermsnConditionsVO.getAppliedFlag());
				sectionTermsVO.setDetailDesc(quotTermsnConditionsVO.getDetailDesc());

				sectionTermsVOList.add(sectionTermsVO);
			}
			// All three child lists are attached even when empty, so a policy item never has null
			// terms, deductible or coverage lists from this path.
			sgItemSectionVO.setSectionTermsVOList(sectionTermsVOList);
			sgItemSectionVO.setDeductibleExcessVOList(dedList);
			sgItemSectionVOList.add(sgItemSectionVO);
		}
		((SGPolicyVO) this.policyVO).setItemSectionVOList(sgItemSectionVOList);
		this.log.debug("<-itemSectionDefaulting()");
	}

	@Override
	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO quotItemSectionVO) {
		this.log.debug("----->populateItemSectionVO");

		QuotDriverVO quotDriverVO = new QuotDriverVO();
		DriverVO driverVO = null;
		ArrayList quotDriverVOList = new ArrayList();
		// The base class builds the item section and its risk VO. The first character of the
		// screen code then picks the risk kind, as the casts show: '1' vehicle, '2' marine, '3'
		// PA. An empty screen code throws StringIndexOutOfBoundsException at charAt(0).
		ItemSectionVO itemSectionVO = super.populateItemSectionVO(quotItemSectionVO);
		// Risk category from the screen code
		char cCategory = quotItemSectionVO.getScreenCd().charAt(0);

		// Any other first character hits the empty default, and the item section is returned as
		// the base class built it.
		switch (cCategory) {
		case '1':
			VehicleVO vehicleVO = (VehicleVO) itemSectionVO.getItemSectionRiskVO();
			SGQuotVehicleVO oSGQuotVehicleVO = (SGQuotVehicleVO) quotItemSectionVO.getQuotRiskVO();

			// SG vehicle fields such as next inspection date, NCD letter, capacity and
			// gross-vehicle-weight units and factors, vehicle group and parallel-import flag are
			// copied straight across.
			vehicleVO.setIUWP2_MR_NEXT_INSP_DT(oSGQuotVehicleVO.getNextInspectionDate());
			vehicleVO.setIUWP2_MR_NCD_LR_ISS(oSGQuotVehicleVO.getNcdLetterIssued());
			vehicleVO.setIUWP2_MR_CAP_UOM(oSGQuotVehicleVO.getUnitForCapacity());
			vehicleVO.setIUWP2_MR_CAP_FAC(oSGQuotVehicleVO.getFactorForCapacity());
			vehicleVO.setIUWP2_MR_GVW_UOM(oSGQuotVehicleVO.getUnitForGVWeight());
			vehicleVO.setIUWP2_MR_GVW_FAC(oSGQuotVehicleVO.getFactorForGVWeight());
			vehicleVO.setIUWP2_MR_CAR_GP(oSGQuotVehicleVO.getVehicleGroup());
			// SG only
			vehicleVO.setIUWP2_MR_PARALLEL_IMPORT(oSGQuotVehicleVO.getParallelImport());
			vehicleVO.setIUWP2_MR_GVW_TON(oSGQuotVehicleVO.getGvWeight());

			// A null or empty quotation driver list skips the loop. The empty list is still set at
			// the end of the case, so the vehicle always gets a non-null driver list.
			if (oSGQuotVehicleVO.getQuotDriverVOList() != null && oSGQuotVehicleVO.getQuotDriverVOList().size() > 0) {
				for (Iterator iterator = oSGQuotVehicleVO.getQuotDriverVOList().iterator(); iterator.hasNext();) {
					quotDriverVO = (QuotDriverVO) iterator.next();

					// Each driver VO comes from the UW factory and must be an SGDriverVO for the
					// NRIC copy. It is keyed by policy and endorsement numbers plus the driver's
					// own item and section numbers.
					driverVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getDriverVO();
					driverVO.setPolNo(this.strPolNo);
					driverVO.setEndtNo(this.strEndtNo);

					driverVO.setIUWP2_ITEM_NO(quotDriverVO.getItemNo());
					driverVO.setIUWP2_SECT_NO(quotDriverVO.getSectionNo());

					driverVO.setIUWP2_DRV_NO(quotDriverVO.getDriverNo());
					driverVO.setIUWP2_DRV_CD(quotDriverVO.getDriverCd());
					driverVO.setIUWP2_DRV_NM(quotDriverVO.getDriverName());
					driverVO.setIUWP2_DRV_AGE(quotDriverVO.getDriverAge());
					driverVO.setIUWP2_DRV_MAR_STS(quotDriverVO.getDriverMaritalStatus());
					driverVO.setIUWP2_DRV_GENDER_CD(quotDriverVO.getDriverGender());
					driverVO.setIUWP2_DRV_REL(quotDriverVO.getDriverRelationShip());
					driverVO.setIUWP2_DRV_NEW_IC(quotDriverVO.getDriverNewICNo());
					driverVO.setIUWP2_DRV_OLD_IC(quotDriverVO.getDriverOldICNo());
					driverVO.setIUWP2_DRV_EXT_BEN_CD(quotDriverVO.getDriverExtBenCd());
					driverVO.setIUWP2_DRV_CHAR_COV(quotDriverVO.getDriverCharCov());
					driverVO.setIUWP2_DRV_LICENSE_NO(quotDriverVO.getDriverLicenseNo());
					driverVO.setIUWP2_DRV_LICN_ISS_DT(quotDriverVO.getDriverLicenseIssueDate());
					driverVO.setIUWP2_DRV_LICN_EXPIRY_DT(quotDriverVO.getDriverLicenseExpiryDate());
					// Load tariff percentage and score, years of experience and deduct code are
					// copied unconverted from the quotation driver.
					driverVO.setIUWP2_DRV_LOAD_TARF_PER(quotDriverVO.getDriverLoadTariff());
					driverVO.setIUWP2_DRV_LOAD_TARF_SCORE(quotDriverVO.getDriverLoadTariffScore());
					driverVO.setIUWP2_DRV_YR_EXP(quotDriverVO.getDriverExperience());
					driverVO.setIUWP2_DRV_DEDUCT_CD(quotDriverVO.getDriverDeductCode());
					driverVO.setIUWP2_DRV_DOB(quotDriverVO.getDriverDOB());
					((SGDriverVO) driverVO).setIUWP2_DRV_NRIC_NO(((SGQuotDriverVO) quotDriverVO).getDriverNRICNo());
					quotDriverVOList.add(driverVO);
				}
			}
			// Any driver list the base class had set on the vehicle is replaced by the one built
			// here.
			vehicleVO.setDriverVOList(quotDriverVOList);
			break;

		case '2':
			MarineVO marineVO = (MarineVO) itemSectionVO.getItemSectionRiskVO();
			SGQuotMarineVO oSGQuotMarineVO = (SGQuotMarineVO) quotItemSectionVO.getQuotRiskVO();
			// The nine marks lines map index for index.
			marineVO.setIUWP2_MA_MARKS1(oSGQuotMarineVO.getMarks1());
			marineVO.setIUWP2_MA_MARKS2(oSGQuotMarineVO.getMarks2());
			marineVO.setIUWP2_MA_MARKS3(oSGQuotMarineVO.getMarks3());
			marineVO.setIUWP2_MA_MARKS4(oSGQuotMarineVO.getMarks4());
			marineVO.setIUWP2_MA_MARKS5(oSGQuotMarineVO.getMarks5());
			marineVO.setIUWP2_MA_MARKS6(oSGQuotMarineVO.getMarks6());
			marineVO.setIUWP2_MA_MARKS7(oSGQuotMarineVO.getMarks7());
			marineVO.setIUWP2_MA_MARKS8(oSGQuotMarineVO.getMarks8());
			marineVO.setIUWP2_MA_MARKS9(oSGQuotMarineVO.getMarks9());

			// Surveyor, packing and CLMP codes are copied with their descriptions. The SG-only
			// voyage, sailing, vessel and CV fields that follow need the SGMarineVO cast.
			marineVO.setIUWP2_MA_SURV_CD(oSGQuotMarineVO.getSurveyorCode());
			marineVO.setIUWP2_MA_SURV_CD_DESC(oSGQuotMarineVO.getSurveyorCodeDesc());
			marineVO.setIUWP2_MA_PACK_CD(oSGQuotMarineVO.getPackingCode());
			marineVO.setIUWP2_MA_PACK_CD_DESC(oSGQuotMarineVO.getPackingCodeDesc());
			marineVO.setIUWP2_MA_CLMP_CD(oSGQuotMarineVO.getClmpCode());
			marineVO.setIUWP2_MA_CLMP_CD_DESC(oSGQuotMarineVO.getClmpCodeDesc());

			((SGMarineVO) marineVO).setIUWP2_MA_VOY_CD1_SG(oSGQuotMarineVO.getVoyageCd1());
			((SGMarineVO) marineVO).setIUWP2_MA_VOY_CD2_SG(oSGQuotMarineVO.getVoyageCd2());
			((SGMarineVO) marineVO).setIUWP2_MA_SAILING_SG_DT(oSGQuotMarineVO.getSailDate());
			((SGMarineVO) marineVO).setIUWP2_MA_PORTHENCE_SG(oSGQuotMarineVO.getPortHenceTo());
			((SGMarineVO) marineVO).setIUWP2_MA_RSK_BLK_CD2_SG(oSGQuotMarineVO.getRiskBlk2());
			((SGMarineVO) marineVO).setIUWP2_MA_VESSEL_AGE(oSGQuotMarineVO.getVesselAge());
			((SGMarineVO) marineVO).setIUWP2_MA_TRANSHIPMENT(oSGQuotMarineVO.getTranshipment());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_CODE(oSGQuotMarineVO.getCvCode());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_IMO_NO(oSGQuotMarineVO.getCvIMONo());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_TYPE(oSGQuotMarineVO.getCvType());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_SOCIETY(oSGQuotMarineVO.getCvSociety());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_BUILT_YR(oSGQuotMarineVO.getCvBuiltYr());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_AGE(oSGQuotMarineVO.getCvAge());
			((SGMarineVO) marineVO).setIUWP2_MA_CV_FLAG(oSGQuotMarineVO.getCvFlag());
			break;

		case '3':
			// The PA risk VO is cast straight to SGPaVO, so the base class must create that
			// subtype for screen codes starting with '3'.
			SGPaVO paVO = (SGPaVO) itemSectionVO.getItemSectionRiskVO();
			SGQuotPAVO oSGQuotPAVO = (SGQuotPAVO) quotItemSectionVO.getQuotRiskVO();
			paVO.setIUWP2_PA_EMP_DATE(oSGQuotPAVO.getEmploymentDate());
			// The nickname from the quotation goes into the IUWP2_PA_BR_NAME field.
			paVO.setIUWP2_PA_BR_NAME(oSGQuotPAVO.getNickName());

			paVO.setDateOfBirth(oSGQuotPAVO.getDateOfBirth());

			// Beneficiary relation, registration number, capacity and date of birth are copied
			// into the fields with the _SG and BENFY names. The date of birth is also set through
			// setDateOfBirth above.
			paVO.setIUWP2_PA_BENFY_RELT(oSGQuotPAVO.getIUWP2_PA_RELT());
			paVO.setIUWP2_PA_BENFY_RELT_DESC(oSGQuotPAVO.getIUWP2_PA_RELT_DESC());
			paVO.setIUWP2_PA_REGN_NUM_SG(oSGQuotPAVO.getIUWP2_PA_REGN_NUM());
			paVO.setIUWP2_PA_CAP_CC_SG(oSGQuotPAVO.getIUWP2_PA_CAP_CC());
			paVO.setIUWP2_PA_DOB_SG(oSGQuotPAVO.getIUWP2_PA_DOB());
			
			paVO.setIUWP2_PA_SPOUSE_OCCUP_CL(oSGQuotPAVO.getSpouseOccupancyClass());
			paVO.setIUWP2_PA_SPOUSE_OCCUP_CL_DESC(oSGQuotPAVO.getSpouseOccupancyClassDesc());
			// Travellers are copied only when the quotation list is non-null and non-empty.
			// Otherwise the item's traveller list is left as the base class left it, unlike
			// drivers, which are always reset.
			if (((SGQuotItemSectionVO) quotItemSectionVO).getTravellerVOList() != null && ((SGQuotItemSectionVO) quotItemSectionVO).getTravellerVOList().size() > 0) {
				ArrayList policyTravellerVOList = new ArrayList();
				SGTravellerVO policyTravellerVO;
				SGQuotTravellerVO sgQuotTravellerVo;

				for (Iterator iterator = ((SGQuotItemSectionVO) quotItemSectionVO).getTravellerVOList().iterator(); iterator.hasNext();) {
					sgQuotTravellerVo = (SGQuotTravellerVO) iterator.next();
					// Each traveller is keyed by policy and endorsement numbers plus its own item,
					// section and traveller numbers. Names, NRIC, date of birth, gender and
					// category are copied one to one.
					policyTravellerVO = new SGTravellerVO();
					policyTravellerVO.setPolNo(strPolNo);
					policyTravellerVO.setEndtNo(strEndtNo);
					policyTravellerVO.setItemNo(sgQuotTravellerVo.getItemNo());
					policyTravellerVO.setSectNo(sgQuotTravellerVo.getSectNo());
					policyTravellerVO.setTravellerNo(sgQuotTravellerVo.getTravellerNo());
					policyTravellerVO.setTravellerFirstName(sgQuotTravellerVo.getTravellerFirstName());
					policyTravellerVO.setTravellerLastName(sgQuotTravellerVo.getTravellerLastName());
					policyTravellerVO.setTravellerNRICNo(sgQuotTravellerVo.getTravellerNRICNo());
					policyTravellerVO.setTravellerDOB(sgQuotTravellerVo.getTravellerDOB());
					policyTravellerVO.setTravellerGender(sgQuotTravellerVo.getTravellerGender());
					policyTravellerVO.setTravellerCategory(sgQuotTravellerVo.getTravellerCategory());
					policyTravellerVOList.add(policyTravellerVO);
				}

				((SGItemSectionVO) itemSectionVO).setTravellerVOList(policyTravellerVOList);
			}
			break;
		default:
		}

		this.log.debug("<-----populateItemSectionVO");
		return itemSectionVO;
	}

	/**
	 * Sets the PolicyCoverege values by getting default values from
	 * QuotCoverage And sets the coverageCode into the CoverageLevelStructure.
	 */
	protected void policyCoverageDefaulting() throws NoCoverageSetupException {
		this.log.debug("----->policyCoverageDefaulting");
		String coverageCode;
		SGPolicyCoverageVO policyCoverageVO = null;
		CoverageSetUpVO coverageCodeSetupVO = null;
		CoverageRateSetUpVO coverageRateSetUpVO = null;
		// The product code and coverage level "P" are set on the section-default object taken from
		// the UW factory. Nothing else in this method reads that object.
		String prodCode = quotationVO.getProduct();
		String endtReas = null;
		String rateSource;
		String rateType;
		String rateBasis;
		BigDecimal flatRate;
		SectionDefault sectionDefault = ((CommonUWFactory) FactoryProvider.getUWFactory()).getSectionDefault();
		sectionDefault.setProdCode(prodCode);
		sectionDefault.setCoverageLevel("P");
		// i is the coverage sequence number. It starts at 0 and rises once per added coverage.
		int i = 0;
		SGQuotPolicyCoverageVO quotPolicyCoverageVO;
		String coverageDesc = null;

		Collection quotPolicyCoverageVOList = quotationVO.getQuotPolicyCoverageVOList();
		// A null or empty quotation policy-coverage list adds nothing and throws nothing.
		if (quotPolicyCoverageVOList != null && quotPolicyCoverageVOList.size() > 0) {
			for (Iterator it = quotPolicyCoverageVOList.iterator(); it.hasNext();) {
				quotPolicyCoverageVO = (SGQuotPolicyCoverageVO) it.next();
				coverageCode = quotPolicyCoverageVO.getCovgCd();
				// The factory VO is cast to SGPolicyCoverageVO. Every coverage takes the policy's
				// sum-insured and premium currencies and rates held by the base class.
				policyCoverageVO = (SGPolicyCoverageVO) ((CommonUWFactory) FactoryProvider.getUWFactory()).getPolicyCoverageVO();
				policyCoverageVO.setPolNo(strPolNo);
				policyCoverageVO.setEndtNo(strEndtNo);
				policyCoverageVO.setIUWP4_COVG_CD(coverageCode);
				policyCoverageVO.setIUWP4_SI_CURR(strSICurr);
				policyCoverageVO.setIUWP4_SI_CURR_RATE(bgSICurrRate);
				policyCoverageVO.setIUWP4_PREM_CURR(strPremCurr);
				policyCoverageVO.setIUWP4_PREM_CURR_RATE(bgPremCurrRate);

				// Setting Coverage Code
				coverageCodeSetupVO = this.auxDc.getIaxmcvcd(coverageCode);
				// A coverage code with no set-up aborts the method. Coverages added in earlier
				// iterations stay on the policy.
				if (coverageCodeSetupVO == null) {
					throw new NoCoverageSetupException("Set-up does not exist for the Coverage Code " + coverageCode);
				}
				endtReas = quotationVO.getEndtCd();
				// The rate set-up is looked up by endorsement reason and coverage code together,
				// so a code that has set-up can still fail here for a given endorsement reason.
				coverageRateSetUpVO = this.auxDc.getIaxmcvrt(endtReas, coverageCode);
				if (coverageRateSetUpVO == null) {
					throw new NoCoverageSetupException("Set-up does not exist:: Coverage Code " + coverageCode + " :: Endorsment reason:: " + endtReas);
				}
				// Setting the coverage Rate
				rateSource = coverageRateSetUpVO.getRtSource();
				rateType = coverageRateSetUpVO.getRtTp();
				flatRate = coverageRateSetUpVO.getFltRt();
				// Only rate source "C" with rate type "R" sets the system rate and amount from the
				// flat rate. Any other pair leaves IUWP4_RT_S and IUWP4_AMT_S unset by this
				// method.
				if (rateSource.equals("C") && rateType.equals("R")) {
					policyCoverageVO.setIUWP4_RT_S(flatRate);
					// The amount is built from the premium currency and rate with the flat rate as
					// the value, in the same way as the user amount below.
					policyCoverageVO.setIUWP4_AMT_S(this.mainfactory.createFinanceAmount(strPremCurr, bgPremCurrRate, flatRate));
				}
				// Setting Raw Premium Details
				policyCoverageVO.setIUWP4_NEW_INCR_PREM(quotPolicyCoverageVO.getPremium());
				policyCoverageVO.setPrimeIUWP4_OLD_ANNUAL_PRM(quotPolicyCoverageVO.getPrimeOldAnnualPremium());
				policyCoverageVO.setIUWP4_RT_U(quotPolicyCoverageVO.getRateU());
				policyCoverageVO.setIUWP4_AMT_U(this.mainfactory.createFinanceAmount(strPremCurr, bgPremCurrRate, quotPolicyCoverageVO.getRateU()));
				// Recalculation and override flags are stored as 'Y' or 'N'
				policyCoverageVO.setIUWP4_COVG_RECALC_FLG(quotPolicyCoverageVO.getRecalFlag() ? "Y" : "N");
				policyCoverageVO.setIUWP4_COVG_OVR_FLG(quotPolicyCoverageVO.getOverFlag() ? "Y" : "N");

				// Setting the Category
				policyCoverageVO.setIUWP4_COVG_CAT(coverageCodeSetupVO.getCoverageCategory());
				// Setting the SubCategory
				policyCoverageVO.setIUWP4_COVG_SUBCAT(coverageCodeSetupVO.getCoverageSubCategory());
				// Setting INEX Indicator
				policyCoverageVO.setIUWP4_IN_EX_IND(coverageCodeSetupVO.getInExIndicator());
				// Setting Credit Debit Indicator
				policyCoverageVO.setIUWP4_COVG_DRCR_IND(coverageCodeSetupVO.getCreditDebitIndicator());
				// Setting Currency of Coverage
				policyCoverageVO.setIUWP4_COVG_CUR_CD(coverageCodeSetupVO.getCoverageCurrency());
				// Setting Rate Type Basis
				rateBasis = coverageCodeSetupVO.getCalculationBasis();
				// Calculation basis "2" gives rate type "G" and "3" gives "N". Any other basis
				// leaves the rate type unset.
				if (rateBasis.equals("2")) {
					policyCoverageVO.setIUWP4_RT_TYPE("G");
				} else if (rateBasis.equals("3")) {
					policyCoverageVO.setIUWP4_RT_TYPE("N");
				}
				// Setting Seq No
				policyCoverageVO.setIUWP4_COVG_SEQ(new BigDecimal(i));
				coverageDesc = coverageCodeSetupVO.getCoverageDesc();
				policyCoverageVO.setIUWP4_COVG_CD_DESC(coverageDesc);

				// The other-coverage code is copied from the quotation without being checked
				// against set-up.
				policyCoverageVO.setIUWP4_OTHER_COVG_CD(quotPolicyCoverageVO.getOtherCoverageCode());
				this.policyVO.addPolicyCoverageVOItems(policyCoverageVO);
				// i rises only after the coverage is added, so three coverages get sequence
				// numbers 0, 1 and 2.
				i += 1;
			}
		}
		prodCode = null;
		this.log.debug("<-----policyCoverageDefaulting");
	}

	/**
	 * Method to set Insured detail into ClientVO
	 * 
	 */
	@Override
	protected void populateClientVO() {
		this.log.debug("----->populateClientVO");
		// The base class creates the ClientVO first, and the SG values below overwrite its trade
		// description, email, GST number and client type.
		super.populateClientVO();
		ClientVO oClientVO = this.policyVO.getClientVO();
		// Setting the Occupations Descriptions, for SG this need not be
		// Occupation we have to get them from Insured in Quotation
		oClientVO.setIUWPC_TRADE_DESC(((SGQuotationVO) this.quotationVO).getInsuredOccupationDesc());
		// EMAIL
		if (((SGQuotationVO) this.quotationVO).getQuotInsuredVO() != null) {
			// When an insured VO exists, its email and GST number win. Only when there is no
			// insured VO and the same-as-prospect flag is set is the prospect's email used.
			// Otherwise the email stays as the base class set it.
			oClientVO.setIUWPC_CLI_EMAIL1(((SGQuotationVO) this.quotationVO).getQuotInsuredVO().getEmailId());
			// GST No of Insured
			oClientVO.setIUWPC_GST_NO(this.quotationVO.getQuotInsuredVO().getClientGSTNo());
		} else if (((SGQuotationVO) this.quotationVO).getQuotProspectVO() != null && this.quotationVO.isSameAsProspectFlag()) {
			oClientVO.setIUWPC_CLI_EMAIL1(((SGQuotationVO) this.quotationVO).getQuotProspectVO().getEmailId());
		}
		// Client type "C", in either case, is rewritten to "O", so the check below also covers it.
		// For example, "c" becomes "O", and the policy name is then taken from the insured.
		if (oClientVO.getIUWPC_CLI_TP().equalsIgnoreCase("C")) {
			oClientVO.setIUWPC_CLI_TP("O");
		}

		if (oClientVO.getIUWPC_CLI_TP().equalsIgnoreCase("O") && quotationVO.getQuotInsuredVO() != null) {
			// For type "O" the policy name is taken from the insured, when the quotation has an
			// insured VO, as the email branch above also allows for.
			this.policyVO.setIUWP1_NM(quotationVO.getQuotInsuredVO().getInsuredName());
		}
		this.log.debug("<-----populateClientVO");
	}

	@Override
	public CoverageVO populateCoverageVO(QuotCoverageVO quotCoverageVO) {
		this.log.debug("->populateCoverageVO()");
		// This only logs and delegates, so coverage population through this entry point is the
		// base behaviour.
		return super.populateCoverageVO(quotCoverageVO);
	}

	@Override
	public void setProductINI(String fileName, String Level, Object object) {
		this.log.debug("->setProductINI()");
		// This only wraps the base call in entry and exit logging.
		super.setProductINI(fileName, Level, object);
		this.log.debug("<-setProductINI()");
	}
}
