/*
 * Declares the data access the accounts module needs beyond ApexBaseDAO. This covers paged SOA
 * agent enquiry with a matching count, and SOA report setup, history, details and settled amounts.
 * It also covers refund premium, cash receipt and outstanding premium lists filtered by a
 * where-clause map, and report lookups keyed on an SGAcntReportsVO.
 */
package com.milador.ficsg.acnt.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;
import com.milador.ficsg.acnt.vo.SOAAgentVO;
import com.milador.ficsg.acnt.vo.SOAFilterVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public interface SGAccountsDAO extends ApexBaseDAO {

    public void doUpdate(Collection dtoObj);

    public Collection doEnquiry(final SOAFilterVO searchVO, final int start, final int pageSize);


    public BigDecimal getSOAAgentListCount(SOAFilterVO soaVO);

    public java.util.List getSOAReportInterval();

    public void insertReportHist(SOAAgentVO soaAgentVO);

    public Collection getSOAAgentReportDetails(SOAAgentVO soaAgentVO);

    public BigDecimal getSettledAmountForSOAAgent(SOAAgentVO soaAgentVO);

    /**
     * getSOAReportVO is overloaded: this one looks up by accounting entity, the next by a filter
     * VO.
     */
    public SOAAgentVO getSOAReportVO(String accountingEntity);

    public SOAAgentVO getSOAReportVO(SOAFilterVO searchDTO);

    public void updateSOASetup(SOAAgentVO soaAgentVO);

    public List refundPremiumList(HashMap whereClause);
    public List cashReceiptList(HashMap whereClause);
    public List outStandingPremiumList(HashMap whereClause);

    public String getEventsAllowedDays(String naturalAccountCategory, String eventTypeCode);
    
    public int holidayDetails(SGAcntReportsVO acntReportsVO);
    
    public String getDocTemplate(SGAcntReportsVO acntReportsVO);
    
    public String getRemNo(SGAcntReportsVO acntReportsVO);
}
