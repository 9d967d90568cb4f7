package com.milador.fic.acnt.service.facade;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.gl.HOAMappingVO;

import java.util.HashMap;

/**
 * The GL link report service: a GL run's batch details and the rows of its reports; the GL posting
 * that makes a run.
 */
public interface GLLinkReport {

	/**
	 * Returns null when the run number has no batch.
	 */
	public HashMap getGLLinkBatchDetails(String runNo, APXCTXT apxctxt);

	public HashMap generateGLLinkReport(HashMap criteria, APXCTXT apxctxt);

	public HashMap generateGLLinkHOAListReport(APXCTXT apxctxt, String reportName, String fileName, HOAMappingVO hoaMappingVO);

	/**
	 * Returns the new run number, or null when no activity in the period is unclaimed.
	 */
	public String createGLLinkBatch(String moduleId, String desc, java.util.Date fromDate, java.util.Date toDate, APXCTXT apxctxt);
}
