package com.milador.fic.uw.report;


import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.ReportFilterVO;

import java.util.Collection;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
/**
 * Underwriting report generator: the subclass fills reportData for the chosen report number, and
 * this class renders the rows with the report template (jasperFileName) and the parameter map into
 * the "Debugging/" folder under FICUW/FilePath, as PDF or (report format CSV) as CSV.
 */
public class FICUWReportController {

	private transient FICLogger log = FICLogger.getLogger(FICUWReportController.class, "UW");

	protected APXCTXT apxCtxt;

	protected String criteria;

	protected int recordSize = Integer.MAX_VALUE;

	protected Collection reportData;

	protected ReportFilterVO reportFilterVO;

	protected int start;

	/**
	 * Collects the rows of the report and writes the report file.
	 * 
	 * @return false when the report has no rows
	 */
	public boolean generateReport(ReportFilterVO oReportFilterVO, APXCTXT apexCtxt) throws DataNotFoundException {
		log.debug("-> generateReport()", oReportFilterVO.getReportNo());
		// The filter and context are stored before selectReportType, because subclasses read them
		// from these fields.
		this.reportFilterVO = oReportFilterVO;
		this.apxCtxt = apexCtxt;
		selectReportType();
		// With no rows, no file is written and no template is loaded.
		if (reportData == null || reportData.isEmpty()) {
			log.debug("<- generateReport()", "no rows");
			return false;
		}
		// The configured path is joined directly with "templates/" and "Debugging/", so it must
		// end with a separator.
		String path = FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath");
		FaReportInitializerVo initVo = new FaReportInitializerVo();
		initVo.setTemplateFilepath(path + "templates/");
		initVo.setTemplateFilename(reportFilterVO.getJasperFileName());
		// A template name ending in ".jasper" is used as compiled; any other name is compiled
		// first.
		initVo.setPreCompiledTemplate(reportFilterVO.getJasperFileName().endsWith(".jasper"));
		initVo.setReportFilepath(path + "Debugging/");
		initVo.setReportFileName(reportFilterVO.getReportFileName());
		// ReportPagesToCache must be an integer, or parseInt throws before the report starts.
		initVo.setNoPagestoCache(Integer.parseInt(FICConfigUtils.getConfigProp("FICUW", "FICUW/ReportPagesToCache")));
		JasperAdapter066 adapter = new JasperAdapter066();
		try {
			adapter.initReport(initVo);
			adapter.createReport(getParameter(), new JRBeanCollectionDataSource(reportData));
			// The format is matched ignoring case; anything other than CSV, including null, gives
			// a PDF.
			if ("CSV".equalsIgnoreCase(reportFilterVO.getReportFormat())) {
				adapter.printReportToCSV();
			} else {
				adapter.printReportToPDF();
			}
		} catch (JRException e) {
			throw new FASystemException("Report " + reportFilterVO.getReportNo() + " failed", e);
		} finally {
			// The adapter is closed whether the report succeeded or failed.
			adapter.closeReport();
		}
		log.debug("<- generateReport()", reportData.size());
		return true;
	}

	/** Report numbers the subclass does not know have no rows. */
	protected void selectReportType() {
		log.debug("-> selectReportType()", reportFilterVO.getReportNo());
		// Clearing reportData means a reused controller never renders rows left over from an
		// earlier run.
		reportData = null;
		log.debug("<- selectReportType()");
	}

	/** The report parameters: the title. */
	protected HashMap getParameter() {
		HashMap parameters = new HashMap();
		// The template reads its parameters by key, so the name "ReportTitle" must match the
		// template.
		parameters.put("ReportTitle", reportFilterVO.getReportTitle());
		return parameters;
	}
}
