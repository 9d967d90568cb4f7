package com.milador.fic.quot.service;

import com.milador.fic.quot.services.vo.QuotReportFilterVO;

import java.util.Collection;

/**
 * The quotation service (bean "Quotation").
 */
public interface QuotationService {

	/**
	 * The premium totals of the concise report, one map a currency (key "premCurrency").
	 */
	Collection findConciseTotal(QuotReportFilterVO quotReportFilterVO) throws Exception;
}
