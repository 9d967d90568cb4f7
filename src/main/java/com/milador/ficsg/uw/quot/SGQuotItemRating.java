/*
 * Extends the quotation item rating so that, after each base populate step, site-specific fields
 * of the policy VOs are copied onto the matching quotation VOs. Every override calls its super
 * method first and then adds its own fields, so the base values are in place before the site
 * values are set. Most steps cast one or both sides to the site subclasses, so they expect site VO
 * instances and throw ClassCastException otherwise. The list-copy steps pair policy and quotation
 * entries by position, so both lists must share one order, and the list read by index must be at
 * least as long as the one the loop runs over.
 */
package com.milador.ficsg.uw.quot;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotTermsnConditionsVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.quot.QuotItemRating;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SectionTermsVO;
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
import java.util.List;
import java.util.Map;

/**
 * Overrides methods of QuotItemRating to copy the site specific policy details into the quotation VOs.
 */

public class SGQuotItemRating extends QuotItemRating
{
	/**
	 * Named after the runtime class, so a subclass of this class logs under its own name rather
	 * than this one.
	 */
	protected FICLogger log = FICLogger.getLogger(this.getClass().getName());
	
	
	/**
	 * Passes every argument to the base class; apart from the logger this class keeps no state of
	 * its own.
	 */
	public SGQuotItemRating(QuotationVO objQuotationVO, APXCTXT objECTRLContext, Map objVOCollectionNameMap, Map objVOMap)
	{
		super(objQuotationVO, objECTRLContext, objVOCollectionNameMap, objVOMap);
	}
	
	
	 /**
	  * Adds the other-coverage code to each quotation policy coverage built by the base method.
	  */
	 protected void populateQuotPolicyCoverageDefaultDetails(PolicyVO objPolicyVO)
	{
		 log.debug("----->populateQuotPolicyCoverageDefaultDetails()");
		 super.populateQuotPolicyCoverageDefaultDetails(objPolicyVO);
		 // If either list is null the copy is skipped, and the quotation coverages keep only the
		 // base values.
		 if (objPolicyVO.getPolicyCoverageVOItems() != null  &&
				 quotationVO.getQuotPolicyCoverageVOList() != null)
		{
			// Both lists are copied into ArrayLists so they can be read by index; the elements are
			// still the same objects, so the setter below updates the quotation's own coverage
			// VOs.
			List pPolicyCoverageList = new ArrayList(objPolicyVO.getPolicyCoverageVOItems());
			List quotPolicyCoverageList = new ArrayList(quotationVO.getQuotPolicyCoverageVOList());
			if (quotPolicyCoverageList != null && quotPolicyCoverageList.size()  > 0)
			{
				SGQuotPolicyCoverageVO quotPolicyCoverageVO = null;
				SGPolicyCoverageVO policyCoverageVO = null;
				// The loop runs over the quotation list and reads the policy list at the same
				// position, so entry i of one must match entry i of the other; for example three
				// quotation entries and two policy entries throw IndexOutOfBoundsException at i =
				// 2.
				for (int i = 0; i < quotPolicyCoverageList.size(); i++)
				{
					quotPolicyCoverageVO = (SGQuotPolicyCoverageVO) quotPolicyCoverageList.get(i);
					policyCoverageVO = (SGPolicyCoverageVO) pPolicyCoverageList.get(i);
					quotPolicyCoverageVO.setOtherCoverageCode(policyCoverageVO.getIUWP4_OTHER_COVG_CD());
				}
			}	
		}
		 
		 log.debug("<-----populateQuotPolicyCoverageDefaultDetails()");
		 
	}
	 
    
    /**
     * Copies deductible, excess, catastrophe zone, self-insurance and text fields of a coverage
     * onto its quotation coverage.
     */
    protected void populateQuotCoverageVO(CoverageVO coverageVO, QuotCoverageVO quotCoverageVO)
    {
    	log.debug("----->populateQuotCoverageVO()");
    	super.populateQuotCoverageVO(coverageVO, quotCoverageVO);
    	// The base call above runs even when an argument is null; only the site fields are
    	// skipped. The quotation coverage must be an SGQuotCoverageVO, and the coverage an
    	// SGCoverageVO for the last two getters.
    	if (coverageVO != null && quotCoverageVO != null)
    	{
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
    	}
    	log.debug("<-----populateQuotCoverageVO()");
    	
    }

    
    /**
     * Copies the thirty-six text fields, the clause detail, the additional flag, the deductibles
     * and the section terms of an item section onto its quotation item section.
     */
    protected void populateItemSectionRiskVODetails(ItemSectionVO itemSectionVO, QuotItemSectionVO quotItemSectionVO)
    {
    	// One index serves both copy loops below; each loop resets it to zero.
    	int i = 0;
		// Nothing here checks for null: both section VOs must be non-null site subclasses, and the
		// clause VO returned by getSGItemSectionClauseVO must be non-null before its detail is
		// read.
		super.populateItemSectionRiskVODetails(itemSectionVO, quotItemSectionVO);
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField1(((SGItemSectionVO) itemSectionVO).getTextfield1());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField2(((SGItemSectionVO) itemSectionVO).getTextfield2());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField3(((SGItemSectionVO) itemSectionVO).getTextfield3());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField4(((SGItemSectionVO) itemSectionVO).getTextfield4());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField5(((SGItemSectionVO) itemSectionVO).getTextfield5());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField6(((SGItemSectionVO) itemSectionVO).getTextfield6());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField7(((SGItemSectionVO) itemSectionVO).getTextfield7());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField8(((SGItemSectionVO) itemSectionVO).getTextfield8());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField9(((SGItemSectionVO) itemSectionVO).getTextfield9());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField10(((SGItemSectionVO) itemSectionVO).getTextfield10());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField11(((SGItemSectionVO) itemSectionVO).getTextfield11());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField12(((SGItemSectionVO) itemSectionVO).getTextfield12());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField13(((SGItemSectionVO) itemSectionVO).getTextfield13());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField14(((SGItemSectionVO) itemSectionVO).getTextfield14());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField15(((SGItemSectionVO) itemSectionVO).getTextfield15());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField16(((SGItemSectionVO) itemSectionVO).getTextfield16());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField17(((SGItemSectionVO) itemSectionVO).getTextfield17());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField18(((SGItemSectionVO) itemSectionVO).getTextfield18());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField19(((SGItemSectionVO) itemSectionVO).getTextfield19());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField20(((SGItemSectionVO) itemSectionVO).getTextfield20());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField21(((SGItemSectionVO) itemSectionVO).getTextfield21());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField22(((SGItemSectionVO) itemSectionVO).getTextfield22());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField23(((SGItemSectionVO) itemSectionVO).getTextfield23());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField24(((SGItemSectionVO) itemSectionVO).getTextfield24());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField25(((SGItemSectionVO) itemSectionVO).getTextfield25());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField26(((SGItemSectionVO) itemSectionVO).getTextfield26());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField27(((SGItemSectionVO) itemSectionVO).getTextfield27());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField28(((SGItemSectionVO) itemSectionVO).getTextfield28());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField29(((SGItemSectionVO) itemSectionVO).getTextfield29());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField30(((SGItemSectionVO) itemSectionVO).getTextfield30());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField31(((SGItemSectionVO) itemSectionVO).getTextfield31());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField32(((SGItemSectionVO) itemSectionVO).getTextfield32());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField33(((SGItemSectionVO) itemSectionVO).getTextfield33());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField34(((SGItemSectionVO) itemSectionVO).getTextfield34());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField35(((SGItemSectionVO) itemSectionVO).getTextfield35());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextField36(((SGItemSectionVO) itemSectionVO).getTextfield36());
		((SGQuotItemSectionVO) quotItemSectionVO).setTextClause(((SGItemSectionVO) itemSectionVO).getSGItemSectionClauseVO().getClauseDtl());
		((SGQuotItemSectionVO) quotItemSectionVO).setQuotAdditionalFlag(((SGItemSectionVO) itemSectionVO).getIUWP2_ADDITIONAL_FLAG());
		// Deductibles are copied only when both the policy and the quotation lists exist;
		// otherwise the quotation deductibles are left untouched.
		if (((SGItemSectionVO) itemSectionVO).getDeductibleExcessVOList() != null && 
			((SGQuotItemSectionVO) quotItemSectionVO).getSGQuotSectionDeductibleList() != null)
		{	
			List deductibleList = new ArrayList(((SGItemSectionVO) itemSectionVO).getDeductibleExcessVOList());
			List eDeductibleList = new ArrayList(((SGQuotItemSectionVO) quotItemSectionVO).getSGQuotSectionDeductibleList());
			SGQuotDeductibleVO sQuotDeductibleVO = null;
			DedExcessVO deductibleVO = null;
			// Runs over the policy deductibles and writes into the quotation entry at the same
			// index, so the quotation list must be at least as long; any extra quotation entries
			// keep their values.
			for (i=0; i < deductibleList.size(); i++)
			{
				// Each quotation entry must be an SGQuotDeductibleVO and each policy entry a
				// DedExcessVO, or the casts fail.
				sQuotDeductibleVO = (SGQuotDeductibleVO) eDeductibleList.get(i);
				deductibleVO = (DedExcessVO) deductibleList.get(i);
				sQuotDeductibleVO.setAmount(deductibleVO.getAmount());
				sQuotDeductibleVO.setDedCode(deductibleVO.getDedCode());
				sQuotDeductibleVO.setDedCodeDesc(deductibleVO.getDedCodeDesc());
			}
		}
		// Section terms follow the same rule: both lists must be present, and entries are paired
		// by position.
		if (((SGItemSectionVO) itemSectionVO).getSectionTermsVOList() != null && 
			((SGQuotItemSectionVO) quotItemSectionVO).getQuotSectionTermsVOList() !=  null)
		{	
			List sectionTermsList = new ArrayList(((SGItemSectionVO) itemSectionVO).getSectionTermsVOList());
			List quotTermsList = new ArrayList(((SGQuotItemSectionVO) quotItemSectionVO).getQuotSectionTermsVOList());
			SectionTermsVO sectionTermsVO = null;
			QuotTermsnConditionsVO quotSectionVO = null;	
			// For a policy list of two terms, quotation entries 0 and 1 receive the clause code,
			// applied flag and detail description, and later quotation entries are not touched.
			for (i=0; i < sectionTermsList.size(); i++)
			{
				sectionTermsVO = (SectionTermsVO) sectionTermsList.get(i);
				quotSectionVO = (QuotTermsnConditionsVO) quotTermsList.get(i);
				quotSectionVO.setClauseCode(sectionTermsVO.getClauseCode());
				quotSectionVO.setAppliedFlag(sectionTermsVO.getApplied());
				quotSectionVO.setDetailDesc(sectionTermsVO.getDetailDesc());
				
			}
		}
    }

