/*
 * Extends the base quotation DAO so that saving, loading, renumbering and deleting a quotation,
 * its item sections and its risk details also touch the SG companion tables through named SQL-map
 * statements. Most write methods let the superclass write first, then write SG rows keyed by
 * quotation, endorsement and option number, plus item and section number where relevant.
 * Replacements are done as delete followed by insertAll. Read methods take the object the
 * superclass built and copy SG-only fields onto it, casting it to the SG subclass. The first
 * character of the screen code picks vehicle ('1'), marine ('2') or PA ('3') handling.
 * findQuotCompliance builds report rows per quotation, counting working days between activity
 * dates and checking them against allowed days.
 */
package com.milador.ficsg.quot.dao.ibatis;

import com.milador.aic.common.exception.DFException;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.quot.dao.ibatis.QuotationDAOImpl;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;
import com.milador.fic.quot.services.vo.QuotRiskVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.quot.dao.SGQuotationDAO;
import com.milador.ficsg.quot.factory.SGQuotFactory;
import com.milador.ficsg.quot.factory.SGQuotSqlConstants;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotDriverVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotPolicyCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.quot.utils.SGQuotBusinessLogicUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every cast to an SG value object in this class assumes the quote factory and the superclass
 * produce SG subclasses; a plain base object would fail with ClassCastException.
 */
public class SGQuotationDAOImpl extends QuotationDAOImpl implements SGQuotationDAO
{
	private FICLogger log = FICLogger.getLogger(SGQuotationDAOImpl.class);
	/**
	 * Source of the statement ids used below. It is set once in the constructor and read by nearly
	 * every method, so it must not be replaced after construction.
	 */
	SGQuotSqlConstants sqlConstants = null;
	
	public SGQuotationDAOImpl()
	{
		// The quote factory must be an SGQuotFactory whose SQL constants are SGQuotSqlConstants,
		// otherwise construction fails on the cast.
		sqlConstants= (SGQuotSqlConstants) ((SGQuotFactory)FactoryProvider.getQuoteFactory()).getSqlConstants();
	}

	public void insertQuotation(QuotationVO quotationVO)
	{
		log.debug("---->insertQuotation()");
		// The base rows are written before the SG rows, which carry the same quotation key.
		super.insertQuotation(quotationVO);
		insert(sqlConstants.INSERTTOFICQ_M_QUOT_SG,quotationVO);
		Collection quotPolicyCoverageVOList = quotationVO.getQuotPolicyCoverageVOList();
		// Each element of the quotation's policy coverage list is written to the SG policy
		// coverage table in one bulk call.
		insertAll(sqlConstants.INSERTTOFICQ_M_POLICYCOVERAGE_SG,quotPolicyCoverageVOList);
		log.debug("<----insertQuotation()");
	}

	public void updateQuotation(QuotationVO quotationVO)
	{
		log.debug("---->updateQuotation()");
		super.updateQuotation(quotationVO);
		// The filter comes from the factory and carries only the three quotation key parts, so the
		// delete below covers every SG policy coverage row of the quotation.
		QuotFilterVO quotFilterVO=((QuotCommonFactory)FactoryProvider.getQuoteFactory()).getQuotFilterVO();
		quotFilterVO.setQuotNo(quotationVO.getQuotNo());
		quotFilterVO.setQuotEndtNo(quotationVO.getQuotEndtNo());
		quotFilterVO.setQuotOptNo(quotationVO.getQuotOptNo());
		update(sqlConstants.UPDATETOFICQ_M_QUOT_SG,quotationVO);
		Collection quotPolicyCoverageVOList = quotationVO.getQuotPolicyCoverageVOList();
		// Deleting first and then inserting leaves exactly the rows in the current list. An empty
		// list leaves the quotation with no SG policy coverage rows.
		delete(sqlConstants.DELETEFICQ_M_POLICYCOVERAGE_SG,quotFilterVO);
		insertAll(sqlConstants.INSERTTOFICQ_M_POLICYCOVERAGE_SG,quotPolicyCoverageVOList);
		log.debug("<----updateQuotation()");
	}

	/**
	 * The base risk row is updated first. screenCd then decides which SG detail table is
	 * rewritten, and any other code leaves the SG tables untouched.
	 */
	public void updateQuotRisk(QuotRiskVO quotRiskVO, char screenCd)
	{
		log.debug("---->updateQuotRisk()");
		super.updateQuotRisk(quotRiskVO, screenCd);
		// The filter is narrowed to one item and section, so the deletes below remove only that
		// section's detail rows.
		QuotFilterVO quotFilterVo= new QuotFilterVO();
		quotFilterVo.setQuotNo(quotRiskVO.getQuotNo());
		quotFilterVo.setQuotEndtNo(quotRiskVO.getQuotEndtNo());
		quotFilterVo.setQuotOptNo(quotRiskVO.getQuotOptNo());
		quotFilterVo.setItemNo(quotRiskVO.getItemNo());
		quotFilterVo.setSectionNo(quotRiskVO.getSectionNo());
		switch (screenCd)
		{
			case '1':

				// The vehicle row is updated in place, unlike the marine and PA rows, which are
				// deleted and inserted again.
				QuotVehicleVO quotvehicleVo = (QuotVehicleVO)quotRiskVO;
				update(sqlConstants.UPDATETOFICQ_M_VEHICLE_SG,quotvehicleVo);

				// A null driver list keeps the stored drivers. An empty list deletes them all and
				// inserts none.
				if(quotvehicleVo.getQuotDriverVOList() != null)
				{
					delete(sqlConstants.DELETEFICQ_M_DRIVER_SG,quotFilterVo);
					insertAll(sqlConstants.INSERTTOFICQ_M_DRIVER_SG,quotvehicleVo.getQuotDriverVOList());
				}
				break;

			case '2':

				// Marine and PA details are replaced rather than updated, so a missing row is
				// created by the same code path.
				delete(sqlConstants.DELETEFICQ_M_MARINE_SG,quotFilterVo);
				insert(sqlConstants.INSERTTOFICQ_M_MARINE_SG,(SGQuotMarineVO)quotRiskVO);
				break;

			case '3':
				delete(sqlConstants.DELETEFICQ_M_PA_SG,quotFilterVo);
				insert(sqlConstants.INSERTTOFICQ_M_PA_SG,(SGQuotPAVO)quotRiskVO);
				break;

		}
		log.debug("<----updateQuotRisk()");
	}
	
	/**
	 * After the base coverage update, every SG coverage row in the filter's scope is replaced by
	 * the given list.
	 */
	public void updateAllQuotCoverages(Collection quotCoverageVOList, QuotFilterVO quotFilterVO)
	{
		log.debug("---->updateAllQuotCoverages()");
		super.updateAllQuotCoverages(quotCoverageVOList, quotFilterVO);
		delete(sqlConstants.DELETEFICQ_M_COVERAGE_SG,quotFilterVO);
		insertAll(sqlConstants.INSERTTOFICQ_M_COVERAGE_SG,quotCoverageVOList);
		log.debug("<----updateAllQuotCoverages()");
	}
	
