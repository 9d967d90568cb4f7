/*
 * Refreshes one underwriting item section. It fills description fields from auxiliary code
 * lookups, rebuilds subject matter from plan groups when the cover code has changed, checks the
 * item sum insured against its coverages, and checks it against the risk block limits for the
 * quarter. refreshItemSection is the entry point: it stores the item in the inherited itemSecVo,
 * polNo and endtNo fields, which every helper here then reads. It calls the helpers in a fixed
 * order, and findings are added to the item as error codes rather than thrown.
 */
package com.milador.ficsg.uw.bo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.ItemSectionRefreshBO;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.rb.RiskBlockHelper;
import com.milador.fic.uw.services.IntegrationUtil;
import com.milador.fic.uw.setup.vo.MarineRbVO;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.SubjMatterVO;
import com.milador.ficsg.uw.mc.SGAuxillaryDC;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.PlanGroupVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Most refresh steps are inherited; this subclass replaces the subject matter rebuild and the
 * coverage check, and adds the risk block limit check and the incept endorsement lookup.
 */
public class SGItemSectionRefreshBO extends ItemSectionRefreshBO{
	private transient FICLogger log = FICLogger.getLogger(SGItemSectionRefreshBO.class, "UW");
	/**
	 * Read once when the instance is built. When it is "Y" (any case), the coverage check
	 * overwrites the item SI with the coverage total instead of reporting a mismatch.
	 */
	protected String autoSumSIFlag = FICConfigUtils.getConfigProp("FICUW", "FICUW/AutoSumSIFLAG");	

	/**
	 *@param oUnderWritingMC - An instance of UnderWritingMC
	 *@param isEnqRefresh - false if refresh is not from Enquiry
	 */
	public SGItemSectionRefreshBO(UnderWritingMC oUnderWritingMC, boolean isEnqRefresh){
		super(oUnderWritingMC,isEnqRefresh);
	}

