/*
 * Builds what a report writer needs for one accounts report. It stamps the value object with a
 * timestamped PDF file name and reads the rows from the accounts report DAO. It returns the rows
 * in a map with the value object, an empty column-header map, the template name and the company
 * name.
 */
package com.milador.fic.acnt.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.facade.AcntReport;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * The accounts report service bean: reads a report's rows (statement "Acnt." + its name; the
 * statement of account through the report DAO's SOA data) and names its file and template.
 */
public class AcntReportBean extends ApexBaseSessionBean implements AcntReport {

	private static final long serialVersionUID = 1L;

	public HashMap generateReport(APXCTXT apxctxt, ReportsVO reportsVO) {
		log.debug("-> generateReport()", reportsVO.getReportName());
		AcntReportsDao dao = ((CommonFactory) FactoryProvider.getAccountsFactory()).getAcntReportsDaoInstance();
		HashMap result = new HashMap();
		String reportName = reportsVO.getReportName();
		// The file name is the report name, then the 14-digit yyyyMMddHHmmss time, then ".pdf".
		reportsVO.setReportFileName(reportName + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".pdf");
		if ("SOAOpenItem".equals(reportName) || "SOABalanceBF".equals(reportName)) {
			HashMap soa = dao.getSOAReportData(apxctxt, reportsVO);
			// Removing "SOAList" leaves only the other SOA values in the map stored under
			// "SOAMap".
			result.put("REPORT_LIST", soa.remove("SOAList"));
			result.put("SOAMap", soa);
		} else {
			// Every other report runs the statement "Acnt." plus the report name, with the value
			// object as its parameter.
			result.put("REPORT_LIST", dao.findAll("Acnt." + reportName, reportsVO));
		}
		result.put("REPORTS_VO", reportsVO);
		result.put("COLUMN_HDR", new HashMap());
		result.put("JASPER_NAME", "AcntReport");
		result.put("COMPANY_NAME", dao.getCompanyName());
		log.debug("<- generateReport()");
		return result;
	}
}