	/**
	 * Writes the SG item rows for all sections in one call, then, per section, its risk details,
	 * coverages and deductibles.
	 */
	public void insertQuotItemSection(Collection itemSectionVOItems)
	{
		log.debug("---->insertQuotItemSection()");
		super.insertQuotItemSection(itemSectionVOItems);
		QuotItemSectionVO quotItemSectionVO= null;
		QuotRiskVO quotRiskVO= null;
		Collection quotCoverageVOList=null;
		SGQuotDriverVO quotDriverVO= null;
		
		insertAll("FICQUOT_SG.insertToFICQ_M_ITEM_SG",itemSectionVOItems);
		
		for(Iterator it= itemSectionVOItems.iterator();it.hasNext();)
		{
			// A fresh driver list per section keeps one vehicle's drivers from being inserted
			// again with the next vehicle.
			Collection quotDriverList=new ArrayList();
			quotItemSectionVO= (QuotItemSectionVO)it.next();
			quotRiskVO= quotItemSectionVO.getQuotRiskVO();
			// Throws if the section's screen code is null or empty. Codes other than '1' to '3'
			// skip the risk-detail insert, but coverages and deductibles are still written.
			char sectClass = quotItemSectionVO.getScreenCd().charAt(0);

			switch(sectClass)
			{
				case '1':
					SGQuotVehicleVO quotvehicleVo= (SGQuotVehicleVO)quotRiskVO;
					insert(sqlConstants.INSERTTOFICQ_M_VEHICLE_SG,quotvehicleVo);
					// Each driver is stamped with the risk's quotation, endorsement and option
					// number before insertion. Item and section numbers are taken as already set
					// on the driver.
					if(quotvehicleVo.getQuotDriverVOList() != null && quotvehicleVo.getQuotDriverVOList().size() > 0)
					{
						for( Iterator iterator = quotvehicleVo.getQuotDriverVOList().iterator();iterator.hasNext();)
						{
							quotDriverVO=(SGQuotDriverVO)iterator.next();
							quotDriverVO.setQuotNo(quotRiskVO.getQuotNo());
							quotDriverVO.setQuotEndtNo(quotRiskVO.getQuotEndtNo());
							quotDriverVO.setQuotOptNo(quotRiskVO.getQuotOptNo());
							quotDriverList.add(quotDriverVO);
						}
					}
					// Runs even when the vehicle has no drivers, with an empty list.
					insertAll(sqlConstants.INSERTTOFICQ_M_DRIVER_SG,quotDriverList);
					break;

				case '2':
					SGQuotMarineVO quotMarineVO=(SGQuotMarineVO)quotRiskVO;
					insert(sqlConstants.INSERTTOFICQ_M_MARINE_SG,quotMarineVO);
					break;

				case '3':
					SGQuotPAVO quotpaVo=(SGQuotPAVO)quotRiskVO;
					insert(sqlConstants.INSERTTOFICQ_M_PA_SG,quotpaVo);
					// A PA section also stores its traveller list, which requires the section to
					// be an SGQuotItemSectionVO.
					insertAll(sqlConstants.INSERTFICQ_M_ITEM_TRAVELLER_SG,((SGQuotItemSectionVO)quotItemSectionVO).getTravellerVOList());
					break;
			}
			quotCoverageVOList=quotItemSectionVO.getQuotCoveageVOList();
			// Coverages are written for every section whatever its screen code.
			insertAll(sqlConstants.INSERTTOFICQ_M_COVERAGE_SG,quotCoverageVOList);
			// The section's deductible list and the section itself go through stampSection, and
			// the returned collection is bulk-inserted.
			insertAll("FICQUOT_SG.INSERT_IUMPL2DED",stampSection(((SGQuotItemSectionVO)quotItemSectionVO).getSGQuotSectionDeductibleList(),quotItemSectionVO));
		}
		log.debug("<----insertQuotItemSection()");
	}
	
	/**
	 * Loads the base quotation, then overlays the SG header fields and the SG "other coverage
	 * code" of each policy coverage.
	 */
	public QuotationVO findQuotation(QuotFilterVO quotFilterVO)
	{
		log.debug("---->findQuotation()");
		QuotationVO quotationVO=super.findQuotation(quotFilterVO);
		
		SGQuotationVO oSGQuotationVO = (SGQuotationVO) findRow(sqlConstants.SELECTFICQ_M_QUOT_SG,quotFilterVO);
		// If no SG header row exists, the SG fields stay as the superclass left them. If one
		// exists, the result must be an SGQuotationVO.
		if(oSGQuotationVO!=null){
			((SGQuotationVO)quotationVO).setUserText1(oSGQuotationVO.getUserText1());
			((SGQuotationVO)quotationVO).setUserText2(oSGQuotationVO.getUserText2());
			((SGQuotationVO)quotationVO).setUserText3(oSGQuotationVO.getUserText3());
			((SGQuotationVO)quotationVO).setUserText4(oSGQuotationVO.getUserText4());
			((SGQuotationVO)quotationVO).setUserText5(oSGQuotationVO.getUserText5());
			((SGQuotationVO)quotationVO).setDeductibleText1(oSGQuotationVO.getDeductibleText1());
			((SGQuotationVO)quotationVO).setDeductibleText2(oSGQuotationVO.getDeductibleText2());
			((SGQuotationVO)quotationVO).setDeductibleText3(oSGQuotationVO.getDeductibleText3());
			((SGQuotationVO)quotationVO).setDeductibleText4(oSGQuotationVO.getDeductibleText4());
			((SGQuotationVO)quotationVO).setDeductibleText5(oSGQuotationVO.getDeductibleText5());
			((SGQuotationVO)quotationVO).setNumber1(oSGQuotationVO.getNumber1());
			((SGQuotationVO)quotationVO).setNumber2(oSGQuotationVO.getNumber2());
			((SGQuotationVO)quotationVO).setNumber3(oSGQuotationVO.getNumber3());
			((SGQuotationVO)quotationVO).setNumber4(oSGQuotationVO.getNumber4());
			((SGQuotationVO)quotationVO).setNumber5(oSGQuotationVO.getNumber5());
			((SGQuotationVO)quotationVO).setMaintenanceFlag(oSGQuotationVO.getMaintenanceFlag());
			((SGQuotationVO)quotationVO).setMaintenanceFromDate(oSGQuotationVO.getMaintenanceFromDate());
			((SGQuotationVO)quotationVO).setMaintenanceToDate(oSGQuotationVO.getMaintenanceToDate());
			((SGQuotationVO)quotationVO).setMaintenancePeriod(oSGQuotationVO.getMaintenancePeriod());
			((SGQuotationVO)quotationVO).setDeliveryMode(oSGQuotationVO.getDeliveryMode());
			((SGQuotationVO)quotationVO).setCheckerName(oSGQuotationVO.getCheckerName());
			((SGQuotationVO)quotationVO).setEnqReceivedDate(oSGQuotationVO.getEnqReceivedDate());
			((SGQuotationVO)quotationVO).setAddlInsrd1(oSGQuotationVO.getAddlInsrd1());
			((SGQuotationVO)quotationVO).setAddlInsrd2(oSGQuotationVO.getAddlInsrd2());
			((SGQuotationVO)quotationVO).setTextInsur(oSGQuotationVO.getTextInsur());
			((SGQuotationVO)quotationVO).setAcceptanceOfQuot(oSGQuotationVO.getAcceptanceOfQuot());
			((SGQuotationVO)quotationVO).setConfirmationOfCover(oSGQuotationVO.getConfirmationOfCover());
			((SGQuotationVO)quotationVO).setETA_OR_ETD(oSGQuotationVO.getETA_OR_ETD());
			((SGQuotationVO)quotationVO).setMarketValueFlag(oSGQuotationVO.isMarketValueFlag());
			((SGQuotationVO)quotationVO).setInsuredNRICNo(oSGQuotationVO.getInsuredNRICNo());
			((SGQuotationVO)quotationVO).setInsuredUENNo(oSGQuotationVO.getInsuredUENNo());
			((SGQuotationVO)quotationVO).setInsuredGSTRegDt(oSGQuotationVO.getInsuredGSTRegDt());
			((SGQuotationVO)quotationVO).setInsuredNOB(oSGQuotationVO.getInsuredNOB());
			((SGQuotationVO)quotationVO).setPortalOprId(oSGQuotationVO.getPortalOprId());
		}
		
		Collection quotPolicyCoverageVOList= quotationVO.getQuotPolicyCoverageVOList();
		Collection oSGQuotPolicyCoverageVOList = findAll(sqlConstants.SELECTFICQ_M_POLICYCOVERAGE_SG_pkey, quotFilterVO);
		// The merge runs only when both lists are non-empty. Elements are paired by position, so
		// both queries must return coverages in the same order.
		if((oSGQuotPolicyCoverageVOList != null && oSGQuotPolicyCoverageVOList.size()>0)
				&& (quotPolicyCoverageVOList != null && quotPolicyCoverageVOList.size()>0))
		{
			SGQuotPolicyCoverageVO sgQuotPolicyCoverageVOcust=null;
			QuotPolicyCoverageVO quotPolicyCoverageVO=null;
			Iterator itrProd=quotPolicyCoverageVOList.iterator();
			Iterator itrCust=oSGQuotPolicyCoverageVOList.iterator();
			// Iteration follows the SG list, so it must not be longer than the base list. For
			// example, with 3 base coverages and 2 SG rows, the first two get codes and the third
			// keeps its own.
			while(itrCust.hasNext())
			{
				sgQuotPolicyCoverageVOcust = (SGQuotPolicyCoverageVO)itrCust.next();
				quotPolicyCoverageVO=(QuotPolicyCoverageVO)itrProd.next();
				((SGQuotPolicyCoverageVO)quotPolicyCoverageVO).setOtherCoverageCode(sgQuotPolicyCoverageVOcust.getOtherCoverageCode());
			}
			// The same collection was changed in place. Setting it again keeps the quotation's
			// reference explicit.
			quotationVO.setQuotPolicyCoverageVOList(quotPolicyCoverageVOList);
		}
		
		log.debug("<----findQuotation()");
		return quotationVO;
	}
	
