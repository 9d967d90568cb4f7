/*
 * Underwriting controller for one country, built on UnderWritingMC and sharing its policyBO,
 * policyVO, apxContext and auxillaryDC fields. It copies item and vehicle rows into abandon
 * tables, converts item SI amounts to base currency before holding a policy, and builds the new
 * policy number for a renewal batch record. It carries a new policy number into deductible and
 * terms lists, and tests whether every INVC coverage has a zero year-2 SI. Item rating runs
 * through the rule engine or through rating visitors, then rebuilds the summary. doPolicyRating
 * always runs doRating first and then, if the policy asks for it, rates at policy level.
 */
package com.milador.ficsg.uw.mc;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.ruleengine.RuleEngineException;
import com.milador.fic.ruleengine.proxy.RuleEngineProxy;
import com.milador.fic.ruleengine.vo.RRRequestDetailVO;
import com.milador.fic.ruleengine.vo.RRRequestVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.CoverageBO;
import com.milador.fic.uw.bo.ItemSectionBO;
import com.milador.fic.uw.bo.SummaryBO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.NoProductSetupException;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.exception.NoRatingSetupException;
import com.milador.fic.uw.exception.NoSetupException;
import com.milador.fic.uw.exception.RatingException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.RatingUWVisitor;
import com.milador.fic.uw.factory.RefreshUWVisitor;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.ren.RenewalHelper;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyTermsVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.dao.SGWorkFileDAO;
import com.milador.ficsg.uw.factory.SGUWFactory;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.math.BigDecimal;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Country specific underwriting main controller extending UnderWritingMC.
 */
public class SGUnderWritingMC extends UnderWritingMC {	
	
	/**
	 * When true, doPolicyRating returns right after item rating and skips the policy-level pass.
	 */
	private boolean flag=false;
	
	// Create an instance for logger class
	private transient FICLogger log = FICLogger.getLogger(SGUnderWritingMC.class, "UW");
	/**
	 * Holds the SQL statement keys used by the abandon and vehicle lookups; both constructors fill
	 * it.
	 */
	UWSqlConstants sqlConstants = null;

	/**
	 * doRating and doPolicyRating compare the product's rating type with this value to choose the
	 * rule engine path over the visitor path.
	 */
	static String ficRuleEngineRatingType = "FICRuleEngine";
	/**
	 * Rule engine project ids: the item one is used by doRating and the policy one by
	 * doPolicyRating.
	 */
	static String itemRating = "FICUW_ItemRating";
	static String policyRating = "FICUW_PolicyRating";
	
	/**
	 * Constructor.
	 *
	 */
	public SGUnderWritingMC()
	{
		// The cast to SGUWSqlConstants throws ClassCastException if the proxy hands back constants
		// of another type.
		this.sqlConstants = (SGUWSqlConstants)
		UnderWritingProxy.getUWSqlConstants();
	}
	/**
	 * Constructor.
	 *
	 */
	public SGUnderWritingMC(APXCTXT apxContext)
	{
		// doRating reads this context for the operator id it logs.
		this.apxContext = apxContext;
		this.sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
	}
	
