package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.exception.NoSetupException;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.OtherDetailsVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.TaxInvoiceReportVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {
		
	SGUWSqlConstants sqlConstants= null; 
	private transient FICLogger log =FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");
	
	@Override
	public Collection showSGPostedItems(FilterVO filterVO,APXCTXT apexCtx) {
	    	log.debug("->showSGPostedItems()");
	    	Collection cItemFilterVO = findAll("FICUW_SG_Master.selectitemdetailspost", filterVO);
	    	log.debug("<-showSGPostedItems()");
	    	return cItemFilterVO;
	}
	
	   @Override
	   public BatchHeaderVO refreshISOSBatch(BatchHeaderVO batchHeaderVO)
	   {
           // Reloads the batch description for the given header and returns a new VO, not the
           // argument.
           return (BatchHeaderVO) findRow("FICUW_SG_Master.selectisosbatchdes", batchHeaderVO);
       }
	
	@Override
	public Collection getMasterCoverCodes(FilterVO filterVO) {
			log.debug("->getMasterCoverCodes()");
	    	Collection coverCodesList = findAll("FICUW_SG_Master.selectiumpl2i_covercodes_sg", filterVO);			
			log.debug("<-getMasterCoverCodes()");
			return coverCodesList;
	}

	@Override
	public Collection getMasterItemsForCoverCode(HashMap map) {
		log.debug("->getMasterItemsForCoverCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_items_cvrcd_sg", map);			
		log.debug("<-getMasterItemsForCoverCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortItemsForCoverCode(HashMap map) {
		log.debug("->getMasterSortItemsForCoverCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_sort_items_cvrcd_sg", map);
		log.debug("<-getMasterSortItemsForCoverCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortRegNoItemsForCoverCode(HashMap map) {
		log.debug("->getMasterSortRegNoItemsForCoverCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiuwpl2i_sort_regno_items_cvrcd_sg", map);			
		log.debug("<-getMasterSortRegNoItemsForCoverCode()");
		return itemList;
	}
	
	@Override
	public Collection getMasterOccClassCodes(FilterVO filterVO) {
		log.debug("->getMasterOccClassCodes()");
    	Collection occClassCodesList = findAll("FICUW_SG_Master.selectiumpl2i_occclasscodes_sg", filterVO);			
		log.debug("<-getMasterOccClassCodes()");
		return occClassCodesList;
	}
	
	@Override
	public Collection getMasterItemsForOccClassCode(HashMap map) {
		log.debug("->getMasterItemsForOccClassCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_items_occclasscd_sg", map);			
		log.debug("<-getMasterItemsForOccClassCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortItemsForOccClassCode(HashMap map) {
		log.debug("->getMasterSortItemsForOccClassCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_sort_items_occclasscd_sg", map);			
		log.debug("<-getMasterSortItemsForOccClassCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortRegNoItemsForOccClassCode(HashMap map) {
		log.debug("->getMasterSortRegNoItemsForOccClassCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_sort_regno_items_occclasscd_sg", map);			
		log.debug("<-getMasterSortRegNoItemsForOccClassCode()");
		return itemList;
	}
	
	@Override
	public String getRenewalDCProductGp(String prodCode)
	{
		log.debug("->SGMasterFileDAOImpl.getRenewalDCProductGp()");
		// The product group is looked up by product code alone. The result is null when no group
		// exists.
		return (String) findRow("FICUW_SG_Setup.select_Iaxmgpdt_Prodgrp", prodCode);
	}
	@Override
	public String getRenewalDCPrefix(RenDCSeriesSetupVO renDCSeriesSetupVO)  throws NoSetupException
	{
		String strSeries = null;
		log.debug("->SGMasterFileDAOImpl.getRenewalDCPrefix()");
		strSeries = (String) findRow("FICUW_SG_Setup.select_Fic_RenDcSeries_SG", renDCSeriesSetupVO);
		// A missing series row is treated as a setup error. Callers must handle NoSetupException
		// and never receive null.
		if (strSeries == null)
		{
			log.debug("Item Risk Detail", "No Series Setup exists for Renewal Paramaters", renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
			throw new NoSetupException("No Series Setup exists for Renewal for Parameters ="+renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
		}
		else
		{
			return strSeries;
		}
	}
	
	@Override
	public void SaveRenDCSeries(RenDCSeriesSetupVO renDCSeriesSetupVO,APXCTXT apxctxt)
	{
		log.debug("->SGMasterFileDAOImpl.SaveRenDCSeries()", renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getCategory()+renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
		// One renewal DC series row is inserted from the VO. Product group, category, year and
		// prefix are logged to identify it.
		insert("FICUW_SG_Setup.Insert_Fic_RenDcSeries_SG", renDCSeriesSetupVO);
		log.debug("<-SGMasterFileDAOImpl.SaveRenDCSeries()");
    }
	@Override
	public List findRenewalDCSeriesSetup(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) 
	{
		try{
			// The cast needs an SGReportFilterVO. Any other filter type throws here, and the error
			// is wrapped into FASystemException by the catch below.
			log.debug("->SGMasterFileDAOImpl.findRenewalDCSeriesSetup()", ((SGReportFilterVO)reportFilterVO).getProdGroupCd()+((SGReportFilterVO)reportFilterVO).getCategory()+((SGReportFilterVO)reportFilterVO).getYearId()+((SGReportFilterVO)reportFilterVO).getPrefix());
			log.debug("<-SGMasterFileDAOImpl.findRenewalDCSeriesSetup()");
			return findAll("FICUW_SG_Setup.select_rep_Fic_RenDcSeries_SG", reportFilterVO, start, recordSize);
		}
		catch(Exception e)
		{
			log.error("<-SGMasterFileDAOImpl.findRenewalDCSeriesSetup ", ((SGReportFilterVO)reportFilterVO).getProdGroupCd()+((SGReportFilterVO)reportFilterVO).getCategory()+((SGReportFilterVO)reportFilterVO).getYearId()+((SGReportFilterVO)reportFilterVO).getPrefix(),e);
			throw new FASystemException("findRenewalDCSeriesSetup failed", e);
		}
	}
	
	@Override
	public String checkMigratedPolicyStatus(BatchDetailVO batchDetailVO)
	{
		log.debug("->SGMasterFileDAOImpl.checkMigratedPolicyStatus()");
		// Returns null when the migrated policy has no status row.
		String migratedPolicyStatus = (String) findRow("FICUW_SG_Master.select_dm_policy_status_sg", batchDetailVO);
		log.debug("<-SGMasterFileDAOImpl.checkMigratedPolicyStatus()");
		return migratedPolicyStatus;
    } 
	
	@Override
	public SGReportFilterVO findbalanceCarriedForward(SGReportFilterVO sgFilterVO)
	{
	    log.debug("->findbalanceCarriedForward()");
	    log.debug("<-findbalanceCarriedForward()");
	    // The caller's month and year are saved here so they can be put back after the query. This
	    // method converts the filter in place, and without the restore the caller would get its VO
	    // back in the shortened form.
	    String month=sgFilterVO.getMonth();
	    String year=sgFilterVO.getYear();
	    // A full month name in any letter case becomes its three-letter form, for example
	    // "January" becomes "JAN". Any other value, including one that is already abbreviated, is
	    // left as it is. A null month throws before the query runs.
	    if(month.equalsIgnoreCase("JANUARY"))
	        sgFilterVO.setMonth("JAN");
	    else if(month.equalsIgnoreCase("FEBRUARY"))
	        sgFilterVO.setMonth("FEB");
	    else if(month.equalsIgnoreCase("MARCH"))
	        sgFilterVO.setMonth("MAR");
	    else if(month.equalsIgnoreCase("APRIL"))
	        sgFilterVO.setMonth("APR");
	    else if(month.equalsIgnoreCase("MAY"))
	        sgFilterVO.setMonth("MAY");
	    else if(month.equalsIgnoreCase("JUNE"))
	        sgFilterVO.setMonth("JUN");
	    else if(month.equalsIgnoreCase("JULY"))
	        sgFilterVO.setMonth("JUL");
	    else if(month.equalsIgnoreCase("AUGUST"))
	        sgFilterVO.setMonth("AUG");
	    else if(month.equalsIgnoreCase("SEPTEMBER"))
	        sgFilterVO.setMonth("SEP");
	    else if(month.equalsIgnoreCase("OCTOBER"))
	        sgFilterVO.setMonth("OCT");
	    else if(month.equalsIgnoreCase("NOVEMBER"))
	        sgFilterVO.setMonth("NOV");
	    else if(month.equalsIgnoreCase("DECEMBER"))
	        sgFilterVO.setMonth("DEC");
	    
	    // Only the last two digits of the year are kept, for example "2023" becomes "23". A year
	    // shorter than two characters throws here.
	    sgFilterVO.setYear(sgFilterVO.getYear().substring(2));
	    
	        	    
		// The query sees the shortened month and year. The next two lines restore the caller's
		// original values whether or not a row was found.
		SGReportFilterVO sgReportFilterVO = (SGReportFilterVO)findRow("FICUW_SG_Master.select_ium_mail_day_tran_sg_bal_carr",sgFilterVO);
		sgFilterVO.setMonth(month);
		sgFilterVO.setYear(year);
		return sgReportFilterVO;
	}

	@Override
	public SGFilterVO isDispatchClosed(SGFilterVO sgFilterVO)
	{
		// The new instance is overwritten by the query result, so the method returns null when no
		// row matches.
		SGFilterVO sSGFilterVO=new SGFilterVO();
		sSGFilterVO=(SGFilterVO) findRow("FICUW_SG_Master.isDispatchClosed",sgFilterVO);
		return sSGFilterVO;
	}
	
	/**
	 * The method is used for updating the number general setup when the policy is posted.
	 */
	@Override
	public void updateNumberGenSetUp(SGFilterVO sgFilterVO)
	{
		// The numbering setup is updated using the values in the filter, and its to-date is logged
		// for tracing.
		log.debug("->updateNumberGenSetUp() :"+sgFilterVO.getToDate());
	    update("FICUW_SG_Master.update_Number_Gen_Setup_Post",sgFilterVO);
	    log.debug("<-updateNumberGenSetUp()");
	}
	@Override
	public List findTaxInvoiceReport(ReportFilterVO sgFilterVO, int start, int recordSize,APXCTXT apxCtxt)
	{
		log.debug("->findTaxInvoiceReport()");
		
		List taxList= new ArrayList();
		TaxInvoiceReportVO invoiceReportVO=null;
		BigDecimal commPercent=new BigDecimal(0.0);
		BigDecimal commAmount=new BigDecimal(0.0);
		taxList =  findAll("FICUW_SG_Master.select_Tax_Invoice_Report", sgFilterVO, start, recordSize);
		// Each report row gets four lookups, each choosing a different category and sub-category
		// pair on the shared filter. The pairs are CM/" " for agent commission, TX/CM for tax on
		// agent commission, CM/OR for OR commission and TX/OR for tax on OR commission. The
		// lookups are keyed by the filter only, not by the row. Once this method returns, the
		// filter still holds the last pair, TX/OR.
		for(Iterator iterator=taxList.iterator();iterator.hasNext();)
		{
			invoiceReportVO=(TaxInvoiceReportVO)iterator.next();
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("CM");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory(" ");
			// The same percentage query is reused for all four pairs. Only the amount query
			// changes between them.
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageCommAmount",sgFilterVO);
			invoiceReportVO.setAgentComm(commPercent);
			invoiceReportVO.setAgentCommAmt(commAmount);
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("TX");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory("CM");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageCommTaxAmount",sgFilterVO);
			invoiceReportVO.setAgentCommTax(commPercent);
			invoiceReportVO.setAgentCommTaxAmt(commAmount);
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("CM");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory("OR");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageORCommAmount",sgFilterVO);
			invoiceReportVO.setOrComm(commPercent);
			invoiceReportVO.setOrCommAmt(commAmount);
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("TX");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory("OR");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageORCommTaxAmount",sgFilterVO);
			invoiceReportVO.setOrCommTax(commPercent);
			invoiceReportVO.setOrCommTaxAmt(commAmount);
		}
		log.debug("<-findTaxInvoiceReport()");
		return taxList;
	}
	
	@Override
	public List findRITaxInvoiceReport(ReportFilterVO sgFilterVO, int start, int recordSize,APXCTXT apxCtxt)
	{
		log.debug("->findRITaxInvoiceReport()");
		
		List taxList= new ArrayList();		
		taxList =  findAll("FICUW_SG_Master.select_RI_Tax_Invoice_Report", sgFilterVO, start, recordSize);
		
		// An empty TaxInvoiceReportVO is appended to the inner list of the last row only. An empty
		// or null result is returned untouched.
		if((taxList !=null) && (taxList.size() > 0))
		{
			int listSize=taxList.size();
			TaxInvoiceReportVO invoiceReportVO=(TaxInvoiceReportVO)taxList.get(listSize-1);
			TaxInvoiceReportVO reportVO=new TaxInvoiceReportVO();			
			invoiceReportVO.getList().add(reportVO);
		}
		log.debug("<-findRITaxInvoiceReport()");
		return taxList;
	}
	
	@Override
	public int countMPCINVCProductCode(String productCode)
	{
		try {
			log.debug("-> countMPCINVCProductCode()" + productCode);
			// If no count row comes back, the null result throws when it is unboxed. That error is
			// caught and rethrown as FASystemException, just like a query failure.
			return ((Integer) findRow("FICUW_SG_Setup.count_MPCINVCProductCode", productCode)).intValue();
		} catch (Exception e) {
			log.error("<-SGMasterFileDAOImpl.countMPCINVCProductCode ", productCode, e);
			throw new FASystemException("countMPCINVCProductCode failed", e);
		}
	}
	
	@Override
	public boolean findPolCoverageTax(String polNo)
	{
		log.debug("->findPolCoverageTax()"+polNo);
		List polCovList = new ArrayList();
		boolean isTax=false;
		polCovList =  findAll("FICUW_SG_Master.findPolCoverageTax", polNo);
		// The result is true only when at least one coverage exists and every coverage has a zero
		// new increment premium. It returns false at the first non-zero value, and also when no
		// coverage is found. compareTo ignores scale, so 0.00 counts as zero.
		if((polCovList !=null) && (polCovList.size() > 0))
		{
			for (Iterator itr=polCovList.iterator();itr.hasNext();)
			{
				PolicyCoverageVO polCovVo= (PolicyCoverageVO)itr.next();
				if(polCovVo.getPrimeIUWP4_NEW_INCR_PREM().compareTo(new BigDecimal(0))!=0)
				{
					isTax= false;
					return isTax;
				}
				else
				{
					isTax=true;
				}
			}
		}
		log.debug("<-findPolCoverageTax()"+polNo);
		log.debug("isTax="+isTax);
		return isTax;
	}
	
	
	public int getMPCCovCode(String productCode)
    {
        try {
            log.debug("-> getMPCCovCode()" + productCode);
            // The Integer is auto-unboxed. A missing row therefore surfaces as FASystemException
            // instead of as a default value.
            return (Integer) findRow("FICUW_SG_Setup.select_MPCCov", productCode);
        } catch (Exception e) {
            log.error("<-SGMasterFileDAOImpl.getMPCCovCode ", productCode, e);
            throw new FASystemException("getMPCCovCode failed", e);
        }
    }
	
	@Override
	public Collection getRiskBlockItemWiseList(SGRiskBlockVO oSGRiskBlockVO)
	{
	    return findAll("FICUW_SG_Master.selectRiskBlockItemWiseDetails", oSGRiskBlockVO);
	}
	
	@Override
	public RIPolicyVO getRIPolicyDetails(FilterVO filterVO)
    {
        RIPolicyVO riPolicyVO = (RIPolicyVO)findRow(sqlConstants.SELECTIUMPL1AFORRI, filterVO);
    	riPolicyVO.setOtherDetailsVO((OtherDetailsVO) findRow(sqlConstants.SELECTIUMOTHR_PKEY, filterVO));
    	riPolicyVO.setUserTextVO((UserTextVO) findRow(sqlConstants.SELECTIUMUTXT_PKEY, filterVO));
    	Collection instVOList = findAll(sqlConstants.SELECTIUMINST_PKEY, filterVO);
    	riPolicyVO.setInstallmentVOList(instVOList);
    	Collection instItemVOList = getInstallmentDetails(filterVO);
    	riPolicyVO.setInstItemVOList(instItemVOList);
    	
    	// The loop writes each section's item and section numbers into the caller's filterVO.
    	// After it finishes, the filter keeps the numbers of the last section.
    	List<ItemSectionVO> itemSectionList = findAll(sqlConstants.SELECTIUMPL2IFORRI, filterVO);
        if (itemSectionList != null) {
          for (ItemSectionVO itemSectionVO : itemSectionList) {
            filterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
            filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
            // The class code must not be empty, or charAt(0) throws. Only class '2' gets a risk
            // lookup. Sections of every other class keep whatever risk VO they already had.
            char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
            // only sections of class '2' carry risk details for RI
            switch(sectClass){
              case '2':
                itemSectionVO.setItemSectionRiskVO((ItemSectionRiskVO) findRow(sqlConstants.SELECTIUMPL2MFORRI, filterVO));
                break;
              default:
                break;
            }
          }
        }
        riPolicyVO.setItemSectionVOList(itemSectionList);
    	return riPolicyVO;
    }
	
	public void insertSGTravellerDetails(SGItemSectionVO itemSectionVO) 
	{
		log.debug("--> insertSGTravellerDetails()");
		Collection travellerDetailsVOList = null;
		SGTravellerVO sgTravellerVO = null;
		FilterVO oFilterVO = new FilterVO();
		
		travellerDetailsVOList = itemSectionVO.getTravellerVOList();
    	
		oFilterVO.setPolNo(itemSectionVO.getPolNo());
		oFilterVO.setEndtNo(itemSectionVO.getEndtNo());
		oFilterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
		oFilterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
		log.debug("Item No."+itemSectionVO.getIUWP2_ITEM_NO(), "Sect.No"+itemSectionVO.getIUWP2_SECT_NO());
		// Existing traveller rows for this policy, endorsement, item and section are deleted
		// before the new list is inserted. A repeated call therefore replaces the rows and does
		// not duplicate them.
		delete("FICUW_SG_Work.deleteIUWPL2P_TRAVELLER_SG",oFilterVO);
		
		// The whole traveller list from the item section is inserted as given.
		insertAll("FICUW_SG_Master.insertIUMPL2P_TRAVELLER_SG",travellerDetailsVOList);
		
		log.debug("<-- insertSGTravellerDetails()");
	}
}