	/**
	 * Returns null when the superclass finds no section. Otherwise it adds SG coverage fields,
	 * deductibles and travellers.
	 */
	public QuotItemSectionVO findQuotItemSection(QuotFilterVO quotFilterVO)
	{
		log.debug("---->findQuotItemSection()");
		Collection travellerDetailsVOList=null;
		QuotItemSectionVO quotItemSectionVO= super.findQuotItemSection(quotFilterVO);
		if(quotItemSectionVO!=null){
			Collection quotCoverageVOList = quotItemSectionVO.getQuotCoveageVOList();
			Collection oSGQuotCoverageVOList = findAll(sqlConstants.SELECTFICQ_M_COVERAGE_SG_pkey, quotFilterVO);
			// Coverages are matched by position, as in findQuotation. The SG list drives the loop
			// and must not be longer than the base coverage list.
			if((oSGQuotCoverageVOList != null && oSGQuotCoverageVOList.size()>0)
					&& (quotCoverageVOList != null && quotCoverageVOList.size()>0))
			{
				QuotCoverageVO quotCoverageVO=null;
				SGQuotCoverageVO sgQuotCoverageVOcust=null;
				Iterator itrProd=quotCoverageVOList.iterator();
				Iterator itrCust=oSGQuotCoverageVOList.iterator();
				while(itrCust.hasNext())
				{
					sgQuotCoverageVOcust = (SGQuotCoverageVO)itrCust.next();
					quotCoverageVO=(QuotCoverageVO)itrProd.next();
					((SGQuotCoverageVO)quotCoverageVO).setDeductibleDetails(sgQuotCoverageVOcust.getDeductibleDetails());
					((SGQuotCoverageVO)quotCoverageVO).setDeductionCode(sgQuotCoverageVOcust.getDeductionCode());
					((SGQuotCoverageVO)quotCoverageVO).setExcessCode(sgQuotCoverageVOcust.getExcessCode());
					((SGQuotCoverageVO)quotCoverageVO).setExcessAmt(sgQuotCoverageVOcust.getExcessAmt());
					((SGQuotCoverageVO)quotCoverageVO).setCatZone(sgQuotCoverageVOcust.getCatZone());
					((SGQuotCoverageVO)quotCoverageVO).setDeductibleAmt(sgQuotCoverageVOcust.getDeductibleAmt());
					((SGQuotCoverageVO)quotCoverageVO).setSelfInterest(sgQuotCoverageVOcust.getSelfInterest());
					((SGQuotCoverageVO)quotCoverageVO).setCoverageText(sgQuotCoverageVOcust.getCoverageText());
				}
				quotItemSectionVO.setQuotCoveageVOList(quotCoverageVOList);
			}
			((SGQuotItemSectionVO)quotItemSectionVO).setSGQuotSectionDeductibleList
			(findAll("FICQUOT_SG.select_sg_ItemDeductibles", quotFilterVO));
			
			// An empty traveller result leaves whatever traveller list the superclass set, rather
			// than clearing it.
			travellerDetailsVOList= findAll(sqlConstants.SELECTFICQ_M_ITEM_TRAVELLER_SG,quotFilterVO);
			if(travellerDetailsVOList!=null && travellerDetailsVOList.size()>0){
				((SGQuotItemSectionVO)quotItemSectionVO).setTravellerVOList(travellerDetailsVOList);
			}
		}
		
		log.debug("<----findQuotItemSection()");
	return quotItemSectionVO;
	}
	