	/**
	 * Copies the item section details and, for motor items, the vehicle details
	 * of the policy into the abandon tables.
	 *
	 */
	public void updateAbandonRiskDetails(PolicyVO policyVO) {
		log.debug("->updateAbandonRiskDetailsPolicy No." + policyVO.getIUWP1_POL_NO() + "-" +
			policyVO.getIUWP1_POL_ENDT_NO());
		
		// One filter is reused: policy and endorsement are set once, and item and section are
		// overwritten for each item, so each vehicle lookup sees the current item.
		FilterVO oFilterVO = new FilterVO();
		WorkFileDAO workFileDAO = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
		Collection itemSectionVOList = null;
		ItemSectionVO itemSectionVO = null;
		ItemSectionRiskVO itemSectionRiskVO = null;
		char screenCd = ' ';
		CommonUWFactory ctryFactory = (SGUWFactory) FactoryProvider.getUWFactory();
		VehicleVO vehicleVO = null;
		DriverVO driverVO = null;
		ArrayList driverVOList = new ArrayList();
		oFilterVO.setPolNo(policyVO.getIUWP1_POL_NO());
		oFilterVO.setEndtNo(policyVO.getIUWP1_POL_ENDT_NO());
		
		// The loop below calls iterator() on this result directly, so the DAO must return a
		// collection and not null.
		itemSectionVOList = workFileDAO.findItemsectionVOList(oFilterVO);
		
		for(Iterator itItemSect = itemSectionVOList.iterator(); itItemSect.hasNext();){
			// Every row must be an SGItemSectionVO, or the cast throws.
			itemSectionVO = (SGItemSectionVO)itItemSect.next();
			// Each item is written twice, once by the shared abandon statement and once by the
			// SG-specific one.
			workFileDAO.insert(sqlConstants.INSERTTOADANDON2I, itemSectionVO);
			workFileDAO.insert("FICUW_SG_Work.insertToAdandon2i_SG", itemSectionVO);
			oFilterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
			oFilterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			log.debug(
				"Policy No." + itemSectionVO.getPolNo() + "-" + itemSectionVO.getEndtNo(), 
				"Item no." + itemSectionVO.getIUWP2_ITEM_NO() + "Sect. No." + itemSectionVO.getIUWP2_SECT_NO());
			itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
			// Only the first character of the screen code is used; an empty code makes charAt(0)
			// throw StringIndexOutOfBoundsException.
			screenCd = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
			log.debug("Screen cd"+screenCd);			
			switch (screenCd) {
					case '1' :
						// If the statement key is null, no lookup runs and the item's own risk VO
						// from above is used as the vehicle.
						String strVehicleVOSelect = sqlConstants.SELECTIUWPL2V_PKEY;
						if (strVehicleVOSelect != null)
							itemSectionRiskVO = workFileDAO.findVehicleVO(oFilterVO);
						// The risk VO must be a VehicleVO here, or the cast throws.
						vehicleVO = (VehicleVO) itemSectionRiskVO;
						if (vehicleVO != null) {
							// Only the first driver counts: that driver's name and new IC are
							// copied into ZS_TDAV1 and ZS_TDAV2 before the vehicle row is
							// inserted.
							driverVOList = (ArrayList) vehicleVO.getDriverVOList();
							if (driverVOList != null && driverVOList.size() > 0) {
								driverVO = (DriverVO) driverVOList.get(0);
								if (driverVO != null) {
									vehicleVO.setZS_TDAV1(driverVO.getIUWP2_DRV_NM());
									vehicleVO.setZS_TDAV2(driverVO.getIUWP2_DRV_NEW_IC());
								}
							}
						}
						// an item whose vehicle was never saved has no vehicle to keep
						if (vehicleVO != null)
							workFileDAO.insert(sqlConstants.INSERTTOABANDON2V, vehicleVO);
						break;	
					
					default :			
						break;	
			}	
		}
		log.debug("<-updateAbandonRiskDetails");
	}
	
