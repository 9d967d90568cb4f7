package com.milador.fic.ri.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.ri.to.RIGLReportTO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;

import java.util.List;

/**
 * Reads the RI GL link postings (RI_GL_LINK) for the UPR and treaty premium reports.
 */
public class GLLinkDAOImpl extends ApexBaseDAOImpl {

	private FICLogger log = FICLogger.getLogger(GLLinkDAOImpl.class, "RI");

	/**
	 * The report rows (column name to value) of the report's category that match the filter.
	 */
	public List generateUPRReport(RIGLReportTO riGLReportTO, APXCTXT apxctxt) {
		log.debug("-> generateUPRReport()");
		// Each row is a map of column name to value; the filter's report category picks the rows.
		List rows = findAll("RIGLLink.generateUPRReport", riGLReportTO);
		log.debug("<- generateUPRReport() " + rows.size());
		return rows;
	}

	/**
	 * The month of the open RI accounting period ("MM/yyyy") that the report is as of.
	 */
	public String getasofmonthperiod(String reportCategory) {
		log.debug("-> getasofmonthperiod()");
		// The report category picks which open period is read.
		String month = (String) findRow("RIGLLink.getasofmonthperiod", reportCategory);
		log.debug("<- getasofmonthperiod()");
		return month;
	}
}