	/**
	 *Refreshes item level details like endorsement, other interested party, territory, risk category,
	 *rate basis, intimation and deduction descriptions, subject matter, coverages and risk block limits
	 *@param itemsectVO - The item section for which refresh is called
	 */
	public void refreshItemSection(ItemSectionVO itemsectVO){
		// These assignments must come first, because every helper called below reads itemSecVo
		// rather than the parameter.
		this.policyElementVO = itemsectVO;
		super.itemSecVo = itemsectVO;
		polNo=itemSecVo.getPolNo();
		endtNo=itemSecVo.getEndtNo();

		String desc = null;
		log.debug(userId, "Item Refresh", Utils.getLogMessage("->"+"refreshItemSection",polNo,endtNo));

		//Validate Item section Coverages
		if(!validateItemSectionCoverages()){
			itemSecVo.addErrors("W_FICUW_001", false, new HashMap());
		}

		desc = refreshAuxCode("26", itemSecVo.getIUWP2_ENDT_REAS(), "ENDT_REAS");
		itemSecVo.setIUWP2_ENDT_REAS_DESC(desc);
		desc = refreshAuxCode("64", itemSecVo.getIUWP2_ENDT_CD(), "ENDT_CODE");
		itemSecVo.setIUWP2_ENDT_DC(desc);

		// The full description goes to the _DESC field, and only the copy in IUWP2_OTH_INT_PTY is
		// cut to 40 characters. For example, a 55-character text keeps its first 40.
		desc = refreshAuxCode("3", itemsectVO.getIUWP2_OTH_INT_PTY_CD(),"OTHR_INT_PARTY");
		itemsectVO.setIUWP2_OTH_INT_PTY_CD_DESC(desc);
		if(desc!=null && desc.length() > 40){
			desc = desc.substring(0, 40);
		}
		itemsectVO.setIUWP2_OTH_INT_PTY(desc);
		
		((SGItemSectionVO)itemsectVO).setIUWP2_OTH_INT_INSU_DESC(desc);
		
		// The insured party code is looked up in the same auxiliary category "3", and its result
		// is also cut to 40 characters.
		desc = refreshAuxCode("3", ((SGItemSectionVO)itemsectVO).getIUWP2_OTH_INT_INSU_CD(),"OTHR_INT_PARTY");
		
		if(desc!=null && desc.length() > 40){
			desc = desc.substring(0, 40);
		}
	
		((SGItemSectionVO)itemsectVO).setIUWP2_OTH_INT_INSU_DESC(desc);

		// Miscellaneous codes are looked up by a type prefix such as "TERR::" together with the
		// item's code.
		desc = refreshAuxMiscCode("TERR::", itemsectVO.getIUWP2_TERR_CD(),"TERR_CD");
		itemsectVO.setIUWP2_TERR_CD_DESC(desc);

		desc = refreshAuxMiscCode("RSCT::", itemsectVO.getIUWP2_RSK_CAT(),"RSK_CAT");
		itemsectVO.setIUWP2_RSK_CAT_DESC(desc);
	
		desc = refreshAuxMiscCode("RTBS::", itemsectVO.getIUWP2_BAS_RT(),"RSK_CAT");
		itemsectVO.setIUWP2_BAS_RT_DESC(desc);

		desc = refreshAuxMiscCode("INTR::", itemsectVO.getIUWP2_INT_CD(),"INT_CD");
		itemsectVO.setIUWP2_INT_CD_DESC(desc);
		itemsectVO.setIUWP2_INT_DC(desc);

		desc = refreshAuxMiscCode("DED::", itemsectVO.getIUWP2_DED_CODE(),"DED_CODE");
		itemsectVO.setIUWP2_DED_CODE_DESC(desc);

		// The cover code is refreshed before subject matter because the SG subject matter rebuild
		// depends on the cover code dirty flag.
		super.refreshIUWP2_COVER_CD(itemsectVO);
		refreshItemIUWP1_EFF_DT(itemsectVO);	  
		// Outside enquiry the subject matter is only refreshed. In enquiry, the loop afterwards
		// refreshes the subject descriptions on the collection that was fetched before the refresh
		// call.
		if(!enqRefresh){
			refreshSubjectMatter();
		}
		if(enqRefresh){
			Collection subjectMatterList = itemSecVo.getSubjMatterVOItems();
			refreshSubjectMatter();
			Iterator it = subjectMatterList.iterator();
			SubjMatterVO subjMatterVO;
			while(it.hasNext()){
				subjMatterVO=(SubjMatterVO) it.next();
				desc = refreshAuxMiscCode("WOCT::", subjMatterVO.getIUWP2_SUBJ_CD(),"SUBJ_CD");
				subjMatterVO.setIUWP2_SUBJ_CD_DESC(desc);
			}      
		}
		// The coverage list is refreshed before validateBlockLimit, which reads the item's SI and
		// risk block code.
		super.refreshEmlPerc();	  
		super.refreshIUWP2_RSK_BLK_CD(); 		  
		super.refreshOldPolicyDetails();		  

		super.refreshItemSectionRisk();

		super.refreshCoverageList();
		
		validateBlockLimit(itemsectVO);

		super.refreshTermsDesc();
		
		String incpEndtNo = new String();
		AuxillaryDC auxDC = new AuxillaryDC();
		// The incept endorsement number is replaced only when a matching endorsement item row is
		// found; otherwise the item keeps its current value.
		ItemFilterVO itemFilterVO = auxDC.getEndtItemDetails(itemsectVO.getPolNo(), itemsectVO.getEndtNo(), itemsectVO.getIUWP2_SECT_NO(), itemsectVO.getIUWP2_ITEM_NO());
		if(itemFilterVO!=null){
			incpEndtNo=itemFilterVO.getIncpEndtNo();
			itemsectVO.setIUWP2_INCP_ENDT_NO(incpEndtNo);
		}
		log.debug(userId, "Item Refresh", Utils.getLogMessage("<-"+"refreshItemSection",polNo,endtNo));
	}

