package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.uw.vo.ReportFilterVO;

/**
 * Base of the underwriting report actions: the report filter the screen binds, and the result
 * name of a report type.
 */
public class FICUWReportAction extends ApexBaseAction {

	protected ReportFilterVO reportFilterVO;

	/** The result of a report type the subclass does not map: the report type, or success. */
	public String getReturnType() {
		// With no filter bound, or no report type on it, the result is success. Otherwise the
		// report type itself is the result name.
		if (reportFilterVO == null || reportFilterVO.getReportType() == null) {
			return SUCCESS;
		}
		return reportFilterVO.getReportType();
	}

	public ReportFilterVO getReportFilterVO() {
		return reportFilterVO;
	}

	public void setReportFilterVO(ReportFilterVO reportFilterVO) {
		this.reportFilterVO = reportFilterVO;
	}
}
