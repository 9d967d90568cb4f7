package com.milador.fic.quot.dao;

import com.milador.fic.quot.services.vo.QuotReportFilterVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.util.Collection;

/**
 * Reads the rows of the quotation reports.
 */
public interface QuotReportDAO extends ApexBaseDAO {

	/**
	 * reportType becomes part of the statement id, so each report type needs its own statement.
	 */
	Collection findReportRows(String reportType, QuotReportFilterVO filter);
}
