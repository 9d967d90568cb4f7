package com.milador.fic.uw.report;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.vo.ReportFilterVO;

import java.util.Map;

/**
 * Builds a report in the background with the report generator of the underwriting factory, and
 * records the outcome in the session under "reportStatus": Generated, NoRecord or Error.
 */
public class ReportGeneratorThread extends Thread {

	private transient FICLogger log = FICLogger.getLogger(ReportGeneratorThread.class, "UW");

	private transient Map session;

	private transient ReportFilterVO oReportFilterVO;

	public ReportGeneratorThread(Map session, ReportFilterVO oReportFilterVO) {
		this.session = session;
		this.oReportFilterVO = oReportFilterVO;
	}

	public void run() {
		log.debug("-> run()");
		try {
			FICUWReportController repGen = ((CommonUWFactory) FactoryProvider.getUWFactory()).getReportGenerator();
			// The context comes from the session key "wuiAPEXCTXT"; if the key is missing, null is
			// passed on.
			boolean isRecord = repGen.generateReport(oReportFilterVO, (APXCTXT) session.get("wuiAPEXCTXT"));
			// The status is written to the shared session map from this background thread.
			session.put("reportStatus", isRecord ? "Generated" : "NoRecord");
		} catch (DataNotFoundException e) {
			// No data found is reported as NoRecord, not Error. This catch must stay ahead of the
			// general one.
			log.error("", "", e);
			session.put("reportStatus", "NoRecord");
		} catch (Exception e) {
			log.error("", "", e);
			session.put("reportStatus", "Error");
		}
		log.debug("<- run()", session.get("reportStatus"));
	}

	/** Starts the report thread (Thread.start). */
	public synchronized void start() {
		super.start();
	}

	/**
	 * This constructor leaves session and filter null, so run needs the other constructor.
	 */
	public ReportGeneratorThread() {
	}
}
