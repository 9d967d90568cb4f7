package com.milador.fic.acnt.client;

import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.opensymphony.webwork.interceptor.ServletResponseAware;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Base of the accounts screens: the response, the currency list, the report folders and status,
 * the screen's invoked action and the audit log of report runs.
 */
public class AccountsBaseAction extends ApexBaseAction implements ServletResponseAware {

	/**
	 * transient, so the logger is left out when the action is serialized.
	 */
	private transient FICLogger log = FICLogger.getLogger(AccountsBaseAction.class, "Accounts");

	protected HttpServletResponse res;

	/** The folder of the report templates. */
	protected String jasperTemplateLocation = FICConfigUtils.getConfigProp("Accounts", "/Accounts/TemplatePath");

	/** The folder the reports are written to. */
	protected String generatedReportLocation = FICConfigUtils.getConfigProp("Accounts", "/Accounts/FilePath") + "temp/";

	private List currencyList;

	private String invokedAction;

	private String reportStatus;

	/**
	 * Called by WebWork because the action implements ServletResponseAware; res stays null until
	 * then.
	 */
	public void setServletResponse(HttpServletResponse res) {
		this.res = res;
	}

	/**
	 * Loads the currencies the screen offers (misc code type CURR).
	 */
	public void populateAllCurrencies() {
		// The query takes no parameter. currencyList stays null until this runs.
		currencyList = ((com.milador.fic.acnt.factory.CommonFactory) com.milador.fic.utils.framework.FactoryProvider
				.getAccountsFactory()).getAcntReportsDaoInstance().findAll("Acnt.selectCurrencies", null);
	}

	public List getCurrencyList() {
		return currencyList;
	}

	/** True when the list holds errors. */
	public boolean isErrorExists(Collection errors) {
		// A null list counts as no errors.
		return errors != null && !errors.isEmpty();
	}

	public String getInvokedAction() {
		return invokedAction;
	}

	public void setInvokedAction(String invokedAction) {
		this.invokedAction = invokedAction;
	}

	public String getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(String reportStatus) {
		this.reportStatus = reportStatus;
	}

	/** The signed-in operator. */
	public String getUser() {
		return getApexContext().getWebOprId();
	}

	/**
	 * Writes the report run to the audit (level "AUDIT") or error log.
	 */
	public void updateLog(ReportsVO reportsVO, String level, String text) {
		// Any level other than exactly "AUDIT", null included, goes to the error log.
		if ("AUDIT".equals(level)) {
			log.audit(getUser(), "Accounts", reportsVO.getReportName(), text);
		} else {
			log.error(getUser(), "Accounts", reportsVO.getReportName(), text);
		}
	}

	/**
	 * Adds the parameters every report prints: the operator and the company.
	 */
	public void setAdditionalParams(HashMap params) {
		// Overwrites any USER or COMPANY_NAME already in the map; params must not be null.
		params.put("USER", getUser());
		params.put("COMPANY_NAME", ((com.milador.fic.acnt.factory.CommonFactory) com.milador.fic.utils.framework.FactoryProvider
				.getAccountsFactory()).getAcntReportsDaoInstance().getCompanyName());
	}
}
