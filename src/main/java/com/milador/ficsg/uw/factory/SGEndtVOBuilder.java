/*
 * Endorsement builder for SG policies, built on the base EndtVOBuilder. buildVO refuses an
 * endorsement for portal 1 when the claim lookup returns "0000", calls the base build, then sets
 * SG flags and the minimum and maximum sums insured on marine coverages. populatePolicyVO and
 * populateItemSectionVo extend the base results. Each reads rows stored under the previous
 * endorsement number and restamps them with the new endorsement number before attaching them.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.EndtVOBuilder;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PolicyTermsVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.dao.SGWorkFileDAO;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Endorsement builder that copies trip, traveller, item deductible, item clause text and policy term
 * rows of the previous endorsement forward to the new endorsement number.
 */
public class SGEndtVOBuilder extends EndtVOBuilder{
    
    private transient FICLogger logger = FICLogger.getLogger(SGEndtVOBuilder.class,"UW");

    /**
     * Read once for each builder instance. Only the value "true", in any letter case, turns on
     * copying of policy terms in populatePolicyVO.
     */
    private String termFlag = FICConfigUtils.getConfigProp("FICUW", "FICUW/TermFlag");

    /**
     * Set in the constructor from the SG factory and used for the policy-term query key.
     */
    UWSqlConstants sqlConstants = null;

    public  SGEndtVOBuilder(){
        // The factory from FactoryProvider must be an SGUWFactory, or construction fails with
        // ClassCastException.
        sqlConstants = (UWSqlConstants)((SGUWFactory) FactoryProvider.getUWFactory()).getSqlConstants();
    }