    /**
     * Adds marks, surveyor, packing and Clmp codes, voyage, sailing and carrying-vessel fields to
     * the quotation marine risk.
     */
    protected void populateQuotMarineVO(ItemSectionVO itemSectionVO, QuotItemSectionVO quotItemSectionVO)
    {
		super.populateQuotMarineVO(itemSectionVO, quotItemSectionVO);
		// The item's risk VO must be a MarineVO and the quotation's risk VO a non-null
		// SGQuotMarineVO; neither is checked before use.
		MarineVO marineVO = (MarineVO) itemSectionVO.getItemSectionRiskVO();
		SGQuotMarineVO quotMarineVO = (SGQuotMarineVO) quotItemSectionVO.getQuotRiskVO();
		quotMarineVO.setMarks1(marineVO.getIUWP2_MA_MARKS1());
		quotMarineVO.setMarks2(marineVO.getIUWP2_MA_MARKS2());
		quotMarineVO.setMarks3(marineVO.getIUWP2_MA_MARKS3());
		quotMarineVO.setMarks4(marineVO.getIUWP2_MA_MARKS4());
		quotMarineVO.setMarks5(marineVO.getIUWP2_MA_MARKS5());
		quotMarineVO.setMarks6(marineVO.getIUWP2_MA_MARKS6());
		quotMarineVO.setMarks7(marineVO.getIUWP2_MA_MARKS7());
		quotMarineVO.setMarks8(marineVO.getIUWP2_MA_MARKS8());
		quotMarineVO.setMarks9(marineVO.getIUWP2_MA_MARKS9());
		quotMarineVO.setSurveyorCode(marineVO.getIUWP2_MA_SURV_CD());
		quotMarineVO.setSurveyorCodeDesc(marineVO.getIUWP2_MA_SURV_CD_DESC());
		quotMarineVO.setPackingCode(marineVO.getIUWP2_MA_PACK_CD());
		quotMarineVO.setPackingCodeDesc(marineVO.getIUWP2_MA_PACK_CD_DESC());
		quotMarineVO.setClmpCode(marineVO.getIUWP2_MA_CLMP_CD());
		quotMarineVO.setClmpCodeDesc(marineVO.getIUWP2_MA_CLMP_CD_DESC());
		
		// The fields from here on are read through a cast to SGMarineVO on each line, so a plain
		// MarineVO passes the block above and then fails here with ClassCastException.
		quotMarineVO.setVoyageCd1(((SGMarineVO) marineVO).getIUWP2_MA_VOY_CD1_SG());
		quotMarineVO.setVoyageCd2(((SGMarineVO) marineVO).getIUWP2_MA_VOY_CD2_SG());
		quotMarineVO.setSailDate(((SGMarineVO) marineVO).getIUWP2_MA_SAILING_SG_DT());
		quotMarineVO.setPortHenceTo(((SGMarineVO) marineVO).getIUWP2_MA_RSK_BLK_CD2_SG());
		quotMarineVO.setRiskBlk2(((SGMarineVO) marineVO).getIUWP2_MA_RSK_BLK_CD2_SG());
		quotMarineVO.setVesselAge(((SGMarineVO) marineVO).getIUWP2_MA_VESSEL_AGE());
		quotMarineVO.setTranshipment(((SGMarineVO) marineVO).getIUWP2_MA_TRANSHIPMENT());
		quotMarineVO.setCvCode(((SGMarineVO) marineVO).getIUWP2_MA_CV_CODE());
		quotMarineVO.setCvIMONo(((SGMarineVO) marineVO).getIUWP2_MA_CV_IMO_NO());
		quotMarineVO.setCvType(((SGMarineVO) marineVO).getIUWP2_MA_CV_TYPE());
		quotMarineVO.setCvSociety(((SGMarineVO) marineVO).getIUWP2_MA_CV_SOCIETY());
		quotMarineVO.setCvBuiltYr(((SGMarineVO) marineVO).getIUWP2_MA_CV_BUILT_YR());
		quotMarineVO.setCvAge(((SGMarineVO) marineVO).getIUWP2_MA_CV_AGE());
		quotMarineVO.setCvFlag(((SGMarineVO) marineVO).getIUWP2_MA_CV_FLAG());
    }
    
