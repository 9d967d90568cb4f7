/*
 * Builds the renewal version of a policy value object. buildVO first runs the policy-level
 * defaults, then rebuilds each item-section row stored for the old policy under the new policy and
 * endorsement numbers, and then applies the inherited document defaults. Cumulative sum-insured
 * amounts become increments and period premiums are cleared in that copy. A per-product setup
 * value then picks one of two endings: for "R", only the policy coverage working values are reset;
 * otherwise item and policy coverages are rebuilt against the coverage setup. Instance fields
 * carry state between the steps, so doPolicyLevelDefault must run before doItemLevelDefault, and
 * buildVO sets the endorsement reason and premium currency fields before any coverage defaulting
 * reads them.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.RenVOBuilder;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.setup.vo.CoverageRateSetUpVO;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.setup.vo.ProductSetupVO;
import com.milador.fic.uw.setup.vo.SectionDefault;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.BeneficiaryDetailVO;
import com.milador.fic.uw.vo.CoverageLoadingVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.HealthVO;
import com.milador.fic.uw.vo.InstCoverageVO;
import com.milador.fic.uw.vo.InsuredVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.OldPolicyVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.RiskAdditionalElementDetVO;
import com.milador.fic.uw.vo.SubjMatterVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.fic.uw.vo.PolicyElement;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class SGRenVOBuilder extends RenVOBuilder {
	private static transient FICLogger log = FICLogger.getLogger(SGRenVOBuilder.class, "UW");
	/**
	 * Replaced by the argument at the start of each buildVO call. doItemLevelDefault also reads
	 * the old policy number from this field, so in the buildVO flow it is the same object as the
	 * one passed in.
	 */
	PolicyVO policyVO = new SGPolicyVO();
	/**
	 * newPolNo and newEndtNo are captured by doPolicyLevelDefault and written onto every child row
	 * that doItemLevelDefault carries over from the old policy.
	 */
	protected String newPolNo = null;
	protected String newEndtNo = null;
	/**
	 * Zero sum-insured amount in the policy's SI currency and rate, built in doPolicyLevelDefault
	 * and used for cleared SI fields; it stays null until that method has run.
	 */
	protected FinanceAmount ZERO_SI_FA = null;
	protected String batchID = null;
	/**
	 * Maps a product code to the product setup's renewal rederive value. getRederiveFlag fills it,
	 * and the entries are kept for the life of this instance; products with no setup row are not
	 * stored.
	 */
	protected HashMap productRederiveCoveragesFlag = new HashMap();
	/**
	 * endtReason, premiumCurrency and premiumCurrencyRate are copied from the policy in buildVO
	 * and read by defaultCoverageVO and defaultPolicyCoverageVO when they build new coverages.
	 */
	protected String endtReason = "";
	protected String premiumCurrency = "";
	protected BigDecimal premiumCurrencyRate = UWConstants.BIGDECIMAL_ZERO;
	/**
	 * Supplies the coverage setup lists and the single coverage and rate setup rows used while
	 * rederiving.
	 */
	AuxillaryDC oAuxillaryDC = new AuxillaryDC();

	
	/**
	 * Runs the renewal steps in a fixed order: policy defaults, item defaults, then inherited
	 * document defaults, and only after that decides on coverage rederivation from the product
	 * setup. The object returned is the one produced by doDocumentDefault, changed in place by the
	 * later steps.
	 */
	public PolicyVO buildVO(PolicyVO oPolicyVO, String strBatchID, APXCTXT apxCTXT) {
		log.debug("->buildVO()");
		batchID = strBatchID;
        oPolicyVO.setInstallmentRederiveFlag(true);

		policyVO = oPolicyVO;
		// Must come before doItemLevelDefault, which relies on the numbers and zero amount this
		// call leaves in fields.
		doPolicyLevelDefault(policyVO);
		log.debug("Renewal Defaulting", Utils.getLogMessage("Policy level defaulting completed", batchID, policyVO.getPolNo(), policyVO.getEndtNo()));
		doItemLevelDefault(policyVO);
		log.debug("Renewal Defaulting", Utils.getLogMessage("Item level default complete", batchID, policyVO.getPolNo(), policyVO.getEndtNo()));
		
		policyVO = super.doDocumentDefault(policyVO);		
		
		// True only when the product's setup value is "R". In that case the item coverages stay as
		// copied, and only the policy coverages' working values are reset before returning.
		boolean isRederive = getRederiveFlag(policyVO, policyVO.getIUWP1_PRD_CD());
		if (isRederive) {
			log.debug("Rederivation of coverages is disabled for product :"+ policyVO.getIUWP1_PRD_CD());
			Collection colPolicyCoverageVO = policyVO.getPolicyCoverageVOItems();
			Iterator itPolicyCoverageVO = colPolicyCoverageVO.iterator();
			while (itPolicyCoverageVO.hasNext()) {
				PolicyCoverageVO policyCoverageVO = (PolicyCoverageVO)itPolicyCoverageVO.next();
				// For each policy coverage the S rate and amount are taken from the U values. The
				// old, incremental, basis, annual and modal premiums are zeroed, and the
				// recalculation flag is set to Y.
				policyCoverageVO.setIUWP4_RT_S(policyCoverageVO.getIUWP4_RT_U());
				policyCoverageVO.setIUWP4_AMT_S(policyCoverageVO.getIUWP4_AMT_U());
				policyCoverageVO.setIUWP4_OLD_CUM_PREM(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_NEW_INCR_PREM(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_OWN_NEW_INCR_PREM(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_BASIS_AMT(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_RT_TXT("");
				policyCoverageVO.setIUWP4_COVG_OVR_FLG("");
				policyCoverageVO.setIUWP4_COVG_CUR_HM_RT(UWConstants.BIGDECIMAL_ZERO);
				policyCoverageVO.setIUWP4_COVG_RECALC_FLG("Y");
				policyCoverageVO.setIUWP4_FIRST_TIME("N");
				policyCoverageVO.setIUWP4_OLD_ANNUAL_PRM(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_OWN_OLD_ANNUAL_PRM(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_OLD_MODAL_PRM(FinanceAmount.getZeroFinanceAmount());
				policyCoverageVO.setIUWP4_OWN_OLD_MODAL_PRM(FinanceAmount.getZeroFinanceAmount());
			}
			// Early return: the membership and order of both coverage lists stay as they were
			// copied.
			return policyVO;
		}
		log.debug("Rederivation of coverages is enabled for product :"+ policyVO.getIUWP1_PRD_CD());
		
		// These three fields must be set before the loop below, because defaultCoverageVO and
		// defaultPolicyCoverageVO build the rates and amounts of new coverages from them.
		endtReason=policyVO.getIUWP1_ENDT_REAS();
		premiumCurrency=policyVO.getIUWP1_PRM_CUR();
		premiumCurrencyRate=policyVO.getIUWP1_PRM_CUR_RT_HM();
			
		Iterator	itemIterator = policyVO.getItemSectionVOList().iterator();
		while (itemIterator.hasNext()){
			ItemSectionVO itemSectionVO = (ItemSectionVO)itemIterator.next(); 
			String sectionClass=itemSectionVO.getIUWP2_SECT_CL();
			// Setup coverages for this product and section class; each one fixes a slot in the
			// rebuilt list, in setup order.
			Collection defaultCoverages=getCoverageDefaultForSection(policyVO.getIUWP1_PRD_CD(),sectionClass);
			StringBuffer logBuffer=new StringBuffer("Default Coverages : " );
			logBuffer.append(policyVO.getIUWP1_PRD_CD());
			logBuffer.append(":");
			logBuffer.append(sectionClass);
			logBuffer.append("]-");
			logBuffer.append(defaultCoverages);
	        log.debug(logBuffer.toString());
			Iterator defaultCoveragesIterator =defaultCoverages.iterator();
			HashMap coverageVOMap = itemSectionVO.getCoverageVOMap();	
			ArrayList newCoverageList = new ArrayList();	
			while (defaultCoveragesIterator.hasNext())	{
				CoverageSetUpVO coverageSetUpVO=(CoverageSetUpVO)defaultCoveragesIterator.next();
				CoverageVO coverageVO = null;
				// Removing each match from the map is what lets leftovers be found later. After
				// this loop the map holds only coverages that the setup does not list.
				coverageVO = (CoverageVO) coverageVOMap.remove(coverageSetUpVO.getCoverageCode());
				if (coverageVO==null)	{
					// A setup coverage that the old item lacked is created fresh and gets this
					// item's keys plus the policy's SI and premium currencies and rates.
					coverageVO = defaultCoverageVO(coverageSetUpVO.getCoverageCode(), apxCTXT);
					coverageVO.setPolNo(policyVO.getPolNo());
					coverageVO.setEndtNo(policyVO.getEndtNo());
					coverageVO.setIUWP3_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
					coverageVO.setIUWP3_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
					coverageVO.setIUWP3_SI_CURR(policyVO.getIUWP1_SI_CUR());
					coverageVO.setIUWP3_SI_CURR_RATE(policyVO.getIUWP1_SI_CUR_RT_HM());
					coverageVO.setIUWP3_PREM_CURR(policyVO.getIUWP1_PRM_CUR());
					coverageVO.setIUWP3_PREM_CURR_RATE(policyVO.getIUWP1_PRM_CUR_RT_HM()); 
				}
				// Setup coverages take their sequence from the setup serial number, not from their
				// old position.
				coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(coverageSetUpVO.getSerialNum()));
				newCoverageList.add(coverageVO);
			}
			log.debug("Rederived Coverage List Size :" + String.valueOf(newCoverageList.size()));	
			// Coverages not in the setup are kept, sorted by CoverageVO's natural order, and
			// numbered after the setup ones. With 3 setup coverages and 2 leftovers, the leftovers
			// get sequences 4 and 5.
			ArrayList addedCoverageList = new ArrayList(coverageVOMap.values());
			Collections.sort(addedCoverageList);
			for (int i=0;i<addedCoverageList.size();i++)	{
				CoverageVO coverageVO = (CoverageVO)addedCoverageList.get(i);
				coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(defaultCoverages.size()+i+1));
				newCoverageList.add(coverageVO);
			}
			log.debug("Rederived Coverage List Size :" + String.valueOf(newCoverageList));
			// The list and the items view are both given the same rebuilt list.
			itemSectionVO.setCoverageVOList(newCoverageList);
			itemSectionVO.setCoverageVOItems(newCoverageList);
		}
				
		// Policy-level coverages go through the same matching. The setup is queried at coverage
		// level "P" for the policy's product.
		SectionDefault sectionDefault = ((CommonUWFactory)FactoryProvider.getUWFactory()).getSectionDefault();
		sectionDefault.setProdCode(policyVO.getIUWP1_PRD_CD());
		sectionDefault.setCoverageLevel("P");
		Collection defaultPolCoverages = new ArrayList();
		try {
			defaultPolCoverages = oAuxillaryDC.getCovgSetupListIaxmcvsd(sectionDefault);
		}catch(NoCoverageSetupException e){
			// When no policy-level setup is found the list stays empty. Every existing policy
			// coverage then falls through to the leftover step and is numbered from 1 in sorted
			// order.
			e.printStackTrace();
		}
		Iterator defaultPolCoveragesIterator =defaultPolCoverages.iterator();
		HashMap policyCoverageVOMap = policyVO.getPolicyCoverageVOMap();	
		ArrayList newPolicyCoverageList = new ArrayList();	
		while (defaultPolCoveragesIterator.hasNext())	{
			CoverageSetUpVO coverageSetUpVO =(CoverageSetUpVO)defaultPolCoveragesIterator.next();
			PolicyCoverageVO policyCoverageVO = null;
			// Same remove-then-keep matching as for item coverages; an unmatched setup code gets a
			// new PolicyCoverageVO in the policy's currencies and rates.
			policyCoverageVO = (PolicyCoverageVO) policyCoverageVOMap.remove(coverageSetUpVO.getCoverageCode());
			if (policyCoverageVO==null)	{
				policyCoverageVO = defaultPolicyCoverageVO(coverageSetUpVO.getCoverageCode(), apxCTXT);
				policyCoverageVO.setPolNo(policyVO.getPolNo());
				policyCoverageVO.setEndtNo(policyVO.getEndtNo());
				policyCoverageVO.setIUWP4_PREM_CURR(policyVO.getIUWP1_PRM_CUR());
				policyCoverageVO.setIUWP4_SI_CURR(policyVO.getIUWP1_SI_CUR());
				policyCoverageVO.setIUWP4_PREM_CURR_RATE(policyVO.getIUWP1_PRM_CUR_RT_HM());
				policyCoverageVO.setIUWP4_SI_CURR_RATE(policyVO.getIUWP1_SI_CUR_RT_HM());
			}
			policyCoverageVO.setIUWP4_COVG_SEQ(new BigDecimal(coverageSetUpVO.getSerialNum()));
			newPolicyCoverageList.add(policyCoverageVO);	
		}		
		log.debug("Rederived Policy Coverage List Size :" + String.valueOf(newPolicyCoverageList.size()));	
		ArrayList addedPolicyCoverageList = new ArrayList(policyCoverageVOMap.values());
		Collections.sort(addedPolicyCoverageList);
		for (int i=0;i<addedPolicyCoverageList.size();i++)	{
			PolicyCoverageVO policyCoverageVO = (PolicyCoverageVO)addedPolicyCoverageList.get(i);
			// Leftovers follow the setup entries: with 2 setup entries, the first leftover gets
			// sequence 3.
			policyCoverageVO.setIUWP4_COVG_SEQ(new BigDecimal(defaultPolCoverages.size()+i+1));
			newPolicyCoverageList.add(policyCoverageVO);
		}
		policyVO.setPolicyCoverageVOList(newPolicyCoverageList);	
		policyVO.setPolicyCoverageVOItems(newPolicyCoverageList);
		log.debug("<-buildVO()");
		return policyVO;
	}

	/**
	 * Reads the policy and endorsement numbers and builds the zero SI amount before delegating to
	 * the parent, then sets AccDateRederiveFlag to "YES". The cast requires the returned policy to
	 * be an SGPolicyVO.
	 */
	@Override
	public PolicyVO doPolicyLevelDefault(PolicyVO objPolicyVO) {
		newPolNo = objPolicyVO.getPolNo();
		newEndtNo = objPolicyVO.getEndtNo();
		String strSICurrencyCode = objPolicyVO.getIUWP1_SI_CUR();
		BigDecimal bdSICurrencyRate = objPolicyVO.getIUWP1_SI_CUR_RT_HM();
		ZERO_SI_FA = new FinanceAmount(strSICurrencyCode, bdSICurrencyRate, Utils.ZERO_DECIMAL);
		
		objPolicyVO = super.doPolicyLevelDefault(objPolicyVO);
		((SGPolicyVO)objPolicyVO).setAccDateRederiveFlag("YES");
		return objPolicyVO;
	}

	/**
	 * Rebuilds the item sections from the rows stored under the old policy number, not from the
	 * policy's current item list, which it replaces at the end. Each row's section is loaded at
	 * its own last endorsement and moved under the new numbers. Cumulative SI becomes incremental
	 * SI, period premiums are cleared and every child row is rekeyed; items are renumbered once
	 * all are loaded.
	 */
	public PolicyVO doItemLevelDefault(PolicyVO objPolicyVO) {
		log.debug("Renewal Defaulting->doItemLevelDefault", "Batch ID.::->" +batchID, "Policy No.::->" +objPolicyVO.getPolNo(), "Endt No.::->" +objPolicyVO.getEndtNo());
		MasterFileDAO oMasterFileDAO = UnderWritingProxy.getMasterFileDao();
		UWSqlConstants sqlConstants =UnderWritingProxy.getUWSqlConstants();
		// The rows are looked up by the old policy number; the new numbers come from the fields
		// set in doPolicyLevelDefault.
		String policyNo = objPolicyVO.getIUWP1_OLD_POL_NO();
		Date newIncpDate = objPolicyVO.getIUWP1_ICP_DT();
		Date expDt = objPolicyVO.getIUWP1_EXP_DT();
		String term = objPolicyVO.getIUWP1_TERM();
		BigDecimal cesPer = objPolicyVO.getIUWP1_CES_X();
		String coinsTp = objPolicyVO.getIUWP1_COINS_TP();
		String strPRMCurrencyCode = objPolicyVO.getIUWP1_PRM_CUR();
		BigDecimal bdPRMCurrencyRate = objPolicyVO.getIUWP1_PRM_CUR_RT_HM();
		String strSICurrencyCode = objPolicyVO.getIUWP1_SI_CUR();
		BigDecimal bdSICurrencyRate = objPolicyVO.getIUWP1_SI_CUR_RT_HM();

		ItemSectionVO objItemSectionVo = null;
		String currItemNo = null;
		String currSectNo = null;
		String itemLastEndtNo = null;

		ItemFilterVO iumpl2h = null;
		ArrayList alItemSectionVO = null;
		ArrayList alIumpl2h = null;
		CoverageVO objCoverageVo = null;
				
		CoverageLoadingVO objCoverageLoadingVO=null;
		
		
		String itemEndtCd = null;
		FinanceAmount itemIncrSI = ZERO_SI_FA;
		// Endorsement code and description given to every renewed item; the same code is also
		// written as the item's endorsement reason.
		String sEndtCd = "12";
		String sEndtDesc = "Renewal";
		FinanceAmount covgIncrSI = null;
		FinanceAmount covgOwnIncrSI = null;
		FilterVO oFilterVO = null;

		alItemSectionVO= new ArrayList();
		alIumpl2h = (ArrayList) oMasterFileDAO.findAll(sqlConstants.SELECTIUMPL2H_REN_DEFAULT, policyNo);
		log.debug("Policy NO:"+policyVO.getIUWP1_OLD_POL_NO());
		// The old policy's expiry date is fetched once and written on each item's OldPolicyVO.
		Date expDate =  oMasterFileDAO.getIumpl1h_expdt_polno(policyVO.getIUWP1_OLD_POL_NO());
		for (int i = 0; i < alIumpl2h.size(); i++) {
			iumpl2h = (ItemFilterVO) alIumpl2h.get(i);
			currItemNo = iumpl2h.getOldItemNo();
			currSectNo = iumpl2h.getSectNo();
			itemLastEndtNo = iumpl2h.getLastEndtNo();

			oFilterVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getFilterVO();
			oFilterVO.setPolNo(policyNo);
			// Each section is read at its own last endorsement number, so sections last changed at
			// different endorsements are each taken at their latest state.
			oFilterVO.setEndtNo(itemLastEndtNo);
			oFilterVO.setItemNo(currItemNo);
			oFilterVO.setSectNo(currSectNo);
		
			log.debug("Renewal Defaulting", Utils.getLogMessage("CurrentItem", (batchID +currItemNo+currSectNo), policyNo, itemLastEndtNo));
			
			objItemSectionVo = oMasterFileDAO.findItemSectionVO(oFilterVO);
		
			objItemSectionVo.setIUWP2_SI_CURR_RATE(bdSICurrencyRate);
			objItemSectionVo.setIUWP2_PREM_CURR_RATE(bdPRMCurrencyRate);
			objItemSectionVo.setPolNo(newPolNo);
			objItemSectionVo.setEndtNo(newEndtNo);
			objItemSectionVo.setIUWP2_ITEM_ST("PN");
			objItemSectionVo.setIUWP2_ENDT_CD(sEndtCd);
			objItemSectionVo.setIUWP2_ENDT_DC(sEndtDesc);
			objItemSectionVo.setIUWP2_ITEM_EFF_DT(newIncpDate);
			objItemSectionVo.setIUWP2_ITEM_TO_DT(expDt);
			objItemSectionVo.setIUWP2_TERM(term);
			objItemSectionVo.setIUWP2_INCR_LIMIT(ZERO_SI_FA);
			objItemSectionVo.setIUWP2_INCR_AC_GPREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_INCR_AC_NPREM(Utils.getZeroFA(strPRMCurrencyCode));
			// These two lines must run before CUM_SI and OWN_CUM_SI are zeroed further down. For
			// example, an old cumulative SI of 500000 becomes an increment of 500000, and the
			// cumulative value becomes 0.
			objItemSectionVo.setIUWP2_OWN_INCR_SI(new FinanceAmount( strSICurrencyCode, bdSICurrencyRate, objItemSectionVo.getIUWP2_OWN_CUM_SI().getPrimeAmount()));
			objItemSectionVo.setIUWP2_INCR_SI(new FinanceAmount( strSICurrencyCode, bdSICurrencyRate, objItemSectionVo.getIUWP2_CUM_SI().getPrimeAmount()));
			objItemSectionVo.setIUWP2_OWN_INCR_ADMIN_EXP(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_INCR_ACT_PREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_INCR_LIMIT(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_INCR_UW_GPREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_INCR_UW_NPREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_INCR_AC_GPREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_INCR_AC_NPREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_SH_TERM_LOADX(Utils.ZERO_DECIMAL);
			objItemSectionVo.setIUWP2_SH_TERM_CANX(Utils.ZERO_DECIMAL);
			objItemSectionVo.setIUWP2_NEW_PREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_OWN_NEW_PREM(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_CUM_SI(ZERO_SI_FA);
			objItemSectionVo.setIUWP2_OWN_CUM_SI(ZERO_SI_FA);
			objItemSectionVo.setIUWP2_ITEM_SYN_KEY(Utils.ZERO_DECIMAL);
			objItemSectionVo.setIUWP2_UPR_AMT_OC(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_UPR_AMT_BASE(Utils.ZERO_DECIMAL);
			// These fields need to be defaulted as zero in the renewal flow.
			objItemSectionVo.setIUWP2_EPR_AMT_OC(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_EPR_AMT_BASE(Utils.ZERO_DECIMAL);
			objItemSectionVo.setIUWP2_DED_UPR_AMT_OC(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_DED_UPR_AMT_BASE(Utils.ZERO_DECIMAL);
			objItemSectionVo.setIUWP2_DED_EPR_AMT_OC(Utils.getZeroFA(strPRMCurrencyCode));
			objItemSectionVo.setIUWP2_DED_EPR_AMT_BASE(Utils.ZERO_DECIMAL);
			objItemSectionVo.setIUWP2_ENDT_REAS("12");
		
			// The risk, clause, old-policy and subject-matter rows come along with the section and
			// need the new policy and endorsement numbers too.
			ItemSectionRiskVO itemSectionRiskVO = objItemSectionVo.getItemSectionRiskVO();
			itemSectionRiskVO.setPolNo(newPolNo);
			itemSectionRiskVO.setEndtNo(newEndtNo);
			itemSectionRiskVO.setIUWP2_ITEM_NO(objItemSectionVo.getIUWP2_ITEM_NO());
			itemSectionRiskVO.setIUWP2_SECT_NO(objItemSectionVo.getIUWP2_SECT_NO());
			// The cast requires every loaded section to be an SGItemSectionVO; a section without a
			// clause row is simply skipped here.
			SGItemSectionClauseVO clauseVO = ((SGItemSectionVO) objItemSectionVo).getSGItemSectionClauseVO();
			if (clauseVO != null) {
				clauseVO.setPolNo(newPolNo);
				clauseVO.setEndtNo(newEndtNo);
			}
			// An existing old-policy row is reused, otherwise a new one comes from the factory.
			// Either way it ends up holding the old item and section numbers and the old expiry
			// date.
			OldPolicyVO oldPolicyVO = objItemSectionVo.getOldPolicyVO();
			if(oldPolicyVO != null)
			{
				oldPolicyVO.setPolNo(newPolNo);
				oldPolicyVO.setEndtNo(newEndtNo);
				oldPolicyVO.setIUWP2_ITEM_NO(currItemNo);
				oldPolicyVO.setIUWP2_SECT_NO(currSectNo);
				oldPolicyVO.setIUWP2_OLD_EXP_DT(expDate);
			}
			else
			{
				oldPolicyVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getOldPolicyVO();
				oldPolicyVO.setPolNo(newPolNo);
				oldPolicyVO.setEndtNo(newEndtNo);
				oldPolicyVO.setIUWP2_ITEM_NO(currItemNo);
				oldPolicyVO.setIUWP2_SECT_NO(currSectNo);
				oldPolicyVO.setIUWP2_OLD_EXP_DT(expDate);
			}	
			objItemSectionVo.setOldPolicyVO(oldPolicyVO);
			Collection objIColl = null;
			SubjMatterVO objSubjMatterVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getSubjMatterVO();
			objIColl = objItemSectionVo.getSubjMatterVOItems();
			if (objIColl != null) {
				Iterator it = objIColl.iterator();
				while (it.hasNext()) {
					objSubjMatterVO = (SubjMatterVO) it.next();
					objSubjMatterVO.setPolNo(newPolNo);
					objSubjMatterVO.setEndtNo(newEndtNo);
					objSubjMatterVO.setIUWP2_ITEM_NO(currItemNo);
					objSubjMatterVO.setIUWP2_SECT_NO(currSectNo);
				}
			}
			
			Collection driverList=null;
			DriverVO oDriverVO =   ((CommonUWFactory)FactoryProvider.getUWFactory()).getDriverVO();
			// The section's IUWP2_CL_SCR_CD decides which risk children are rekeyed. For "1" the
			// risk is treated as a VehicleVO, and its drivers get the new numbers plus the
			// section's item and section numbers.
			if(objItemSectionVo.getIUWP2_CL_SCR_CD().equals("1"))
			{	
				driverList = ((VehicleVO)itemSectionRiskVO).getDriverVOList();
				if(driverList != null)
				{
					Iterator it = driverList.iterator();
					while (it.hasNext())
					{
						oDriverVO = (DriverVO) it.next();
						oDriverVO.setPolNo(newPolNo);
						oDriverVO.setEndtNo(newEndtNo);
						oDriverVO.setIUWP2_ITEM_NO(objItemSectionVo.getIUWP2_ITEM_NO());
						oDriverVO.setIUWP2_SECT_NO(objItemSectionVo.getIUWP2_SECT_NO());
					}
					((VehicleVO)itemSectionRiskVO).setDriverVOList(driverList);
				}
			}
			else if(objItemSectionVo.getIUWP2_CL_SCR_CD().equals("3"))
			{
				// the trips and travellers of a travel section are held under the renewal too
				ArrayList tripsAndTravellers = new ArrayList(((SGItemSectionVO) objItemSectionVo).getTripDetailsVOList());
				// Trips and travellers are gathered into one new list only so that a single loop
				// can set their numbers. The section's own lists keep their membership.
				tripsAndTravellers.addAll(((SGItemSectionVO) objItemSectionVo).getTravellerVOList());
				for (Iterator itRow = tripsAndTravellers.iterator(); itRow.hasNext();) {
					PolicyElement row = (PolicyElement) itRow.next();
					row.setPolNo(newPolNo);
					row.setEndtNo(newEndtNo);
				}
			}
			else if(objItemSectionVo.getIUWP2_CL_SCR_CD().equals("6"))
			{	
				// For "6" the risk is treated as a HealthVO; each insured and each of its
				// beneficiary rows get the new numbers.
				Collection insuredList =   ((HealthVO)itemSectionRiskVO).getInsuredList();
				Iterator iter= insuredList.iterator();
				while(iter.hasNext())
				{
					InsuredVO insuredVO=(InsuredVO)iter.next();
					insuredVO.setPolNo(newPolNo);
					insuredVO.setEndtNo(newEndtNo);	
					Collection benefitList=insuredVO.getBenfDetList();
					if(benefitList!=null && benefitList.size()>0)
					{
						Iterator itb=benefitList.iterator();
						while(itb.hasNext())
						{
							BeneficiaryDetailVO benefitDetailVO=(BeneficiaryDetailVO)itb.next();
							benefitDetailVO.setPolNo(newPolNo);
							benefitDetailVO.setEndtNo(newEndtNo);
						}
					}
				}
			}
			
			// Coverage rows are rekeyed and reset, and the loadings under each coverage are
			// rekeyed first.
			ArrayList alCoverageVO = (ArrayList) objItemSectionVo.getCoverageVOList();
			Iterator it = alCoverageVO.iterator();
			while (it.hasNext()) {
				objCoverageVo = (CoverageVO) it.next();
				Collection CoverageLoadingCol = objCoverageVo.getCoverageLoadingList();
				if(CoverageLoadingCol != null)
				{
					Iterator coverageLoadingItr = CoverageLoadingCol.iterator();
					while(coverageLoadingItr.hasNext())
					{
						objCoverageLoadingVO = (CoverageLoadingVO)coverageLoadingItr.next();
						objCoverageLoadingVO.setPolNo(newPolNo);
						objCoverageLoadingVO.setEndtNo(newEndtNo);
					}
				}
				objCoverageVo.setPolNo(newPolNo);
				objCoverageVo.setEndtNo(newEndtNo);
				objCoverageVo.setIUWP3_ITEM_NO(currItemNo);
				objCoverageVo.setIUWP3_SECT_NO(currSectNo);
				objCoverageVo.setIUWP3_PREM_CURR_RATE(bdPRMCurrencyRate);
				objCoverageVo.setIUWP3_SI_CURR_RATE(bdSICurrencyRate);
				itemEndtCd = objItemSectionVo.getIUWP2_ENDT_CD();
				itemIncrSI = objItemSectionVo.getIUWP2_CUM_SI();
				coinsTp = objPolicyVO.getIUWP1_COINS_TP();
				cesPer = objPolicyVO.getIUWP1_CES_X();
				// The old cumulative SI is read here, before OLD_CUM_SI is zeroed further down,
				// and becomes the coverage's incremental SI.
				covgIncrSI = objCoverageVo.getIUWP3_OLD_CUM_SI();
				// When IUWP1_COINS_TP is L, the own SI is the amount times IUWP1_CES_X; for
				// example, 200000 times 0.25 gives 50000. For any other type, own SI equals the
				// full amount.
				if (coinsTp.equalsIgnoreCase("L")) {
					covgOwnIncrSI = new FinanceAmount(strSICurrencyCode, bdSICurrencyRate, covgIncrSI.getPrimeAmount().multiply(cesPer));
					objCoverageVo.setIUWP3_OWN_INCR_SI(covgOwnIncrSI);
				} else {
					objCoverageVo.setIUWP3_OWN_INCR_SI(new FinanceAmount(strSICurrencyCode, bdSICurrencyRate, covgIncrSI.getPrimeAmount()));
				}
				
				FinanceAmount covgTotIncrPrem = null;
				FinanceAmount covgTotOwnIncrPrem = null;
								
				CoverageSetUpVO coverageCodeSetupVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getCoverageSetUpVO();
				coverageCodeSetupVO.setCoverageCode(objCoverageVo.getIUWP3_COVG_CD());			  
				// The coverage's setup row, found by coverage code, decides whether the
				// IUWP1_CES_X share also applies to premium.
				coverageCodeSetupVO=oUnderWritingMC.getAuxillaryDC().getCoverageCodeSetupVO(coverageCodeSetupVO);
						
				
				// Premium follows the same split as SI unless the setup's
				// getCoinsRecoveryIndicator value is "N". In that case own premium equals the full
				// old cumulative premium.
				if (coinsTp.equalsIgnoreCase("L") && !"N".equals(coverageCodeSetupVO.getCoinsRecoveryIndicator())) {
					covgTotOwnIncrPrem = new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, objCoverageVo.getIUWP3_OLD_CUM_PREM().getPrimeAmount().multiply(cesPer));
					covgTotIncrPrem = new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, objCoverageVo.getIUWP3_OLD_CUM_PREM().getPrimeAmount());				
					objCoverageVo.setIUWP3_INCR_PREM(covgTotIncrPrem);
					objCoverageVo.setIUWP3_OWN_INCR_PREM(covgTotOwnIncrPrem);
				} else {
					covgTotIncrPrem = new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, objCoverageVo.getIUWP3_OLD_CUM_PREM().getPrimeAmount());				
					objCoverageVo.setIUWP3_INCR_PREM(covgTotIncrPrem);
					objCoverageVo.setIUWP3_OWN_INCR_PREM(covgTotIncrPrem);
				}
				
				if (itemEndtCd.equals("06") && itemIncrSI.getPrimeAmount() == Utils.ZERO_DECIMAL) {
					objCoverageVo.setIUWP3_INCR_PREM(new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, Utils.ZERO_DECIMAL));
					// Own incremental premium is also set to zero.
					objCoverageVo.setIUWP3_OWN_INCR_PREM(new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, Utils.ZERO_DECIMAL));
				}
				
				// Old cumulative values are cleared only after they have been copied into the
				// increments above. Moving these lines earlier would turn the increments into
				// zero.
				objCoverageVo.setIUWP3_OLD_CUM_SI(ZERO_SI_FA);
				objCoverageVo.setIUWP3_OLD_CUM_PREM(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_INCR_SI(new FinanceAmount( strSICurrencyCode, bdSICurrencyRate, covgIncrSI.getPrimeAmount()));

				objCoverageVo.setIUWP3_BASIS(Utils.ZERO_DECIMAL);
				objCoverageVo.setIUWP3_PRM_UNEXP(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_NEW_PREM_U(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_NEW_PREM_S(Utils.getZeroFA(strPRMCurrencyCode));
				// Recalculation is forced only when the FICUW RenRecalcFlag config value is
				// "true", ignoring case; otherwise the coverage keeps the flag it was loaded with.
				log.debug("FICUW.xml :: <RenRecalcFlag> ::->" , FICConfigUtils.getConfigProp ("FICUW", "FICUW/RenRecalcFlag"));
				if (FICConfigUtils.getConfigProp ("FICUW", "FICUW/RenRecalcFlag").equalsIgnoreCase("true"))
				{
					log.debug("Setting CoverageVo - IUWP3_RECALC_FLG as Y");
					objCoverageVo.setIUWP3_RECALC_FLG("Y");
				}
				objCoverageVo.setIUWP3_DEDUCTIBLE_TYPE(" ");
				objCoverageVo.setIUWP3_REASON(" ");
				objCoverageVo.setIUWP3_FINAL_RT_U(Utils.ZERO_DECIMAL);
				objCoverageVo.setIUWP3_FINAL_RT_S(Utils.ZERO_DECIMAL);
				objCoverageVo.setIUWP3_FIRST_TIME("N");
				objCoverageVo.setIUWP3_OWN_NEW_PREM_U(Utils.ZERO_DECIMAL);
				objCoverageVo.setIUWP3_OWN_NEW_PREM_S(Utils.ZERO_DECIMAL);
				objCoverageVo.setIUWP3_OLD_ANNUAL_PRM(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_OWN_OLD_ANNUAL_PRM(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_OLD_MODAL_PRM(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_OWN_OLD_MODAL_PRM(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_NEW_MODAL_PRM(Utils.getZeroFA(strPRMCurrencyCode));
				objCoverageVo.setIUWP3_OWN_NEW_MODAL_PRM(Utils.getZeroFA(strPRMCurrencyCode));
			}
			
			objItemSectionVo.setCoverageVOList(alCoverageVO);
			// InstCoverageVO rows and additional risk rows are rekeyed in the same way.
			Collection colInstCovg = objItemSectionVo.getInstCoverageVOItems();
			Iterator itr = colInstCovg.iterator();
			while(itr.hasNext())
			{
				InstCoverageVO oInstCoverageVO = (InstCoverageVO)itr.next();
				oInstCoverageVO.setPolNo(newPolNo);
				oInstCoverageVO.setEndtNo(newEndtNo);
			}
			
		  Iterator additioanIterator=objItemSectionVo.getAdditionalRiskList().iterator();
		while(additioanIterator.hasNext())
		{
			RiskAdditionalElementDetVO vo=(RiskAdditionalElementDetVO)additioanIterator.next();
			vo.setPolNo(newPolNo);
			vo.setEndtNo(newEndtNo);
			
		
		}
					
					// Indexation runs for each item after all of its rows carry the new numbers.
					doIndexation(objPolicyVO,objItemSectionVo );
			   	 	log.debug("Renewal Defaulting", Utils.getLogMessage("indexation complete", batchID, objPolicyVO.getPolNo(), objPolicyVO.getEndtNo()));


			alItemSectionVO.add(objItemSectionVo);
		}
		// Sequencing runs once over the whole list, so the item numbers given to coverages in the
		// loop above are replaced here.
		alItemSectionVO = doItemSequencing(alItemSectionVO, policyNo);
		objPolicyVO.setItemSectionVOList(alItemSectionVO);
		log.debug("Renewal Defaulting<-doItemLevelDefault", "Batch ID.::->" +batchID, "Policy No.::->" +objPolicyVO.getPolNo(), "Endt No.::->" +objPolicyVO.getEndtNo());
		return objPolicyVO;
	}//end of doItemLevelDefault

	/**
	 * Numbers items by counting sections numbered "01": each "01" starts a new item, and the
	 * sections after it share its number. For sections 01, 02, 01 the counter reads 1, 1, 2;
	 * sections before the first "01" get 0. The number is passed through Utils.prefixZeros(i, 5)
	 * and copied to the old-policy row, subject matters and coverages.
	 */
	private ArrayList doItemSequencing(ArrayList alItemSectionVO, String strPolicyNo) {
		log.debug("Renewal Defaulting->doItemSequencing", "Batch ID.::->" +batchID, "Policy No.::->" +strPolicyNo);
		int i = 0;
		
		Iterator itr = alItemSectionVO.iterator();
		while (itr.hasNext()) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) itr.next();
			if (itemSectionVO.getIUWP2_SECT_NO().equals("01")) {
				i++;
			}
			itemSectionVO.setIUWP2_ITEM_NO(Utils.prefixZeros(i, 5));
			OldPolicyVO oldPolicyVO = itemSectionVO.getOldPolicyVO();
			if (oldPolicyVO != null) {
				oldPolicyVO.setIUWP2_ITEM_NO(Utils.prefixZeros(i, 5));
			}
			// Sequencing SubjectMatter VOs per Item
			Iterator itrSubjMatterVOList = itemSectionVO.getSubjMatterVOList().iterator();
			while (itrSubjMatterVOList.hasNext()) {
				SubjMatterVO objSubjMatterVO = (SubjMatterVO) itrSubjMatterVOList.next();
				objSubjMatterVO.setIUWP2_ITEM_NO(Utils.prefixZeros(i, 5));
			}

			// Sequencing Coverage VOs per Item
			Iterator itrCoverageVOList = itemSectionVO.getCoverageVOList().iterator();
			while (itrCoverageVOList.hasNext()) {
				CoverageVO coverageVO = (CoverageVO) itrCoverageVOList.next();
				coverageVO.setIUWP3_ITEM_NO(Utils.prefixZeros(i, 5));
			}
		}
		log.debug("Renewal Defaulting<-doItemSequencing", "Batch ID.::->" +batchID, "Policy No.::->" +strPolicyNo);
		return alItemSectionVO;
	}//end of doItemSequencing

	/**
	 * Queries the product setup at most once per instance when a row exists, and returns true only
	 * for a stored value of "R". With no setup row nothing is cached, so the query repeats on the
	 * next call and the result is false. The query uses the policy's product code while the cache
	 * is keyed by the argument; buildVO passes the same value for both.
	 */
	protected boolean getRederiveFlag(PolicyVO policyVO, String productCode)	{
		UWSqlConstants sqlConstants =UnderWritingProxy.getUWSqlConstants();
		if (!productRederiveCoveragesFlag.containsKey(productCode))	{
			ProductSetupVO productSetupVO=(ProductSetupVO)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIAXMPRODSETUP, policyVO.getIUWP1_PRD_CD());
			if (productSetupVO!=null)	{
				String flag=productSetupVO.getRenewalRederiveCovg();
				productRederiveCoveragesFlag.put(productCode, flag);
				}
		}
		if ("R".equals(productRederiveCoveragesFlag.get(productCode)))	
			return true;
		return false;
	}

	/**
	 * Builds a new item coverage for a setup code missing from the old item. The rate setup for
	 * the current endorsement reason supplies a flat value, which is zero when its text is empty.
	 * With rate source C, that value goes to the rate fields for rate type R or to the amount
	 * fields for type A. Coverage setup values then fill category, indicators and loadings.
	 */
	private CoverageVO defaultCoverageVO(String coverageCode, APXCTXT apxCTXT)	{
		log.debug("new Coverage defaulting : " + coverageCode);		
		CoverageVO coverageVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getCoverageVO();
		coverageVO.setIUWP3_COVG_CD(coverageCode);		
		BigDecimal adjPer=UWConstants.BIGDECIMAL_ZERO;
		FinanceAmount flatRate = new FinanceAmount(premiumCurrency, premiumCurrencyRate, Utils.ZERO_DECIMAL);		
		CoverageSetUpVO coverageSetUpVO=oAuxillaryDC.getIaxmcvcd(coverageCode);
		CoverageRateSetUpVO coverageRateSetUpVO=oAuxillaryDC.getIaxmcvrt(endtReason,coverageCode);
		String rateType=coverageRateSetUpVO.getRtTp();
		String rateSource=coverageRateSetUpVO.getRtSource();
		String strTemp=coverageRateSetUpVO.getFltRt().toString();
		if (!strTemp.equals(""))
			flatRate=new FinanceAmount(premiumCurrency, premiumCurrencyRate, new BigDecimal(strTemp));
		if (rateSource.equals("C"))	{
			if (rateType.equals("R"))	{
				coverageVO.setIUWP3_RT_U(flatRate.getPrimeAmount());
				coverageVO.setIUWP3_RT_S(flatRate.getPrimeAmount());
			}
			if (rateType.equals("A"))	{
				coverageVO.setIUWP3_AMT_U(flatRate);
				coverageVO.setIUWP3_AMT_S(flatRate);
			}
		}

		if (coverageSetUpVO!=null)	{
		  	String covgCatg = coverageSetUpVO.getCoverageCategory();
			String covgSubCatg = coverageSetUpVO.getCoverageSubCategory();
			String crDrInd =coverageSetUpVO.getCreditDebitIndicator();
			String calcBasis = coverageSetUpVO.getCalculationBasis();
			String intExtInd = coverageSetUpVO.getInExIndicator();
			String adjFlg = coverageSetUpVO.getAdjustmentFlag();
			strTemp=coverageSetUpVO.getAdjustmentPercentage().toString();
			if (strTemp.equals(""))
				strTemp="0";

			// The adjustment percentage becomes the S coverage loading only when the adjustment
			// flag is Y, so 90 gives 90. Otherwise that loading is 100, like the U and S loads. An
			// empty percentage reads as 0.
			if (adjFlg.equals("Y"))
				adjPer=new BigDecimal(strTemp);
			else
				adjPer=new BigDecimal(100);

			coverageVO.setIUWP3_LOAD_U(new BigDecimal(100));
			coverageVO.setIUWP3_LOAD_S(new BigDecimal(100));

			if (adjFlg.equals("Y"))
	    		coverageVO.setIUWP3_COVG_LOAD_S(adjPer);
			else
	    		coverageVO.setIUWP3_COVG_LOAD_S(new BigDecimal(100));
		    coverageVO.setIUWP3_RT_TYPE(calcBasis);
	    	coverageVO.setIUWP3_CAT(covgCatg);
	    	coverageVO.setIUWP3_SUBCAT(covgSubCatg);
	    	coverageVO.setIUWP3_DRCR_IND(crDrInd);
	    	coverageVO.setIUWP3_IN_EX_IND(intExtInd);
			coverageVO.setIUWP3_RECALC_FLG("Y");
		}
		return coverageVO;
	}
	/**
	 * Policy-level counterpart of defaultCoverageVO. The flat rate is applied only when a rate
	 * setup row exists, and the coverage setup fills category, indicators and rate type without
	 * any loading fields.
	 */
	private PolicyCoverageVO defaultPolicyCoverageVO(String coverageCode, APXCTXT apxctxt)	{
		PolicyCoverageVO coverageVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getPolicyCoverageVO();
		coverageVO.setIUWP4_COVG_CD(coverageCode);		
		String strPRMCurrencyCode = premiumCurrency;
		BigDecimal bdPRMCurrencyRate = premiumCurrencyRate;
		FinanceAmount flatRate = new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, Utils.ZERO_DECIMAL);
		CoverageSetUpVO coverageSetUpVO=oAuxillaryDC.getIaxmcvcd(coverageCode);
		CoverageRateSetUpVO coverageRateSetUpVO=oAuxillaryDC.getIaxmcvrt(endtReason,coverageCode);
		String strTemp="";
		if (coverageRateSetUpVO!=null)	{
			String rateType=coverageRateSetUpVO.getRtTp();
			String rateSource=coverageRateSetUpVO.getRtSource();
			strTemp=coverageRateSetUpVO.getFltRt().toString();
			if (!strTemp.equals(""))
				flatRate=new FinanceAmount(strPRMCurrencyCode, bdPRMCurrencyRate, new BigDecimal(strTemp));
			if (rateSource.equals("C"))	{
				if (rateType.equals("R"))	{
					coverageVO.setIUWP4_RT_U(flatRate.getPrimeAmount()); 
					coverageVO.setIUWP4_RT_S(flatRate.getPrimeAmount());
				}
				if (rateType.equals("A"))	{
					coverageVO.setIUWP4_AMT_U(flatRate); 
					coverageVO.setIUWP4_AMT_S(flatRate);
				}
			}
		}
		if (coverageSetUpVO!=null)	{
			String covgCatg = coverageSetUpVO.getCoverageCategory();
			String covgSubCatg = coverageSetUpVO.getCoverageSubCategory();
			String crDrInd =coverageSetUpVO.getCreditDebitIndicator();
			String calcBasis = coverageSetUpVO.getCalculationBasis();
			String intExtInd = coverageSetUpVO.getInExIndicator();
			strTemp=coverageSetUpVO.getAdjustmentPercentage().toString();
			if (strTemp.equals(""))
				strTemp="0";
			coverageVO.setIUWP4_RT_TYPE(calcBasis);
			coverageVO.setIUWP4_COVG_CAT(covgCatg);
			coverageVO.setIUWP4_COVG_SUBCAT(covgSubCatg);
			coverageVO.setIUWP4_COVG_DRCR_IND(crDrInd);
			coverageVO.setIUWP4_IN_EX_IND(intExtInd);
			coverageVO.setIUWP4_COVG_RECALC_FLG("Y");
		}
		return coverageVO;
	}
}
