/*
 * Builds a fixed-deposit report for one request. The report number picks one of four service
 * queries, and rows are given location descriptions where needed. If any rows come back, a PDF or
 * spreadsheet file is written along with a map of header parameters. generateFDReport stores the
 * request and context in fields, and every query first copies the paging fields start and
 * recordSize into the request. reportData holds the current page; FDReportDataSource raises start
 * and calls selectFDReportType again to load the next page, so these fields must stay set between
 * calls.
 */
package com.milador.ficsg.fd.report;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.setup.vo.FileSysVO;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWCacheManager;
import com.milador.ficsg.fd.service.FixedDepositService;
import com.milador.ficsg.fd.utils.FDUtils;
import com.milador.ficsg.fd.utils.FixedDepositProxy;
import com.milador.ficsg.fd.vo.FDReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

public class FDReportController {
	private FDReportVO fdReportVO;
	
	/**
	 * To Obtain APXCTXT.
	 */
	protected APXCTXT apxCtxt = null;
	
	/**
	 * Paging window copied into the request as start row and end row before each query; start
	 * begins at 0 and recordSize at 25.
	 */
	protected int start = 0;
	protected int recordSize = 25;
	
	/**
	 * Variable to hold report data
	 */
	protected Collection reportData;

	protected String 	 criteria;
	
Collection conciseTotal;
	
	StringBuffer contotal=null;
	
	Collection productCol;
	
	/**
	 * Defining Logger For this Class.
	 */
	private transient FICLogger log = FICLogger.getLogger(FDReportController.class,"FD");
	
	/**
	 * generateFDReport
	 * This method is to select appropriate method to generate report
	 * @param fdrpReportVO
	 * @param apexCtxt
	 * @return boolean
	 * @throws DataNotFoundException
	 */
	public boolean generateFDReport(FDReportVO fdrpReportVO,APXCTXT apexCtxt)throws DataNotFoundException
	{
		log.debug("->generateFDReport()");
		try
		{
		    // These fields must be set before selectFDReportType runs, since every report method
		    // and getParameter read them.
		    fdReportVO=fdrpReportVO;
		    apxCtxt=apexCtxt;
		   log.debug("AReportGenerator","-> generatorReport().");
		   log.debug("report Number is  ::::=====>>> "+fdReportVO.getReportNo());
	
		  	selectFDReportType();
		    log.debug("AReportGenerator", "<- generatorReport().");
		}catch(Exception e){
			// Failures here are printed and rethrown, so the caller publishes an error status
			// rather than no records.
			e.printStackTrace();
			throw e;
		}
		
		// When there are no rows, whether null or empty, this returns false without writing a
		// file, and the generator thread records that as "NoRecord".
		if(reportData !=null &&reportData.size() >0){
			 log.debug("reportData.size() is :::::=====>>>    "+reportData.size());
		 // The match is exact and case-sensitive; any other format, including null, produces a
		 // PDF.
		 if(fdReportVO.getReportFormat() !=null && fdReportVO.getReportFormat().equals("XLS")){
		   FDUtils.writeToCSVFile(this,getParameter());
		 }else{
		   FDUtils.writeToPDFFile(this,getParameter());
		 }
		 log.debug("<-generateFDReport()"+true);
		 return true;
		}else{
			log.debug("<-generateFDReport()"+false);
			  return false;
		}
		
	}	
	
	/**
	 * selectFDReportType
	 * This method is to identify report according to report number
	 * and it call that report method
	 *
	 */
	protected void selectFDReportType()
	{
		log.debug("->selectFDReportType()");
		log.debug("Report Number->"+fdReportVO.getReportNo());
		// Only report numbers 1 to 4 run a query. Any other number leaves reportData at its
		// previous value, which is null on a fresh controller and makes generateFDReport return
		// false.
		switch(fdReportVO.getReportNo()){
		case 1:generateFDListingReport();break;
		case 2: generateFDInterestListingReport();break;
		case 3: generateFDHOLimitReport(); break;
		case 4: generateFDAssetLimitReport(); break;
		default: ;  break;
		}
		log.debug("<-selectFDReportType()");
	}
	