	/**
	 * @param itemsectVO - The item section for which refresh is called
	 * This method sets the item effective and expiry dates from the policy
	 */
	protected void refreshItemIUWP1_EFF_DT(ItemSectionVO itemsectVO){

		log.debug("->refreshItemIUWP1_EFF_DT()");

		PolicyBO policyBO = this.oUnderWritingMC.getPolicyBO() ;

		// The expiry date is always copied from the policy when one is loaded. The effective date
		// is copied only when the policy's default item effective date flag is exactly "Y".
		if(policyBO != null && policyBO.getPolicyVO() != null){

			if(((SGPolicyVO)policyBO.getPolicyVO()).getDefaultItemEffDate().equals("Y"))
				itemSecVo.setIUWP2_ITEM_EFF_DT(policyBO.getPolicyVO().getIUWP1_EFF_DT());
			itemSecVo.setIUWP2_ITEM_TO_DT(policyBO.getPolicyVO().getIUWP1_EXP_DT());
		}
		log.debug("<-refreshItemIUWP1_EFF_DT()");
	}

	/**
	 * When the cover code is dirty and the class code is "3", the subject matter list is rebuilt
	 * from the plan groups returned by the SG service; in every other case the parent's refresh
	 * runs.
	 */
	@Override
	protected void refreshSubjectMatter() {
		log.debug("=>refreshSubjectMatter()");
		Collection planGroupVOList = null;
		Collection addToSubjMatterVOList = new ArrayList();
		Collection SubjMatterVOList = itemSecVo.getSubjMatterVOItems();
		log.debug("Size of SubjMatterVOList::"+SubjMatterVOList);
		String desc = null;
		if(itemSecVo.isCoverCodeDirtyFlag() && itemSecVo.getIUWP2_CL_SCR_CD().equals(String.valueOf('3'))){
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
			try{
				planGroupVOList = sgUnderWritingService.getSearchSubMatter(itemSecVo);
				log.debug("Size of planGroupVOList::"+planGroupVOList.size());
				// Each plan group becomes one subject matter row. Its amount and premium are
				// wrapped as finance amounts in the item's premium currency and rate, and the raw
				// values are also kept as the prime fields.
				for (Iterator iter = planGroupVOList.iterator(); iter.hasNext();) {
					PlanGroupVO element = (PlanGroupVO) iter.next();
					SubjMatterVO subjMatter = new SubjMatterVO();
					subjMatter.setPolNo(itemSecVo.getPolNo());
					subjMatter.setEndtNo(itemSecVo.getEndtNo());
					subjMatter.setIUWP2_ITEM_NO(itemSecVo.getIUWP2_ITEM_NO());
					subjMatter.setIUWP2_SECT_NO(itemSecVo.getIUWP2_SECT_NO());
					subjMatter.setIUWP2_PREM_CURR(itemSecVo.getIUWP2_PREM_CURR());
					subjMatter.setIUWP2_PREM_CURR_RATE(itemSecVo.getIUWP2_PREM_CURR_RATE());
					// The subject rate takes the premium currency rate, not a rate from the plan
					// group.
					subjMatter.setIUWP2_SUBJ_RATE(itemSecVo.getIUWP2_PREM_CURR_RATE());
					FinanceAmount faPremium = IntegrationUtil.createFinanceAmount(subjMatter.getIUWP2_PREM_CURR(), subjMatter.getIUWP2_PREM_CURR_RATE(), element.getPremium());
					log.debug("faPremium::"+faPremium);
					subjMatter.setIUWP2_SUBJ_INCR_PREM(faPremium);
					FinanceAmount faBasis = IntegrationUtil.createFinanceAmount(subjMatter.getIUWP2_PREM_CURR(), subjMatter.getIUWP2_PREM_CURR_RATE(), element.getAmount());
					log.debug("faBasis::"+faBasis);
					subjMatter.setIUWP2_SUBJ_INCR_BASIS(faBasis);    	    	    	
					subjMatter.setIUWP2_SUBJ_CD(element.getBenefitCode());
					subjMatter.setIUWP2_SUBJ_QTY(element.getNumberofDays());
					subjMatter.setPrimeIUWP2_SUBJ_INCR_BASIS(element.getAmount());
					subjMatter.setPrimeIUWP2_SUBJ_INCR_PREM(element.getPremium());
					subjMatter.setIUWP2_SI_CURR(itemSecVo.getIUWP2_SI_CURR());
					subjMatter.setIUWP2_SI_CURR_RATE(itemSecVo.getIUWP2_SI_CURR_RATE());
					// The sequence number comes from the count of rows already built plus one, so
					// the first row gets 1 and the third gets 3, padded by prefixZeros to width 3.
					subjMatter.setIUWP2_SUBJ_SEQ_NO(Utils.prefixZeros(addToSubjMatterVOList.size()+1,3));
					log.debug("For Seq No::"+subjMatter.getIUWP2_SUBJ_SEQ_NO(), "Subject Code is::"+subjMatter.getIUWP2_SUBJ_CD());
					addToSubjMatterVOList.add(subjMatter);
					log.debug("Subject Code->"+subjMatter.getIUWP2_SUBJ_CD(),"No Of Days->"+subjMatter.getIUWP2_SUBJ_QTY(),"Amount->"+subjMatter.getIUWP2_SUBJ_INCR_BASIS(),"Premium->"+subjMatter.getIUWP2_SUBJ_INCR_PREM());
					log.debug("Size Of addToSubjMatterVOList::"+addToSubjMatterVOList.size());
					desc = refreshAuxMiscCode("WOCT::", subjMatter.getIUWP2_SUBJ_CD(),"SUBJ_CD");
					log.debug("For subjMatter.getIUWP2_SUBJ_CD(" +subjMatter.getIUWP2_SUBJ_CD(),"Description::"+desc);
					subjMatter.setIUWP2_SUBJ_CD_DESC(desc);


				}
				// The old list is replaced only after every plan group has been converted. The
				// dirty flag is then cleared, so the next refresh will not rebuild the list again.
				itemSecVo.setSubjMatterVOList(addToSubjMatterVOList);
				log.debug("Final Size of SubjMatterVOList::"+SubjMatterVOList.size());

				itemSecVo.setCoverCodeDirtyFlag(false);

			}catch(Exception e){
				log.error(userId, "UW", "SubjectMatter Refresh", e);
				e.printStackTrace();
			}
		} else{
			super.refreshSubjectMatter();
		}   
		log.debug("<--refreshSubjectMatter()");   
	}

