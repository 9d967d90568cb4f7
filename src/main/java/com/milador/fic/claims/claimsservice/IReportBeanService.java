/*
 * Declares the report data calls: three return a Map and two return a List, and every one declares
 * ClaimsException. getGSTReport takes its filter before the context, the reverse of the others'
 * order.
 */
package com.milador.fic.claims.claimsservice;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.claims.vo.ClaimsGLExtractionReportVO;
import com.milador.fic.claims.vo.ReportClaimByDurationVO;

import java.util.List;
import java.util.Map;

/**
 * Claims report facade: the rows of the claim reports.
 */
public interface IReportBeanService {

	Map getReportData(APXCTXT ctx, String reportName, ReportFilterVO reportFilterVO) throws ClaimsException;

	Map getClaimByDurationReport(APXCTXT ctx, String reportName, ReportClaimByDurationVO durationVO) throws ClaimsException;

	Map getGSTReport(ReportFilterVO reportFilterVO, APXCTXT ctx) throws ClaimsException;

	/**
	 * Both GL extraction reports take the same ClaimsGLExtractionReportVO as their filter.
	 */
	List getTreatyClaimsPaidReport(APXCTXT ctx, ClaimsGLExtractionReportVO reportVO) throws ClaimsException;

	List getClaimsResvExtrGrossReportData(APXCTXT ctx, ClaimsGLExtractionReportVO reportVO) throws ClaimsException;
}
