package com.milador.ficsg.fd.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.ficsg.fd.report.FDReportController;
import com.milador.ficsg.fd.report.FDReportDataSource;
import com.milador.ficsg.fd.vo.FDReportVO;

import java.math.BigDecimal;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Contains utility function related to FixedDeposite.
 *
 *
 */
public class FDUtils
{
	private static transient FICLogger log = FICLogger.getLogger(FDUtils.class, FDConstants.ModuleID);

	public static final String SPACE_STRING = " ";
	/**
	 * Created once and shared by all callers; BigDecimal is immutable, so sharing it is harmless.
	 */
	public static final BigDecimal ZERO_DECIMAL = new BigDecimal(0);
	public static final String EMPTY_STRING = "";
	public static final java.util.Date ZERO_DATE = DateUtils.getEmptyDate();
	public static final Time ZERO_TIME = Time.valueOf("00:00:00");

	
	/**
	 * Builds userID_millis_fileName.pdf, for example user "U1", time 1000 and file "rep" give
	 * "U1_1000_rep.pdf". Returns null when either argument is null. Two calls by one user in the
	 * same millisecond give the same name.
	 */
	public static String getStrPdfFileName(String userID, String fileName) {
		log.debug("->getStrPdfFileName()");
		log.debug("User ID" + userID, "File Name->" + fileName);

		String strPdfFileName = null;
		if(userID != null && fileName != null) {
			StringBuffer strBufPdfFileName = new StringBuffer(userID);
			strBufPdfFileName.append("_");
			strBufPdfFileName.append(new java.util.Date().getTime());
			strBufPdfFileName.append("_");
			strBufPdfFileName.append(fileName);
			strBufPdfFileName.append(".pdf");
			strPdfFileName = strBufPdfFileName.toString();
			log.debug("PDF File Name->" + strPdfFileName);
		}
		log.debug("<-getStrPdfFileName()", "With PDF File Name->" + strPdfFileName);
		return strPdfFileName;
	}
	
	//The controller has to initialise the values as needed and send the instance of the controller as 
	//first parameter
	public static void writeToPDFFile(FDReportController oReportController, HashMap reptHeader){
		
		log.debug("->writeToPDFFile()");
		
		//PRE-REQUISITE
	 	//---------------------
		//PreCompiledTemplate = TRUE, the Jasper file is read from the configured file path

		try{
			FDReportVO oFDReportVO = oReportController.getFdReportVO();
			// These defaults are overwritten by the config values below; a missing or non-numeric
			// config value makes parseInt throw instead of falling back to them.
			int pagesToCache = 10;
			int chusgSize = 50;
			APXCTXT apxCTXT=null;
			//This code will be constant for every report in Jasper Reports
			FaReportInitializerVo faVo=new FaReportInitializerVo();
			// true means the compiled Jasper template is read from the configured file path; the
			// CSV path below passes false for XML templates.
			faVo.setPreCompiledTemplate(true);
			
			//This file path is extracted from the config variables
			log.debug("WriteToPDFFile :::: Utils.java ::::Return File Path is ::::===>> "+
					  FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH));
			faVo.setTemplateFilepath(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH));
			
			//This file name differs per report and hence is taken from the report VO
			faVo.setTemplateFilename(oFDReportVO.getJasperFileName());