	/**
	 * Checks the item against the risk block limits for the quarter of its effective date. Errors
	 * are added to the item; nothing is thrown.
	 */
	protected void validateBlockLimit(ItemSectionVO itemsectionvo){
		
		UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
		log.debug("->riskBlockLimitCheck()");
		String endtCd = null;
		String strIUWP2_RSK_BLK_CD = null;
		Date itemEffectiveDate = null;
		BigDecimal cumSi = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal incrSi = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal grossAvailableSI = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal retnAvailableSI = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal bdOwnIncrSI = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal retnLimit = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal grossLimit = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal incrSIGrossAvailableSI = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal incrSIRetnAvailableSI = UWConstants.BIGDECIMAL_ZERO;
		BigDecimal allocatedAmount = UWConstants.BIGDECIMAL_ZERO;
		Collection colRbMasterVO = null;

		//Getting the Risk Block code and validate   
		strIUWP2_RSK_BLK_CD = itemsectionvo.getIUWP2_RSK_BLK_CD();
		if(strIUWP2_RSK_BLK_CD!=null && !strIUWP2_RSK_BLK_CD.trim().equals("")){ 
			endtCd = itemsectionvo.getIUWP2_ENDT_CD();
			cumSi = itemsectionvo.getIUWP2_CUM_SI().getBaseAmount();
			incrSi = itemsectionvo.getIUWP2_INCR_SI().getBaseAmount();
			itemEffectiveDate = itemsectionvo.getIUWP2_ITEM_EFF_DT();
			// For endorsement code "05" the cumulative SI is measured against the limits; for any
			// other code the incremental SI is used.
			if(endtCd.equals("05")){
				bdOwnIncrSI = cumSi;
			} else{
				bdOwnIncrSI = incrSi;
			}

			HashMap riskBlockLevelMap = null;
			riskBlockLevelMap = new SGAuxillaryDC().findIbmrkcdLevelMap(strIUWP2_RSK_BLK_CD);

			// If no setup row is found for the risk block, the check stops after logging, and no
			// error is added to the item.
			if(riskBlockLevelMap==null){
				log.error("Risk Block setup doesn't exists" + strIUWP2_RSK_BLK_CD,"");
				return;
			}
			String riskType = (String) riskBlockLevelMap.get("RISKBLOCKTYPE");
			log.debug("Risk Type::->"+riskType +"Gross Limit."+riskBlockLevelMap.get("GROSSLIMIT")+ "Retentation Limit."+ riskBlockLevelMap.get("RETNLIMIT"));
			retnLimit =  new BigDecimal(  riskBlockLevelMap.get("RETNLIMIT").toString());   
			grossLimit =   new BigDecimal( riskBlockLevelMap.get("GROSSLIMIT").toString());
			// A block whose retention and gross limits are both zero has no limit to check.
			if (retnLimit.compareTo(UWConstants.BIGDECIMAL_ZERO)==0 && grossLimit.compareTo(UWConstants.BIGDECIMAL_ZERO)==0) return;
			log.debug("validation starts");
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(itemEffectiveDate);
			int ls_year = calendar.get((int)java.util.Calendar.YEAR); 
			int li_mm = calendar.get((int) java.util.Calendar.MONTH);
			long bucketno = 0 ;
			Date d1 = null;
			long ls_quarter = 0;
			// The month index (0 to 11) picks the quarter, and d1 becomes the first day of that
			// quarter. For example, 10 April gives month 3, quarter 2 and d1 of 1 April. The
			// bucket number is dateDiff from d1 plus one, so it selects a per-day column
			// INAMT_SI<n> below.
			switch (li_mm ) {
			case 0:
			case 1:
			case 2: ls_quarter = 1;
			calendar.set(ls_year,0,1);
			d1  = (Date) calendar.getTime();
			bucketno = DateUtils.dateDiff(itemEffectiveDate,d1) +1;
			break;
			case 3:
			case 4:
			case 5:ls_quarter = 2;
			calendar.set(ls_year,3,1);
			d1 = (Date)calendar.getTime();

			bucketno = DateUtils.dateDiff(itemEffectiveDate,d1) +1 ;
			break;
			case 6:
			case 7:
			case 8:ls_quarter = 3;
			calendar.set(ls_year,6,1);
			d1 = (Date)calendar.getTime();
			bucketno = DateUtils.dateDiff(itemEffectiveDate,d1) +1 ;
			break;
			case 9:
			case 10:
			case 11:ls_quarter = 4;
			calendar.set(ls_year,9,1);
			d1 = (Date)calendar.getTime();
			bucketno = DateUtils.dateDiff(itemEffectiveDate,d1) +1 ;
			break;
			}

			RbMasterVO riskBlockMasterVO =  ((CommonUWFactory)FactoryProvider.getUWFactory()).getRbMasterVO();
			RbMasterVO tRbMasterVO =  ((CommonUWFactory)FactoryProvider.getUWFactory()).getRbMasterVO(); 
			riskBlockMasterVO.setIACOD_RSK(strIUWP2_RSK_BLK_CD);
			String year = String.valueOf(ls_year);
			String qtr = String.valueOf(ls_quarter);
			log.debug("Year"+year,"Qtr"+qtr);
			riskBlockMasterVO.setINNOS_YEAR(year);
			riskBlockMasterVO.setINNOS_QUARTER(qtr);
			
			log.debug("Risk Block validation type "+ FICConfigUtils.getConfigProp("FICUW", "FICUW/RiskBlockValidationType"));
			
			// For every type except "6", the available gross and retention SI are read from the
			// bucket's column only when the parent block is not over its limit. When the parent is
			// over, E_FICUW_101 is added and both available amounts stay zero.
			if(!riskType.equals("6")){
				if(!RiskBlockHelper.isParentLimitExceeded(strIUWP2_RSK_BLK_CD, ls_year, ls_quarter, bucketno)){
	
					colRbMasterVO = UnderWritingProxy.getSetUpDao().findAll(sqlConstants.SELECTIBMEMSI, riskBlockMasterVO);
					// If the query returns several rows, the value from the last row is kept. If
					// it returns none, the available SI stays zero.
					for (Iterator it = colRbMasterVO.iterator(); it.hasNext();) {
						tRbMasterVO = (RbMasterVO) it.next();  
						grossAvailableSI = (BigDecimal)this.getInvokeMethod(tRbMasterVO,"INAMT_SI" + bucketno);
	
	
					}  
	
					colRbMasterVO = UnderWritingProxy.getSetUpDao().findAll(sqlConstants.SELECTIBMEMRT, riskBlockMasterVO);
					for (Iterator it = colRbMasterVO.iterator(); it.hasNext();) {
						tRbMasterVO = (RbMasterVO) it.next();  
						retnAvailableSI = (BigDecimal)this.getInvokeMethod(tRbMasterVO,"INAMT_SI" + bucketno);
	
					}  
				} else{ //Exceeded parent risk block limit
					itemsectionvo.addErrors("E_FICUW_101",true,null);  
				}
			}  
			log.debug("bdOwnIncrSI::->"+bdOwnIncrSI, "grossAvailableSI::->"+grossAvailableSI+"retnAvailableSI::->"+retnAvailableSI);
			// Own SI plus available SI plus the amount allocated to other items is compared with
			// each limit. For example, own 100, gross available 300 and allocated 50 give 450,
			// which exceeds a gross limit of 400 and adds E_FICUW_101. A retention breach adds
			// E_FICUW_SG_0051 with the flag false instead.
			incrSIGrossAvailableSI = bdOwnIncrSI.add(grossAvailableSI);
			incrSIRetnAvailableSI = bdOwnIncrSI.add(retnAvailableSI); 
			log.debug("After Adding ..incrSIGrossAvailableSI->"+incrSIGrossAvailableSI);
			log.debug("After Adding ..incrSIRetnAvailableSI->"+incrSIRetnAvailableSI);
			allocatedAmount   =   (BigDecimal)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.TOTALALLOCATEDAMOUNTWORK,itemsectionvo);
			if(allocatedAmount==null){
				allocatedAmount= UWConstants.BIGDECIMAL_ZERO;
			}
			log.debug("allocatedAmount ..Except Current Item"+allocatedAmount);
			
			incrSIGrossAvailableSI = incrSIGrossAvailableSI.add(allocatedAmount);
			incrSIRetnAvailableSI = incrSIRetnAvailableSI.add(allocatedAmount);
			
			if(incrSIGrossAvailableSI.compareTo(grossLimit)> 0){
				itemsectionvo.addErrors("E_FICUW_101",true,null);
			}
			if(incrSIRetnAvailableSI.compareTo(retnLimit)> 0){
				itemsectionvo.addErrors("E_FICUW_SG_0051",false,null);
			}
	
			// For marine type "6", the available gross and retention SI were never loaded, so the
			// checks above compare only own plus allocated SI. This block adds a separate check
			// against the hull limit.
			if(riskType.equals("6")){
				MarineRbVO marineRBVO  =  (MarineRbVO)  ((CommonUWFactory)FactoryProvider.getUWFactory()).getMarineRbVO();
				marineRBVO.setIacodRsk(strIUWP2_RSK_BLK_CD);
				Collection results   =  (Collection)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKMR,marineRBVO);
	
				Iterator it  = results.iterator();      
	
				String hull="";
				double hullLimit= 0.0;
	
				// The first marine row gives the hull code and a hull limit. If no row exists, the
				// hull code stays empty and the limit stays zero.
				if(it.hasNext()){
					marineRBVO  = (MarineRbVO) it.next();       
					hull   =  marineRBVO.getIacodHull();      
					hullLimit  = marineRBVO.getInamtVyHullLimit() ;      
				}
	
				BigDecimal hullAvailableSI = UWConstants.BIGDECIMAL_ZERO;
				// When a hull code is set, the limit is read again from the hull's own marine row
				// and starts at zero if that row is missing. The cumulative SI for the bucket is
				// fetched only when that hull limit is positive.
				if(hull != null && hull.trim().length() !=0){
					hullLimit = 0.0;
					marineRBVO.setIacodRsk(hull);
					results   =   (Collection) UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKMR,marineRBVO);
					it  = results.iterator();    
					if(it.hasNext()){
						marineRBVO  = (MarineRbVO) it.next();       
						hullLimit  = marineRBVO.getInamtVyHullLimit() ; 
						if(hullLimit >0.0){
							riskBlockMasterVO   =   (RbMasterVO)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMCUSI,riskBlockMasterVO);
							hullAvailableSI = (BigDecimal)this.getInvokeMethod(riskBlockMasterVO,"INAMT_SI" + bucketno);
						}
					}
				}
	
	
				// Own SI plus hull available SI above the hull limit adds E_FICUW_101. For
				// example, own 80 plus 50 available against a limit of 120 adds the error.
				BigDecimal totAvailableSI= bdOwnIncrSI.add(hullAvailableSI);
	
				if(totAvailableSI.compareTo(new BigDecimal(hullLimit)) > 0){
					itemsectionvo.addErrors("E_FICUW_101",true,null);
				}
	
	
	
			}
		}

	}
	
	/**
	 * This function will validate item coverages and item SI with Sum of coverage incremental SI.
	 */
	protected boolean validateItemSectionCoverages(){
		
		log.debug("SG ---> validateItemSectionCoverages()");
		boolean valid = true;
		BigDecimal itemSI = itemSecVo.getPrimeIUWP2_INCR_SI();
		BigDecimal coverageCumSI = new BigDecimal(0);
		if(itemSecVo.getCoverageVOItems()!=null){
			SGCoverageVO coverageVO = null;
			Iterator colCoverageIter = itemSecVo.getCoverageVOItems().iterator();
			while(colCoverageIter.hasNext()){
				coverageVO = (SGCoverageVO)colCoverageIter.next();
				if(coverageVO!=null){
					if("E".equalsIgnoreCase(coverageVO.getIUWP3_IN_EX_IND())){
						coverageCumSI = coverageCumSI.add(coverageVO.getPrimeIUWP3_INCR_SI());
					}
				}
			}
			
			// With auto-sum on, the item SI is overwritten by the total and the result is always
			// valid. Otherwise compareTo is used, so 500.0 and 500.00 count as equal and only a
			// different value makes it invalid.
			if(autoSumSIFlag!=null && autoSumSIFlag.equalsIgnoreCase("Y")){
				itemSecVo.setPrimeIUWP2_INCR_SI(coverageCumSI);
			}else if(itemSI.compareTo(coverageCumSI)!=0){
				valid = false;
			}
				
		}
		log.debug("SG <--- validateItemSectionCoverages()"+valid);
		return valid;
	}
	
}
