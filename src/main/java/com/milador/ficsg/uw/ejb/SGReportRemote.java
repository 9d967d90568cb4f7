/*
 * Declares the remote client view of the report bean, obtained from SGReportRemoteHome.create and
 * called over RMI. It declares every method of SGReportLocal with the same four parameters and raw
 * Collection result, adds findRenewalDCSeriesSetup, and lists RemoteException on each method.
 * Because arguments and results cross a remote boundary, ReportFilterVO, APXCTXT and the elements
 * placed in each returned Collection must be serializable types.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.service.SGReportService;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * EJBObject brings handle and remove operations to the client. Extending SGReportService lets code
 * written against that service type accept a remote stub as well.
 */
public interface SGReportRemote extends EJBObject, SGReportService {

	/**
	 * RemoteException is a subclass of Exception, so listing both changes nothing for callers: a
	 * catch of Exception already covers transport failures, and every call needs a catch or throws
	 * clause for Exception.
	 */
	public Collection findMOMReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findGIADataForQuarterly(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findGIACategoryDataForAnnual(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
    public Collection findGIACategoryDataForAnnualTwo(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	/**
	 * startIndex and count are both int, so swapping them at a call site compiles without error.
	 * Keep the order filter, startIndex, count, ctxt that every method here uses.
	 */
	public Collection findLTAReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getISOSMonthlyReports(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getISOSAnnualReports(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getLTAReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findCOIList(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findLTAppendixCReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection topUpEnquiry(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getPostalDailyUsageReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findPostalUsageSummaryReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findQuarterlySOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findPaidLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findOutstandingLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findQuarterlyMarineHull(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findQuarterlyMarineHullList(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMhQuarterlySOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMarineHullPL(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMarineCargoSOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMarineCargoOLB (ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMarineCargoPLB (ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	/**
	 * These four methods use a get prefix rather than find, but the prefix carries no different
	 * contract in these signatures, since all of them share the same parameters and raw Collection
	 * result.
	 */
	public Collection getPaidLosses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getOutLosses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getAccdLosses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection getAccounts(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMarineCargoPLBLM(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findAnalysisSubClasses(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMotorVechileOLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMotorVechilePLB(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMotorVechileQuarSOA(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findMiscAccidentOlb(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findPerfBondDeclaration(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findFireLopQtly(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findPerformancBond(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findCarEarBcqb(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	/**
	 * findRenewalDCSeriesSetup is declared only on this remote view. Code holding an SGReportLocal
	 * has no such method in that interface unless SGReportService provides it, so a caller needing
	 * it goes through SGReportRemoteHome.
	 */
	public Collection findRenewalDCSeriesSetup(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	public Collection findTaxInvoiceReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
	/**
	 * A new report method must be added here with the same four-parameter shape, in SGReportLocal
	 * if local callers need it, and in the bean with a matching signature.
	 */
	public Collection findRITaxInvoiceReport(ReportFilterVO reportFilterVO, int startIndex, int count, APXCTXT ctxt)throws Exception, RemoteException;
}
