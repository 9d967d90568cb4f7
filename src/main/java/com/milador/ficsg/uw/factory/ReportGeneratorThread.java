/*
 * Generates a report on its own thread and leaves the outcome in the shared session map under
 * "reportStatus", as "Generated", "NoRecord" or "Error".
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.ReportFilterVO;

import java.util.Map;

public class ReportGeneratorThread extends Thread { 
    
    
    private transient FICLogger log = FICLogger.getLogger(ReportGeneratorThread.class,"UW");
    private transient Map session;
    private transient ReportFilterVO oReportFilterVO = null;
	
    public ReportGeneratorThread( Map session,  ReportFilterVO  oReportFilterVO){
		log.debug("AReportGenerator","->ReportGeneratorThread().");
		this.session = session;
        this.oReportFilterVO= oReportFilterVO;
    	log.debug("AReportGenerator","<-ReportGeneratorThread().");
	}
	
    @Override
    public void run(){
		log.debug("AReportGenerator","-> run()");
		
		try {
			SGUWFactory sgmainfactory = (SGUWFactory)FactoryProvider.getUWFactory();
			SGReportController repGen =(SGReportController) sgmainfactory.getReportGenerator();
			// The context comes from the session key "wuiAPEXCTXT". A true result is recorded as
			// Generated and false as NoRecord.
			boolean isRecord = repGen.generateReport(oReportFilterVO,(APXCTXT)session.get("wuiAPEXCTXT"));
			log.debug("AReportGenerator","Report generator generatorReport(): "+isRecord);
			session.put("reportStatus",(isRecord)?"Generated":"NoRecord");
		} catch (DataNotFoundException e) {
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
