package com.milador.fic.acnt.dto.search;

import java.io.Serializable;
import java.util.List;

/**
 * The criteria of an accounts report: the report, its period (MMyyyy), batch, account and currency range; with the errors found on them.
 */
public class ReportsVO implements Serializable {

	/**
	 * Changing this breaks reading back any serialized copies of the class.
	 */
	private static final long serialVersionUID = 1L;

	private String reportName;

	private String reportFileName;

	private String batchNo;

	/**
	 * This is the period as text. Nothing here checks its format.
	 */
	private String period;

	/**
	 * Detail reports add "Detail" to the statement id, so each report needs both a summary and a
	 * detail statement.
	 */
	private boolean detailReport;

	private List fieldsName;

	private String currency;

	private String accountFrom;

	private String accountTo;

	/**
	 * The list is created lazily by addErrors, so it stays null while no error has been recorded.
	 */
	private List errorVOList;

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public void setReportFileName(String reportFileName) {
		this.reportFileName = reportFileName;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public boolean isDetailReport() {
		return detailReport;
	}

	public void setDetailReport(boolean detailReport) {
		this.detailReport = detailReport;
	}

	public List getFieldsName() {
		return fieldsName;
	}

	public void setFieldsName(List fieldsName) {
		this.fieldsName = fieldsName;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getAccountFrom() {
		return accountFrom;
	}

	public void setAccountFrom(String accountFrom) {
		this.accountFrom = accountFrom;
	}

	public String getAccountTo() {
		return accountTo;
	}

	public void setAccountTo(String accountTo) {
		this.accountTo = accountTo;
	}

	public List getErrorVOList() {
		return errorVOList;
	}

	public void setErrorVOList(List errorVOList) {
		this.errorVOList = errorVOList;
	}

	/**
	 * The id of the statement that reads the report (its name, plus "Detail" for the detail form).
	 */
	public String getSQLId() {
		// For example, a report named "trialBalance" reads through "trialBalance" or, in detail
		// form, "trialBalanceDetail". Renaming a statement must keep this suffix rule.
		return detailReport ? reportName + "Detail" : reportName;
	}

	/**
	 * The id of the statement that clears the report's staging rows.
	 */
	public String getDeleteSqlId() {
		// For example, "trialBalance" clears through "deletetrialBalance". The statement ids must
		// follow this prefix exactly.
		return "delete" + reportName;
	}

	/**
	 * Records an error on the criteria.
	 */
	public void addErrors(String code, boolean isError, Object value) {
		// Create the list on first use, so it stays null while no error is recorded.
		if (errorVOList == null) {
			errorVOList = new java.util.ArrayList();
		}
		// Only the code is kept in the list.
		errorVOList.add(code);
	}
}
