/*
 * Remote EJB view of the fixed deposit service: each method repeats a FixedDepositService
 * operation with RemoteException and Exception added, so clients outside the container can call
 * it. FixedDepositBean serves the calls and passes most of them straight to the FD file DAO;
 * calculateFD is the one that computes values itself.
 */
package com.milador.ficsg.fd.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.ficsg.fd.service.FixedDepositService;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.ficsg.fd.vo.BankAccSearchVO;
import com.milador.ficsg.fd.vo.FDReportVO;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBObject;

/**
 *
 * <code>FixedDepositRemote.java</code>interface of Remote EJB
 */

public interface FixedDepositRemote
        extends EJBObject, FixedDepositService{
	

	public Collection searchbankAccRecord(BankAccSearchVO bkSearchVO,APXCTXT apxCTXT)
			throws RemoteException, Exception;

	public void confirmBkDetails(List bankAccResult, APXCTXT apx)
			throws RemoteException, Exception;
	
	public void confirmBkAC(BankAccResultVO bkResultVO, APXCTXT aPXCTXT)
			throws RemoteException, Exception;

	/**
	 * The bean reads the size of the DAO's list for logging, so the DAO result for the bank code
	 * must not be null.
	 */
	public Collection editbankAC(String bkCode,APXCTXT aPXCTXT)
			throws RemoteException, Exception;

	public void deletebankDetails(List checkedBkDelList,APXCTXT apx)
			throws RemoteException, Exception;

	public boolean refCombinationCheck(FixedDepositEntryVO fdEntryVO,APXCTXT aPXCTXT)
			throws RemoteException, Exception;

	public boolean locCombinationCheck(FixedDepositEntryVO fdEntryVO, APXCTXT aPXCTXT)
			throws RemoteException, Exception;

	public void confirmFDEntry(FixedDepositEntryVO fdEntryVO, APXCTXT aPXCTXT)
	throws RemoteException, Exception;

	/**
	 * Sets days held, accrued interest, month-end accrued interest and total maturity on the given
	 * VO and returns that same object. With zero days, only the day count is set. Errors are
	 * logged rather than thrown, so a partly filled VO can come back.
	 */
	public FixedDepositEntryVO calculateFD(FixedDepositEntryVO fdEntryVO,APXCTXT aPXCTXT)
	throws RemoteException, Exception;

	public FixedDepositEntryVO openHeldFDEntry(FixedDepositEntryVO fdEntryVO, APXCTXT aPXCTXT)
	throws RemoteException, Exception;

    public Collection fdMaintenanceSearch(BankAccSearchVO bkSearchVO,APXCTXT aPXCTXT)
            throws RemoteException, Exception;

    public void deleteFDDetails(List checkedFDDelList,APXCTXT apx)
            throws RemoteException, Exception;


    public Collection findFDListingReport(FDReportVO fdReportVO) throws RemoteException, Exception;

    public Collection findFDInterestListingReport(FDReportVO fdReportVO) throws RemoteException, Exception;

    public Collection findFDHOLimitReport(FDReportVO fdReportVO) throws RemoteException, Exception;

    public Collection findFDAssetLimitReport(FDReportVO fdReportVO) throws RemoteException, Exception;

    /**
     * A failed DAO call comes back as null, not as an exception.
     */
    public Collection showTotalAssetStarter(FixedDepositEntryVO entryVO) throws RemoteException, Exception;
    
    /**
     * A failed update, unlike showTotalAssetStarter, reaches the caller as an exception.
     */
    public void updateAssetDetails(FixedDepositEntryVO entryVO) throws RemoteException, Exception;
   
}
