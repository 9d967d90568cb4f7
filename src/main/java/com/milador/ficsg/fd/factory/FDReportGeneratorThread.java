/*
 * Runs one fixed-deposit report on its own thread and reports the outcome through the shared
 * session map. The constructor stores the session and the report request. run then passes both to
 * a new FDReportController, taking the context from the session key "wuiAPEXCTXT". Finally it
 * writes "reportStatus" as "Generated", "NoRecord" or "Error", so other code can read the map to
 * see how the report ended.
 */
package com.milador.ficsg.fd.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.fd.report.FDReportController;
import com.milador.ficsg.fd.vo.FDReportVO;

import java.util.Map;

public class FDReportGeneratorThread extends Thread {
	   
	/**
	 * Defining Logger For this Class.
	 */    
	private transient FICLogger log = FICLogger.getLogger(FDReportGeneratorThread.class,"FD");
	
	private transient Map session;
	private transient FDReportVO fdReportVO = null;
	
	public FDReportGeneratorThread(Map session,FDReportVO fdReportVO){
		log.debug("AReportGenerator","->FDReportGeneratorThread().");
		this.session = session;
		this.fdReportVO = fdReportVO;
		log.debug("AReportGenerator","<-FDReportGeneratorThread().");
	}
	
	@Override
	public void run(){
		log.debug("AReportGenerator","-> run()");
		try{
			FDReportController repGen = new FDReportController();
			boolean isRecord = repGen.generateFDReport(fdReportVO,(APXCTXT)session.get("wuiAPEXCTXT"));
			log.debug("AReportGenerator", "Report generator generatorReport(): "+isRecord);
		// true means rows were found and a file was written; false means the query returned no
		// rows.
		session.put("reportStatus",isRecord?"Generated":"NoRecord");
		} catch (DataNotFoundException e){
		  log.debug(" No Report found");	    	  
		  log.error("","",e);
		  session.put("reportStatus","NoRecord");
		} catch (Exception e) {
			e.printStackTrace();
			log.debug("Error While Generating Report");
		    log.error("","",e);
		    session.put("reportStatus","Error"); 
		}
		log.debug("AReportGenerator","<- run().");
	}
}