    @Override
    public Collection populateItemSectionVo(Collection colItemFilterVO){
        logger.debug("--> populateItemSectionVo()");

        Collection tripDetailsVOList = null;
        Collection travellerDetailsVOList = null;
        ItemSectionVO itemSectionVO = null;
        TripDetailsVO tripDetailsVO = null;
        SGTravellerVO sgTravellerVO = null;

        String sItemNo = null;
        String policyNo = null;

        String slastEndt = null;
        int lastEndt;
        
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        
        // The base class builds the item sections. This method only adds SG detail lists to each
        // one, casting every element to SGItemSectionVO when attaching them.
        Collection alItemSect = super.populateItemSectionVo(colItemFilterVO);
           
        Iterator it = alItemSect.iterator(); 
        
        
        while(it.hasNext()){
             itemSectionVO = (ItemSectionVO)it.next();
             policyNo = itemSectionVO.getPolNo();
             // Rows are read under the previous endorsement: "005" parses to 5, so the filter gets
             // 4 formatted by prefixZeros(4, 3). A non-numeric endorsement number throws
             // NumberFormatException.
             lastEndt = Integer.parseInt(itemSectionVO.getEndtNo())-1;
             slastEndt = Utils.prefixZeros(lastEndt,3);
             sItemNo = itemSectionVO.getIUWP2_ITEM_NO();
                       
             FilterVO filter = new FilterVO();
             filter.setPolNo(policyNo);
             filter.setEndtNo(slastEndt);
             filter.setItemNo(sItemNo);
             filter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
            
             logger.debug("policy No ------> "+filter.getPolNo()+ "EndtNo -------> "+filter.getEndtNo()+"Item No -------> "+filter.getItemNo());
            
             // Trip and traveller details are copied only for clause screen code "3". A null code
             // throws NullPointerException here.
             if(itemSectionVO.getIUWP2_CL_SCR_CD().equals("3")){
                 // Carry trip and traveller details of the previous endorsement forward to the new one
                 tripDetailsVOList = (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selecttripdetails_master",filter);

                 Iterator itTrip = tripDetailsVOList.iterator();
                 while(itTrip.hasNext()){
                     String sNewEndtNo = null;
                     int newEndtNo;
                     tripDetailsVO = (TripDetailsVO)itTrip.next();

                     // Each trip row moves one past its own stored endorsement number rather than
                     // taking the item's number, so a row read under "004" becomes "005".
                     newEndtNo = Integer.parseInt(tripDetailsVO.getEndtNo())+1;
                     sNewEndtNo = Utils.prefixZeros(newEndtNo,3);
                     tripDetailsVO.setEndtNo(sNewEndtNo);
                 }

                 ((SGItemSectionVO)itemSectionVO).setTripDetailsVOList(tripDetailsVOList);
                 
                 travellerDetailsVOList = (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG",filter);
                 Iterator itr = travellerDetailsVOList.iterator();
                 
                 while(itr.hasNext()){
                 	String sNewEndtNo = null;
                    int newEndtNo;
                    sgTravellerVO = (SGTravellerVO)itr.next();
                    
                    // Traveller rows are renumbered the same way as trip rows.
                    newEndtNo = Integer.parseInt(sgTravellerVO.getEndtNo())+1;
                    sNewEndtNo = Utils.prefixZeros(newEndtNo,3);
                    sgTravellerVO.setEndtNo(sNewEndtNo);                 	
                 }
                 
                 ((SGItemSectionVO)itemSectionVO).setTravellerVOList(travellerDetailsVOList);
             }
            
             // The item's own deductibles and clause text go forward the same way.
             Collection dedExcessVOList = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectToIUMP2LDED", filter);
             // Unlike trip and traveller rows, deductible rows take the item's endorsement number
             // directly.
             for (Iterator itDed = dedExcessVOList.iterator(); itDed.hasNext();) {
                 ((DedExcessVO) itDed.next()).setEndtNo(itemSectionVO.getEndtNo());
             }
             ((SGItemSectionVO)itemSectionVO).setDeductibleExcessVOList(dedExcessVOList);
             // A missing clause row comes back as null, and the item is left without a clause VO.
             SGItemSectionClauseVO clauseVO = (SGItemSectionClauseVO)oSGMasterFileDAO.findRow("FICUW_SG_Master.SELECTTO_IUMSECTTXTCL_SG", filter);
             if(clauseVO != null){
                 clauseVO.setEndtNo(itemSectionVO.getEndtNo());
                 ((SGItemSectionVO)itemSectionVO).setSGItemSectionClauseVO(clauseVO);
             }
        }
        logger.debug("<-- populateItemSectionVo()");
        return alItemSect;
    }

    @Override
    public PolicyVO buildVO(FilterVO oFilterVO){
        PolicyVO objPolicyVO = new PolicyVO();
        // The claim lookup gets a new, empty context, not the caller's.
        APXCTXT ctx = new APXCTXT();
        
		try {
			// Only portal ID 1 is checked against registered claims. Other portals go straight to
			// the base build.
			if(oFilterVO.getPortalID()==1){
				String mvmtNo=SGIntegrationProxy.getSGIntegrationService().getClaimRegPolicyNumber(oFilterVO.getPolNo(),ctx);
				// The business exception is caught below and passed on to the caller unchecked,
				// so the endorsement is not built.
				if(mvmtNo.equals("0000")){
					throw new FABusinessException("E_FICUW_SG_0056","FNOL posted for the Policy cannot issue Endorsement");
				}
			}
			// objPolicyVO is replaced by the base result, which must be an SGPolicyVO for the
			// casts below to succeed.
			objPolicyVO = super.buildVO(oFilterVO);
			((SGPolicyVO)objPolicyVO).setAccDateRederiveFlag("YES");
            ((SGPolicyVO)objPolicyVO).setPortalOprId(oFilterVO.getUserId());
            
            logger.debug("-->SGEndtVOBuilder: Populate Min Max SI"+objPolicyVO.getIUWP1_POL_CREF_NO());
            SGWorkFileDAO workFileDao = (SGWorkFileDAO)SGUnderWritingProxy.getWorkFileDao();
            
            // Limits are set for each coverage of each item whose risk VO is a MarineVO. Other
            // items keep what the base build produced.
            if(objPolicyVO.getItemSectionVOList()!=null && objPolicyVO.getItemSectionVOList().size()>0){
            	Iterator itr = objPolicyVO.getItemSectionVOList().iterator();
            	while(itr.hasNext()){
            		ItemSectionVO itemSectionVo = (ItemSectionVO)itr.next();
            		if(itemSectionVo.getItemSectionRiskVO() instanceof MarineVO){
            			if(itemSectionVo.getCoverageVOList()!=null && itemSectionVo.getCoverageVOList().size()>0){
            				Iterator itrCvg = itemSectionVo.getCoverageVOList().iterator();
            				while(itrCvg.hasNext()){
            					CoverageVO covgVO = (CoverageVO)itrCvg.next();
                                HashMap map= new HashMap();
                                map.put("openCoverNo",policyVO.getIUWP1_POL_CREF_NO());
                                map.put("planNo",policyVO.getIUWP1_PLAN_NO());
                                map.put("covgCode",covgVO.getIUWP3_COVG_CD());
                                // The lookup is keyed by the open cover and plan numbers from
                                // policyVO, plus the coverage code.
                                HashMap resultMap = workFileDao.getMinMaxSI(map);
                                
                                BigDecimal maxSIAmount = new BigDecimal(0);
                                BigDecimal minSIAmount = new BigDecimal(0);
                                
                                // Without a result row both limits stay zero. The map values are
                                // turned into strings first, so BigDecimal accepts whatever
                                // numeric type the DAO returns.
                                if(resultMap!=null){
                                    maxSIAmount = new BigDecimal(""+resultMap.get("IOWP3_INCR_SI") );
                                    minSIAmount = new BigDecimal(""+resultMap.get("IUWP3_INCR_SI_MIN"));
                                }//if
                               
                                String curr = covgVO.getIUWP3_PREM_CURR();
                                BigDecimal premRate = covgVO.getIUWP3_PREM_CURR_RATE();
                                // Both limits are built with the coverage's premium currency and
                                // premium rate.
                                FinanceAmount minSI = new FinanceAmount(curr,premRate,minSIAmount);
                                FinanceAmount maxSI = new FinanceAmount(curr,premRate,maxSIAmount);
                             ((SGCoverageVO)covgVO).setIUWP3_INCR_RT_SI_MIN(minSI);
                             ((SGCoverageVO)covgVO).setIUWP3_INCR_RT_SI_MAX(maxSI);
                             logger.debug("Inside getItemDetail Min Value-->"+minSI);
                             logger.debug("Inside getItemDetail Max Value-->"+maxSI);
                            }//while
        				}//if
            		}//if
            	}//while
            }//if
		} catch (ClaimsException e) {
			// ClaimsException and RemoteException come out unchecked. The business exception is
			// rethrown as FASystemException with the same error code and message.
			throw new RuntimeException(e);
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (FABusinessException e) {
			throw new FASystemException(e.getErrorCode(), e.getMessage(), e);
		}
        return objPolicyVO;
    }

    @Override
    protected ItemSectionVO defaultItemSectionVO(ItemSectionVO itemSectionVO,ItemFilterVO oItemFilterVO){
        logger.debug("->defaultItemSectionVO()");
        // The base defaults are applied first, then the item's effective and to dates are
        // overwritten with the filter's.
        itemSectionVO = super.defaultItemSectionVO(itemSectionVO,oItemFilterVO);


        itemSectionVO.setIUWP2_ITEM_EFF_DT(oItemFilterVO.getEffDate());
        itemSectionVO.setIUWP2_ITEM_TO_DT(oItemFilterVO.getToDate());

        logger.debug("<-defaultItemSectionVO()");
        return itemSectionVO;
    }


    @Override
    protected PolicyVO populatePolicyVO(String sPolicyNo, String sEndtNo,String sEndtCode, String sEndtReas){
        List termsVOList = null;
        FilterVO sgFilterVO = new FilterVO();

        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();

        String slastEndt = null;
        int lastEndt;

        // The base result is cast to SGPolicyVO. Rows are then read under the endorsement before
        // it, so "002" reads "001".
        SGPolicyVO sgPolicyVO = (SGPolicyVO)super.populatePolicyVO(sPolicyNo,sEndtNo,sEndtCode,sEndtReas );
        

        sgFilterVO.setPolNo(sgPolicyVO.getPolNo());
        lastEndt = Integer.parseInt(sgPolicyVO.getEndtNo())-1;
        slastEndt = Utils.prefixZeros(lastEndt,3);
        sgFilterVO.setEndtNo(slastEndt);

        // Policy terms are copied only when termFlag is true. Each copied term takes the new
        // endorsement number directly instead of being incremented.
        if(termFlag.equalsIgnoreCase("true")){
            termsVOList =(ArrayList)oSGMasterFileDAO.findAll(sqlConstants.SELECTIUMPOLTERM_pkey,sgFilterVO);
            Iterator iterator = termsVOList.iterator();
            while(iterator.hasNext()){
                PolicyTermsVO policyTermsVO = (PolicyTermsVO)iterator.next();
                policyTermsVO.setEndtNo(sgPolicyVO.getEndtNo());
            }
            sgPolicyVO.setPolicyTermsVOList(termsVOList);
        }
        // The policy's deductibles and excesses go forward the same way.
        Collection dedExcessVOList = oSGMasterFileDAO.findAll("FICUW_SG_Master.SELECTIUMPLDED_pkey", sgFilterVO);
        for (Iterator it = dedExcessVOList.iterator(); it.hasNext();) {
            ((DedExcessVO) it.next()).setEndtNo(sgPolicyVO.getEndtNo());
        }
        // Deductibles are attached whatever termFlag says, even when the list is empty.
        sgPolicyVO.setDeductibleExcessVOList(dedExcessVOList);
        return sgPolicyVO;
    }
}
