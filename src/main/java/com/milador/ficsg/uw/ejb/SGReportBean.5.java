package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.ejb.FICUWReportBean;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGReportService;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGReportRegisterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Report service for the SG entity. It fetches rows through the master-file DAO and reshapes them
 * for display. Each call overwrites the list fields with its last result, so one instance's state
 * is shared between calls.
 */
public class SGReportBean extends FICUWReportBean implements SGReportService 
{

	
	private List postageUsageList; 
	private List colPostalReport;
	private List colPostalReportSummary;
	
	private List reportData;
	private List reportData1;
	private List reportData2;
	private List reportData3;
	private List reportData4;
	
	@Override
	public Collection getPostalDailyUsageReport(ReportFilterVO oReportFilterVO,
			int startRecord, int endRecord, APXCTXT ctxt) throws Exception
	{
		log.debug("-> getPostalDailyUsageReport()");
		String transNo="";
		
		// The detail and summary queries use the same filter and paging window, so both refer to
		// the same page of records.
		colPostalReport = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_ium_mail_post_sg_dailyusage", oReportFilterVO, startRecord, endRecord);				
	colPostalReportSummary = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_ium_mail_post_sg_dailyusage_sum", oReportFilterVO, startRecord, endRecord);
	
	if(colPostalReport.size() != 0 && colPostalReport != null)
	{
		for(Iterator iter = colPostalReport.iterator(); iter.hasNext(); )			
		{
			SGReportRegisterVO regForSummaryVO = (SGReportRegisterVO) iter.next();

			// To display only first 16 characters for Policy No
			if(regForSummaryVO.getModuleId().equals("UW"))
			{
				// Policy numbers of 16 characters or more are cut to their first 16. For example,
				// a 20-character number keeps characters 0 to 15. Shorter numbers are kept as they
				// are.
				transNo= regForSummaryVO.getCoverNoteNo() ;
		       if(transNo.length()>=16)
		       {
		       	regForSummaryVO.setCoverNoteNo(transNo.substring(0,16));
		       }
			}
			
			// To display only first 10 characters for Quote No
			if(regForSummaryVO.getModuleId().equals("QUOT"))
			{
				// Quote numbers of 10 characters or more are cut to their first 10.
				transNo= regForSummaryVO.getCoverNoteNo() ;
		       if(transNo.length()>=10)
		       {
		       	regForSummaryVO.setCoverNoteNo(transNo.substring(0,10));
		       }
			}
			
			//get fullname from category
			if(regForSummaryVO.getCategory()!=null && regForSummaryVO.getCategory().length()!=0)
			{
	         // Only "Y" and "N" are mapped. Any other non-empty category is shown unchanged.
	         if(regForSummaryVO.getCategory().equals("Y"))
	         {
				regForSummaryVO.setCategory("Motor");
			 }
	         else if(regForSummaryVO.getCategory().equals("N"))
	         {
					regForSummaryVO.setCategory("Marine");
			}
			}
			else
			{
				//set for null fields e.g when quote
				regForSummaryVO.setCategory("-");
			}	
			
			if(regForSummaryVO.getAtext1()!=null && !regForSummaryVO.getAtext1().equals(""))
			{  
			   // "Y" and "N" map to fixed labels. Other non-empty values are shown unchanged, and
			   // empty or null values become "-".
			   if(regForSummaryVO.getAtext1().equals("Y"))
			   {
				regForSummaryVO.setAtext1("SGI");
			   }
			   else if(regForSummaryVO.getAtext1().equals("N"))
			   {
				regForSummaryVO.setAtext1("SGMS");
			   }
			}
			else
			{
				regForSummaryVO.setAtext1("-");
			}				
					
			// Empty fields get "-" so that the report shows a placeholder instead of a blank cell.
			if(regForSummaryVO.getDocumentNo()==null || regForSummaryVO.getDocumentNo().equals(""))
			{
				regForSummaryVO.setDocumentNo("-");
			}
				
			if(regForSummaryVO.getDomicile()==null || regForSummaryVO.getDomicile().equals(""))
			{
				regForSummaryVO.setDomicile("-");
			}
				
			if(regForSummaryVO.getCoverNoteNo()==null || regForSummaryVO.getCoverNoteNo().equals(""))
			{
				regForSummaryVO.setCoverNoteNo("-");
			}
				
			if(regForSummaryVO.getDomicile()==null || regForSummaryVO.getDomicile().trim().equals("")) 
			{
				regForSummaryVO.setDomicile("-");
			}
			
			//Agent Name
			if(regForSummaryVO.getAgentCode()!=null && !regForSummaryVO.getAgentCode().trim().equals(""))
			{
				// The code is replaced by "code - name". When no name is found, the bare code
				// stays.
				String agentName=BusinessLogicUtil.getPartyName(regForSummaryVO.getAgentCode());
				if(Utils.isNotEmpty(agentName)){
					regForSummaryVO.setAgentCode(regForSummaryVO.getAgentCode()+" - "+agentName);
				}
			}
			else 
			{
				regForSummaryVO.setAgentCode("-");
			}
			
			//Insured Name
			if(regForSummaryVO.getAtext2()!=null && !regForSummaryVO.getAtext2().trim().equals(""))
			{
				// The insured is looked up by the code held in atext2, and the field becomes "code
				// - name" when a name exists.
				String insuredName=BusinessLogicUtil.getPartyName(regForSummaryVO.getAtext2());
				if(Utils.isNotEmpty(insuredName)){
					regForSummaryVO.setAtext2(regForSummaryVO.getAtext2()+" - "+insuredName);
				}
			}
			else
			{
				regForSummaryVO.setAtext2("-");
			}
			
			//Client Name
			if(regForSummaryVO.getClientName()!=null && !regForSummaryVO.getClientName().trim().equals(""))
			{
				// The client name field holds a party code here. It is looked up and extended to
				// "code - name".
				String clientName=BusinessLogicUtil.getPartyName(regForSummaryVO.getClientName());
				if(Utils.isNotEmpty(clientName)){
					regForSummaryVO.setClientName(regForSummaryVO.getClientName()+" - "+clientName);
				}
			}
			else
			{
				regForSummaryVO.setClientName("-");
			}
			
			//Vehicle Register No
			if(regForSummaryVO.getVehRegNo()==null || regForSummaryVO.getVehRegNo().trim().equals(""))
			{
				regForSummaryVO.setVehRegNo("-");
			}
			
			if(regForSummaryVO.getFlagError()==null || regForSummaryVO.getFlagError().equals(""))
			{
				regForSummaryVO.setFlagError("-");
			}
			if(regForSummaryVO.getAtext3()==null || regForSummaryVO.getAtext3().equals(""))
			{
				regForSummaryVO.setAtext3("-");
			}
			
			//get user from context
			if(ctxt.getWebOprId()!=null && ctxt.getWebOprId().length()!=0)
			{
				regForSummaryVO.setUserId(ctxt.getWebOprId());				
			}
			else
			{
				//set for null user fields
				regForSummaryVO.setUserId("-");				
			}
			
		//Balance B/F,CF and Accumulated B/F, CF
			for(Iterator iter2 = colPostalReportSummary.iterator(); iter2.hasNext(); )
			{
				SGReportRegisterVO summaryVO = (SGReportRegisterVO) iter2.next();
				regForSummaryVO.setBalanceBF(summaryVO.getBalanceBF());
				regForSummaryVO.setBalanceCF(summaryVO.getBalanceCF());
				regForSummaryVO.setAccumulatedBF(summaryVO.getAccumulatedBF());
				regForSummaryVO.setAccumulatedCF(summaryVO.getAccumulatedCF());
			}
		}
	}
	return colPostalReport;
}
	