	public QuotRiskVO findQuotRiskVO(QuotFilterVO quotFilterVO)
	{
		log.debug("---->findQuotRiskVO()");
		QuotRiskVO quotRiskVO=super.findQuotRiskVO(quotFilterVO);
		// The screen code comes from the filter, not from the loaded risk, so the caller must pass
		// the matching code. A null or empty code throws here.
		char sectClass = quotFilterVO.getScreenCd().charAt(0);
		switch (sectClass)
		{
			// Vehicle risks need no SG overlay here.
			case '1':
	
				break;
	
			case '2':
	
				SGQuotMarineVO oMarineVO = (SGQuotMarineVO) findRow(sqlConstants.SELECTFICQ_M_MARINE_SG,quotFilterVO);
				// If either the SG marine row or the base risk is missing, the base risk is
				// returned unchanged, possibly null.
				if(oMarineVO !=null && quotRiskVO != null)
				{
	
					((SGQuotMarineVO)quotRiskVO).setMarks1(oMarineVO.getMarks1());
					((SGQuotMarineVO)quotRiskVO).setMarks2(oMarineVO.getMarks2());
					((SGQuotMarineVO)quotRiskVO).setMarks3(oMarineVO.getMarks3());
					((SGQuotMarineVO)quotRiskVO).setMarks4(oMarineVO.getMarks4());
					((SGQuotMarineVO)quotRiskVO).setMarks5(oMarineVO.getMarks5());
					((SGQuotMarineVO)quotRiskVO).setMarks6(oMarineVO.getMarks6());
					((SGQuotMarineVO)quotRiskVO).setMarks7(oMarineVO.getMarks7());
					((SGQuotMarineVO)quotRiskVO).setMarks8(oMarineVO.getMarks8());
					((SGQuotMarineVO)quotRiskVO).setMarks9(oMarineVO.getMarks9());
	
					((SGQuotMarineVO)quotRiskVO).setPackingCode(oMarineVO.getPackingCode());
					((SGQuotMarineVO)quotRiskVO).setSurveyorCode(oMarineVO.getSurveyorCode());
					((SGQuotMarineVO)quotRiskVO).setClmpCode(oMarineVO.getClmpCode());
	
					((SGQuotMarineVO)quotRiskVO).setVoyageCd1(oMarineVO.getVoyageCd1());
					((SGQuotMarineVO)quotRiskVO).setVoyageCd2(oMarineVO.getVoyageCd2());
					((SGQuotMarineVO)quotRiskVO).setSailDate(oMarineVO.getSailDate());
					((SGQuotMarineVO)quotRiskVO).setPortHenceTo(oMarineVO.getPortHenceTo());
					((SGQuotMarineVO)quotRiskVO).setRiskBlk2(oMarineVO.getRiskBlk2());
	
					((SGQuotMarineVO)quotRiskVO).setVesselAge(oMarineVO.getVesselAge());
					((SGQuotMarineVO)quotRiskVO).setTranshipment(oMarineVO.getTranshipment());
	
					((SGQuotMarineVO)quotRiskVO).setCvCode(oMarineVO.getCvCode());
					((SGQuotMarineVO)quotRiskVO).setCvName(oMarineVO.getCvName());
					((SGQuotMarineVO)quotRiskVO).setCvIMONo(oMarineVO.getCvIMONo());
					((SGQuotMarineVO)quotRiskVO).setCvType(oMarineVO.getCvType());
					((SGQuotMarineVO)quotRiskVO).setCvSociety(oMarineVO.getCvSociety());
					((SGQuotMarineVO)quotRiskVO).setCvBuiltYr(oMarineVO.getCvBuiltYr());
					((SGQuotMarineVO)quotRiskVO).setCvAge(oMarineVO.getCvAge());
					((SGQuotMarineVO)quotRiskVO).setCvFlag(oMarineVO.getCvFlag());
				}
				break;
				
			case '3':
							
					SGQuotPAVO oPAVO = (SGQuotPAVO) findRow(sqlConstants.SELECTFICQ_M_PA_SG,quotFilterVO);
					// Same rule for PA: both rows must exist before the SG fields are copied.
					if(oPAVO !=null && quotRiskVO != null)
					{
						((SGQuotPAVO)quotRiskVO).setEmploymentDate(oPAVO.getEmploymentDate()); 
						((SGQuotPAVO)quotRiskVO).setNickName(oPAVO.getNickName()); 
						((SGQuotPAVO)quotRiskVO).setDateOfBirth(oPAVO.getDateOfBirth());
						((SGQuotPAVO)quotRiskVO).setIUWP2_PA_RELT(oPAVO.getIUWP2_PA_RELT());
						((SGQuotPAVO)quotRiskVO).setIUWP2_PA_CAP_CC(oPAVO.getIUWP2_PA_CAP_CC());
						((SGQuotPAVO)quotRiskVO).setIUWP2_PA_BEN_NN(oPAVO.getIUWP2_PA_BEN_NN());
						((SGQuotPAVO)quotRiskVO).setIUWP2_PA_INS_NN(oPAVO.getIUWP2_PA_INS_NN());
						((SGQuotPAVO)quotRiskVO).setIUWP2_PA_REGN_NUM(oPAVO.getIUWP2_PA_REGN_NUM());
						((SGQuotPAVO)quotRiskVO).setIUWP2_PA_DOB(oPAVO.getIUWP2_PA_DOB());
						((SGQuotPAVO)quotRiskVO).setSpouseOccupancyClass(oPAVO.getSpouseOccupancyClass());
					}
					break;

		}
		log.debug("<----findQuotRiskVO()");
		return quotRiskVO;
	}

	/**
	 * Handles each item filter after the base renumbering. Entries flagged for deletion lose their
	 * SG rows; the others have their SG rows renumbered.
	 */
	public void changeQuotItemSection(Collection quotItemFilterVOList)
	{
		log.debug("---->changeQuotItemSection()");
		super.changeQuotItemSection(quotItemFilterVOList);
		QuotItemFilterVO quotItemFilterVO=null;

		// A single filter object is reused for every entry. Each pass overwrites all six fields,
		// so no value carries over from the previous entry.
		QuotFilterVO quotFilterVO= new QuotFilterVO();
		for(Iterator itquotItemFilterVO= quotItemFilterVOList.iterator();itquotItemFilterVO.hasNext();)
		{
			quotItemFilterVO=(QuotItemFilterVO)itquotItemFilterVO.next();
			quotFilterVO.setQuotNo(quotItemFilterVO.getQuotNo());
			quotFilterVO.setQuotOptNo(quotItemFilterVO.getQuotOptNo());
			quotFilterVO.setQuotEndtNo(quotItemFilterVO.getQuotEndtNo());
			quotFilterVO.setItemNo(quotItemFilterVO.getItemNo());
			quotFilterVO.setSectionNo(quotItemFilterVO.getSectionNo());
			quotFilterVO.setScreenCd(quotItemFilterVO.getScreenCd());
			// Deleted entries skip the renumbering below, including the coverage update at the end
			// of the loop.
			if(quotItemFilterVO.isDeleteFlag())
			{
				sgDeleteQuotItemSection(quotFilterVO);
				continue;
			}
			// The entry itself, not the filter, is passed to the updates, so it must carry both
			// the old and the new item numbers the statements need.
			switch (quotItemFilterVO.getScreenCd().charAt(0))
			{
				case '1':
					update(sqlConstants.UPDATEFICQ_M_QUOT_VEHICLE_SG_ITEMNO,quotItemFilterVO);
					break;
				case '2':
					update(sqlConstants.UPDATEFICQ_M_MARINE_SG_ITEMNO,quotItemFilterVO);
					break;
				case '3':
					update(sqlConstants.UPDATEFICQ_M_PA_SG_ITEMNO,quotItemFilterVO);
					update(sqlConstants.UPDATEFICQ_M_ITEMNO_TRAVELLER_SG,quotItemFilterVO);
					break;
			}
			// Coverage rows are renumbered for every entry not flagged for deletion, whatever its
			// screen code.
			update(sqlConstants.UPDATEFICQ_M_COVERAGE_SG_ITEMNO,quotItemFilterVO);
		}
	log.debug("<----changeQuotItemSection()");
	}

	/**
	 * Removes an item section's SG detail rows by screen code, then its SG coverage rows. The
	 * vehicle case deletes no vehicle or driver rows, unlike deleteQuotItemSection.
	 */
	public void sgDeleteQuotItemSection(QuotFilterVO quotFilterVO){
	log.debug("---->sgDeleteQuotItemSection()");
		switch (quotFilterVO.getScreenCd().charAt(0))
		{
			case '1':
				 break;

			case '2':
				delete(sqlConstants.DELETEFICQ_M_MARINE_SG,quotFilterVO);
				break;

			case '3':
					delete(sqlConstants.DELETEFICQ_M_PA_SG,quotFilterVO);
					delete(sqlConstants.DELETEFICQ_M_ITEM_TRAVELLER_SG,quotFilterVO);
					break;
		}
		delete(sqlConstants.DELETEFICQ_M_COVERAGE_SG,quotFilterVO);
	log.debug("<----sgDeleteQuotItemSection()");
	}
	
