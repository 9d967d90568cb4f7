/*
 * Holds the selection and the results of the claim report screens, and turns the selection into a
 * line of criteria text. retrievecriteria starts from the report name and appends a "label: value"
 * pair for each selection field that has text. getConnection takes a JDBC connection from the
 * "dataSource" bean of the claims web context.
 */
package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.claimsservice.IReportBeanService;
import com.milador.fic.claims.proxy.ClaimsProxy;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.claims.vo.ReportClaimByDurationVO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

/**
 * Claim report screens: the selection, the report rows from the report service and the criteria
 * text shown with the report.
 */
public class ReportsAction extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	protected ReportFilterVO reportFilterVO;

	protected IReportBeanService reportBeanService;

	protected ReportClaimByDurationVO reportClaimByDurationVO;

	protected List reportSortVOList;

	protected String lossText;

	/**
	 * A connection of the program's database, for sub-reports that run their own queries.
	 */
	protected Connection getConnection() throws SQLException {
		// The connection comes straight from the DataSource, so the caller owns it and must close
		// it.
		return ((DataSource) FICServiceLocator.getInstance().getSpringBean(ClaimsProxy.CLAIMS_WEB_CONTEXT, "dataSource"))
				.getConnection();
	}

	/**
	 * The selection of the report as text.
	 */
	public String retrievecriteria(APXCTXT ctx, String reportName, ReportFilterVO vo) {
		// A null report name starts the text empty, so the result can begin with ", From: ...".
		// For example, name "Outstanding" with claimNo "C1" and classCode "MT" gives "Outstanding,
		// Claim No: C1, Class: MT".
		StringBuffer text = new StringBuffer(reportName == null ? "" : reportName);
		append(text, "From", vo.getFromDate());
		append(text, "To", vo.getToDate());
		append(text, "Claim No", vo.getClaimNo());
		append(text, "Class", vo.getClassCode());
		append(text, "Product", vo.getProductCd());
		append(text, "Payee", vo.getPayeeCode());
		// Loss is read from this action's lossText field, not from vo, so lossText has to be set
		// before this call.
		append(text, "Loss", lossText);
		return text.toString();
	}

	private void append(StringBuffer text, String label, String value) {
		// Values that are null, empty or only spaces are skipped; other values are appended as
		// given, untrimmed.
		if (value != null && value.trim().length() > 0) {
			text.append(", ").append(label).append(": ").append(value);
		}
	}

	public ReportFilterVO getReportFilterVO() {
		return reportFilterVO;
	}

	public void setReportFilterVO(ReportFilterVO reportFilterVO) {
		this.reportFilterVO = reportFilterVO;
	}

	public ReportClaimByDurationVO getReportClaimByDurationVO() {
		return reportClaimByDurationVO;
	}

	public void setReportClaimByDurationVO(ReportClaimByDurationVO reportClaimByDurationVO) {
		this.reportClaimByDurationVO = reportClaimByDurationVO;
	}

	public List getReportSortVOList() {
		return reportSortVOList;
	}

	public void setReportSortVOList(List reportSortVOList) {
		this.reportSortVOList = reportSortVOList;
	}

	public void setReportBeanService(IReportBeanService reportBeanService) {
		this.reportBeanService = reportBeanService;
	}
}
