/*
 * Web action behind the claims report screens: each generate method checks the filter bound to the
 * action, asks a claims bean service for rows, enriches or filters those rows, and writes them out
 * through ReportClaimsReportHelper as a PDF from a compiled report template. The methods that read
 * the CLAIM setting /claims/IsExcelReportGeneration write an Excel file through XLSUtils instead
 * when that setting is Y. Filters, the request, the context and the output name and content type
 * live in instance fields, so each method leaves its results on the action for the getters.
 * Several methods reuse a filter field as the loop variable over result rows, so everything that
 * reads the user's filter runs before that loop. refreshWICReport and getInjuredParty only fill
 * lists exposed through getters, and getReportStream opens an output file by report name.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.common.exception.InitializationException;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.claims.servicecontroller.ReportsAction;
import com.milador.fic.claims.utils.ConfigurationReader;
import com.milador.fic.claims.utils.ReportClaimsReportHelper;
import com.milador.fic.claims.vo.ReportSortVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.ReportSortingUtility;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.ReadProductProp;
import com.milador.fic.uw.services.claims.ClaimsProxy;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;
import com.milador.ficsg.claims.utils.ClaimDateUtils;
import com.milador.ficsg.claims.vo.SGReportFilterVO;
import com.milador.ficsg.claims.vo.SGWorkInjuryReportVO;
import com.milador.ficsg.utils.XLSUtils;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Action class whose public String methods return result names such as SUCCESS, INPUT, ERROR,
 * NOREC or login. The fields reportFilterVO, reportSortVOList, reportClaimByDurationVO,
 * reportBeanService and lossText are not declared here; they are used as inherited through
 * ReportsAction. The same holds for the helpers audit, debug, error, handleException,
 * getApexContext, getUser and retrievecriteria.
 */
public class SGReportAction extends ReportsAction

{

	FICLogger log = FICLogger.getLogger(SGReportAction.class);

	/**
	 * Claims factory taken when the action is built. It has to be declared above sgReportFilterVO,
	 * because field initializers run in textual order and that field's initializer calls
	 * factory.getReportFilterVO().
	 */
	protected CommonClaimFactory factory 			= (CommonClaimFactory) FactoryProvider.getClaimsFactory();
	
	/**
	 * Context read from the session attribute wuiAPEXCTXT by the methods that fetch the session
	 * themselves. getReportData, getClaimByDurationReport, generateGSTReport and getInjuredParty
	 * declare a local ctx instead and leave this field untouched.
	 */
	APXCTXT ctx ;

	/**
	 * Filter for the compliance, summary and work injury reports. It is typed as ReportFilterVO,
	 * but every method that uses its extra fields casts it to SGReportFilterVO, so whatever is
	 * bound here by the factory default or by setSgReportFilterVO has to be an SGReportFilterVO.
	 * The compliance methods later overwrite it with result rows.
	 */
	private ReportFilterVO sgReportFilterVO = factory.getReportFilterVO();

	/**
	 * Bound form object; generateWorkInjuryReport copies its injuredPartyidDesc onto every result
	 * row.
	 */
	SGWorkInjuryReportVO	sgWorkInjuryReportVO;

	/**
	 * Loop variable of refreshWICReport; after that method it holds the last movement row
	 * returned.
	 */
	private SGReportFilterVO sgFilterVO;

	/**
	 * Claims bean service set through setSgClaimBeanService. Nothing here creates one, so the
	 * compliance, summary and work injury methods need it injected before they run.
	 */
	private SGClaimBeanService sgClaimBeanService;

	protected HttpSession session;

	/**
	 * Request captured from ServletActionContext when the action is constructed; setReq and
	 * setServletRequest replace it. Some methods call ServletActionContext.getRequest() again
	 * instead of using this field.
	 */
	HttpServletRequest req = ServletActionContext.getRequest();

	/**
	 * Stream stored only by setReportStream; getReportStream does not read it and opens a new file
	 * stream on each call.
	 */
	InputStream ReportStream;

	/**
	 * User-facing text that several steps in one method assign in turn, so the value left is from
	 * the last assignment. For example, getReportData ends with the text for A_FICC_FNOL_0002
	 * whenever a report name was given and no exception occurred.
	 */
	private String message;

	/**
	 * Movement fields written by refreshWICReport. A row only overwrites a field when its own
	 * value is non-null, so a row with a missing value shows the previous row's value in its
	 * showMovement text.
	 */
	String mvmtNo;

	private String mvtDate;

	private String  subMovType;
		
	private String  showMovement;
	
	/**
	 * Movement rows collected by refreshWICReport. The list starts empty for each action instance
	 * and each call appends to it, so a second call on the same instance adds the rows again.
	 */
	Collection movmetnolist = new ArrayList();
	
	/**
	 * Used to turn payee, agent, client and insured codes into names, and to validate claim
	 * numbers and aux codes in generateGSTReport.
	 */
	protected IEnquiryBeanService enquiryBeanService;
	
	/**
	 * Static, so one proxy serves every instance of this action; it is used only for the product
	 * description lookup in generateClaimComplianceReport.
	 */
	public static FICAuxServerProxy fICAuxServerProxy = new FICAuxServerProxy();
	
	/**
	 * Injured party list filled by getInjuredParty; left unchanged when that method returns early.
	 */
	public List partyDetailsList;

