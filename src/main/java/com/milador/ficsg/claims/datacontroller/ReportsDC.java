/*
 * Adds queries to the base claims ReportsDC, all driven by a filter VO or a simple key. They cover
 * a GST procedure and its temporary table, claim compliance reports and summaries, document
 * templates and dispatch dates, allowed days per activity, holidays, WIC reports, movement numbers
 * and injured IDs.
 */
package com.milador.ficsg.claims.datacontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.ficsg.claims.vo.SGReportFilterVO;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Shares its simple name with the interface it extends, so the parent must be written fully
 * qualified.
 */
public interface ReportsDC extends com.milador.fic.claims.datacontroller.ReportsDC
{

	/**
	 * Only this method and getGSTTempTableData declare ClaimsException; both take the base
	 * ReportFilterVO, while the other methods take SGReportFilterVO or plain values.
	 */
	public void callGSTProcedure(
			ReportFilterVO reportFilterVO) throws ClaimsException;

	public List getGSTTempTableData(
			ReportFilterVO reportFilterVO) throws ClaimsException;
	
	public List getClaimComplianceReport(SGReportFilterVO sgReportFilterVO);

	public HashMap getEventsAllowedDays(String activityCode);

	public int holidayDetails(SGReportFilterVO sgReportFilterVO);

	public String getDocTemplate(SGReportFilterVO sgFilterVO);

	public String selectActivityCompliance(String event);

	public List getDocTemplateType(String userName);

	public SGReportFilterVO getDocDispatchDate(SGReportFilterVO sgFilterVO);

	public List getClaimComplianceSummaryReport(SGReportFilterVO sgReportFilterVO);
	
	public Collection getClaimsComplainceSummaryReport(SGReportFilterVO claimFilterVO);

	public Collection getClaimsComplainceSummaryReportConcise(SGReportFilterVO claimFilterVO);
	public Collection generateWICReport(
			SGReportFilterVO filterVO);
	
	public Collection getMovementNo(SGReportFilterVO filterVO);

	public Collection validateInjuredID(SGReportFilterVO claimFilter, APXCTXT apxCTXT);

	public SGReportFilterVO getDocSubStatusDispatchDate(SGReportFilterVO sgFilterVO);

	public Date getSubStatusDate(SGReportFilterVO sgFilterVO);
}
