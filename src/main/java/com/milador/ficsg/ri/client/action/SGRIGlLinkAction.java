/*
 * Builds a treaty premium or UPRO extraction report from the criteria in the inherited report TO.
 * generateUPRReport validates the date range and treaty code, then picks a template and a
 * timestamped output name. It then fetches rows from the GL link DAO and writes a PDF or an XLS
 * file depending on the IsExcelReportGeneration setting. At the end it calls getInputStream, which
 * reopens that file and sets the content type and file name exposed by the getters. The two
 * methods share pdfFileName and excelFileName, so getInputStream finds a file only after
 * generateUPRReport has set them. Validation failures add an action error and return INPUT; an
 * exception inside the try returns "error".
 */
package com.milador.ficsg.ri.client.action;

import com.milador.fic.ri.client.action.RIGlLinkAction;
import com.milador.fic.ri.client.delegate.DelegateFactory;
import com.milador.fic.ri.helper.ReportRefreshHelper;
import com.milador.fic.ri.services.FICRIConstants;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.UtilsConstants;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.utils.XLSUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SGRIGlLinkAction extends RIGlLinkAction{
	/**
	 * This is set only on the Excel path, from pdfFileName with .pdf replaced by .xls, and
	 * getInputStream opens it.
	 */
	public String excelFileName="";
	/**
	 * This holds the DAO rows for the current run; an empty list stops the run with INPUT before
	 * any file is written.
	 */
	List uprReportTOList = new ArrayList();
	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	String fileName;
	String contentType;

	/**
	 * This stays null when the flag is neither N nor Y or when opening the file fails, and
	 * getInputStream returns it unchanged.
	 */
	private   InputStream fis = null;
	public InputStream getFis() {
		return fis;
	}
	public void setFis(InputStream fis) {
		this.fis = fis;
	}
	public String reportname;

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	String batchId=null;

	String successMsg=null;

	/**
	 * This is rebuilt on each run in generateUPRReport and read again by getInputStream; the Excel
	 * name is derived from it.
	 */
	private String pdfFileName="";
	private FICLogger log=FICLogger.getLogger(SGRIGlLinkAction.class);
	
	public String generateUPRReport()
	{
		// Only N (PDF) and Y (Excel), compared case-insensitively, write anything. A null setting
		// throws at the first comparison inside the try, which turns it into "error".
		String excelFlag= FICConfigUtils.getConfigProp("FICRI","/FICRI/IsExcelReportGeneration");
		
		Timestamp timestamp=null;
		timestamp=new Timestamp(System.currentTimeMillis());
		String jasperFileName = "";
		String asofmonth = null;
		HashMap map= new HashMap();
		map.put("companyName", FICConfigUtils.getConfigProp("FICRI", "/FICRI/CompanyName"));
		map.put("Date", UtilsConstants.DEFAULT_DATE);
		map.put("Time", FICDateUtils.getFormattedDateTime("HH:mm:ss"));

		map.put("DateBasis", getRiGLReportTO().getDateBasis());
		map.put("startDate", getRiGLReportTO().getStartDate());
		map.put("endDate", getRiGLReportTO().getEndDate());
		map.put("startPolicy", getRiGLReportTO().getStartPolicy());
		map.put("endPolicy", getRiGLReportTO().getEndPolicy());
		map.put("currCode", getRiGLReportTO().getCurrCode());
		map.put("branchCode", getRiGLReportTO().getBranchCode());
		map.put("glCategory", getRiGLReportTO().getGlCategory());
		map.put("productCode", getRiGLReportTO().getProductCode());
		map.put("accountCode", getRiGLReportTO().getAccountCode());
		map.put("participantCode", getRiGLReportTO().getRiCompany());
		map.put("reportPath", FICRIConstants.reportFilePath());
		// This check runs before the try, so a null category throws out of the method instead of
		// returning "error". Any category other than T gets the UPRO title.
		if(getRiGLReportTO().getReportCategory().equals("T")){
			map.put("reporttitle","Treaty Premium Extraction");
		}
		else {
			map.put("reporttitle","UPRO Extraction");
		}
		try{
			boolean dateCompare=true;
			Date fromDate=getRiGLReportTO().getStartDate();
			Date toDate=getRiGLReportTO().getEndDate();
			if((fromDate!=null) && (toDate!=null))
			{
				dateCompare=FICDateUtils.fromToDateValidation(fromDate,toDate );
				if(!dateCompare)
				{
					log.error("UW", "To Date Should Be Greater Than or Equal To From Date");
					addActionError(getText("E_RI_DEFN_0116"));
					return INPUT;

				}
			}
			DelegateFactory.getInstance();
			// The description is fetched before the blank check. A blank treaty code skips the
			// test; otherwise an empty description rejects the code with INPUT.
			String treatyDesc=DelegateFactory.getFICRIServiceDelegate().findtreatyByKey(getRiGLReportTO().getTreatyCode());
			if(getRiGLReportTO().getTreatyCode().trim().equals("")){
			}else if(treatyDesc.trim().equals("")){
				addActionError(getText("E_RI_DEFN_0427"));
				return INPUT;
			}
			if(getRiGLReportTO().getReportType().equals("D")){
				jasperFileName=getText("RIGLDetailReport");
				pdfFileName=getText("RIGLDetailReport.pdf").concat("_")+timestamp.getNanos()+getText("reportFileType");
			}else{
				jasperFileName=getText("RIGLSummeryReport");
				pdfFileName=getText("RIGLSummeryReport.pdf").concat("_")+timestamp.getNanos()+getText("reportFileType");
			}
			// This overrides the choice above only for type D with category T. Type D with T gives
			// TreatyPremiumDetail, type D with U keeps RIGLDetail, and any other type gives
			// RIGLSummery.
			if(getRiGLReportTO().getReportType().equals("D")){
				if(getRiGLReportTO().getReportCategory().equals("T")){
					jasperFileName=getText("TreatyPremiumDetailReport");
					pdfFileName=getText("TreatyPremiumDetailReport.pdf").concat("_")+timestamp.getNanos()+getText("reportFileType");
				}
			}
			uprReportTOList=RIDAOFactory.getGLLinkDAO().generateUPRReport(getRiGLReportTO(),getApexContext());
			// asofmonth is fetched and added to the map before the empty check, so it is loaded
			// even when no rows come back.
			asofmonth = RIDAOFactory.getGLLinkDAO().getasofmonthperiod(getRiGLReportTO().getReportCategory());
			map.put("asofmonth",asofmonth);
			if(uprReportTOList.size()==0){
				addActionError(getText("noRecordFound.msg"));
				return INPUT;
			}
			String s, excelOutput, t;
			// Only categories T and U write a file. Any other category still reaches
			// getInputStream, which then looks for a file this run did not write.
			String repcat=getRiGLReportTO().getReportCategory();
			if(repcat.equalsIgnoreCase("T"))
			{
				if(excelFlag.equalsIgnoreCase("N"))
					ReportRefreshHelper.writeToPDFFile(pdfFileName,jasperFileName,uprReportTOList,map);
				else if(excelFlag.equalsIgnoreCase("Y"))
				{
					// For example, a name ending in _123.pdf becomes _123.xls. If the
					// reportFileType text holds no .pdf, replace leaves the name unchanged.
					excelFileName=pdfFileName.replace(".pdf", ".xls");
					excelOutput =excelFileName;
					s = "treatyPremium";
					t=getRiGLReportTO().getReportType();
					// The second write2Xls argument is the prefix plus the report type; for
					// example, type D gives treatyPremiumD.
					s = s.concat(t);
					XLSUtils.write2Xls(excelFileName, s, uprReportTOList, null);
				}
			}
			else if(repcat.equalsIgnoreCase("U"))
			{
				if(excelFlag.equalsIgnoreCase("N"))
					ReportRefreshHelper.writeToPDFFile(pdfFileName,jasperFileName,uprReportTOList,map);
				else if(excelFlag.equalsIgnoreCase("Y"))
				{
					excelFileName=pdfFileName.replace(".pdf", ".xls");
					excelOutput =excelFileName;
					s = "UPROReport";
					t=getRiGLReportTO().getReportType();
					// This follows the same pattern with the UPROReport prefix, so type D gives
					// UPROReportD.
					s = s.concat(t);
					XLSUtils.write2Xls(excelFileName, s, uprReportTOList, null);
				}
			}

			fis=getInputStream();
			return SUCCESS;
		}catch(Exception e){
			e.printStackTrace();
			return "error";
		}
	}
	public InputStream getInputStream(){
		// The setting is read again here rather than passed in, so a change between the two calls
		// makes this method look for the other format.
		String excelFlag= FICConfigUtils.getConfigProp("FICRI","/FICRI/IsExcelReportGeneration");
		try {
			if(excelFlag.equalsIgnoreCase("N")){
			fis = new FileInputStream(new File(FICRIConstants.reportFilePath()+pdfFileName));
			// The file name already ends with its type (reportFileType).
			reportname=pdfFileName;
			setContentType("application/pdf");
			setFileName(reportname);
			}
			else if(excelFlag.equalsIgnoreCase("Y"))
			{
				String path=FICConfigUtils.getConfigProp("FICRI", "/FICRI/FilePath");
				// Excel output is read from the FilePath setting plus a Debugging subfolder, not
				// from reportFilePath, which the PDF branch uses.
				fis = new FileInputStream(new File(path+"Debugging/"+excelFileName));
				setContentType("application/vnd.ms-excel");
				reportname = excelFileName;
				setFileName(reportname);	
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return fis;		
	}

}
