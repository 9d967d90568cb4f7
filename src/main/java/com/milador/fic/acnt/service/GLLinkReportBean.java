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
 * (statement "Acnt." + report name, over IAMTRLD/IAMTRLH of the run); the GL posting that makes a
 * run.
 */
public class GLLinkReportBean extends ApexBaseSessionBean implements GLLinkReport {

	private static final long serialVersionUID = 1L;

	private AcntReportsDao dao() {
		return ((CommonFactory) FactoryProvider.getAccountsFactory()).getAcntReportsDaoInstance();
	}

	/** MODULEID, FROMDATE, TODATE, DESC and BATCHSTATUS of the run; null when there is no run. */
	public HashMap getGLLinkBatchDetails(String runNo, APXCTXT apxctxt) {
		// The cast assumes the statement maps its row to a HashMap.
		return (HashMap) dao().findRow("Acnt.selectGLLinkBatch", runNo);
	}

	public HashMap generateGLLinkReport(HashMap criteria, APXCTXT apxctxt) {
		log.debug("-> generateGLLinkReport()", criteria.get("REPORTNAME"));
		HashMap result = new HashMap();
		// REPORTNAME from the criteria forms the statement id; the whole criteria map is passed as
		// statement parameters.
		result.put("REPORT_LIST", dao().findAll("Acnt." + criteria.get("REPORTNAME"), criteria));
		result.put("JASPER_NAME", "GLLinkReport");
		result.put("COMPANY_NAME", dao().getCompanyName());
		log.debug("<- generateGLLinkReport()");
		return result;
	}

	/**
	 * The GL posting of a module: the module's GL activities (their source) that no run holds yet
	 * and whose accounting date falls in the period (either end may be open) become a new run
	 * (IAMBTCH), whose GL interface file the product's GL posting helper writes. Returns the run
	 * number, null when there is no activity to post.
	 */
	public String createGLLinkBatch(String moduleId, String desc, java.util.Date fromDate, java.util.Date toDate, APXCTXT apxctxt) {
		log.debug("-> createGLLinkBatch()", moduleId);
		CommonFactory factory = (CommonFactory) FactoryProvider.getAccountsFactory();
		com.milador.fic.acnt.dao.GLLinkDao dao = factory.getGLLinkDaoInstance();
		HashMap run = new HashMap();
		// The run number is taken before any activity is claimed. When nothing is posted, the
		// number is not used for a batch. The result must be a String (see the cast below).
		run.put("RUNNO", dao.findRow("Acnt.nextGLRunNo", null));
		run.put("MODULEID", moduleId);
		run.put("DESC", desc);
		run.put("FROMDATE", fromDate);
		run.put("TODATE", toDate);
		// Stamping the run number on the unclaimed IAMTRLH rows claims them. Zero rows updated
		// means nothing to post, and no IAMBTCH row is written.
		if (dao.update("Acnt.updateIamtrlhRunNo", run) == 0) {
			log.debug("<- createGLLinkBatch() nothing to post");
			return null;
		}
		// Inserted only after activities were claimed, so every batch has at least one activity.
		dao.insert("Acnt.insertIAMBTCH", run);
		String runNo = (String) run.get("RUNNO");
		javax.sql.DataSource dataSource = ((org.springframework.orm.ibatis.support.SqlMapClientDaoSupport) dao).getDataSource();
		// DataSourceUtils returns the connection bound to the current Spring transaction when
		// there is one, so the file is written inside that transaction.
		java.sql.Connection connection = org.springframework.jdbc.datasource.DataSourceUtils.getConnection(dataSource);
		try {
			factory.createGLPostingHelper(connection).createGLPostingFile(runNo, moduleId);
		} catch (Exception e) {
			// Any failure writing the file or marking the batch comes back as FASystemException
			// naming the run.
			throw new com.milador.aic.common.exception.FASystemException("The GL interface file of run " + runNo + " could not be written", e);
		} finally {
			// Released through DataSourceUtils, so a transaction-bound connection stays open for
			// its transaction.
			org.springframework.jdbc.datasource.DataSourceUtils.releaseConnection(connection, dataSource);
		}
		log.debug("<- createGLLinkBatch()", runNo);
		return runNo;
	}

	public HashMap generateGLLinkHOAListReport(APXCTXT apxctxt, String reportName, String fileName, HOAMappingVO hoaMappingVO) {
		log.debug("-> generateGLLinkHOAListReport()");
		HashMap hoaMap = new HashMap();
		hoaMap.put("REPORTNAME", reportName);
		hoaMap.put("REPORT_FILE_NAME", fileName);
		// HOA_MAP is the parameter map for the report helper; GLLinkReportHelper reads
		// REPORT_FILE_NAME from it.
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