	/**
	 * Bulk update of the SG item rows for each section, after the base update.
	 */
	public void updateAllQuotItemSection(Collection quotItemSectionVOList)
	{
		super.updateAllQuotItemSection(quotItemSectionVOList);
		updateAll("FICQUOT_SG.updateToFICQ_M_ITEM_SG",quotItemSectionVOList);
	}
	
	/**
	 * Updates the SG item row, then replaces the section's deductibles and travellers through a
	 * filter narrowed to its item and section.
	 */
	public void updateQuotItemSection(QuotItemSectionVO quotItemSectionVO)
	{
		super.updateQuotItemSection(quotItemSectionVO);
		update("FICQUOT_SG.updateToFICQ_M_ITEM_SG",quotItemSectionVO);

		QuotFilterVO quotFilterVO= new QuotFilterVO();
		quotFilterVO.setQuotNo(quotItemSectionVO.getQuotNo());
		quotFilterVO.setQuotEndtNo(quotItemSectionVO.getQuotEndtNo());
		quotFilterVO.setQuotOptNo(quotItemSectionVO.getQuotOptNo());
		quotFilterVO.setItemNo(quotItemSectionVO.getItemNo());
		quotFilterVO.setSectionNo(quotItemSectionVO.getSectionNo());
		
		// Unlike insertQuotItemSection, the deductible list is inserted here without going through
		// stampSection, so its elements must already carry their keys.
		delete("FICQUOT_SG.DELETEIUMPL2DED",quotFilterVO);
        insertAll("FICQUOT_SG.INSERT_IUMPL2DED",((SGQuotItemSectionVO)quotItemSectionVO).getSGQuotSectionDeductibleList());
        
        delete(sqlConstants.DELETEFICQ_M_ITEM_TRAVELLER_SG,quotFilterVO);
        // An empty or absent traveller list removes all travellers of the section.
        insertAll(sqlConstants.INSERTFICQ_M_ITEM_TRAVELLER_SG,((SGQuotItemSectionVO)quotItemSectionVO).getTravellerVOList());
		
	}
	
	/**
	 * Deletes the SG rows of one item section before the superclass deletes the base rows, the
	 * reverse of the order used elsewhere.
	 */
	public void deleteQuotItemSection(QuotFilterVO quotFilterVO)
	{
		delete("FICQUOT_SG.deleteFICQ_M_ITEM_SG",quotFilterVO);
		delete("FICQUOT_SG.DELETEIUMPL2DED",quotFilterVO);
		// A null or empty screen code throws here, after the item and deductible rows have already
		// been deleted.
		switch (quotFilterVO.getScreenCd().charAt(0))
		{
			case '1':
				delete(sqlConstants.DELETEFICQ_M_VEHICLE_SG,quotFilterVO);
				break;

			case '2':
		         delete("FICQUOT_SG.deleteFICQ_M_MARINE_SG",quotFilterVO);
		         break;

			case '3':
					delete("FICQUOT_SG.deleteFICQ_M_PA_SG",quotFilterVO);
					delete(sqlConstants.DELETEFICQ_M_ITEM_TRAVELLER_SG,quotFilterVO);
		            break;

		}
	super.deleteQuotItemSection(quotFilterVO);
	}
	
	/**
	 * Enriches every section the superclass returns with SG coverage fields, deductibles and
	 * travellers.
	 */
	public Collection findAllQuotItemSectionVO(QuotFilterVO quotFilterVO)
	{
		log.debug("---->findAllQuotItemSectionVO()");
		Collection travellerDetailsVOList=null;
		Collection quotItemSectionVOList = super.findAllQuotItemSectionVO(quotFilterVO);
		QuotItemSectionVO quotItemSectionVO=null;
		Collection quotCoverageVOList=null;
		Iterator itr= quotItemSectionVOList.iterator();
		while(itr.hasNext()){
			quotItemSectionVO=(QuotItemSectionVO) itr.next();
			quotCoverageVOList = quotItemSectionVO.getQuotCoveageVOList();
			// The caller's filter is overwritten with each section's key, so after the call it
			// holds the key of the last section.
			quotFilterVO.setQuotNo(quotItemSectionVO.getQuotNo());
			quotFilterVO.setQuotEndtNo(quotItemSectionVO.getQuotEndtNo());
			quotFilterVO.setQuotOptNo(quotItemSectionVO.getQuotOptNo());
			quotFilterVO.setItemNo(quotItemSectionVO.getItemNo());
			quotFilterVO.setSectionNo(quotItemSectionVO.getSectionNo());
			Collection oSGQuotCoverageVOList = findAll(sqlConstants.SELECTFICQ_M_COVERAGE_SG_pkey, quotFilterVO);
			// Only the SG list is checked here. The section's base coverage list must be non-null
			// and at least as long, because pairing is by position.
			if(oSGQuotCoverageVOList != null && oSGQuotCoverageVOList.size()>0)
			{
				QuotCoverageVO quotCoverageVO=null;
				SGQuotCoverageVO sgQuotCoverageVOcust=null;
				Iterator itrProd=quotCoverageVOList.iterator();
				Iterator itrCust=oSGQuotCoverageVOList.iterator();
				while(itrCust.hasNext())
				{
					sgQuotCoverageVOcust = (SGQuotCoverageVO)itrCust.next();
					quotCoverageVO=(QuotCoverageVO)itrProd.next();
					((SGQuotCoverageVO)quotCoverageVO).setDeductibleDetails(sgQuotCoverageVOcust.getDeductibleDetails());
					((SGQuotCoverageVO)quotCoverageVO).setDeductionCode(sgQuotCoverageVOcust.getDeductionCode());
					((SGQuotCoverageVO)quotCoverageVO).setExcessCode(sgQuotCoverageVOcust.getExcessCode());
					((SGQuotCoverageVO)quotCoverageVO).setExcessAmt(sgQuotCoverageVOcust.getExcessAmt());
					((SGQuotCoverageVO)quotCoverageVO).setCatZone(sgQuotCoverageVOcust.getCatZone());
					((SGQuotCoverageVO)quotCoverageVO).setDeductibleAmt(sgQuotCoverageVOcust.getDeductibleAmt());
					((SGQuotCoverageVO)quotCoverageVO).setSelfInterest(sgQuotCoverageVOcust.getSelfInterest());
					((SGQuotCoverageVO)quotCoverageVO).setCoverageText(sgQuotCoverageVOcust.getCoverageText());
				}
				quotItemSectionVO.setQuotCoveageVOList(quotCoverageVOList);
			}
			((SGQuotItemSectionVO)quotItemSectionVO).setSGQuotSectionDeductibleList
			(findAll("FICQUOT_SG.select_sg_ItemDeductibles", quotFilterVO));
			travellerDetailsVOList= findAll(sqlConstants.SELECTFICQ_M_ITEM_TRAVELLER_SG,quotFilterVO);
			if(travellerDetailsVOList!=null && travellerDetailsVOList.size()>0){
				((SGQuotItemSectionVO)quotItemSectionVO).setTravellerVOList(travellerDetailsVOList);
			}  
		}
		log.debug("<----findAllQuotItemSectionVO()");	
	return quotItemSectionVOList;
	}

