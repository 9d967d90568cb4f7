/*
 * Quotation persistence contract. QuotMovtController reaches it only through the module factory
 * and loads a quotation in two calls: findQuotation for the header with its lists, then
 * findAllQuotItemSectionVO for the sections.
 */
package com.milador.fic.quot.dao;

import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotRiskVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.util.Collection;

/**
 * Reads and writes quotations: the header with its lists, the item sections with their risks,
 * coverages and terms, and the installments.
 */
public interface QuotationDAO extends ApexBaseDAO {

	void insertQuotation(QuotationVO quotationVO);

	void updateQuotation(QuotationVO quotationVO);

	QuotationVO findQuotation(QuotFilterVO filter);

	void delete(QuotFilterVO filter);

	void updateQuotStatus(QuotFilterVO filter);

	void insertQuotItemSection(Collection itemSectionVOItems);

	void updateQuotItemSection(QuotItemSectionVO quotItemSectionVO);

	void updateAllQuotItemSection(Collection quotItemSectionVOList);

	QuotItemSectionVO findQuotItemSection(QuotFilterVO filter);

	Collection findAllQuotItemSectionVO(QuotFilterVO filter);

	void deleteQuotItemSection(QuotFilterVO filter);

	void changeQuotItemSection(Collection quotItemFilterVOList);

	QuotRiskVO findQuotRiskVO(QuotFilterVO filter);

	/**
	 * screenCd selects the risk table, because the risk object alone does not say which table it
	 * belongs to.
	 */
	void updateQuotRisk(QuotRiskVO quotRiskVO, char screenCd);

	/**
	 * The filter decides which stored coverages are replaced; the collection holds the new rows.
	 */
	void updateAllQuotCoverages(Collection quotCoverageVOList, QuotFilterVO filter);

	Collection findAllQuotInstallments(QuotFilterVO filter);
}