	/**
	 * Sets the base currency SI amounts on the items, holds the policy and
	 * updates the LTA extension status of the motor items.
	 */
	@Override
	public void doHoldPolicy(PolicyVO policyVO, WorkFileVO workFileVO) 
	{
		log.debug("->doHoldPolicy() PolicyNo ::"+policyVO.getPolNo() );
		// The items are copied into a new list, which then replaces the policy's list, so the base
		// hold sees the converted amounts.
		Collection itemSectionVOList1=policyVO.getItemSectionVOItems();
		ArrayList itemSectionVOList2=new ArrayList();
		BigDecimal baseSI = Utils.ZERO_DECIMAL;
		BigDecimal baseRate = Utils.ZERO_DECIMAL;
		BigDecimal baseAmount = Utils.ZERO_DECIMAL;	
		if(itemSectionVOList1!=null){	
			for(Iterator itItemSect1 = itemSectionVOList1.iterator(); itItemSect1.hasNext();) {
				ItemSectionVO itemSectionVO1 = null;
				itemSectionVO1=(SGItemSectionVO)itItemSect1.next();
				// Setting Converted SI Amount
				baseSI = itemSectionVO1.getPrimeIUWP2_INCR_SI();					
				baseRate = itemSectionVO1.getIUWP2_SI_CURR_RATE();
				baseAmount = baseSI.multiply(baseRate);				
				itemSectionVO1.setBaseIUWP2_INCR_SI(baseAmount);
				// Setting Converted Owner Share Amount
				baseSI = itemSectionVO1.getPrimeIUWP2_OWN_INCR_SI();				
				baseRate = itemSectionVO1.getIUWP2_SI_CURR_RATE();				
				baseAmount = baseSI.multiply(baseRate);
				itemSectionVO1.setBaseIUWP2_OWN_INCR_SI(baseAmount);
				itemSectionVOList2.add((SGItemSectionVO)itemSectionVO1);			
			}	
		       
		}
		// If the policy had no items, an empty list is set in their place.
		policyVO.setItemSectionVOList(itemSectionVOList2);	
		// The base hold runs first; the LTA extension update below runs only after it returns.
		super.doHoldPolicy(policyVO,workFileVO);
		
		WorkFileDAO workFileDAO = null;
		workFileDAO = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
		Collection itemSectionVOList = null;		
		ItemSectionVO itemSectionVO = null;
		char screenCd = ' ';
		// The list is read back from the policy after the hold, so it reflects whatever the hold
		// left there.
		itemSectionVOList=policyVO.getItemSectionVOList();
		if( itemSectionVOList != null){
			for(Iterator itItemSect = itemSectionVOList.iterator(); itItemSect.hasNext();){
				itemSectionVO = (SGItemSectionVO)itItemSect.next();
				log.debug("Policy No." + itemSectionVO.getPolNo() + "-" + itemSectionVO.getEndtNo(), 
						"Item no." + itemSectionVO.getIUWP2_ITEM_NO() + "Sect. No." + itemSectionVO.getIUWP2_SECT_NO());
				// Only screen code '1' items get the LTA extension status update; the rest are
				// skipped.
				screenCd = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
				log.debug("Screen cd" + screenCd);
				switch (screenCd) {				
					case '1':		
						((SGWorkFileDAO)workFileDAO)
							.updateLtaExtStatus((SGItemSectionVO)itemSectionVO);
						break;
					default:
						break;
					}						
			}
		}
		log.debug("<-doHoldPolicy() PolicyNo ::"+policyVO.getPolNo() );
	}
	
	/**
	 * Do renewal default . This is called from renewal batch.
	 * 
	 * @param batchDetailVO
	 * @return map 
	 */
	
