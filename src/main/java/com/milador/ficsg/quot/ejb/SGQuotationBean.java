/*
 * Server-side bean for the SG quotation service. Each method fetches the SG quotation DAO from
 * SGQuotProxy by the name SGQuotationDAO on every call and delegates to the DAO method of the same
 * name. The result is returned as is. No method catches exceptions, so DAO failures pass straight
 * to the caller.
 */
package com.milador.ficsg.quot.ejb;

import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.ejb.QuotationBean;
import com.milador.ficsg.quot.service.SGQuotationService;
import com.milador.ficsg.quot.dao.SGQuotationDAO;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;

import java.util.Collection;

public class SGQuotationBean extends QuotationBean implements SGQuotationService {
	
	
	    /**
	     * Public no-argument constructor, which the EJB container needs in order to create the
	     * bean.
	     */
	    public SGQuotationBean(){
		
	    }
	    	    
		public Collection findQuotCompliance(SGQuotReportDetailVO sgReportDetailVO){
		SGQuotationDAO sgquotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		
		return sgquotationDAO.findQuotCompliance(sgReportDetailVO);
	}
	
	public String findCompHouseInfo(QuotFilterVO quotFilterVO) {
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		
		return (String)quotationDAO.findCompHouseInfo(quotFilterVO);
	}
	
	public void updateCompHouseInfo(QuotationVO quotationVO) {
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		quotationDAO.updateCompHouseInfo(quotationVO);
		
	}

	public Collection findAllQuotDeductibleCd(QuotFilterVO quotFilterVO)
	{
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		
		return (Collection)quotationDAO.findAllQuotDeductibleCd(quotFilterVO);		
	}

	public void insertDeductibleCd(Collection sgQuotDeductibleList,
			QuotFilterVO quotFilterVO) 
	{
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		quotationDAO.insertDeductibleCd(sgQuotDeductibleList,quotFilterVO);
	}
	/**
	 * Find via EJB
	 * Find Quotation Section Clauses for Insertion
	 */
	public String findQuotSectClause(QuotFilterVO filter) 
	{
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		return quotationDAO.findQuotSectClause(filter);
	}
	
	public void updateQuotSectClause(QuotFilterVO filter) 
	{
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		quotationDAO.updateQuotSectClause(filter);
	}
	
	/**
	 * Uses the inherited log to record the clause code before the lookup and the returned text
	 * after it. The empty-string initial value is always replaced by the DAO result.
	 */
	public String showItemTextClause(String clauseCode) {
		log.debug("------->showTextClause() in SG ");

		String descDetail="";
		log.debug("In showItemTextClause()Clause Code"+clauseCode);
		SGQuotationDAO quotationDAO = (SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
		descDetail = quotationDAO.showItemTextClause(clauseCode);
		log.debug("<-showItemTextClause()Desc Detail from DB"+descDetail);
		return descDetail;
	
	}
}
