/*
 * Extends the quotation DAO with the reads and updates that the SG quotation beans use. These
 * cover the quotation itself, compliance rows, comp-house info, deductible codes, section clauses,
 * clause text, and the cover-code and occupancy-class queries that feed document printing. The two
 * code lists are read with a quotation filter. Each code's items are then fetched with a map
 * holding the quotation keys plus that code.
 */
package com.milador.ficsg.quot.dao;

import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;

import java.util.Collection;
import java.util.HashMap;

public interface SGQuotationDAO extends QuotationDAO
{
	
	public QuotationVO findQuotation(QuotFilterVO filter);
		
	public Collection findQuotCompliance(SGQuotReportDetailVO sgReportDetailVO);
	
	public String findCompHouseInfo(QuotFilterVO qFilterVO);
	
	public void updateCompHouseInfo(QuotationVO quotationVO);
	
	public Collection findAllQuotDeductibleCd(QuotFilterVO filter);
		
	public void insertDeductibleCd(Collection sgQuotDeductibleList,
			QuotFilterVO filter);
	/**
	 * Find Quotation Section Clauses for Insertion
	 */
	public String findQuotSectClause(QuotFilterVO filter);
	public void updateQuotSectClause(QuotFilterVO filter);
	/**
	 * Show clause item text
	 */
	public String showItemTextClause(String clauseCode);
	
	/**
	 * Retrieve all the item number,section numbers and cover code details
	 */
	
	 public Collection getCoverCodes(QuotFilterVO filterVO);
	 /**
	  * The map carries quotNo, quotEndtNo, quotOptNo and coverCode, as the printing bean builds
	  * it.
	  */
	 public Collection getItemsForCoverCode(HashMap map);
	 public Collection getOccClassCodes(QuotFilterVO filterVO);
	 /**
	  * The map carries quotNo, quotEndtNo, quotOptNo and occClassCode.
	  */
	 public Collection getItemsForOccClassCode(HashMap map);
		
}
