/*
 * Declares the fixed deposit operations: bank account search, edit, confirm and delete, deposit
 * entry checks, calculation, reopening held entries, maintenance, four report finders and
 * asset-limit handling. Most methods take an APXCTXT context, but the report finders and the two
 * asset methods take only their VO. Every method declares throws Exception, so callers must catch
 * or rethrow it.
 */
package com.milador.ficsg.fd.service;

import com.milador.aic.common.APXCTXT;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.ficsg.fd.vo.BankAccSearchVO;
import com.milador.ficsg.fd.vo.FDReportVO;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.util.Collection;
import java.util.List;

public interface FixedDepositService {

	/**
	 * Raw Collection and List types carry no element type, so callers cast each element
	 * themselves.
	 */
	public Collection searchbankAccRecord(BankAccSearchVO srchVo, APXCTXT ctx) throws Exception;
	
	public void confirmBkDetails(List editList, APXCTXT ctx) throws Exception;
	
	public void confirmBkAC(BankAccResultVO bkAccResVo, APXCTXT applicationContext) throws Exception;
	
	public Collection editbankAC(String bkAccCode, APXCTXT ctx) throws Exception;
	
	public void deletebankDetails(List delList, APXCTXT ctx)
	throws Exception;
	
	public boolean refCombinationCheck(FixedDepositEntryVO fdeVO, APXCTXT ctx) throws Exception;
	
	public boolean locCombinationCheck(FixedDepositEntryVO fdeVO, APXCTXT ctx) throws Exception;
	
	public void confirmFDEntry(FixedDepositEntryVO fdeVO, APXCTXT ctx) throws Exception;
	
	/**
	 * Returns a VO instead of void, so callers should keep the returned object rather than assume
	 * the argument was changed.
	 */
	public FixedDepositEntryVO calculateFD(FixedDepositEntryVO fdeVO, APXCTXT ctx) throws Exception;
	
	public FixedDepositEntryVO openHeldFDEntry(FixedDepositEntryVO fdeVO, APXCTXT ctx) throws Exception;

	public Collection fdMaintenanceSearch(BankAccSearchVO srchVo, APXCTXT ctx) throws Exception;

	public void deleteFDDetails(List delList, APXCTXT ctx) throws Exception;

	public Collection findFDListingReport(FDReportVO reportVO) throws Exception;
	
	public Collection findFDInterestListingReport(FDReportVO reportVO) throws Exception;

	public Collection findFDHOLimitReport(FDReportVO reportVO) throws Exception;

	public Collection findFDAssetLimitReport(FDReportVO reportVO) throws Exception;

	public Collection showTotalAssetStarter(FixedDepositEntryVO fdeVO) throws Exception;

	public void updateAssetDetails(FixedDepositEntryVO fdeVO) throws Exception;

}
