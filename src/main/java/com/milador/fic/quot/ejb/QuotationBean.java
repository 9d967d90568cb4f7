/*
 * Serves the concise-total report by running one statement through the report DAO obtained from
 * the module factory.
 */
package com.milador.fic.quot.ejb;

import com.milador.fic.quot.dao.QuotReportDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.service.QuotationService;
import com.milador.fic.quot.services.vo.QuotReportFilterVO;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.Collection;

/**
 * The quotation service bean (Spring bean "Quotation").
 */
public class QuotationBean extends ApexBaseSessionBean implements QuotationService {

	private static final long serialVersionUID = 1L;

	public Collection findConciseTotal(QuotReportFilterVO quotReportFilterVO) throws Exception {
		log.debug("-> findConciseTotal()");
		QuotReportDAO dao = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotReportDAO();
		// Uses the same id that findReportRows("ConciseTotal", filter) would build,
		// ficquotreport.selectConciseTotal, but calls the inherited findAll with it directly.
		Collection totals = dao.findAll("ficquotreport.selectConciseTotal", quotReportFilterVO);
		log.debug("<- findConciseTotal()");
		return totals;
	}
}
