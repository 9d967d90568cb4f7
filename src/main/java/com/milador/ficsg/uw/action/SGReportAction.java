/*
 * Validates a report request from its number and filter fields, picks an output file name, then
 * starts ReportGeneratorThread on the shared session and filter VO and returns at once.
 * getReportDetails writes Start to the session key reportStatus and the file name to key rep.
 * keepAlive is then polled: it turns a Generated status into DownLoaded, and on the next poll
 * opens that file from the configured Debugging folder into fis, clears both keys and deletes the
 * file. getReturnType maps the report type to the result name that most exits return, and on each
 * call also reloads the tax invoice remarks list. Failed checks set strReportStatus to NoRecord,
 * drop reportStatus from the session and add an action error.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.FICUWReportAction;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.CollationVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.factory.ReportGeneratorThread;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Action Class for Reports
 */
public class SGReportAction extends FICUWReportAction {
    
    /**
     * The Serial Version UID
     */
	private static final long serialVersionUID = 1L;
	/**
	 * Batch selected for the request; reports 104, 106, 108 and 109 copy its id, status and filter
	 * values into the filter VO.
	 */
	protected BatchHeaderVO batchHeaderVO = new BatchHeaderVO();
	/**
	 * Set by getReportDetails and keepAlive; validateISOSReport and validateMomReport log with it,
	 * so one of those must run first.
	 */
	private APXCTXT apxCTXT = null;
	/**
	 * Status shown to the view: Start, NoRecord or Error set here, or whatever keepAlive read from
	 * the session.
	 */
	private String strReportStatus;
	private String year;
	/**
	 * Shared between calls: getReturnType and getHeaderDesc set it to error when loading remarks
	 * fails, and the tax invoice checks in getReportDetails read it.
	 */
	private String status;
	
	/**
	 * Stream of the finished report, opened by keepAlive for the download result.
	 */
	private InputStream fis = null;
	private transient FICLogger log = FICLogger.getLogger(FICUWReportAction.class, "UW");
	
	/**
	 * Supplies the date ranges copied into the filter for reports 111, 112 and 122.
	 */
	protected SGFilterVO sgFilterVO = new SGFilterVO();
	/**
	 * Holds grouped codes briefly, then is replaced with CollationVO pairs of code and
	 * description.
	 */
	private Collection remarksList;
	
	private DFClientProxy clientProxy = new DFClientProxy();
	
    /**
     * Download name and MIME type, set only by keepAlive once a file has been opened.
     */
    String fileName;
    String contentType;	
	
	/**
	 * Default Constructor
	 */
	public SGReportAction(){
		// Every cast to SGReportFilterVO in this class relies on this replacement of the inherited
		// filter.
		this.reportFilterVO = new SGReportFilterVO();
	}
	
	public String GIAQuarterlyStater(){
		// The context is fetched but its result is not kept.
		getApexContext();
		return SUCCESS;
	}

