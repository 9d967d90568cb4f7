/*
 * Builds statement-of-account report data within one SqlMapClient transaction. It runs a report
 * statement whose result is discarded, commits, and then selects the report rows. For each new
 * account/currency pair it builds an ageing summary map holding an amount and a heading per age
 * band plus a total, attaches it to the row, deletes the ageing rows, and records the open-item
 * count and, for SOABalanceBF, the previous-month amount. The rows and lookup maps are returned
 * together in one HashMap. The report's delete statement runs last, and the transaction is ended
 * in finally.
 */
package com.milador.ficsg.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.common.ficinterface.AuxProxy;
import com.milador.fic.acnt.dao.daoimpl.ibatis.AcntReportsDaoImpl;
import com.milador.fic.acnt.dto.search.ReportDataVO;
import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.acnt.factory.AcntSqlConstants;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dao.SGAcntReportsDao;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * This class is used for reports related Dao implementation
 * 
 *
 *
 */
public class SGAcntReportsDaoImpl extends AcntReportsDaoImpl implements SGAcntReportsDao{

	FICLogger log = FICLogger.getLogger(SGAcntReportsDaoImpl.class, "Accounts");
	
	public HashMap getSOAReportData(APXCTXT apxctxt, ReportsVO reportsVO)
    {
        List SOAList = null;
        try
        {
            // The transaction spans the whole method; it is committed partway through and ended in
            // finally.
            getSqlMapClientTemplate().getSqlMapClient().startTransaction();
            // SOABalanceBF uses fixed open-item statements, while any other report name picks its
            // statement by name in the Acnt namespace.
            if (reportsVO.getReportName().equals("SOABalanceBF"))
            {
                findRow(sqlConstants.SOAOPENITEM, reportsVO);
            }
            else
            {
                findRow("Acnt." + reportsVO.getReportName(), reportsVO);
            }

            // Committed before the report rows are selected.
            getSqlMapClientTemplate().getSqlMapClient().commitTransaction();
            if (reportsVO.getReportName().equals("SOABalanceBF"))
            {
                SOAList = findAll(
                        ((AcntSqlConstants) sqlConstants).SELECTSOAOPENITEM,
                        reportsVO);
            }
            else
            {
            	// Other reports read from an SG-specific statement id; for example, SQL id X gives
            	// SGAcnt.X_SG.
            	SOAList = findAll("SGAcnt." + reportsVO.getSQLId() +"_SG", reportsVO);
            }
            List ageingSubReport = new ArrayList();
            HashMap hmAccountCurrMap = new HashMap();
            HashMap hmAccountCurrAmountMap = new HashMap();
            HashMap hmCurrDescMap = new HashMap();

            for (int i = 0; i < SOAList.size(); i++)
            {
                ReportDataVO reportDataVO = ((ReportDataVO) SOAList.get(i));

                // The key is the account code and the currency concatenated, so "A1" and "SGD"
                // give "A1SGD". The same key indexes the count map and the previous-amount map.
                String accountCodeCurrency = reportDataVO.getAccountCode()
                        + reportDataVO.getCurrencyCode();
                // account/currency already processed: reuse the last ageing sub report
                if (!hmAccountCurrMap.isEmpty()
                        && hmAccountCurrMap.containsKey(accountCodeCurrency))
                {
                    // Reuses the list built most recently. That list belongs to this key only when
                    // the rows for one account and currency come one after another in SOAList.
                    reportDataVO.setSubReportDetails(ageingSubReport);
                    continue;
                }

                String currency = reportDataVO.getCurrencyCode();
                String accountCode = reportDataVO.getAccountCode();
                String CurrencyDesc = AuxProxy.getCurrencyDescription(currency,
                        apxctxt);
                ReportsVO ageingSubReportVO = new ReportsVO();
                ageingSubReportVO.setCurrency(currency);
                ageingSubReportVO.setPeriod(reportsVO.getPeriod());
                ageingSubReportVO.setReportName("AgeingAnalysis");
                ageingSubReportVO.setAccountTo(accountCode);
                // Run for its effect and then committed, before the ageing amounts are read for
                // each band.
                findRow("Acnt." + ageingSubReportVO.getSQLId(),
                        ageingSubReportVO);
                getSqlMapClientTemplate().getSqlMapClient()
                        .commitTransaction();
                HashMap columnHeaders = getColumnHeaders(apxctxt,
                        ageingSubReportVO);
                Set headers = columnHeaders.keySet();
                // The age bands are the header map's keys, and a HashMap gives them no fixed
                // order.
                List ageband = new ArrayList(headers);

                HashMap details = new HashMap();
                BigDecimal totalAmount = null;
                BigDecimal totalInt = new BigDecimal(0);

                details.put("CURRENCY", currency);
                details.put("CURRENCYDESC", CurrencyDesc);

                for (int j = 0; j < ageband.size(); j++)
                {
                    HashMap map = new HashMap();
                    map.put("CURRENCY", currency);
                    map.put("AGEBAND", ageband.get(j));
                    List amountList = findAll("Acnt."
                            + ageingSubReportVO.getSQLId() + "Amount", map);
                    ReportDataVO reportvo = null;
                    BigDecimal amount = null;
                    // Only the first row's current prime balance is used, and a band with no row
                    // counts as zero. Example: bands with amounts 100 and none give entries of 100
                    // and 0, and a TOTALAMOUNT of 100.
                    if (amountList.size() > 0)
                    {
                        reportvo = (ReportDataVO) amountList.get(0);
                        amount = reportvo.getCurrentBalancePrime();
                    }
                    else
                    {
                        amount = new BigDecimal(0);
                    }
                    details.put(ageband.get(j), amount);
                    // Each band stores its amount under the band key and its column heading under
                    // "A" followed by the band key.
                    details.put("A" + ageband.get(j), columnHeaders.get(ageband
                            .get(j)));
                    totalInt = totalInt.add(amount);
                }
                totalAmount = totalInt;
                details.put("TOTALAMOUNT", totalAmount);

                ageingSubReport = new ArrayList();
                ageingSubReport.add(details);
                reportDataVO.setSubReportDetails(ageingSubReport);
                // The ageing rows are deleted before the next account/currency group is built.
                delete("Acnt." + ageingSubReportVO.getDeleteSqlId());

                // The count is looked up by the same concatenated key and stored as an Integer.
                BigDecimal bdAccountCurrCount = (BigDecimal) findRow(
                        sqlConstants.SELECTSOAOPENITEMCOUNT, reportDataVO
                                .getAccountCode()
                                + reportDataVO.getCurrencyCode());
                int iCount = bdAccountCurrCount.intValue();
                hmAccountCurrMap.put(reportDataVO.getAccountCode()
                        + reportDataVO.getCurrencyCode(), new Integer(iCount));
                if (reportsVO.getReportName().equals("SOABalanceBF"))
                {
                    HashMap hmParamMap = new HashMap();
                    hmParamMap.put("period", reportsVO.getPeriod());
                    hmParamMap.put("account", reportDataVO.getAccountCode());
                    hmParamMap.put("currency", reportDataVO.getCurrencyCode());

                    // The previous-month amount is fetched only for SOABalanceBF, keyed by period,
                    // account and currency.
                    BigDecimal bdPrevMonthAmt = (BigDecimal) findRow(
                            sqlConstants.SELECTSOABALANCEBFPREVAMT, hmParamMap);
                    hmAccountCurrAmountMap.put(reportDataVO.getAccountCode()
                            + reportDataVO.getCurrencyCode(), bdPrevMonthAmt);
                }
                if (!hmCurrDescMap.containsKey(currency))
                    hmCurrDescMap.put(currency, CurrencyDesc);
            }
            HashMap returnMap = new HashMap();
            returnMap.put("SOAList", SOAList);
            returnMap.put("AccountCurrMap", hmAccountCurrMap);
            returnMap.put("CurrencyDesc", hmCurrDescMap);

            // The delete follows the earlier choice: the fixed open-item delete for SOABalanceBF,
            // otherwise the report's own delete statement id.
            if (reportsVO.getReportName().equals("SOABalanceBF"))
            {
                returnMap.put("AccountCurrAmountMap", hmAccountCurrAmountMap);
                delete(sqlConstants.DELETESOAOPENITEM);
            }
            else
            {
                delete("Acnt." + reportsVO.getDeleteSqlId());
            }
            System.out.println("Done");
            return returnMap;
        }
        catch (SQLException e)
        {
            log.error("Error executing report:", reportsVO.getReportName(), e);
            // A SQL failure is logged and gives null instead of a partial map, so callers must
            // handle null.
            return null;
        }
        finally
        {
            try
            {
                // Ending the transaction in finally runs on success and failure alike. An
                // exception from it is swallowed, so it cannot replace the method's result.
                getSqlMapClientTemplate().getSqlMapClient().endTransaction();

            }
            catch (SQLException e)
            {
            }
        }
    }
}
