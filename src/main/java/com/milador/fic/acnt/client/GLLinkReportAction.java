package com.milador.fic.acnt.client;

import com.milador.fic.acnt.service.facade.GLLinkReport;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Date;

/**
 * Base of the GL link reports screen, which also starts the GL posting of a module: the GL entries
 * of a period become a GL run with its GL interface file. The product's action holds the screen's
 * fields and the GL link service.
 */
public abstract class GLLinkReportAction extends AccountsBaseAction {

	private transient FICLogger log = FICLogger.getLogger(GLLinkReportAction.class, "Accounts");

	public abstract String getModuleId();

	public abstract String getDesc();

	public abstract Date getFromDate();

	public abstract Date getToDate();

	public abstract void setRunNo(String runNo);

	public abstract GLLinkReport getAccountsGLReportsService();

	/** Shows the run in runNo. */
	public abstract String refreshGLLinkReportData();

	/**
	 * Posts the GL entries of the period (from and to date, either may be open) that no run holds
	 * yet as a new run of the module, with its GL interface file, and shows the run.
	 */
	public String doGLPosting() {
		log.debug("-> doGLPosting()", getModuleId());
		// A null, empty or whitespace-only module id stops here before the service is called. The
		// id passed on is trimmed.
		if (getModuleId() == null || getModuleId().trim().length() == 0) {
			addFieldError("moduleId", getText("E_AC_0093"));
			return INPUT;
		}
		String runNo = getAccountsGLReportsService().createGLLinkBatch(getModuleId().trim(), getDesc(), getFromDate(), getToDate(),
				getApexContext());
		// A null run number means no run was created. runNo is left as it was and the screen stays
		// on input.
		if (runNo == null) {
			addActionError(getText("E_ACNT_SG_009"));
			return INPUT;
		}
		// runNo must be set before refreshGLLinkReportData, which shows the run held in it.
		setRunNo(runNo);
		log.debug("<- doGLPosting()", runNo);
		return refreshGLLinkReportData();
	}
}
