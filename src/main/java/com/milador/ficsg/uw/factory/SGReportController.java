/*
 * Builds SG underwriting report datasets and, when the FICUW/IsExcelReportGeneration setting is Y,
 * writes them straight to a spreadsheet; otherwise generation is left to the base report
 * controller. generateReport stores the filter and context in inherited fields, selectReportType
 * maps the report number to one builder, and each builder replaces the inherited reportData,
 * mostly by one call to the SGReport service bean with the inherited start and recordSize paging
 * values. The compliance report turns policy and quotation rows into per-document activity rows
 * with working-day counts and Compliant or Non-Compliant remarks, storing each judged activity
 * through keepCopResult. The tax invoice builders enrich service rows with party, product and
 * coverage details and filter them. getParameter assembles template parameters from the same
 * filter and from the criteria text that selectReportType leaves behind.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.CustomerVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.report.FICUWReportController;
import com.milador.fic.uw.setup.vo.FileSysVO;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWCacheManager;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.utils.XLSUtils;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGReportService;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGReportRegisterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import com.milador.ficsg.uw.vo.TaxInvoiceReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Report controller for the SG underwriting reports.
 * 
 */
public class SGReportController extends FICUWReportController {

	/**
	 * Logger under the UW category; it is transient, so it is left out if the controller is
	 * serialized.
	 */
	private transient FICLogger log = FICLogger.getLogger(SGReportController.class,
			"UW");

