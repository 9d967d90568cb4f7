/*
 * Declares a set of report queries that all share one shape: a ReportFilterVO with the filter
 * values, a page number, a maximum row count and the APXCTXT call context go in, and an untyped
 * Collection comes out. The element type is left to each implementation, so callers must cast the
 * elements themselves. The interface declares no fields or default bodies, so no state is shared
 * through it.
 */
package com.milador.ficsg.uw.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ReportFilterVO;

import java.util.Collection;

/**
 * Every method declares throws Exception, so callers must catch or propagate the general Exception
 * type. Adding a method here forces every implementing class to supply a body for it.
 */
public interface SGReportService {

	/**
	 * pageNo and maxRows together select one page of results. The interface fixes no base for
	 * pageNo and no meaning for zero or negative maxRows. Callers must follow whatever rule the
	 * implementation applies.
	 */
	public Collection findMOMReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findGIADataForQuarterly(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findGIACategoryDataForAnnual(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	/**
	 * This method and findGIACategoryDataForAnnual above are separate abstract methods with
	 * identical parameter lists. Each must be implemented on its own, even if they share logic.
	 */
	public Collection findGIACategoryDataForAnnualTwo(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findLTAReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection getISOSAnnualReports(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection getISOSMonthlyReports(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    /**
     * This method sits beside findLTAReport with the same parameter list. They are distinct
     * methods, and an implementation must provide both.
     */
    public Collection getLTAReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    public Collection findCOIList(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    public Collection findLTAppendixCReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;    
    /**
     * SGUnderWrittingService also declares a topUpEnquiry method, but it takes an SGFilterVO with
     * the arguments ordered filter, context, page number, row count. Callers must match the order
     * of whichever interface they hold.
     */
    public Collection topUpEnquiry(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    public Collection getPostalDailyUsageReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    public Collection findPostalUsageSummaryReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    public Collection findQuarterlySOA(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
    public Collection findPaidLB(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findOutstandingLB(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findQuarterlyMarineHull(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findQuarterlyMarineHullList(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMhQuarterlySOA(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMarineHullPL(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMarineCargoSOA(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMarineCargoOLB(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMarineCargoPLB(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	/**
	 * These accessor names use the get prefix while most methods here use find. The prefix marks
	 * no difference in signature or contract.
	 */
	public Collection getPaidLosses(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection getOutLosses(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection getAccdLosses(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection getAccounts(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMarineCargoPLBLM(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findAnalysisSubClasses(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMotorVechileOLB(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMotorVechilePLB(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMotorVechileQuarSOA(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findMiscAccidentOlb(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findPerfBondDeclaration(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findFireLopQtly(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findPerformancBond(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findCarEarBcqb(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findRenewalDCSeriesSetup(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findTaxInvoiceReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;
	public Collection findRITaxInvoiceReport(ReportFilterVO filterVO, int pageNo, int maxRows, APXCTXT ctx) throws Exception;

}
