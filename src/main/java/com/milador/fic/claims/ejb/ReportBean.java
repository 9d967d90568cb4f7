/*
 * Fetches claim report rows through the factory's DAO helper, which is resolved from the context's
 * product on each call. Most reports come back as a map with the rows under LIST and a parameter
 * map under PARAMETER. The treaty paid and gross reserve extraction reports return the bare list,
 * and the factory's report builder makes the GST report.
 */
package com.milador.fic.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.claimsservice.IReportBeanService;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.claims.vo.ClaimsGLExtractionReportVO;
import com.milador.fic.claims.vo.ReportClaimByDurationVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;

/**
 * Claims report bean (bean "reportBeanService"): the rows of the claim reports. A named report
 * runs statement "Claims.report_&lt;name&gt;" of the claims map with the selection.
 */
public class ReportBean implements IReportBeanService {

	private transient FICLogger log = FICLogger.getLogger(ReportBean.class, "CLMS");

	private CommonClaimFactory factory(APXCTXT ctx) {
		return (CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx.getProductName());
	}

	/**
	 * Every statement run goes through here, so a Spring DataAccessException reaches the caller as
	 * ClaimsException E_FICC_CLMGL_0203, naming the statement and keeping the cause.
	 */
	private List rows(APXCTXT ctx, String statement, Object param) throws ClaimsException {
		try {
			return factory(ctx).getClaimsDAOHelper().findAll(statement, param);
		} catch (DataAccessException e) {
			throw new ClaimsException("E_FICC_CLMGL_0203", "Report " + statement + " failed", e);
		}
	}

	/**
	 * The rows of the named report (key "LIST") and its parameters (key "PARAMETER").
	 */
	public Map getReportData(APXCTXT ctx, String reportName, ReportFilterVO reportFilterVO) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> getReportData()", reportName);
		Map result = new HashMap();
		// The statement id is built from the name, e.g. report name aging runs Claims.report_aging
		// with the filter as its parameter.
		result.put("LIST", rows(ctx, "Claims.report_" + reportName, reportFilterVO));
		Map parameters = new HashMap();
		parameters.put("reportName", reportName);
		result.put("PARAMETER", parameters);
		log.debug(ctx.getWebOprId(), "<- getReportData()");
		return result;
	}

	public Map getClaimByDurationReport(APXCTXT ctx, String reportName, ReportClaimByDurationVO durationVO) throws ClaimsException {
		Map result = new HashMap();
		result.put("LIST", rows(ctx, "Claims.claimByDuration", durationVO));
		// This report returns an empty PARAMETER map.
		result.put("PARAMETER", new HashMap());
		return result;
	}

	public Map getGSTReport(ReportFilterVO reportFilterVO, APXCTXT ctx) throws ClaimsException {
		// Unlike the others, this takes the filter before the context and does not go through
		// rows, so its errors are not wrapped here.
		return factory(ctx).getReportClaimReportVOBuilder().getGSTReportData(reportFilterVO, ctx);
	}

	public List getTreatyClaimsPaidReport(APXCTXT ctx, ClaimsGLExtractionReportVO reportVO) throws ClaimsException {
		return rows(ctx, "Claims.treatyClaimsPaidReport", reportVO);
	}

	public List getClaimsResvExtrGrossReportData(APXCTXT ctx, ClaimsGLExtractionReportVO reportVO) throws ClaimsException {
		return rows(ctx, "Claims.claimsResvExtrGrossReport", reportVO);
	}
}
