package com.milador.fic.acnt.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;

/**
 * Reads the data of the accounts reports.
 */
public interface AcntReportsDao extends ApexBaseDAO {

	/**
	 * The company name, read from one row with no parameter.
	 */
	public String getCompanyName();

	/**
	 * The statement of account rows (SOAList) with, per account and currency, their count
	 * (AccountCurrMap), the currency descriptions (CurrencyDesc) and the balance brought forward
	 * (AccountCurrAmountMap).
	 */
	public java.util.HashMap getSOAReportData(com.milador.aic.common.APXCTXT apxctxt, com.milador.fic.acnt.dto.search.ReportsVO reportsVO);
}
