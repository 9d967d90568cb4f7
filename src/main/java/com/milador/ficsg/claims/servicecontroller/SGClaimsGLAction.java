/*
 * Drives the claims GL screens: it creates GL activity entries for treaty claims paid and for
 * outstanding claim reserve extraction, builds two reports, and streams a generated report file
 * back to the caller. The two activity actions first read the current extraction status from the
 * enquiry service and refuse to proceed when it is blank (not extracted) or "P" (already posted).
 * The report actions query the report service, fill a parameter map of filters and localized
 * labels, and write either a PDF from a jasper template or an XLS workbook, depending on the CLAIM
 * config flag IsExcelReportGeneration. getReportStream then opens that file from disk, and in the
 * XLS case it relies on the reportname field that the report action left behind. Every action
 * writes either an error entry or an audit entry in its finally block, and it returns result names
 * such as SUCCESS, INPUT, ERROR or NOREC.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.claimsservice.IReportBeanService;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.proxy.ClaimsProxy;
import com.milador.fic.claims.servicecontroller.ClaimsGLAction;
import com.milador.fic.claims.utils.ClaimFICCurrencyUtil;
import com.milador.fic.claims.utils.ConfigurationReader;
import com.milador.fic.claims.utils.ReportClaimsReportHelper;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.ReadProductProp;
import com.milador.ficsg.utils.XLSUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGClaimsGLAction extends ClaimsGLAction {

	// --- Log Object
	private FICLogger log = FICLogger.getLogger(ClaimsGLAction.class);

	/**
	 * MIME type of the stream returned by getReportStream, which sets it to application/pdf or
	 * application/vnd.ms-excel. It stays empty until that method runs.
	 */
	public String contentType = "";

	/**
	 * Download name including its extension, such as "<report>.pdf". Only getReportStream assigns
	 * it, through setFileName.
	 */
	public String fileName = "";

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	
	/**
	 * Exposes the inherited session map through a getter and setter pair so it can be read and
	 * replaced from outside.
	 */
	public Map getSession() {
		return session;
	}

	public void setSession(Map session) {
		this.session = session;
	}

	/**
	 * <br>
	 * This action is called for creating an activity to mark Treaty
	 * Payments.<br>
	 * It checks the existing state of the extraction before making a fresh
	 * entry.<br>
	 * <br>
	 * 
	 * @return java.lang.String
	 */
	public String createActivityForTreatyClmPaid() {
		// Context passed to every service call. Its product name also selects the claims factory
		// further down.
		APXCTXT ctx = getApexContext();

		String user = getUser();

		boolean isError = false;
		// Month/year key written to the final log entry. It stays null when the method fails
		// before the payment date is parsed.
		String transKey = null;
		String errorCode = null;

		log.debug(user, "--> createActivityForTreatyClmPaid()");

		// --- create instance of Proxy class
		IEnquiryBeanService enquiryBeanService = null;
		IClaimsBeanService iClaimsBeanService;

		try {
			enquiryBeanService = ClaimsProxy.getIEnquiryBeanService();
			// A null status object means no extraction record can be found, and the action ends
			// with ERROR before any date handling.
			claimsTreatyPaidExtrStatusVO = enquiryBeanService
					.getClaimsTreatyPaidExtractionStatus(ctx);
			log.debug(user, "claimsTreatyPaidExtrStatusVO-"
					+ claimsTreatyPaidExtrStatusVO);
			if (claimsTreatyPaidExtrStatusVO == null) {
				errorCode = "E_FICC_CLMGL_0003";
				isError = true;
				return ERROR;
			}

			// The payment-upto date is required because it becomes both the log key and the
			// cut-off date stored on the activity.
			if (txtPaymentUptoDate == null) {
				errorCode = "E_FICC_CLMGL_0113";
				isError = true;
				return ERROR;
			}

			String strDate = txtPaymentUptoDate;
			Date date = DateUtil.getUtilDate(strDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar.MONTH is zero-based, so a payment date in March produces a key like
			// "2/<year>" rather than "3/<year>".
			transKey=calendar.get(Calendar.MONTH)+"/"+calendar.get(Calendar.YEAR);

			// "P" means the activity was already posted and a blank status means no extraction
			// exists; both are returned as INPUT with a field error. A null status throws from
			// trim, and the catch block turns that into ERROR.
			if ("P"
					.equalsIgnoreCase(claimsTreatyPaidExtrStatusVO.getStatus()
							.trim())) {
				// Check if activity has already been posted
				log.debug(user, "addFieldError GLActivityCreatedAlready2");
				addFieldError("ERROR",
						getText("FICC_CLGL_GLActivityCreatedAlready2.msg"));
				isError = true;
				return INPUT;
			} else if ("".equalsIgnoreCase(claimsTreatyPaidExtrStatusVO
					.getStatus().trim())) {
				// Check if Extraction has been done
				log.debug(user, "addFieldError FICC_CLGL_TreatyNotExtracted");
				addFieldError("ERROR",
						getText("FICC_CLGL_TreatyNotExtracted.msg"));
				isError = true;
				return INPUT;
			}

			// The VO is built by the factory registered for the context's product. Only the
			// payment-upto date is set on it before the service creates the activity.
			claimsTreatyPaidVO = ((CommonClaimFactory) FactoryProvider
					.getClaimsFactory(ctx.getProductName()))
					.getClaimsTreatyPaidVO();
			claimsTreatyPaidVO.setPaymentUptoDate(txtPaymentUptoDate);
			iClaimsBeanService = ClaimsProxy.getIClaimsBeanService();
			iClaimsBeanService.createActivityForTreatyClmPaid(ctx,
					claimsTreatyPaidVO);
			message = getText("FICC_CLGL_SuccessfulActCreation2.msg");
		} catch (Exception e) {
			handleException(e);
			isError = true;
			return ERROR;
		} finally{
			// This block runs on every exit, including the early ERROR and INPUT returns, so
			// validation failures are logged as errors too.
			if (isError) {
			log.error(user, "Claim", "Activity Creation", "Treaty Claims Paid", transKey, "FICC_E_LOG009", null);
			}else{
			log.audit(user, "Claim", "Activity Creation", "Treaty Claims Paid", transKey, "FICC_A_LOG009", null);
			}
		}
		return SUCCESS;
	}
	
	
	/**
	 * Delegates to the inherited getLastExtrMonthYear, so the screen shows the month and year of
	 * the most recent extraction.
	 */
	public String getMonthYearForOSActivity() {
		return getLastExtrMonthYear();

	}

	/**
	 * <br>
	 * This action is called for creating an activity for Outstanding Claim
	 * reserve extraction.<br>
	 * It checks the existing state of the extraction before making a fresh
	 * entry.<br>
	 * <br>
	 */
	public String createActivityForOSReserve() throws Exception {
		String extrStatus = null;
		APXCTXT ctx = getApexContext();

		String user = getUser();

	log.debug(user,"--> createActivityForOSReserve()");

		// --- create instance of Service class
		IEnquiryBeanService enquiryBeanService = null;
		IClaimsBeanService claimsBeanService = null;
		boolean isError = false;
		String errorCode = null;
		// Only FASystemException from the status lookup is caught here. Any other exception leaves
		// the method with isError still false, so an audit entry is logged before the exception
		// propagates.
		try {
			try {
				enquiryBeanService = ClaimsProxy.getIEnquiryBeanService();
				extrStatus = enquiryBeanService.getExtractionStatus(ctx);
			} catch (FASystemException e) {
				e.printStackTrace();
				errorCode = "E_FICC_CLMGL_0103";
				isError = true;
				return INPUT;
			}
		}finally{
			if (isError) {
				log.error(user, "Claim", "Activity Creation", "Claims OS Reserve", null, "FICC_E_LOG009", null);
				if (errorCode != null ) {
					message = getText(errorCode);
					log.error(user, "Claim", "Claims OS Reserve-Activity Creation", message);
					return ERROR;
				}
			}else{
				// The audit entry is written as soon as the status lookup succeeds, before the
				// posted and not-extracted checks below. Those checks can still reject the request
				// afterwards.
				log.audit(user, "Claim", "Activity Creation", "Claims OS Reserve", null, "FICC_A_LOG009", null);
				}
		}

		// If already posted
		if ("P".equals(extrStatus.trim())) {

			log.debug(user, "addFieldError GLExtractionPostedalready2");
			addFieldError("ERROR",
					getText("FICC_CLGL_GLExtractionPostedalready2.msg"));
			message = getText("FICC_CLGL_GLExtractionPostedalready2.msg");

			isError = true;
			return INPUT;
		}

		// If not extracted
		if ("".equalsIgnoreCase(extrStatus.trim())) {
			log.debug(user, "addFieldError NothingToUndoNoExtr");
			addFieldError("ERROR", getText("FICC_CLGL_NoOSReserveExtr.msg"));
			message = getText("FICC_CLGL_NoOSReserveExtr.msg");
			isError = true;
			return INPUT;

		}

		// Returns SUCCESS only when the service hands back a non-empty run number. A null or empty
		// run number returns INPUT without any error message.
		try {
			claimsBeanService = ClaimsProxy
					.getIClaimsBeanService();
			// The run number is stored in the inherited runNo field so the result page can display
			// it.
			runNo = claimsBeanService.createActivityForOSReserve(ctx,
					claimsOSResrvExtractionVO);

			if (runNo != null && !runNo.equals("")) {
				log.debug("<-createActivityForOSReserve()");
				return SUCCESS;
			}
			return INPUT;
		} catch (Exception e) {
			handleException(e);
			isError = true;
			// This SUCCESS never reaches the caller, because the finally block sees isError and
			// returns ERROR in its place.
			return SUCCESS;
		}finally{
			// The return inside this finally overrides any value from the try or catch once
			// isError is set. On the other paths it only writes the audit entry.
			if (isError) {
				log.error(user, "Claim", "Activity Creation", "Claims OS Reserve", null, "FICC_E_LOG009", null);
				return ERROR;
				}
			log.audit(user, "Claim", "Activity Creation", "Claims OS Reserve", null, "FICC_A_LOG009", null);
		}
	}

	/**
	 * Builds the Treaty Claims Paid report as a PDF or an XLS file, depending on the CLAIM config
	 * flag. The exception handler sets isError, so after a failure the method logs an error
	 * entry and returns ERROR.
	 */
	public String getTreatyClaimsPaidReport() {

		APXCTXT ctx = getApexContext();

		String user = getUser();
		boolean isError = false;
		try {
			log.debug(user, "--> getTreatyClaimsPaidReport-"
					+ claimsGLExtractionReportVO);
			// A missing form VO counts as an error in the final log entry even though it returns
			// INPUT.
			if (claimsGLExtractionReportVO == null) {
				isError = true;
				return INPUT;
			}
			IEnquiryBeanService enquiryBeanService = ClaimsProxy
					.getIEnquiryBeanService();

			// Non-blank date strings are converted to long values, which the report query uses.
			// Blank strings leave those fields unset. A null string throws from trim, and the
			// catch turns that into ERROR.
			if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeFrom().trim())) {
				claimsGLExtractionReportVO.setDateRangeFrom_long(DateUtil
						.javaToPro(claimsGLExtractionReportVO
								.getStrDateRangeFrom()));
			}
			if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeTo().trim())) {
				claimsGLExtractionReportVO.setDateRangeTo_long(DateUtil
						.javaToPro(claimsGLExtractionReportVO.getStrDateRangeTo()));
			}
			IReportBeanService iReportBeanService = ClaimsProxy
					.getIReportBeanService();

			List treatyClaimPaidList = iReportBeanService
					.getTreatyClaimsPaidReport(ctx, claimsGLExtractionReportVO);


			// An empty or null result returns NOREC and reloads the search criteria. The finally
			// block still logs it as an error.
			if (treatyClaimPaidList == null || treatyClaimPaidList.size() < 1) {
				message = getText("FICC_CLGL_NoRecordsFound.msg");
				criteria = retrieveCriteria();
				isError = true;
				return NOREC;
			} else {

				String jasperFileName = "";
				String pdfFileName = "";

				String reportTemplateLoc = "";

				// The template folder is passed as ReportPath so the jasper template can locate
				// any subreports or images it references.
				reportTemplateLoc = ConfigurationReader.folder;

				log.debug(user, "reportTemplateLoc--->" + reportTemplateLoc);


				HashMap parameters = new HashMap();
				parameters.put("ReportPath", reportTemplateLoc);
				if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeFrom().trim())) {
					parameters.put("Date_RangeFrom", claimsGLExtractionReportVO
							.getStrDateRangeFrom());
				} else {
					// A single space is used instead of an empty value so the report header shows
					// a blank when no date was given.
					parameters.put("Date_RangeFrom", " ");
				}

				if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeTo().trim())) {
					parameters.put("Date_RangeTo", claimsGLExtractionReportVO
							.getStrDateRangeTo());
				} else {
					parameters.put("Date_RangeTo", " ");
				}

				// Only the report parameter defaults to "D". The VO keeps its blank type, so the
				// check further down falls into the summary branch; for example, a blank type
				// prints "D" in the header but uses the summary template.
				if ("".equals(claimsGLExtractionReportVO.getReportType().trim())) {
					parameters.put("reportType", "D");
				} else {
					parameters.put("reportType", claimsGLExtractionReportVO
							.getReportType());
				}

				parameters.put("reportText1", claimsGLExtractionReportVO.getReportText1()); // Report Text1 and 2
				parameters.put("asAtDate", enquiryBeanService.getPaymentUptoDate(ctx));
				parameters.put("reportText2", claimsGLExtractionReportVO.getReportText2());
				parameters.put("Date", DateUtil.convertDateToPattern( new Date(), UtilsProxy.getDatePattern()));
				parameters.put("Time", DateUtil.convertDateToPattern( new Date(), "hh:mm:ss"));
				parameters.put("companyName", getText("FICC_CLGL_Company_label"));
				parameters.put("reportHeader", ConfigurationReader.ReportHeader);
				parameters.put("signConvention", getText("FICC_CLGL_signConvention.msg"));

				log.debug(user, "claimsGLExtractionReportVO - " + claimsGLExtractionReportVO);

				// Date basis codes M, R, L and P map to localized labels. Any other code,
				// including null, prints a single space.
				if ("M".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Movement.label"));
				} else if ("R".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Regn.label"));
				} else if ("L".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Loss.label"));
				} else if ("P".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Post.label"));
				} else {
					parameters.put("date_Basis", " ");
				}

				// A blank filter is shown as the localized "All" label. A non-blank filter is
				// printed as the code the user entered.
				if ("".equalsIgnoreCase(claimsGLExtractionReportVO.getRiCompany().trim())) {
					parameters.put("ri_Company", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("ri_Company", claimsGLExtractionReportVO.getRiCompany());
				}

				if ("".equalsIgnoreCase(claimsGLExtractionReportVO.getBranchCd().trim())) {
					parameters.put("branch_Code", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("branch_Code", claimsGLExtractionReportVO.getBranchCd());
				}

				if ("".equalsIgnoreCase(claimsGLExtractionReportVO.getProductCd().trim())) {
					parameters.put("product_Code", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("product_Code", claimsGLExtractionReportVO.getProductCd());
				}

				// "C" maps to the cession label and "R" maps to the retrocession label. Every
				// other value, including blank, shows the "Both" label.
				if ("C".equalsIgnoreCase(claimsGLExtractionReportVO.getGlCategory().trim())) {
					parameters.put("gl_Category", getText("FICC_CLGL_Cession.label"));
				} else if ("R".equalsIgnoreCase(claimsGLExtractionReportVO.getGlCategory())) {
					parameters.put("gl_Category", getText("FICC_CLGL_Retrocession.label"));
				} else {
					parameters.put("gl_Category", getText("FICC_CLGL_Both.label"));
				}

				if ("".equalsIgnoreCase(claimsGLExtractionReportVO.getTreatyCd().trim())) {
					parameters.put("treaty_Code", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("treaty_Code", claimsGLExtractionReportVO.getTreatyCd());
				}

				parameters.put("sortBy", getText("FICC_CLGL_SortBy.label"));

				parameters.put("ClaimNo_label", getText("FICC_CLGL_ClaimNo_label"));
				parameters.put("ProdCode2_label", getText("FICC_CLGL_ProdCode2_label"));
				parameters.put("RICompany_label", getText("FICC_CLGL_RICompany_label"));
				parameters.put("Mvmt_label", getText("FICC_CLGL_Mvmt_label"));
				parameters.put("Name_label", getText("FICC_CLGL_Name_label"));
				parameters.put("ClaimCode_label", getText("FICC_CLGL_ClaimCode_label"));
				parameters.put("LossDate_label", getText("FICC_CLGL_LossDate_label"));
				parameters.put("Desc_label", getText("FICC_CLGL_Desc_label"));
				parameters.put("RegnDate_label", getText("FICC_CLGL_RegnDate_label"));
				parameters.put("MvmtDate_label", getText("FICC_CLGL_MvmtDate_label"));
				parameters.put("Treaty_label", getText("FICC_CLGL_Treaty_label"));
				parameters.put("ProductCode_label", getText("FICC_CLGL_ProductCode_label"));

				parameters.put("PostDate_label", getText("FICC_CLGL_PostDate_label"));

				parameters.put("OrgAmt_label", getText("FICC_CLGL_OrgAmt_label"));
				parameters.put("Branch_label", getText("FICC_CLGL_Branch_label"));
				parameters.put("GLCat_label", getText("FICC_CLGL_GLCat_label"));
				parameters.put("MvmtType_label", getText("FICC_CLGL_MvmtType_label"));
				parameters.put("Curr_label", getText("FICC_CLGL_Curr_label"));
				parameters.put("DomCd_label", getText("FICC_CLGL_DomCd_label"));
				parameters.put("UWYear_label", getText("FICC_CLGL_UWYear_label"));
				parameters.put("BaseAmt_label", getText("FICC_CLGL_BaseAmt_label"));
				parameters.put("BusType_label", getText("FICC_CLGL_BusType_label"));
				parameters.put("RIType_label", getText("FICC_CLGL_RIType_label"));
				parameters.put("Date_label", getText("FICC_CLGL_Date_label"));
				parameters.put("Time_label", getText("FICC_CLGL_Time_label"));
				parameters.put("Page_label", getText("FICC_CLGL_Page_label"));
				parameters.put("Of_label", getText("FICC_CLGL_Of_label"));
				parameters.put("AsAtDate_label", getText("FICC_CLGL_AsAtDate_label"));
				parameters.put("ReportName_label", getText("FICC_CLGL_ReportName_label"));
				parameters.put("SignConvention_label", getText("FICC_CLGL_SignConvention_label"));
				parameters.put("SelectionsBy_label", getText("FICC_CLGL_SelectionsBy_label"));
				parameters.put("GLCategory_label", getText("FICC_CLGL_GLCategory_label"));
				parameters.put("SortBy_label", getText("FICC_CLGL_SortBy_label"));
				parameters.put("DateBasis_label", getText("FICC_CLGL_DateBasis_label"));
				parameters.put("Treaty2_label", getText("FICC_CLGL_Treaty2_label"));
				parameters.put("DateRange_label", getText("FICC_CLGL_DateRange_label"));
				parameters.put("RICompany2_label", getText("FICC_CLGL_RICompany2_label"));
				parameters.put("To_label", getText("FICC_CLGL_To_label"));
				parameters.put("ReportType_label", getText("FICC_CLGL_ReportType_label"));
				parameters.put("Branch2_label", getText("FICC_CLGL_Branch2_label"));
				parameters.put("PolicyEndtNo_label", getText("FICC_CLGL_PolicyEndtNo.label"));

				// The detailed layout also needs per-currency totals. The VO is switched to "S" to
				// fetch the summary rows through the same service call, those rows are passed as
				// treatyClaimPaidSummaryList, and the type is then restored to "D". If the summary
				// call throws, the VO is left as "S".
				if ("D".equalsIgnoreCase(claimsGLExtractionReportVO.getReportType())) {

					pdfFileName = getText("TreatyClaimsPaidDetailedReportPdf.label");
					jasperFileName = getText("TreatyClaimsPaidDetailedReportJasper.label");
					reportname = getText("TreatyClaimsPaidDetailedReportPdf.label");
					claimsGLExtractionReportVO.setReportType("S");

					List treatyClaimPaidSummaryList = iReportBeanService
							.getTreatyClaimsPaidReport(ctx, claimsGLExtractionReportVO);
					log.debug(user, "treatyClaimPaidSummaryList=" + treatyClaimPaidSummaryList);

					parameters.put("baseCurr", ClaimFICCurrencyUtil.homeCurrencyCode);
					parameters.put("total_for_curr_label", getText("FICC_CLGL_total_for_curr_label"));
					parameters.put("totalAmtBase_label", getText("FICC_CLGL_totalAmtBase_label"));
					parameters.put("totals", getText("FICC_CLGL_totals_label"));
					parameters.put("treatyClaimPaidSummaryList", treatyClaimPaidSummaryList);

					log.debug(user, "parameters==>" + parameters);
					claimsGLExtractionReportVO.setReportType("D");
				} else {

					parameters.put("baseCurr", ClaimFICCurrencyUtil.homeCurrencyCode);
					parameters.put("total_for_curr_label", getText("FICC_CLGL_total_for_curr_label"));
					parameters.put("totalAmtBase_label", getText("FICC_CLGL_totalAmtBase_label"));
					parameters.put("totals", getText("FICC_CLGL_totals_label"));

					// reportname is set to the PDF label in both branches, and the XLS output
					// below reuses it as the workbook name.
					pdfFileName = getText("TreatyClaimsPaidSummaryReportPdf.label");// pdf file name
					jasperFileName = getText("TreatyClaimsPaidSummaryReportJasper.label");	// jasper file name
					reportname = getText("TreatyClaimsPaidSummaryReportPdf.label");

				}
				log.debug(user, "jasper file name - " + jasperFileName	+ ": pdf file name - "+ pdfFileName);
				
				// "N" writes a PDF and "Y" writes an XLS workbook. Any other value writes nothing
				// and still returns SUCCESS, and a null flag throws, which the catch turns into
				// ERROR.
				String excelFlag = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
				if (excelFlag.equalsIgnoreCase("N")) {

					ReportClaimsReportHelper.writeToPDFFile(pdfFileName + ".pdf", jasperFileName
							+ ".jasper", treatyClaimPaidList, parameters, 1, ctx);

				} else if (excelFlag.equalsIgnoreCase("Y")) {
					// The sheet name carries the report type, for example "TreatyClaimD" or
					// "TreatyClaimS". Only the main detail list is written to the workbook; the
					// summary list is not.
					String sheetName = "TreatyClaim" + claimsGLExtractionReportVO.getReportType();
					XLSUtils.write2Xls(reportname + ".xls", sheetName, treatyClaimPaidList, null);
				}
				log.debug(user, "treatyClaimPaidList - " + treatyClaimPaidList);
			}
		} catch (Exception e) {
			handleException(e);
			isError = true;
			return ERROR;
		}finally{
			// NOREC, INPUT and exception exits all set isError, so only a fully written report
			// produces the audit entry.
			if (isError) {
				log.error(user, "Claim", "Report Extraction", "Treaty Claims Paid Report", null, "FICC_E_LOG004", null);
			}else{				
			log.audit(user, "Claim", "Report Extraction", "Treaty Claims Paid Report", null, "FICC_A_LOG004", null);
			}
		}
		log.debug(user, "<-- getTreatyClaimsPaidReport");
		return SUCCESS;
	}
	 	public String getClaimsResvExtrGrossReport() {

		APXCTXT ctx = getApexContext();

		String user = getUser();
		boolean isError = false;
		String errorCode = null;
		try {
				log.debug(user, "--> getClaimsResvExtrGrossReport-"
					+ claimsGLExtractionReportVO);
			if (claimsGLExtractionReportVO == null) {
				isError = true;
				return INPUT;
			}
				// The requested type is captured before the D/S switch below, because the XLS
				// sheet name is built from it after the VO has been changed and restored.
				String originalReportType = claimsGLExtractionReportVO.getReportType();
			IEnquiryBeanService enquiryBeanService = ClaimsProxy.getIEnquiryBeanService();

			if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeFrom().trim())) {
				claimsGLExtractionReportVO.setDateRangeFrom_long(DateUtil
						.javaToPro(claimsGLExtractionReportVO.getStrDateRangeFrom()));

			}
			
			if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeTo().trim())) {
				claimsGLExtractionReportVO.setDateRangeTo_long(DateUtil
						.javaToPro(claimsGLExtractionReportVO.getStrDateRangeTo()));

			}

			IReportBeanService iReportBeanService = ClaimsProxy
					.getIReportBeanService();

			// The same service method returns detail or summary rows according to the report type
			// on the VO. That is why the VO's type is switched before the second call.
			List reserveGrossList = iReportBeanService
                .getClaimsResvExtrGrossReportData(ctx,
					claimsGLExtractionReportVO);
				log.debug(user, "reserveGrossList - " + reserveGrossList);

			if (reserveGrossList == null || reserveGrossList.size() < 1) {
				message = getText("FICC_CLGL_NoRecordsFound.msg");
				criteria = retrieveCriteria();
				isError = true;
				return NOREC;
			} else {

				String jasperFileName = "";
				String pdfFileName = "";

				String reportTemplateLoc = "";

				reportTemplateLoc = ConfigurationReader.folder;

				log.debug(user, "reportTemplateLoc--->" + reportTemplateLoc);

				HashMap parameters = new HashMap();
				parameters.put("ReportPath", reportTemplateLoc);
				if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeFrom().trim())) {
					parameters.put("Date_RangeFrom", claimsGLExtractionReportVO
						.getStrDateRangeFrom());
				} else {
					parameters.put("Date_RangeFrom", " ");
				}

				if (!"".equals(claimsGLExtractionReportVO.getStrDateRangeTo().trim())) {
					parameters.put("Date_RangeTo", claimsGLExtractionReportVO
						.getStrDateRangeTo());
				} else {
					parameters.put("Date_RangeTo", " ");
				}

				// As in the treaty report, a blank type defaults to "D" only in the parameters, so
				// the blank VO still selects the summary template below.
				if ("".equals(claimsGLExtractionReportVO.getReportType().trim())) {
					parameters.put("reportType", "D");
				} else {
					parameters.put("reportType", claimsGLExtractionReportVO
						.getReportType());
				}
				
				
				// The month and year of the most recent extraction are joined as returned, so
				// month 3 of year Y prints as "3/Y". A null result from the service throws, and
				// the catch turns that into ERROR.
				ClaimsOSResrvExtractionVO tempClaimsOSResrvExtractionVO = enquiryBeanService
				.getLastExtrMonthYear(ctx);
		
				parameters.put("asOfMonth", tempClaimsOSResrvExtractionVO.getLastExtrMonth()+"/"+tempClaimsOSResrvExtractionVO.getLastExtrYear());
				
				parameters.put("Date", DateUtil.convertDateToPattern(new Date(), UtilsProxy.getDatePattern())); 			
				parameters.put("Time", DateUtil.convertDateToPattern(new Date(), "hh:mm:ss")); 
				parameters.put("companyName", getText("FICC_CLGL_Company_label"));
				parameters.put("reportHeader", ConfigurationReader.ReportHeader);

				log.debug(user, "claimsGLExtractionReportVO - "
					+ claimsGLExtractionReportVO);

				// Unlike the treaty report, this report maps only the M, R and L date bases. Any
				// other code prints a blank.
				if ("M".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Movement.label"));
				} else if ("R".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Regn.label"));
				} else if ("L".equalsIgnoreCase(claimsGLExtractionReportVO.getDateBasis())) {
					parameters.put("date_Basis", getText("FICC_CLGL_Loss.label"));
				} else {
					parameters.put("date_Basis", " ");
				}

				if ("".equalsIgnoreCase(claimsGLExtractionReportVO
						.getBranchCd().trim())) {
					parameters
							.put("branch_Code", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("branch_Code", claimsGLExtractionReportVO
							.getBranchCd());
				}

				if ("".equalsIgnoreCase(claimsGLExtractionReportVO
						.getProductCd().trim())) {
					parameters
							.put("product_Code", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("product_Code", claimsGLExtractionReportVO
							.getProductCd());
				}

				if ("".equalsIgnoreCase(claimsGLExtractionReportVO
						.getAccountCd().trim())) {
					parameters
							.put("account_Code", getText("FICC_CLGL_All.label"));
				} else {
					parameters.put("account_Code",
							claimsGLExtractionReportVO.getAccountCd());
				}

				// "D" shows the cession label, "I" and "O" both show the retrocession label, and
				// anything else shows "All".
				if ("D".equalsIgnoreCase(claimsGLExtractionReportVO.getGlCategory().trim())) {
					parameters.put("gl_Category", getText("FICC_CLGL_Cession.label"));
				} else if ("I".equalsIgnoreCase(claimsGLExtractionReportVO.getGlCategory())) {
					parameters.put("gl_Category", getText("FICC_CLGL_Retrocession.label"));
				} else if ("O".equalsIgnoreCase(claimsGLExtractionReportVO.getGlCategory())) {
					parameters.put("gl_Category", getText("FICC_CLGL_Retrocession.label"));
				} else {
					parameters.put("gl_Category", getText("FICC_CLGL_All.label"));
				}

				parameters.put("sortBy", getText("FICC_CLGL_SortBy.label"));

				parameters.put("ClaimNo_label",
						getText("FICC_CLGL_ClaimNo_label"));
				parameters.put("ProdCode2_label",
						getText("FICC_CLGL_ProdCode2_label"));
				parameters.put("Mvmt_label", getText("FICC_CLGL_Mvmt_label"));
				parameters.put("ClaimCode_label",
						getText("FICC_CLGL_ClaimCode_label"));
				parameters.put("LossDate_label",
						getText("FICC_CLGL_LossDate_label"));
				parameters.put("Desc_label", getText("FICC_CLGL_Desc_label"));
				parameters.put("RegnDate_label",
						getText("FICC_CLGL_RegnDate_label"));
				parameters
						.put("MvmtDate_label", getText("FICC_CLGL_MvmtDate_label"));
				parameters.put("ProductCode_label",
						getText("FICC_CLGL_ProductCode_label"));

				parameters.put("PostDate_label",
						getText("FICC_CLGL_PostDate_label"));

				parameters.put("OrgAmt_label", getText("FICC_CLGL_OrgAmt_label"));
				parameters.put("PolEndtNo_label",	getText("FICC_CLGL_PolEndtNo_label"));

				parameters.put("Account_label", getText("FICC_CLGL_Account_label"));
				
				parameters.put("Branch_label", getText("FICC_CLGL_Branch_label"));
				parameters.put("GLCat_label", getText("FICC_CLGL_GLCat_label"));
				parameters.put("Catg_label", getText("FICC_CLGL_Catg.label"));
				parameters.put("Curr_label", getText("FICC_CLGL_Curr_label"));
				parameters.put("DomCd_label", getText("FICC_CLGL_DomCd_label"));
				parameters.put("UWYear_label",
						getText("FICC_CLGL_UWYear_label"));
				parameters.put("BaseAmt_label",
						getText("FICC_CLGL_BaseAmt_label"));
				parameters.put("BusType_label",
						getText("FICC_CLGL_BusType_label"));
				parameters.put("RIType_label", getText("FICC_CLGL_RIType_label"));
				parameters.put("Date_label", getText("FICC_CLGL_Date_label"));
				parameters.put("Page_label", getText("FICC_CLGL_Page_label"));
				parameters.put("Of_label", getText("FICC_CLGL_Of_label"));
				
				parameters.put("AsOfMonth_label",
						getText("FICC_CLGL_AsOfMonth.label"));
				
				parameters.put("ReportName_label",
						getText("FICC_CLGL_GrossReportName_label"));
				parameters.put("SignConvention_label",
						getText("FICC_CLGL_SignConvention_label"));
				parameters.put("SelectionsBy_label",
						getText("FICC_CLGL_SelectionsBy_label"));
				parameters.put("GLCategory_label",
						getText("FICC_CLGL_GLCategory_label"));
				parameters.put("SortBy_label", getText("FICC_CLGL_SortBy_label"));
				parameters.put("DateBasis_label",
						getText("FICC_CLGL_DateBasis_label"));
				parameters.put("DateRange_label",
						getText("FICC_CLGL_DateRange_label"));
				parameters.put("To_label", getText("FICC_CLGL_To_label"));
				parameters.put("ReportType_label",
						getText("FICC_CLGL_ReportType_label"));
				parameters.put("Branch2_label",
						getText("FICC_CLGL_Branch2_label"));
				parameters.put("TotalForCurrency_label", getText("FICC_CLGL_TotalForCurrency.label"));
				parameters.put("signConvention", getText("FICC_CLGL_signConvention.msg"));
				parameters.put("Time_label", getText("FICC_CLGL_Time_label"));
				parameters.put("PolicyEndtNo_label", getText("FICC_CLGL_PolicyEndtNo.label"));
			
				// The summary rows for the detailed layout are fetched with the type temporarily
				// set to "S", passed as reserveGrossSummaryList, and the type is then set back to
				// "D".
				if ("D".equalsIgnoreCase(claimsGLExtractionReportVO.getReportType()))
				{
					claimsGLExtractionReportVO.setReportType("S");

					List reserveGrossSummaryList = iReportBeanService.getClaimsResvExtrGrossReportData(ctx, claimsGLExtractionReportVO);

					log.debug(user, "reserveGrossSummaryList=" + reserveGrossSummaryList);
					parameters.put("baseCurr", ClaimFICCurrencyUtil.homeCurrencyCode);
					parameters.put("total_for_curr_label",getText("FICC_CLGL_total_for_curr_label"));
					parameters.put("totalAmtBase_label",getText("FICC_CLGL_totalAmtBase_label"));
					parameters.put("totals",getText("FICC_CLGL_totals_label"));
					parameters.put("reserveGrossSummaryList",reserveGrossSummaryList);
					
					pdfFileName = getText("ClaimsResvExtrGrossDetailedReportPdf.label");
					jasperFileName = getText("ClaimsResvExtrGrossDetailedReportJasper.label");
					reportname = getText("ClaimsResvExtrGrossDetailedReportPdf.label");
					claimsGLExtractionReportVO.setReportType("D");
					
					log.debug(user, "parameters==>" + parameters);
					
				}
				else 
				{
					
					parameters.put("baseCurr", ClaimFICCurrencyUtil.homeCurrencyCode);
					parameters.put("total_for_curr_label",getText("FICC_CLGL_total_for_curr_label"));
					parameters.put("totalAmtBase_label",getText("FICC_CLGL_totalAmtBase_label"));
					parameters.put("totals",getText("FICC_CLGL_totals_label"));
					
					pdfFileName = getText("ClaimsResvExtrGrossSummaryReportPdf.label");//pdf file name
					jasperFileName = getText("ClaimsResvExtrGrossSummaryReportJasper.label");	//jasper file name
					reportname = getText("ClaimsResvExtrGrossSummaryReportPdf.label");	

					
				}
				log.debug(user, "jasper file name - " + jasperFileName
						+ ": pdf file name - " + pdfFileName);
				
				
				// The same config flag as in the treaty report selects PDF ("N") or XLS ("Y"). Any
				// other value produces no file but still returns SUCCESS.
				String excelFlag = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
				if (excelFlag.equalsIgnoreCase("N")) {
				ReportClaimsReportHelper.writeToPDFFile(pdfFileName + ".pdf",
						jasperFileName + ".jasper", reserveGrossList,
						parameters, 1, ctx);
			}
				else if (excelFlag.equalsIgnoreCase("Y")) {
					// The workbook itself is named from reportname. The sheet name appends the
					// type captured at entry, for example "ClaimReserveExtractionD", or just
					// "ClaimReserveExtraction" when the type was blank.
					String excelFileName = pdfFileName;
					String sheetName = "ClaimReserveExtraction";
					sheetName+=originalReportType; 
					excelFileName = excelFileName + ".xls";
					XLSUtils.write2Xls(reportname + ".xls", sheetName, reserveGrossList, null);
				}
			}	
			} catch (Exception e) {
			handleException(e);
			// This method logs the exception itself as well as passing it to handleException, and
			// then sets the flag the finally block reads.
			log.error(user, "CLMS", e);
			isError = true;
			return ERROR;
		}finally{
			if (isError) {
				log.error(user, "Claim", "Report Extraction", "Claim Reserve Gross Report", null, "FICC_E_LOG004", null);
			}else{
			log.audit(user, "Claim", "Report Extraction", "Claim Reserve Gross Report", null, "FICC_A_LOG004", null);
			}
		}
		
		log.debug(user, "<-- getClaimsResvExtrGrossReport");
		return SUCCESS;
	}
	 	/**
	 	 * Used only by getReportStream, which passes the report name with its extension already
	 	 * appended.
	 	 */
	 	private void setFileName(String name) {
			this.fileName=name;
		    }
				
				/**
				 * Opens the generated report for download and sets contentType and fileName to
				 * match it. With flag "N" the name comes from the reportname request parameter;
				 * with flag "Y" it comes from the reportname field left by the report action. A
				 * missing file prints the stack trace and returns null. Any other flag value
				 * returns null without opening anything.
				 */
				public InputStream getReportStream()
			    { FileInputStream fis = null;
			    	try
				      {
				    String excelFlag = FICConfigUtils.getConfigProp("CLAIM", "/claims/IsExcelReportGeneration");
						if (excelFlag.equalsIgnoreCase("N")) {
				        // A request without this parameter passes null to the File constructor
				        // below, which throws NullPointerException, and this method does not catch
				        // that.
				        reportname = this.req.getParameter("reportname");
				        // keep only the file name part so the request cannot point outside the temp folder
				        reportname = new File(reportname).getName();
				 		log.debug(" ", "reportname -- " + reportname);
				        String reportOPLoc = ReadProductProp.retTempFolderPath();
				        setContentType("application/pdf");
				        // The PDF is read from the product temp folder as "<folder>/<name>.pdf",
				        // the same name the report action generated.
				        fis = new FileInputStream(new StringBuilder().append(reportOPLoc).append("/").append(reportname.concat(".pdf")).toString());
				        reportname = reportname + ".pdf";
				        setFileName(reportname);
						}
						if (excelFlag.equalsIgnoreCase("Y")) {	
							// The configured folder is joined directly with "Debugging/", so its
							// value must end with a path separator for the resulting path to be
							// valid.
							String path = FICConfigUtils.getConfigProp("CLAIM", "/claims/folder");
							if (reportname != null) {
								reportname = new File(reportname).getName();
							}
							// When reportname is null, the string concatenation looks for a file
							// named "null.xls". That file is normally missing, so the method ends
							// with a stack trace and returns null.
							fis = new FileInputStream(new File(path + "Debugging/" + reportname + ".xls"));
							setContentType("application/vnd.ms-excel");
							// From this point reportname includes the extension, and that full
							// name becomes the download fileName.
							reportname = reportname + ".xls";
							setFileName(reportname);
						}
		    }
				catch (FileNotFoundException e)
				{
				 e.printStackTrace();
				}
				return fis;
			}
		}