	/**
	 * Deletes the SG quotation header after the superclass has removed the base quotation.
	 */
	public void delete(QuotFilterVO quotFilterVO){
		log.debug("---->delete()");
		super.delete(quotFilterVO);
		delete(sqlConstants.DELETE_FICQ_M_QUOT_SG,quotFilterVO);
		log.debug("<----delete()");
	}    
		
	/**
	 * For each quotation matched by the compliance query, builds up to five report rows: enquiry,
	 * first print, dispatch, acceptance and written confirmation. Each row is added only when its
	 * activity date exists. Any exception while building one quotation's rows is logged, keeps the
	 * rows already added for it, skips the rest, and moves on to the next quotation.
	 */
	@Override
	public Collection findQuotCompliance(SGQuotReportDetailVO sgReportDetailVO) {
		
		// Holiday counts and allowed-day lookups go through the DAO fetched from the proxy, while
		// the other queries run on this instance.
		SGQuotationDAO sgquotationDAO = 
			 (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
	
		List compList=findAll("FICQUOT_SG.selectFICQ_M_QUOT_SG_Compliance",sgReportDetailVO);
		List compDetails=new ArrayList();
	
		// An empty result returns an empty list.
		if (compList.size()!=0 && compList!=null)
		{
			for(int i=0;i<compList.size();i++)
			{
				SGQuotReportDetailVO listQuotReportDetailVO=(SGQuotReportDetailVO)compList.get(i);
	
			SGQuotReportDetailVO sgQuotReportDetailVO=null;
			String activity="";
			int holidays=0;
			long noOfDays=0;
			int noOfEventDays=0;
			String event="";
			long weekEndsCount=0;
			Date docFirstPrintDate=null;
			Date dispDate = null;
			String docTemplate = "";
			String partyType="";
			String eventType="";
			String eventDays="";
			// Quotation key used to look up the first print date in the document archive
			String quotNo =listQuotReportDetailVO.getQuotNo()+listQuotReportDetailVO.getQuotEndtNo()+listQuotReportDetailVO.getQuotOptNo();	
		  // Each quotation gets its own print-server client, used only for the first-print date.
		  DFClientProxy fPrintServer =new DFClientProxy();
		try
		{
		  sgQuotReportDetailVO=new SGQuotReportDetailVO();
		 // Quote enquiry received date
		 activity="QTEQ";
		 // The activity code is translated into the event name shown on the report row.
		 event=(String) findRow("FICQUOT_SG.selectFICQ_M_QUOT_SG_ActivityCompliance",activity);
		 sgQuotReportDetailVO.setActivity(event);
		 sgQuotReportDetailVO.setQuotNo(listQuotReportDetailVO.getQuotNo());
		 sgQuotReportDetailVO.setQuotEndtNo(listQuotReportDetailVO.getQuotEndtNo());
		 sgQuotReportDetailVO.setQuotOptNo(listQuotReportDetailVO.getQuotOptNo());
		 sgQuotReportDetailVO.setProduct(listQuotReportDetailVO.getProduct());	
		 sgQuotReportDetailVO.setInsuredName(listQuotReportDetailVO.getInsuredName());
		 sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getEnqReceiveDate()); 
		 sgQuotReportDetailVO.setActivitydate(listQuotReportDetailVO.getEnqReceiveDate());
		 partyType=listQuotReportDetailVO.getPartyType();
		 sgQuotReportDetailVO.setNoOfDays("-");
		 sgQuotReportDetailVO.setRemarks("-");
		 // only events with an activity date are shown
		 if(listQuotReportDetailVO.getEnqReceiveDate()!=null){
				 compDetails.add(sgQuotReportDetailVO);
				 }
		
				// Quote print date
				sgQuotReportDetailVO = new SGQuotReportDetailVO();
		 
				activity="QTPR";
				event=(String) findRow("FICQUOT_SG.selectFICQ_M_QUOT_SG_ActivityCompliance",activity);
				sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getEnqReceiveDate());
				sgQuotReportDetailVO.setActivity(event);
				sgQuotReportDetailVO.setQuotNo(listQuotReportDetailVO.getQuotNo());
				sgQuotReportDetailVO.setQuotEndtNo(listQuotReportDetailVO.getQuotEndtNo());
				sgQuotReportDetailVO.setQuotOptNo(listQuotReportDetailVO.getQuotOptNo());
				sgQuotReportDetailVO.setProduct(listQuotReportDetailVO.getProduct());
				sgQuotReportDetailVO.setInsuredName(listQuotReportDetailVO.getInsuredName());
				sgQuotReportDetailVO.setEventToDate(listQuotReportDetailVO.getEnqReceiveDate());
						
				// Print types are tried in the order the query returns them. getDocTemplate
				// returns null when there is no master template, so the first type that has one
				// wins.
				List docTemplateType = getDocTemplateType(activity);
		 		for(Iterator it = docTemplateType.iterator();it.hasNext();)
		 		{
					sgQuotReportDetailVO.setDocPrintType((String)it.next());
					docTemplate = getDocTemplate(sgQuotReportDetailVO);
					if(docTemplate != null)
					{
						break;		
					}		
				}
			    if (docTemplate!=null)
			   	{
				   	// Print-server failures are only logged. The print date then stays null, so
				   	// the print row is left out by the check below.
				   	try
					{		   				   		
			   		// first printed date of the quotation document
			   		docFirstPrintDate = fPrintServer.getFirstPrintedDate(quotNo,docTemplate);
				 log.error( "->"+
			                  "getDocTemplate + Policy No:" ,quotNo);
			
					} 
					catch(DFException de)
					{
					 log.error("CLMS", "DFException", de); 
					} 
					catch(Exception e)
					 { 
					 log.error("CLMS", "Exception", e); 
					
					}
			   	}
			   sgQuotReportDetailVO.setActivitydate(docFirstPrintDate);
			   //calculate noOf days 
			   holidays= (Integer)sgquotationDAO.findRow("FICQUOT_SG.select_holiday", sgQuotReportDetailVO);
			   noOfDays =SGQuotBusinessLogicUtil.dateDiff(docFirstPrintDate,listQuotReportDetailVO.getEnqReceiveDate());
			   sgQuotReportDetailVO.setNoOfDays("-");
			   //set no of event days allowed
			   eventType="QTEQ"+"|"+activity+"|"+partyType;
			   eventDays= (String)sgquotationDAO.findRow("FICQUOT_SG.iaxmcompliance", eventType);
			   sgQuotReportDetailVO.setNoOfEventDaysallows(eventDays);
			   sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getEnqReceiveDate());
			   sgQuotReportDetailVO.setRemarks("-");
			   if(sgQuotReportDetailVO.getActivitydate()!=null)
				  {
					compDetails.add(sgQuotReportDetailVO);
				  }
		
				  // Document dispatch date
				  sgQuotReportDetailVO = new SGQuotReportDetailVO();
				  
				  activity="QTDP";
				  event=(String) findRow("FICQUOT_SG.selectFICQ_M_QUOT_SG_ActivityCompliance",activity);
				  sgQuotReportDetailVO.setActivity(event);
				  sgQuotReportDetailVO.setQuotNo(listQuotReportDetailVO.getQuotNo());
				  sgQuotReportDetailVO.setQuotEndtNo(listQuotReportDetailVO.getQuotEndtNo());
				  sgQuotReportDetailVO.setQuotOptNo(listQuotReportDetailVO.getQuotOptNo());
				  sgQuotReportDetailVO.setProduct(listQuotReportDetailVO.getProduct());
				  sgQuotReportDetailVO.setInsuredName(listQuotReportDetailVO.getInsuredName());
				  sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getEnqReceiveDate());
				 
		        SGQuotReportDetailVO sgQuotReport=null;		          
		        // The dispatch row is looked up by the same quotation key used for the print date.
		        sgQuotReport  =(SGQuotReportDetailVO)findRow("FICQUOT_SG.getDocDispatchDate",quotNo);
		        
		        if(sgQuotReport!=null)
				{
		        	sgQuotReportDetailVO.setActivitydate(sgQuotReport.getActivitydate());
		        	sgQuotReportDetailVO.setEventToDate(sgQuotReportDetailVO.getActivitydate());
		        	//calculate noOf days 
					   holidays= (Integer)sgquotationDAO.findRow("FICQUOT_SG.select_holiday", sgQuotReportDetailVO);
			    	   noOfDays=0;
					   // Working days are the date difference minus holidays minus weekend days.
					   // For example, a difference of 10 with 1 holiday and 2 weekend days gives
					   // 7.
					   noOfDays =SGQuotBusinessLogicUtil.dateDiff(sgQuotReportDetailVO.getActivitydate(),listQuotReportDetailVO.getEnqReceiveDate());
					   noOfDays = noOfDays - Long.parseLong(String.valueOf(holidays));
					   weekEndsCount= SGQuotBusinessLogicUtil.weekEndsCount(listQuotReportDetailVO.getEnqReceiveDate(),sgQuotReportDetailVO.getActivitydate());
					   noOfDays=noOfDays - weekEndsCount;
					   sgQuotReportDetailVO.setNoOfDays(noOfDays+"");
					   //set no of event days allowed
					   eventType="QTEQ"+"|"+activity+"|"+partyType;
					   eventDays= (String)sgquotationDAO.findRow("FICQUOT_SG.iaxmcompliance", eventType);
					   sgQuotReportDetailVO.setNoOfEventDaysallows(eventDays);
					   // The allowed days must parse as an integer. A null or non-numeric value
					   // throws NumberFormatException and skips the remaining rows through the
					   // outer catch.
					   noOfEventDays = Integer.parseInt(sgQuotReportDetailVO.getNoOfEventDaysallows());
						
					   // Continuing the example, 7 working days against an allowed 5 is
					   // "Non-Compliant", against 8 is "Compliant", and 0 days shows "-".
					   if(noOfDays>noOfEventDays)
						{  
							sgQuotReportDetailVO.setRemarks("Non-Compliant");  
						}
						 else if(noOfDays==0) 
						{
							sgQuotReportDetailVO.setRemarks("-");    
						} 
						else
						{    
							sgQuotReportDetailVO.setRemarks("Compliant");
						}
		  		  // The event-from date is replaced with the activity date of the listing row just
		  		  // before the row is stored.
		  		  sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getActivitydate());
				  compDetails.add(sgQuotReportDetailVO);
				}  
			     else
				{
					  // Without a dispatch record, a placeholder is created with a null activity
					  // date, so the acceptance step below still has an object to read.
					  sgQuotReport = new SGQuotReportDetailVO();
					  sgQuotReport.setActivitydate(dispDate);
				}
				// Quote acceptance date
				 
