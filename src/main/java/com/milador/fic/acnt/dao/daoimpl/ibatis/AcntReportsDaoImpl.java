package com.milador.fic.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.acnt.factory.AcntSqlConstants;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Reads the data of the accounts reports: the company name and the report staging tables.
 */
public class AcntReportsDaoImpl extends ApexBaseDAOImpl implements AcntReportsDao {

	protected AcntSqlConstants sqlConstants = (AcntSqlConstants) ((CommonFactory) FactoryProvider
			.getAccountsFactory()).getSqlConstants();

	public String getCompanyName() {
		return (String) findRow("Acnt.getCompanyName", null);
	}

	/**
	 * Runs a statement that takes no value (clearing a staging table).
	 */
	/**
	 * The statement of account rows of the period, without the ageing and brought-forward figures.
	 */
	public HashMap getSOAReportData(APXCTXT apxctxt, ReportsVO reportsVO) {
		// Callers get AccountCurrMap and CurrencyDesc as empty maps, with no AccountCurrAmountMap
		// key.
		HashMap result = new HashMap();
		result.put("SOAList", findAll(sqlConstants.SELECTSOAOPENITEM, reportsVO));
		result.put("AccountCurrMap", new HashMap());
		result.put("CurrencyDesc", new HashMap());
		return result;
	}

	public int delete(String statementId) {
		// The statement is run with a null parameter.
		return delete(statementId, null);
	}

	/**
	 * The age bands of the ageing analysis, band code to its label, in order.
	 */
	public HashMap getColumnHeaders(APXCTXT apxctxt, ReportsVO reportsVO) {
		// A LinkedHashMap keeps the bands in B1 to B4 order. The codes match those written to
		// AC_AGEING_STG.
		HashMap headers = new LinkedHashMap();
		headers.put("B1", "0-30 days");
		headers.put("B2", "31-60 days");
		headers.put("B3", "61-90 days");
		headers.put("B4", "Over 90 days");
		return headers;
	}
}