	/**
	 * generateFDListingReport
	 * This method generates fixed deposit listing report.
	 *
	 */
	public void generateFDListingReport(){
		log.debug("->generateFDListingReport()");
		try {
			fdReportVO.setStartRow(start);
			fdReportVO.setEndRow(recordSize);
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			reportData = objFDService.findFDListingReport(fdReportVO);
			// Logs the size before the null check, so a null result throws here and fails the
			// report through the catch.
			log.debug("reportData Size->"+reportData.size());
			if(reportData!=null && reportData.size()>0){
				String bankName = null;
				String desc = null;
				Iterator it = reportData.iterator();
				while(it.hasNext()){
					FDReportVO reportVO = (FDReportVO) it.next();
					bankName = reportVO.getbankName();
					log.debug("bank Name for bank Code->"+bankName);
					// Only rows with a non-empty location get a description, looked up through
					// AuxillaryDC with the "DOMC::" key; other rows keep the locDesc they already
					// had.
					if(reportVO.getLocation() !=null && !reportVO.getLocation().equals("")){
						desc = AuxillaryDC.getAuxMiscDesc("DOMC::", reportVO.getLocation(), apxCtxt);
						log.debug("Desc for Location -->"+desc);
						reportVO.setLocDesc(desc);	
						log.debug("After Setting the location Desc->"+reportVO.getLocDesc());
					}
				}
			}
	
		}catch(Exception e){
			e.printStackTrace();
			// Wrapping the failure with the report number, e.g. "FD report 1 failed", lets it pass
			// up through selectFDReportType to generateFDReport.
			throw new FASystemException("FD report " + fdReportVO.getReportNo() + " failed", e);
		}
		log.debug("<-generateFDListingReport()");
	}
	
	/**
	 * generateFDInterestListingReport
	 * This method generates fixed deposit interest listing report.
	 *
	 */
	public void generateFDInterestListingReport(){
		log.debug("->generateFDInterestListingReport()");
		Collection interestList=new ArrayList();
		try {
			fdReportVO.setStartRow(start);
			fdReportVO.setEndRow(recordSize);
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			// Must run before the query, because it fills in the request's deposit and maturity
			// dates that bound the listed month.
			getAccYearMonthDate(fdReportVO.getAccMonthYear());
			reportData = objFDService.findFDInterestListingReport(fdReportVO);
			log.debug("reportData Size->"+reportData.size());
			if(reportData!=null && reportData.size()>0){
				String bankName = null;
				String desc = null;
				Iterator it = reportData.iterator();
				while(it.hasNext()){
					FDReportVO reportVO = (FDReportVO) it.next();
					// Each returned row is a group whose getFdReportDetails holds detail rows;
					// location descriptions are set on those detail rows, not on the group.
					interestList=reportVO.getFdReportDetails();
					Iterator iterator=interestList.iterator();
					while(iterator.hasNext())
					{
						FDReportVO reportVO2 = (FDReportVO) iterator.next();
					bankName = reportVO2.getbankName();
					log.debug("bank Name for bank Code->"+bankName);
					if(reportVO2.getLocation()!= null && !reportVO2.getLocation().equals("")){
						desc = AuxillaryDC.getAuxMiscDesc("DOMC::", reportVO2.getLocation(), apxCtxt);
						log.debug("Desc for Location -->"+desc);
						reportVO2.setLocDesc(desc);	
						log.debug("After Setting the location Desc->"+reportVO2.getLocDesc());
					}
					}
				}
			}
	
		}catch(Exception e){
			e.printStackTrace();
			throw new FASystemException("FD report " + fdReportVO.getReportNo() + " failed", e);
		}
		log.debug("<-generateFDInterestListingReport()");
	}
	