		   if (listQuotReportDetailVO.getAcceptanceOfQuot()!=null)
					{
				   sgQuotReportDetailVO=new SGQuotReportDetailVO();
				   activity="QTAQ";
				   event=(String) findRow("FICQUOT_SG.selectFICQ_M_QUOT_SG_ActivityCompliance",activity);
				   sgQuotReportDetailVO.setActivitydate(listQuotReportDetailVO.getAcceptanceOfQuot());
				   sgQuotReportDetailVO.setActivity(event);
				   sgQuotReportDetailVO.setQuotNo(listQuotReportDetailVO.getQuotNo());	
				   sgQuotReportDetailVO.setQuotEndtNo(listQuotReportDetailVO.getQuotEndtNo());	
				   sgQuotReportDetailVO.setQuotOptNo(listQuotReportDetailVO.getQuotOptNo());	
				   sgQuotReportDetailVO.setProduct(listQuotReportDetailVO.getProduct());
				   sgQuotReportDetailVO.setInsuredName(listQuotReportDetailVO.getInsuredName());
				   sgQuotReportDetailVO.setEventToDate(listQuotReportDetailVO.getAcceptanceOfQuot());
				   //calculate noOf days 
				   holidays= (Integer)sgquotationDAO.findRow("FICQUOT_SG.select_holiday", sgQuotReportDetailVO);
			    	   noOfDays=0;
					   noOfDays =SGQuotBusinessLogicUtil.dateDiff(listQuotReportDetailVO.getAcceptanceOfQuot(),sgQuotReport.getActivitydate());
					   noOfDays = noOfDays - Long.parseLong(String.valueOf(holidays));
					   weekEndsCount= SGQuotBusinessLogicUtil.weekEndsCount(listQuotReportDetailVO.getAcceptanceOfQuot(),sgQuotReport.getActivitydate());
					   noOfDays=noOfDays - weekEndsCount;
					   sgQuotReportDetailVO.setNoOfDays(noOfDays+"");
					   sgQuotReportDetailVO.setNoOfDays("-");
					   //set no of event days allowed
					   eventType="QTDP|"+activity+"|"+ partyType;
					   eventDays= (String)sgquotationDAO.findRow("FICQUOT_SG.iaxmcompliance", eventType);
					   sgQuotReportDetailVO.setNoOfEventDaysallows(eventDays);
					   noOfEventDays = Integer.parseInt(sgQuotReportDetailVO.getNoOfEventDaysallows());
			           	sgQuotReportDetailVO.setRemarks("-");
			           	sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getAcceptanceOfQuot());
			           	compDetails.add(sgQuotReportDetailVO);	
					}
			    
				// Written confirmation of cover
				if(listQuotReportDetailVO.getConfirmationOfCover()!=null)
					{ 
					   sgQuotReportDetailVO=new SGQuotReportDetailVO();
					   activity="QTCC";
					   event=(String) findRow ("FICQUOT_SG.selectFICQ_M_QUOT_SG_ActivityCompliance", "QTCC");
					   sgQuotReportDetailVO.setActivitydate(listQuotReportDetailVO.getConfirmationOfCover());
					   sgQuotReportDetailVO.setActivity(event);
					   sgQuotReportDetailVO.setQuotNo(listQuotReportDetailVO.getQuotNo());
					   sgQuotReportDetailVO.setQuotEndtNo(listQuotReportDetailVO.getQuotEndtNo());
					   sgQuotReportDetailVO.setQuotOptNo(listQuotReportDetailVO.getQuotOptNo());
					   sgQuotReportDetailVO.setProduct(listQuotReportDetailVO.getProduct());
					   sgQuotReportDetailVO.setInsuredName(listQuotReportDetailVO.getInsuredName());
					   sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getAcceptanceOfQuot());
					   sgQuotReportDetailVO.setEventToDate(listQuotReportDetailVO.getConfirmationOfCover());
					   //calculate noOf days 
					   holidays= (Integer)sgquotationDAO.findRow("FICQUOT_SG.select_holiday", sgQuotReportDetailVO);
				    	   noOfDays=0;
						   noOfDays =SGQuotBusinessLogicUtil.dateDiff(listQuotReportDetailVO.getConfirmationOfCover(),listQuotReportDetailVO.getAcceptanceOfQuot());
						   noOfDays = noOfDays - Long.parseLong(String.valueOf(holidays));
						   weekEndsCount= SGQuotBusinessLogicUtil.weekEndsCount(listQuotReportDetailVO.getAcceptanceOfQuot(),listQuotReportDetailVO.getConfirmationOfCover());
						   noOfDays=noOfDays - weekEndsCount;
						   sgQuotReportDetailVO.setNoOfDays(noOfDays+"");
						   //set no of event days allowed
						   eventType="QTAQ"+"|"+activity+"|"+partyType;
						   eventDays= (String)sgquotationDAO.findRow("FICQUOT_SG.iaxmcompliance", eventType);
						   sgQuotReportDetailVO.setNoOfEventDaysallows(eventDays);
						   noOfEventDays = Integer.parseInt(sgQuotReportDetailVO.getNoOfEventDaysallows());
						   // Same rule as for dispatch: more days than allowed is "Non-Compliant",
						   // zero shows "-", and anything else is "Compliant".
						   if(noOfDays>noOfEventDays)
					 	  		{  
					 			sgQuotReportDetailVO.setRemarks("Non-Compliant");  
					 	  		}
						   else if(noOfDays==0)
						   {
								sgQuotReportDetailVO.setRemarks("-"); 
								   
						    }
						   else
						   {    
								sgQuotReportDetailVO.setRemarks("Compliant");
						    }
					  sgQuotReportDetailVO.setEventFromDate(listQuotReportDetailVO.getActivitydate());
					  compDetails.add(sgQuotReportDetailVO);		
				   
				  }
		  }
		  catch(Exception e){
			  log.error( "->"+
	                  "findQuotCompliance -" , "Quotation No -"+listQuotReportDetailVO.getQuotNo(),e);
		  }
		
					
			}	
		}
			return compDetails;
	}

	/**
	 * Returns the single value the statement yields for the quotation filter, or null when there
	 * is no row.
	 */
	public String findCompHouseInfo(QuotFilterVO quotFilterVO) {
		return (String) findRow("FICQUOT_SG.selectFICQ_M_QUOT_SG_CompHouse",quotFilterVO);
	}
	public void updateCompHouseInfo(QuotationVO quotationVO) {
		update("FICQUOT_SG.updateToFICQ_M_QUOT_SG_CompHouse",quotationVO);
	}

	/**
	 * Lists the quotation-level deductible codes for the filter.
	 */
	@Override
	public Collection findAllQuotDeductibleCd(QuotFilterVO quotFilterVO) {
		return findAll("FICQUOT_SG.select_sg_Deductibles", quotFilterVO);
	}
	
	@Override
	public void insertDeductibleCd(Collection sgQuotDeductibleList,QuotFilterVO quotFilterVO)
	{
		// Replaces all of the quotation's deductible codes: delete everything for the filter, then
		// insert the given list.
		delete("FICQUOT_SG.deleteFICQ_M_QUOTDEDUCTIBLES_SG", quotFilterVO);
		insertAll("FICQUOT_SG.INSERTTOFICQ_M_QUOTDEDUCTIBLES_SG", sgQuotDeductibleList);
	}
	
	/**
	 * Returns the stored clause text of the item section the filter selects.
	 */
	@Override
	public String findQuotSectClause(QuotFilterVO quotFilterVO)
	{
		return (String) findRow("FICQUOT_SG.SELECTFICQ_M_ITEM_SG_clause",quotFilterVO);
	}
	
	@Override
	public void updateQuotSectClause(QuotFilterVO quotFilterVO) {
		update("FICQUOT_SG.UPDATEFICQ_M_ITEM_clause",quotFilterVO);
	}
	
	/**
	 * Looks up one clause code in the setup statements, not the quotation tables.
	 */
	@Override
	public String showItemTextClause(String ClauseCode)
	{
		return (String) findRow("ficquotsetup_sg.selectiaxmclah_cd_dc_sg",ClauseCode);
	}

