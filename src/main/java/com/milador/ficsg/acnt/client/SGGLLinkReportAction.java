/*
 * Web action for the general-ledger (GL) link screens: it looks up a batch by run number,
 * generates several GL link reports, builds a customized summary spreadsheet and downloads the
 * flat files for a run. Request values such as runNo, reportName, withError and isPdfReport are
 * bound into the fields first; each action method then reads them and writes batch details, file
 * names and content type back into the fields. The report methods call the GLLinkReport service,
 * then write the result to PDF or XLS, and record an audit or error entry through
 * updateGLLinkReportLog. The customized summary needs reportname set before getInputStream runs,
 * because that method opens the file by that name. regenerateFlatFile writes its zip straight to
 * the inherited response res instead of returning a stream.
 */
package com.milador.ficsg.acnt.client;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.fic.acnt.client.GLLinkReportAction;
import com.milador.fic.acnt.dto.gl.HOAMappingVO;
import com.milador.fic.acnt.reports.helper.GLLinkReportHelper;
import com.milador.fic.acnt.service.AccountsAuxValidator;
import com.milador.fic.acnt.service.facade.GLLinkReport;
import com.milador.fic.acnt.util.ReadProp;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.ejb.SGGLLinkReportService;
import com.milador.ficsg.acnt.vo.SGGLSummaryCustomizedVO;
import com.milador.ficsg.utils.Utils;
import com.milador.ficsg.utils.XLSUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class SGGLLinkReportAction extends GLLinkReportAction {

	/**
	 * Stream the spreadsheet download reads from; getInputStream assigns it and
	 * generateGLsummaryCustomized stores the result again.
	 */
	private InputStream fis = null;
	String contentType;
	String fileName;

	public String reportname;

	/**
	 * The logger is registered under the parent GLLinkReportAction class, so entries from this
	 * action appear under that class name.
	 */
	protected FICLogger log = FICLogger
			.getLogger(GLLinkReportAction.class, "Accounts");

	/**
	 * Looked up from the Spring context each time an action instance is built; only
	 * generateGLsummaryCustomized uses it.
	 */
	private SGGLLinkReportService sgGLlink = (SGGLLinkReportService) FICServiceLocator
			.getInstance().getSpringBean(
					"com/milador/fic/resource/applicationContext-ACNT-SG-web.xml",
					"SGGLLinkReportService");

	protected GLLinkReport accountsGLReportsService;
	protected String moduleId;
	protected String desc;
	protected Date fromDate;
	protected Date toDate;
	protected String runNo;
	protected String batchStatus;
	protected boolean withError = false;
	protected String reportName;
	protected HOAMappingVO hoaMappingVO;
	protected String activityNoFrom;
	protected String activityNoTo;
	protected String referenceNoFrom;
	protected String referenceNoTo;
	/**
	 * Stays null until getReportFileName first runs; after that the generated name is kept for the
	 * life of the action.
	 */
	protected String reportFileName = null;
	/**
	 * Selects the .pdf or .csv extension in getReportFileName and is passed to the generator as
	 * IS_PDF_REPORT.
	 */
	protected boolean isPdfReport = true;
	protected String generatedReportFileNameToInputStream = null;

	protected String reportTitle;

	HashMap map = new HashMap();

	protected String sortOrders;


	/**
	 * Validates runNo, fetches the batch and copies its five values into the fields so the page
	 * can show them. Any exception is only printed, and the method still returns SUCCESS.
	 */
	public String refreshGLLinkReportData() {

		log.debug("->refreshGLLinkReportData()");

		APXCTXT apexContext = getApexContext();

		// Called before validation so the currency list is filled even when INPUT is returned.
		populateAllCurrencies();
		try {
			if (runNo == null || runNo.trim().equals("")) {
				addFieldError("runNo", getText("E_AC_0094"));
				return INPUT;
			}
			HashMap glMap = accountsGLReportsService.getGLLinkBatchDetails(
					runNo, apexContext);
			// A null map and an empty map both count as an unknown run; the shown fields are
			// cleared so stale values from an earlier run disappear.
			if (glMap == null || glMap.size() <= 0) {
				moduleId = "";
				fromDate = null;
				toDate = null;
				desc = "";
				batchStatus = "";
				addFieldError("runNo", getText("E_AC_0092"));
				return INPUT;
			}
			moduleId = (String) glMap.get("MODULEID");
			fromDate = (Date) glMap.get("FROMDATE");
			toDate = (Date) glMap.get("TODATE");
			desc = (String) glMap.get("DESC");
			batchStatus = (String) glMap.get("BATCHSTATUS");

		} catch (Exception e) {
			e.printStackTrace();
		}
		log.debug("<-refreshGLLinkReportData()");
		return SUCCESS;
	}

	public String generateGLLinkReport() {
		// Only the value "Y", in any case, selects Excel output; any other value selects PDF. A
		// null value fails at the comparison inside the try and ends in the generic ERROR branch.
		String excelFlag = FICConfigUtils.getConfigProp("Accounts",
				"/Accounts/IsExcelReportGeneration");

		log.debug("->generateGLLinkReport()");

		APXCTXT apexContext = getApexContext();

		populateAllCurrencies();
		HashMap glMap;
		HashMap keyInformation = new HashMap();
		try {
			if (runNo == null || runNo.trim().equals("")) {
				addFieldError("runNo", getText("E_AC_0094"));
				return INPUT;
			}
			glMap = new HashMap();
			glMap.put("RUNNO", runNo);
			glMap.put("MODULEID", moduleId);
			glMap.put("DESC", desc);
			glMap.put("FROMDATE", fromDate);
			glMap.put("TODATE", toDate);
			glMap.put("BATCHSTATUS", batchStatus);
			glMap.put("WITHERROR", new Boolean(withError));
			glMap.put("REPORTNAME", reportName);

			// Batch details come from the database and overwrite the module, dates, description
			// and status that the request supplied.
			glMap = accountsGLReportsService.getGLLinkBatchDetails(runNo,
					apexContext);
			if (glMap == null || glMap.size() <= 0) {
				moduleId = "";
				fromDate = null;
				toDate = null;
				desc = "";
				batchStatus = "";
				addFieldError("runNo", getText("E_AC_0092"));
				return INPUT;
			}
			if (glMap != null) {
				moduleId = (String) glMap.get("MODULEID");
				fromDate = (Date) glMap.get("FROMDATE");
				toDate = (Date) glMap.get("TODATE");
				desc = (String) glMap.get("DESC");
				batchStatus = (String) glMap.get("BATCHSTATUS");
			}
			// Run number and error flag are put again because the map passed on to the generator
			// is now the one the service returned.
			glMap.put("RUNNO", runNo);
			glMap.put("WITHERROR", new Boolean(withError));
			// Activity and reference number ranges are only sent for GLActivityListing, matched
			// without regard to case.
			if (reportName != null
					&& reportName.equalsIgnoreCase("GLActivityListing")) {
				glMap.put("ACTIVITYNOFROM", activityNoFrom);
				glMap.put("ACTIVITYNOTO", activityNoTo);
				glMap.put("REFERENCENOFROM", referenceNoFrom);
				glMap.put("REFERENCENOTO", referenceNoTo);
			}
			// Only the module id travels into the audit and error log entries.
			keyInformation.put("Module", moduleId);
			glMap.put("SORTFIELD", getSortOrders());
			glMap.put("REPORTNAME", reportName);
			// This call fixes the timestamped name; the same cached value is stored in
			// generatedReportFileNameToInputStream on success, so both agree.
			glMap.put("REPORT_FILE_NAME", getReportFileName());
			glMap.put("IS_PDF_REPORT", new Boolean(isPdfReport));
			glMap.put("REPORTTITLE", reportTitle);

			HashMap reportDetails = accountsGLReportsService.generateGLLinkReport(
					glMap, apexContext);

			setAdditionalParams(glMap);
			if(excelFlag.equalsIgnoreCase("Y")){
				// The Excel file is named reportName + ".xls", not the timestamped report file
				// name, and no totals map is passed.
				XLSUtils.write2Xls(reportName + ".xls", reportName,(Collection) reportDetails.get("REPORT_LIST"),null);
			}
			else{
				GLLinkReportHelper.writeToPDFFile(glMap,
						(List) reportDetails.get("REPORT_LIST"),
						jasperTemplateLocation, generatedReportLocation,
						(String) reportDetails.get("JASPER_NAME"),
						(String) reportDetails.get("COMPANY_NAME"), apexContext);
			}
		} catch (DataNotFoundException de) {
			// Only messages starting with "No Records Exists: " reach the user as a field error
			// and are logged at AUDIT level; any other message returns ERROR with no field error.
			if (!de.getMessage().startsWith("No Records Exists: ")) {
				de.printStackTrace();
				return ERROR;
			}
			addFieldError("DataNotFound", getReportName() + ": "
					+ de.getMessage());
			log.error("No Records Exists", getReportName() + ": "
					+ de.getMessage());

			updateGLLinkReportLog(keyInformation, "AUDIT");
			return ERROR;
		} catch (FABusinessException fe) {

			// Only the "Unable to find the file" message adds a field error and an error log
			// entry; other business exceptions return ERROR with nothing logged.
			if (fe.getMessage().equals("Unable to find the file")) {
				addFieldError("JasperNotFound", getReportName() + " "
						+ getText("E_AC_0112"));
				log.error("JasperNotFound", "Jasper File is missing");

				updateGLLinkReportLog(keyInformation, "ERROR");

			}

			return ERROR;
		} catch (Exception e) {
			e.printStackTrace();
			updateGLLinkReportLog(keyInformation, "ERROR");
			return ERROR;
		}

		// The success path logs at AUDIT level, exposes the report file name for download and
		// marks the status Generated.
		updateGLLinkReportLog(keyInformation, "AUDIT");
		generatedReportFileNameToInputStream = getReportFileName();
		log.debug("Report file name to InputStream :",
				generatedReportFileNameToInputStream);
		setReportStatus("Generated");
		log.debug("<-generateGLLinkReport()");

		return SUCCESS;
	}

	public String generateGLLinkHOAListReport() {
		log.debug("->generateGLLinkHOAListReport()");

		APXCTXT apexContext = getApexContext();

		populateAllCurrencies();

		HashMap keyInformation = new HashMap();
		try {
			// The validator records problems in the VO's error list; any entry sends the user back
			// to the form before the service is called.
			AccountsAuxValidator.validateHOAMapping(hoaMappingVO, apexContext);

			if (isErrorExists(hoaMappingVO.getErrorVOList())) {
				return INPUT;
			}

			HashMap reportDetails = accountsGLReportsService
					.generateGLLinkHOAListReport(apexContext, reportName,
							getReportFileName(), hoaMappingVO);
			// The service's HOA_MAP becomes the parameter map for the report; this report always
			// goes through writeToPDFFile.
			HashMap hoaMap = (HashMap) reportDetails.get("HOA_MAP");
			hoaMap.put("REPORTNAME", reportName);
			hoaMap.put("REPORT_FILE_NAME", getReportFileName());
			hoaMap.put("IS_PDF_REPORT", new Boolean(isPdfReport));
			GLLinkReportHelper.writeToPDFFile(hoaMap,
					(List) reportDetails.get("REPORT_LIST"),
					jasperTemplateLocation, generatedReportLocation,
					(String) reportDetails.get("JASPER_NAME"),
					(String) reportDetails.get("COMPANY_NAME"), apexContext);

		} catch (DataNotFoundException de) {
			if (!de.getMessage().startsWith("No Records Exists: ")) {
				de.printStackTrace();
				return ERROR;
			}
			addFieldError("DataNotFound", getReportName() + ": "
					+ de.getMessage());
			log.error("No Records Exists", getReportName() + ": "
					+ de.getMessage());

			updateGLLinkReportLog(keyInformation, "AUDIT");
			// Unlike generateGLLinkReport, a no-records result here returns INPUT rather than
			// ERROR.
			return INPUT;
		} catch (FABusinessException fe) {

			if (fe.getMessage().equals("Unable to find the file")) {
				addFieldError("JasperNotFound", getReportName() + " "
						+ getText("E_AC_0112"));

				log.error("JasperNotFound", "Jasper File is missing");

				updateGLLinkReportLog(keyInformation, "ERROR");

			}

			return ERROR;
		} catch (Exception e) {

			e.printStackTrace();

			updateGLLinkReportLog(keyInformation, "ERROR");

			return ERROR;
		}

		log.debug("<-generateGLLinkHOAListReport()");
		updateGLLinkReportLog(keyInformation, "AUDIT");

		generatedReportFileNameToInputStream = getReportFileName();

		log.debug("Report file name to InputStream :",
				generatedReportFileNameToInputStream);

		setReportStatus("Generated");

		return SUCCESS;

	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getRunNo() {
		return runNo;
	}

	public void setRunNo(String runNo) {
		this.runNo = runNo;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public boolean isWithError() {
		return withError;
	}

	public void setWithError(boolean withError) {
		this.withError = withError;
	}

	public GLLinkReport getAccountsGLReportsService() {
		return accountsGLReportsService;
	}

	public void setAccountsGLReportsService(
			GLLinkReport accountsGLReportsService) {
		this.accountsGLReportsService = accountsGLReportsService;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	/**
	 * The name is built once: for example, reportName "GLLinkBatchSummary" gives
	 * "GLLinkBatchSummary" followed by the 14-digit yyyyMMddHHmmss time and ".pdf". A null
	 * reportName yields a name starting with "null". A later change to isPdfReport does not alter
	 * a name already built.
	 */
	public String getReportFileName() {
		if (reportFileName == null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			reportFileName = reportName + sdf.format(new Date());
			if (isPdfReport) {
				reportFileName = reportFileName + ".pdf";
			} else {
				reportFileName = reportFileName + ".csv";
			}
		}
		return reportFileName;
	}

	public HOAMappingVO getHoaMappingVO() {
		return hoaMappingVO;
	}

	public void setHoaMappingVO(HOAMappingVO hoaMappingVO) {
		this.hoaMappingVO = hoaMappingVO;
	}

	public String getActivityNoFrom() {
		return activityNoFrom;
	}

	public void setActivityNoFrom(String activityNoFrom) {
		this.activityNoFrom = activityNoFrom;
	}

	public String getActivityNoTo() {
		return activityNoTo;
	}

	public void setActivityNoTo(String activityNoTo) {
		this.activityNoTo = activityNoTo;
	}

	public String getReferenceNoFrom() {
		return referenceNoFrom;
	}

	public void setReferenceNoFrom(String referenceNoFrom) {
		this.referenceNoFrom = referenceNoFrom;
	}

	public String getReferenceNoTo() {
		return referenceNoTo;
	}

	public void setReferenceNoTo(String referenceNoTo) {
		this.referenceNoTo = referenceNoTo;
	}

	/**
	 * Picks the description and message code from reportName (case-insensitive) and withError; a
	 * level of "AUDIT" writes an audit entry and any other level writes an error entry. For
	 * example, GLActivitySummaryListing with withError true and level "ERROR" logs E_ACNT_0029. A
	 * null or unrecognised report name logs nothing.
	 */
	public void updateGLLinkReportLog(HashMap keyInformation, String level) {
		String user = getUser();
		if (reportName != null
				&& reportName.equalsIgnoreCase("GLActivityListing")) {
			if (withError) {
				if (level.equals("AUDIT")) {
					log.audit(user, "GL Link", "Report Extraction",
							"Activity Detail List - Error Report", runNo,
							"A_ACNT_0041", keyInformation);
				} else {
					log.error(user, "GL Link", "Report Extraction",
							"Activity Detail List - Error Report", runNo,
							"E_ACNT_0027", keyInformation);
				}
			} else {
				if (level.equals("AUDIT")) {
					log.audit(user, "GL Link", "Report Extraction",
							"Activity Detail List - No Error Report", runNo,
							"A_ACNT_0042", keyInformation);
				} else {
					log.error(user, "GL Link", "Report Extraction",
							"Activity Detail List - No Error Report", runNo,
							"E_ACNT_0028", keyInformation);
				}
			}
		} else if (reportName != null
				&& reportName.equalsIgnoreCase("GLActivitySummaryListing")) {
			if (withError) {
				if (level.equals("AUDIT")) {
					log.audit(user, "GL Link", "Report Extraction",
							"Activity Summary List - Error Report", runNo,
							"A_ACNT_0043", keyInformation);
				} else {
					log.error(user, "GL Link", "Report Extraction",
							"Activity Summary List - Error Report", runNo,
							"E_ACNT_0029", keyInformation);
				}
			} else {
				if (level.equals("AUDIT")) {
					log.audit(user, "GL Link", "Report Extraction",
							"Activity Summary List - No Error Report", runNo,
							"A_ACNT_0044", keyInformation);
				} else {
					log.error(user, "GL Link", "Report Extraction",
							"Activity Summary List - No Error Report", runNo,
							"E_ACNT_0030", keyInformation);
				}
			}
		} else if (reportName != null
				&& reportName.equalsIgnoreCase("GLLinkBatchSummary")) {
			// The batch summary ignores withError, so it has a single audit code and a single
			// error code.
			if (level.equals("AUDIT")) {
				log.audit(user, "GL Link", "Report Extraction",
						"Batch Summary Report", runNo, "A_ACNT_0045",
						keyInformation);
			} else {
				log.error(user, "GL Link", "Report Extraction",
						"Batch Summary Report", runNo, "E_ACNT_0031",
						keyInformation);
			}

		} else if (reportName != null
				&& reportName.equalsIgnoreCase("GLLinkHOAList")) {

			// The HOA list is not tied to a run, so an empty string is logged in place of runNo.
			if (level.equals("AUDIT")) {
				log.audit(user, "GL Link", "Report Extraction",
						"GL Link HOA List", "", "A_ACNT_0046", keyInformation);
			} else {
				log.error(user, "GL Link", "Report Extraction",
						"GL Link HOA List", "", "E_ACNT_0032", keyInformation);
			}
		}

	}

	public String getSortOrders() {
		return sortOrders;
	}

	public void setSortOrders(String sortOrders) {
		this.sortOrders = sortOrders;
	}

	public boolean isPdfReport() {
		return isPdfReport;
	}

	/**
	 * Both getIsPdfReport and isPdfReport read the same flag, and the two setters below write it,
	 * so either property name binds from the request.
	 */
	public boolean getIsPdfReport() {
		return isPdfReport;
	}

	public void setPdfReport(boolean isPdfReport) {
		this.isPdfReport = isPdfReport;
	}

	public void setIsPdfReport(boolean isPdfReport) {
		this.isPdfReport = isPdfReport;
	}

	public String getGeneratedReportFileNameToInputStream() {
		return generatedReportFileNameToInputStream;
	}

	public void setGeneratedReportFileNameToInputStream(
			String generatedReportFileNameToInputStream) {
		this.generatedReportFileNameToInputStream = generatedReportFileNameToInputStream;
	}

	public String getReportTitle() {
		return reportTitle;
	}

	public void setReportTitle(String reportTitle) {
		this.reportTitle = reportTitle;
	}
    //For Excel Report
	public String generateGLsummaryCustomized()
			throws RemoteException {
		try {
			log.debug("<-----generateGLsummaryCustomized()");

			if (Utils.isEmpty(runNo)) {
				addFieldError("runNo", getText("E_AC_0094"));
				return "input";
			}
			BigDecimal sumDrOriginalAmt = Utils.ZERO_DECIMAL;
			BigDecimal sumCrOriginalAmt = Utils.ZERO_DECIMAL;
			BigDecimal sumDrBaseAmt = Utils.ZERO_DECIMAL;
			BigDecimal sumCrBaseAmt = Utils.ZERO_DECIMAL;
			List glsummarycustomizedList = new ArrayList();

			
			// The empty list created above is replaced by the service result.
			glsummarycustomizedList = sgGLlink.generateGLsummaryCustomized(runNo);
			// For runNo "123" the file name becomes "GLSummaryReportCustomized123.xls";
			// getInputStream opens a file by this name.
			reportname = "GLSummaryReportCustomized" + runNo;

			reportname = reportname + ".xls";

			String reportType = "GLSummaryReportCustomized";
			// sum of total amounts
			Iterator it = glsummarycustomizedList.iterator();
			SGGLSummaryCustomizedVO sgglsummarycustomizedVO = new SGGLSummaryCustomizedVO();
			// Adds the four amounts across every row. For example, two rows with debit original
			// amounts 10 and 5 give sumDrOriginalAmt 15. A null amount on any row throws from add
			// and ends in the catch below.
			while (it.hasNext()) {
				
				sgglsummarycustomizedVO = (SGGLSummaryCustomizedVO) it.next();
				sumDrOriginalAmt = sumDrOriginalAmt.add(sgglsummarycustomizedVO
						.getDrOriginalAmt());
				sumCrOriginalAmt = sumCrOriginalAmt.add(sgglsummarycustomizedVO
						.getCrOriginalAmt());
				sumDrBaseAmt = sumDrBaseAmt
						.add(sgglsummarycustomizedVO.getDrBaseAmt());

				sumCrBaseAmt = sumCrBaseAmt
						.add(sgglsummarycustomizedVO.getCrBaseAmt());
			}

			HashMap<String,Object> map = new HashMap();
			map.put("sumDrOriginalAmt", sumDrOriginalAmt);
			map.put("sumCrOriginalAmt", sumCrOriginalAmt);
			map.put("sumDrBaseAmt", sumDrBaseAmt);
			map.put("sumCrBaseAmt", sumCrBaseAmt);


			// The workbook is written, and the stream opened, even when the list is empty; the
			// emptiness check only decides the result and the error message.
			XLSUtils.write2Xls(reportname, reportType, glsummarycustomizedList,
					map);
			fis = getInputStream();
			if(!glsummarycustomizedList.isEmpty()){
				return "success";
			}
			else{
				addActionError(getText("E_ACNT_SG_009"));
				return "input";
			}
			
		} catch (Exception e) {
			// Any failure is printed and still returns "success", so the result is rendered with
			// whatever fis currently holds.
			e.printStackTrace();
			return "success";

		}
	

	}
	

	public InputStream getFis() {
		return fis;
	}

	public void setFis(InputStream fis) {
		this.fis = fis;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getReportname() {
		return reportname;
	}

	public void setReportname(String reportname) {
		this.reportname = reportname;
	}

	/**
	 * Opens reportname from the "Debugging/" folder under the configured FilePath, which must end
	 * with a separator because the two are joined directly. On any failure the exception is
	 * printed and the previous fis, possibly null, is returned.
	 */
	public InputStream getInputStream() {

		try {
			String path = FICConfigUtils.getConfigProp("Accounts",
					"/Accounts/FilePath");
			File reportDir = new File(path + "Debugging/");
			File reportFile = new File(path + "Debugging/" + reportname);
			// Canonical paths resolve "..", so a name such as "../x.xls" points outside the folder
			// and is rejected before the file is opened.
			if (!reportFile.getCanonicalPath().startsWith(
					reportDir.getCanonicalPath() + File.separator)) {
				throw new IOException("Invalid report file name: " + reportname);
			}
			fis = new FileInputStream(reportFile);
			setContentType("application/vnd.ms-excel");
			setFileName(reportname);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return fis;

	}

	/**
	 * Same batch lookup as refreshGLLinkReportData, with its own log markers; exceptions are
	 * likewise printed and SUCCESS returned.
	 */
	public String refreshGLLinkReportDataCustomized() {

		log.debug("->refreshGLLinkReportDataCustomized()");

		APXCTXT apexContext = getApexContext();

		populateAllCurrencies();
		try {
			if (runNo == null || runNo.trim().equals("")) {
				addFieldError("runNo", getText("E_AC_0094"));
				return INPUT;
			}
			HashMap glMap = accountsGLReportsService.getGLLinkBatchDetails(
					runNo, apexContext);
			if (glMap == null || glMap.size() <= 0) {
				moduleId = "";
				fromDate = null;
				toDate = null;
				desc = "";
				batchStatus = "";
				addFieldError("runNo", getText("E_AC_0092"));
				return INPUT;
			}
			moduleId = (String) glMap.get("MODULEID");
			fromDate = (Date) glMap.get("FROMDATE");
			toDate = (Date) glMap.get("TODATE");
			desc = (String) glMap.get("DESC");
			batchStatus = (String) glMap.get("BATCHSTATUS");

		} catch (Exception e) {
			e.printStackTrace();
		}
		log.debug("<-refreshGLLinkReportDataCustomized()");
		return SUCCESS;
	}

	/**
	 * Collects the flat files for the run from the configured GL directory and sends them as one
	 * zip attachment written directly to the response.
	 */
	public String regenerateFlatFile() {


		try{
			if(runNo==null || runNo.trim().equals("")) {

				addFieldError("runNo", getText("E_AC_0094"));
				return "input";
	        }
			
			String path = ReadProp.retGLFlatFilePath();
			File glDir = new File(path);
			// listFiles returns null when the path is not a readable directory; the length check
			// below then throws and the catch returns "success".
			File[] listOfFiles = glDir.listFiles(new FilenameFilter() {

			
                       public  boolean accept(File glDir, String name) {
				// A name matches when "GLLINK" plus the quoted run number is followed by nothing
				// or a non-digit. For run "12", "GLLINK12.txt" matches but "GLLINK123.txt" does
				// not. Pattern.quote keeps regex characters in runNo literal.
				if(name.matches(".*" + Pattern.quote("GLLINK" + runNo) + "(\\D.*)?")) {
				return true;
				}
				else{
				return false;
				}
				
                       }
			});
			if(listOfFiles.length != 0){
			
			setContentType("application/force-download");
            setFileName("GLLINK"+runNo);
             // The download is named GLLINK plus the run number with a .zip extension, while
             // fileName keeps the name without the extension.
             res.setHeader("Content-Disposition", "attachment; filename=GLLINK"+runNo+".zip");

            OutputStream out = res.getOutputStream();
            out.write(zipFiles(listOfFiles));
            out.flush();
            out.close();

			}
			else {
				
				addFieldError("runNo", getText("E_ACNT_SG_010"));
				return "input";
			}

		}catch(Exception e){
			e.printStackTrace();
			return "success";
		}
		return "success";		
}
/**
 * Builds the whole archive in memory, adding each file as an entry under its simple name and
 * reusing one 4,096,000-byte buffer for every copy.
 */
private byte[] zipFiles(File[] files) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // create the ZIP file
    ZipOutputStream zos = new ZipOutputStream(baos);
    byte[] bytes = new byte[4096000];
    // compress the files
    for(File tempFile : files)
    {
        FileInputStream fis = new FileInputStream(tempFile);
        BufferedInputStream bis = new
        BufferedInputStream(fis);
        zos.putNextEntry(new ZipEntry(tempFile.getName()));
        int bytesRead;
        while ((bytesRead = bis.read(bytes)) != -1)
        {
            zos.write(bytes, 0, bytesRead);
        }
        // Each entry is closed before the next putNextEntry.
        zos.closeEntry();
        bis.close();
        fis.close();
    }
    zos.flush();
    baos.flush();
    // Closing the zip stream writes the archive's central directory, so toByteArray must come
    // after it or the bytes would be an incomplete zip.
    zos.close();
    baos.close();
    return baos.toByteArray();
}
}