    /**
     * Adds employment date, date of birth, spouse occupancy class and the nickname, read from the
     * IUWP2_PA_BR_NAME getter, to the quotation PA risk.
     */
    protected void populateQuotPaVO(ItemSectionVO itemSectionVO, QuotItemSectionVO quotItemSectionVO)
    {
    	super.populateQuotPaVO(itemSectionVO, quotItemSectionVO);
    	// Both risk VOs must be non-null site PA subclasses, since no check comes before the
    	// setters.
    	SGPaVO paVO = (SGPaVO) itemSectionVO.getItemSectionRiskVO();
    	SGQuotPAVO quotPAVO = (SGQuotPAVO) quotItemSectionVO.getQuotRiskVO();
    	quotPAVO.setEmploymentDate(paVO.getIUWP2_PA_EMP_DATE());
    	quotPAVO.setNickName(paVO.getIUWP2_PA_BR_NAME());
    	quotPAVO.setDateOfBirth(paVO.getDateOfBirth());    	
    	quotPAVO.setSpouseOccupancyClass(paVO.getIUWP2_PA_SPOUSE_OCCUP_CL());
    	
    }
    
    /**
     * Copies the acceptance and confirmation settings from the site policy onto the quotation,
     * after the base policy details.
     */
    protected void populatePolicyDetails(PolicyVO policyVO)
    {
    	// quotationVO is the inherited quotation being built; it must be an SGQuotationVO and
    	// policyVO an SGPolicyVO.
    	super.populatePolicyDetails(policyVO);
		((SGQuotationVO) quotationVO).setAcceptanceOfQuot(((SGPolicyVO) policyVO).getAcceptanceOfQuot());
		((SGQuotationVO) quotationVO).setConfirmationOfCover(((SGPolicyVO) policyVO).getConfirmationOfCover());
    }

    // copies the rule rating errors of the policy to the quotation
  	public void setRuleRatingOutput(PolicyVO policyVO)
  	{
  		log.debug("-->setRuleRatingOutput");
  		super.setRuleRatingOutput(policyVO);
  		// Runs after the base method, so the policy's error list replaces whatever error list the
  		// quotation holds at that point.
  		quotationVO.setErrorVOList(policyVO.getErrorVOList());
  		log.debug("<--setRuleRatingOutput");
  	}

}