	String strPdfFileName = null;

	
	/**
	 * Builds a generic claims report, named by the reportname request parameter, from
	 * reportFilterVO. It expands a month/year From date into a whole-month range and converts
	 * every filled date text to the long form DateUtil.javaToPro returns, using 0 when a date is
	 * blank. It then fetches rows and PDF parameters from reportBeanService, sorts them by
	 * reportSortVOList and writes them as Excel or PDF, auditing at start and end. Returns SUCCESS
	 * when rows were written, NOREC with retrievecriteria text on the filter when there were none,
	 * and ERROR on failure.
	 */
	public String getReportData()
	{
		APXCTXT ctx = getApexContext();
		Map keyValues = new HashMap();
		boolean isSuccess = true;
		String user = getUser();
		try
		{
			String noticeDate = "";
			String noticeToDate = "";
			String lossDateFrom = "";
			String lossDateTo = "";
			String mvmtDateFrom = "";
			String mvmtDateTo = "";
			String registrationDateFrom = "";
			String registrationDateTo = "";
			String entryDateFrom = "";
			String entryDateTo = "";
			String asOfDate = "";
			String monthFromDate = "";
			String monthToDate = "";
			// Start audit under A_FICC_REPT_0010 carrying the report name; it is skipped when no
			// report name was posted.
			if(req.getParameter("reportname")!=null)
					{	
						keyValues.put("ReportName",req.getParameter("reportname"));
						message = (String) req.getParameter("reportname") +" "+getText("A_FICC_FNOL_0001");
						audit(user, "CLMS", "REPORTS", "A_FICC_REPT_0010",keyValues);
					}
			debug(user,"--------->Inside Actions"+reportFilterVO);
			debug("","req ----->"+req);
			String reportname = req.getParameter("reportname");
			debug("","reportname----->"+reportname);
			//setting To date and From date   param for the report from month and year
			String fromDt = reportFilterVO.getFromDate();
			// A filled From date here holds a month and year, as in MM/YYYY, and the block turns
			// it into the first and last day of that month. Example: for a February in a leap year
			// getActualMaximum gives 29, so ToDate becomes 29 plus the delimiter plus MM/YYYY, and
			// FromDate becomes 01 plus the delimiter plus MM/YYYY. The day part is always two
			// digits, since months have 28 to 31 days.
			if (! "".equals(fromDt)){
				String delim = UtilsProxy.getDateDelimiter();
				// The month/year text is split on a slash whatever UtilsProxy's delimiter is. The
				// first token is read as the month and the second as the year; only the rebuilt
				// dates use the delimiter.
				StringTokenizer st = new StringTokenizer(fromDt, "/");
				String a = "";
				String b = "";
				if (st.hasMoreTokens())
				{ 
					a = st.nextToken();
					b = st.nextToken();
				}
				fromDt = b.concat(a);
				int year = Integer.parseInt(b);
				int month = Integer.parseInt(a);
				// Month is zero-based in Calendar, hence month-1. getActualMaximum then returns
				// the number of days in that month and year, which accounts for leap years.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, month-1);			
				int lastDateofMonth = calendar.getActualMaximum(Calendar.DATE);
				debug(user, "lastDateofMonth ="+lastDateofMonth);
				String lastDate = String.valueOf(lastDateofMonth);
				// ToDate must be set before FromDate. Both read the original month/year text
				// through getFromDate, and after the next line that text already starts with 01,
				// which would then end up inside ToDate.
				reportFilterVO.setToDate(lastDate.concat(delim).concat(reportFilterVO.getFromDate()));
				reportFilterVO.setFromDate("01"+delim.concat(reportFilterVO.getFromDate()));
			}
			// These reads come after the month expansion, so monthFromDate and monthToDate get the
			// expanded day-level text rather than the month/year input.
			noticeDate = reportFilterVO.getNotificationDtFrom();	
			noticeToDate = reportFilterVO.getNotificationDtTo();
			lossDateFrom = reportFilterVO.getLossDtFrom();	
			lossDateTo = reportFilterVO.getLossDtTo();
			mvmtDateFrom = reportFilterVO.getMovementDtFrom();	
			mvmtDateTo = reportFilterVO.getMovementDtTo();
			registrationDateFrom = reportFilterVO.getRegistrationDtFrom();
			registrationDateTo = reportFilterVO.getRegistrationDtTo();
			entryDateFrom = reportFilterVO.getEntryDtFrom();
			entryDateTo = reportFilterVO.getEntryDtTo();
			asOfDate = reportFilterVO.getAsOfDt();
			monthFromDate = reportFilterVO.getFromDate();
			monthToDate = reportFilterVO.getToDate();
			reportFilterVO.setMovementDtFrom(mvmtDateFrom);
			reportFilterVO.setMovementDtTo(mvmtDateTo);
			lossText = req.getParameter("lossText");

			// Each date pair follows one rule: a blank text leaves the long value at 0, and a
			// filled one goes through DateUtil.javaToPro. The filter passed to the service carries
			// both the texts and these long values.
			long fromDate = 0;
			long toDate	  = 0;
			if ( !"".equals(noticeDate)) {
				fromDate = DateUtil.javaToPro(noticeDate);
				debug(user,"noticeDate="+noticeDate+", fromDate="+fromDate);
			}
			if ( !"".equals(noticeToDate)) {	
				toDate = DateUtil.javaToPro(noticeToDate);
				debug(user,"noticeToDate="+noticeToDate+", toDate="+toDate);
			}
			reportFilterVO.setNotificationDtFrom_long(fromDate);
			reportFilterVO.setNotificationDtTo_long(toDate);
			
			long lossFromDate = 0;
			long lossToDate	  = 0;
			if ( !"".equals(lossDateFrom)) {
				lossFromDate = DateUtil.javaToPro(lossDateFrom);
				debug(user,"lossDateFrom="+lossDateFrom+", lossFromDate="+lossFromDate);
			}
			if ( !"".equals(lossDateTo)) {	
				lossToDate = DateUtil.javaToPro(lossDateTo);
				debug(user,"lossDateTo="+lossDateTo+", lossToDate="+lossToDate);
			}
			reportFilterVO.setLossDtFrom_long(lossFromDate);
			reportFilterVO.setLossDtTo_long(lossToDate);

			long mvmtFromDate = 0;
			long mvmtToDate	  = 0;
			if ( !"".equals(mvmtDateFrom)) {
				mvmtFromDate = DateUtil.javaToPro(mvmtDateFrom);
				debug(user,"mvmtDateFrom="+mvmtDateFrom+", mvmtFromDate="+mvmtFromDate);
			}
			if ( !"".equals(mvmtDateTo)) {	
				mvmtToDate = DateUtil.javaToPro(mvmtDateTo);
				debug(user,"mvmtDateTo="+mvmtDateTo+", mvmtToDate="+mvmtToDate);
			}
			long registrationFromDate = 0;
			long registrationToDate	  = 0;
			if ( !"".equals(registrationDateFrom)) {
				registrationFromDate = DateUtil.javaToPro(registrationDateFrom);
				debug(user,"registrationDateFrom="+registrationDateFrom+", registrationFromDate="+registrationFromDate);
			}
			if ( !"".equals(registrationDateTo)) {	
				registrationToDate = DateUtil.javaToPro(registrationDateTo);
				debug(user,"registrationDateTo="+registrationDateTo+", registrationToDate="+registrationToDate);
			}
			long entryFromDate_long = 0;
			long entryToDate_long	  = 0;
			if ( !"".equals(entryDateFrom)) {
				entryFromDate_long = DateUtil.javaToPro(entryDateFrom);
				debug(user,"registrationDateFrom="+registrationDateFrom+", entryFromDate_long="+entryFromDate_long);
			}
			if ( !"".equals(entryDateTo)) {	
				entryToDate_long = DateUtil.javaToPro(entryDateTo);
				debug(user,"entryDateTo="+entryDateTo+", entryToDate_long="+entryToDate_long);
			}
			long asOfDateLong = 0;
			if ( !"".equals(asOfDate))
			{
				asOfDateLong = DateUtil.javaToPro(asOfDate);
				debug(user,"asOfDate="+asOfDate+", asOfDateLong="+asOfDateLong);
			}
			long fromDateLong = 0;
			if ( !"".equals(monthFromDate))
			{
				fromDateLong = DateUtil.javaToPro(monthFromDate);
				debug(user,"monthFromDate="+monthFromDate+", fromDateLong="+fromDateLong);
			}
			long toDateLong = 0;
			if ( !"".equals(monthToDate))
			{
				toDateLong = DateUtil.javaToPro(monthToDate);
				debug(user,"monthToDate="+monthToDate+", toDateLong="+toDateLong);
			}
			reportFilterVO.setFromDate_long(fromDateLong);
			reportFilterVO.setToDate_long(toDateLong);
			reportFilterVO.setAsOfDt_long(asOfDateLong);
			reportFilterVO.setRegistrationDtFrom_long(registrationFromDate);
			reportFilterVO.setRegistrationDtTo_long(registrationToDate);
			reportFilterVO.setEntryDtFrom_long(entryFromDate_long);
			reportFilterVO.setEntryDtTo_long(entryToDate_long);
			reportFilterVO.setMovementDtFrom_long(mvmtFromDate);
			reportFilterVO.setMovementDtTo_long(mvmtToDate);
			// The returned map holds the row objects under LIST and, for the PDF branch, the
			// report parameters under PARAMETER.
			Map resultMap = reportBeanService.getReportData(ctx,reportname,reportFilterVO);
			debug(user, "resultMap = "+resultMap);
			List reportList = null;
			// A null map, a missing LIST and an empty LIST all count as no data and lead to NOREC.
			if ( resultMap != null )
				reportList = (List) resultMap.get("LIST");
			
			if(reportList == null || reportList.size() == 0)
			{
				isSuccess = false;
			}
			else
			{

				debug(user, "reportList = "+reportList);
				debug(user, "reportSortVOList = "+reportSortVOList);
				//inserting the sortVO List into sortFieldMap
				HashMap fieldMap = new LinkedHashMap();
				// Sort fields go into a LinkedHashMap, so their order in reportSortVOList sets the
				// sort priority. If a field name repeats, the later entry's sort order replaces
				// the earlier one but the field keeps its first position. With a null or empty
				// list the rows stay in service order.
				if ( reportSortVOList != null && reportSortVOList.size() > 0 )
				{
					for(int h=0;h<reportSortVOList.size();h++)
					{
						ReportSortVO reportSortVO = (ReportSortVO) reportSortVOList.get(h);
						fieldMap.put(reportSortVO.getFieldName(),reportSortVO.getSortOrder());
					}
					ReportSortingUtility.sortReportCollection(reportList, fieldMap);
				}
				// The setting is compared case-insensitively, so Y or y selects Excel and any
				// other value selects PDF.
				String isExcel = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
				if(isExcel.equalsIgnoreCase("Y"))
				{
					setContentType("application/vnd.ms-excel");
					 // Only the last path element of the requested name is used, so a value like
					 // ../out/ClaimReport becomes ClaimReport. The Excel file is written under the
					 // name just stored in fileName, with the stripped name as the second
					 // argument.
					 String 	reportName		= reportFileName(req.getParameter("reportname"));
					 setFileName(reportName+".xls");
					 XLSUtils.write2Xls(fileName,reportName,reportList,null);
				}
				else
				{
					// Report parameters come from the service map and are extended here before
					// rendering.
					HashMap parameters = (HashMap) resultMap.get("PARAMETER");
					String strPdfFileName =  reportFileName(reportname).concat(".pdf");
					String jasperreportname = reportFileName(reportname).concat(".jasper");
					setContentType("application/pdf");
			    	setFileName(strPdfFileName);
			    	/* NetClaimsOSReport and NetClaimPaidReport will need the
			    	 * connection object to run as subreport.
			    	 */
			    	if("NetClaimPaidReport".equals(reportname) ||
			    			"NetClaimsOSReport".equals(reportname))
			    	{
			    		debug(user,"Calling getConnection()...");
			    		parameters.put("SubReportConnection",getConnection()); 
			    	}
			    	
			    	// The report folder from ConfigurationReader.folder is added as ReportPath
			    	// alongside the service's parameters.
			    	parameters.put("ReportPath", ConfigurationReader.folder);
			    	// The PDF is written under reportname.pdf from the compiled template
			    	// reportname.jasper, with the sorted rows and the parameters.
			    	ReportClaimsReportHelper.writeToPDFFile(strPdfFileName, jasperreportname , reportList, parameters,1,ctx);
			    	//audit the success
		  			if(reportname!=null)
		  			{	
		  				// A success audit under A_FICC_REPT_0011 is written only in the PDF
		  				// branch; Excel output skips it.
		  				keyValues.put("ReportName",reportname);
		  				message = (String) reportname +" "+getText("A_FICC_FNOL_0011");
		  				audit(user, "CLMS", "REPORTS", "A_FICC_REPT_0011",keyValues);
		  			}
				}
			}
			// A new map is used so the closing audit under A_FICC_REPT_0002 carries only the
			// report name. This audit runs whether or not rows were found.
			keyValues = new HashMap();
			debug(user,"reportname"+reportname);
			if(reportname!=null)
			{	
				keyValues.put("ReportName",reportname);
				message = (String) req.getParameter("reportname") +" "+getText("A_FICC_FNOL_0002");
				audit(user, "CLMS", "REPORTS", "A_FICC_REPT_0002",keyValues);
			 }
			debug(user, "In Action reportFilterVO.getCriteria() -- "+reportFilterVO.getCriteria());
			debug(user, "isSuccess -- "+isSuccess);
			debug(user, "<---getReportData()");
		    // NOREC is returned only when there were no rows, and the criteria text is set on the
		    // filter only in that case.
		    if(isSuccess)
			   return SUCCESS;
		    else
		    {
		    	debug(user, " before calling setCriteria reportname -- "+reportname);
		    	reportFilterVO.setCriteria(retrievecriteria(ctx,reportname,reportFilterVO));
		    	return NOREC;
		    }
		}
		catch(Exception ex)
		{
			// The first visit posts no filter: it shows the empty form, not an error.
			if(reportFilterVO == null){
				return SUCCESS;
			}
			// Any other failure is passed to handleException with the audit map built so far, then
			// logged, and the method returns ERROR.
			handleException(ex,keyValues);
			log.error(user,"CLMS", "REPORTS",ex);
			return ERROR;
		}
			
	}
	/**
	 * Builds the claims-by-duration report from reportClaimByDurationVO. It follows the same steps
	 * as getReportData but has no month expansion or sorting: blank From and To dates become 0,
	 * filled ones go through DateUtil.javaToPro, and rows from reportBeanService are written as
	 * Excel or PDF. When no rows come back it composes a readable criteria sentence from the
	 * filter's codes and returns NOREC. Business exceptions are shown through their error code;
	 * anything else goes through handleException.
	 */
	public String getClaimByDurationReport()
	{
		APXCTXT ctx = getApexContext();
		
		boolean isSuccess = true;
		String user = getUser();
		Map keyValues = new HashMap();
		debug(user,"-->getClaimByDurationReport");
		try
		{
			
			debug("","req ----->"+req);
			String reportname = req.getParameter("reportname");
			debug("","reportname----->"+reportname);
			String fromDate = "";
			String toDate = "";
			// Start audit under A_FICC_REPT_0010; here the message also uses that key's text.
			if(reportname!=null)
			{	
				keyValues.put("ReportName",reportname);
				message = (String) req.getParameter("reportname") +" "+getText("A_FICC_REPT_0010");
				audit(user, "CLMS", "REPORTS", "A_FICC_REPT_0010",keyValues);

			}

			debug("","reportClaimByDurationVO ---- "+reportClaimByDurationVO);
			long fromDate_long = 0;
			long toDate_long = 0;
			fromDate = reportClaimByDurationVO.getFromDate();
			toDate = reportClaimByDurationVO.getToDate();
					
			if (!"".equals(fromDate))
			{
				fromDate_long = DateUtil.javaToPro(fromDate);
			}
			if (!"".equals(toDate))
			{
				toDate_long = DateUtil.javaToPro(toDate);
			}
			
			reportClaimByDurationVO.setFromDate_Long(fromDate_long);
			reportClaimByDurationVO.setToDate_Long(toDate_long);
			
			debug(user,"--------->Inside Actions" + reportBeanService);
			// The returned map holds the rows under LIST and the PDF parameters under PARAMETER; a
			// null map or empty list means no data.
			Map resultMap = reportBeanService.getClaimByDurationReport(ctx,reportname,reportClaimByDurationVO);
			debug(user,"resultMap="+resultMap);
			List reportList = null;
			if ( resultMap != null )
				reportList = (List) resultMap.get("LIST");
			
			if(reportList == null || reportList.size() == 0)
			{
				isSuccess = false;
			}
			else
			{

				String isExcel = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
				// Excel output names the file after the stripped report name, but passes the
				// reportname parameter as received as the second argument to write2Xls.
				if(isExcel.equalsIgnoreCase("Y"))
				{
					setContentType("application/vnd.ms-excel");
					setFileName(reportFileName(reportname)+".xls");
					XLSUtils.write2Xls(fileName,reportname,reportList,null);
				}
				else
				{
					HashMap parameters = (HashMap) resultMap.get("PARAMETER");
					String strPdfFileName =  reportFileName(reportname).concat(".pdf");
					String jasperreportname = reportFileName(reportname).concat(".jasper");
					// ReportPath is added to the service's parameters before the PDF is written
					// under reportname.pdf from reportname.jasper.
					parameters.put("ReportPath", ConfigurationReader.folder);
					setContentType("application/pdf");
			    	setFileName(strPdfFileName);
			    	ReportClaimsReportHelper.writeToPDFFile(strPdfFileName, jasperreportname , reportList, parameters,1,ctx);
			    	//audit the success
		  			if(reportname!=null)
		  			{	
		  				// Success audit under A_FICC_REPT_0011, written in the PDF branch only.
		  				keyValues.put("ReportName",reportname);
		  				message = (String) reportname +" "+getText("A_FICC_FNOL_0011");
		  				audit(user, "CLMS", "REPORTS", "A_FICC_REPT_0011",keyValues);
		  			}
				}
			}

			// Closing audit with a fresh map holding only the report name; it runs for both the
			// data and the no-data outcome.
			keyValues = new HashMap();
			debug(user,"reportname"+reportname);
			if(reportname!=null)
			{	
				keyValues.put("ReportName",reportname);
				message = (String) req.getParameter("reportname") +" "+getText("A_FICC_FNOL_0002");
				audit(user, "CLMS", "REPORTS", "A_FICC_REPT_0002",keyValues);
			 }

			debug(user,"<--getClaimByDurationReport()");
		    if(isSuccess)
			   return SUCCESS;
		    else
		    {
		    	debug(user, " before calling setCriteria reportname -- "+reportname);
		    	String criteria = "";
		    	if(reportClaimByDurationVO != null)
		    	{
		    		
		    		// The criteria sentence is built by appending parts in a fixed order. Example:
		    		// level N, category I, no branches, products A to B and no agents give
		    		// "Selection By Net , Category = Inward Business, All Branch , Product From =
		    		// A, Product To = B, All Agent Code ". With a blank level the text reads
		    		// "Selection By, Category = ..." and so on.
		    		criteria = "Selection By";
		    		
		    		if ( !reportClaimByDurationVO.getProductLevel().equals("") )
		    		{
		    			String productLevel = "";
		    			// Any filled level other than G or g is shown as Net.
		    			if ( reportClaimByDurationVO.getProductLevel().equalsIgnoreCase("G") )
		    				productLevel = " Gross ";
		    			else
		    				productLevel = " Net ";

		    			criteria = criteria + productLevel;
		    		}
		    		
		    		if ( !reportClaimByDurationVO.getCategory().equals("")  )
		    		{
		    			String category = "";
		    			if ( reportClaimByDurationVO.getCategory().equalsIgnoreCase("D") )
		    				category = "Direct Business";
		    			else if ( reportClaimByDurationVO.getCategory().equalsIgnoreCase("I") )
		    				category = "Inward Business";
		    			else
		    				category = "Both Direct and Inward";
		    			
		    			criteria = criteria + ", Category = " + category;
		    		}
		    		
		    		// A range is printed only when both ends are filled. A single filled end is
		    		// reported the same as none, as All Branch; products and agents follow the
		    		// same rule.
		    		if (   (!reportClaimByDurationVO.getBranchFrom().equals("") ) 
		    			&& (!reportClaimByDurationVO.getBranchTo().equalsIgnoreCase(""))
		    		   )
		    		{
		    			criteria = criteria + ", Branch From = " + reportClaimByDurationVO.getBranchFrom();
		    			criteria = criteria + ", Branch To = " + reportClaimByDurationVO.getBranchTo();
		    		}
		    		else
		    		{
		    			criteria = criteria + ", All Branch ";
		    		}

		    		if (   (!reportClaimByDurationVO.getProductFrom().equals("") ) 
			    			&& (!reportClaimByDurationVO.getProductTo().equalsIgnoreCase(""))
			    		   )
			    		{
			    			criteria = criteria + ", Product From = " + reportClaimByDurationVO.getProductFrom();
			    			criteria = criteria + ", Product To = " + reportClaimByDurationVO.getProductTo();
			    		}
		    		else
		    		{
		    			criteria = criteria + ", All Product ";
		    		}

		    		if (   (!reportClaimByDurationVO.getAgentFrom().equals("") ) 
			    			&& (!reportClaimByDurationVO.getAgentTo().equalsIgnoreCase(""))
			    		   )
			    		{
			    			criteria = criteria + ", Agent Code From = " + reportClaimByDurationVO.getAgentFrom();
			    			criteria = criteria + ", Agent Code To = " + reportClaimByDurationVO.getAgentTo();
			    		}
		    		else
		    		{
		    			criteria = criteria + ", All Agent Code ";
		    		}
		    	}
		    	
		    	reportClaimByDurationVO.setCriteria(criteria);
	
		    	return NOREC;
		    }
		}
		catch(FABusinessException fe)
		{
			fe.printStackTrace();
			// The exception's error code is used as a message key; without one a default report
			// key is used. The text is then resolved through getText and logged.
			message = fe.getErrorCode();
			if(message == null)
				message = getText("E_FICC_REPT_0001");
			message = getText(message);
				error(user,"CLMS", "REPORTS",message);		
				return ERROR;
			}
			catch(Exception e)
			{
				// Other failures go to handleException with the audit map and are logged, and the
				// method returns ERROR.
				handleException(e,keyValues);
				log.error(user,"CLMS", "REPORTS",e);		
				return ERROR;
			}
		}
	
