package com.milador.ficsg.acnt.dao.daoimpl.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dao.SGAccountsDAO;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;
import com.milador.ficsg.acnt.factory.SGAcntFactory;
import com.milador.ficsg.acnt.factory.SGAcntSqlConstants;
import com.milador.ficsg.acnt.vo.SOAAgentVO;
import com.milador.ficsg.acnt.vo.SOAFilterVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of AccountsDAO interface
 * 
 * 
 */
public class SGAccountsDAOImpl extends ApexBaseDAOImpl implements SGAccountsDAO
{

    /**
     * The constant sqlConstants - a reference to the SqlMap facade
     */
    protected SGAcntSqlConstants sqlConstants = (SGAcntSqlConstants) ((SGAcntFactory) FactoryProvider
            .getAccountsFactory()).getSqlConstants();

    private FICLogger log = FICLogger.getLogger(SGAccountsDAOImpl.class,
            "Accounts");

    /**
     * Default constructor of SGAccountsDAOImpl class
     */
    SGAccountsDAOImpl()
    {
        // The constructor is package-private, so instances are made only from this package, for
        // example by the accounts factory.
        super();
    }

    /**
     * This method will insert the SOA agent list
     * 
     * @param soaAgentVoList
     *            List of SOA agent lists
     */

    public void doUpdate(Collection soaAgentVoList)
    {
        insertAll(sqlConstants.INTSET_SOA_AGENTLIST, soaAgentVoList);
    }

    /**
     * This method will retrieve count of SOAAgentVO based on filter criteria
     * 
     * @param soaFilterVO
     *            value objects
     * @return SOAAgentVO count
     */
    public BigDecimal getSOAAgentListCount(SOAFilterVO soaFilterVO)
    {
        return (BigDecimal) findRow(sqlConstants.SELECT_SOA_AGENTLIST_COUNT,
                soaFilterVO);
    }

    /**
     * This method will retrieve a page of SOAAgentVO based on filter criteria
     * 
     * @param soaFilterVO
     *            value objects
     * @return SOAAgentVO collection
     */
    public Collection doEnquiry(SOAFilterVO soaFilterVO, int start,
            int noOfRecord)
    {
        // start and noOfRecord select one page of the same query that getSOAReportVO(SOAFilterVO)
        // reads without paging.
        return findAll(sqlConstants.SELECT_SOA_AGENTLIST, soaFilterVO, start,
                noOfRecord);
    }

    /**
     * This method will get the SOA report intervals
     * 
     * @return List of SoaReportInterval collections
     */
    public List getSOAReportInterval()
    {
        List reportInterval = findAll(sqlConstants.RETRIEVE_REPORT_INTERVAL);
        return reportInterval;
    }

    /**
     * This method will insert the report history for the SOAAgentVo indicating
     * report is sent successfully
     * 
     * @param agentVo
     *            value objects
     */
    public void insertReportHist(SOAAgentVO agentVo)
    {
        insert(sqlConstants.INSERT_SOA_REPORT_HIST, agentVo);
    }

    /**
     * Retrieves the SOA agent report details
     * 
     * @param filterVO
     */

    public Collection getSOAAgentReportDetails(SOAAgentVO filterVO)
    {
        return findAll(sqlConstants.RETRIEVE_SOA_REPORT_DETAILS, filterVO);
    }

    /**
     * Retrieves the Total Settled Amount for the SOA agent
     * 
     * @param filterVO
     */

    public BigDecimal getSettledAmountForSOAAgent(SOAAgentVO filterVO)
    {
        return (BigDecimal) findRow(sqlConstants.RETRIEVE_SETTLED_AMOUNT,
                filterVO);
    }

    /**
     * Retrieves the SOAAgentVo for the account code
     * 
     * @param accCode
     */
    public SOAAgentVO getSOAReportVO(String accCode)
    {
        return (SOAAgentVO) findRow(sqlConstants.GET_SOA_REPORTVO, accCode);
    }

    /**
     * Retrieves the first SOAAgentVo matching the filter for Queue based
     * enquiry
     * 
     * @param soaFilterVO
     */
    public SOAAgentVO getSOAReportVO(SOAFilterVO soaFilterVO)
    {
        List tempList = null;
        tempList = findAll(sqlConstants.SELECT_SOA_AGENTLIST, soaFilterVO);
        if (tempList != null && !tempList.isEmpty())
        {
            // Only the first matching agent is used; further matches are ignored, and null means
            // no match.
            return (SOAAgentVO) tempList.get(0);
        }
        return null;
    }

    /**
     * Updates the SOA setup of the agent for Queue based held
     * 
     * @param agentVo
     */

    public void updateSOASetup(SOAAgentVO agentVo)
    {
        update(sqlConstants.UPDATE_SOASETUP, agentVo);
    }

    /**
     * Retrieves the REFUNDABLE POLICIES
     * 
     * @param refundPremiumParameters
     */