	/**
	 * Method to get Report Related Information from the context 
	 * which are stored in the Form VO  
	 *
	 * @return String - Report Type
	 */
	public String getReportDetails() {
	log.debug("->getReportDetails()"+strReportStatus);
	// Set before any validation, since the validate methods log with this field.
	apxCTXT=getApexContext();
	strReportStatus="Start";
		session.put("reportStatus", "Start");
		reportFilterVO.setJasperFileName(req.getParameter("jasperFileName"));
		// A missing or non-numeric reportNo parameter throws NumberFormatException before any
		// check runs.
		reportFilterVO.setReportNo(Integer.parseInt(req.getParameter("reportNo")));
		reportFilterVO.setReportTitle(req.getParameter("reportTitile"));

		// The report type must be non-null here. Tax invoices get module UW or RI; a status of
		// error left by an earlier remarks load stops the request with E_FICUW_SG_0021.
		if (reportFilterVO.getReportType().equalsIgnoreCase(
				"FICUW_Tax_Invoice")) {
			((SGReportFilterVO) reportFilterVO).setModuleId("UW");
			if (status != null && status.equals("error")) {
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("E_FICUW_SG_0021"));
				return getReturnType();
			}
		}
		if (reportFilterVO.getReportType().equalsIgnoreCase(
				"FICRI_Tax_Invoice")) {
			((SGReportFilterVO) reportFilterVO).setModuleId("RI");
			if (status != null && status.equals("error")) {
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("E_FICUW_SG_0021"));
				return getReturnType();
			}
		}
		if(reportFilterVO.getReportNo() == 106){
			// Overwrites the status field: null means the batch passed, InvlidBatch means the
			// service returned zero, and error means the lookup threw.
			status = validateISOSReport(reportFilterVO);
			if(Utils.isNotEmpty(status)) {
				if(status.equals("InvlidBatch")){
					session.remove("reportStatus");
					strReportStatus="NoRecord";
					addActionError(getText("E_FICUW_006"));
					return getReturnType();
				}
				else if(status.equals("error")) {
					session.remove("reportStatus");
					strReportStatus="NoRecord";
					addActionError(getText("E_FICUW_SG_0021"));
					return getReturnType();
				}
			}
			}
		
		// The batch status must be non-null here; E maps to Extracted, P to Posted, and any other
		// value leaves the flag as it was.
		if(reportFilterVO.getReportNo() == 108 && batchHeaderVO.getBatchId() != null){
			reportFilterVO.setBatchId(batchHeaderVO.getBatchId());
			
			if(batchHeaderVO.getBatchStatus().equals("E")){
				reportFilterVO.setStatusflag("Extracted");
			}else if(batchHeaderVO.getBatchStatus().equals("P")){
				reportFilterVO.setStatusflag("Posted");
			}
			reportFilterVO.setRenRangeFrom(batchHeaderVO.getFilter9());
		
			
		}
			if(reportFilterVO.getReportNo() == 107){
			// Rejects a period whose start is after its end, for example from 5 and to 3.
			if(reportFilterVO.getExtractionPeriodFrom() > reportFilterVO.getExtractionPeriodTo()){
				session.remove("reportStatus");
				strReportStatus="NoRecord";
				addActionError(getText("E_FICUW_ISOS_006"));
				return getReturnType();
			}
				String fromdate=Long.toString(reportFilterVO.getExtractionPeriodFrom());
				String todate = Long.toString(reportFilterVO.getExtractionPeriodTo());
			
				// Long.toString gives "0" for an unset bound, so either bound at zero stops the
				// request with E_FICUW_ISOS_007.
				if(fromdate ==null || fromdate.equals("0") || todate == null || todate.equals("0")){
					session.remove("reportStatus");
					strReportStatus = "NoRecord";
					addActionError(getText("E_FICUW_ISOS_007"));
					return getReturnType();
				}
			}

		
			if(reportFilterVO.getReportNo() == 104){
			// Same status handling as report 106, but the error case also logs E_FICUW_SG_0020.
			status = validateMomReport(reportFilterVO);
			if(Utils.isNotEmpty(status)) {
				if(status.equals("InvlidBatch")){
					session.remove("reportStatus");
					strReportStatus="NoRecord";
					addActionError(getText("E_FICUW_006"));
					return getReturnType();
				}
				else if(status.equals("error")) {
					session.remove("reportStatus");
					strReportStatus="NoRecord";
					log.error(apxCTXT.getWebOprId(),"SG","","E_FICUW_SG_0020");
					addActionError(getText("E_FICUW_SG_0020"));
					return getReturnType();
				}
			}
			}
			
			// Reports 101 to 103 need a year; 101 also needs both extraction period bounds
			// non-zero, while 102 and 103 skip that test.
			if((reportFilterVO.getReportNo() == 101 || reportFilterVO.getReportNo() == 102 || reportFilterVO.getReportNo() ==103))
			{		String reportno=Integer.toString(reportFilterVO.getReportNo());
			
			String lastDateCurrYear  = req.getParameter("certExtractionDateFrom");
			String lastDatePreYear   = req.getParameter("certExtractionDateTo");
			
			// The request date strings are converted with DateUtils.javaToPro before being stored
			// in the filter.
			reportFilterVO.setCertExtractionDateFrom(DateUtils.javaToPro(lastDateCurrYear));
			reportFilterVO.setCertExtractionDateTo(DateUtils.javaToPro(lastDatePreYear));
			
			String fromdate=Long.toString(reportFilterVO.getExtractionPeriodFrom());
			String todate = Long.toString(reportFilterVO.getExtractionPeriodTo());
			 year=reportFilterVO.getPolyear();
			
			 if(reportno!= null && !reportno.equals("")){
				if(reportno.equals(String.valueOf(101))){
				if(year== null || year.equals("")){
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("GIA_FICUW_02"));
				return getReturnType();
				}
				// Range is inclusive: 2007 or 2101 fail with GIA_FICUW_01, 2008 and 2100 pass. A
				// non-numeric year throws NumberFormatException here.
				if(Integer.parseInt(year) <2008 || Integer.parseInt(year) > 2100){
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("GIA_FICUW_01"));
				return getReturnType();
				}
				if(fromdate ==null || fromdate.equals("0") || todate == null || todate.equals("0")){
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("GIA_FICUW_03"));
				return getReturnType();
				}
				}
				if(reportno.equals(String.valueOf(102)) || reportno.equals(String.valueOf(103)) ){
				 if(year== null || year.equals("")){
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("GIA_FICUW_02"));
				return getReturnType();
				}
				if(Integer.parseInt(year) <2008 || Integer.parseInt(year) > 2100){
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("GIA_FICUW_01"));
				return getReturnType();
				}
				
				}
			 }
			
			}
			
			// Report 109 takes its date field and category from batch filters 25 and 19.
			if(reportFilterVO.getReportNo() == 109){
				reportFilterVO.setDateField(batchHeaderVO.getFilter25());
				reportFilterVO.setCategory(batchHeaderVO.getFilter19());
			}
			
			if(reportFilterVO.getReportNo() == 111)
			{
				reportFilterVO.setRenRangeFrom(sgFilterVO.getFromdaterange());
				reportFilterVO.setRenRagneTo(sgFilterVO.getTodaterange());
			}
			if(reportFilterVO.getReportNo() == 122)
			{
				reportFilterVO.setFromDate(sgFilterVO.getFromDate());
			}
			if(reportFilterVO.getReportNo() == 112)
			{
				reportFilterVO.setExtrPeriodFrom(sgFilterVO.getFromDate());
				reportFilterVO.setExtrPeriodTo(sgFilterVO.getToDate());
			}
			
			if(reportFilterVO.getReportNo()==120)
			{
				log.debug("->getReportDetailsOfSummary"+strReportStatus);
				apxCTXT = getApexContext();
				// Compliance type must be non-null; M needs a month, any other type needs a year.
				// These failures return INPUT rather than the report's result name and leave the
				// session status at Start.
				SGReportFilterVO SGReportFilterVO = (SGReportFilterVO) reportFilterVO;
				if (SGReportFilterVO.getComplianceType().equals("M")) {
					String mmyyyy = SGReportFilterVO.getMonth();
					if(mmyyyy==null||mmyyyy.trim().equals("")) {
						addActionError(getText("FICUW.mmyyyy.error"));
						return INPUT;
						}
				}
				else
				{
					String yyyy=SGReportFilterVO.getYear();
					if(yyyy==null||yyyy.trim().equals(""))
					{
					addActionError(getText("FICUW.yyyy.error"));
					return INPUT;
					}	
				}
			}
		
			
			log.debug("Jasper FileName" + reportFilterVO.getJasperFileName(),
				"Report No" + req.getParameter("reportNo"), "Report Title"
						+ req.getParameter("reportTitile")+reportFilterVO.getReportType());
		 // A null or PDF format gives a .pdf name, CSV gives a .csv name plus the xmlFileName
		 // parameter, and any other format leaves the file name unset. The name goes to session
		 // key rep, which keepAlive reads back.
		 if (reportFilterVO.getReportFormat() == null) {
				String reportFileName = Utils
						.getStrFileName(apxCTXT.getWebOprId(),
								reportFilterVO.getReportType(), ".pdf");
				session.put("rep", reportFileName);
				log.debug("Report File Name" + reportFileName);
				reportFilterVO.setReportFileName(reportFileName);
			} else if (reportFilterVO.getReportFormat() != null && reportFilterVO.getReportFormat().equalsIgnoreCase("PDF")) {
				String reportFileName = Utils
						.getStrFileName(apxCTXT.getWebOprId(),
								reportFilterVO.getReportType(), ".pdf");
				session.put("rep", reportFileName);
				log.debug("Report File Name" + reportFileName);
				reportFilterVO.setReportFileName(reportFileName);
			} else if (reportFilterVO.getReportFormat() != null && reportFilterVO.getReportFormat().equalsIgnoreCase("CSV")) {
				String reportFileName = Utils.getStrFileName(apxCTXT.getWebOprId(),
						reportFilterVO.getReportType(), ".csv");
				session.put("rep", reportFileName);
				reportFilterVO.setXmlFileName(req.getParameter("xmlFileName"));
				log.debug("Report File Name" + reportFileName);
				reportFilterVO.setReportFileName(reportFileName);
			}  
			// A config value of Y, in any case, renames the output to the report type plus .xls;
			// session key rep keeps the earlier name.
			String isExcel = FICConfigUtils.getConfigProp("FICUW","FICUW/IsExcelReportGeneration");
			if (isExcel !=null && isExcel.toUpperCase().equals("Y")) {

				reportFilterVO.setReportFileName(reportFilterVO
						.getReportType()
						+ ".xls");
			}
		
			// The thread gets the same session and filter VO objects; this method returns without
			// waiting, and keepAlive is polled afterwards.
			new ReportGeneratorThread(session, reportFilterVO).start();
			
			log.debug("<-getReportDetails()");
		
			return getReturnType();
		}
    
   		/**
		 * method to download the report file
		 * 
		 * @return - String
		 */
		public String keepAlive() {
		
			log.debug("->keepAlive()");
			apxCTXT=getApexContext();
			String repotType=reportFilterVO.getReportType();
			String isExcel = FICConfigUtils.getConfigProp("FICUW","/FICUW/IsExcelReportGeneration");
			// The file name comes from session key rep, written by getReportDetails.
			reportFilterVO.setReportFileName((String)session.get("rep"));
			strReportStatus = (String) session.get("reportStatus");
			log.debug("Report Status is ::::==>>" + strReportStatus+ " &  Report Type is :::==>>"+repotType);
				
		// Generated only advances the session status to DownLoaded and falls through to the result
		// name, so the file is opened on the next poll.
		if (strReportStatus != null
							&& strReportStatus.equals("Generated")) {
					
					session.put("reportStatus", "DownLoaded");
				}
				else if (strReportStatus != null
							&& strReportStatus.equals("NoRecord")) {
						// NoRecord is reported once; with the key removed, later polls see no
						// status and just return the result name.
						session.remove("reportStatus");
					strReportStatus = "NoRecord";
					addActionError(getText("E_FICUW_240"));
					log.debug("<-keepAlive()"+"E_FICUW_240");
						return getReturnType();
					
				}
				else if (strReportStatus != null
							&& strReportStatus.equals("DownLoaded")) {
					try {
						String strReportFileName = "";
						// The folder is the configured FilePath plus Debugging/; in Excel mode the
						// name is rebuilt from the report type, otherwise it is the name read from
						// rep.
						String strReportFolder = FICConfigUtils.getConfigProp("FICUW","FICUW/FilePath")+"Debugging/";
							if (isExcel !=null && isExcel.toUpperCase().equals("Y")) {
								strReportFileName = strReportFolder + reportFilterVO.getReportType()+".xls";
							} else {
								strReportFileName = strReportFolder + reportFilterVO.getReportFileName();
							}
							log.debug("File name ::->" + strReportFileName);
							// A name that resolves outside the folder, such as one containing ../,
							// is handled like a missing file.
							if (!isInsideFolder(strReportFolder, strReportFileName)) {
								throw new FileNotFoundException(strReportFileName);
							}
							// The stream is opened before both session keys are removed and the
							// file deleted; fis then carries the download.
							fis = new FileInputStream(strReportFileName);
								File file = new File(strReportFileName);
							session.remove("reportStatus");
							session.remove("rep");
							if (file.exists()) {
								file.delete();
							}
						} 
					catch (FileNotFoundException e) {
											// A missing file ends the download with status Error
											// and the exception logged.
											session.remove("reportStatus");
										strReportStatus = "Error";
										handleException(e);
										log.error(apxCTXT.getWebOprId(), "UW", "ReportExtraction", e);
										return getReturnType();
										}
					// The download name is the result name from getReturnType plus an extension,
					// for example "MOMREPORT.pdf" (".csv" for a CSV report), not the generated file name.
					if (isExcel !=null && isExcel.toUpperCase().equals("Y")) {
							// Excel mode takes priority over the .csv test below; any other name
							// is sent as application/pdf.
							setContentType("application/vnd.ms-excel");
							setFileName(getReturnType() + ".xls");
					
					}else if (reportFilterVO.getReportFileName() != null && reportFilterVO.getReportFileName().endsWith(".csv")) {
						setContentType("text/csv");
						setFileName(getReturnType() + ".csv");
					}else {
						setContentType("application/pdf");
						setFileName(getReturnType() + ".pdf");
				}
					return SUCCESS;
			}
			
				
			// Reached when the session status is null, Generated or any unrecognised value.
			log.debug("<-keepAlive()" +getReturnType());
		return getReturnType();
		}
	
	
	/**
	 * Compares canonical paths, which resolve .. segments and links. The separator is appended so
	 * a folder /data/rep does not accept /data/rep2/x; any IOException counts as outside.
	 */
	private boolean isInsideFolder(String folder, String path) {
		try {
			String base = new File(folder).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
	
	@Override
	public String getReturnType() {
		log.debug("->getReturnType()");
		// The parent's result is the fallback for report types not mapped below.
		String strResult =  super.getReturnType();
		
		String repotType=reportFilterVO.getReportType();
		
		log.debug("Report Type" + repotType);
		
		 CollationVO tempColl = null;
		 APXCTXT apxCTXT = getApexContext();
		 Collection remarksDesc = new ArrayList();
		// Every call reloads remarksList, including the call behind each return in
		// getReportDetails and keepAlive. A null report type throws inside the try and is caught,
		// so status becomes error and the parent's result is returned.
		try {
			// Only FICUW_Tax_Invoice loads UW codes; every other report type loads RI codes.
			if(repotType.equals("FICUW_Tax_Invoice")){
			((SGReportFilterVO) reportFilterVO).setModuleId("UW");
			remarksList = AuxillaryDC.getGroupedCodes(apxCTXT, "DFHI", "UW");	
			}else{
			remarksList = AuxillaryDC.getGroupedCodes(apxCTXT, "DFHI", "RI");
			}
			
			// Pair each grouped code with its description
			for (Iterator it = remarksList.iterator(); it.hasNext();) {
				tempColl = new CollationVO();
				// Each grouped code must be a String or the cast throws into the catch; its
				// description is looked up under the DFHD:: prefix.
				tempColl.setCopyTypeCd((String) it.next());
				tempColl.setCopyTypeDesc(AuxillaryDC.getAuxMiscDesc(
						"DFHD::", tempColl.getCopyTypeCd(), apxCTXT));
				remarksDesc.add(tempColl);
			}
			// A fresh list replaces the raw codes with the code-description pairs.
			remarksList = new ArrayList();
			remarksList.addAll(remarksDesc);
		} catch (Exception e) {
			log.debug("<-- getTaxInVoiceRemarksDesc()");
			status = "error";
		}
		
		
		// Matches are exact and case-sensitive; the two tax invoice branches also set the module
		// id again.
		if(repotType !=null && repotType.equals("GIAQuarterly")){
			return "GIAQUARTLY";
		}
		else if(repotType !=null && repotType.equals("GIAAnnual1")){
			return "GIAANNUAL1";
		}
		else if(repotType !=null && repotType.equals("GIAAnnual2")){
			return "GIAANNUAL2";
		}
		else if(repotType !=null && repotType.equals("MOMReport")){
			return "MOMREPORT";
		}
		else if(repotType !=null && repotType.equals("ISOSAnnual")){
			return "ISOSANNUAL";
		}
		else if(repotType !=null && repotType.equals("ISOSReport")){
			return "ISOSREPORT";

		}
		else if(repotType !=null && repotType.equals("LTAReport")){
			return "LTAREPORT";

		}else if(repotType !=null && repotType.equals("LTACOIReport")){
			return "LTACOIREPORT";

		}else if(repotType !=null && repotType.equals("LTAIMPReport")){
			return "LTAIMPREPORT";

		}
		else if(repotType !=null && repotType.equals("COPComp")){
			return "COPCOMP";

		}else if(repotType != null && repotType.equals("REPORT_MSTopUpReport"))
		{
			return "REPORT_MSTopUpReport";			
		}
		else if(repotType != null && repotType.equals("REPORT_MAILDAILYUSAGE"))
		{
		 return "REPORT_MAILDAILYUSAGE";	
		 }
		else if(repotType !=null && repotType.equals("PostagesumRep")){
			return "POSTSUMREP";

		}else if(repotType !=null && repotType.equals("COPUWSUMMARY")){
			return "COPUWSUMMARY";

		}
		else if(repotType !=null && repotType.equals("RenewalDCSeriesList")) {
			return "RenewalDCSeriesList";
		}
		else if(repotType != null && repotType.equals("FICUW_Tax_Invoice")) {
			((SGReportFilterVO) reportFilterVO).setModuleId("UW");
			return "PolicyTaxInvoice";
		}
		else if(repotType != null && repotType.equals("FICRI_Tax_Invoice")) {
			((SGReportFilterVO) reportFilterVO).setModuleId("RI");
			return "RITaxInvoice";
		}
		return strResult;
	}
	
	
	/**
	 * Method to validate the Batch ID of ISOS Managemt Report
	 */
	public String validateISOSReport(ReportFilterVO reportFilterVO){
		log.debug("-> validateISOSReport()"+"Batch ID -->"+reportFilterVO.getBatchId());
		// This local shadows the status field; null is returned when the batch is valid.
		String status = null;
		// Batch data is copied only when both id and status are set; otherwise the filter's
		// existing batch id is what gets validated.
		if(batchHeaderVO.getBatchId() != null && batchHeaderVO.getBatchStatus() != null){
			reportFilterVO.setBatchId(batchHeaderVO.getBatchId());
			
			if(batchHeaderVO.getBatchStatus().equals("E")){
				reportFilterVO.setStatusflag("Extracted");
			}else if(batchHeaderVO.getBatchStatus().equals("P")){
				reportFilterVO.setStatusflag("Posted");
			}
			// ISOS takes its renewal range from batch filters 1 and 2.
			reportFilterVO.setRenRangeFrom(batchHeaderVO.getFilter1());
			reportFilterVO.setRenRagneTo(batchHeaderVO.getFilter2());
		}
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
			// Zero from the service marks the batch invalid; any exception from the call yields
			// error instead.
			int validBatch = sgUnderWritingService.validISOSBatch(reportFilterVO.getBatchId());
			if(validBatch==0){
				status = "InvlidBatch";
			}
		}catch (Exception e) {
			log.error(apxCTXT.getWebOprId(), "SG",
					"Generate ISOS Report", e);
			status = "error";
		}
		
		log.debug("<- validateISOSReport()");
		return status;
	}
	/**
	 * Method to validate the Batch ID of Mom Report
	 */
	public String validateMomReport(ReportFilterVO reportFilterVO){
		log.debug("-> validateMomReport()"+"Batch ID -->"+reportFilterVO.getBatchId());
		String status = null;
		if(batchHeaderVO.getBatchId() != null && batchHeaderVO.getBatchStatus() != null){
			reportFilterVO.setBatchId(batchHeaderVO.getBatchId());
			// Unlike ISOS, the raw status letter is kept as the flag.
			reportFilterVO.setStatusflag(batchHeaderVO.getBatchStatus());
			
		}
		// The flag must be non-null here; P selects MOM_POST and E selects MOM_EXT, ignoring case,
		// and other values set no state.
		if(reportFilterVO.getStatusflag().equalsIgnoreCase("P")){
			
			reportFilterVO.setState("MOM_POST");
	
			} else if (reportFilterVO.getStatusflag().equalsIgnoreCase("E")) {
				reportFilterVO.setState("MOM_EXT");
			}

		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
			// Uses validBatch rather than validISOSBatch; zero means invalid and an exception
			// yields error.
			int validBatch = sgUnderWritingService.validBatch(reportFilterVO.getBatchId());
			if(validBatch==0){
				status = "InvlidBatch";
			}
		}catch (Exception e) {
			log.error(apxCTXT.getWebOprId(), "SG",
					"Generate MOM Report", e);
			status = "error";
		}
		
		log.debug("<- validateMomReport()");
		return status;
	}
	public String getTaxInVoiceRemarksDesc(){
		log.debug("--> getTaxInVoiceRemarksDesc()");
		// The module id comes from the request parameter; any value other than UW loads RI codes.
		String moduleId = req.getParameter("moduleId");
		((SGReportFilterVO) reportFilterVO).setModuleId(moduleId);
		
		// The result of getHeaderDesc is ignored; a failure shows only in the status field.
		getHeaderDesc(moduleId);
		return SUCCESS;
	
   }
	
	private String getHeaderDesc(String moduleId){
		 CollationVO tempColl = null;
		 APXCTXT apxCTXT = getApexContext();
		 Collection remarksDesc = new ArrayList();
		try {
			
			// A null module id throws here and is caught, leaving status at error and remarksList
			// with its previous value.
			if (moduleId.equals("UW")) {
				remarksList = AuxillaryDC.getGroupedCodes(apxCTXT, "DFHI", "UW");
			} else {
				remarksList = AuxillaryDC.getGroupedCodes(apxCTXT, "DFHI", "RI");
			}
			
			for (@SuppressWarnings("rawtypes")
			Iterator it = remarksList.iterator(); it.hasNext();) {
				tempColl = new CollationVO();
				tempColl.setCopyTypeCd((String) it.next());
				tempColl.setCopyTypeDesc(AuxillaryDC.getAuxMiscDesc(
						"DFHD::", tempColl.getCopyTypeCd(), apxCTXT));
				remarksDesc.add(tempColl);
			}
			remarksList = new ArrayList();
			remarksList.addAll(remarksDesc);
		} catch (Exception e) {
			log.debug("<-- getTaxInVoiceRemarksDesc()");
			status = "error";
		}
		return SUCCESS;
	
	}
	
	
	/**
	 * @return Returns the apxCTXT.
	 */
	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}
	/**
	 * @param apxCTXT The apxCTXT to set.
	 */
	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

	/**
	 * @return Returns the fis.
	 */
	public InputStream getFis() {
		return fis;
	}
	/**
	 * @param fis The fis to set.
	 */
	public void setFis(InputStream fis) {
		this.fis = fis;
	}
	
	public FICLogger getLog() {
		return log;
	}

	public void setLog(FICLogger log) {
		this.log = log;
	}
	/**
	 * @return the strReportStatus
	 */
	public String getStrReportStatus() {
		return strReportStatus;
	}
	/**
	 * @param strReportStatus the strReportStatus to set
	 */
	public void setStrReportStatus(String strReportStatus) {
		this.strReportStatus = strReportStatus;
	}
	/**
	 * @return the batchHeaderVO
	 */
	public BatchHeaderVO getBatchHeaderVO() {
		return batchHeaderVO;
	}
	/**
	 * @param batchHeaderVO the batchHeaderVO to set
	 */
	public void setBatchHeaderVO(BatchHeaderVO batchHeaderVO) {
		this.batchHeaderVO = batchHeaderVO;
	}
	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}
	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}
	public SGFilterVO getSGFilterVO() {
		return sgFilterVO;
	}
	public void setSGFilterVO(SGFilterVO filterVO) {
		this.sgFilterVO = filterVO;
	}
	public Collection getRemarksList() {
		// Each read reloads the list from the moduleId request parameter, replacing any value
		// given to setRemarksList.
		getTaxInVoiceRemarksDesc();
		return remarksList;
	}
	
	public void setRemarksList(Collection remarksList) {
		this.remarksList = remarksList;
	}

	public DFClientProxy getClientProxy() {
		return clientProxy;
	}

	public void setClientProxy(DFClientProxy clientProxy) {
		this.clientProxy = clientProxy;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	
}
