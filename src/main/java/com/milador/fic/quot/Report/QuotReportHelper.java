/*
 * Loads one quotation report's rows through the quote DAO, builds its title from the filter's
 * product and status, and writes it as PDF through a Jasper adapter. generateReport drives the
 * rest: it stores the filter that load and criteriaOf read, then picks loader and title by type.
 */
package com.milador.fic.quot.Report;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotReportFilterVO;
import com.milador.fic.quot.utils.QuotCacheManager;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Builds the rows of a quotation report (Concise, Detail, Abandon, Receipt, Prospect,
 * QuotCompare) with the criteria line that heads it, and writes the report as PDF from the
 * template "QuotReport.jrxml" to the filter's report file.
 */
public class QuotReportHelper {

	private transient FICLogger log = FICLogger.getLogger(QuotReportHelper.class, "QUOT");

	/**
	 * Set by generateReport before any loader runs; calling a report or criteria method earlier
	 * throws NullPointerException.
	 */
	protected QuotReportFilterVO quotReportFilterVO;

	/**
	 * Replaced by each load call, so it holds only the rows of the last type loaded.
	 */
	protected Collection reportData;

	protected Collection conciseTotal;

	protected StringBuffer contotal;

	protected String criteria;

	private void load(String reportType) {
		reportData = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotReportDAO().findReportRows(reportType,
				quotReportFilterVO);
	}

	public void conciseReport() {
		load("Concise");
	}

	public void detailReport() {
		load("Detail");
	}

	public void abandonReport() {
		load("Abandon");
	}

	public void receiptReport() {
		load("Receipt");
	}

	public void prospectReport() {
		load("Prospect");
	}

	public void quotCompareReport(APXCTXT apxCtxt) {
		load("QuotCompare");
	}

	/**
	 * Example: product "MTR" and status "PN" under "Prospects" give "Prospects - product: MTR,
	 * status: PN"; a null field prints as "null".
	 */
	private String criteriaOf(String title) {
		return title + " - product: " + quotReportFilterVO.getProduct() + ", status: " + quotReportFilterVO.getQuotStatus();
	}

	public String registerCriteria() {
		return criteriaOf("Quotation Register");
	}

	public String abandonCriteria() {
		return criteriaOf("Abandoned Quotations");
	}

	public String receiptCriteria() {
		return criteriaOf("Quotation Receipts");
	}

	public String prospectCriteria() {
		return criteriaOf("Prospects");
	}

	public String quotCompareCriteria() {
		return criteriaOf("Quotation Comparison");
	}

	/**
	 * Writes the report of the filter's type as PDF; false when it has no rows.
	 */
	public boolean generateReport(QuotReportFilterVO qrf, APXCTXT apxCtxt) {
		log.debug("-> generateReport() " + qrf.getReportType());
		quotReportFilterVO = qrf;
		String type = qrf.getReportType();
		// Concise and Detail share the register title; any other type, null included, falls
		// through to the comparison report.
		if ("Concise".equals(type) || "Detail".equals(type)) {
			load(type);
			criteria = registerCriteria();
		} else if ("Abandon".equals(type)) {
			abandonReport();
			criteria = abandonCriteria();
		} else if ("Receipt".equals(type)) {
			receiptReport();
			criteria = receiptCriteria();
		} else if ("Prospect".equals(type)) {
			prospectReport();
			criteria = prospectCriteria();
		} else {
			quotCompareReport(apxCtxt);
			criteria = quotCompareCriteria();
		}
		// Returns before any template or file is touched, so no empty PDF is written.
		if (reportData == null || reportData.isEmpty()) {
			log.debug("<- generateReport() no rows");
			return false;
		}
		File file = new File(qrf.getReportFileName());
		FaReportInitializerVo init = new FaReportInitializerVo();
		init.setTemplateFilepath(QuotCacheManager.getInstance().getConfig("QUOT", "QUOT/FilePath"));
		init.setTemplateFilename("QuotReport.jrxml");
		// The report folder is the absolute parent of the filter's file name plus a separator, so
		// "out/q.pdf" gives the working directory's "out" folder and the name "q.pdf".
		init.setReportFilepath(file.getAbsoluteFile().getParent() + File.separator);
		init.setReportFileName(file.getName());
		JasperAdapter066 adapter = new JasperAdapter066();
		try {
			adapter.initReport(init);
			HashMap params = new HashMap();
			params.put("TITLE", criteria);
			// Each row must be a Map whose keys match the template's field names, as
			// JRMapCollectionDataSource reads rows as maps.
			adapter.createReport(params, new JRMapCollectionDataSource(reportData));
			adapter.printReportToPDF();
		} catch (Exception e) {
			log.error("generateReport", e.getMessage(), e);
			return false;
		} finally {
			// Runs on success and failure alike, so the adapter is closed even when init or
			// printing throws.
			adapter.closeReport();
		}
		log.debug("<- generateReport() " + file);
		return true;
	}
}
