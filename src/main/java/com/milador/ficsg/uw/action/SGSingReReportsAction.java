/*
 * Starts a report generation in the background and later serves the finished file as a download.
 * getReportDetails copies request parameters into the shared filter, records status "Start" and
 * the target file name under the session keys "reportStatus" and "rep", and starts a
 * ReportGeneratorThread with the session and filter. The page then polls keepAlive, which reads
 * the status back from the session: "Generated" becomes "DownLoaded", "NoRecord" raises an error,
 * and "DownLoaded" opens the file into fis, clears both session keys and sets the download name
 * and content type. getReturnType maps each report type to its result name, and keepAlive also
 * uses that name for the download file.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.FICUWReportAction;
import com.milador.fic.uw.report.ReportGeneratorThread;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SGSingReReportsAction extends FICUWReportAction {

	private transient FICLogger log = FICLogger.getLogger(
			SGSingReReportsAction.class, "UW");
	/**
	 * Context of the current user, fetched again by getApexContext at the start of each action.
	 */
	private APXCTXT apxCTXT = null;
	/**
	 * Status seen by the latest action; keepAlive sets it to "Error" when the file cannot be
	 * opened.
	 */
	private String strReportStatus;
	/**
	 * Download stream; only a successful "DownLoaded" poll in keepAlive assigns it.
	 */
	private InputStream fis = null;
	/**
	 * Holds an SGReportFilterVO; the cast in getReportDetails throws ClassCastException if the
	 * setter puts in a plain ReportFilterVO.
	 */
	protected ReportFilterVO reportFilterVO = new SGReportFilterVO();
	/**
	 * Download name and MIME type, set by keepAlive just before it returns "success".
	 */
	String fileName;
	String contentType;
	/**
	 * Returns the fixed result "success" and touches no state.
	 */
	public String singReReportStater() {
		return "success";
	}

	public String getReportDetails() {
		// Logs the status left by any earlier call before it is reset to "Start".
		log.debug("->getReportDetails()" + strReportStatus);
		apxCTXT = getApexContext();
		strReportStatus = "Start";
		session.put("reportStatus", "Start");
		reportFilterVO.setJasperFileName(req.getParameter("jasperFileName"));
		// A missing or non-numeric "reportNo" parameter throws NumberFormatException here, before
		// the thread is started.
		reportFilterVO.setReportNo(new Integer(req.getParameter("reportNo"))
				.intValue());
		// The request parameter is read as "reportTitile", so the page must send it under that
		// spelling.
		reportFilterVO.setReportTitle(req.getParameter("reportTitile"));
		reportFilterVO.setReportType(req.getParameter("reportType"));
		((SGReportFilterVO) reportFilterVO)
				.setMiscType(req.getParameter("miscType"));
		// Both extraction dates pass through DateUtils.javaToPro before being stored on the
		// filter.
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(req.getParameter("certExtractionDateFrom")));
		reportFilterVO.setExtractionPeriodTo(DateUtils
				.javaToPro(req.getParameter("certExtractionDateTo")));
		log.debug("Jasper FileName" + reportFilterVO.getJasperFileName(),
				"Report No" + req.getParameter("reportNo"), "Report Title"
						+ req.getParameter("reportTitile")
						+ req.getParameter("reportType"));
		// The file name (".csv" for the CSV format, else ".pdf") is stored in the session under "rep"
		// so later keepAlive requests can restore it on the filter.
		String reportFileName = Utils.getStrFileName(apxCTXT.getWebOprId(),
				reportFilterVO.getReportType(), "CSV".equalsIgnoreCase(reportFilterVO.getReportFormat()) ? ".csv" : ".pdf");
		session.put("rep",reportFileName );
		log.debug("Report File Name"+reportFileName);
		reportFilterVO.setReportFileName(reportFileName);
		/** For debugging excel file with data. **/
		String isExcel = FICConfigUtils.getConfigProp("FICUW",
				"FICUW/IsExcelReportGeneration");
		// With the flag set to Y, only the filter gets "<reportType>.xls"; the session key "rep"
		// keeps the .csv or .pdf name.
		if (isExcel != null && isExcel.toUpperCase().equals("Y")) {
			reportFilterVO.setReportFileName(reportFilterVO.getReportType()
					+ ".xls");
		}
		// The thread runs on its own, so this method returns at once and the page learns the
		// outcome through keepAlive.
		new ReportGeneratorThread(session, reportFilterVO).start();
		log.debug("<-getReportDetails()");
		return getReturnType();
	}

	/**
	 * One poll of the report status, which moves through "Generated", then "DownLoaded", and the
	 * served file on the second of those polls.
	 */
	public String keepAlive() {
		log.debug("->keepAlive()");
		apxCTXT = getApexContext();
		// The previous report type is kept only for the log line; getReturnType uses the type
		// taken from the request.
		String repotType = reportFilterVO.getReportType();
		reportFilterVO.setReportType(req.getParameter("reportType"));
		// Restores the file name stored by getReportDetails, so the "DownLoaded" branch can open
		// it.
		reportFilterVO.setReportFileName((String) session.get("rep"));
		strReportStatus = (String) session.get("reportStatus");
		log.debug("Report Status is ::::==>>" + strReportStatus
				+ " &  Report Type is :::==>>" + repotType);
		// A null status (no report started, or keys already cleared) falls through to
		// getReturnType unchanged.
		if (strReportStatus != null) {
			if (strReportStatus.equals("Generated")) {
				// Nothing is served on this poll; the file is opened on the next poll, which finds
				// "DownLoaded".
				session.put("reportStatus", "DownLoaded");
			} else if (strReportStatus.equals("NoRecord")) {
				// Removing the key makes the next poll see a null status, so the error is reported
				// once.
				session.remove("reportStatus");
				strReportStatus = "NoRecord";
				addActionError(getText("E_FICUW_240"));
				log.debug("<-keepAlive()" + "E_FICUW_240");
				return getReturnType();
			} else if (strReportStatus.equals("DownLoaded")) {
				try {
					String strReportDir = FICConfigUtils
							.getConfigProp(
									"FICUW",
									"FICUW/FilePath")
							+ "Debugging/";
					// The file is expected under the configured path plus "Debugging/", named by
					// report type with ".xls" (e.g. "SingRePaidLB.xls"), or else the pdf name in "rep".
					String strReportFileName = strReportDir
							+ ("Y".equalsIgnoreCase(FICConfigUtils.getConfigProp("FICUW", "FICUW/IsExcelReportGeneration")) ? reportFilterVO.getReportType() + ".xls" : reportFilterVO.getReportFileName());
					log.debug("File name ::->" + strReportFileName);
					File file = new File(strReportFileName);
					// The name comes from the session or request, so the canonical path must
					// resolve inside strReportDir; otherwise the file is treated as missing.
					if (!isInsideFolder(new File(strReportDir), file)) {
						throw new FileNotFoundException(strReportFileName);
					}
					fis = new FileInputStream(strReportFileName);
					// Clearing both keys means a repeated poll finds no status and just returns
					// getReturnType.
					session.remove("reportStatus");
					session.remove("rep");
					// The file is deleted after the stream has been opened on it.
					if (file.exists())
						file.delete();
				} catch (FileNotFoundException e) {
					// On failure the status key is removed too, so polling stops with "Error"
					// rather than retrying.
					session.remove("reportStatus");
					strReportStatus = "Error";
					handleException(e);
					log.error(apxCTXT.getWebOprId(), "UW",
							"ReportExtraction", e);
					return getReturnType();
				}
				/** For debugging excel file debugging. **/
				String isExcel = FICConfigUtils.getConfigProp(
						"FICUW",
						"FICUW/IsExcelReportGeneration");
				// The flag is read again here; Y gives an Excel download even when the stored name
				// ends in .csv.
				if (isExcel != null
						&& isExcel.toUpperCase().equals("Y")) {
					setContentType("application/vnd.ms-excel");
					// The download name comes from the mapped result name, e.g. "SINGREPAIDLB.xls"
					// for report type SingRePaidLB, with the extension of the file made.
					setFileName(getReturnType() + ".xls");
				} else if (reportFilterVO.getReportFileName() != null && reportFilterVO.getReportFileName().endsWith(".csv")) {
					setContentType("text/csv");
					setFileName(getReturnType() + ".csv");
				} else {
					setContentType("application/pdf");
					setFileName(getReturnType() + ".pdf");
				}
				// "success" is the result for the stream download; the other branches return the
				// report result name.
				return "success";
			}
		}
		log.debug("<-keepAlive()" + getReturnType());
		return getReturnType();
	}

	/**
	 * Maps known report types to result names, e.g. "SingRePaidLB" to "SINGREPAIDLB"; some differ
	 * from the plain upper-case form ("SingReFirelop_MAJR" to "SINGREFIRELOPMAJRSK"), an unknown
	 * type is returned as it is, and null gives null.
	 */
	@Override
	public String getReturnType() {
		log.debug("->getReturnType()");
		String repotType = reportFilterVO.getReportType();
		log.debug("Report Type" + repotType);
		if (repotType != null
				&& repotType.equals("SingReQuarterlySOA"))
			return "SINGREQUARTERLYSOA";
		else if (repotType != null
				&& repotType.equals("SingRePaidLB"))
			return "SINGREPAIDLB";
		else if (repotType != null
				&& repotType.equals("SingReOutstandingLB"))
			return "SINGREOUTSTANDINGLB";
		else if (repotType != null
				&& repotType.equals("SingReQuarterlyMarineHullOLB"))
			return "SINGREQUARTERLYMARINEHULL";
		else if (repotType != null
				&& repotType.equals("SingReQuarterlyMarineHullOLBM"))
			return "SINGREQUARTERLYMARINEHULLOLB";
		else if (repotType != null
				&& repotType.equals("SingReMhQuarterlySOA"))
			return "SINGREMHQUARTERLYSOA";
		else if (repotType != null
				&& repotType.equals("SingReMarineHullPL"))
			return "SINGREMARINEHULLPL";
		else if (repotType != null
				&& repotType.equals("SingReMarineCargoSOA"))
			return "SINGREMARINECARGOSOA";
		else if (repotType != null
				&& repotType.equals("SingReMarineCargoOLB"))
			return "SINGREMARINECARGOOLB";
		else if (repotType != null
				&& repotType.equals("SingReMarineCargoPLB"))
			return "SINGREMARINECARGOPLB";
		else if (repotType != null
				&& repotType.equals("SingReQuarterlyMatineHull_PLB"))
			return "SINGREQUARTERLYMARINEHULLPLB";
		else if (repotType != null
				&& repotType.equals("SingReQuarterlyMarineCargo_OSL"))
			return "SINGREQUARTERLYMARINECARGOOSL";
		else if (repotType != null
				&& repotType.equals("SingReBilateralAccd_PLB"))
			return "SINGREACCIDENTPLB";
		else if (repotType != null
				&& repotType.equals("SingReQuarterlyState_ACNTS"))
			return "SINGREQUARTERLYSTMTACCNTS";
		else if (repotType != null
				&& repotType.equals("SingReMarineCargoPLBLM"))
			return "SINGREMARINECARGOPLBLM";
		else if (repotType != null
				&& repotType.equals("SingReSubClassesType"))
			return "SINGRESUBCLASSESTYPE";
		else if (repotType != null
				&& repotType.equals("SingReMotorVehicleQuarterlySOA"))
			return "SINGREMOTORVEHICLEQUARTERLYSOA";
		else if (repotType != null
				&& repotType.equals("SingReMotorVehiclePLB"))
			return "SINGREMOTORVEHICLEPLB";
		else if (repotType != null
				&& repotType.equals("SingReMotorVehicleOLB"))
			return "SINGREMOTORVEHICLEOLB";
		else if (repotType != null
				&& repotType.equals("SingReMISCAccdntOLB"))
			return "SINGREMISCACCDNTOLB";
		else if (repotType != null
				&& repotType.equals("SingRePerfBondDeclrn"))
			return "SINGREPERFBONDDECLRN";
		else if (repotType != null
				&& repotType.equals("SingReFirelop_MAJR"))
			return "SINGREFIRELOPMAJRSK";
		else if (repotType != null
				&& repotType.equals("SingRePerfomanc_BOND"))
			return "SINGREPERFORMANCBOND";
		else if (repotType != null
				&& repotType.equals("SingCarEar_BCQB"))
			return "SINGCAREARBCQB";
		else
			return repotType;
	}

	/**
	 * Canonical paths resolve ".." and links first; the trailing separator stops base
	 * "/x/Debugging" from matching "/x/Debugging2/a.pdf". An IOException counts as outside.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.startsWith(base.endsWith(File.separator) ? base
					: base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}

	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

	/**
	 * Null until a "DownLoaded" poll has opened the report file.
	 */
	public InputStream getFis() {
		return fis;
	}

	public void setFis(InputStream fis) {
		this.fis = fis;
	}

	public FICLogger getLog() {
		return log;
	}

	public void setLog(FICLogger log) {
		this.log = log;
	}

	public ReportFilterVO getReportFilterVO() {
		return reportFilterVO;
	}

	public void setReportFilterVO(ReportFilterVO reportFilterVO) {
		this.reportFilterVO = reportFilterVO;
	}

	public String getStrReportStatus() {
		return strReportStatus;
	}

	public void setStrReportStatus(String strReportStatus) {
		this.strReportStatus = strReportStatus;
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