    public List refundPremiumList(HashMap refundPremiumParameters)
    {
        log.debug("->refundPremiumList()");

        // The parameter map must hold the report VO under the key "SGAcntReportsVO"; any other
        // entries are not passed to the query.
        SGAcntReportsVO sgAcntReportsVO = (SGAcntReportsVO) refundPremiumParameters
                .get("SGAcntReportsVO");

        return getSqlMapClientTemplate().queryForList(
                "SGAccounts.refundPremiumList", sgAcntReportsVO);
    }

    /**
     * Retrieves the configured EVENTS ALLOWED DAYS for the report type
     * 
     * @param pc
     * @param reportType
     */
    public String getEventsAllowedDays(String pc, String reportType)
    {
        log.debug("->getEventsAllowedDays()");
        String count = null;
        HashMap allowedDays = new HashMap();
        // reportType is dereferenced, so null throws. Any type other than the two listed sends an
        // empty parameter map, so pc is not passed.
        if (reportType.equals("outStanding"))
        {
            allowedDays.put("REF", "UWDR");
            allowedDays.put("MILE", "STDT");
            allowedDays.put("PC", pc);
        }
        else if (reportType.equals("refundPremium"))
        {
            allowedDays.put("REF", "UWDR");
            allowedDays.put("MILE", "UWDD");
            allowedDays.put("PC", pc);
        }

        count = (String) getSqlMapClientTemplate().queryForObject(
                "SGAccounts.getEventsAllowedDaysPersCorp", allowedDays);

        return count;
    }

    /**
     * Retrieves the holiday count
     * 
     * @param sgAcntReportsVO
     */

    public int holidayDetails(SGAcntReportsVO sgAcntReportsVO)
    {
        log.debug("->holidayDetails()");
        Integer count = null;
        count = (Integer) getSqlMapClientTemplate().queryForObject(
                "SGAccounts.select_holiday", sgAcntReportsVO);

        log.debug("->holidayDetails()" + count);

        // Auto-unboxing throws a NullPointerException when the query returns no row.
        return count;
    }

    /**
     * Retrieves the document template from the work record, or else from the
     * master record when an endorsement number is given
     * 
     * @param sgAcntReportsVO
     */
    public String getDocTemplate(SGAcntReportsVO sgAcntReportsVO)
    {
        log.debug("->getDocTemplate()");

        Integer countWork = null;
        Integer countMaster = null;
        String DocTemplate = null;

        countWork = (Integer) getSqlMapClientTemplate().queryForObject(
                "SGAccounts.getDocTemplateWorkCount", sgAcntReportsVO);

        // A template is read only when exactly one work record matches; zero or several fall
        // through to the endorsement check. A null count throws here.
        if (countWork.intValue() == 1)
        {
            DocTemplate = (String) getSqlMapClientTemplate().queryForObject(
                    "SGAccounts.getDocTemplateWork", sgAcntReportsVO);
        }
        else if (sgAcntReportsVO.getEndtNo() == null
                || sgAcntReportsVO.getEndtNo().trim().equals(""))
        {
            return DocTemplate;
        }
        else
        {
            countMaster = (Integer) getSqlMapClientTemplate().queryForObject(
                    "SGAccounts.getDocTemplateMasterCount", sgAcntReportsVO);

            // As with the work record, the master template is used only when exactly one master
            // record matches; otherwise null is returned.
            if (countMaster.intValue() == 1)
            {
                DocTemplate = (String) getSqlMapClientTemplate()
                        .queryForObject("SGAccounts.getDocTemplateMaster",
                                sgAcntReportsVO);
            }
        }
        return DocTemplate;
    }

    /**
     * This method will retrieve the Collection based on given hashmap
     * 
     * @param params
     * @return List
     */

    public List cashReceiptList(final HashMap params)
    {
        log.debug("->cashReceiptList()");

        SGAcntReportsVO sgAcntReportsVO = (SGAcntReportsVO) params
                .get("SGAcntReportsVO");

        return getSqlMapClientTemplate().queryForList(
                "SGAccounts.cashReceiptList", sgAcntReportsVO);
    }

    /**
     * Retrieves the OUTSTANDING POLICIES
     * 
     * @param params
     */

    public List outStandingPremiumList(final HashMap params)
    {
        log.debug("->outStandingPremiumList()");

        SGAcntReportsVO sgAcntReportsVO = (SGAcntReportsVO) params
                .get("SGAcntReportsVO");

        return getSqlMapClientTemplate().queryForList(
                "SGAccounts.outStandingPremiumList", sgAcntReportsVO);
    }

    public String getRemNo(SGAcntReportsVO sgAcntReportsVO)
    {
        String remNo = (String) getSqlMapClientTemplate().queryForObject(
                "SGAccounts.getRemNo", sgAcntReportsVO);
        return remNo;
    }

}
