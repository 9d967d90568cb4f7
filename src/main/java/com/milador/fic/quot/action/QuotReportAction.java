package com.milador.fic.quot.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotReportFilterVO;
import com.milador.fic.quot.utils.QuotCacheManager;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Quotation reports screen: generates the report of the posted filter (type Concise, Detail,
 * Abandon, Receipt, Prospect or QuotCompare) through the module's report helper, into the
 * "Debugging/" folder under QUOT/FilePath, and streams the file (keepAlive).
 */
public class QuotReportAction extends ApexBaseAction {

	private static final long serialVersionUID = 1L;

	private transient FICLogger baseLog = FICLogger.getLogger(QuotReportAction.class, "QUOT");

	protected QuotReportFilterVO quotReportFilterVO = new QuotReportFilterVO();

	protected InputStream inputStream;

	public QuotReportFilterVO getQuotReportFilterVO() {
		return quotReportFilterVO;
	}

	public void setQuotReportFilterVO(QuotReportFilterVO quotReportFilterVO) {
		this.quotReportFilterVO = quotReportFilterVO;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	/** The downloaded file's name; by default the report type with ".pdf". */
	public String getFileName() {
		return quotReportFilterVO.getReportType() + ".pdf";
	}

	public String getContentType() {
		return "application/pdf";
	}

	private boolean generate() {
		// The config value is joined to "Debugging/" with no separator added, so QUOT/FilePath
		// must end with one. For example, "/reports/" and report type Concise give
		// "/reports/Debugging/Concise.pdf".
		quotReportFilterVO.setReportFileName(QuotCacheManager.getInstance().getConfig("QUOT", "QUOT/FilePath") + "Debugging/"
				+ getFileName());
		// A false result makes each caller answer INPUT with E_FICQ_RPT_0001 instead of serving a
		// file.
		return ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotReportHelper().generateReport(
				quotReportFilterVO, getApexContext());
	}

	/** Generates the concise report; INPUT with a message when it has no rows. */
	public String conciseReport() {
		baseLog.debug("-> conciseReport()");
		// The type is set before generate() because the report file name is built from it.
		quotReportFilterVO.setReportType("Concise");
		if (!generate()) {
			addActionError(getText("E_FICQ_RPT_0001"));
			return INPUT;
		}
		baseLog.debug("<- conciseReport()");
		return SUCCESS;
	}

	/** Generates the report of the filter's type and streams its file. */
	public String keepAlive() {
		baseLog.debug("-> keepAlive() " + quotReportFilterVO.getReportType());
		try {
			if (!generate()) {
				addActionError(getText("E_FICQ_RPT_0001"));
				return INPUT;
			}
			// This reads the file whose name generate() just stored in the filter. The report type
			// must not change in between, or getFileName() would no longer match it.
			inputStream = new FileInputStream(new File(quotReportFilterVO.getReportFileName()));
		} catch (Exception e) {
			// Any failure, including a report file that cannot be opened, answers ERROR rather
			// than INPUT.
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- keepAlive()");
		return SUCCESS;
	}
}