	public HashMap doRenewalDefault(BatchDetailVO batchDetailVO,APXCTXT apxCtxt)throws DataNotFoundException, InvalidDataException {
		log.debug("->doRenewalDefault()");
		String sNewPolNo = null;
		try {
			RenewalHelper oRenewalHelper = new RenewalHelper();
			oRenewalHelper.setUnderWritingMC(this);			
			HashMap renExtMap = new HashMap();
			
			SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
			String sPolicyNo = batchDetailVO.getKey1();
			log.debug("Policy No"+sPolicyNo);
			// The renewal counter is the part of the old number from index 14 on, plus one, padded
			// to two digits: "07" gives "08" and "9" gives "10". A number shorter than 14
			// characters, or a non-numeric tail, throws.
			String sNewRenNo = Integer.toString(Integer.parseInt(sPolicyNo.substring(14)) + 1);
			if  (sNewRenNo.length() < 2){
				sNewRenNo = "0" + sNewRenNo;
			}
			
			// Check if the Policy is a migrated policy
			String sDCPolicy = (String)oSGMasterFileDAO.checkMigratedPolicyStatus(batchDetailVO);
			log.debug("DCPolicy status ="+sDCPolicy);	
			if(sDCPolicy!= null && (!"".equals(sDCPolicy.trim()))){
				log.debug("This is a Migrated Policy::Policy Number-->"+sPolicyNo);
				String sSeries = null;
				RenDCSeriesSetupVO renDCSeriesSetupVO= new RenDCSeriesSetupVO();
					
				// Key5 carries the product code and key14 the category; together with a year they
				// select the series setup.
				String strProductCode=(String)batchDetailVO.getKey5();
				log.debug("Product Code::"+strProductCode);
				String sProdGroupCode = oSGMasterFileDAO.getRenewalDCProductGp(strProductCode);
				log.debug("Product Group Code From Set Up::"+sProdGroupCode);
				renDCSeriesSetupVO.setProdGroupCd(sProdGroupCode);
				renDCSeriesSetupVO.setCategory(batchDetailVO.getKey14());
				
				// Key3 is split on "/" as day, month and year, and must still hold that date here,
				// since it is overwritten with the new number further down. Fewer than three parts
				// throw NoSuchElementException, and an empty key3 leaves the year "" so parseInt
				// throws.
				StringTokenizer st = new StringTokenizer(batchDetailVO.getKey3(), "/");
				String yrDate = "";
				String yrMonth = "";
				String yrYear = "";
				if (st.hasMoreTokens()){
					yrDate= st.nextToken();
					yrMonth = st.nextToken();
					yrYear = st.nextToken();
					// Day 31 of month 12 moves the series year on by one, so a 31/12 date in year
					// Y selects year Y+1.
					if (yrDate.trim().equals("31") && yrMonth.trim().equals("12")){
						int yrInt = Integer.parseInt(yrYear.trim()) + 1;
						yrYear = String.valueOf(yrInt);
					}
				}
					
				int year = Integer.parseInt(yrYear);
				log.debug("Year From Set Up::"+year);
				renDCSeriesSetupVO.setYearId(year);
				
				try {	
					sSeries = (String)oSGMasterFileDAO.getRenewalDCPrefix(renDCSeriesSetupVO);
					log.debug("Series From Set Up::"+sSeries);			
				}catch (NoSetupException e) {
							log.debug("Item Risk Detail","No Series Setup exists for Renewal Paramaters",
									renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getCategory()+
									renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
					log.error("Item Risk Detail","",e);
					throw new FASystemException("ERROR :: Renewal Number Series Setup Not found exception", e);
				}
						
				// The new number is drawn from the "POL" generator with the series found; a
				// NumGenException is handled at the bottom of the method.
				sNewPolNo = Utils.generateAppNumber("POL", sSeries);
				log.debug("Policy Number generated For Migrated Policy::"+sNewPolNo);			
			}else{
				// Non-migrated: the first 14 characters are kept and the counter is replaced, so a
				// number ending "03" renews as the same prefix ending "04".
				sNewPolNo = sPolicyNo.substring(0, 14) + sNewRenNo;
				log.debug("sNewPolNo::"+sNewPolNo);
			}
						
			// From this point key3 holds the new policy number; the later calls and the returned
			// map see it there.
			batchDetailVO.setKey3(sNewPolNo);
			log.debug("The Renewal Details");
			log.debug(
					"Batch ID ::->" + batchDetailVO.getBatchId(),
					"Old Pol. No.::->" + batchDetailVO.getKey1(),
					"Old Endt. No. ::->" + batchDetailVO.getKey2(),
					"New Policy No. ::->" + batchDetailVO.getKey3());
					
			// This second helper has no controller set; it is used only to load the work file,
			// while oRenewalHelper does the defaulting and summary.
			RenewalHelper rh = new RenewalHelper();		
			renExtMap = rh.retrieveWorkFile(batchDetailVO);						
			// The loaded policy must be an SGPolicyVO under the "policyvo" key, or the cast
			// throws.
			SGPolicyVO policyVO = (SGPolicyVO) renExtMap.get("policyvo");

			/** Clears the filler 10 field of the renewed policy **/
			policyVO.setIUWP1_FILLER_10("");

			// Defaulting must come before the summary, which is built from the defaulted policy.
			oRenewalHelper.doRenewalDefault(batchDetailVO.getBatchId(), policyVO,apxCtxt);
			oRenewalHelper.doRenewalSummary(policyVO, batchDetailVO.getBatchId());						
			
			// The map is returned with the processed policy and the batch detail that carries the
			// new number.
			renExtMap.put("policyvo", policyVO);
			renExtMap.put("detailvo", batchDetailVO);
			log.debug("<-doRenewalDefault()");
			return renExtMap;
		} catch (NumGenException e) {
				log.debug("Item Risk Detail","New Generated Renewal Number");
				log.error("Item Risk Detail","",e);
				throw new FASystemException("ERROR :: Renewal Number Generation exception",e);
		}				
	}
	
	/**
	 * This function returns list o DedExcessVO.
	 * This function is called to get list of DedExcessVO for a product.
	 * @param FilterVO oFilterVO
	 * @return list of DedExcessVO
	 */
	public Collection getDedExcessList(FilterVO oFilterVO) {
		log.debug("->getDedExcessList()");		
		// Returns what the SG deductible/excess statement gives for the filter, with no changes.
		return UnderWritingProxy.getMasterFileDao().findAll(
			"FICUW_SG_Master.SELECTIUMPLDED_pkey",
			oFilterVO);
	}
	
	/**
	 * This function changes the policy no of the policy vo and its member vos to new policy no
	 * through the super class.
	 * After that policy no in the Deductible Excess VO and Terms Condition VO is also set.
	 * @param PolicyVO policyVO
	 * @param String newPolicyNo
	 * @return policy data with the new policy no.
	 */
	@Override
	public PolicyVO changePolicyNo(PolicyVO policyVO, String newPolicyNo) {
		log.debug("->changePolicyNo()New Policy No" + newPolicyNo);
		DedExcessVO oDedExcessVO = null;
		PolicyTermsVO oPolicyTermsVO = null;
		// The deductible and terms entries also get endorsement "000" along with the new policy
		// number.
		String newEndtNo = "000";
		
		// The base class renumbers the policy and its common member VOs; the result must be an
		// SGPolicyVO or the cast throws.
		SGPolicyVO oPolicyVO = (SGPolicyVO) super.changePolicyNo(policyVO, newPolicyNo);
		if (oPolicyVO != null) {
			log.debug("-> SGPolicy Vo is not null");
			if (oPolicyVO.getDeductibleExcessVOList() != null
				&& oPolicyVO.getDeductibleExcessVOList().size() > 0) {
				log.debug("Deductiable Size" + oPolicyVO.getDeductibleExcessVOList().size());
				Iterator it = oPolicyVO.getDeductibleExcessVOList().iterator();
				while (it.hasNext()) {
					oDedExcessVO = (DedExcessVO) it.next();
					oDedExcessVO.setPolNo(newPolicyNo);
					oDedExcessVO.setEndtNo(newEndtNo);
				}
			}
			if (oPolicyVO.getPolicyTermsVOList() != null
				&& oPolicyVO.getPolicyTermsVOList().size() > 0) {
				log.debug("Polict Term Size" + oPolicyVO.getPolicyTermsVOList().size());
				Iterator it = oPolicyVO.getPolicyTermsVOList().iterator();
				while (it.hasNext()) {
					oPolicyTermsVO = (PolicyTermsVO) it.next();
					oPolicyTermsVO.setPolNo(newPolicyNo);
					oPolicyTermsVO.setEndtNo(newEndtNo);
				}
			}
		}
		log.debug("<-changePolicyNo()");
		return oPolicyVO;
	}
	
	/**
	 * This function checks whether the value of cover account parameter
	 * covg_yr2si (si stored for current policy for year 2 of cover)
	 * for all the Coverages sharing 'INVC' claim type 
	 * is 0.
	 * @param APXCTXT , FilterVO
	 * @return boolean
	 */
	public boolean isCovgYear2SIZero(APXCTXT aPXCTXT, FilterVO oFilterVO){
		log.debug("->isCovgYear2SIZero(), Policy No. :"+oFilterVO.getPolNo()+",Endt. No.:"+oFilterVO.getEndtNo());
		SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		boolean returnFlag = false;
		
		// The coverage codes grouped under claim type INVC.
		Collection mpcCovgList=(Collection)AuxillaryDC.getGroupedCodes(aPXCTXT,"INVC", "COVG");
		// Maps each coverage code to its stored year-2 SI, read by the prior-endorsement statement
		// for this filter.
		HashMap prevEndtCovgMap=(HashMap)oSGMasterFileDAO.findMap("FICUW_SG_Master.getPrevEndtCovgYr2SI",oFilterVO,"key","value");		
		
		int noOfCoverages = 0;
		int noOfZeroSICoverages = 0;
		String itrCovgCd = null;
		// If either source is null or empty, both counts stay 0 and the method returns false.
		if(mpcCovgList!=null && prevEndtCovgMap!=null && mpcCovgList.size()>0 && !prevEndtCovgMap.isEmpty()){
			for(Iterator it = mpcCovgList.iterator(); it.hasNext(); ){
				itrCovgCd=(String)it.next();
				log.debug("Traversing :" + itrCovgCd);
				// INVC codes missing from the map are not counted at all.
				if(prevEndtCovgMap.containsKey(itrCovgCd)){
					++noOfCoverages;
					// compareTo ignores scale, so 0.00 counts as zero; the map values must be
					// BigDecimal, and a null value throws.
					if((((BigDecimal)prevEndtCovgMap.get(itrCovgCd)).compareTo(UWConstants.BIGDECIMAL_ZERO)==0)){
						++noOfZeroSICoverages;
					}
				}
			}
		}
		
		log.debug("No. of INVC setup coverages.." + noOfCoverages + "No. of coverages whose year2 SI is Zero" + noOfZeroSICoverages);
		// True only if at least one INVC coverage was found and all found are zero: 3 found and 3
		// zero gives true, 3 found and 2 zero gives false, 0 found gives false.
		if(noOfCoverages==noOfZeroSICoverages){
			if(noOfCoverages==0 && noOfZeroSICoverages==0){
				returnFlag = false;
			}else{
				returnFlag = true;
			}
		}else{
			returnFlag = false;
		}
		log.debug("<-isCovgYear2SIZero()"+returnFlag);
		
		return returnFlag;
	}
	
	/**
	 * Does the rating for items
	 * @throws RatingException
	 */
	public void doRating() throws RatingException, NoRatingSetupException, 
	NoProductSetupException, NoRateSetupException, NoCoverageSetupException, DataNotFoundException, InvalidDataException {
		
		// Needs policyBO and apxContext to be set before the call.
		log.debug(apxContext.getWebOprId(), "Item Rating", 
				Utils.getLogMessage("->doRating", policyBO.getPolicyNo(), policyBO.getEndtNo()));
				// Entry date and time are set to now on every rating; date basis "C" below rates
				// on this entry date.
				policyVO = policyBO.getPolicyVO();
		policyVO.setIUWP1_ENT_DT(FICDateUtils.getCurrentDate());
		policyVO.setIUWP1_ENT_TM(new Time(System.currentTimeMillis()));

		RefreshUWVisitor refreshVisitor = new RefreshUWVisitor(this, false);
		refreshVisitor.setOUnderWritingMC(this);
		// The refresh visitor runs before the rating checks, so those checks see refreshed data.
		policyVO.acceptVisitor(refreshVisitor);
		
		// These early returns skip rating and the summary steps too.
		if(BusinessLogicUtil.isRatingNotAllowed(policyVO.getIUWP1_PRD_CD(), policyVO.getIUWP1_ENDT_REAS())) return;

		ArrayList errList = policyVO.getErrorVOList();
		if(Utils.isFatalErrorObject(errList)){
			return;
		}
		
		// A null rating type throws NullPointerException here; doPolicyRating checks for null
		// first.
		String ratingMethod = auxillaryDC.getRatingType(policyVO.getIUWP1_PRD_CD());
		if (ratingMethod.equals(ficRuleEngineRatingType)){
			// call Rating Engine
			RuleEngineProxy reProxy = new RuleEngineProxy();
			
			String prodCd = policyVO.getIUWP1_PRD_CD();
		
			RRRequestVO reqVO = new RRRequestVO();
			ArrayList rrRequestDetailList = new ArrayList();
			
			reqVO.setModuleId("UW");
			reqVO.setProjectId(itemRating);
			
			// Date basis "I" rates on the inception date, "C" on the entry date set above, and any
			// other value or none on the effective date.
			String dateBasisForRating=FICConfigUtils.getConfigProp("FICUW", "FICUW/DateBasisForRating");
			if(dateBasisForRating!=null && dateBasisForRating.equals("I")) {
				reqVO.setEffectiveDate(policyVO.getIUWP1_ICP_DT());
				
			}else if(dateBasisForRating!=null && dateBasisForRating.equals("C")) {
				reqVO.setEffectiveDate(policyVO.getIUWP1_ENT_DT());
			}else {
				reqVO.setEffectiveDate(policyVO.getIUWP1_EFF_DT());
			}
			
			reqVO.setObject(policyVO);
			// One request detail is built per distinct section class, with params
			// "product::sectionClass".
			LinkedHashMap distinctSectCls = policyVO.getDistinctSectionClasses();
			Iterator sectClsIter = distinctSectCls.keySet().iterator();
			while(sectClsIter.hasNext()) {
				String sectClass = (String) sectClsIter.next();
				RRRequestDetailVO rrRequestDetailVO = new RRRequestDetailVO();
				
				// Products listed under OCRR are rated by the policy cross reference no.
				if(policyVO.getIUWP1_POL_TYPE().equals("C"))
				{
					FICAuxServerProxy fICAuxServerProxy = new FICAuxServerProxy();
					try
					{
					List miscProdList = fICAuxServerProxy.getMiscCodesList("OCRR");
					if ( miscProdList != null && miscProdList.contains(policyVO.getIUWP1_PRD_CD()) )
					{
						rrRequestDetailVO.setParams(policyVO.getIUWP1_POL_CREF_NO() + "::" +sectClass);
					}
					else
					{
						rrRequestDetailVO.setParams(prodCd + "::" + sectClass);
					}				
					}
					catch (Exception e)
					{
						// If the code lookup fails, an error is added and that section class is
						// skipped, so it gets no request detail.
						e.printStackTrace();
						log.error("Item Rating","",e);
						policyVO.addErrors("RuleEngine Error for Section Class : " + sectClass, true, null);
						continue;
					}				} 
				else	
				rrRequestDetailVO.setParams(prodCd + "::" + sectClass);
				rrRequestDetailList.add(rrRequestDetailVO);
			}
			reqVO.setRrRequestDetailList(rrRequestDetailList);
			
			log.debug("Product::"+prodCd+" Calling FIC.RuleEngine Project FICUW_ItemRating");
			
			try {
				// The engine's result replaces policyVO; on failure an error is added and the
				// earlier policyVO stays.
				policyVO = (PolicyVO)reProxy.doRating(reqVO);
				
			} catch (RuleEngineException e) {
				e.printStackTrace();
				policyVO.addErrors("RuleEngine Error for Section Class : ", true, null);
			}
			
			// After the engine runs, each item gets its modal factor, then each coverage takes the
			// item's rate hash, populates it and runs the inverse premium calculation.
			Collection items = policyBO.getHmItemSectionBO().values();
		    Iterator it = items.iterator();
		    while(it.hasNext())
		    {           
		    	ItemSectionBO itemSectionBO = (ItemSectionBO)it.next();
		                /** populate modalfactor in policyvo*/
		                itemSectionBO.uf_get_modalfactor();
		               
		                /** inverse premium calculation for coverage level adj**/
		                Collection coverageBOs = itemSectionBO.getCoverageBoList();
		                Iterator itr = coverageBOs.iterator();
		                while(itr.hasNext())
		                {
		                        CoverageBO coverageBO = (CoverageBO)itr.next();
		                        coverageBO.setRateHash(itemSectionBO.getRateHash());
		                        coverageBO.populateRateHash();
		                        coverageBO.inverse_prem_calc();
							}
					}
			
			log.debug("Product::"+prodCd+" FIC.RuleEngine Project FICUW_ItemRating Executed Successfully");
			

		}else{
			// rate each item through the rating visitor
			RatingUWVisitor ratingVisitor = new RatingUWVisitor();
			// Flag "I" runs the visitor at item level; it is stored on policyBO before the items
			// are visited.
			ratingVisitor.setOUnderWritingMC(this);
			ratingVisitor.setRatingFlag("I");
			policyBO.setRatingVisitor(ratingVisitor);
			
			Collection items = policyBO.getHmItemSectionBO().values();
		    Iterator it = items.iterator();
		    while(it.hasNext()){           
		        ItemSectionBO itemSectionBO = (ItemSectionBO)it.next();
		        ItemSectionVO itemVO = (ItemSectionVO)itemSectionBO.getVO();
		        // The item's prorata basis is set on this controller just before its visit, so
		        // each item is rated with its own basis.
		        String prorataBasis = itemVO.getIUWP2_PRORATA_BASIS();
		        setProrataBasis(prorataBasis);
		        itemSectionBO.acceptVisitor(ratingVisitor);
		        itemSectionBO.uf_inverse_item_cal();
			}
		}   
	    
	    // Both paths end with the own-share step and then the summary, built from the current
	    // policyVO.
	    CommonUWFactory mainFactory = (CommonUWFactory) FactoryProvider.getUWFactory();
	    
	    SummaryBO summaryBO = mainFactory.createSummaryBO(policyVO, this);
	    summaryBO.uf_ownshare();
	    summaryBO.ufSummary2i();

	    log.debug(apxContext.getWebOprId(), "Item Rating", 
	    		Utils.getLogMessage("<-doRating", policyBO.getPolicyNo(), policyBO.getEndtNo()));
		}
	
	/**
	 * Perform policy rating
	 * @throws RatingException
	 */
	public void doPolicyRating() throws RatingException, NoRatingSetupException, NoProductSetupException, NoRateSetupException, 
	NoCoverageSetupException, DataNotFoundException, InvalidDataException {
		log.debug("->doPolicyRating()");
	    // This local VO is taken before doRating, so the redo flag below is read from policyBO's
	    // VO, not from a VO the engine may have returned.
	    PolicyVO policyVO = policyBO.getPolicyVO();
	    doRating();
	    if (flag) return; 
	    // Policy-level rating runs only when the redo flag is set; otherwise only a log entry is
	    // written.
	    if(policyVO.isRedoPolicyRatingFlag()){
	    	String ratingMethod = auxillaryDC.getRatingType(policyVO.getIUWP1_PRD_CD());
	        if(ratingMethod!=null && ratingMethod.equals(ficRuleEngineRatingType)) {
	        	// call Rating Engine
				RuleEngineProxy reProxy = new RuleEngineProxy();
					
				RRRequestVO reqVO = new RRRequestVO();
				RRRequestDetailVO rrRequestDetailVO = new RRRequestDetailVO();
				ArrayList rrRequestDetailList = new ArrayList();
				
				String prodCd = policyVO.getIUWP1_PRD_CD();
				
				// The policy-level request has one detail, with the product code alone and no
				// section class.
				rrRequestDetailVO.setParams(prodCd);
				rrRequestDetailList.add(rrRequestDetailVO);
				
				reqVO.setRrRequestDetailList(rrRequestDetailList);
				
				reqVO.setModuleId("UW");
				reqVO.setProjectId(policyRating);
				// Always rated on the effective date; the configured date basis used for item
				// rating does not apply here.
				reqVO.setEffectiveDate(policyVO.getIUWP1_EFF_DT());
				reqVO.setObject(policyVO);
				
				log.debug("Product::"+prodCd+" Calling FIC.RuleEngine Project FICUW_PolicyRating");
				try {
					policyVO = (PolicyVO)reProxy.doRating(reqVO);
				} catch (RuleEngineException e) {
					e.printStackTrace();
					// On engine failure error E_RE_0042 is added, and the VO kept is the one sent
					// in.
					policyVO.addErrors("E_RE_0042", true,null);
					
				}
				// The result is stored back in the controller field for later steps.
				this.policyVO = policyVO;
				//Reset some values
				policyVO.setRedoPolicyRatingFlag(false);
	            policyVO.setRedoSummaryFlag(true);
	            log.debug("Product::"+prodCd+" FIC.RuleEngine Project FICUW_PolicyRating Executed Successfully");
	        }else {
	        	RatingUWVisitor ratingVisitor = new RatingUWVisitor();
				ratingVisitor.setOUnderWritingMC(this);
				// Flag "P" makes the visitor rate at policy level across the whole policyBO.
				ratingVisitor.setRatingFlag("P");
				policyBO.acceptVisitor(ratingVisitor);
	            // Both paths clear the redo flag and mark the summary to be redone.
	            policyVO.setRedoPolicyRatingFlag(false);
	            policyVO.setRedoSummaryFlag(true);
	        }    
	    }else{
	        log.debug("Policy Rating", "Rating is skipped for item :" + policyVO.toString());
	    }
	    log.debug("<-doPolicyRating()");
	}

}