	/**
	 * On the spreadsheet path the result is true whenever a file was written: every time the
	 * builder leaves rows, and for reports 124, 125, 137 and 138 even when it leaves none.
	 */
	public boolean generateReport(ReportFilterVO oReportFilterVO, APXCTXT apexCtxt)
			throws DataNotFoundException {
		String isExcel=FICConfigUtils.getConfigProp("FICUW", "FICUW/IsExcelReportGeneration");
		
		// The setting is upper-cased before the comparison, so y also turns the spreadsheet path
		// on; a missing setting or any other value hands the whole request, unchanged, to the base
		// controller's generateReport.
		if (isExcel != null
				&& isExcel.toUpperCase().equals("Y")) {
		log.debug("->generateReport()");
		
		// Both fields must be set before selectReportType, because every builder reads the filter,
		// the context and the paging values from the instance rather than from parameters.
		try {
			this.reportFilterVO = oReportFilterVO;
			this.apxCtxt = apexCtxt;

			log.debug("AReportGenerator", "-> generatorReport().");
			
			log.debug("report Number is  ::::=====>>> "+oReportFilterVO.getReportNo());
			selectReportType();
			log.debug("AReportGenerator", "<- generatorReport().");
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
		// if reportData is not null, then write reportData to .xls file
		if (reportData != null && reportData.size() > 0) {
			log.debug("reportData.size() is :::::=====>>>    "+reportData.size());	
			log.debug("Report No."+reportFilterVO.getReportNo());
			
			XLSUtils.write2Xls(
			
				reportFilterVO.getReportFileName(),
				reportFilterVO.getReportType(),
				reportData,
				null);
						log.debug("<-generateReport()true");
		
			return true;
		} else {
			log.debug("Else Block Report No."+reportFilterVO.getReportNo());
			// An empty result is not final for four report numbers: 125 and 138 fall back to one
			// outstanding-loss summary row from setOSLoss, 124 and 137 to one paid-loss row from
			// setPaidLoss, and a file is written with that single row. Every other report number
			// with no rows returns false and writes nothing.
			if ((reportFilterVO.getReportNo() == 125) || (reportFilterVO.getReportNo() == 138 )){
	   			 setOSLoss();
	   			 XLSUtils.write2Xls(
							
							reportFilterVO.getReportFileName(),
							reportFilterVO.getReportType(),
							reportData,
							null);  			 
	   			 log.debug("<-generateReport()true");
			return true;}
			
			else if ((reportFilterVO.getReportNo() == 124) || (reportFilterVO.getReportNo() == 137)){
				 setPaidLoss();
	   			 XLSUtils.write2Xls(
							
							reportFilterVO.getReportFileName(),
							reportFilterVO.getReportType(),
							reportData,
							null);
	   			 log.debug("<-generateReport()true");
			return true;}

			else{
				log.debug("<-generateReport()false");return false;}
		}
	  }
	  else {
			return super.generateReport( oReportFilterVO, apexCtxt);
		}
	}
	
		/**
		 * Replaces reportData with exactly one SGSingReReportRegisterVO carrying the cedent's name
		 * and address from the filter, the business code and the outstanding loss amount. The
		 * object returned by cedentDetails replaces reportFilterVO, so the later queries and every
		 * cast below work on that returned object and require it to be an SGReportFilterVO.
		 */
		private void setOSLoss(){
			log.debug("->setOSLoss()()");
			SGSingReReportRegisterVO singReVO=new SGSingReReportRegisterVO();
			List tReportData=new ArrayList();
			SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
			// cedentDetails must run first: the business-code and amount queries take the filter
			// it returns as their parameter, and the address fields copied below are read from it.
			reportFilterVO = sgMasterFileDAO.cedentDetails(reportFilterVO);
			String businessCode=(String)sgMasterFileDAO.findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
			
			log.debug("After cedentDetails()"+businessCode);
			BigDecimal osLoss=(BigDecimal)sgMasterFileDAO.findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
			log.debug("->O/S Loss"+osLoss);
			// No matching amount row gives null, which is turned into zero so the summary row
			// always carries an amount.
			if(osLoss==null)
				osLoss=UWConstants.BIGDECIMAL_ZERO;
			singReVO.setBusinessCode(businessCode);
			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
			// The underwriting year is copied as text through String.valueOf.
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
			singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
			// The addressee name is the filter's getName value.
			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
			singReVO.setOsAmountBase(osLoss);
			
			// The list is fresh and empty, so inserting at index 0 just makes this the only row;
			// reportData ends up pointing at this list, not at the ArrayList created on the next
			// line.
			tReportData.add(0,singReVO);
			reportData=new ArrayList();
			reportData=tReportData;
			log.debug("<-setOSLoss()()");
		}
		
		/**
		 * Mirrors setOSLoss step for step, except that the amount comes from the paid-loss query
		 * and lands in the paid amount field, so the two must be changed together if the row
		 * layout changes. A null amount again becomes zero, and the filter returned by
		 * cedentDetails again replaces reportFilterVO.
		 */
		private void setPaidLoss(){
			log.debug("->setPaidLoss()()");
			SGSingReReportRegisterVO singReVO=new SGSingReReportRegisterVO();
			List tReportData=new ArrayList();
			SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
			reportFilterVO = sgMasterFileDAO.cedentDetails(reportFilterVO);
			
			log.debug("After cedentDetails()");
			String businessCode=(String)sgMasterFileDAO.findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
			log.debug("Business Code"+businessCode);
			
			BigDecimal paidLoss=(BigDecimal)sgMasterFileDAO.findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
			log.debug("->Paid Loss"+paidLoss);
			if(paidLoss==null)
				paidLoss=UWConstants.BIGDECIMAL_ZERO;
			
			singReVO.setBusinessCode(businessCode);
			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
			singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
			singReVO.setPaidAmountBase(paidLoss);
			
			tReportData.add(0,singReVO);
			reportData=new ArrayList();
			reportData=tReportData;
			log.debug("<-setPaidLoss()()");
		}	 

	 

	// selects the report type and set criteria in footer.
	protected void selectReportType() {
		log.debug("->selectReportType()");
		
		switch (reportFilterVO.getReportNo()) {
		case 101 :
        	getGIAQuarterlyReport();
        	criteria = GIAregisterCriteria();
        	break;
        case 102 :
        	getGIAAnnualReport();
        	criteria = GIAregisterCriteria();
        	break;	
        case 103 :
        	getGIAAnnualReportTwo();
        	criteria = GIAregisterCriteria();
        	break;	
          
        case 104 :
        	findMOMReports();
        	criteria = GIAregisterCriteria();
        	break;
        case 105:
        	findCOIList();
        	criteria = GIAregisterCriteria();
        	break;
        case 106:
        	getISOSMonthlyReports();
        	criteria = GIAregisterCriteria();
        	break;
        case 107:
        	getISOSAnnualReports();
        	criteria = GIAregisterCriteria();
        	break;
         case 108:
        	getLTAReport();
        	criteria = GIAregisterCriteria();
        	break;
         case 109:
         	getLTAppendixCReports();
         	criteria = GIAregisterCriteria();
         	break;
         case 111:
         	getTopUpReport();
         	criteria = GIAregisterCriteria();
         	break;
        case 112:

             getPostalUsageSummaryReport();
             break;
	        case 120:
	        	findCOPSummaryReport();
	        	break;
        case 121:
        	findCOPCompliance();
        	break;
        case 122:
             getPostalDailyUsageReport();
             break;
        case 123:
        	findQuarterlySOA();
        	break;
        // Reports 124 and 137 call the service builders here; the one-row paid-loss summary in
        // generateReport is used only when these leave no rows.
        case 124:
        	findPaidLB();
        	break;
        case 125:
        	findOutstandingLB();
        	break;
        case 126:
        	findMhQuarterlySOA();
        	break;
        case 127:
        	findMarineHullPL();
        	break;
        case 128:
        	getPaidLosses();
        	break;
        case 129:
        	findQuarterlyMarineHull();
        	break;        	
        case 130:
        	findQuarterlyMarineHullList();
        	break; 
        case 131:
        	findMarineCargoSOA();
        	break; 
        case 132:
        	findMarineCargoPLBLM();
        	break;
        case 133:
        	findMarineCargoPLB();
        	break;	       
        case 134:
        	findMarineCargoOLB();
        	break;
        case 135:
        	getOutLosses();
        	break;
        case 136:
        	findMotorVechileQuarSOA();
        	break;        		
        case 137:
        	findMotorVechilePLB();
        	break;
        case 138:
        	findMotorVechileOLB();
        	break;
        case 139:
        	findMiscAccidentOlb();
        	break;
        case 140:
        	findAnalysisSubClasses();
        	break;
        case 141:
        	findPerfBondDeclaration();
        	break;  
        case 142:
        	findFireLopQtly();
        	break;
        case 143:  	
        	findPerformancBond();
        	break;
        case 144:
        	findCarEarBcqb();
        	break;
        case 145:
    		getAccdLosses();
    		break;	
        case 146:
        	RenewalDCSeriesList();
        	break;	
        case 147:
        	findTaxInvoiceReport();
        	break;
        case 148:
        	findRITaxInvoiceReport();
        	break;	
        case 150:
        	getAccounts();
        	break;			
		default:
			
			super.selectReportType();
			break;
		}
		log.debug("<-selectReportType()");
	}
	
	
	 /**
     * To get the parameters according to the search criteria provide by user
     * 
     * @return Returns the parameters to Generate Report
     */
    protected HashMap getParameter() {
        
        // Values are read from the filter as it stands at call time, including the dates that the
        // GIA and ISOS builders rewrite, so the map reflects the last selectReportType run. Every
        // cast to SGReportFilterVO requires the filter to be that subtype; the from-date goes in
        // under fromDate twice, and the to-date under both todate and toDate.
        HashMap parameters = new HashMap();
        // Time of day is formatted HH:mm:ss, while Date below uses the DateUtils string format.
        String strTime = Utils.formatDateToString(new Date(),"HH:mm:ss");
        String reportTitle = reportFilterVO.getReportTitle();
            
        // Company settings are read from the cache under key 01; CompanyName below comes from that
        // entry.
        FileSysVO iaxmsysf =
            UWCacheManager.getInstance().getCacheFileSysVO(
                    "01" );
        
        parameters.put("ReportTitle", reportTitle);
        parameters.put("Module", "XGEN"); 
        parameters.put("Date", DateUtils.dateToString(new Date()));
        parameters.put("Time", strTime);
        parameters.put("Title", reportTitle);
        parameters.put("Figure",reportFilterVO.getFiguresIn());
        parameters.put("fromDate",reportFilterVO.getFromDate());
        parameters.put("todate",reportFilterVO.getToDate());  
        parameters.put("CompanyName",iaxmsysf.getIAXSY_CO_NM());
        // criteria is the text selectReportType last stored: the report title for reports 101 to
        // 109 and 111, otherwise its earlier value.
        parameters.put("Criteria",criteria);
        parameters.put("fromDate",reportFilterVO.getFromDate());
        parameters.put("toDate",reportFilterVO.getToDate());
        parameters.put("batchId",reportFilterVO.getBatchId());
        parameters.put("reportType",reportFilterVO.getPolType());
        parameters.put("year",reportFilterVO.getPolyear());
        parameters.put("status",reportFilterVO.getStatusflag());
        parameters.put("Country","Singapore");
        parameters.put("SysDate", new Date());
        // ReportPath is read from configuration on every call.
        parameters.put("ReportPath",FICConfigUtils.getConfigProp("FICUW","FICUW/FilePath"));
        parameters.put("importDate",reportFilterVO.getDateField());
        parameters.put("Product",reportFilterVO.getProdCode());
        parameters.put("Customer",reportFilterVO.getClientCode());	
        parameters.put("Agent",reportFilterVO.getAcctCd());
        parameters.put("ReportType", reportFilterVO.getReportType());
        // DateFrom and DateTo are formatted strings, while PosDateFrom and PosDateTo below pass
        // the same dates as Date objects.
        parameters.put("DateFrom",DateUtils.dateToString(reportFilterVO.getExtrPeriodFrom()));
        parameters.put("DateTo",DateUtils.dateToString( reportFilterVO.getExtrPeriodTo()));
        parameters.put("rangeFrom",reportFilterVO.getRenRangeFrom());
        parameters.put("rangeTo",reportFilterVO.getRenRagneTo());
        parameters.put("PosDateFrom",reportFilterVO.getExtrPeriodFrom());
        parameters.put("PosDateTo",reportFilterVO.getExtrPeriodTo());
        parameters.put("month",reportFilterVO.getMonth());
        parameters.put("compType",((SGReportFilterVO)reportFilterVO).getComplianceType());
        parameters.put("yearUW",((SGReportFilterVO)reportFilterVO).getYear());
		parameters.put("yearId",((SGReportFilterVO)reportFilterVO).getYearId());
		parameters.put("prefix",((SGReportFilterVO)reportFilterVO).getPrefix());
		parameters.put("prodGroupCd",((SGReportFilterVO)reportFilterVO).getProdGroupCd());
		parameters.put("category",((SGReportFilterVO)reportFilterVO).getCategory());
		parameters.put("agentCode",((SGReportFilterVO)reportFilterVO).getAgentCode());
		parameters.put("Tax",((SGReportFilterVO)reportFilterVO).getTax());
		parameters.put("Remarks",((SGReportFilterVO)reportFilterVO).getRemarks()); 
		parameters.put("Rated",((SGReportFilterVO)reportFilterVO).getRated());  
		// Empty-string defaults mean a missing code or a failed lookup still leaves both name keys
		// present.
		parameters.put("agentName","");
		parameters.put("clientName","");
		Calendar calendar= Calendar.getInstance();
		
		// Date.toString always starts with a three-letter English day name and a space, so
		// characters 4 to 6 are the three-letter month abbreviation; the year is read through a
		// Calendar in the default time zone and stored as an Integer. Neither key is present when
		// there is no extraction start date.
		if(reportFilterVO.getExtrPeriodFrom()!=null){
			calendar.setTime(reportFilterVO.getExtrPeriodFrom());
			log.debug("Period From After toString()->"+reportFilterVO.getExtrPeriodFrom().toString());
			log.debug("taxInvoiceMonth->"+reportFilterVO.getExtrPeriodFrom().toString().substring(4,7));
			log.debug("taxInvoiceYear->"+calendar.get(Calendar.YEAR));
			parameters.put("taxInvoiceMonth", reportFilterVO.getExtrPeriodFrom().toString().substring(4,7));
			parameters.put("taxInvoiceYear",calendar.get(calendar.YEAR));
		}
		
		
		// One proxy serves both name lookups; an exception from either is printed and leaves that
		// name at the empty default.
		String partyName=null;
		PartyProxy partyProxy=new PartyProxy(apxCtxt);
		// agentName uses the agent code on the SG filter, not the acctCd value sent under Agent.
		if(((SGReportFilterVO)reportFilterVO).getAgentCode()!=null){
			try {
				partyName=partyProxy.getPartyName(((SGReportFilterVO)reportFilterVO).getAgentCode());
				parameters.put("agentName",partyName);
			} catch (Exception e) {
				e.printStackTrace();
			}
				
			
		}
		// clientName is looked up with the client code from the filter.
		if(reportFilterVO.getClientCode()!=null){
			try {
				partyName=partyProxy.getPartyName(reportFilterVO.getClientCode());
				parameters.put("clientName",partyName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Only report 120 gets fullMonthAndYear. The month value is read as two month digits, one
		// separator character, then the year: 03 and a year give March, a hyphen and that year.
		// Codes outside 01 to 12 pass through as the digits, and a value shorter than three
		// characters throws StringIndexOutOfBoundsException, which nothing here catches.
		if(reportFilterVO.getReportNo() == 120&&reportFilterVO.getMonth()!=null){
			String fullmonth=reportFilterVO.getMonth().substring(0,2);
			String fullyear=reportFilterVO.getMonth().substring(3);
			String fullMonthAndYear="";
		if(fullmonth.equals(("01"))){fullmonth="January";
			}	
		if(fullmonth.equals(("02"))){fullmonth="February";
			}
		if(fullmonth.equals(("03"))){fullmonth="March";
			}
		if(fullmonth.equals(("04"))){fullmonth="April";
			}
		if(fullmonth.equals(("05"))){fullmonth="May";
			}
		if(fullmonth.equals(("06"))){fullmonth="June";
			}
		if(fullmonth.equals(("07"))){fullmonth="July";
			}
		if(fullmonth.equals(("08"))){fullmonth="August";
			}
		if(fullmonth.equals(("09"))){fullmonth="September";
			}
		if(fullmonth.equals(("10"))){fullmonth="October";
			}
		if(fullmonth.equals(("11"))){fullmonth="November";
			}
		if(fullmonth.equals(("12"))){fullmonth="December";
			}
			
        fullMonthAndYear = fullmonth.concat("-").concat(fullyear);
        parameters.put("fullMonthAndYear", fullMonthAndYear);
			
        }
        
        return parameters;
    }

	// get register report criteria.
    private String GIAregisterCriteria() {
		StringBuffer footer = new StringBuffer();
		if (reportFilterVO.getReportTitle() != null &&
			!reportFilterVO.getReportTitle().equals("")) {
				footer.append(reportFilterVO.getReportTitle());
		}
		return footer.toString();
	}
    
    /**
     * Fills reportData from the SGReport service with the inherited paging values; on any
     * exception the trace is printed and reportData keeps its previous value. Most builders below
     * follow this shape with a different service method.
     */
    public void findMOMReports(){
    	try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    		reportData = oSGReportService.findMOMReport(reportFilterVO,start,recordSize,apxCtxt);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * The extraction period is first converted with proToJava into the renewal range fields, and
     * those are then parsed into the from and to dates; this order matters because each
     * getUtilDate reads the field set just before it. The filter keeps the converted values, so
     * getParameter sees them too.
     */
    public void getGIAQuarterlyReport(){
    	try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    		reportFilterVO.setRenRangeFrom(DateUtils.proToJava(reportFilterVO.getExtractionPeriodFrom()));
    		reportFilterVO.setFromDate(DateUtils.getUtilDate(reportFilterVO.getRenRangeFrom()));
    		reportFilterVO.setRenRagneTo(DateUtils.proToJava(reportFilterVO.getExtractionPeriodTo()));
    		reportFilterVO.setToDate(DateUtils.getUtilDate(reportFilterVO.getRenRagneTo()));
    		reportData = oSGReportService.findGIADataForQuarterly(reportFilterVO,start,recordSize,apxCtxt);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * Same date preparation as the quarterly report, followed by the annual category query.
     */
    public void getGIAAnnualReport(){
    	try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    		
    		reportFilterVO.setRenRangeFrom(DateUtils.proToJava(reportFilterVO.getExtractionPeriodFrom()));
    		reportFilterVO.setFromDate(DateUtils.getUtilDate(reportFilterVO.getRenRangeFrom()));
    		reportFilterVO.setRenRagneTo(DateUtils.proToJava(reportFilterVO.getExtractionPeriodTo()));
    		reportFilterVO.setToDate(DateUtils.getUtilDate(reportFilterVO.getRenRagneTo()));
    		reportData = oSGReportService.findGIACategoryDataForAnnual(reportFilterVO,start,recordSize,apxCtxt);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * Same date preparation again; only the service method differs from getGIAAnnualReport.
     */
    public void getGIAAnnualReportTwo(){
    	try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    		
    		reportFilterVO.setRenRangeFrom(DateUtils.proToJava(reportFilterVO.getExtractionPeriodFrom()));
    		reportFilterVO.setFromDate(DateUtils.getUtilDate(reportFilterVO.getRenRangeFrom()));
    		reportFilterVO.setRenRagneTo(DateUtils.proToJava(reportFilterVO.getExtractionPeriodTo()));
    		reportFilterVO.setToDate(DateUtils.getUtilDate(reportFilterVO.getRenRagneTo()));
    		reportData = oSGReportService.findGIACategoryDataForAnnualTwo(reportFilterVO,start,recordSize,apxCtxt);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * Runs the same MOM service query as findMOMReports and stores its rows in reportData.
     */
    public void findLTAReports(){
    	try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    		reportData = oSGReportService.findMOMReport(reportFilterVO,start,recordSize,apxCtxt);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * With a status flag given, the caller's renewal range is used as is. With none, the batch
     * header for the filter's batch id supplies it: status E becomes Extracted, P becomes Posted,
     * any other status leaves the flag empty, and filter1 and filter2 become the range. If no
     * header row is found, the null result fails on getBatchStatus, the exception is logged and
     * reportData is not replaced.
     */
    private void getISOSMonthlyReports() {
		log.debug("->getISOSMonthlyReports");
		BatchHeaderVO batchHeaderVO=null;
		try {
			
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			if(Utils.isEmpty(reportFilterVO.getStatusflag())){
				batchHeaderVO=new BatchHeaderVO();
				batchHeaderVO.setBatchId(reportFilterVO.getBatchId());
				batchHeaderVO=(BatchHeaderVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectiuwisoslog_sg_options",batchHeaderVO);
				if(batchHeaderVO.getBatchStatus().equals("E"))
					reportFilterVO.setStatusflag("Extracted");
				else if(batchHeaderVO.getBatchStatus().equals("P"))
					reportFilterVO.setStatusflag("Posted");
				reportFilterVO.setRenRangeFrom(batchHeaderVO.getFilter1());
				reportFilterVO.setRenRagneTo(batchHeaderVO.getFilter2());
			}
			// Runs in both cases, so the range fields, whether supplied or taken from the batch
			// header, are always turned into the from and to dates.
			reportFilterVO.setFromDate(DateUtils.getUtilDate(reportFilterVO.getRenRangeFrom()));
    		reportFilterVO.setToDate(DateUtils.getUtilDate(reportFilterVO.getRenRagneTo()));
    		reportData = oSGReportService.getISOSMonthlyReports(reportFilterVO,start,recordSize,apxCtxt);		
		} catch (Exception e) {
			log.error("Error While Generation ISOSMonthlyReports", "", e);			
		}
		log.debug("<-getISOSMonthlyReports");
	}
    /**
     * Converts the extraction period as the GIA builders do, then calls the ISOS annual query;
     * failures are logged, not rethrown.
     */
    private void getISOSAnnualReports() {
		log.debug("->getISOSAnnualReports");
		try {
			
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportFilterVO.setRenRangeFrom(DateUtils.proToJava(reportFilterVO.getExtractionPeriodFrom()));
    		reportFilterVO.setFromDate(DateUtils.getUtilDate(reportFilterVO.getRenRangeFrom()));
    		reportFilterVO.setRenRagneTo(DateUtils.proToJava(reportFilterVO.getExtractionPeriodTo()));
    		reportFilterVO.setToDate(DateUtils.getUtilDate(reportFilterVO.getRenRagneTo()));
    		reportData = oSGReportService.getISOSAnnualReports(reportFilterVO,start,recordSize,apxCtxt);		
		} catch (Exception e) {
			log.error("Error While Generation ISOSAnnualReports", "", e);			
		}
		log.debug("<-getISOSAnnualReports");
	}
     /**
      * Like getISOSMonthlyReports, but the batch header comes from the export log and only the
      * start of the range is taken, from filter9; the to date is not set here.
      */
     private void getLTAReport() {
    	 log.debug("->getLTAReport()");
 		BatchHeaderVO batchHeaderVO=null;
    	 try {
			
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			if(Utils.isEmpty(reportFilterVO.getStatusflag())){
				batchHeaderVO=new BatchHeaderVO();
				batchHeaderVO.setBatchId(reportFilterVO.getBatchId());
				batchHeaderVO=(BatchHeaderVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.select_fic_exportlog_sg_options",batchHeaderVO);
				if(batchHeaderVO.getBatchStatus().equals("E"))
					reportFilterVO.setStatusflag("Extracted");
				else if(batchHeaderVO.getBatchStatus().equals("P"))
					reportFilterVO.setStatusflag("Posted");
				reportFilterVO.setRenRangeFrom(batchHeaderVO.getFilter9());
			}
    		reportFilterVO.setFromDate(DateUtils.getUtilDate(reportFilterVO.getRenRangeFrom()));
    		
    		reportData = oSGReportService.getLTAReport(reportFilterVO,start,recordSize,apxCtxt);		
		} catch (Exception e) {
			log.error("Error While Generation LTAReports", "", e);			
		}
		log.debug("<-getLTAReport()");
	}
    
     /**
      * Fills reportData from findCOIList; a failure is logged with the exception and reportData
      * stays as it was.
      */
     public void findCOIList(){
    	 try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    	  	reportData = oSGReportService.findCOIList(reportFilterVO,start,recordSize,apxCtxt);
		} catch (Exception e) {
			log.error("Error While Generation LTACOIReports", "", e);			
		}
    }
    public void getLTAppendixCReports(){
    	try {
    		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
    		reportData = oSGReportService.findLTAppendixCReport(reportFilterVO,start,recordSize,apxCtxt);
    	} catch (Exception e) {
    		log.error("Error While Generation LTAIMPReports", "", e);
    	}
    }
    

/**
 * Report 121. Both extraction dates are converted with javaToPro into the fields the compliance
 * queries use. QUOT builds quotation rows, UW builds policy rows, and UWQUOT builds policy rows
 * followed by quotation rows, each of which may carry its linked policy's activities; any other
 * type, null included, leaves reportData untouched. The type checks are exact and case-sensitive,
 * and in every branch the service's raw rows are replaced by register rows.
 */
public void findCOPCompliance(){
		
		try {
			
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			SGReportFilterVO sgReportFilterVO = (SGReportFilterVO)reportFilterVO;			
			
			sgReportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(sgReportFilterVO.getExtrPeriodFrom()));
            sgReportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(sgReportFilterVO.getExtrPeriodTo()));
			
			if("QUOT".equals(sgReportFilterVO.getComplianceType()))	{
				reportData = sgUnderWritingService.findQUOTCompliance(sgReportFilterVO,start,recordSize,apxCtxt);
				reportData = compQUOT(reportData,sgUnderWritingService,0);
			}
			
			if("UW".equals(sgReportFilterVO.getComplianceType()))	{
					reportData = sgUnderWritingService.findUWCompliance(sgReportFilterVO,start,recordSize,apxCtxt);
					reportData = compUW(reportData,sgUnderWritingService,0,null);
			}
			
			if("UWQUOT".equals(sgReportFilterVO.getComplianceType())){
				 
				 // The empty lists created here are replaced by the service results straight away;
				 // uw ends up as the ArrayList that compUW returns, so addAll places the quotation
				 // rows after all policy rows.
				 Collection uw = new ArrayList();
			     Collection quot = new ArrayList();
				 				 
				 uw = sgUnderWritingService.findUWCompliance(sgReportFilterVO,start,recordSize,apxCtxt);
				 uw = compUW(uw,sgUnderWritingService,0,null);
				 
				 quot = sgUnderWritingService.findQUOTCompliance(sgReportFilterVO,start,recordSize,apxCtxt);
				 // navigation 1 makes compQUOT look up each quotation's policy and append that
				 // policy's activities into the quotation's own activity list.
				 quot = compQUOT(quot,sgUnderWritingService,1);
				 
				 uw.addAll(quot);
				 
				 reportData = uw;
												 
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
/**
 * Converts policy compliance rows into one SGReportRegisterVO each, whose activity list ends with
 * print and dispatch checks for a first issue, or renewal print and renewal notice checks when the
 * next renewal already exists in WIP. With navigation 0 each list starts with all placeholder
 * activities; with navigation 1 activities go into the caller's actlist, only the UWDR placeholder
 * is added, and compQUOT, which makes that call, ignores the returned list. A row that throws is
 * logged and left out, and the loop moves on.
 */
public Collection compUW(Collection reportDatauw,SGUnderWrittingService sgUnderWritingService,int navigation,List actlist){
	
		log.debug("->compUW()");
		DFClientProxy fPrintServer = new DFClientProxy();			
		PartyProxy party = new PartyProxy();
		List repList = new ArrayList();		
		SGReportDetailVO sgReportDetailVO = null;
		SGReportDetailVO sgReportDetailVOActivity = null;
		Date docRecdDate = null;
		Date docfirstORrenewalPrintDate = null;
		Date docfirstORrenewalDispatchDate = null;
		Date expDate = null;
		HashMap data = new HashMap();
		String renPolicy = null;						
		HashMap resultMap = null;
		boolean isRenewalExistsforPol = false;// Determines whether Renewal documents is applicable or not.
		int renNo = 0;
		SGReportDetailVO tSGReportDetailVO = null; 
		// The master-file DAO is used only for the renewal-notice lookup below.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		// Null or empty input returns an empty list.
		if(reportDatauw != null && reportDatauw.size()>0){
			Iterator it = reportDatauw.iterator();
			while(it.hasNext()){
				try {					
					// With navigation 1 every input row appends to the same caller list, so the
					// activities of several policy rows follow one another in that one list.
					List actList = null;
					if(navigation == 0) {
						actList = new ArrayList();
					} else {
				    	actList = actlist;
					}
					// The displayed policy number is polNo and endtNo joined by a space.
					SGReportRegisterVO sgReportRegisterVO = new SGReportRegisterVO(); // Container
					
					sgReportDetailVO = (SGReportDetailVO)it.next();
					sgReportRegisterVO.setPolicyNumber(sgReportDetailVO.getPolNo()+" "+sgReportDetailVO.getEndtNo());
					String prodCode = sgReportDetailVO.getProdCode();
	    			// The product shows as the code, a hyphen and the type 1 auxiliary
	    			// description.
	    			sgReportRegisterVO.setProductDesc(prodCode+"-"+AuxillaryDC.getAuxDesc("1",prodCode,apxCtxt));
					sgReportRegisterVO.setIssueDate(sgReportDetailVO.getIssueDate());
					sgReportRegisterVO.setAgentCode(sgReportDetailVO.getAgentCode());
					sgReportRegisterVO.setClientCode(sgReportDetailVO.getClientCode());
					
					sgReportRegisterVO.setAgentName(party.getPartyName(sgReportDetailVO.getAgentCode()));
					sgReportRegisterVO.setClientName(party.getPartyName(sgReportDetailVO.getClientCode()));
					
					docRecdDate = sgReportDetailVO.getDocReceivedDate();
									
					// The renewal count is the text from index 15 on: for a 16-character number
					// whose last character is 2, renNo becomes 3 and renPolicy is the first 14
					// characters plus 03, since index 14 is dropped and 0 put in its place. A
					// suffix of 9 gives 010 and a 17-character number. A non-numeric suffix, or a
					// number of 15 characters or fewer, throws and the row is skipped.
					Integer lastDigit = Integer.parseInt((String)sgReportDetailVO.getPolNo().substring(15));// Find whether this is Renewal or not					
					
					renNo = Integer.parseInt((String)sgReportDetailVO.getPolNo().substring(15));
					log.debug("Renewal No."+renNo);
					renNo++;
					renPolicy = sgReportDetailVO.getPolNo().substring(0,14);
					renPolicy = renPolicy + "0" + String.valueOf(renNo);
					log.debug("Renewal Policy no is "+renPolicy);
					// Whether that next number exists in WIP decides the branch below: found means
					// the renewal path, otherwise the first-issue path.
					isRenewalExistsforPol = BusinessLogicUtil.isPolicyExistInWip(renPolicy);
					String docTemplateType = null;									
																		
					// Suffix 0 means a first issue, so the template type for the UWDP print
					// activity is used; any other suffix uses UWRP. The one data map is reused for
					// every findData call, with selection choosing the lookup, and each returned
					// map replaces data, so keys put for an earlier selection may still be
					// present.
					if(lastDigit.intValue() == 0)  {					
						String activity = "UWDP";
						data.put("selection",Integer.toString(1));
						data.put("activity",activity);
						data = sgUnderWritingService.findData(data);
						docTemplateType = (String)data.get("docTemplateType");					
					}
					else  {
						String activity = "UWRP";
						data.put("selection",Integer.toString(1));
						data.put("activity",activity);
						data = sgUnderWritingService.findData(data);
						docTemplateType = (String)data.get("docTemplateType");
					}
					sgReportDetailVO.setDocIdCode(docTemplateType);
					String docTemplate = null;

					// Selection 2 looks up the print template for this detail row, and selection 3
					// is tried only when 2 gives none; with no template type neither runs.
					if(docTemplateType != null){	
						data.put("selection",Integer.toString(2));
						data.put("sgReportDetailVO",sgReportDetailVO);
						data = sgUnderWritingService.findData(data);
						docTemplate = (String)data.get("docTemplate");
						if(docTemplate==null){
							data.put("selection",Integer.toString(3));
							data.put("sgReportDetailVO",sgReportDetailVO);
							data = sgUnderWritingService.findData(data);
							docTemplate = (String)data.get("docTemplate");
						}
					}
					// A print date is asked for only when a template was found, keyed by polNo and
					// endtNo with no separator. Without one the date is null, and the print check
					// later shows dashes instead of a day count.
					if(docTemplate != null){ 
						docfirstORrenewalPrintDate = fPrintServer.getFirstPrintedDate(sgReportDetailVO.getPolNo()+sgReportDetailVO.getEndtNo(),docTemplate);					
					}
					else {
						docfirstORrenewalPrintDate = null;
					}
					
					docfirstORrenewalDispatchDate = sgReportDetailVO.getDocDispatchDate();
					expDate = sgReportDetailVO.getExpiryDate();
					int n = 0;
					// Eight slots when a renewal exists, adding UWRN and UWRC after the six shared
					// ones; the arrays below fill exactly n entries.
					if(isRenewalExistsforPol) n=8;	else	n=6;
					
					// Quotation activities are written as placeholders only when compUW runs on
					// its own; under compQUOT they are already real rows, so only UWDR is added.
					if(navigation == 0) {					
						String[] activities = new String[n];
						if(isRenewalExistsforPol) {
							activities[0] = "QTEQ";
							activities[1] = "QTPR";
							activities[2] = "QTDP";
							activities[3] = "QTAQ";
							activities[4] = "QTCC";
							activities[5] = "UWDR";
							activities[6] = "UWRN";
							activities[7] = "UWRC";
						} else {
							activities[0] = "QTEQ";
							activities[1] = "QTPR";
							activities[2] = "QTDP";
							activities[3] = "QTAQ";
							activities[4] = "QTCC";
							activities[5] = "UWDR";
						}
					   for(int i=0;i<activities.length;i++){
							commonActivities(sgReportDetailVOActivity,activities[i],docRecdDate,actList,data,sgUnderWritingService);						
						}
					} else {
						commonActivities(sgReportDetailVOActivity,"UWDR",docRecdDate,actList,data,sgUnderWritingService);
					}
				///******Common Activities Ends************///
					 
				///******Non Renewal Policy Commencement************///
		 		if(!isRenewalExistsforPol){ 
					
					// First issue: printing and dispatch are each measured from the document
					// received date and judged against rules with UWDR as reference; the print row
					// shows - as dispatch mode, the dispatch row the policy's own mode.
					sgReportDetailVOActivity = new SGReportDetailVO();
					sgReportDetailVOActivity.setDispatchMode("-");
					commonCompNonComp(sgReportDetailVOActivity,"UWDP",docRecdDate,docfirstORrenewalPrintDate,actList,sgReportDetailVO, "UWDR","UWDP",data,sgUnderWritingService);
					
					sgReportDetailVOActivity = new SGReportDetailVO();
					sgReportDetailVOActivity.setDispatchMode(sgReportDetailVO.getDispatchMode());
					commonCompNonComp(sgReportDetailVOActivity,"UWDD",docRecdDate,docfirstORrenewalDispatchDate,actList,sgReportDetailVO, "UWDR","UWDD",data,sgUnderWritingService);
					
				}
				///******Non Renewal Policy Completes************///
				///******Renwal Policy Commencement************///
				else {
					 // -- renewal policy printed -- //
					sgReportDetailVOActivity = new SGReportDetailVO();
					// Renewal: the renewal print is measured from the received date to the first
					// print date under the UWDR reference, then a renewal-notice row follows.
					sgReportDetailVOActivity.setDispatchMode("-");
					commonCompNonComp(sgReportDetailVOActivity,"UWRP",docRecdDate,docfirstORrenewalPrintDate,actList,sgReportDetailVO, "UWDR","UWRP",data,sgUnderWritingService);
					 // -- renewal information -- //
					sgReportDetailVOActivity = new SGReportDetailVO();					
					// UWRN is judged differently from the other activities: no working days are
					// counted, only whether dispatch came before the date that expDateDiff derives
					// from the expiry date and the allowed days.
					String activity = "UWRN";
					data.put("selection",Integer.toString(4));
					data.put("activity",activity);
					data = sgUnderWritingService.findData(data);
					sgReportDetailVOActivity.setActivity((String)data.get("actDesc"));					
					FilterVO oFilterVO = new FilterVO();
					oFilterVO.setPolNo(sgReportDetailVO.getPolNo());
					oFilterVO.setEndtNo(sgReportDetailVO.getEndtNo());
					// When a renewal record exists, its dispatch date and mode prefill the row;
					// the policy's own dispatch date overrides the activity date below when both
					// dispatch and expiry dates are known.
					tSGReportDetailVO = ((SGReportDetailVO)sgMasterFileDAO.findRow("FICUW_SG_Master.selectuwCompliance_Renewal",oFilterVO));
					
					if(tSGReportDetailVO != null){						
						sgReportDetailVOActivity.setActivityDate(tSGReportDetailVO.getDocDispatchDate());
						sgReportDetailVOActivity.setDispatchMode(tSGReportDetailVO.getDispatchMode());
						sgReportDetailVOActivity.setEventFromDate(tSGReportDetailVO.getDocDispatchDate());
					}					
					if((docfirstORrenewalDispatchDate != null) && (expDate != null)){
						
						log.debug("Renewal Dispatch exists for"+sgReportDetailVO.getPolNo()+"/"+sgReportDetailVO.getEndtNo());
						sgReportDetailVOActivity.setActivityDate(docfirstORrenewalDispatchDate);
						HashMap input = new HashMap();
						input.put("REF","UWRN");
						input.put("MILE","UWRN");
						
						input.put("PC",sgReportDetailVO.getPersCorp());
						data.put("selection",Integer.toString(5));
						data.put("input",input);
						data = sgUnderWritingService.findData(data);
						String allowedDays = (String)data.get("allowedDays");
						
						// Allowed days come back as text and are parsed as an int; dispatch before
						// the derived date is Non-Compliant, on or after it Compliant. With no
						// rule the row is Non-Compliant with - as days, and either way the verdict
						// is stored.
						if(allowedDays != null){
							Date priorExpDate = SGBusinessLogicUtil.expDateDiff(expDate,Integer.parseInt(allowedDays));
							sgReportDetailVOActivity.setNoOfDays(allowedDays);
							if(priorExpDate.after(docfirstORrenewalDispatchDate)){
								sgReportDetailVOActivity.setRemarks("Non-Compliant");
							} else {
								sgReportDetailVOActivity.setRemarks("Compliant");
							}
						} else{
							sgReportDetailVOActivity.setRemarks("Non-Compliant");
							sgReportDetailVOActivity.setNoOfDays("-");
						}
						keepCopResult(sgReportDetailVOActivity, "UWRN", sgReportDetailVO);
					}
					else {
						// Missing dispatch or expiry date: the row is marked Non-Compliant but,
						// unlike the branch above, not stored through keepCopResult.
						sgReportDetailVOActivity.setNoOfDays("-");
						sgReportDetailVOActivity.setRemarks("Non-Compliant");
					}					
					
					// The renewal-notice row goes last in this policy's list; UWRC is never judged
					// here and appears only as a placeholder when navigation is 0.
					actList.add(sgReportDetailVOActivity);
					
				}
				sgReportRegisterVO.setActivityList(actList);
				repList.add(sgReportRegisterVO);
				}catch(Exception e){
					// The failing policy and endorsement are logged and the loop moves on to the
					// next row.
					log.error("Error in compUW()", "Policy No."+sgReportDetailVO.getPolNo()+ "Endt. No."+sgReportDetailVO.getEndtNo(), e);					
				}
			}
		}
		log.debug("<-compUW()");
		return repList;
}
/**
 * Adds one placeholder activity with - for days, dispatch mode and remarks; only UWDR carries a
 * date, the document received date. The passed-in row object is replaced at once, so the caller's
 * variable is not changed. If the description lookup fails, the error is logged and no row is
 * added, so the list can be shorter than the activity array.
 */
private void commonActivities(SGReportDetailVO sgReportDetailVOActivity,String activity,Date docRecdDate,List actList,HashMap data,SGUnderWrittingService sgUnderWritingService){
		
		try{	
			sgReportDetailVOActivity = new SGReportDetailVO();			
			data.put("selection",Integer.toString(4)); // for Activity Description
			data.put("activity",activity);
			
			data = sgUnderWritingService.findData(data);
			sgReportDetailVOActivity.setActivity((String)data.get("actDesc"));
			
			
			if(!activity.equals("UWDR")){
				sgReportDetailVOActivity.setActivityDate(null);
				sgReportDetailVOActivity.setNoOfDays("-");
				sgReportDetailVOActivity.setDispatchMode("-");
				sgReportDetailVOActivity.setRemarks("-");
				actList.add(sgReportDetailVOActivity);
			} else{
				sgReportDetailVOActivity.setActivityDate(docRecdDate);
				sgReportDetailVOActivity.setNoOfDays("-");
				sgReportDetailVOActivity.setDispatchMode("-");
				sgReportDetailVOActivity.setRemarks("-");
				actList.add(sgReportDetailVOActivity);
			}
		}catch(Exception e){
			log.error("findUWCompliance()", "Error Occured while generating UW compliance Report");
		}
}
/**
 * Measures one activity in working days: dateDiff from start to end, minus the weekend days and
 * holidays in that span, e.g. 10 days with 4 weekend days and 1 holiday gives 5. That count is
 * compared with the allowed days found for REF, MILE and the personal or corporate code: 5 against
 * an allowed 5 is Compliant, against 4 Non-Compliant, and no rule is Non-Compliant. The judged row
 * is stored through keepCopResult; with either date missing, days and remarks are - and nothing is
 * stored.
 */
private void commonCompNonComp(SGReportDetailVO sgReportDetailVOActivity,String currActivity,Date startDate,Date endDate,List actList,SGReportDetailVO sgReportDetailVO,String REF, String MILE,HashMap data,SGUnderWrittingService sgUnderWritingService){
		
	try {			
				String activity = currActivity;
				data.put("selection",Integer.toString(4));
				data.put("activity",activity);
				data = sgUnderWritingService.findData(data);
				sgReportDetailVOActivity.setActivity((String)data.get("actDesc"));
				// The activity date is the end date, null included, so an unprinted or
				// undispatched document shows no date.
				sgReportDetailVOActivity.setActivityDate(endDate);
				
				if((startDate != null) && (endDate != null)){
				        sgReportDetailVOActivity.setEventFromDate(startDate);
				        sgReportDetailVOActivity.setEventToDate(endDate);
				 
				        long noOfDays = SGBusinessLogicUtil.dateDiff(startDate,endDate);// work out days between the dates
				        long weekEndsCount = SGBusinessLogicUtil.weekEndsCount(startDate, endDate);// weekends count between dates
				        data.put("selection",Integer.toString(6));//holidays
				        // Selection 6 counts holidays between the event dates just set on this
				        // row; a null holidays value throws and ends the measurement early.
				        data.put("sgReportDetailVOActivity",sgReportDetailVOActivity);
				        data = sgUnderWritingService.findData(data); // holidays count between the dates
				        Integer holidays = (Integer)data.get("holidays");
				        noOfDays = noOfDays - (weekEndsCount + holidays.longValue());
								        
				        sgReportDetailVOActivity.setNoOfDays(noOfDays+"");
				        HashMap input = new HashMap();
				        input.put("REF",REF);
				        input.put("MILE",MILE);
				        input.put("PC",sgReportDetailVO.getPersCorp());
				        
				        data.put("selection",Integer.toString(5));// allowed days for the activity
				        data.put("input",input);
				        data = sgUnderWritingService.findData(data);
				        String allowedDays = (String)data.get("allowedDays");
				        if(allowedDays != null){
				        	if(noOfDays > Long.parseLong(allowedDays)){
				        		sgReportDetailVOActivity.setRemarks("Non-Compliant");
				        	} else{
				        		sgReportDetailVOActivity.setRemarks("Compliant");
				        	}
				        }
				        else{
				   		 sgReportDetailVOActivity.setRemarks("Non-Compliant");
				        }
				        keepCopResult(sgReportDetailVOActivity, currActivity, sgReportDetailVO);
				}
				else {	
				        sgReportDetailVOActivity.setNoOfDays("-");
				              	
				        sgReportDetailVOActivity.setRemarks("-");
				}
			
			}catch(Exception e){
				log.error("findUWCompliance()", "Error Occured while generating UW compliance Report");
			}
		
			// The row is added even after an exception, so a failed lookup still leaves a partly
			// filled activity in the list.
			actList.add(sgReportDetailVOActivity);
}
/**
 * Keeps a judged activity (document) of a policy or quotation for the COP summary (120) of the month of its date, as
 * compliant (Y) or not (N), under the row's party type (I personal, O corporate) and its items' class; a rerun replaces it.
 */
private void keepCopResult(SGReportDetailVO sgReportDetailVOActivity, String docType, SGReportDetailVO sgReportDetailVO) {
	// Quotation rows are keyed by quotation number, policy rows by policy number, each with the
	// endorsement number appended without a separator.
	HashMap result = new HashMap();
	result.put("transactionNo", (sgReportDetailVO.getQuotNo() != null ? sgReportDetailVO.getQuotNo() : sgReportDetailVO.getPolNo()) + sgReportDetailVO.getEndtNo());
	result.put("date", sgReportDetailVOActivity.getActivityDate());
	result.put("docType", docType);
	// Any persCorp value other than C, null included, is recorded as I.
	result.put("partyType", "C".equals(sgReportDetailVO.getPersCorp()) ? "O" : "I");
	result.put("compType", sgReportDetailVO.getSectClass());
	// Only the exact remark Compliant counts as Y, so an activity with no allowed-days rule is
	// stored as N.
	result.put("compliant", "Compliant".equals(sgReportDetailVOActivity.getRemarks()) ? "Y" : "N");
	// The update runs once per judged activity, during the compliance build itself.
	UnderWritingProxy.getMasterFileDao().update("FICUW_SG_Master.saveCopResult", result);
}


/**
 * Converts quotation rows into register rows with five quotation activities: QTEQ with the
 * received date, QTPR and QTDP measured from receipt to print and to dispatch, QTAQ with the
 * acceptance date, and QTCC measured from acceptance to cover confirmation. The policy activities
 * that follow are placeholders, or with navigation 1 the linked policy's real activities when that
 * policy is found. A row that throws is logged and left out.
 */
public Collection compQUOT(Collection reportDatauw,SGUnderWrittingService sgUnderWritingService,int navigation){
		
		DFClientProxy fPrintServer = new DFClientProxy();			
		PartyProxy party = new PartyProxy();
		List repList = new ArrayList();		
		SGReportDetailVO sgReportDetailVO = null;
		SGReportDetailVO sgReportDetailVOActivity = null;
		Date quotRecdDate = null;
		Date quotPrintDate = null;
		Date quotDispatchDate = null;
		Date quotAcceptDate = null;
		Date quotCoverDate = null;
		HashMap data = new HashMap();
		HashMap resultMap = null;
	
		if(reportDatauw != null && reportDatauw.size()>0){
			Iterator it = reportDatauw.iterator();
			while(it.hasNext()){
				try {					
					List actList = new ArrayList();
					SGReportRegisterVO sgReportRegisterVO = new SGReportRegisterVO(); // Container
					
					sgReportDetailVO = (SGReportDetailVO)it.next();					
					sgReportRegisterVO.setQuotNo(sgReportDetailVO.getQuotNo()+" "+sgReportDetailVO.getEndtNo());
					String prodCode = sgReportDetailVO.getProdCode();
	    			sgReportRegisterVO.setProductDesc(prodCode+"-"+AuxillaryDC.getAuxDesc("1",prodCode,apxCtxt));
					sgReportRegisterVO.setIssueDate(sgReportDetailVO.getIssueDate());
					sgReportRegisterVO.setAgentCode(sgReportDetailVO.getAgentCode());
					sgReportRegisterVO.setClientCode(sgReportDetailVO.getClientCode());
					sgReportRegisterVO.setAgentName(party.getPartyName(sgReportDetailVO.getAgentCode()));
					sgReportRegisterVO.setClientName(party.getPartyName(sgReportDetailVO.getClientCode()));
					quotRecdDate = sgReportDetailVO.getDocReceivedDate();
					
					/* Find Quotation documents printed date */

					String activity = "QTPR";
				
					// Selection 1 gives the QTPR template type; selection 7 then finds the
					// quotation's template, and the print server is asked for the first print of
					// the quotation number alone, without the endorsement.
					data.put("selection",Integer.toString(1));
					data.put("activity",activity);
					data = sgUnderWritingService.findData(data);
					String docTemplateType = (String)data.get("docTemplateType");
					sgReportDetailVO.setDocIdCode(docTemplateType);
					String docTemplate = null;
					if(docTemplateType != null){	
						data.put("selection",Integer.toString(7));
						data.put("sgReportDetailVO",sgReportDetailVO);
						data = sgUnderWritingService.findData(data);
						docTemplate = (String)data.get("docTemplate");
					}
					if(docTemplate != null){
						quotPrintDate = fPrintServer.getFirstPrintedDate(sgReportDetailVO.getQuotNo(),docTemplate);
					}
					else {
						quotPrintDate = null;
					}
					quotDispatchDate = sgReportDetailVO.getDocDispatchDate();
					quotAcceptDate = sgReportDetailVO.getAcceptanceOfQuot();
					quotCoverDate = sgReportDetailVO.getConfirmationOfCover();
																	
					// commonActivitiesQuot builds its own row and does not use the one passed in;
					// the fresh rows created below are for commonCompNonComp, which fills the row
					// it is given.
					commonActivitiesQuot(sgReportDetailVOActivity,"QTEQ",quotRecdDate,actList,data,sgUnderWritingService);
					
					sgReportDetailVOActivity = new SGReportDetailVO();
					sgReportDetailVOActivity.setDispatchMode("-");
					commonCompNonComp(sgReportDetailVOActivity,"QTPR",quotRecdDate,quotPrintDate,actList,sgReportDetailVO, "QTEQ","QTPR",data,sgUnderWritingService);  
				
					sgReportDetailVOActivity = new SGReportDetailVO();
					sgReportDetailVOActivity.setDispatchMode(sgReportDetailVO.getDispatchMode());        
					commonCompNonComp(sgReportDetailVOActivity,"QTDP",quotRecdDate,quotDispatchDate,actList,sgReportDetailVO, "QTEQ","QTDP",data,sgUnderWritingService);

						sgReportDetailVOActivity = new SGReportDetailVO();
						sgReportDetailVOActivity.setDispatchMode("-");
					commonActivitiesQuot(sgReportDetailVOActivity,"QTAQ",quotAcceptDate,actList,data,sgUnderWritingService);
				
					sgReportDetailVOActivity = new SGReportDetailVO();
					sgReportDetailVOActivity.setDispatchMode("-");
					commonCompNonComp(sgReportDetailVOActivity,"QTCC",quotAcceptDate,quotCoverDate,actList, sgReportDetailVO, "QTAQ","QTCC",data,sgUnderWritingService);
				   
				   if(navigation == 1){ // For merging policy activities data into the quotation compliance report
					   // listcount stays 0 unless a linked policy row was found, and 0 selects the
					   // placeholder branch below.
					   int listcount = 0;// is to check whether policy exists below quotation
					   // Only a policy number of exactly 16 characters after trimming is looked
					   // up; the first returned row supplies the policy number shown, and compUW
					   // appends that policy's activities into this actList. The cast requires the
					   // service to return an ArrayList.
					   if(sgReportDetailVO.getPolNo() != null && sgReportDetailVO.getPolNo().trim().length()== 16){
						   SGReportFilterVO quotPolicyVo = new SGReportFilterVO(); 						
					       quotPolicyVo.setPolNo(sgReportDetailVO.getPolNo());					
						   quotPolicyVo.setEndtNo(sgReportDetailVO.getPolEndtNo());				
						   Collection quotPolicy = sgUnderWritingService.findUWComplianceQuot(quotPolicyVo);				
						   if(quotPolicy != null && quotPolicy.size() > 0){
						      SGReportDetailVO detailVO = (SGReportDetailVO)((ArrayList)quotPolicy).get(0);
						      sgReportRegisterVO.setPolicyNumber(detailVO.getPolNo()+" "+detailVO.getEndtNo());
						      compUW(quotPolicy,sgUnderWritingService,1,actList);						
						      listcount++;
						   }							
					   }							
					   // Without a linked policy the three policy activities are placeholders with
					   // no date, since commonActivitiesQuot dates only QTEQ and QTAQ.
					   if(listcount == 0){
						   
					       String[] activities = {"UWDR","UWDP","UWDD"};
					       for(int i=0;i<activities.length;i++){
					    	   commonActivitiesQuot(sgReportDetailVOActivity,activities[i],quotRecdDate,actList,data,sgUnderWritingService);						
					       }
					   }
				   } else {					  	   
				       String[] activities = {"UWDR","UWDP","UWDD"};
				       for(int i=0;i<activities.length;i++){
				    	   commonActivitiesQuot(sgReportDetailVOActivity,activities[i],quotRecdDate,actList,data,sgUnderWritingService);						
				       }
				   }
				
				sgReportRegisterVO.setActivityList(actList);
				repList.add(sgReportRegisterVO);
				}catch(Exception e){
					log.error("findUWCompliance()", "Error Occured while generating UW compliance Report for policy No "+sgReportDetailVO.getPolNo()+" End no :"+sgReportDetailVO.getEndtNo());
				}
			}
		}
		return repList;
}

/**
 * Adds one placeholder row; only QTEQ and QTAQ carry the given date, every other activity gets a
 * null date and - in days, dispatch mode and remarks. A failed description lookup is logged and no
 * row is added.
 */
private void commonActivitiesQuot(SGReportDetailVO sgReportDetailVOActivity,String activity,Date docRecdDate,List actList,HashMap data,SGUnderWrittingService sgUnderWritingService){
		
		try{	
			sgReportDetailVOActivity = new SGReportDetailVO();				
			data.put("selection",Integer.toString(4)); // for Activity Description
			data.put("activity",activity);
			data = sgUnderWritingService.findData(data);
			sgReportDetailVOActivity.setActivity((String)data.get("actDesc"));
			if(!activity.equals("QTEQ") && !activity.equals("QTAQ")){
				sgReportDetailVOActivity.setActivityDate(null);
				sgReportDetailVOActivity.setNoOfDays("-");
				sgReportDetailVOActivity.setDispatchMode("-");
				sgReportDetailVOActivity.setRemarks("-");				
				actList.add(sgReportDetailVOActivity);
			} else{
				sgReportDetailVOActivity.setActivityDate(docRecdDate);
				sgReportDetailVOActivity.setNoOfDays("-");
				sgReportDetailVOActivity.setDispatchMode("-");
				sgReportDetailVOActivity.setRemarks("-");
				actList.add(sgReportDetailVOActivity);
			}
		}catch(Exception e){
			log.error("findUWCompliance()", "Error Occured while generating UW compliance Report");
		}
}
	/**
	 * Report 111 fills reportData from topUpEnquiry; a failure is logged and reportData stays as
	 * it was.
	 */
	public void getTopUpReport()
	{
		try {
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.topUpEnquiry(reportFilterVO,start,recordSize,apxCtxt);
		} catch (Exception e) {
			log.error("Error While Generation MSTopUpReports", "", e);
		}
	}	
	
/**
 * Report 122; an exception is only printed, leaving reportData as it was.
 */
private void getPostalDailyUsageReport() {
		
		try {
			
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.getPostalDailyUsageReport(reportFilterVO,start,recordSize,apxCtxt);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

}

/**
 * Report 112 fills reportData from findPostalUsageSummaryReport; a failure is logged and leaves
 * reportData unchanged.
 */
public void getPostalUsageSummaryReport()
{
	try {
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findPostalUsageSummaryReport(reportFilterVO,start,recordSize,apxCtxt);
	} catch (Exception e) {
		log.error("Error While Generation LTAIMPReports", "", e);
	}
}

/**
 * Report 120 passes the filter as an SGReportFilterVO, so a filter of another type fails the cast
 * and the failure is logged.
 */
public void findCOPSummaryReport() {
	try{
		log.debug("->findCOPSummaryReport()");
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		SGReportFilterVO sgReportFilterVO = (SGReportFilterVO)reportFilterVO;
		reportData = sgUnderWritingService.findCOPSummaryReport(sgReportFilterVO,start,recordSize,apxCtxt);
		
		log.debug("<-findCOPSummaryReport()"+reportData);
		}
	catch (Exception e) {
		log.error("Error in SGReportController.findCOPSummaryReport()", "", e);
	}
}



/**
 * Report 123. This and the builders after it each make one SGReport service call with the filter
 * and paging values, log failures with the exception, and leave reportData unchanged when the call
 * throws.
 */
public void findQuarterlySOA(){
	try {
		log.debug("->findQuarterlySOA()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findQuarterlySOA(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findQuarterlySOA()");
		
	} catch (Exception e) {
		log.error("Error While Generation Quarterly SOA", "SingRe Report" , e);
	}
}

/**
 * Report 124: when this leaves no rows, generateReport on the spreadsheet path writes the one-row
 * setPaidLoss summary instead.
 */
public void findPaidLB(){
	try {
		log.debug("->findPaidLB()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findPaidLB(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findPaidLB()");
		
	} catch (Exception e) {
		log.error("Error While Generation Paid LB", "SingRe Report" , e);
	}
}
/**
 * Report 125: an empty result leads generateReport to the setOSLoss summary row.
 */
public void findOutstandingLB(){
	try {
		log.debug("->findOutstandingLB()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findOutstandingLB(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("->findOutstandingLB()");
		
	} catch (Exception e) {
		log.error("Error While Generation Outstanding LB", "SingRe Report" , e);
	}
}
/**
 * Report 129.
 */
public void findQuarterlyMarineHull(){ 
	try {
		log.debug("->findQuarterlyMarineHull()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findQuarterlyMarineHull(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("->findQuarterlyMarineHull()");
		
	} catch (Exception e) {
		log.error("Error While Generation SingreQuaterlyMarineHull Report", "SingRe Report" , e);
	}
}

/**
 * Report 130.
 */
public void findQuarterlyMarineHullList(){
	try {
		log.debug("->findQuarterlyMarineHullList()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findQuarterlyMarineHullList(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("->findQuarterlyMarineHullList()");
		
	} catch (Exception e) {
		log.error("Error While Generation SingreQuaterlyMarineHull Report", "SingRe Report" , e);
	}
}

/**
 * Report 126.
 */
public void findMhQuarterlySOA(){
	try {
		log.debug("->findMhQuarterlySOA()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMhQuarterlySOA(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMhQuarterlySOA()");
		
	} catch (Exception e) {
		log.error("Error While Generation Mh Quarterly SOA Reports", "SingRe Report" , e);
	}
}

/**
 * Report 127.
 */
public void findMarineHullPL(){
	try {
		log.debug("->findMarineHullPL()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMarineHullPL(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMarineHullPL()");
		
	} catch (Exception e) {
		log.error("Error While Generation Marine Hull PL Reports", "SingRe Report" , e);
	}
}

/**
 * Report 131.
 */
public void findMarineCargoSOA(){
	try {
		log.debug("->findMarineCargoSOA()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMarineCargoSOA(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMarineCargoSOA()");
		
	} catch (Exception e) {
		log.error("Error While Generation Marine Cargo SOA Reports", "SingRe Report" , e);
	}
}

/**
 * Report 134.
 */
public void findMarineCargoOLB(){
	try {
		log.debug("->findMarineCargoOLB()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMarineCargoOLB(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMarineCargoOLB()");
		
	} catch (Exception e) {
		log.error("Error While Generation Marine Cargo OLB Reports", "SingRe Report" , e);
	}
}

/**
 * Report 133.
 */
public void findMarineCargoPLB(){
	try {
		log.debug("->findMarineCargoPLB()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMarineCargoPLB(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMarineCargoPLB()");
		
	} catch (Exception e) {
		log.error("Error While Generation Marine Cargo PLB", "SingRe Report" , e);
	}
}
/**
 * Report 128.
 */
public void getPaidLosses()
{
	try {
		log.debug("->getPaidLosses()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.getPaidLosses(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-getPaidLosses()");
		
	} catch (Exception e) {
		log.error("Error While Generation REPORT_PAID_LOSSES_BORDEREAUX", "SingRe Report" , e);
	}
}

/**
 * Report 135.
 */
public void getOutLosses()
{
	try {
		log.debug("->getOutLosses()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.getOutLosses(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-getOutLosses()");
		
	} catch (Exception e) {
		log.error("Error While Generation REPORT_OUT_LOSSES_BORDEREAUX", "SingRe Report" , e);
	}
}

/**
 * Report 145.
 */
public void getAccdLosses()
{
	try {
		log.debug("->getAccdLosses()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.getAccdLosses(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-getAccdLosses()");
		
	} catch (Exception e) {
		log.error("Error While Generation REPORT_ACCD_PAID_LOSSES_BORDEREAUX", "SingRe Report" , e);
	}
}
/**
 * Report 150.
 */
public void getAccounts() 
{
	try {
		log.debug("->getAccounts()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.getAccounts(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-getAccounts()");
		
	} catch (Exception e) {
		log.error("Error While Generation REPORT_STMT_OF_ACCNTS", "SingRe Report" , e);
	}
}

/**
 * Report 132.
 */
public void findMarineCargoPLBLM(){
	try {
		log.debug("->findMarineCargoPLBLM()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMarineCargoPLBLM(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMarineCargoPLBLM()");
		
	} catch (Exception e) {
		log.error("Error While Generation Marine Cargo PLB LESS THAN 1M REPORT", "SingRe Report" , e);
	}
}

/**
 * Report 140.
 */
public void findAnalysisSubClasses(){
	try {
		log.debug("->findAnalysisSubClasses()"+reportFilterVO.getReportTitle());
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findAnalysisSubClasses(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findAnalysisSubClasses()");
		
	} catch (Exception e) {
		log.error("Error While Generation ANALYSIS SUB CLASSES REPORT", "SingRe Report" , e);
	}
}

/**
 * Report 138: an empty result leads generateReport to the setOSLoss summary row.
 */
private void findMotorVechileOLB(){	
	log.debug("->findMotorVechileOLB()"+reportFilterVO.getReportTitle());
	try {
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMotorVechileOLB(reportFilterVO, start,recordSize,apxCtxt);
		log.debug("<-findMotorVechileOLB()");
	} catch (Exception e) {
		log.error("Error While Generation MOTOR VEHICLE OUTSTANDING LOSSES BORDEREAUX REPORT", "SingRe Report" , e);
	}		
}

/**
 * Report 137: an empty result leads generateReport to the setPaidLoss summary row.
 */
private void findMotorVechilePLB(){	
	log.debug("->findMotorVechilePLB()"+reportFilterVO.getReportTitle());
	try {
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMotorVechilePLB(reportFilterVO,start,recordSize,apxCtxt);		
		log.debug("<-findMotorVechilePLB()");
	} catch (Exception e) {
		log.error("Error While Generation MOTOR VEHICLE PAID LOSSES BORDEREAUX REPORT", "SingRe Report" , e);
		}
}

/**
 * Report 136.
 */
private void findMotorVechileQuarSOA(){	
	log.debug("->findMotorVechileQuarSOA()"+reportFilterVO.getReportTitle());
	try {
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMotorVechileQuarSOA(reportFilterVO,start, recordSize, apxCtxt);
		log.debug("<-findMotorVechileQuarSOA()");
	} catch (Exception e) {
		log.error("Error While Generation MOTOR VEHICLE QUARTERLY SOA REPORT", "SingRe Report" , e);
	}		
}

/**
 * Report 139.
 */
public void findMiscAccidentOlb() {	
	try {
		log.debug("->findMiscAccidentOlb()"+reportFilterVO.getReportTitle());		
		SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
		reportData = oSGReportService.findMiscAccidentOlb(reportFilterVO,start, recordSize, apxCtxt);		
		log.debug("<-findMiscAccidentOlb()"+reportFilterVO.getReportTitle());	
	} catch (Exception e) {
		log.error("Error While Generation of MISC Accident Outstanding Losses Bordereaux", "SingRe Report" , e);
	}
	
}
 /**
  * Report 141.
  */
 private void findPerfBondDeclaration()     
	{
		try { 
			log.debug("->findPerfBondDeclaration()"+reportFilterVO.getReportTitle()); 		
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findPerfBondDeclaration(reportFilterVO,start, recordSize, apxCtxt);
			log.debug("<-findPerfBondDeclaration()"+reportFilterVO.getReportTitle()); 
		
		}	catch (Exception e) {
			   log.error("Error While Generation of Perfformance Bond Declaration", "SingRe Report" , e); 
		}
	}
 /**
  * Report 142; the entry log runs before the try and the exit log after it, so both appear even
  * when the call fails.
  */
 public void findFireLopQtly(){
		
		log.debug("-> findFireLopQtly()"+reportFilterVO.getReportTitle());
		try {
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findFireLopQtly(reportFilterVO, start, recordSize, apxCtxt);
		} catch (Exception e) {
			log.error("Error While Generation REPORT FIRE LOP MJRSK", "SingRe Report" , e);
		}
		log.debug("<- findFireLopQtly()");
	}
 /**
  * Report 143, with entry and exit logs outside the try as in findFireLopQtly.
  */
 public void findPerformancBond(){
		
		log.debug("-> findPerformancBond()"+reportFilterVO.getReportTitle());
		try {
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findPerformancBond(reportFilterVO, start, recordSize, apxCtxt);
		} catch (Exception e) {
			log.error("Error While Generation REPORT PERFMNC BOND", "SingRe Report" , e);
		}
		log.debug("<- findPerformancBond()");
	}
	/**
	 * Report 144.
	 */
	public void findCarEarBcqb(){  
		try {
			log.debug("->findCarEarBcqb()"+reportFilterVO.getReportTitle());
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findCarEarBcqb(reportFilterVO, start,recordSize,apxCtxt);
			log.debug("<-findCarEarBcqb()");
			
		} catch (Exception e) {
			log.error("Error While Generation of REPORT CAR/EAR OF BCQB", "SingRe Report" , e);
		}
	}
	
	/**
	 * Report 146, filled from findRenewalDCSeriesSetup.
	 */
	public void RenewalDCSeriesList(){
		try {
			log.debug("->findRenewalDCSeriesSetup()"+reportFilterVO.getReportTitle());
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findRenewalDCSeriesSetup(reportFilterVO, start,recordSize,apxCtxt);
			log.debug("<-findRenewalDCSeriesSetup()");
			
		} catch (Exception e) {
			log.error("Error While Generation of REPORT RenewalDCSeriesList", "RenewalDCSeriesList" , e);
		}
	}
	/**
	 * Report 147 keeps only the service rows that pass a tax test, after enriching each with
	 * agent, product and client details. A row is kept only when its product's
	 * countMPCINVCProductCode is exactly 1 and the policy has coverage-tax rows; then with rated
	 * ZR it must have tax coverage, and with any other rating it must not. Any uncaught failure
	 * sets reportData to null, so generateReport sees no rows.
	 */
	public void findTaxInvoiceReport(){
		log.debug("->findTaxInvoiceReport()");

		try {
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findTaxInvoiceReport(reportFilterVO, start,recordSize,apxCtxt);
			Collection reportlist = new ArrayList();
    		int showCovSI=0;
    		PartyProxy partyProxy = new PartyProxy(apxCtxt);
    		CustomerVO custVO = null;
    		String partyName=null;
    		boolean isTax=false;
    		if(reportData != null && reportData.size()>0){
    		
    			String productCode = "";
    			String sProductDesc = "";
    			// Description and coverage count are looked up only when the product code differs
    			// from the previous row's: rows with products A, A, B look up A once and B once.
    			for(Iterator iterator = reportData.iterator();iterator.hasNext();){
    				
    				SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
    		    	     		    	
    				TaxInvoiceReportVO invoiceReportVO = (TaxInvoiceReportVO)iterator.next();	
    				// Agent name and address come from the filter, not the row, so every row gets
    				// the same agent details, looked up again for each row.
    				if(((SGReportFilterVO)reportFilterVO).getAgentCode() != null && !(((SGReportFilterVO)reportFilterVO).getAgentCode().equals(""))){
    				partyName = partyProxy.getPartyName(((SGReportFilterVO)reportFilterVO).getAgentCode());
    				log.debug("In MPC UW Report , For Agent ->"+((SGReportFilterVO)reportFilterVO).getAgentCode(),
    							"Desc is ->"+ partyName);
    				invoiceReportVO.setAgentDesc(partyName);
    				
    				custVO = BusinessLogicUtil.getCustomerVO(((SGReportFilterVO)reportFilterVO).getAgentCode());
		 			if(custVO != null){
			 			
		 				log.debug("Agent Address 1::"+custVO.getMailingAddressLine1());
			 			log.debug("Agent Address 2::"+custVO.getMailingAddressLine2());
			 			log.debug("Agent Address 3::"+custVO.getMailingAddressLine3());
			 			log.debug("Agent Address 4::"+custVO.getMailingAddressLine4());
			 			invoiceReportVO.setAgentAddressLine1(custVO.getMailingAddressLine1());
			 			invoiceReportVO.setAgentAddressLine2(custVO.getMailingAddressLine2());
			 			invoiceReportVO.setAgentAddressLine3(custVO.getMailingAddressLine3());			
			 			invoiceReportVO.setAgentAddressLine4(custVO.getMailingAddressLine4());
			 		}
    				}
    				
    					if(!productCode.equals(invoiceReportVO.getProductCode())){
    					productCode = invoiceReportVO.getProductCode(); // product code changed
    					sProductDesc = BusinessLogicUtil.getProductCodeDesc(productCode,apxCtxt); // product code description
	    					// On a product change a null description is not written, while later
	    					// rows of the same product copy the stored value, null included.
	    					if(sProductDesc != null) invoiceReportVO.setProductDesc(sProductDesc);
	    			 		showCovSI= sgUnderWritingService.countMPCINVCProductCode(productCode);
    				} else{
    					invoiceReportVO.setProductDesc(sProductDesc);
    				}
    					// Get Customer Description
	    					log.debug("Client Code from Screen::"+invoiceReportVO.getClientCode());
	    			 		// A client lookup failure other than RefreshException is printed and
	    			 		// the row goes on without client details.
	    			 		if(invoiceReportVO.getClientCode()!=null){
	    			 			try {
			    			 		
	    			 				partyName = partyProxy.getPartyName(invoiceReportVO.getClientCode());
			    			 		log.debug("Client Desc From Party Module::"+partyName);
	    			 				if(partyName!=null)
	    			 					invoiceReportVO.setClientDesc(partyName);
	    					 		custVO = BusinessLogicUtil.getCustomerVO(invoiceReportVO.getClientCode());
	    					 		
					 		 		if(custVO != null){
					 		 			log.debug("Client Address 1::"+custVO.getMailingAddressLine1());
					 		 			invoiceReportVO.setClientAddressLine1(custVO.getMailingAddressLine1());
					 		 			log.debug("Client Address 2::"+custVO.getMailingAddressLine2());
					 		 			invoiceReportVO.setClientAddressLine2(custVO.getMailingAddressLine2());
					 		 			log.debug("Client Address 3::"+custVO.getMailingAddressLine3());
					 		 			invoiceReportVO.setClientAddressLine3(custVO.getMailingAddressLine3());			
					 		 			log.debug("Client Address 4::"+custVO.getMailingAddressLine4());
					 		 			invoiceReportVO.setClientAddressLine4(custVO.getMailingAddressLine4());
					 		 		}
	    						} 
	    					catch (RefreshException e) {
								// A RefreshException is rethrown to the outer catch, which ends the
								// report with no rows.
								throw new RefreshException(e.getMsgid());
							}
	    					catch (Exception e) {
								e.printStackTrace();
							}
	    			 		}
    				// rated comes from the filter; a null rating fails at equals below and,
    				// through the outer catch, empties the whole report.
    				String rated = ((SGReportFilterVO)reportFilterVO).getRated();
    				log.debug("rated->"+rated);
    				SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
    				// Coverage-tax rows are fetched by policy number; an empty list drops the row
    				// without asking findPolCoverageTax.
    				List polCovList = sgMasterFileDAO.findAll("FICUW_SG_Master.findPolCoverageTax", invoiceReportVO.getPolNo());
	    				log.debug("Size of polCovList->"+polCovList.size());
	    				if(polCovList.size()>0 && polCovList != null){	
		    				isTax=sgUnderWritingService.findPolCoverageTax(invoiceReportVO.getPolNo());
		    				log.debug("isTax="+isTax, "with Policy Number="+invoiceReportVO.getPolNo());
		    				// For example, showCovSI 1, rated ZR and isTax true keeps the row;
		    				// rated ZR with isTax false, or any showCovSI other than 1, drops it.
		    				if(showCovSI==1){				
		    					if(rated.equals("ZR")){
		    						if(isTax){
		    							reportlist.add(invoiceReportVO);
		    						}
		    					}
		    					else
		    					{
		    						if(!isTax)
		    							reportlist.add(invoiceReportVO);
		    					}
		    				}
	    				}
    			}
    		
    		}
    		// reportData now holds only the kept rows, possibly none.
    		reportData = reportlist;
		}catch(Exception e){
			e.printStackTrace();
			reportData = null;
		}
		log.debug("<-findTaxInvoiceReport()");
	}
	/**
	 * Report 148 keeps the service rows whose product has a countMPCINVCProductCode of exactly 1,
	 * after filling product descriptions and, when the filter has an agent code, writing that
	 * party's name and address into the client fields. Unlike findTaxInvoiceReport, an exception
	 * after the service call leaves reportData holding the unfiltered service rows.
	 */
	public void findRITaxInvoiceReport(){
		log.debug("->findRITaxInvoiceReport()");
		
		CustomerVO custVO = null;
		try {
			SGReportService oSGReportService = (SGReportService)SGUnderWritingProxy.getBean("SGReport");
			reportData = oSGReportService.findRITaxInvoiceReport(reportFilterVO, start,recordSize,apxCtxt);
			Collection reportlist = new ArrayList();
			int showCovSI=0;
    		if(reportData != null && reportData.size()>0){
    			String productCode = "";
    			String sProductDesc = "";
    			for(Iterator iterator = reportData.iterator();iterator.hasNext();){
    				TaxInvoiceReportVO invoiceReportVO = (TaxInvoiceReportVO)iterator.next();	
    				String partyName=null;
    				PartyProxy partyProxy = new PartyProxy(apxCtxt);
    				// The agent code is checked only for null, so an empty code is still looked
    				// up; a lookup failure is printed and the row keeps its own client fields.
    				if(!(((SGReportFilterVO)reportFilterVO).getAgentCode() == null)){
        				try {
							log.debug("For Client Code::"+((SGReportFilterVO)reportFilterVO).getAgentCode());
							partyName = partyProxy.getPartyName(((SGReportFilterVO)reportFilterVO).getAgentCode());
							log.debug("For Client Code->"+((SGReportFilterVO)reportFilterVO).getAgentCode(),
											"Desc->"+ partyName);
				
		    				invoiceReportVO.setClientDesc(partyName);
		    				custVO = BusinessLogicUtil.getCustomerVO(((SGReportFilterVO)reportFilterVO).getAgentCode());
		     				if(custVO != null){
		     					log.debug("Client Address 1::"+custVO.getMailingAddressLine1());
			     				invoiceReportVO.setClientAddressLine1(custVO.getMailingAddressLine1());
			     				log.debug("Client Address 2::"+custVO.getMailingAddressLine2());
			     				invoiceReportVO.setClientAddressLine2(custVO.getMailingAddressLine2());
			     				log.debug("Client Address 3::"+custVO.getMailingAddressLine3());
			     				invoiceReportVO.setClientAddressLine3(custVO.getMailingAddressLine3());			
			     				log.debug("Client Address 4::"+custVO.getMailingAddressLine4());
			     				invoiceReportVO.setClientAddressLine4(custVO.getMailingAddressLine4());			     				
			     			}
						} catch (Exception e) {
							e.printStackTrace();
						}
        				}
    			
        			// As in findTaxInvoiceReport, description and coverage count are looked up
        			// only when the product code changes from the previous row's; showCovSI
        			// carries over for rows of the same product.
        			if(!productCode.equals(invoiceReportVO.getProductCode())){
        					productCode = invoiceReportVO.getProductCode(); // product code changed
        					sProductDesc = BusinessLogicUtil.getProductCodeDesc(productCode,apxCtxt); // product code description
        					if(sProductDesc != null) invoiceReportVO.setProductDesc(sProductDesc);
        					
        					SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
        					showCovSI= sgUnderWritingService.countMPCINVCProductCode(productCode);
    			} else{
    				invoiceReportVO.setProductDesc(sProductDesc);
    			}
			
    		// Rows are kept on the coverage count alone; no tax coverage test is made here.
    		if(showCovSI==1){ reportlist.add(invoiceReportVO);}
    			}
    		}
    		reportData = reportlist;
		}catch(Exception e){
			e.printStackTrace();
		}
		log.debug("<-findRITaxInvoiceReport()");
	}
}
