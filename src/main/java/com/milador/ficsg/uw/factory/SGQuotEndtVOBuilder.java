/*
 * Adds SG fields to the quotation-to-policy endorsement builder: each hook runs the parent step
 * first, then copies SG-only quotation values onto the policy objects that the parent produced.
 * The hooks share inherited state: the policy, the quotation, and the policy and endorsement
 * numbers. They cast these to SG types, so at run time the code needs an SGQuotationVO, an
 * SGPolicyVO, SG coverage objects, and SG marine or PA risk objects. Item-level copying depends on
 * the first character of the screen code. Policy coverages are matched to quotation policy
 * coverages by coverage code.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.factory.QuotEndtVOBuilder;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotPolicyCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SGQuotEndtVOBuilder extends QuotEndtVOBuilder {
	protected FICLogger log = FICLogger.getLogger(this.getClass().getName());
	
	/**
	 * Runs the parent's policy-level defaulting first, then sets other-party, deductible,
	 * maintenance, delivery, domicile, broker, GST and ETA/ETD values from the quotation, so these
	 * values win over whatever the parent put in those fields.
	 */
	@Override
	protected void policyLevelDefaulting() throws NoCoverageSetupException
	{
		log.debug("----->policyLevelDefaulting");
		super.policyLevelDefaulting();

		//other party code
		policyVO.setIUWP1_OTH_INT_PTY_CD1(quotationVO.getOtherPartyCd1());
		policyVO.setIUWP1_OTH_INT_PTY_CD2(quotationVO.getOtherPartyCd2());
		policyVO.setIUWP1_OTH_INT_PTY_CD3(quotationVO.getOtherPartyCd3());
		policyVO.setIUWP1_OTH_INT_PTY_CD4(quotationVO.getOtherPartyCd4());

		// The descriptions and later fields exist only on SGQuotationVO, which is why each line
		// casts; a quotation of any other type makes these lines throw ClassCastException.
		policyVO.setIUWP1_OTH_INT_PTY_CD1_DESC(((SGQuotationVO)quotationVO).getOtherPartyCodeDesc1());
		policyVO.setIUWP1_OTH_INT_PTY_CD2_DESC(((SGQuotationVO)quotationVO).getOtherPartyCodeDesc2());
		policyVO.setIUWP1_OTH_INT_PTY_CD3_DESC(((SGQuotationVO)quotationVO).getOtherPartyCodeDesc3());
		policyVO.setIUWP1_OTH_INT_PTY_CD4_DESC(((SGQuotationVO)quotationVO).getOtherPartyCodeDesc4());

		policyVO.setIUWP1_DED_TXT1(((SGQuotationVO)quotationVO).getDeductibleText1());
		policyVO.setIUWP1_DED_TXT2(((SGQuotationVO)quotationVO).getDeductibleText2());
		policyVO.setIUWP1_DED_TXT3(((SGQuotationVO)quotationVO).getDeductibleText3());
		policyVO.setIUWP1_DED_TXT4(((SGQuotationVO)quotationVO).getDeductibleText4());
		policyVO.setIUWP1_DED_TXT5(((SGQuotationVO)quotationVO).getDeductibleText5());
	
		policyVO.setIUWP1_MTN_FLG(((SGQuotationVO)quotationVO).getMaintenanceFlag());
		policyVO.setIUWP1_MTN_DAYS(((SGQuotationVO)quotationVO).getMaintenancePeriod());
		policyVO.setIUWP1_MTN_FRM_DT(((SGQuotationVO)quotationVO).getMaintenanceFromDate());
		policyVO.setIUWP1_MTN_TO_DT(((SGQuotationVO)quotationVO).getMaintenanceToDate());
		
		policyVO.setIUWP1_DELIVERY_MODE(((SGQuotationVO)quotationVO).getDeliveryMode());
		policyVO.setIUWP1_DELIVERY_MODE_DESC(((SGQuotationVO)quotationVO).getDeliveryModeDesc());	
		
		// A new UserTextVO replaces the policy's user text. It is keyed by the inherited policy
		// and endorsement numbers, which must already be set, and carries the quotation's five
		// text values and five number values.
		UserTextVO tempUserTextVO = new UserTextVO();
		tempUserTextVO.setPolNo(strPolNo);
		tempUserTextVO.setEndtNo(strEndtNo);	
		tempUserTextVO.setIUWP1_ATEXT1(((SGQuotationVO)quotationVO).getUserText1());
		tempUserTextVO.setIUWP1_ATEXT2(((SGQuotationVO)quotationVO).getUserText2());
		tempUserTextVO.setIUWP1_ATEXT3(((SGQuotationVO)quotationVO).getUserText3());
		tempUserTextVO.setIUWP1_ATEXT4(((SGQuotationVO)quotationVO).getUserText4());
		tempUserTextVO.setIUWP1_ATEXT5(((SGQuotationVO)quotationVO).getUserText5());
		tempUserTextVO.setIUWP1_NTEXT1(((SGQuotationVO)quotationVO).getNumber1());
		tempUserTextVO.setIUWP1_NTEXT2(((SGQuotationVO)quotationVO).getNumber2());
		tempUserTextVO.setIUWP1_NTEXT3(((SGQuotationVO)quotationVO).getNumber3());
		tempUserTextVO.setIUWP1_NTEXT4(((SGQuotationVO)quotationVO).getNumber4());
		tempUserTextVO.setIUWP1_NTEXT5(((SGQuotationVO)quotationVO).getNumber5());
		policyVO.setUserTextVO(tempUserTextVO);

		//Set the domicile code and desc at Policy level
		((SGPolicyVO)policyVO).setClientDomicleCode(((SGQuotationVO)quotationVO).getInsuredDomicleCode());
		((SGPolicyVO)policyVO).setClientDomicleDesc(((SGQuotationVO)quotationVO).getInsuredDomicleDesc());
		
		//Set the Agent/Broker Flag at Policy level
		((SGPolicyVO)policyVO).setAgentBrokerFlag(((SGQuotationVO)quotationVO).getProspectBrokerFlag());
		
		((SGPolicyVO)policyVO).setClientGSTRegisteredFlag(((SGQuotationVO)quotationVO).getInsuredGSTRegisteredFlag());
		
		//cedant domicile code at policy
		((SGPolicyVO)policyVO).setCedantDomicleCode(((SGQuotationVO)quotationVO).getCedantDomicleCode());
		((SGPolicyVO)policyVO).setCedantDomicleDesc(((SGQuotationVO)quotationVO).getCedantDomicleDesc());
		((SGPolicyVO)policyVO).setETA_OR_ETD(((SGQuotationVO)quotationVO).getETA_OR_ETD());
		log.debug("<-----policyLevelDefaulting");
	}

	/**
	 * The parent creates and fills the coverage, and this override requires it to be an
	 * SGCoverageVO. It adds deductible, excess, catastrophe zone, self-insured percentage and
	 * coverage text fields, and stores the boolean recalc flag as "Y" or "N" (true gives "Y").
	 */
	@Override
	protected CoverageVO populateCoverageVO(QuotCoverageVO quotCoverageVO,CoverageVO oCoverageVO)
	{
		log.debug("----->populateCoverageVO");
		SGCoverageVO coverageVO = (SGCoverageVO)super.populateCoverageVO(quotCoverageVO,oCoverageVO);

		coverageVO.setIUWP3_DED_CODE(((SGQuotCoverageVO)quotCoverageVO).getDeductionCode());
		coverageVO.setIUWP3_DED_CODE_DESC(((SGQuotCoverageVO)quotCoverageVO).getDeductionCodeDesc());
		coverageVO.setIUWP3_EXCESS_CODE(((SGQuotCoverageVO)quotCoverageVO).getExcessCode());
		coverageVO.setIUWP3_EXCESS_CODE_DESC(((SGQuotCoverageVO)quotCoverageVO).getExcessCodeDesc());
		coverageVO.setIUWP3_CATAST_ZONE(((SGQuotCoverageVO)quotCoverageVO).getCatZone());
		coverageVO.setIUWP3_CATAST_ZONE_DESC(((SGQuotCoverageVO)quotCoverageVO).getCatZoneDesc());
		coverageVO.setIUWP3_DEDUCTIBLE_AMT(((SGQuotCoverageVO)quotCoverageVO).getDeductibleAmt());
		coverageVO.setIUWP3_SELF_INS_PERC(((SGQuotCoverageVO)quotCoverageVO).getSelfInterest());
		coverageVO.setIUWP3_EXCESS_AMT(((SGQuotCoverageVO)quotCoverageVO).getExcessAmt());
		coverageVO.setIUWP3_DED_DETAILS(((SGQuotCoverageVO)quotCoverageVO).getDeductibleDetails());
		coverageVO.setIUWP3_COVG_TEXT(((SGQuotCoverageVO)quotCoverageVO).getCoverageText());
		coverageVO.setIUWP3_RECALC_FLG((quotCoverageVO).getRecalFlag()?"Y":"N");

		log.debug("<-----populateCoverageVO");
		return coverageVO;
	}

	/**
	 * After the parent fills the item section, the first character of the quotation screen code
	 * selects extra copying: '2' fills the marine risk, '3' fills the PA risk, and any other code
	 * returns the item as the parent left it.
	 */
	@Override
	protected ItemSectionVO populateItemSectionVO(QuotItemSectionVO quotItemSectionVO,ItemSectionVO tempItemSectionVO)
	{
		log.debug("----->populateItemSectionVO");
		ItemSectionVO itemSectionVO;

		itemSectionVO = super.populateItemSectionVO(quotItemSectionVO,tempItemSectionVO);
		
		switch (quotItemSectionVO.getScreenCd().charAt(0))
		{
		case '2':
			// Marks, surveyor, packing and claim codes go through the MarineVO setters, while the
			// voyage, sailing, vessel-age and carrying-vessel fields need the SGMarineVO cast; the
			// vessel age here is copied from the quotation rather than computed from a launch
			// year.
			MarineVO marineVO = (MarineVO)itemSectionVO.getItemSectionRiskVO();
			SGQuotMarineVO oSGQuotMarineVO = (SGQuotMarineVO)quotItemSectionVO.getQuotRiskVO();
			marineVO.setIUWP2_MA_MARKS1(oSGQuotMarineVO.getMarks1());
			marineVO.setIUWP2_MA_MARKS2(oSGQuotMarineVO.getMarks2());
			marineVO.setIUWP2_MA_MARKS3(oSGQuotMarineVO.getMarks3());
			marineVO.setIUWP2_MA_MARKS4(oSGQuotMarineVO.getMarks4());
			marineVO.setIUWP2_MA_MARKS5(oSGQuotMarineVO.getMarks5());
			marineVO.setIUWP2_MA_MARKS6(oSGQuotMarineVO.getMarks6());
			marineVO.setIUWP2_MA_MARKS7(oSGQuotMarineVO.getMarks7());
			marineVO.setIUWP2_MA_MARKS8(oSGQuotMarineVO.getMarks8());
			marineVO.setIUWP2_MA_MARKS9(oSGQuotMarineVO.getMarks9());
			marineVO.setIUWP2_MA_SURV_CD(oSGQuotMarineVO.getSurveyorCode());
			marineVO.setIUWP2_MA_SURV_CD_DESC(oSGQuotMarineVO.getSurveyorCodeDesc());
			marineVO.setIUWP2_MA_PACK_CD(oSGQuotMarineVO.getPackingCode());
			marineVO.setIUWP2_MA_PACK_CD_DESC(oSGQuotMarineVO.getPackingCodeDesc());
			marineVO.setIUWP2_MA_CLMP_CD(oSGQuotMarineVO.getClmpCode());
			marineVO.setIUWP2_MA_CLMP_CD_DESC(oSGQuotMarineVO.getClmpCodeDesc());
			((SGMarineVO)marineVO).setIUWP2_MA_VOY_CD1_SG(oSGQuotMarineVO.getVoyageCd1());
			((SGMarineVO)marineVO).setIUWP2_MA_VOY_CD2_SG(oSGQuotMarineVO.getVoyageCd2());
			((SGMarineVO)marineVO).setIUWP2_MA_SAILING_SG_DT(oSGQuotMarineVO.getSailDate());
			((SGMarineVO)marineVO).setIUWP2_MA_PORTHENCE_SG(oSGQuotMarineVO.getPortHenceTo());
			((SGMarineVO)marineVO).setIUWP2_MA_RSK_BLK_CD2_SG(oSGQuotMarineVO.getRiskBlk2());
			((SGMarineVO)marineVO).setIUWP2_MA_VESSEL_AGE(oSGQuotMarineVO.getVesselAge());
			((SGMarineVO)marineVO).setIUWP2_MA_TRANSHIPMENT(oSGQuotMarineVO.getTranshipment());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_CODE(oSGQuotMarineVO.getCvCode());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_IMO_NO(oSGQuotMarineVO.getCvIMONo());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_TYPE(oSGQuotMarineVO.getCvType());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_SOCIETY(oSGQuotMarineVO.getCvSociety());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_BUILT_YR(oSGQuotMarineVO.getCvBuiltYr());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_AGE(oSGQuotMarineVO.getCvAge());
			((SGMarineVO)marineVO).setIUWP2_MA_CV_FLAG(oSGQuotMarineVO.getCvFlag());
			break;

		case '3':
			// The PA risk must be an SGPaVO and the quotation risk an SGQuotPAVO, or these casts
			// throw ClassCastException.
			SGPaVO paVO = (SGPaVO)itemSectionVO.getItemSectionRiskVO();
			SGQuotPAVO oSGQuotPAVO = (SGQuotPAVO)quotItemSectionVO.getQuotRiskVO();
			paVO.setIUWP2_PA_EMP_DATE(oSGQuotPAVO.getEmploymentDate());
			paVO.setIUWP2_PA_BR_NAME(oSGQuotPAVO.getNickName());
			paVO.setDateOfBirth(oSGQuotPAVO.getDateOfBirth());
			
			// Copy the quotation's spouse occupation class onto the policy risk object.
			paVO.setIUWP2_PA_SPOUSE_OCCUP_CL(oSGQuotPAVO.getSpouseOccupancyClass());
			break;

		default:
		}//end of switch
		
		log.debug("<-----populateItemSectionVO");
		return itemSectionVO;
	}

	/**
	 * For each policy coverage, copies premium, rates, the unit amount, recalc and override flags,
	 * and the other coverage code from the quotation policy coverage with the same coverage code,
	 * and stamps the inherited policy and endorsement numbers.
	 */
	protected void policyCoverageDefaulting()
	{
		log.debug("----->policyCoverageDefaulting");
		SGPolicyCoverageVO policyCoverageVO = null;
		SGQuotPolicyCoverageVO quotPolicyCoverageVO = null;
		Collection quotPolicyCoverageVOList = quotationVO.getQuotPolicyCoverageVOList();
		// Keyed by coverage code. If two quotation entries share a code, put keeps the later one,
		// so every policy coverage with that code gets the last entry.
		HashMap hmPolicyCovg = new HashMap();
		// index quotation policy coverages by coverage code
		for(Iterator it = quotPolicyCoverageVOList.iterator();it.hasNext();)
		{
			quotPolicyCoverageVO = ((SGQuotPolicyCoverageVO)it.next());
			hmPolicyCovg.put(quotPolicyCoverageVO.getCovgCd(), quotPolicyCoverageVO);
		}
		for(Iterator it = policyVO.getPolicyCoverageVOList().iterator();it.hasNext();)
		{
			policyCoverageVO = ((SGPolicyCoverageVO)it.next());
			// Each policy coverage code must have a quotation entry: for a missing code, get
			// returns null and the first getter called on it throws NullPointerException.
			quotPolicyCoverageVO = (SGQuotPolicyCoverageVO)hmPolicyCovg.get(policyCoverageVO.getIUWP4_COVG_CD());
			policyCoverageVO.setPolNo(strPolNo);
			policyCoverageVO.setEndtNo(strEndtNo);
			
			policyCoverageVO.setIUWP4_NEW_INCR_PREM(quotPolicyCoverageVO.getPremium());
			
			policyCoverageVO.setIUWP4_RT_U(quotPolicyCoverageVO.getRateU());
			
			// The main factory builds the unit amount from the inherited premium currency, its
			// rate and the quotation's unit rate, so the currency and rate fields must be set
			// before this hook runs.
			policyCoverageVO.setIUWP4_AMT_U(mainfactory.createFinanceAmount(strPremCurr, bgPremCurrRate, quotPolicyCoverageVO.getRateU()));
			// Both flags become "Y" or "N"; for example, an override flag of false gives "N".
			policyCoverageVO.setIUWP4_COVG_RECALC_FLG((quotPolicyCoverageVO).getRecalFlag()?"Y":"N");
			policyCoverageVO.setIUWP4_COVG_OVR_FLG((quotPolicyCoverageVO).getOverFlag()?"Y":"N");
			policyCoverageVO.setIUWP4_OTHER_COVG_CD(quotPolicyCoverageVO.getOtherCoverageCode());
		}
	
		log.debug("<-----policyCoverageDefaulting");
	}
}
