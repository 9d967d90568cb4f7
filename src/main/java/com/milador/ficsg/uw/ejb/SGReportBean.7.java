package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.ejb.FICUWReportBean;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGReportService;
import java.util.Collection;
import java.util.List;

/**
 * Report lookups for this module: every method fetches the shared master-file DAO, casts it to
 * SGMasterFileDAO and passes the filter, paging arguments and context straight through unchanged.
 */
public class SGReportBean extends FICUWReportBean implements SGReportService {

	/**
	 * Overwritten by every report call and returned as-is, so it only holds the result of the most
	 * recent call on this bean instance; concurrent callers on one instance would see each other's
	 * results.
	 */
	private List reportData;

	/**
	 * Method Name: findPerfBondDeclaration
	 */
	@Override
	public Collection findPerfBondDeclaration(ReportFilterVO reportFilterVO, int start, int recordSize,
			APXCTXT apxCtxt) throws Exception {
		// Entry and exit are logged only on success; a DAO exception skips the exit line and
		// propagates.
		log.debug("-> findPerfBondDeclaration()");
		// The cast assumes UnderWritingProxy hands out an SGMasterFileDAO here; any other DAO type
		// fails with ClassCastException before the query runs.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		// start and recordSize select one page of rows and are not checked here; any validation of
		// negative or zero values is left to the DAO.
		reportData = sgMasterFileDAO.findPerfBondDeclaration(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findPerfBondDeclaration()");
		// Whatever the DAO returns, including null or an empty list, goes back to the caller
		// without a copy.
		return reportData;
	}

	/**
	 * Method Name: findFireLopQtly
	 */
	@Override
	public Collection findFireLopQtly(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findFireLopQtly()");
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findFireLopQtly(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findFireLopQtly()");
		return reportData;
	}

	/**
	 * Method Name: findPerformancBond
	 */
	@Override
	public Collection findPerformancBond(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findPerformancBond()");
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findPerformancBond(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findPerformancBond()");
		return reportData;
	}

	/**
	 * Method Name: findCarEarBcqb
	 */
	@Override
	public Collection findCarEarBcqb(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findCarEarBcqb()");
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findCarEarBcqb(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findCarEarBcqb()");
		return reportData;
	}

	/**
	 * Method Name: findRenewalDCSeriesSetup
	 */
	@Override
	public Collection findRenewalDCSeriesSetup(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findRenewalDCSeriesSetup()");
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findRenewalDCSeriesSetup(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findRenewalDCSeriesSetup()");
		return reportData;
	}

	/**
	 * Method Name: findTaxInvoiceReport
	 */
	@Override
	public Collection findTaxInvoiceReport(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findTaxInvoiceReport()");
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findTaxInvoiceReport(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findTaxInvoiceReport()");
		return reportData;
	}

	/**
	 * Method Name: findRITaxInvoiceReport
	 */
	@Override
	public Collection findRITaxInvoiceReport(ReportFilterVO reportFilterVO, int start, int recordSize,
			APXCTXT apxCtxt) throws Exception {
		log.debug("-> findRITaxInvoiceReport()");
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findRITaxInvoiceReport(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findRITaxInvoiceReport()");
		return reportData;
	}
}
