/*
 * Runs the claims GL screens. createExtraction checks the typed month, asks the claims service to
 * extract that month and reports the row count. getLastExtrMonthYear loads the last
 * outstanding-reserve extraction through the enquiry service into a field for the screen.
 * retrieveCriteria turns the GL report's selection into one line of text. Both service calls
 * return "login" without a context and ERROR after handing the exception to handleException;
 * createExtraction also returns INPUT for a bad month.
 */
package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.proxy.ClaimsProxy;
import com.milador.fic.claims.vo.ClaimsGLExtractionReportVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidExtrStatusVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidVO;

/**
 * Claims GL screens: the extractions of a month, the GL activities of the treaty claims paid and of
 * the outstanding reserves, and their reports.
 */
public class ClaimsGLAction extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	protected ClaimsGLExtractionReportVO claimsGLExtractionReportVO;

	protected ClaimsOSResrvExtractionVO claimsOSResrvExtractionVO;

	protected ClaimsTreatyPaidExtrStatusVO claimsTreatyPaidExtrStatusVO;

	protected ClaimsTreatyPaidVO claimsTreatyPaidVO;

	protected String criteria;

	protected String reportname;

	protected String runNo;

	protected String txtPaymentUptoDate;

	protected String extrType;

	protected String extrMonthYear;

	/**
	 * Extracts the month (extrMonthYear, MM/yyyy) of the type (extrType: OSR outstanding reserves,
	 * TCP treaty claims paid) for its GL activity.
	 */
	public String createExtraction() {
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		// The month must be a two-digit month from 01 to 12, a slash and four digits. A one-digit
		// month, month 13, or a null value adds a field error and returns INPUT.
		if (extrMonthYear == null || !extrMonthYear.matches("(0[1-9]|1[0-2])/[0-9]{4}")) {
			addFieldError("extrMonthYear", getText("FICC_CLGL_ExtrMonthYear.error"));
			return INPUT;
		}
		try {
			// The pattern guarantees exactly seven characters, so positions 0 to 2 give the month
			// and position 3 onward gives the four-digit year.
			int rows = ClaimsProxy.getIClaimsBeanService().createExtraction(ctx, extrType, extrMonthYear.substring(0, 2), extrMonthYear.substring(3));
			// The message is the localized text followed by a space and the row count returned by
			// the service.
			message = getText("FICC_CLGL_Extracted.msg") + " " + rows;
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		return SUCCESS;
	}

	/**
	 * The month and year of the last outstanding-reserve extraction, for the activity screen.
	 */
	public String getLastExtrMonthYear() {
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			// The result is stored on the action, and the screen reads it back through
			// getClaimsOSResrvExtractionVO.
			claimsOSResrvExtractionVO = ClaimsProxy.getIEnquiryBeanService().getLastExtrMonthYear(ctx);
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		return SUCCESS;
	}

	/**
	 * The selection of the GL report as text, shown with "no records".
	 */
	public String retrieveCriteria() {
		// The report value object must already be set by the request; if it is null, the first
		// getter call throws a NullPointerException.
		ClaimsGLExtractionReportVO vo = claimsGLExtractionReportVO;
		StringBuffer text = new StringBuffer();
		// The date range is always written first, even when a bound is unset.
		text.append("Date Range: ").append(vo.getStrDateRangeFrom()).append(" - ").append(vo.getStrDateRangeTo());
		// Each later label appears only when its value is non-blank. With report type X and a
		// blank branch, the text reads "Date Range: a - b, Report Type: X", and the branch is left
		// out.
		append(text, "Report Type", vo.getReportType());
		append(text, "Date Basis", vo.getDateBasis());
		append(text, "RI Company", vo.getRiCompany());
		append(text, "Branch", vo.getBranchCd());
		append(text, "Product", vo.getProductCd());
		append(text, "GL Category", vo.getGlCategory());
		append(text, "Treaty", vo.getTreatyCd());
		append(text, "Account", vo.getAccountCd());
		return text.toString();
	}

	private void append(StringBuffer text, String label, String value) {
		// Null values and values made only of spaces are skipped, so no label is printed without a
		// value.
		if (value != null && value.trim().length() > 0) {
			text.append(", ").append(label).append(": ").append(value);
		}
	}

	public ClaimsGLExtractionReportVO getClaimsGLExtractionReportVO() {
		return claimsGLExtractionReportVO;
	}

	public void setClaimsGLExtractionReportVO(ClaimsGLExtractionReportVO claimsGLExtractionReportVO) {
		this.claimsGLExtractionReportVO = claimsGLExtractionReportVO;
	}

	public ClaimsOSResrvExtractionVO getClaimsOSResrvExtractionVO() {
		return claimsOSResrvExtractionVO;
	}

	public void setClaimsOSResrvExtractionVO(ClaimsOSResrvExtractionVO claimsOSResrvExtractionVO) {
		this.claimsOSResrvExtractionVO = claimsOSResrvExtractionVO;
	}

	public String getCriteria() {
		return criteria;
	}

	public String getReportname() {
		return reportname;
	}

	public void setReportname(String reportname) {
		this.reportname = reportname;
	}

	public String getRunNo() {
		return runNo;
	}

	public String getTxtPaymentUptoDate() {
		return txtPaymentUptoDate;
	}

	public void setTxtPaymentUptoDate(String txtPaymentUptoDate) {
		this.txtPaymentUptoDate = txtPaymentUptoDate;
	}

	public String getExtrType() {
		return extrType;
	}

	public void setExtrType(String extrType) {
		this.extrType = extrType;
	}

	public String getExtrMonthYear() {
		return extrMonthYear;
	}

	public void setExtrMonthYear(String extrMonthYear) {
		this.extrMonthYear = extrMonthYear;
	}
}
