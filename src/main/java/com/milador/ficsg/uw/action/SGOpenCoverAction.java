/*
 * Extends the open cover underwriting action so that a section's coverage sum-insured amounts pass
 * through the prime currency during a save and are shown in the plan's SI currency, and so that
 * clause terms can be added one at a time, added by group, or deleted. saveRiskDetail runs the
 * parent save, multiplies each coverage amount by the plan rate, and refreshes and updates the
 * section through the service. It then divides the amounts back and stores the rate and currency
 * per policy, plan and section through the DAO. showPlanSection reads that stored currency back
 * and divides the loaded amounts for display. The clause actions share sectTermsVOList and keep it
 * numbered from 1.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxmaster.vo.IaxmcldtVO;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.action.OpenCoverAction;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.OpenCoverService;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.ficsg.uw.dao.SGOpenCoverDAO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SGOpenCoverAction extends OpenCoverAction{
	
    /**
     * Clause terms for the section being edited. The add methods create it when it is null, and
     * saveRiskDetail and addSectTerms copy it onto itemSectionVO.
     */
    protected Collection sectTermsVOList;
    
    public SGOpenCoverAction(){}
	public Collection getSectTermsVOList() {
		return sectTermsVOList;
	}

	public void setSectTermsVOList(Collection sectTermsVOList) {
		this.sectTermsVOList = sectTermsVOList;
	}

	@Override
    public String saveRiskDetail() {
       // Attached before the parent save so that the save works on the current clause list.
       itemSectionVO.setSectionTermsVOList(sectTermsVOList);
       APXCTXT apxCTXT = (APXCTXT) getApexContext();
       // Read before the try block; its value decides between Close and input at the end.
       String sActionType1 = req.getParameter("hdnActionType");
        try {
            super.saveRiskDetail();
            OpenCoverService openCoverService = UnderWritingProxy.getOpenCoverService();
            Collection coverageVOs = itemSectionVO.getCoverageVOList();
			ArrayList newCoverageVOs = new ArrayList();
			BigDecimal bdBaseRate = Utils.ZERO_DECIMAL;
			BigDecimal bdBaseSiMin = Utils.ZERO_DECIMAL;
			BigDecimal bdBaseSI = Utils.ZERO_DECIMAL;
			String sCurr =null;
			String sCurrDesc =null;
            /*
			 * Convert the SI amounts to prime amounts using the plan SI currency rate
			 */
			if(coverageVOs!=null){
				Iterator itItemSect1 = coverageVOs.iterator();
				while(itItemSect1.hasNext()){
				SGCoverageVO sgCoverageVO = null;
				 sgCoverageVO=(SGCoverageVO)itItemSect1.next();
				 bdBaseSI = sgCoverageVO.getPrimeIUWP3_INCR_SI();
				 // Rate and currency are read from the section on each pass. After the loop they
				 // keep the last values for the map below. With no coverages, sCurr and sCurrDesc
				 // stay null and bdBaseRate stays zero.
				 bdBaseRate = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_RATE_PLAN();
				 sCurr = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_PLAN();
				 sCurrDesc = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_DESC_PLAN();
				 // Example: a minimum-free SI of 1000 at plan rate 1.35 gives a prime amount of
				 // 1350. The FinanceAmount carries that amount together with the rate and
				 // currency.
				 bdBaseSiMin = bdBaseSI.multiply(bdBaseRate);
				 FinanceAmount amount = new FinanceAmount();
				 amount.setExchangeRate(bdBaseRate);
				 amount.setPrimeCurrency(sCurr);
				 amount.setPrimeAmount(bdBaseSiMin);		        
				 sgCoverageVO.setIUWP3_INCR_SI(amount);
				 // The minimum SI goes through the same multiplication, so both amounts are in
				 // prime currency for the refresh.
				 bdBaseSI = sgCoverageVO.getPrimeIUWP3_INCR_SI_MIN();
				 bdBaseSiMin = bdBaseSI.multiply(bdBaseRate);;
				 FinanceAmount amountMin = new FinanceAmount();
				 amountMin.setExchangeRate(bdBaseRate);
				 amountMin.setPrimeCurrency(sCurr);
				 amountMin.setPrimeAmount(bdBaseSiMin);		        
		         sgCoverageVO.setIUWP3_INCR_SI_MIN(amountMin);
		         newCoverageVOs.add(sgCoverageVO);
				}
			}
			// The list holds the same VOs in the same order, now carrying the converted amounts.
			itemSectionVO.setCoverageVOList(newCoverageVOs);
            // The VO returned by the refresh replaces itemSectionVO. Every later read, including
            // the plan rate in the next loop, comes from the refreshed section.
            itemSectionVO = (ItemSectionVO)openCoverService.doOpenCoverRefresh(itemSectionVO ,false, apxCTXT);
            
            openCoverService.updateWorkPlanSection(itemSectionVO);
            
			Collection refreshedCoverageVOs = itemSectionVO.getCoverageVOList();
			ArrayList refreshedCoverageVOs2 = new ArrayList();
			/*
			 * Convert the refreshed prime amounts back to the SI currency
			 */
			if(refreshedCoverageVOs!=null){
				Iterator itItemSect1 = refreshedCoverageVOs.iterator();
				while(itItemSect1.hasNext()){
				SGCoverageVO sgCoverageVO = null;
				 sgCoverageVO=(SGCoverageVO)itItemSect1.next();
				 bdBaseSI = sgCoverageVO.getPrimeIUWP3_INCR_SI();
				 bdBaseRate = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_RATE_PLAN();
				 // The division reverses the earlier multiplication, rounded to 2 places half-up,
				 // so 1350 / 1.35 gives 1000.00. A zero rate throws ArithmeticException, which the
				 // catch below turns into input.
				 bdBaseSiMin = bdBaseSI.divide(bdBaseRate, 2,RoundingMode.HALF_UP);
				 sgCoverageVO.setPrimeIUWP3_INCR_SI(bdBaseSiMin); 
				 
				 bdBaseSI = sgCoverageVO.getPrimeIUWP3_INCR_SI_MIN();
				 bdBaseRate = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_RATE_PLAN();
				 bdBaseSiMin = bdBaseSI.divide(bdBaseRate, 2,RoundingMode.HALF_UP);
		         sgCoverageVO.setPrimeIUWP3_INCR_SI_MIN(bdBaseSiMin);
		         refreshedCoverageVOs2.add(sgCoverageVO);
				}
			}
			itemSectionVO.setCoverageVOList(refreshedCoverageVOs2);
			
			
			// These three keys identify the section row whose coverage currency is updated.
			String IOWP2_POL_NO = itemSectionVO.getPolNo();
			String IOWP2_PLAN_NO = itemSectionVO.getPlanNo();
			String IOWP2_SECT_NO = itemSectionVO.getIUWP2_SECT_NO();
			/*
			 * Store the plan SI currency at coverage level
			 */
			Map map = new HashMap();
	    	// bdBaseRate is the value from the last coverage of the second loop. It is zero when
	    	// there were no coverages.
	    	map.put("baseRate", bdBaseRate);
	    	map.put("curr", sCurr);
	    	map.put("currDesc", sCurrDesc);
	    	map.put("IOWP2_POL_NO", IOWP2_POL_NO);
	    	map.put("IOWP2_PLAN_NO", IOWP2_PLAN_NO);
	    	map.put("IOWP2_SECT_NO", IOWP2_SECT_NO);
	    	SGOpenCoverDAO sgOpenCoverDAO = (SGOpenCoverDAO)UnderWritingProxy.getOpenCoverDao();
	    	sgOpenCoverDAO.updateCoverageCodeCurr(map);	
	    	/**
	    	 * Close only when the request came from Save
	    	 */
	        if (!sActionType1.equals("Save")) {
	           return "input";
	        } else {
	           return "Close";
	        } 
        } catch (Exception e) {
            // A failure anywhere, including the parent save, the refresh or the DAO update, is
            // passed to handleException and the page is redisplayed.
            handleException(e);
            return "input";
        }
    }
	@Override
	public String showPlanSection(){
        // The parent loads itemSectionVO first; the keys read below depend on it.
        super.showPlanSection();
        String IOWP2_POL_NO = itemSectionVO.getPolNo();
		String IOWP2_PLAN_NO = itemSectionVO.getPlanNo();
		String IOWP2_SECT_NO = itemSectionVO.getIUWP2_SECT_NO();
		/*
		 * Load the SI currency at coverage level for the page
		 */
		Map map = new HashMap();
    	map.put("IOWP2_POL_NO", IOWP2_POL_NO);
    	map.put("IOWP2_PLAN_NO", IOWP2_PLAN_NO);
    	map.put("IOWP2_SECT_NO", IOWP2_SECT_NO);
    	Map retMap = new HashMap();
    	try{
    		SGOpenCoverDAO sgOpenCoverDAO = (SGOpenCoverDAO)UnderWritingProxy.getOpenCoverDao();
    		// The coverage-level currency is tried first. When it yields no entries, the
    		// master-level lookup is used instead.
    		retMap = sgOpenCoverDAO.getupdateCoverageCodeCurr(map);
    		if(retMap==null||retMap.size()<=0){
    			retMap = sgOpenCoverDAO.getupdateCoverageMasterCodeCurr(map);
    		}
    		if(retMap!=null&&!retMap.isEmpty()){
	    		// The values are read with upper-case keys, unlike the lower-case keys that
	    		// saveRiskDetail passes to updateCoverageCodeCurr.
	    		BigDecimal bdBaseRate = (BigDecimal)retMap.get("BASERATE");
	    		String sCurr = (String)retMap.get("CURR");	
	    		String sCurrDesc = (String)retMap.get("CURRDESC");
	    		((SGItemSectionVO)itemSectionVO).setIUWP2_SI_CURR_PLAN(sCurr);
	    		((SGItemSectionVO)itemSectionVO).setIUWP2_SI_CURR_RATE_PLAN(bdBaseRate);
	    		((SGItemSectionVO)itemSectionVO).setIUWP2_SI_CURR_DESC_PLAN(sCurrDesc);
	    		
	    		/*
				 * Convert the prime amounts to the SI currency for display in the coverage tab
				 */
	    		if(bdBaseRate!=null){
	    			   // This block is reached only when a rate was found. Otherwise the coverage
	    			   // amounts stay as the parent loaded them.
	    			   BigDecimal bdBaseSI = Utils.ZERO_DECIMAL;
					   BigDecimal bdBaseRate1 = Utils.ZERO_DECIMAL;
					   BigDecimal bdBaseSiMin = Utils.ZERO_DECIMAL;
					   Collection coverageVOs = itemSectionVO.getCoverageVOList();
					   ArrayList newCoverageVOs = new ArrayList();
					   if(coverageVOs!=null){
						Iterator itItemSect1 = coverageVOs.iterator();
						while(itItemSect1.hasNext()){
							SGCoverageVO sgCoverageVO = null;
							 sgCoverageVO=(SGCoverageVO)itItemSect1.next();
							 bdBaseSI = sgCoverageVO.getPrimeIUWP3_INCR_SI();
							 bdBaseRate1 = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_RATE_PLAN();
							 // This is the same divide-and-round as after a save, so the coverage
							 // tab shows and posts back SI-currency amounts. The
							 // FinanceAmount keeps the plan rate and currency alongside.
							 bdBaseSiMin = bdBaseSI.divide(bdBaseRate1, 2,RoundingMode.HALF_UP);
							 FinanceAmount amount = new FinanceAmount();
							 amount.setExchangeRate(bdBaseRate);
							 amount.setPrimeCurrency(sCurr);
							 amount.setPrimeAmount(bdBaseSiMin);		        
						     sgCoverageVO.setIUWP3_INCR_SI(amount);
						     sgCoverageVO.setPrimeIUWP3_INCR_SI(bdBaseSiMin);
						     bdBaseSI = sgCoverageVO.getPrimeIUWP3_INCR_SI_MIN();
						     bdBaseRate1 = ((SGItemSectionVO)itemSectionVO).getIUWP2_SI_CURR_RATE_PLAN();
						     bdBaseSiMin = bdBaseSI.divide(bdBaseRate1, 2,RoundingMode.HALF_UP);
						     FinanceAmount amountMin = new FinanceAmount();
							 amountMin.setExchangeRate(bdBaseRate);
							 amountMin.setPrimeCurrency(sCurr);
							 amountMin.setPrimeAmount(bdBaseSiMin);	
					         sgCoverageVO.setIUWP3_INCR_SI_MIN(amountMin);
					         sgCoverageVO.setPrimeIUWP3_INCR_SI_MIN(bdBaseSiMin);
					         newCoverageVOs.add(sgCoverageVO);
						}               	  
					   }
					   itemSectionVO.setCoverageVOList(newCoverageVOs);
	    		}
    		}
            // SUCCESS is returned even when no currency row exists at either level.
            return SUCCESS;
        }
        catch (Exception e) {
            handleException(e);
            return INPUT;
        }
	}
	/**
	 * Adds one clause, taken from the hidden field, to the section terms. setItemSection first
	 * restores the details the user entered, so the redisplayed page keeps them. An invalid code
	 * adds error E_FICUW_230 and leaves the list unchanged.
	 */
	public String addSectTerms(){
		APXCTXT apxCTXT = (APXCTXT) getApexContext();
		//setting back the existing entered Section Details.
		setItemSection();
		SectionTermsVO sectionTermsVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getSectionTermsVO();
		String strClauseCode=req.getParameter("hdnClauseCode");
		String strClauseCodeDesc = req.getParameter("hdnClauseCodeDesc");
		String validClauseCd = BusinessLogicUtil.validateClauseCode(strClauseCode, apxCTXT);
		if(validClauseCd == "Y"){
			if(sectTermsVOList == null){
				sectTermsVOList = new ArrayList();
				sectionTermsVO.setSeqNo(1);
			}else{
				// The new number is the list size plus one, passed through prefixZeros and parsed
				// back. For example, with 4 terms: "005" gives 5.
				sectionTermsVO.setSeqNo(Integer.parseInt(BusinessLogicUtil.prefixZeros(sectTermsVOList.size() + 1, 3)));
			}
			sectionTermsVO.setClauseCode(strClauseCode);
			// The description sent with the request is replaced by the one looked up for the code.
			strClauseCodeDesc = BusinessLogicUtil.getAuxillaryDesc("IAXMCLAH", sectionTermsVO.getClauseCode(), apxCTXT);
			sectionTermsVO.setClauseDesc(strClauseCodeDesc);
			sectionTermsVO.setApplied("Y");
			
			// detail description of the clause for display
			String detailDesc ="";
			UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
			// The detail text is fetched by the clause code so the page can show the full clause
			// wording.
			detailDesc =(String)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIAXMCLAH_DT,strClauseCode);
			sectionTermsVO.setDetailDesc(detailDesc);
		    
			sectionTermsVO.setPolNo(itemSectionVO.getPolNo());
			sectionTermsVO.setEndtNo(itemSectionVO.getEndtNo());
			sectTermsVOList.add(sectionTermsVO);
		}else {
			addActionError( getText( "E_FICUW_230" ) );
		}
		// This runs on both branches, so the page always redraws with the current list.
		itemSectionVO.setSectionTermsVOList(sectTermsVOList);
		return INPUT;
	}

	/**
	 * Adds every clause of a validated clause group. An empty group is rejected with E_FICUW_234.
	 * When checkSectClauseCodeExists returns Y for the group against the current list, E_FICUW_235
	 * is raised and none of the group's clauses are added. An invalid group code raises
	 * E_FICUW_231.
	 */
	public String addGrpSectTerms() {
		APXCTXT apxCTXT = (APXCTXT) getApexContext();
		
		//setting back the existing entered Section Details.
		setItemSection();
		
		String GrpCdExists="";
		String strClauseGrpCode=req.getParameter("hdnClauseGrpCode");
		String validGrpClsCd = BusinessLogicUtil.validategroupedClauseCode(strClauseGrpCode, apxCTXT);
		if(validGrpClsCd == "Y"){
			Collection colClauseGrpCodeDetails = BusinessLogicUtil.getClauseCodes(strClauseGrpCode);
		    if(sectTermsVOList==null){
		    	 sectTermsVOList = new ArrayList();
		    }
			if(colClauseGrpCodeDetails.isEmpty()){
				addActionError( getText( "E_FICUW_234" ) );
			}else {
				GrpCdExists = BusinessLogicUtil.checkSectClauseCodeExists(colClauseGrpCodeDetails,sectTermsVOList);
				if(GrpCdExists.equals("Y")){
					addActionError(getText( "E_FICUW_235"));
				}
				else{
					Iterator colClauseGrpCodeDetailsItr = colClauseGrpCodeDetails.iterator();
					while (colClauseGrpCodeDetailsItr
							.hasNext()) {
						IaxmcldtVO iaxmcldtVO = (IaxmcldtVO) colClauseGrpCodeDetailsItr
								.next();
						SectionTermsVO sectionTermsVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getSectionTermsVO();
						// Every clause is numbered by list size plus one, so an empty list starts
						// at 1 and the numbers stay consecutive.
						sectionTermsVO.setSeqNo(Integer.parseInt(BusinessLogicUtil.prefixZeros(sectTermsVOList.size() + 1, 3)));
						sectionTermsVO.setPolNo(itemSectionVO.getPolNo());
						sectionTermsVO.setEndtNo(itemSectionVO.getEndtNo());
						// The clause code comes from the group row's data field, not from the
						// request.
						sectionTermsVO.setClauseCode(iaxmcldtVO.getClsGrpData());
						String strClauseDesc = BusinessLogicUtil.getAuxillaryDesc("IAXMCLAH", sectionTermsVO.getClauseCode(), apxCTXT);
						sectionTermsVO.setClauseDesc(strClauseDesc);
						String strAppliedFlag = "";
						// The applied flag copies the group row's status, or stays empty when that
						// status is null.
						if(iaxmcldtVO.getClsGrpCodeStatus()!=null){
							strAppliedFlag = iaxmcldtVO.getClsGrpCodeStatus();
						}
						sectionTermsVO.setApplied(strAppliedFlag);
						// detail description of the clause for display
						 String detailDesc ="";
						UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
						detailDesc =(String)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIAXMCLAH_DT,sectionTermsVO.getClauseCode());
						sectionTermsVO.setDetailDesc(detailDesc);
						sectTermsVOList.add(sectionTermsVO);
					}
				}
			}
		}
		else{
			addActionError( getText( "E_FICUW_231" ) );
		}
		return INPUT;
	}

	/**
	 * Removes every term whose clause code matches one of the checked optTerm values, then
	 * renumbers the rest from 1. Matches are collected in a first pass and removed in a second, so
	 * the list is not changed while its own iterator is running. For example, deleting the second
	 * of three terms leaves two terms numbered 1 and 2.
	 */
	public String deleteSectTerms(){
		setItemSection();
		SectionTermsVO sectionTermsVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getSectionTermsVO();
		Collection newTermsnConditionsVOList = new ArrayList();
		//getting all clauseCodes and looping through
		String clauseCdList[] = req.getParameterValues("optTerm");
		if (clauseCdList == null) {
			// With nothing checked, no term is removed and the list is only renumbered.
			clauseCdList = new String[0];
		}
		for (Iterator iterator = sectTermsVOList.iterator(); iterator.hasNext();) {
			sectionTermsVO = (SectionTermsVO) iterator.next();
			for (int i = 0; i < clauseCdList.length; i++) {
				if(sectionTermsVO.getClauseCode().equals(clauseCdList[i])){
					newTermsnConditionsVOList.add(sectionTermsVO);
				}
			}
		}
		for(Iterator itr = newTermsnConditionsVOList.iterator();itr.hasNext();){
			SectionTermsVO nTermsnConditionsVO = (SectionTermsVO)itr.next();
			sectTermsVOList.remove(nTermsnConditionsVO);
		}
		int i=1;
		for (Iterator iterator = sectTermsVOList.iterator(); iterator.hasNext();) {
			sectionTermsVO = (SectionTermsVO) iterator.next();
			// prefixZeros followed by parseInt gives back the plain counter, so 7 becomes "007"
			// and then 7.
			sectionTermsVO.setSeqNo(Integer.parseInt(BusinessLogicUtil.prefixZeros(i, 3)));
			i=i+1;
		}
		return INPUT;
	}
	/**
	 * The parent endorsement logic always runs first. For endorsement type 01 or 09, its result is
	 * then replaced by CHANGESIORPREM, whatever the parent returned.
	 */
	@Override
	public String doOpenCoverEndt() {
		String sEndType = req.getParameter("EndtType");
		String result= super.doOpenCoverEndt();
		if(sEndType.equals("01") ||sEndType.equals("09") ){
			result = "CHANGESIORPREM";
		}
		return result;
	}
	/**
	 * After the parent loads the held cover, and when getEndtType is true, the endorsement number
	 * is set from IUWP1_POL_LAST_ALT_NO.
	 */
	@Override
	public String doOpenHeld() {
		String result=super.doOpenHeld();
		if(super.getEndtType()){
			super.getOpenCoverVO().setEndtNo(super.getOpenCoverVO().getIUWP1_POL_LAST_ALT_NO());
		}
		
		return result;
	}
	/**
	 * After the parent adds a coverage, all coverages are renumbered 1..n in list order, so the
	 * sequence matches their position.
	 */
	@Override
	public String addItemCoverage() {
		String result = super.addItemCoverage();
		CoverageVO coverageVO = null;
		int i=1;
		for (Iterator it = coverageVOList.iterator(); it.hasNext();) {
			coverageVO = (CoverageVO)it.next();
			coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(i));
			i++;
		}
		
		return result;
	}
	/**
	 * The same renumbering runs after a delete, so the remaining coverages have no gaps in their
	 * sequence.
	 */
	@Override
	public String deleteItemCoverage() {
		String result = super.deleteItemCoverage();
		CoverageVO coverageVO = null;
		int i=1;
		for (Iterator it = coverageVOList.iterator(); it.hasNext();) {
			coverageVO = (CoverageVO)it.next();
			coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(i));
			i++;
		}
		
		return result;
	}
}