	/**
	 * generateFDHOLimitReport
	 * This method generates fixed deposit HO Limit report.
	 *
	 */
	public void generateFDHOLimitReport(){
		log.debug("->generateFDHOLimitReport()");
		try {
			fdReportVO.setStartRow(start);
			fdReportVO.setEndRow(recordSize);
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			reportData = objFDService.findFDHOLimitReport(fdReportVO);
			// Rows are used as returned, with no location lookup.
			log.debug("reportData Size->"+reportData.size());
		}catch(Exception e){
			e.printStackTrace();
			throw new FASystemException("FD report " + fdReportVO.getReportNo() + " failed", e);
		}
		log.debug("<-generateFDHOLimitReport()");
	}
	
	/**
	 * generateFDAssetLimitReport
	 * This method generates fixed deposit Asset Limit for month Report.
	 *
	 */
	public void generateFDAssetLimitReport(){
		log.debug("->generateFDAssetLimitReport()");
		String month = "";
		String year = "";
		try {
			fdReportVO.setStartRow(start);
			fdReportVO.setEndRow(recordSize);
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			// The deposit date is read as day/month/year, so "15/07/2023" gives month "07" and
			// year "2023".
			String[] dateArray = fdReportVO.getStrDepositDate().split("/");
			log.debug("Date Array->"+dateArray);
			if(dateArray.length==3){
				month = dateArray[1];
				year = dateArray[2];
			}
			
			log.debug("Month:Year="+month, ":"+year);
			// "07" becomes 7. If the date did not split into three parts, month is still "" and
			// this conversion throws, which the catch turns into an FASystemException.
			BigDecimal mon = new BigDecimal(month);
			log.debug("Month After Converting to Bigdecimal->"+mon);
			fdReportVO.setAssetMonth(mon);
			fdReportVO.setAssetYear(year);
			log.debug("Year After Setting->"+fdReportVO.getAssetYear());
			log.debug("Month After Setting->"+fdReportVO.getAssetMonth());
			reportData = objFDService.findFDAssetLimitReport(fdReportVO);
			log.debug("reportData Size->"+reportData.size());
		}catch(Exception e){
			e.printStackTrace();
			throw new FASystemException("FD report " + fdReportVO.getReportNo() + " failed", e);
		}
		log.debug("<-generateFDAssetLimitReport()");
	}
	
	public FDReportVO getFdReportVO() {
		return fdReportVO;
	}

	public void setFdReportVO(FDReportVO fdReportVO) {
		this.fdReportVO = fdReportVO;
	}
	
	public int getRecordSize() {
		return recordSize;
	}

	public void setRecordSize(int recordSize) {
		this.recordSize = recordSize;
	}
	
	public Collection getReportData() {
		return reportData;
	}

	public void setReportData(Collection reportData) {
		this.reportData = reportData;
	}
	
	public int getStart() {
		return start;
	}

	/**
	 * FDReportDataSource raises this by 25 before running selectFDReportType again to load the
	 * next page.
	 */
	public void setStart(int start) {
		this.start = start;
	}
	
