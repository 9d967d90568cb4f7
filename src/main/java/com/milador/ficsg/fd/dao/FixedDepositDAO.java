/*
 * Declares the data access operations for fixed deposits: bank account records, FD entries and
 * their maintenance, the four FD reports and the asset totals. Collections and lists are raw
 * types, so the element types are fixed only by the implementation and the callers.
 */
package com.milador.ficsg.fd.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.ficsg.fd.vo.BankAccSearchVO;
import com.milador.ficsg.fd.vo.FDReportVO;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.util.Collection;
import java.util.List;

public interface FixedDepositDAO extends ApexBaseDAO{

	
	public abstract Collection searchbankAccRecord(BankAccSearchVO acVO);
	
	public abstract void confirmBkDetails(List bkAcRecords);
	
	public abstract void confirmBkAC(BankAccResultVO bkAccResultVO);
	
	public abstract Collection editbankAC(String appRefNo);
	
	public abstract void deletebankDetails(List bkRecords);
	
	/**
	 * Both combination checks take the whole entry value object and return only a yes or no
	 * answer; which fields they compare is left to the implementation.
	 */
	public abstract boolean refCombinationCheck(FixedDepositEntryVO fdEntryVO);
	
	public abstract boolean locCombinationCheck(FixedDepositEntryVO fdEntryVO);
	
	public abstract void confirmFDEntry(FixedDepositEntryVO fdEntryVO);
	
	/**
	 * Takes an entry value object as the lookup key and returns an entry value object.
	 */
	public abstract FixedDepositEntryVO openHeldFDEntry(FixedDepositEntryVO fdEntryVO);
	
	public abstract Collection fdMaintenanceSearch(BankAccSearchVO acVO);

	public abstract void deleteFDDetails(List bkRecords);
	
	
	
	/**
	 * These methods are used to find the FD Reports information from the DB and
	 * return a collection object.
	 * @param fdReportVO the report criteria
	 * @return Collection based on report type
	 */
	
	public abstract Collection findFDListingReport(FDReportVO fdReportVO);
	
	public abstract Collection findFDInterestListingReport(FDReportVO fdReportVO);
	
	public abstract Collection findFDHOLimitReport(FDReportVO fdReportVO);

	public abstract Collection findFDAssetLimitReport(FDReportVO fdReportVO);
	
	/**
	 * Reads the asset totals for an entry, and updateAssetDetails writes them back, both keyed on
	 * the same value object type.
	 */
	public abstract Collection showTotalAssetStarter(FixedDepositEntryVO fdVO);
	
	public abstract void updateAssetDetails(FixedDepositEntryVO fdVO);
	
}
