/*
 * Extends the shared quotation service contract with SG operations for compliance lookups, company
 * house info, deductible codes, section clauses and item text clauses. Every method declares
 * throws Exception, so each caller must catch or rethrow whatever an implementation raises.
 */
package com.milador.ficsg.quot.service;

import com.milador.fic.quot.service.QuotationService;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;

import java.util.Collection;

public interface SGQuotationService extends QuotationService{
	
    public Collection findQuotCompliance(SGQuotReportDetailVO filterVO) throws Exception;
    
    public String findCompHouseInfo(QuotFilterVO quotFilterVO) throws Exception;
	
    public void updateCompHouseInfo(QuotationVO quotationVO) throws Exception;

    public Collection findAllQuotDeductibleCd(QuotFilterVO quotFilterVO)  throws Exception;

    public void insertDeductibleCd(Collection deductibleCd_oVOList, QuotFilterVO quotFilterVO )  throws Exception;
    
    public String findQuotSectClause(QuotFilterVO quotFilterVO) throws Exception;
    
    /**
     * The update takes only the filter, so whatever clause data it saves has to travel inside the
     * QuotFilterVO.
     */
    public void updateQuotSectClause (QuotFilterVO quotFilterVO) throws Exception;
    
    public String showItemTextClause(String itemText)throws Exception;
}
