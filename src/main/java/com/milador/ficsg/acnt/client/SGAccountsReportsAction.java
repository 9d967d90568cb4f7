/*
 * Generates accounts reports and supplies the produced file for download. generateReport validates
 * the criteria, including the batch rules for credit note and cheque printing audit reports. It
 * then gets rows and headers from the report service, fills in each row's client name, and writes
 * a Jasper PDF or an Excel sheet according to the IsExcelReportGeneration setting.
 * generateComplianceReport builds a PDF from the SG accounts service's navigate result. Both
 * record the produced file name in generatedReportFileNameToInputStream, which
 * downLoadAccountReport turns into the content type, file name and input stream. The same setting
 * decides the folder and extension on both calls.
 */
package com.milador.ficsg.acnt.client;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.acnt.client.AcntReportsAction;
import com.milador.fic.acnt.common.ficinterface.PartyProxy;
import com.milador.fic.acnt.dto.search.ReportDataVO;
import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.acnt.dto.vo.ChqPrintingHeaderVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.reports.helper.ReportAcntsReportHelper;
import com.milador.fic.acnt.service.AccountsAuxValidator;
import com.milador.fic.acnt.service.facade.AcntReport;
import com.milador.fic.acnt.service.facade.ChqPrinting;
import com.milador.fic.acnt.util.ReadProp;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;
import com.milador.ficsg.acnt.ejb.SGAccountsService;
import com.milador.ficsg.acnt.reports.helper.SGAccountsReportHelper;
import com.milador.ficsg.utils.XLSUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGAccountsReportsAction extends AcntReportsAction {
	/**
	 * Looked up by bean name from the SG web application context when the action instance is
	 * created.
	 */
	private SGAccountsService sgAccountsService = (SGAccountsService) FICServiceLocator
	.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG-web.xml", "sgAccountsService");
	private SGAcntReportsVO sgAcntReportsVO;
	private ReportsVO reportsVO;
	/**
	 * Passes the file name from a generation call to downLoadAccountReport. It stays null until a
	 * report succeeds.
	 */
	private String generatedReportFileNameToInputStream = null;
	private ChqPrinting chqPrintingService;
	private AcntReport accountsReportService;
	private ChqPrintingHeaderVO chqPrintingHeaderVO;
	private String jasperFileName;
	/**
	 * Cached by getReportFileName, so one action instance keeps a single timestamped name.
	 */
	private String reportFileName = null;
	private String reportName;
	/**
	 * Not changed anywhere in this class, so compliance reports get a .pdf name and IS_PDF_REPORT
	 * true.
	 */
	private boolean isPdfReport = true;
	/**
	 * Download stream opened by setInputStream. It keeps its previous value if opening fails.
	 */
	private InputStream fis = null;
	String fileName;
	String contentType;

	private FICLogger log = FICLogger.getLogger(
			SGAccountsReportsAction.class, "Accounts");

	public String displayScreen() {
		log.debug("->displayScreen()");
		return SUCCESS;
	}

	/**
	 * The Excel flag is read once per call. For SOAOpenItem and SOABalanceBF only "N" selects PDF
	 * and any other value gives Excel. For every other report only "Y" gives Excel.
	 */
	public String generateReport() {
		String excel = FICConfigUtils.getConfigProp ("Accounts", "/Accounts/IsExcelReportGeneration");
		APXCTXT apexContext = getApexContext();
		populateAllCurrencies();
		log.debug("-->generateReport()");

		apexContext = getApexContext();

		try {

			// Without criteria there is nothing to validate, so the form is shown again.
			if (reportsVO == null) {
				return INPUT;
			}

			// Credit Note Extraction is not allowed without batch number
			if ((reportsVO.getReportName().trim().equals("CreditNoteExtrReport") || reportsVO
					.getReportName().trim().equals("CreditNoteForecastReport"))
					&& reportsVO.getBatchNo().trim().equals("")) {
				// The error is only recorded here. The request stops at the isErrorExists check
				// below, after validateReportData has added its own errors.
				reportsVO.addErrors("E_AC_0145", true, null);
			}

			// If Report is Audit report for cheque based a/c then get the
			// Batch details
			if (reportsVO.getReportName().trim().equals("ACNT_CHQPRINT_AUDIT")) {

				// A fresh header carries the batch number as its run number. The service call
				// replaces it with the stored batch, or with null when none is found.
				chqPrintingHeaderVO = ((CommonFactory) FactoryProvider
						.getAccountsFactory()).getChqPrintingHeaderVO();

				// Set Run No in chqPrintingHeaderVO
				chqPrintingHeaderVO.setRunNo(reportsVO.getBatchNo());

				// Get Batch Details for the given run no.
				if (reportsVO.getBatchNo() != null
						&& !reportsVO.getBatchNo().trim().equals("")) {

					chqPrintingHeaderVO = chqPrintingService
							.populateBatchHeaderInfo(chqPrintingHeaderVO,
									apexContext);
					if (chqPrintingHeaderVO == null) {
						reportsVO.addErrors("E_AC_0146", true, null);
					} else {
						// Only batches in status BPC, NGC or PCC can be audited, and any other
						// status gets E_AC_0146. The batch counts and amounts are refreshed either
						// way.
						if (!(chqPrintingHeaderVO.getBatchStatus()
								.equals("BPC")
								|| chqPrintingHeaderVO.getBatchStatus()
										.equals("NGC") || chqPrintingHeaderVO
								.getBatchStatus().equals("PCC"))) {
							reportsVO.addErrors("E_AC_0146", true, null);
						}

						/*
						 * Application service to refresh batch cheque count and
						 * amount
						 */
						AccountsAuxValidator.refreshBatchDetails(
								chqPrintingHeaderVO, apexContext);
					}
				} else {
					// A blank batch number for the audit report raises E_AC_0145, the same code
					// the credit note check uses.
					reportsVO.addErrors("E_AC_0145", true, null);
				}
			}

			// do validations for All reports

			AccountsAuxValidator.validateReportData(reportsVO, apexContext);

			// All errors gathered above and by validateReportData stop the request here, before
			// the report service is called.
			if (isErrorExists(reportsVO.getErrorVOList())) {
				return INPUT;
			}

			HashMap reportDetails = accountsReportService.generateReport(
					apexContext, reportsVO);

			// The service returns the criteria under REPORTS_VO, and that object replaces the
			// field for every later step.
			reportsVO = (ReportsVO) reportDetails.get("REPORTS_VO");

			// If Cheque based a/c report is generated then we have to
			// populate HashMap header details with batch header details
			if (reportsVO.getReportName().trim().equals("ACNT_CHQPRINT_AUDIT")) {
				// For the audit report, the service's column header is swapped for one built from
				// the batch header kept during validation.
				reportDetails.remove("COLUMN_HDR");
				HashMap columnHeader = new HashMap();
				FinanceAmount totalChecqAmountSummary = chqPrintingHeaderVO
						.getTotalChequeAmount();
				FinanceAmount totalExceptionalChequeAmount = chqPrintingHeaderVO
						.getTotalExceptionalChequeAmount();
				String currency = chqPrintingHeaderVO.getSignLimit()
						.getPrimeCurrency();
				columnHeader.put("runNo", chqPrintingHeaderVO.getRunNo());
				columnHeader.put("bankCode", chqPrintingHeaderVO
						.getPayeeBankCode());
				columnHeader.put("bankName", chqPrintingHeaderVO
						.getPayeeBankName());
				columnHeader.put("currency", currency);
				columnHeader.put("currencyName", (String) FinanceAmount
						.getCurrencyDetails(currency, apexContext).get(
								"CURRENCY_DESCRIPTION"));
				columnHeader.put("signingLimit", chqPrintingHeaderVO
						.getSignLimit().getFormattedPrimeAmount());
				columnHeader.put("creditNoteExtracted", chqPrintingHeaderVO
						.getNumberOfExtracted());
				columnHeader.put("forecastNoOfCheque", chqPrintingHeaderVO
						.getTotalChequeCount());
				columnHeader.put("amountSummery", totalChecqAmountSummary
						.getFormattedPrimeAmount());
				// The extended summary is the cheque total plus the exceptional cheque total,
				// formatted in the prime currency. For example, totals of 100 and 20 show as 120.
				columnHeader.put("amountExtSummery", totalChecqAmountSummary
						.add(totalExceptionalChequeAmount)
						.getFormattedPrimeAmount());
				reportDetails.put("COLUMN_HDR", columnHeader);
			}
			// SOAOpenItem, for example, gives "SOAOpenItem.xls". The download name set below may
			// add "Detail" to the report name.
			String xlsFileName = reportsVO.getReportName() +".xls";
			Collection records = (Collection) reportDetails.get("REPORT_LIST");
			new PartyProxy();
			// Each row's client name is looked up from its client code before any output is
			// written. This loop requires REPORT_LIST in the map.
			for(Object data : records){
				ReportDataVO r = (ReportDataVO)data;
				String clientCode = r.getClient();
				String partyDesc = PartyProxy.getPartyName(clientCode);
				r.setClientName(partyDesc);
			}

			if (reportsVO.getReportName().equals("SOAOpenItem") || reportsVO.getReportName().equals("SOABalanceBF")) {

				String jrxmlFileName = reportsVO.getReportName() + ".jrxml";
				SimpleDateFormat sdf = new SimpleDateFormat("MMyyyy");
				// The period arrives as a two-digit month followed by a four-digit year and is
				// reformatted as the full month name and year.
				Date date = sdf.parse(reportsVO.getPeriod());
				sdf = new SimpleDateFormat("MMMM yyyy");
				String period = sdf.format(date);

				// The service's SOAMap supplies per-account currency counts and currency
				// descriptions. Amounts are added only for SOABalanceBF.
				HashMap hmAccountCurrMap = (HashMap) reportDetails.get("SOAMap");

				Map parameters = new HashMap();
				parameters.put("AccountCurrCount",hmAccountCurrMap.get("AccountCurrMap"));
				parameters.put("COMPANY_NAME",(String) reportDetails.get("COMPANY_NAME"));
				parameters.put("CurrencyDesc", hmAccountCurrMap.get("CurrencyDesc"));
				parameters.put("period", period);

				if (reportsVO.getReportName().equals("SOABalanceBF")) {
					parameters.put("AccountCurrAmount",hmAccountCurrMap.get("AccountCurrAmountMap"));
				}

				if(excel.equalsIgnoreCase("N"))
				{
					ReportAcntsReportHelper.generateDynamicReport(reportsVO,
						(Collection<ReportDataVO>) reportDetails.get("REPORT_LIST"),
						parameters, jrxmlFileName,
						jasperTemplateLocation, generatedReportLocation, apexContext);
				}else
				{
					setContentType("application/vnd.ms-excel");
					String reportType = reportsVO.getReportName();
					if(reportsVO.isDetailReport()){
						reportType += "Detail";
					}
					setFileName(reportType + ".xls");					
					XLSUtils.write2Xls(xlsFileName, reportType, (Collection) reportDetails.get("REPORT_LIST"), null);					
				}
			} else {

				if (excel.equalsIgnoreCase("Y"))
				{
					setContentType("application/vnd.ms-excel");
					String reportType = reportsVO.getReportName();
					if(reportsVO.isDetailReport()){
						reportType += "Detail";
					}
					setFileName(reportType + ".xls");
					XLSUtils.write2Xls(xlsFileName, reportType, (Collection) reportDetails.get("REPORT_LIST"), null);
				}else
				{
					ReportAcntsReportHelper.writeToPDFFile(reportsVO, (Collection)reportDetails.get("REPORT_LIST"), (HashMap)reportDetails.get("COLUMN_HDR"),
							jasperTemplateLocation, generatedReportLocation, 
							(String)reportDetails.get("JASPER_NAME"), (String)reportDetails.get("COMPANY_NAME"), apexContext);
				}
			}

		} catch (FASystemException e) {
			// Only these two messages become field errors. Any other FASystemException returns
			// ERROR with no field error.
			if (e.getMessage().equals("Jrxml File is missing")) {
				addFieldError("JrxmlNotFound", reportsVO.getReportName() + " "
						+ getText("E_AC_0168"));
				log.error("JrxmlNotFound", reportsVO.getReportName()
						+ " Jrxml File is missing");
			}
			if(e.getMessage().equals("jar file is missing")){				
				addFieldError("jarNotFound", getText("E_AC_0169"));
				log.error("jarNotFound", reportsVO.getReportName() + " jasperreports-3.1.4.jar file is missing in XSL path");
			}

			return ERROR;
		} catch (Exception e) {
			// Any other failure returns ERROR with no message for the user.
			e.printStackTrace();
			return ERROR;
		}
		// The audit entry is written only after generation succeeds, because every failure returns
		// earlier.
		updateLog(reportsVO, "AUDIT", "Report Extraction");
		
		
		if (reportsVO.getReportName().equals("SOAOpenItem") || reportsVO.getReportName().equals("SOABalanceBF")) {

			// For SOA reports with more than 11 field names, each name ending in "Base" is
			// removed. After a removal the next element shifts into the same index, so i steps
			// back. For example, "Base" fields at positions 3 and 4 are both removed.
			List fieldsName = reportsVO.getFieldsName();
			if(reportsVO.getFieldsName() != null  &&  reportsVO.getFieldsName().size() > 11){
				for(int i = 0; i< fieldsName.size(); i++){
					String fieldName  =(String)fieldsName.get(i);
					if(fieldName.endsWith("Base")){
							fieldsName.remove(i);
							i--;
					}
				}
			}
		}
		
		
		// In PDF mode, downLoadAccountReport opens this name from the temp folder.
		generatedReportFileNameToInputStream = reportsVO.getReportFileName();
		log.debug("Report file name to InputStream :",
				generatedReportFileNameToInputStream);

		setReportStatus("Generated");

		log.debug("<--generateReport()");
		return SUCCESS;

	}

	/**
	 * Writes the premium compliance list that the criteria's navigate names (refundPremiumList,
	 * cashReceiptList or outStandingPremiumList) from the template of the same name; a list without
	 * rows is an error.
	 */
	public String generateComplianceReport() {
		log.debug("-->generateComplianceReport()");
		APXCTXT apexContext = getApexContext();
		HashMap parameters = new HashMap();
		// The same map carries the criteria into navigate and then carries the report parameters
		// on to the PDF writer.
		parameters.put("navigate", sgAcntReportsVO.getNavigate());
		parameters.put("SGAcntReportsVO", sgAcntReportsVO);
		try {
			// the service adds the compliant and non-compliant counts and the company to the same map
			List data = (List) sgAccountsService.navigate(apexContext, parameters).get("REPORT_LIST");
			// reportName must be set before getReportFileName is first called, because that name
			// is cached with this prefix. For example, cashReceiptList gives cashReceiptList plus
			// a fourteen-digit timestamp plus ".pdf".
			reportName = sgAcntReportsVO.getNavigate();
			jasperFileName = reportName + ".jasper";
			parameters.put("REPORT_NAME", reportName);
			parameters.put("REPORT_FILE_NAME", getReportFileName());
			parameters.put("IS_PDF_REPORT", Boolean.valueOf(isPdfReport));
			SGAccountsReportHelper.writeToPDFFile(parameters, data, jasperTemplateLocation, generatedReportLocation, jasperFileName,
					(String) parameters.get("COMPANY_NAME"), apexContext);
		} catch (DataNotFoundException e) {
			// An empty result from the service arrives as DataNotFoundException and becomes the
			// no-record message.
			addActionError(getText("noRecordFound.msg"));
			return ERROR;
		} catch (Exception e) {
			log.error("generateComplianceReport", sgAcntReportsVO.getNavigate(), e);
			addActionError(String.valueOf(e.getMessage()));
			return ERROR;
		}
		// Returns the cached name, the same one passed to the PDF writer as REPORT_FILE_NAME.
		generatedReportFileNameToInputStream = getReportFileName();
		setReportStatus("Generated");
		log.debug("<--generateComplianceReport()");
		return SUCCESS;
	}

	/**
	 * In Excel mode opens filename plus ".xls" under the Debugging folder; otherwise it opens
	 * filename as given under the temp folder. Both folders sit below the configured base path. An
	 * IOException, including a name that resolves outside its folder, is only printed and leaves
	 * fis unchanged.
	 */
	public void setInputStream(String filename) {
		String excel = FICConfigUtils.getConfigProp ("Accounts", "/Accounts/IsExcelReportGeneration");
		try {
			if(excel.equalsIgnoreCase("Y"))
			{
				fis = new FileInputStream(resolveInFolder(ReadProp.retFilePath() + "Debugging/", filename + ".xls"));
			}else
			{
				fis = new FileInputStream(resolveInFolder(ReadProp.retFilePath() + "temp/", filename));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}			
	}

	/**
	 * Canonicalises the folder and the folder joined with the name, and accepts the file only if
	 * its path starts with the folder path plus a separator. For example, "../x" resolves outside
	 * the folder and throws FileNotFoundException. The name is appended directly, so baseDir must
	 * end with a slash.
	 */
	private static File resolveInFolder(String baseDir, String name) throws IOException {
		File base = new File(baseDir).getCanonicalFile();
		File file = new File(baseDir + name).getCanonicalFile();
		if (!file.getPath().startsWith(base.getPath() + File.separator)) {
			throw new FileNotFoundException(name);
		}
		return file;
	}

	/**
	 * In Excel mode the name comes from reportsVO when present, otherwise from reportName as set
	 * by a compliance run. In PDF mode it is the name recorded by the last generation.
	 */
	public String downLoadAccountReport() {
		String excelFlag = FICConfigUtils.getConfigProp ("Accounts", "/Accounts/IsExcelReportGeneration");
		log.debug("->downLoadAccountReport()");
		
		if(excelFlag.equalsIgnoreCase("Y"))
		{
			setContentType("application/vnd.ms-excel");
			if(reportsVO != null)
			{
				setFileName(reportsVO.getReportName() + ".xls");
				setInputStream(reportsVO.getReportName());
			}else
			{
				setFileName(reportName + ".xls");
				setInputStream(reportName);
			}			
		}else
		{
			setContentType("application/pdf");
			setFileName(getGeneratedReportFileNameToInputStream());
			setInputStream(getGeneratedReportFileNameToInputStream());
		}

		log.debug("<-downLoadAccountReport()");
		return SUCCESS;
	}

	/**
	 * @return   the reportsVO
	 * @uml.property  name="reportsVO"
	 */
	public ReportsVO getReportsVO() {
		return reportsVO;
	}

	/**
	 * @param reportsVO  the reportsVO to set
	 * @uml.property  name="reportsVO"
	 */
	public void setReportsVO(ReportsVO reportsVO) {
		this.reportsVO = reportsVO;
	}

	/**
	 * @return   the generatedReportFileNameToInputStream
	 * @uml.property  name="generatedReportFileNameToInputStream"
	 */
	public String getGeneratedReportFileNameToInputStream() {
		return generatedReportFileNameToInputStream;
	}

	/**
	 * @param generatedReportFileNameToInputStream  the generatedReportFileNameToInputStream to set
	 * @uml.property  name="generatedReportFileNameToInputStream"
	 */
	public void setGeneratedReportFileNameToInputStream(
			String generatedReportFileNameToInputStream) {
		this.generatedReportFileNameToInputStream = generatedReportFileNameToInputStream;
	}

	/**
	 * @return   the chqPrintingService
	 * @uml.property  name="chqPrintingService"
	 */
	public ChqPrinting getChqPrintingService() {
		return chqPrintingService;
	}

	/**
	 * @param chqPrintingService  the chqPrintingService to set
	 * @uml.property  name="chqPrintingService"
	 */
	public void setChqPrintingService(ChqPrinting chqPrintingService) {
		this.chqPrintingService = chqPrintingService;
	}

	/**
	 * @return   the accountsReportService
	 * @uml.property  name="accountsReportService"
	 */
	public AcntReport getAccountsReportService() {
		return accountsReportService;
	}

	/**
	 * @param accountsReportService  the accountsReportService to set
	 * @uml.property  name="accountsReportService"
	 */
	public void setAccountsReportService(AcntReport accountsReportService) {
		this.accountsReportService = accountsReportService;
	}

	/**
	 * @return   the chqPrintingHeaderVO
	 * @uml.property  name="chqPrintingHeaderVO"
	 */
	public ChqPrintingHeaderVO getChqPrintingHeaderVO() {
		return chqPrintingHeaderVO;
	}

	/**
	 * @param chqPrintingHeaderVO  the chqPrintingHeaderVO to set
	 * @uml.property  name="chqPrintingHeaderVO"
	 */
	public void setChqPrintingHeaderVO(
			ChqPrintingHeaderVO chqPrintingHeaderVO) {
		this.chqPrintingHeaderVO = chqPrintingHeaderVO;
	}

	/**
	 * Built once per instance as reportName, a yyyyMMddHHmmss timestamp and ".pdf" or ".csv"
	 * chosen by isPdfReport. Later calls return the cached value even if reportName changes.
	 */
	public String getReportFileName() {
		if (reportFileName == null) {
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			
			reportFileName = reportName+sdf.format(new Date());
			if (isPdfReport) {
				reportFileName += ".pdf";
			} else {
				reportFileName += ".csv";
			}
		}
		return reportFileName;
	}

	/**
	 * @return   the jasperFileName
	 * @uml.property  name="jasperFileName"
	 */
	public String getJasperFileName() {
		return jasperFileName;
	}
	/**
	 * @param jasperFileName  the jasperFileName to set
	 * @uml.property  name="jasperFileName"
	 */
	public void setJasperFileName(String jasperFileName) {
		this.jasperFileName = jasperFileName;
	}

	/**
	 * @return   the reportName
	 * @uml.property  name="reportName"
	 */
	public String getReportName() {
		return reportName;
	}

	/**
	 * @param reportName  the reportName to set
	 * @uml.property  name="reportName"
	 */
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	/**
	 * @return   the fis
	 * @uml.property  name="fis"
	 */
	public InputStream getFis() {
		return fis;
	}

	/**
	 * @param fis  the fis to set
	 * @uml.property  name="fis"
	 */
	public void setFis(InputStream fis) {
		this.fis = fis;
	}

	/**
	 * @return   the sgAcntReportsVO
	 * @uml.property  name="sgAcntReportsVO"
	 */
	public SGAcntReportsVO getSgAcntReportsVO() {
		return sgAcntReportsVO;
	}

	/**
	 * @param sgAcntReportsVO  the sgAcntReportsVO to set
	 * @uml.property  name="sgAcntReportsVO"
	 */
	public void setSgAcntReportsVO(SGAcntReportsVO sgAcntReportsVO) {
		this.sgAcntReportsVO = sgAcntReportsVO;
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