/**
 * Lists the document print types set up for an activity code. findQuotCompliance tries them in
 * order.
 */
public List getDocTemplateType(String docTempType)
{
	log.debug("->getDocTemplateType" + docTempType);
	List docTemplateType = findAll("FICQUOT_SG.selectDocCode", docTempType);

	log.debug("<-getDocTemplateType" + docTempType);
	return docTemplateType;

}

/**
 * Counts the master templates first, so a second query runs only when one exists. A count of zero
 * returns null, which callers take to mean that the print type has no template.
 */
public String getDocTemplate(SGQuotReportDetailVO sgQuotReportDetailVO) {
	log.debug( "->getQuotCompliance" + sgQuotReportDetailVO.getActivity());
	String docTemplate = null;
	Integer countMaster = (Integer)getSqlMapClientTemplate().queryForObject("FICQUOT_SG.getDocTemplateMasterCount", sgQuotReportDetailVO);
	if(countMaster.intValue() > 0 )
	{
    	docTemplate =(String) getSqlMapClientTemplate().queryForObject("FICQUOT_SG.getDocTemplateMaster", sgQuotReportDetailVO);
    	return docTemplate;
	}
	log.debug("<-getQuotCompliance"+ sgQuotReportDetailVO.getActivity());
	
	return docTemplate;
}

/***
 * Gets the cover codes of the quotation items.
 */
public Collection getCoverCodes(QuotFilterVO quotFilterVO)
  
   {
		log.debug("->getCoverCodes()");
		
		// The filter decides which quotation items are scanned for cover codes.
		Collection coverCodesList = findAll("FICQUOT_SG.selectficq_m_item_covercodes_sg", quotFilterVO);
		
		log.debug("<-getCoverCodes()");
		
		return coverCodesList;
   }

/**
 * The map's keys must match the parameter names the statement expects.
 */
@Override
public Collection getItemsForCoverCode(HashMap map) {
	log.debug("->getItemsForCoverCode()");
	
	Collection itemList = findAll("FICQUOT_SG.selectficq_m_items_cvrcd_sg",map);
	
	log.debug("<-getItemsForCoverCode()");
	
	return itemList;
}

/**
 * Lists the occupation class codes used by the quotation's items.
 */
public Collection getOccClassCodes(QuotFilterVO quotFilterVO) {
	log.debug("->getOccClassCodes()");
	
	Collection occClassCodesList = findAll("FICQUOT_SG.selectficq_m_item_occclasscodes_sg", quotFilterVO);
	
	log.debug("<-getOccClassCodes()");
	
	return occClassCodesList;
}

/**
 * Like getItemsForCoverCode, but the map selects items by occupation class code.
 */
@Override
public Collection getItemsForOccClassCode(HashMap map) {
	log.debug("->getItemsForOccClassCode()");
	
	Collection itemList = findAll("FICQUOT_SG.selectficq_m_items_occclasscd_sg",map);
	
	log.debug("<-getItemsForOccClassCode()");
	
	return itemList;
}

/**
 * The status is written to the base tables first and then to the SG quotation row, using the same
 * filter.
 */
public void updateQuotStatus(QuotFilterVO quotFilterVO) {
	super.updateQuotStatus(quotFilterVO);
	
	update("FICQUOT_SG.updateFICQ_M_QUOT_STATUS", quotFilterVO);
}
}