			//Debug File Strategy	
			log.debug("WriteToPDFFile :::: Utils.java ::::Return Debug File Path is ::::===>> "+
					  FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH)+"Debugging/");
			// The output folder is the template path with "Debugging/" appended, so the configured
			// path must end with a separator.
			faVo.setReportFilepath(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH)+"Debugging/");
			faVo.setReportFileName(oFDReportVO.getReportFileName());

			//------------------------------------------------------------------------------------------------
			//This setting of No of Pages to Cache
			pagesToCache=Integer.parseInt(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_SIZE_REPORT_PAGE));
			faVo.setNoPagestoCache(pagesToCache);
			//------------------------------------------------------------------------------------------------
			JasperAdapter066 jad=new JasperAdapter066();
			// initReport must run before createReport, which needs the template and cache settings
			// set on faVo.
			jad.initReport(faVo);
			//------------------------------------------------------------------------------------------------

			  //Set Size for Pagination
				chusgSize=Integer.parseInt(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_SIZE_REPORT_CHUSG));
			  // The data source gets a null APXCTXT, so nothing it reads may depend on a context.
			  jad.createReport(reptHeader, new FDReportDataSource(oReportController,chusgSize,apxCTXT));

			  //Actual Printing Of Report Object to PDF
			  jad.printReportToPDF();
			  //------------------------------------------------------------------------------------------------
			  log.debug("WriteToPDFFile.......Utils.java............Reports was printed to PDF..........");
		 
			  //Closing the JASPER FA Report
			  jad.closeReport();
	}catch(Exception e){
			// All failures, including config and parse errors, are printed and swallowed; the
			// caller gets no signal that no file was written.
			e.printStackTrace();
		}
		log.debug("<-writeToPDFFile()");
	}
	
	//CSV Report Generation
	public static void writeToCSVFile(FDReportController oReportController, HashMap reptHeader){
		
		log.debug("->writeToCSVFile");
		//PRE-REQUISITE
	 	//---------------------
		//PreCompiledTemplate = FALSE for Xml templates
		
		try{
			
			FDReportVO oFDReportVO = oReportController.getFdReportVO();
			int pagesToCache = 10;
			int chusgSize = 50;
			
			APXCTXT apxCTXT=null;
			
			//This code will be constant for every report in Jasper Reports
			FaReportInitializerVo faVo=new FaReportInitializerVo();
			faVo.setPreCompiledTemplate(false);
			
			//This file path is extracted from the config variables
			log.debug("WriteToCSVFile :::: FDUtils.java ::::Return File Path is ::::===>> "+
					  FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH));
			faVo.setTemplateFilepath(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH));
			
			//This file name differs per report and hence is taken from the report VO
			faVo.setTemplateFilename(oFDReportVO.getXmlFileName());

			//Debug File Strategy	
			log.debug("WriteToCSVFile :::: Utils.java ::::Return Debug File Path is ::::===>> "+
					  FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH)+"Debugging/");
			faVo.setReportFilepath(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_FILEPATH)+"Debugging/");
			faVo.setReportFileName(oFDReportVO.getReportFileName());
			
			//------------------------------------------------------------------------------------------------
			//This setting of No of Pages to Cache
			pagesToCache=Integer.parseInt(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_SIZE_REPORT_PAGE));
			faVo.setNoPagestoCache(pagesToCache);
			//------------------------------------------------------------------------------------------------
			
			JasperAdapter066 jad=new JasperAdapter066();
			jad.initReport(faVo);
			//------------------------------------------------------------------------------------------------
			
			  //Set Size for Pagination
			  chusgSize=Integer.parseInt(FICConfigUtils.getConfigProp(FDConstants.CONFIG,FDConstants.CONFIG_SIZE_REPORT_CHUSG));
			  log.debug("Chusg Size->"+chusgSize);
			  jad.createReport(reptHeader, new FDReportDataSource(oReportController,chusgSize,apxCTXT));
			
			  //Actual Printing Of Report Object to CSV
			  jad.printReportToCSV();
			  //------------------------------------------------------------------------------------------------
			  
			  log.debug("WriteToCSVFile.......FDUtils.java............Reports was printed to XLS..........");
			  //Closing the JASPER FA Report
			  jad.closeReport();
			  // Logged only on success, since the catch block below prints the stack trace and
			  // skips this line.
			  log.debug("<-writeToCSVFile()");
	}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Format the Date to given Format
	 * @param 	date
	 * @param 	sFormat
	 * @return	String
	 */
	public static String formatDateToString(Date date, String sFormat) {
		log.debug("->formatDateToString()");
		log.debug("Date Before Format->" + date, "Format->" + sFormat);
		// A new SimpleDateFormat is made on every call because instances are not thread-safe. A
		// null date makes format throw.
		SimpleDateFormat simpDateFormate = new SimpleDateFormat(sFormat);
		String sDate = simpDateFormate.format(date);
		log.debug("Date After Format->" + sDate);
		return sDate;
	}

}
