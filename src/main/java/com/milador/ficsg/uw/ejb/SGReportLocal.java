/*
 * Declares the in-process client view of the report bean, where every method takes the same four
 * arguments (a ReportFilterVO, a start index, a count and an APXCTXT) and returns an untyped
 * Collection. Because it extends EJBLocalObject, callers must run alongside the bean and get
 * references through the container, and no RemoteException is declared. Each method name selects a
 * different report query. The element type of each Collection is not fixed by these signatures, so
 * callers and the implementing bean must agree on it outside the type system.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.service.SGReportService;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * Extending SGReportService as well as EJBLocalObject means this view also carries whatever that
 * service declares, and code typed against SGReportService can hold a local reference. A signature
 * changed here has to be changed to match in SGReportRemote and in the bean class.
 */
public interface SGReportLocal extends EJBLocalObject, SGReportService {

	/**
	 * The raw Collection return type means elements come back as Object, and the declared checked
	 * Exception forces every caller to catch or rethrow it.
	 */
	public Collection findMOMReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findGIADataForQuarterly(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findGIACategoryDataForAnnual(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
    public Collection findGIACategoryDataForAnnualTwo(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	/**
	 * findLTAReport and getLTAReport are separate methods with identical parameters, so the name
	 * alone picks which query runs, and renaming or merging them breaks clients bound to either
	 * name.
	 */
	public Collection findLTAReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getISOSMonthlyReports(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getISOSAnnualReports(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getLTAReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findCOIList(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findLTAppendixCReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection topUpEnquiry(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getPostalDailyUsageReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findPostalUsageSummaryReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findQuarterlySOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findPaidLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findOutstandingLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findQuarterlyMarineHull(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findQuarterlyMarineHullList(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMhQuarterlySOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMarineHullPL(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMarineCargoSOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMarineCargoOLB (ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMarineCargoPLB (ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getPaidLosses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getOutLosses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getAccdLosses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection getAccounts(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMarineCargoPLBLM(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findAnalysisSubClasses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMotorVechileOLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMotorVechilePLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMotorVechileQuarSOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findMiscAccidentOlb(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findPerfBondDeclaration(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findFireLopQtly(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	
	/**
	 * findPerformancBond is distinct from findPerfBondDeclaration above, and with identical
	 * parameters only the method name tells them apart.
	 */
	public Collection findPerformancBond(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findCarEarBcqb(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	/**
	 * The remote view also declares findRenewalDCSeriesSetup, which this local view does not, so
	 * local callers cannot reach it through this interface unless SGReportService supplies it.
	 */
	public Collection findTaxInvoiceReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;
	public Collection findRITaxInvoiceReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception;	
}