	/**
	 * Returns INPUT without running any query.
	 */
	public String displayClaimComplianceReport()
	{
		log.debug("->displayClaimComplianceReport()");
		return INPUT;
	}
	
	/**
	 * Returns SUCCESS without loading any data.
	 */
	public String displayWorkInjuryReport()
	{
		log.debug("->displayWorkInjuryReport()");
		return SUCCESS;
	}
	
	/**
	 * Writes the claim compliance PDF from sgReportFilterVO. It validates the chosen date range,
	 * fetches detail or summary rows from sgClaimBeanService and fills the report parameters from
	 * the filter. It then walks the rows, replacing status codes with words, looking up names and
	 * product descriptions, and keeping only rows whose remarks match the requested compliance
	 * type. Missing dates or no kept rows return INPUT with a field error; a missing session or
	 * context returns login.
	 */
	public String generateClaimComplianceReport()
	{
		// getSession(false) does not create a session, so a request without one goes to login
		// instead of running with no context.
		HttpSession session = ServletActionContext.getRequest().getSession(false);
		if (session == null)
			return "login";
		ctx = (APXCTXT) session.getAttribute("wuiAPEXCTXT");
		String user = "";
		if(ctx!=null)
			user = ctx.getWebOprId();
		log.debug(user,"->generateClaimComplianceReport()");
		try
		{
			// A session without the wuiAPEXCTXT attribute also leads to login.
			if (ctx == null)
				return "login";
				
			log.debug("->generateClaimComplianceReport()");
			Map resultMap =new HashMap();
			
			HashMap parameters = new HashMap();
			String FileName = "";
			String strPdfFileName ="";
			String jasperreportname = "";
			String compType = "";
		
			// Date type N requires both notification dates, and R requires both
			// receipt-of-all-documents dates. The To date is checked first, so when both are blank
			// only the To error is shown. Any other date type skips validation and adds no
			// DateFrom, DateTo or range label parameters.
			if("N".equals(((SGReportFilterVO)sgReportFilterVO).getDateType()))
			{
				if("".equals(sgReportFilterVO.getNotificationDtTo()))
				{
					addFieldError("sgReportFilterVO.notificationDtTo", getText("SG_FICC_ClaimComplianceNotificationTo.error"));
				    return INPUT;
				}
				else if("".equals(sgReportFilterVO.getNotificationDtFrom()))
				{
					addFieldError("sgReportFilterVO.notificationDtFrom", getText("SG_FICC_ClaimComplianceNotificationFrom.error"));
				    return INPUT;
				}
				 parameters.put("notificationDtRange" ,"Claim Notification Date Range :");
				 parameters.put("DateFrom", sgReportFilterVO.getNotificationDtFrom());
				 parameters.put("DateTo", sgReportFilterVO.getNotificationDtTo());
			}
			else if("R".equals(((SGReportFilterVO)sgReportFilterVO).getDateType()))
			{
				if("".equals(((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateTo()))
				{
					addFieldError("sgReportFilterVO.receiptOfAllDocDateTo", getText("SG_FICC_ClaimReceiptOfAllDocTo.error"));
				    return INPUT;
				}
				else if("".equals(((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateFrom()))
				{
					addFieldError("sgReportFilterVO.receiptOfAllDocDateFrom", getText("SG_FICC_ClaimReceiptOfAllDocFrom.error"));
				    return INPUT;
				}
				
				 parameters.put("notificationDtRange" ,"Claim Receipt Of All Document Date Range :");
				 parameters.put("DateFrom", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateFrom());
				 parameters.put("DateTo", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateTo());
			}
			
			
			// Report type D selects the detail query and template FICC_SG_CopComplianceEnquiry;
			// any other value selects the summary query and FICC_SG_CopSummaryComplianceEnquiry.
			if(sgReportFilterVO.getReportType().equals("D"))
			{
			 resultMap = sgClaimBeanService.getClaimComplianceReport((SGReportFilterVO)sgReportFilterVO);
			 log.debug("resultMap Size == "+ resultMap.size());
			  FileName = "FICC_SG_CopComplianceEnquiry";
			  strPdfFileName =  FileName.concat(".pdf");
			  jasperreportname = "FICC_SG_CopComplianceEnquiry".concat(".jasper");
			}
			else
			{
				resultMap = sgClaimBeanService.getClaimComplianceSummaryReport((SGReportFilterVO)sgReportFilterVO);

				FileName = "FICC_SG_CopSummaryComplianceEnquiry";
				  strPdfFileName =  FileName.concat(".pdf");
				  jasperreportname = "FICC_SG_CopSummaryComplianceEnquiry".concat(".jasper");
			}
			
			log.debug(user,"<-generateClaimComplianceReport"+ resultMap.get("LIST"));
			List reportList = null;
			if ( resultMap != null )
				reportList = (List) resultMap.get("LIST");
			
			// No rows from the service ends with INPUT and a field error, and nothing is written.
			if(reportList == null || reportList.size() == 0)
			{
				addFieldError("ClaimComplianceReport", getText("SG_FICC_Claim.ClaimCompliance.error"));
			     return INPUT;
			}
			// All parameters are read from the user's filter here, before the row loop below
			// reassigns sgReportFilterVO to each row. Moving these reads after the loop would make
			// them read the last row instead.
			parameters.put("notificationDtFrom", sgReportFilterVO.getNotificationDtFrom());
			parameters.put("notificationDtTo", sgReportFilterVO.getNotificationDtTo());
			parameters.put("receiptOfAllDocDateFrom", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateFrom());
			parameters.put("receiptOfAllDocDateTo", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateTo());
			parameters.put("client", ((SGReportFilterVO)sgReportFilterVO).getClientCd());
			parameters.put("agent", ((SGReportFilterVO)sgReportFilterVO).getAgentCode());
			parameters.put("class", ((SGReportFilterVO)sgReportFilterVO).getClassCode());
			parameters.put("product", ((SGReportFilterVO)sgReportFilterVO).getProductCd());
			// Only I, in either case, gives Personal; any other value, blank included, gives
			// Corporate.
			if (((SGReportFilterVO)sgReportFilterVO).getPerCop().equalsIgnoreCase("I"))
			{ 
				parameters.put("partyType", "Personal");
			 }
			else
			{	
				parameters.put("partyType", "Corporate");
			}
			
			if (sgReportFilterVO.getReportType().equals("D"))
			{ 
				parameters.put("reportType", "Detail");
			 }
			else
			{	
				parameters.put("reportType", "summary");
			}
			
			// Codes NA, AR and CP map to their labels; anything else is labelled All.
			if(((SGReportFilterVO)sgReportFilterVO).getComplianceFor().equals("NA"))
			{ 
				parameters.put("complianceFor", "Notification Acknowledgement");
			 }
			else if(((SGReportFilterVO)sgReportFilterVO).getComplianceFor().equals("AR"))
			{
				parameters.put("complianceFor", "Additional Info Request");
			}
			else if(((SGReportFilterVO)sgReportFilterVO).getComplianceFor().equals("CP"))
			{
				parameters.put("complianceFor", "ClaimPayment");
			}
			else
			{
				parameters.put("complianceFor", "All");
			}
			
			
			// CM and NC map to their labels and any other code to Both; the row filter below uses
			// the same codes.
			if(((SGReportFilterVO)sgReportFilterVO).getComplianceType().equals("CM"))
			{ 
				parameters.put("complianceType", "Compliant");
			 }
			else if(((SGReportFilterVO)sgReportFilterVO).getComplianceType().equals("NC"))
			{ 
				parameters.put("complianceType", "Non Compliant");
			 }
			else
			{
				parameters.put("complianceType", "Both");
			}

			// The compliance type is saved here because the loop replaces sgReportFilterVO with
			// result rows, after which the original filter is no longer reachable.
			compType = ((SGReportFilterVO)sgReportFilterVO).getComplianceType();
			List  reportLst = new ArrayList();
			for(int i=0;i<reportList.size();i++)
			{
			// sgReportFilterVO now points at each row in turn. After the method, the field and
			// getSgReportFilterVO hold the last row, and the error logs in the catch blocks read
			// dates from whatever the field holds at that moment.
			sgReportFilterVO = (SGReportFilterVO) reportList.get(i);
			// Status codes OP, PN and CL become Open, Pending and Closed; other codes are left as
			// they are.
			if(sgReportFilterVO.getClaimStatusCode().equals("OP"))
				sgReportFilterVO.setClaimStatusCode("Open");
			else if(sgReportFilterVO.getClaimStatusCode().equals("PN"))
				sgReportFilterVO.setClaimStatusCode("Pending");
			else if(sgReportFilterVO.getClaimStatusCode().equals("CL"))
				sgReportFilterVO.setClaimStatusCode("Closed");
				
			// Agent, client and insured names are looked up through getPayeeCodeDesc, each only
			// when its code is non-null and non-blank.
			if(((SGReportFilterVO)sgReportFilterVO).getAgentCode() != null && !((SGReportFilterVO)sgReportFilterVO).getAgentCode().equals("")) {
				((SGReportFilterVO)sgReportFilterVO).setAgentName(enquiryBeanService.getPayeeCodeDesc(ctx,((SGReportFilterVO)sgReportFilterVO).getAgentCode()));
			}
			if(((SGReportFilterVO)sgReportFilterVO).getClientCd() != null && !((SGReportFilterVO)sgReportFilterVO).getClientCd().equals("")) {
				((SGReportFilterVO)sgReportFilterVO).setClientDesc(enquiryBeanService.getPayeeCodeDesc(ctx,((SGReportFilterVO)sgReportFilterVO).getClientCd()));
			}
					
					
			String productCode = ((SGReportFilterVO)sgReportFilterVO).getProductCd();
			try {
				// The product description comes from the aux record found by product code, read
				// from its IAXPD_DC entry. An AuxException is logged and swallowed, so the row
				// stays in the report without a description; a null record also leaves it unset.
				if(((SGReportFilterVO)sgReportFilterVO).getProductCd() != null && !((SGReportFilterVO)sgReportFilterVO).getProductCd().equals("")) {
					String prodDesc = "";
					String sAuxField = "IAXPD_DC";
					HashMap hash = fICAuxServerProxy.findByPrimaryKey(ctx,"Iaxmprod",productCode);
				    if(hash!=null)
				    {
				        prodDesc = (String)hash.get(sAuxField);
				        ((SGReportFilterVO)sgReportFilterVO).setProductCdDesc(prodDesc);
				    }
				}
			}
			catch (AuxException e) {
				log.error("CLMS", 	"Code : "+productCode, e);
				
			}
					        
					        
			if(((SGReportFilterVO)sgReportFilterVO).getInsuredCode() != null && !((SGReportFilterVO)sgReportFilterVO).getInsuredCode().equals("")) {
				((SGReportFilterVO)sgReportFilterVO).setInsuredName(enquiryBeanService.getPayeeCodeDesc(ctx,((SGReportFilterVO)sgReportFilterVO).getInsuredCode()));
			}
			// Rows are kept by compliance type: CM keeps rows whose remarks are Compliant, NC
			// keeps rows whose remarks are Non-Compliant, and BT keeps every row. Example: with
			// CM, rows remarked Compliant, Non-Compliant and Compliant give two kept rows. Any
			// other code keeps none, which leads to the INPUT below.
			if (compType.equals("CM") && ((SGReportFilterVO)sgReportFilterVO).getRemarks().equals("Compliant")) {
				reportLst.add(sgReportFilterVO);
			}
			else if (compType.equals("NC") && ((SGReportFilterVO)sgReportFilterVO).getRemarks().equals("Non-Compliant")) {
				reportLst.add(sgReportFilterVO);
			}
			else if (compType.equals("BT")) {
				reportLst.add(sgReportFilterVO);
			}
			
			}
			
			
			
			// An empty list after filtering returns INPUT with the same field error as an empty
			// service result.
			if(reportLst == null || reportLst.size() == 0)
			{
				addFieldError("ClaimComplianceReport", getText("SG_FICC_Claim.ClaimCompliance.error"));
			     return INPUT;
			}
			
			log.debug(user,"->writeToPDFFile()"+ reportList.size());
	    	// Only the kept rows are written, under the detail or summary file name chosen above.
	    	// The surrounding debug lines report the row count before filtering.
	    	parameters.put("ReportPath", ConfigurationReader.folder);
	    	
	    	setContentType("application/pdf");
	    	setFileName(strPdfFileName);
	    	
	    	ReportClaimsReportHelper.writeToPDFFile(strPdfFileName, jasperreportname , reportLst, parameters,1,ctx);

	    	log.debug(user,"<-writeToPDFFile()"+ reportList.size());
		}
		catch(FABusinessException fe)
		{
			fe.printStackTrace();
			// A business exception's error code becomes the message key, falling back to
			// GenerateClaimComplianceReport.error. The log line carries the notification dates
			// read from sgReportFilterVO.
			message = fe.getErrorCode();
			if(message == null)
				message = getText("GenerateClaimComplianceReport.error");
			message = getText(message);
			log.error( "CLMS", "REPORTS", "GenerateClaimComplianceReport.errorNotification Date To"+sgReportFilterVO.getNotificationDtTo()+"Notification Date From"+sgReportFilterVO.getNotificationDtFrom(),fe);		
				return ERROR;
			}
		catch(Exception e)
		{
			e.printStackTrace();
			// Any other failure adds a form-level field error and returns ERROR.
			addFieldError("", getText("GenerateClaimComplianceReport.error"));
			log.error( "CLMS", "REPORTS", "GenerateClaimComplianceReport.errorNotification Date To"+sgReportFilterVO.getNotificationDtTo()+"Notification Date From"+sgReportFilterVO.getNotificationDtFrom(),e);
				return ERROR;
		}
		log.debug("->generateClaimComplianceReport()");
		return SUCCESS;
	}

	public String dispClaimCompNotDispReport ()
	{
		log.debug("->dispClaimCompNotDispReport()");
		return INPUT;
	}
	
	/**
	 * Writes the FICC_SG_CopNotDispComplianceEnquiry PDF. Date validation and the range, filter,
	 * party type and complianceFor parameters match generateClaimComplianceReport. Unlike that
	 * method, it always uses the summary query, adds no reportType or complianceType parameter,
	 * and keeps every returned row, only adding the insured name. No rows returns INPUT; a missing
	 * session or context returns login.
	 */
	public String generateClaimCompNotDispReport()
	{
		HttpSession session = ServletActionContext.getRequest().getSession(false);
		if (session == null)
			return "login";
		ctx = (APXCTXT) session.getAttribute("wuiAPEXCTXT");
		String user = "";
		if(ctx!=null)
			user = ctx.getWebOprId();
		log.debug(user,"->generateClaimCompNotDispReport()");
		try
		{
			if (ctx == null)
				return "login";
				
			log.debug("->generateClaimComplianceReport()");
			Map resultMap =new HashMap();
			
			HashMap parameters = new HashMap();
		
			// Same rule as the compliance report: type N needs both notification dates, type R
			// needs both receipt dates, the To date is checked first, and other types skip the
			// checks.
			if("N".equals(((SGReportFilterVO)sgReportFilterVO).getDateType()))
			{
				if("".equals(sgReportFilterVO.getNotificationDtTo()))
				{
					addFieldError("sgReportFilterVO.notificationDtTo", getText("SG_FICC_ClaimComplianceNotificationTo.error"));
				    return INPUT;
				}
				else if("".equals(sgReportFilterVO.getNotificationDtFrom()))
				{
					addFieldError("sgReportFilterVO.notificationDtFrom", getText("SG_FICC_ClaimComplianceNotificationFrom.error"));
				    return INPUT;
				}
				 parameters.put("notificationDtRange" ,"Claim Notification Date Range :");
				 parameters.put("DateFrom", sgReportFilterVO.getNotificationDtFrom());
				 parameters.put("DateTo", sgReportFilterVO.getNotificationDtTo());
			}
			else if("R".equals(((SGReportFilterVO)sgReportFilterVO).getDateType()))
			{
				if("".equals(((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateTo()))
				{
					addFieldError("sgReportFilterVO.receiptOfAllDocDateTo", getText("SG_FICC_ClaimReceiptOfAllDocTo.error"));
				    return INPUT;
				}
				else if("".equals(((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateFrom()))
				{
					addFieldError("sgReportFilterVO.receiptOfAllDocDateFrom", getText("SG_FICC_ClaimReceiptOfAllDocFrom.error"));
				    return INPUT;
				}
				
				 parameters.put("notificationDtRange" ,"Claim Receipt Of All Document Date Range :");
				 parameters.put("DateFrom", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateFrom());
				 parameters.put("DateTo", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateTo());
			}
			
			
		
			 // The summary query is used whatever report type the filter carries.
			 resultMap = sgClaimBeanService.getClaimComplianceSummaryReport((SGReportFilterVO)sgReportFilterVO);
			 log.debug("resultMap Size == "+ resultMap.size());
			
			log.debug(user,"<-generateClaimComplianceReport"+ resultMap.get("LIST"));
			List reportList = null;
			if ( resultMap != null )
				reportList = (List) resultMap.get("LIST");
			
			if(reportList == null || reportList.size() == 0)
			{
				addFieldError("ClaimComplianceReport", getText("SG_FICC_Claim.ClaimCompliance.error"));
			     return INPUT;
			}
			String FileName = "FICC_SG_CopNotDispComplianceEnquiry";
			String  strPdfFileName =  FileName.concat(".pdf");
			String jasperreportname = "FICC_SG_CopNotDispComplianceEnquiry".concat(".jasper");
			// These reads come before the loop below, which reassigns sgReportFilterVO to each
			// row.
			parameters.put("notificationDtFrom", sgReportFilterVO.getNotificationDtFrom());
			parameters.put("notificationDtTo", sgReportFilterVO.getNotificationDtTo());
			parameters.put("receiptOfAllDocDateFrom", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateFrom());
			parameters.put("receiptOfAllDocDateTo", ((SGReportFilterVO)sgReportFilterVO).getReceiptOfAllDocDateTo());
			parameters.put("client", ((SGReportFilterVO)sgReportFilterVO).getClientCd());
			parameters.put("agent", ((SGReportFilterVO)sgReportFilterVO).getAgentCode());
			parameters.put("class", ((SGReportFilterVO)sgReportFilterVO).getClassCode());
			parameters.put("product", ((SGReportFilterVO)sgReportFilterVO).getProductCd());
			if (((SGReportFilterVO)sgReportFilterVO).getPerCop().equalsIgnoreCase("I"))
			{ 
				parameters.put("partyType", "Personal");
			 }
			else
			{	
				parameters.put("partyType", "Corporate");
			}
			
			
			
			if(((SGReportFilterVO)sgReportFilterVO).getComplianceFor().equals("NA"))
			{ 
				parameters.put("complianceFor", "Notification Acknowledgement");
			 }
			else if(((SGReportFilterVO)sgReportFilterVO).getComplianceFor().equals("AR"))
			{
				parameters.put("complianceFor", "Additional Info Request");
			}
			else if(((SGReportFilterVO)sgReportFilterVO).getComplianceFor().equals("CP"))
			{
				parameters.put("complianceFor", "ClaimPayment");
			}
			else
			{
				parameters.put("complianceFor", "All");
			}
			
			

			List  reportLst = new ArrayList();
			for(int i=0;i<reportList.size();i++)
			{
			// Every row is kept; only the insured name is filled in, when the insured code is
			// non-blank. Since the list was checked non-empty above, the output always has at
			// least one row.
			sgReportFilterVO = (SGReportFilterVO) reportList.get(i);
				
			if(((SGReportFilterVO)sgReportFilterVO).getInsuredCode() != null && !((SGReportFilterVO)sgReportFilterVO).getInsuredCode().equals("")) {
				((SGReportFilterVO)sgReportFilterVO).setInsuredName(enquiryBeanService.getPayeeCodeDesc(ctx,((SGReportFilterVO)sgReportFilterVO).getInsuredCode()));
			}
			reportLst.add(sgReportFilterVO);
			}
			
			log.debug(user,"->writeToPDFFile()"+ reportList.size());
	    	parameters.put("ReportPath", ConfigurationReader.folder);
	    	
	    	setContentType("application/pdf");
	    	setFileName(strPdfFileName);
	    	
	    	ReportClaimsReportHelper.writeToPDFFile(strPdfFileName, jasperreportname , reportLst, parameters,1,ctx);

	    	log.debug(user,"<-writeToPDFFile()"+ reportList.size());
		}
		catch(FABusinessException fe)
		{
			fe.printStackTrace();
			// The error code is used as the message key, falling back to
			// GenerateClaimComplianceNotDispReport.error, and is resolved through getText.
			message = fe.getErrorCode();
			if(message == null)
				message = getText("GenerateClaimComplianceNotDispReport.error");
			message = getText(message);
			log.error(user, "CLMS", "REPORTS",message);		
				return ERROR;
			}
		catch(Exception e)
		{
			e.printStackTrace();
			// Other failures add a field error and log the key text only, not the exception.
			addFieldError("Claim Compliance Not Dispatch", getText("GenerateClaimComplianceNotDispReport.error"));
			log.error(user, "CLMS", "REPORTS","GenerateClaimComplianceNotDispReport.error");
				return ERROR;
		}
		log.debug("->generateClaimComplianceReport()");
		return SUCCESS;
	}
	/**
	 * Returns login when there is no session; otherwise it returns SUCCESS with nothing loaded.
	 */
	public String displayCompSummaryReport()
	{
		HttpSession session = ServletActionContext.getRequest().getSession(false);
		if (session == null)
			return "login";
		
		return SUCCESS;
	}
	
	/**
	 * Writes the GST report from reportFilterVO. It checks that the To date is not before the From
	 * date and validates each optional code that was entered (claim number, policy, payee, class,
	 * product) through the matching service. It then fetches rows from
	 * reportBeanService.getGSTReport, adds payee names, blanks base-date check dates, and writes
	 * Excel or PDF as the CLAIM setting says. Validation problems and an empty result return INPUT
	 * with a GstRefund field error.
	 */
	public String generateGSTReport()
	{
		APXCTXT ctx = getApexContext();		
		String user = getUser();
		HashMap parameters = new HashMap();
		debug(user,"->generateGSTReport()");
		try
		{
			reportFilterVO.setUser(user);
			
			Calendar to = Calendar.getInstance();
			Calendar from = Calendar.getInstance();
			// Dates are split on the UtilsProxy delimiter as day, month, year, so index 2 is the
			// year and index 1 the month, made zero-based. The To day gets +1; Calendar is lenient
			// by default, so a To day of 31 becomes day 32 and rolls into the first day of the
			// next month.
			to.set(Integer.parseInt(reportFilterVO.getToDate().split(UtilsProxy.getDateDelimiter())[2]),Integer.parseInt(reportFilterVO.getToDate().split(UtilsProxy.getDateDelimiter())[1])-1,Integer.parseInt(reportFilterVO.getToDate().split(UtilsProxy.getDateDelimiter())[0])+1);
			from.set(Integer.parseInt(reportFilterVO.getFromDate().split(UtilsProxy.getDateDelimiter())[2]),Integer.parseInt(reportFilterVO.getFromDate().split(UtilsProxy.getDateDelimiter())[1])-1,Integer.parseInt(reportFilterVO.getFromDate().split(UtilsProxy.getDateDelimiter())[0]));
			
			// With the extra day on To, a To equal to From passes, and a To two or more days
			// before From is rejected with INPUT.
			if (to.before(from))
			{
				addFieldError("GstRefundDate", getText("SG_FICC_Claim.FromDateGreaterThanToDate.error"));
				return INPUT;
			}
			// The long forms are set on the filter only after the range check passes.
			reportFilterVO.setFromDate_long(DateUtil.javaToPro(reportFilterVO.getFromDate()));
			reportFilterVO.setToDate_long(DateUtil.javaToPro(reportFilterVO.getToDate()));
			
			boolean isAuxCode=false;
			// Unlike the other checks, a true result from validateClaimNumber is treated as an
			// error here, and a lookup failure gives the PartyRefresh error key. Each check runs
			// only for a non-blank field, and the first failure returns INPUT.
			if(reportFilterVO.getClaimNo().trim().equals("") == false && reportFilterVO.getClaimNo() != null)
			{
			    debug("Claim No",reportFilterVO.getClaimNo());
			    try
			    {
			    	 isAuxCode = enquiryBeanService.validateClaimNumber(ctx,reportFilterVO.getClaimNo());
			         debug("isAuxCode",String.valueOf(isAuxCode));
			    }
			    catch (Exception e) {
			    	
			    	addFieldError("GstRefund", getText("SG_FICC_Claim.PartyRefresh.error"));
			    	return INPUT;
				}
			    if(isAuxCode){
				    	addFieldError("GstRefund", getText("SG_FICC_Claim.Claim.error"));
				    	return INPUT;
			    }
			}
			// The policy number is held in policyClass; a false isPolicyExists result rejects it.
			if(reportFilterVO.getPolicyClass().trim().equals("") == false && reportFilterVO.getPolicyClass() != null)
			{
			    debug("Policy No",reportFilterVO.getPolicyClass());
			    try
			    {
			    	 isAuxCode = ClaimsProxy.getClaimsService().isPolicyExists(reportFilterVO.getPolicyClass(),ctx);
			         debug("isAuxCode",String.valueOf(isAuxCode));
			    }
			    catch (Exception e) {
			    	
			    	addFieldError("GstRefund", getText("SG_FICC_Claim.AuxRefresh.error"));
			    	return INPUT;
				}
			    if(!isAuxCode){
				    	addFieldError("GstRefund", getText("SG_FICC_Claim.Policy.error"));
				    	return INPUT;
			    }
			  }
			// Payee codes are checked through a new PartyProxy. Only RemoteException is turned
			// into INPUT here; other exceptions reach the outer catch.
			if(reportFilterVO.getPayeeCode().trim().equals("") == false && reportFilterVO.getPayeeCode() != null)
			{
			    debug("PayeeCode",reportFilterVO.getPayeeCode());
			    PartyProxy oPartyProxy = new PartyProxy();
			    try{
			    isAuxCode = oPartyProxy.isPartyAvailable(reportFilterVO.getPayeeCode(), ctx);
			    debug("isValidParty",String.valueOf(isAuxCode));
			    }catch(RemoteException e){
			    	addFieldError("GstRefund", getText("SG_FICC_Claim.PartyRefresh.error"));
			    	return INPUT;
			    }
			    if(!isAuxCode){
		    		//error message=Invalid Party
			    	addFieldError("GstRefund", getText("SG_FICC_Claim.AuxPayeeCode.error"));
			    	return INPUT;
			    }
			}
			// Class and product codes are checked through validateAuxCodes with the lookup names
			// IAXMCLCD and Iaxmprod; a false result rejects the code.
			if(reportFilterVO.getClassCode().trim().equals("") == false && reportFilterVO.getClassCode() != null)
			{
			    debug("ClassCode",reportFilterVO.getClassCode());
			    try
			    {
			    	 isAuxCode = enquiryBeanService.validateAuxCodes(ctx,reportFilterVO.getClassCode(),"IAXMCLCD");
			         debug("isAuxCode",String.valueOf(isAuxCode));
			    }
			    catch (Exception e) {
			    	
			    	addFieldError("GstRefund", getText("SG_FICC_Claim.AuxRefresh.error"));
			    	return INPUT;
				}
			    if(!isAuxCode){
			    		//error message=Invalid Code
				    	addFieldError("GstRefund", getText("SG_FICC_Claim.AuxClassCode.error"));
				    	return INPUT;
			    }
			}
			if(reportFilterVO.getProductCd().trim().equals("") == false && reportFilterVO.getProductCd() != null)
			{
			    debug("ProductCd ",reportFilterVO.getProductCd());
			    try
			    {
			    	 isAuxCode = enquiryBeanService.validateAuxCodes(ctx,reportFilterVO.getProductCd(),"Iaxmprod");
			         debug("isAuxCode",String.valueOf(isAuxCode));
			    }
			    catch (Exception e) {
			    	
			    	addFieldError("GstRefund", getText("SG_FICC_Claim.AuxRefresh.error"));
			    	return INPUT;
				}
			    if(!isAuxCode){
			    		//error message=Invalid Code
				    	addFieldError("GstRefund", getText("SG_FICC_Claim.AuxProductCode.error"));
				    	return INPUT;
			    }
			}
			debug(user,"->reportsService.getGSTReport()");
			// The returned map holds the rows under LIST; a null map or empty list gives the
			// GstRefund no-data error.
			Map resultMap = reportBeanService.getGSTReport(reportFilterVO,ctx);
			debug(user,"<-reportsService.getGSTReport()"+ resultMap.get("LIST"));
			List reportList = null;
			if ( resultMap != null )
				reportList = (List) resultMap.get("LIST");
			
			if(reportList == null || reportList.size() == 0)
			{
				addFieldError("GstRefund", getText("SG_FICC_Claim.GstRefund.error"));
			     return INPUT;
			}

			// strPdfFileName here is GSTReport.xls and serves only the Excel branch; the PDF
			// branch builds GSTReport.pdf from FileName.
			String FileName = "GSTReport";
			String  strPdfFileName =  FileName.concat(".xls");
			String jasperreportname = "GSTReport".concat(".jasper");
			parameters.put("fromDate", reportFilterVO.getFromDate());
			parameters.put("toDate", reportFilterVO.getToDate());
			parameters.put("claimNo", reportFilterVO.getClaimNo());
			parameters.put("policyNo", reportFilterVO.getPolicyClass());
			parameters.put("payeeCode", reportFilterVO.getPayeeCode());
			parameters.put("class", reportFilterVO.getClassCode());
			String listing = reportFilterVO.getListingFor();
			
			// Listing DEEMED and INCURRED map to their labels; any other value is labelled Both.
			if (listing.equals("DEEMED"))
			{ 
				parameters.put("listing", "Deemed Input Tax");
			 }
			else if (listing.equals("INCURRED"))
			{
				parameters.put("listing", "Incurred Input Tax");
			}
			else
			{	
				parameters.put("listing", "Both");
			}

			parameters.put("product", reportFilterVO.getProductCd());
						
			debug(user,"<-writeToPDFFile()"+ reportList.size());
			List  reportLst = new ArrayList();
			String baseDate = UtilsProxy.getBaseDateString();
			// The loop reassigns the inherited reportFilterVO to each row, so the parameters above
			// had to be filled first. Every row gets its payee name, and a check date equal to
			// UtilsProxy's base date string is cleared to an empty string.
			for(int i=0;i<reportList.size();i++)
			{
				reportFilterVO = (ReportFilterVO) reportList.get(i);
	
				reportFilterVO.setPayeeName(enquiryBeanService.getPayeeCodeDesc(ctx, reportFilterVO.getPayeeCode()));
				if (reportFilterVO.getCheckDate().equals(baseDate)) {
					reportFilterVO.setCheckDate("");
				}
				reportLst.add(reportFilterVO);
			}
			
			
			
			debug(user,"->writeToPDFFile()"+ reportList.size());
	    	parameters.put("ReportPath", ConfigurationReader.folder);
		    String isExcel = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
			// Excel is written under GSTReport.xls with GSTReport as the second argument;
			// otherwise the PDF is rendered from GSTReport.jasper with the parameters built above.
			if(isExcel.equalsIgnoreCase("Y"))
			{
				
				setFileName(strPdfFileName);
				setContentType("application/vnd.ms-excel");
				XLSUtils.write2Xls(strPdfFileName,FileName,reportLst,null);
				
			}
			else
			{
		    	setContentType("application/pdf");
		    	setFileName(FileName.concat(".pdf"));
		    	ReportClaimsReportHelper.writeToPDFFile(FileName.concat(".pdf"), jasperreportname , reportLst, parameters,1,ctx);
		    	debug(user,"<-writeToPDFFile()"+ reportList.size());
			}
			debug(user,"<-writeToPDFFile()"+ reportList.size());
				
		}
		catch(FABusinessException fe)
		{
			fe.printStackTrace();
			// For business errors the error code is used as the message key, falling back to
			// E_FICC_REPT_0001, and is resolved through getText.
			message = fe.getErrorCode();
			if(message == null)
				message = getText("E_FICC_REPT_0001");
			message = getText(message);
			error(user, "CLMS", "REPORTS",message);		
				return ERROR;
		}
		catch(Exception e)
		{
			// Other failures are handed to handleException with the parameter map, logged, and end
			// in ERROR.
			handleException(e,parameters);
			log.error(user, "CLMS", "REPORTS",e);		
				return ERROR;
		}
		debug(user,"->generateGSTReport()");
		return SUCCESS;
	}
	
	/**
	 * Writes a compliance summary PDF for a month and year. The rows come straight from
	 * sgClaimBeanService. The template name comes from the jasperFile request parameter, reduced
	 * to its last path element and used for both the .jasper input and the .pdf output. No rows
	 * returns INPUT; a missing session or context returns login.
	 */
	public String getClaimsComplainceSummaryReport()
	{
		HttpSession session = ServletActionContext.getRequest().getSession(false);
		if (session == null)
			return "login";
		ctx = (APXCTXT) session.getAttribute("wuiAPEXCTXT");
		String user = "";
		if(ctx!=null)
			user = ctx.getWebOprId();
		log.debug(user,"->generateCompSummaryReport()");
		try
		{
			if (ctx == null)
				return "login";
			String strPdfFileName ="";
			String jasperreportname ="";
			
			// The returned Collection is later cast to ArrayList, so the service has to return
			// one; any other type fails the cast and ends in ERROR through the generic catch.
			Collection list = sgClaimBeanService.getClaimsComplainceSummaryReport((SGReportFilterVO)sgReportFilterVO);
			log.debug("resultMap Size == "+ list.size());
			 // The jasperFile parameter has to be present. A value like ../x/Summary is reduced to
			 // Summary before the extensions are added.
			 String jasperFile = reportFileName(req.getParameter("jasperFile"));
			 strPdfFileName = jasperFile.concat(".pdf");
			 jasperreportname = jasperFile.concat(".jasper");
			
			 List reportList  =(ArrayList)list;
			
			if(reportList == null || reportList.size() == 0)
			{
				addFieldError("ClaimComplianceReport", getText("SG_FICC.NoDataFound.error"));
			     return INPUT;
			}
			
			HashMap parameters = new HashMap();
			
			log.debug(user,"->writeToPDFFile()"+ reportList.size());

			// Only month and year are passed to the template, and the month value comes from
			// getMonthYear.
			parameters.put("month", ((SGReportFilterVO)sgReportFilterVO).getMonthYear());
			parameters.put("year", ((SGReportFilterVO)sgReportFilterVO).getYear());

			
			setContentType("application/pdf");
	    	setFileName(strPdfFileName);
	    	
	    	ReportClaimsReportHelper.writeToPDFFile(strPdfFileName, jasperreportname , reportList, parameters,1,ctx);

	    	log.debug(user,"<-writeToPDFFile()"+ reportList.size());

		
		}
		catch(FABusinessException fe)
		{
			fe.printStackTrace();
			// The error code is used as the message key, falling back to
			// GenerateClaimCompliancesummaryReport.error. The log line reads the notification
			// dates from sgReportFilterVO.
			message = fe.getErrorCode();
			if(message == null)
				message = getText("GenerateClaimCompliancesummaryReport.error");
			message = getText(message);
			log.error( "CLMS", "REPORTS", "GenerateClaimCompliancesummaryReport.errorNotification Date To"+sgReportFilterVO.getNotificationDtTo()+"Notification Date From"+sgReportFilterVO.getNotificationDtFrom(),fe);		
				return ERROR;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			addFieldError("Claim Compliance Summary", getText("GenerateClaimCompliancesummaryReport.error"));
			log.error( "CLMS", "REPORTS", "GenerateClaimCompliancesummaryReport.errorNotification Date To"+sgReportFilterVO.getNotificationDtTo()+"Notification Date From"+sgReportFilterVO.getNotificationDtFrom(),e);		
				return ERROR;
		}
		log.debug("->generateCompSummaryReport()");

		return SUCCESS;
	}
	
	/*This method used to search the Report from reports directory and return the Fileinputstream*/
	public InputStream getReportStream() 	throws ObjectNotFoundException, InitializationException 
	{
		
		// Opens an already written report for download. The name comes from the reportname
		// parameter, replaced by RIClaimBorderAuxForFacultative when the filter asks for F. When
		// the CLAIM Excel setting is Y, the file is read as name.xls from the Debugging folder
		// under ReadProductProp.retFilePath(); otherwise it is read as name.pdf from
		// ReadProductProp.retTempFolderPath(). Content type and download name are set before the
		// file is opened, so they are set even when it is missing.
		FileInputStream fis=null;
		try
		{
			String reportname = req.getParameter("reportname");
			log.debug(" ","Req Parameter -- > reportname -- "+reportname);
			// String concatenation turns a missing parameter into the text null, so the later
			// calls get a name and look for null.pdf or null.xls.
			reportname = ""+ServletActionContext.getRequest().getParameter("reportname");
			log.debug(" ","ServletActionContext -- > reportname -- "+reportname);
			// ReportToPrintFor F replaces the requested name with the fixed
			// RIClaimBorderAuxForFacultative report; any other value keeps the name from the
			// request.
			if(sgReportFilterVO != null && sgReportFilterVO.getReportToPrintFor() != null)
			{
				log.debug(" ","reportFilterVO.getReportToPrintFor() -- "+sgReportFilterVO.getReportToPrintFor());
				if("F".equals(sgReportFilterVO.getReportToPrintFor()))
				{
					reportname = "RIClaimBorderAuxForFacultative";
				}
			}
			// keep only the file name so the request cannot point outside the report folder
			reportname = new File(reportname).getName();
			
			String isExcel = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
			if(isExcel.equalsIgnoreCase("Y"))
			{
				setContentType("application/vnd.ms-excel");
				setFileName(reportname+".xls");
				// The Excel folder is retFilePath() with Debugging appended directly, and the file
				// name is then added after a slash.
				String reportOPLoc = ReadProductProp.retFilePath() + "Debugging";
				fis = new FileInputStream(reportOPLoc + "/" +reportname.concat(".xls"));
			}
			else
			{
				 
					setContentType("application/pdf");
					setFileName(reportname.concat(".pdf"));
					String reportOPLoc=ReadProductProp.retTempFolderPath();
					fis = new FileInputStream(reportOPLoc + "/" +reportname.concat(".pdf"));	
			}
		  }
		  catch (FileNotFoundException e) 
		  {
			// A missing file adds a field error and a log entry; the method then returns null
			// instead of throwing.
			e.printStackTrace();
			addFieldError("Claim Compliance Report", getText("GenerateClaimCompliancesummaryReport.error"));
			log.error("", "CLMS", "REPORTS", "GenerateClaimCompliancesummaryReport.error");
	
		}
	   return fis;
	}
	
	/**
	 * Writes the work injury report for the claim on sgReportFilterVO. It first validates the
	 * injured party through validateInjuredID, taking the company name from the returned rows, and
	 * splits the selected movement into number and type. It then fetches rows with
	 * generateWICReport, copies the injured party description onto each, and writes Excel or PDF
	 * as the CLAIM setting says. An invalid party or no rows returns INPUT; any exception returns
	 * ERROR with E_FICC_SG_016.
	 */
	public String generateWorkInjuryReport()
	{
		log.debug("->generateWorkInjuryReport()");
		HttpSession session = req.getSession(false);
		if (session == null)
			return "login";
		ctx = (APXCTXT) session.getAttribute("wuiAPEXCTXT");
		String user = "";
		if(ctx!=null)
			user = ctx.getWebOprId();
		log.debug(user,"->generateWorkInjuryReport()");
		try
		{
			if (ctx == null)
				return "login";
				
			log.debug("->generateWorkInjuryReport()");
			Map resultMap =new HashMap();
			
		
			String FileName = "";
			String  strPdfFileName ="";
			String jasperreportname ="";
			String companyName = "";
			// An empty or null result from validateInjuredID returns INPUT with E_FICC_SG_013
			// before any report query runs.
			Collection ValidateInjuredpartyid = sgClaimBeanService.validateInjuredID((SGReportFilterVO)sgReportFilterVO, ctx);
			if(ValidateInjuredpartyid==null||ValidateInjuredpartyid.size()==0)
			{
				addFieldError("generateWorkInjuryReport", getText("E_FICC_SG_013"));
				return INPUT;
			}
			
			Iterator iter=ValidateInjuredpartyid.iterator();
			   
			// Each row overwrites companyName, so the last row's company name is the one passed to
			// the template.
			while(iter.hasNext())
			{
				SGReportFilterVO oSGReportFilterVO = (SGReportFilterVO)iter.next();
					
				companyName = oSGReportFilterVO.getCompanyName();
			}
			// The movement value is split on dashes: the first token becomes the movement number
			// and the second the movement type, and any further tokens are ignored. Text shaped
			// like the showMovement value from refreshWICReport (number-type-date) gives number
			// and type. A value with no dash fails on the second nextToken and ends in ERROR.
			if(sgReportFilterVO.getMvmtNo()!=null&&!sgReportFilterVO.getMvmtNo().equals(""))
			{
			StringTokenizer tokenizer =new StringTokenizer(sgReportFilterVO.getMvmtNo(), "-");
			if(tokenizer.hasMoreElements()){  
			sgReportFilterVO.setMvmtNo(tokenizer.nextToken());
			sgReportFilterVO.setMvmtType(tokenizer.nextToken());
			}
			}
			// The filter passed here already carries the split movement number and type.
			Collection resultData = sgClaimBeanService.generateWICReport((SGReportFilterVO)sgReportFilterVO);
			log.debug("resultMap Size == "+ resultMap.size());
			
			
			    FileName = "FICC_SG_Work_Injury";
				strPdfFileName =  FileName.concat(".xls");
				jasperreportname = "FICC_SG_Work_Injury".concat(".jasper");
			log.debug(user,"<-generateWorkInjuryReport"+ resultMap.get("LIST"));
			// The Collection is cast to ArrayList, so the service has to return one.
			List reportList =(ArrayList)resultData;
			if(reportList == null || reportList.size() == 0)
			{
				addFieldError("generateWorkInjuryReport", getText("E_FICC_SG_011"));
			     return INPUT;
			}
			HashMap parameters = new HashMap();
			List  reportLst = new ArrayList();
			for(int i=0;i<reportList.size();i++)
			{
				SGWorkInjuryReportVO oSGWorkInjuryReportVO = (SGWorkInjuryReportVO) reportList.get(i);
				// Every row gets the same injuredPartyidDesc, taken from the bound
				// sgWorkInjuryReportVO rather than from the row.
				oSGWorkInjuryReportVO.setInjuredPartyidDesc(sgWorkInjuryReportVO.getInjuredPartyidDesc());
				
				reportLst.add(oSGWorkInjuryReportVO);
				
			}
			
			log.debug(user,"->writeToPDFFile()"+ reportList.size());
			
			log.debug("companyName: "+companyName);


	    	// CompanyName and ReportPath are the only template parameters.
	    	parameters.put("ReportPath", ConfigurationReader.folder);
	    	parameters.put("CompanyName", companyName);		
			String isExcel = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
			// Excel writes FICC_SG_Work_Injury.xls with FICC_SG_Work_Injury as the second
			// argument; otherwise the PDF FICC_SG_Work_Injury.pdf is rendered from
			// FICC_SG_Work_Injury.jasper.
			if(isExcel.equalsIgnoreCase("Y"))
			{
				setFileName(strPdfFileName);
				setContentType("application/vnd.ms-excel");
				XLSUtils.write2Xls(strPdfFileName, FileName, reportLst, null);
			}
			else
			{
				setContentType("application/pdf");
				setFileName(FileName.concat(".pdf"));
				ReportClaimsReportHelper.writeToPDFFile(FileName.concat(".pdf"), jasperreportname , reportLst, parameters,1,ctx);
			}
			
	    	log.debug(user,"<-writeToPDFFile()"+ reportList.size());
		
		}
		catch(Exception e)
		{
			// Every exception, including a failed movement split or cast, gives a form-level
			// E_FICC_SG_016 error and ERROR; the log carries the claim number.
			addFieldError("", getText("E_FICC_SG_016"));
			log.error( "CLMS", "REPORTS","GenerateWorkInjuryReport.error"+sgReportFilterVO.getClaimNo(),e);
				return ERROR;
		}
		log.debug("->generateWorkInjuryReport()");
		return SUCCESS;
	}
	
	/**
	 * Loads the movements for the claim on sgReportFilterVO and appends each to movmetnolist, with
	 * a display text of number, type and date joined by dashes. It produces no report output; the
	 * list is read through getMovmetnolist. A missing session or context returns login, and any
	 * exception returns ERROR.
	 */
	public String refreshWICReport()
	{
		log.debug("->refreshWICReport()");
		String mvmtType=null;
		HttpSession session = req.getSession(false);
		if (session == null)
			return "login";
		ctx = (APXCTXT) session.getAttribute("wuiAPEXCTXT");
		String user = "";
		if(ctx!=null)
			user = ctx.getWebOprId();
		log.debug(user,"->refreshWICReport()");
		try
		{
			if (ctx == null)
				return "login";
				
			log.debug("->refreshWICReport()");
			// Rows come back as SGReportFilterVO objects; an empty or null collection leaves the
			// list as it was and still returns SUCCESS.
			Collection resultData = sgClaimBeanService.getMovementNo((SGReportFilterVO)sgReportFilterVO);
			if(resultData!=null&&resultData.size()>0)
			{
				Iterator itmovment = resultData.iterator();
				while(itmovment.hasNext()){
					
				sgFilterVO = (SGReportFilterVO)itmovment.next();
				
			// Each value is taken only when the row has one, so a null carries over the previous
			// row's value. The type starts as null, so a first row without a type shows null in
			// its text.
			if(sgFilterVO.getMvmtNo()!=null)
				mvmtNo = sgFilterVO.getMvmtNo();
			if(sgFilterVO.getMvmtType()!=null)
				mvmtType = sgFilterVO.getMvmtType();
			// The movement date is stored as digits, parsed to a long and turned into display text
			// by ClaimDateUtils.proToJava; non-numeric text makes parseLong throw and ends in
			// ERROR.
			if(sgFilterVO.getMvmtDate()!=null)
				mvtDate = ClaimDateUtils.proToJava(Long.parseLong(sgFilterVO.getMvmtDate()));
			if(sgFilterVO.getSubMovType()!=null)
				subMovType = sgFilterVO.getSubMovType();
			// Example: number 3, type P and a converted date give 3-P- followed by that date, the
			// same shape that generateWorkInjuryReport splits into number and type.
			showMovement = mvmtNo+"-"+mvmtType+"-"+mvtDate;
			if(showMovement!=null&&!showMovement.equals(""))
				sgFilterVO.setShowMovement(showMovement);
			
			// The row object itself is added, so the list holds the service's rows with
			// showMovement set.
			movmetnolist.add(sgFilterVO);
			}

			}
		
		}
	catch(Exception e)
	{
		// Errors add a form-level field error and are logged with the claim number.
		addFieldError("", getText("refreshWICReport.error"));
		log.error( "CLMS", "REPORTS","refreshworkinjury.error"+sgReportFilterVO.getClaimNo(),e);
			return ERROR;
	}
	
	log.debug("<--refreshWICReport()");
	return SUCCESS;
	}
	
	/**
	 * Fetches the injured parties for the claimNo request parameter into partyDetailsList. A
	 * missing or blank claim number returns SUCCESS without a lookup, leaving the list as it was;
	 * no session returns login.
	 */
	public String getInjuredParty()
	{
		log.debug("->getInjuredParty()");
		String user = "";
		HttpSession session = req.getSession(false);
		if(session == null)
		{
			return "login";
		}
		APXCTXT ctx = (APXCTXT)session.getAttribute("wuiAPEXCTXT");		
		try
		{
			// A session without the context attribute fails here and is handled by the generic
			// catch, which returns ERROR with E_FICC_ENQY_0004.
			user = (ctx.getWebOprId()!=null?ctx.getWebOprId():"");
			String claimNo= (String)req.getParameter("claimNo");
			
			if(claimNo==null)
			{
				log.debug("Invalid action call for getting payeeCodeList");
				return SUCCESS;
			}
			log.debug("claimNo ="+claimNo);
			if("".equals(claimNo.trim()))
			{
				log.debug("Invalid action call for getting payeeCodeList with Empty Claimno");
				return SUCCESS;
			}
			partyDetailsList =sgClaimBeanService.getInjuredParty(ctx,claimNo);
		}
		catch(FASystemException e2)
		{
			e2.printStackTrace();
			// System errors use their own error code as the message key, or E_FICC_ENQY_0004 when
			// there is none.
			message = e2.getErrorCode();
			if(message == null)
				message = "E_FICC_ENQY_0004";
			message = getText(message);
			return ERROR;	
		}
		catch (Exception e3)
		{
			e3.printStackTrace();
			message = "E_FICC_ENQY_0004";
			message = getText(message);
			return ERROR;
		}
		finally
		{
			// Runs on every exit from the try block, including the early SUCCESS returns.
			log.debug(user, "<-- getInjuredParty()");
		}

		return SUCCESS;

	}
	
	/**
	 * Stores and logs the stream; getReportStream does not read this field back.
	 */
	public void setReportStream(InputStream reportStream)
	{
		ReportStream=reportStream;
		if(ReportStream!=null)
	    log.debug("",ReportStream.toString());
		
	}
	public HttpServletRequest getReq() {
		return req;
	}

	/**
	 * setReq and setServletRequest both replace the request field read by the report methods.
	 */
	public void setReq(HttpServletRequest req) {
		this.req = req;
	}

	public SGClaimBeanService getSgClaimBeanService() {
		return sgClaimBeanService;
	}

	public void setSgClaimBeanService(SGClaimBeanService sgClaimBeanService) {
		this.sgClaimBeanService = sgClaimBeanService;
	}

	public APXCTXT getCtx() {
		return ctx;
	}

	public void setCtx(APXCTXT ctx) {
		this.ctx = ctx;
	}
	
	public void setServletRequest(HttpServletRequest req)
	{
		this.req=req;
	}
	
	public void setSession(HttpSession session)
	{
		this.session=session;
	}

	public String getMessage() 
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public ReportFilterVO getSgReportFilterVO()
	{
		return sgReportFilterVO;
	}

	public void setSgReportFilterVO(ReportFilterVO sgReportFilterVO)
	{
		this.sgReportFilterVO = sgReportFilterVO;
	}

	public SGWorkInjuryReportVO getSgWorkInjuryReportVO()
	{
		return sgWorkInjuryReportVO;
	}

	public void setSgWorkInjuryReportVO(SGWorkInjuryReportVO sgWorkInjuryReportVO)
	{
		this.sgWorkInjuryReportVO = sgWorkInjuryReportVO;
	}

	public SGReportFilterVO getSgFilterVO() 
	{
		return sgFilterVO;
	}

	public void setSgFilterVO(SGReportFilterVO sgFilterVO)
	{
		this.sgFilterVO = sgFilterVO;
	}

	public Collection getMovmetnolist()
	{
		return movmetnolist;
	}

	public void setMovmetnolist(Collection movmetnolist)
	{
		this.movmetnolist = movmetnolist;
	}

	public IEnquiryBeanService getEnquiryBeanService() {
		return enquiryBeanService;
	}

	public void setEnquiryBeanService(IEnquiryBeanService enquiryBeanService) {
		this.enquiryBeanService = enquiryBeanService;
	}	
	public List getPartyDetailsList() {
		return partyDetailsList;
	}

	public void setPartyDetailsList(List partyDetailsList) {
		this.partyDetailsList = partyDetailsList;
	}	

	/**
	 * Keeps only the last element of a path, so reports/../NetClaimsOSReport gives
	 * NetClaimsOSReport; null is passed through as null.
	 */
	private static String reportFileName(String name)
	{
		return name == null ? null : new File(name).getName();
	}

	/**
	 * Download name set by each report method before writing, for example GSTReport.pdf. Only the
	 * Excel branches of getReportData and getClaimByDurationReport also pass this field to
	 * XLSUtils.
	 */
	String fileName;
	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/**
	 * MIME type set alongside fileName, either application/pdf or application/vnd.ms-excel.
	 */
	String contentType;
	public String getContentType()
	{
		return contentType;
	}

	public void setContentType(String contentType)
	{
		this.contentType = contentType;
	}
}
