package com.milador.fic.acnt.service.facade;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.search.ReportsVO;

import java.util.HashMap;

/**
 * The accounts report service: the rows and headings of a report.
 */
public interface AcntReport {

	/**
	 * Returns a map of the report list, file/template names and company name.
	 */
	public HashMap generateReport(APXCTXT apxctxt, ReportsVO reportsVO);
}