	@Override
	public Collection findPostalUsageSummaryReport(
	         ReportFilterVO oReportFilterVO, int startRecord, int endRecord, APXCTXT ctxt) throws Exception {
	     log.debug("-> findPostalUsageSummaryReport()");
	     
	 // Results are returned as the DAO gives them, with no reshaping.
	 postageUsageList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_posatage_usage_sg", oReportFilterVO, startRecord, endRecord);	      
     return postageUsageList;
     
	}
	
	// Quarterly Calculation of SOA
@Override
public Collection findQuarterlySOA(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt) throws Exception{
	log.debug("-> findQuarterlySOA()");
	// The DAO from the proxy must be an SGMasterFileDAO, otherwise this cast throws
	// ClassCastException.
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findQuarterlySOA(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findQuarterlySOA()");
	return reportData;
}
	
	
@Override
public Collection findPaidLB(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findPaidLB()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findPaidLB(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findPaidLB()");
	return reportData;
}

@Override
public Collection findOutstandingLB(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findOutstandingLB()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findOutstandingLB(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findOutstandingLB()");
	return reportData;
}


@Override
public Collection findQuarterlyMarineHull(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findQuarterlyMarineHull()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findQuarterlyMarineHull(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findQuarterlyMarineHull()");
	return reportData;
}

@Override
public Collection findQuarterlyMarineHullList(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findQuarterlyMarineHullList()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findQuarterlyMarineHullList(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findQuarterlyMarineHullList()");
	return reportData;
}

	
@Override
public Collection findMhQuarterlySOA(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt) throws Exception{
		log.debug("-> findMhQuarterlySOA()");
		SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		// The filter must be an SGReportFilterVO, because it supplies the UW year, quarter and the
		// cash loss figures for each period.
		SGReportFilterVO sgFilterVO = (SGReportFilterVO)reportFilterVO;
		// The filter is changed in place before each query, so the caller's filter object ends up
		// holding the last period, year and cash loss set below.
		sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear()));
		sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCACurrQtr());
	    reportData = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
		
		 //Minus 1 Year
 	     int iUWYear1 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 1;
 	     sgFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear1,((SGReportFilterVO)reportFilterVO).getQuarter())));
 	     sgFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear1,((SGReportFilterVO)reportFilterVO).getQuarter())));
 	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));	    
 	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr1());
  	     
 	     reportData1 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
 	     
 	     //Minus 2 Year
 	     int iUWYear2 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 2;
	     sgFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear2,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear2,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));
	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr2());
	     
	     reportData2 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
	  
	     //Minus 3 Year
	     int iUWYear3 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 3;
	     // sgFilterVO is a cast of reportFilterVO, so both names refer to one object and these
	     // setters change the same filter as the ones above.
	     reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear3,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear3,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));
	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr3());
	     
	     reportData3 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
	  	    
	     //Minus 4 Year
	     int iUWYear4 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 4;
	     reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear4,((SGReportFilterVO)reportFilterVO).getQuarter())));
		 reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear4,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));
	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr4());
	     
	     reportData4 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
		 	     
		 // The merge runs only when the current-year query returned rows. Otherwise the empty list
		 // is returned and the four earlier-year results are dropped. The returned list is the
		 // same one that was filled in place.
		 if(reportData.size() != 0){
			 
			 // Each pass over the current rows stamps the UW year offset for one earlier year,
			 // then copies that year's figures into its numbered fields (1 to 4).
			 for(Iterator iter = reportData.iterator(); iter.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter.next();
					currentYearVO.setUWYear(sgFilterVO.getUwYear());
					currentYearVO.setUWYear1(sgFilterVO.getUwYear()-1);
					//check quarter details
					if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
					{
						currentYearVO.setQuarter("1st");
					}
					else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
					{
					currentYearVO.setQuarter("2nd");
					}
					else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
					{
					currentYearVO.setQuarter("3rd");
					}
					else
					{
					currentYearVO.setQuarter("4th");
					}
								
					if(reportData1.size() != 0){
					// Every earlier-year row is copied onto the same current-year row, so when the
					// query returns several rows only the last one's values survive. Share B is
					// filled from the credit cash loss value, not from share B.
					for(Iterator iterate = reportData1.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();
					
					    currentYearVO.setValueShareA1(prevYearVO.getValueShareA1());
					    currentYearVO.setValueShareB1(prevYearVO.getValueCreditCashLoss1());
					    currentYearVO.setValueShareC1(prevYearVO.getValueShareC1());
					    currentYearVO.setValueReInsuranceComm1(prevYearVO.getValueReInsuranceComm1());
					    currentYearVO.setValuePaidLosses1(prevYearVO.getValuePaidLosses1());
					    currentYearVO.setBalanceDue1(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses1(prevYearVO.getValueOutstandingLosses1());				    					   
					}
					}
					else
					{
						// With no earlier-year rows, share B and balance due both fall back to the
						// cash loss figure the caller supplied for that earlier quarter. All other
						// year-1 values stay as the current query left them.
						currentYearVO.setValueShareB1(sgFilterVO.getCashLossCAPrevQtr1());
						currentYearVO.setBalanceDue1(sgFilterVO.getCashLossCAPrevQtr1());
					}
				}
			 
			 for(Iterator iter1 = reportData.iterator(); iter1.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter1.next();
					currentYearVO.setUWYear2(sgFilterVO.getUwYear()-2);					
								
					if(reportData2.size() != 0){
					for(Iterator iterate = reportData2.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();					
					    currentYearVO.setValueShareA2(prevYearVO.getValueShareA2());
					    currentYearVO.setValueShareB2(prevYearVO.getValueCreditCashLoss2());
					    currentYearVO.setValueShareC2(prevYearVO.getValueShareC2());
					    currentYearVO.setValueReInsuranceComm2(prevYearVO.getValueReInsuranceComm2());
					    currentYearVO.setValuePaidLosses2(prevYearVO.getValuePaidLosses2());
					    currentYearVO.setBalanceDue2(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses2(prevYearVO.getValueOutstandingLosses2());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB2(sgFilterVO.getCashLossCAPrevQtr2());
						currentYearVO.setBalanceDue2(sgFilterVO.getCashLossCAPrevQtr2());
					}
				}
			 
			 for(Iterator iter2 = reportData.iterator(); iter2.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter2.next();
					currentYearVO.setUWYear3(sgFilterVO.getUwYear()-3);					
								
					if(reportData3.size() != 0){
					for(Iterator iterate = reportData3.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();					
					    currentYearVO.setValueShareA3(prevYearVO.getValueShareA3());
					    currentYearVO.setValueShareB3(prevYearVO.getValueCreditCashLoss3());
					    currentYearVO.setValueShareC3(prevYearVO.getValueShareC3());
					    currentYearVO.setValueReInsuranceComm3(prevYearVO.getValueReInsuranceComm3());
					    currentYearVO.setValuePaidLosses3(prevYearVO.getValuePaidLosses3());
					    currentYearVO.setBalanceDue3(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses3(prevYearVO.getValueOutstandingLosses3());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB3(sgFilterVO.getCashLossCAPrevQtr3());
						currentYearVO.setBalanceDue3(sgFilterVO.getCashLossCAPrevQtr3());
					}
				}
			 
			 for(Iterator iter3 = reportData.iterator(); iter3.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter3.next();
					currentYearVO.setUWYear4(sgFilterVO.getUwYear()-4);					
								
					if(reportData4.size() != 0){
					for(Iterator iterate = reportData4.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();					
					    currentYearVO.setValueShareA4(prevYearVO.getValueShareA4());
					    currentYearVO.setValueShareB4(prevYearVO.getValueCreditCashLoss4());
					    currentYearVO.setValueShareC4(prevYearVO.getValueShareC4());
					    currentYearVO.setValueReInsuranceComm4(prevYearVO.getValueReInsuranceComm4());
					    currentYearVO.setValuePaidLosses4(prevYearVO.getValuePaidLosses4());
					    currentYearVO.setBalanceDue4(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses4(prevYearVO.getValueOutstandingLosses4());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB4(sgFilterVO.getCashLossCAPrevQtr4());
						currentYearVO.setBalanceDue4(sgFilterVO.getCashLossCAPrevQtr4());
					}
				}
			 
		 }
		
	
			 
		log.debug("<- findMhQuarterlySOA()");	 
		return reportData;
	}
	
	
	

}
