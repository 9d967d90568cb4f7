package com.milador.fic.quot.dao.ibatis;

import com.milador.fic.quot.dao.QuotReportDAO;
import com.milador.fic.quot.services.vo.QuotReportFilterVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

import java.util.Collection;

/**
 * Runs the report statements of the ficquotreport map, one a report type.
 */
public class QuotReportDAOImpl extends ApexBaseDAOImpl implements QuotReportDAO {

	public Collection findReportRows(String reportType, QuotReportFilterVO filter) {
		// The type is appended to the id, e.g. "ConciseTotal" runs
		// ficquotreport.selectConciseTotal.
		return findAll("ficquotreport.select" + reportType, filter);
	}
}
