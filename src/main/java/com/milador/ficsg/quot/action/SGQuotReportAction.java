/*
 * Extends the quotation report action to choose the report format: keepAlive reads the
 * QUOT/IsExcelReportGeneration setting from the quotation cache, sets an Excel or PDF content type
 * and a file name of the report type plus its extension, then delegates to the parent; showReports
 * returns input and conciseReport logs and delegates.
 */
package com.milador.ficsg.quot.action;

import com.milador.fic.quot.action.QuotReportAction;
import com.milador.fic.quot.utils.QuotCacheManager;
import com.milador.fic.utils.logger.FICLogger;

public class SGQuotReportAction extends QuotReportAction{

    public String showReports(){
    	return "input";
    }
    
    
  //This variable is for holding report filename
	String fileName;
	//This variable is for holding report document type
	String contentType;
	//FICLogger instance.
	private transient FICLogger log = FICLogger.getLogger(SGQuotReportAction.class, "QUOT");

	
	@Override
	public String conciseReport() {
		log.debug(" --> Consise Report");	
		return super.conciseReport();
	}
	
    @Override
	public String keepAlive(){
		String isExcel = QuotCacheManager.getInstance().getConfig("QUOT","QUOT/IsExcelReportGeneration");
		// Y in any case selects Excel; a missing setting or any other value gives PDF, e.g. report
		// type X becomes X.pdf.
		if(isExcel!=null  && isExcel.toUpperCase().equals("Y")) {
			setContentType("application/vnd.ms-excel");
			setFileName(getQuotReportFilterVO().getReportType()+".xls");
		}else{
			setContentType("application/pdf");
			setFileName(getQuotReportFilterVO().getReportType()+".pdf");
		}
		return super.keepAlive();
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
}