	/**
	 * getAccYearMonthDate
	 * This method sets the first and last day of the given month as
	 * deposit date and maturity date of the report.
	 * @param accMonthYear
	 *
	 */
	public void getAccYearMonthDate(String accMonthYear){
		String month = "";
		String year = "";
		GregorianCalendar cal = new GregorianCalendar();
		// Expects month/year, e.g. "2/2024"; a null argument fails here.
		String[] dateArray = accMonthYear.split("/");
		if(dateArray.length==2){
		   month = dateArray[0];
	       year = dateArray[1];
		}
		log.debug("Month : Year :->"+month+year);
				
		// Both values start as "", so this check always passes. A month that matches no branch,
		// such as "" or "13", leaves both dates unchanged.
		if(month!=null && year!=null){
			 if(month.equals("01")|| month.equals("1")||month.equals("03")
					||month.equals("3")||month.equals("05") ||month.equals("5")||
					month.equals("07") || month.equals("7") ||month.equals("08")||
					month.equals("8") || month.equals("10")|| month.equals("12")){
				 // Maturity is set to the last day of the month and deposit to the first, both
				 // built as day/month/year strings; "7/2023" gives "31/7/2023" and "01/7/2023".
				 fdReportVO.setMaturityDate(DateUtils.getUtilDate("31/"+month+"/"+year));
				 fdReportVO.setDepositDate(DateUtils.getUtilDate("01/"+month+"/"+year));
				 log.debug("Deposit Date after Setting->"+fdReportVO.getDepositDate());
			 }else if(month.equals("04")|| month.equals("4") ||month.equals("06")||
					month.equals("6")||month.equals("09") ||month.equals("9")|| month.equals("11")){
				 
				 fdReportVO.setMaturityDate(DateUtils.getUtilDate("30/"+month+"/"+year));
				 fdReportVO.setDepositDate(DateUtils.getUtilDate("01/"+month+"/"+year));
				 log.debug("Deposit Date after Setting->"+fdReportVO.getDepositDate());
			 }else if(month.equals("02") || month.equals("2")){
				 // GregorianCalendar.isLeapYear decides the February end, so "2/2024" ends on
				 // 29/2/2024 and "2/2023" on 28/2/2023; a non-numeric year throws
				 // NumberFormatException.
				 if(cal.isLeapYear(Integer.parseInt(year))){
					 fdReportVO.setMaturityDate(DateUtils.getUtilDate("29/"+month+"/"+year));
					 fdReportVO.setDepositDate(DateUtils.getUtilDate("01/"+month+"/"+year));
					 log.debug("Deposit Date after Setting->"+fdReportVO.getDepositDate());
				 }else{
					 fdReportVO.setMaturityDate(DateUtils.getUtilDate("28/"+month+"/"+year));
					 fdReportVO.setDepositDate(DateUtils.getUtilDate("01/"+month+"/"+year));
					 log.debug("Deposit Date after Setting->"+fdReportVO.getDepositDate());
				 }
			 }
		   }
		
		  }
	
	/**
	 * getParameter
	 * This method sets parameter to the report.
	 * @return HashMap
	 */
	protected HashMap getParameter(){
		log.debug("->getParameter()");
		HashMap parameters = new HashMap();
		// Time the report was generated, formatted as HH:mm:ss; the "Date" entry below comes from
		// DateUtils.dateToString.
		String strTime = FDUtils.formatDateToString(new java.util.Date(),"HH:mm:ss");
		log.debug("String Time"+strTime);
		String reportTitle = fdReportVO.getReportTitle();
		log.debug("Report Title->"+reportTitle);
		// The company name is read from the cached file-system record under key "01".
		FileSysVO fileSysVO = UWCacheManager.getInstance().getCacheFileSysVO("01");
		log.debug("iaxmsysf->"+fileSysVO);
		parameters.put("ReportTitle",reportTitle);
		parameters.put("Module","XGEN");
		parameters.put("Date",DateUtils.dateToString(new Date()));
		parameters.put("Time",strTime);
	    // The same title is stored under both "ReportTitle" and "Title".
	    parameters.put("Title",reportTitle);
	    parameters.put("CompanyName", fileSysVO.getIAXSY_CO_NM());
	    parameters.put("Criteria", criteria);
	    // The output path comes from configuration, not from the request.
	    parameters.put("ReportPath",FICConfigUtils.getConfigProp("FICUW","FICUW/FilePath"));
	    // upToDate carries the deposit date, which for the interest listing is the first day of
	    // the requested month.
	    parameters.put("upToDate", fdReportVO.getDepositDate());
	    parameters.put("accMonthYear", fdReportVO.getAccMonthYear());

	    log.debug("Parameters Content->"+parameters);
		log.debug("<-getParameter()");
		return parameters;
	}

}
