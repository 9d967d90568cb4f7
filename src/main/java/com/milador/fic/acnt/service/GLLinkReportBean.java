package com.milador.fic.acnt.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.acnt.dto.gl.HOAMappingVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.facade.GLLinkReport;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.HashMap;

/**
 * The GL link report service bean: a run's batch (IAMBTCH) and the rows of its reports
 * (statement "Acnt." + report name, over IAMTRLD/IAMTRLH of the run).
 */
public class GLLinkReportBean extends ApexBaseSessionBean implements GLLinkReport {

	private static final long serialVersionUID = 1L;

	private AcntReportsDao dao() {
		return ((CommonFactory) FactoryProvider.getAccountsFactory()).getAcntReportsDaoInstance();
	}

	/** MODULEID, FROMDATE, TODATE, DESC and BATCHSTATUS of the run; null when there is no run. */
	public HashMap getGLLinkBatchDetails(String runNo, APXCTXT apxctxt) {
		return (HashMap) dao().findRow("Acnt.selectGLLinkBatch", runNo);
	}

	public HashMap generateGLLinkReport(HashMap criteria, APXCTXT apxctxt) {
		log.debug("-> generateGLLinkReport()", criteria.get("REPORTNAME"));
		HashMap result = new HashMap();
		result.put("REPORT_LIST", dao().findAll("Acnt." + criteria.get("REPORTNAME"), criteria));
		result.put("JASPER_NAME", "GLLinkReport");
		result.put("COMPANY_NAME", dao().getCompanyName());
		log.debug("<- generateGLLinkReport()");
		return result;
	}

	public HashMap generateGLLinkHOAListReport(APXCTXT apxctxt, String reportName, String fileName, HOAMappingVO hoaMappingVO) {
		log.debug("-> generateGLLinkHOAListReport()");
		HashMap hoaMap = new HashMap();
		hoaMap.put("REPORTNAME", reportName);
		hoaMap.put("REPORT_FILE_NAME", fileName);
		hoaMap.put("MODULEID", hoaMappingVO.getModuleId());
		HashMap result = new HashMap();
		result.put("HOA_MAP", hoaMap);
		result.put("REPORT_LIST", dao().findAll("Acnt.GLLinkHOAList", hoaMappingVO));
		result.put("JASPER_NAME", "GLLinkReport");
		result.put("COMPANY_NAME", dao().getCompanyName());
		log.debug("<- generateGLLinkHOAListReport()");
		return result;
	}
}
