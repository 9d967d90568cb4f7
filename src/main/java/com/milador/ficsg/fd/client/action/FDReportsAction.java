/*
 * Runs a report in the background and hands the finished file to the browser through repeated
 * polling. getReportDetails copies the request parameters into the report value object, sets the
 * session key "reportStatus" to "Start", and starts an FDReportGeneratorThread that shares the
 * session and that value object. Later requests call keepAlive, which reads the same session key
 * and acts on it. "Generated" becomes "DownLoaded". "DownLoaded" opens the report file, exposes
 * the stream through getFis, then clears the key and deletes the file. "NoRecord" adds an error
 * instead. getFDReturnType turns the report type into the result name returned by most paths.
 */
package com.milador.ficsg.fd.client.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.fd.factory.FDReportGeneratorThread;
import com.milador.ficsg.fd.utils.FDUtils;
import com.milador.ficsg.fd.vo.FDReportVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FDReportsAction extends ApexBaseAction {
	
	/**
	 * Holds the report criteria and the output file name; getReportDetails, getFDReturnType and
	 * keepAlive all dereference it without a null check, so it must be set through setFdReportVO
	 * first.
	 */
	private FDReportVO fdReportVO;
	private APXCTXT apxCTXT =null;
	private String strReportStatus;
	/**
	 * Stream over the finished report, opened only on the "DownLoaded" branch of keepAlive and
	 * read back through getFis.
	 */
	private InputStream fis = null;
	private transient FICLogger log = FICLogger.getLogger(FDReportsAction.class, "FD");
	
	public String showFDReportDetails() {
		
		log.debug("->showFDReportDetails()");
	
		return "success";
	}
		
	
	/**
	 * This method is used to get the parameter values from request and also used to generate the report.
	 * Function Description: getReportDetails()
	 * @returns the struts action name.
	 */
	public String getReportDetails(){
		
		this.log.debug("->getReportDetails()"+strReportStatus);
		apxCTXT = getApexContext();
		strReportStatus  = "Start";
		// While the session value stays "Start", keepAlive matches none of its branches and just
		// returns the report-type result, so the client keeps polling.
		this.session.put("reportStatus","Start");
		this.log.debug("Jasper File Name->"+ this.req.getParameter("jasperFileName"));
		this.fdReportVO.setJasperFileName(this.req.getParameter("jasperFileName"));
		// A missing or non-numeric reportNo throws NumberFormatException here, in the logging
		// parse, before the value object is touched.
		this.log.debug("Report Number->"+ Integer.parseInt(this.req.getParameter("reportNo")));
		this.fdReportVO.setReportNo(Integer.parseInt(this.req.getParameter("reportNo")));
		this.log.debug("Report Title->"+ this.req.getParameter("reportTitile"));
		this.fdReportVO.setReportTitle(this.req.getParameter("reportTitile"));
		this.log.debug("For Jasper FileName->"+this.fdReportVO.getJasperFileName(),"Report No is->"+this.req.getParameter("reportNo"),"And Report Title is ->"+this.req.getParameter("reportTitile"));
		
		// A file name is derived from the operator id and report type only when no format is set;
		// otherwise the name already in the value object is kept, and keepAlive later builds the
		// file path from it.
		if(this.fdReportVO.getReportFormat()==null){
		this.log.debug("Apex Context->"+apxCTXT.getWebOprId(),"Report Type->"+this.fdReportVO.getReportType());
		String reportFileName = FDUtils.getStrPdfFileName(apxCTXT.getWebOprId(),this.fdReportVO.getReportType());
		this.log.debug("Report File Name"+reportFileName);
		this.fdReportVO.setReportFileName(reportFileName);
				
		}
		// The thread receives this request's session and value object, and these are what
		// keepAlive later reads the status and file name from.
		FDReportGeneratorThread reportGentr = new FDReportGeneratorThread(this.session, this.fdReportVO);
		reportGentr.start();

		this.log.debug("<-getReportDetails()");
		// Returns at once without waiting for the thread, so the status is still "Start" when the
		// response goes out.
		return getFDReturnType();
	}
	
	
	/**
	 * This method is used to return the struts action name based on the report type .
	 * Function Description: getFDReturnType()
	 * @returns the struts action name.
	 */
	public String getFDReturnType(){
		
		this.log.debug("->getFDReturnType()");
		// For example "FDInterestListingReport" maps to "FDINTERESTLISTINGREPORT"; any unmatched
		// type is returned unchanged, and a null type returns null.
		String reportType = this.fdReportVO.getReportType();
		this.log.debug("Report Type"+reportType);
		if(reportType!=null && reportType.equals("FDListingReport")){ 
			return "FDLISTINGREPORT";
		}
		else if(reportType!=null && reportType.equals("FDInterestListingReport")){ 
			return "FDINTERESTLISTINGREPORT";
		}
		
		else if(reportType!=null && reportType.equals("FDHOLimitReport"))
			{
			return "FDHOLIMITREPORT";
			}
		else if(reportType!=null && reportType.equals("FDASSETLIMITREPORT"))
		{
		return "FDASSETLIMITREPORT";
		}
		
		return reportType;
	}
	
	
	/**
	 * This method is used to get the FD report pdf file name and report status and  Report 
	 * file will download into the client side based on the available setting.
	 * Function Description: keepAlive()
	 * @returns the Success Jasper file stream and Report Status otherwise it returns the error
	 *  message.
	 */
	public String keepAlive(){
		this.log.debug("->FDkeepAlive()");
		apxCTXT = getApexContext();
		String reportType = this.fdReportVO.getReportType();
		this.log.debug("Session Info->"+this.session);
		// A null status skips every branch and falls through to the report-type result.
		this.strReportStatus = (String)this.session.get("reportStatus");
		this.log.debug("Report Status is ::::==>>"+this.strReportStatus + " &  Report Type is :::==>>"+reportType);
				
				if(this.strReportStatus!=null)
				{
				
				// This branch only advances the state, so the file is streamed on the following
				// poll.
				if(this.strReportStatus.equals("Generated"))
				{
					
					this.session.put("reportStatus","DownLoaded");

				}
				else if(this.strReportStatus.equals("NoRecord"))
				{
					this.session.remove("reportStatus");
					this.strReportStatus = "NoRecord";
					this.addActionError(getText("E_FICUW_240"));
					log.debug("<-FDkeepAlive()"+"E_FICUW_240");
					return getFDReturnType();
				}
				else if(this.strReportStatus.equals("DownLoaded")){

				try {
					
					// The report directory is the configured FICUW/FilePath value plus
					// "Debugging/", and the stored file name is appended to it directly.
					String strReportDir = FICConfigUtils.getConfigProp("FICUW","FICUW/FilePath")+"Debugging/";
					String strReportFileName = strReportDir+this.fdReportVO.getReportFileName();
					this.log.debug("File name ::->"+strReportFileName);
					File file = new File(strReportFileName);
					// A name that resolves outside the report directory is treated exactly like a
					// missing file, through the same catch block.
					if(!isInsideFolder(new File(strReportDir), file)){
						throw new FileNotFoundException(strReportFileName);
					}
                    this.fis = new FileInputStream(file);
					// The key is removed and the file deleted only after the stream has opened; a
					// failed open leaves both alone and takes the catch path.
					this.session.remove("reportStatus");
					if(file.exists()){
						file.delete();
						}
                    return "success";
                }
				catch (FileNotFoundException e) {
					this.session.remove("reportStatus");
					this.strReportStatus = "Error";
                	handleException(e);
					this.log.error(apxCTXT.getWebOprId(),"FD","ReportExtraction", e);
                    return getFDReturnType();
                }
               }
			}
        this.log.debug("<-FDkeepAlive()"+getFDReturnType());
		return getFDReturnType();
	}

	/**
	 * Compares canonical paths, which resolve ".." and links, against the base path ending in a
	 * separator. With base /r/Debugging, the path /r/DebuggingX/a.pdf is rejected because it lacks
	 * the prefix "/r/Debugging/", while /r/Debugging/a.pdf passes. If either path cannot be
	 * resolved, the result is false.
	 */
	private static boolean isInsideFolder(File baseDir, File file) {
		try {
			String base = baseDir.getCanonicalPath();
			String path = file.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return path.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	public FDReportVO getFdReportVO() {
		return fdReportVO;
	}

	public void setFdReportVO(FDReportVO fdReportVO) {
		this.fdReportVO = fdReportVO;
	}

	
	public InputStream getFis() {
		return fis;
	}

	public void setFis(InputStream fis) {
		this.fis = fis;
	}

	public String getStrReportStatus() {
		return strReportStatus;
	}

	public void setStrReportStatus(String strReportStatus) {
		this.strReportStatus = strReportStatus;
	}
	
}
