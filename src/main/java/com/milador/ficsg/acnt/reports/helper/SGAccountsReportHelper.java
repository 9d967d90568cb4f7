/*
 * Fills a Jasper report from a list of rows and writes it as a PDF or CSV file. writeToPDFFile
 * reads the report name, file name and format flag from the caller's map and gets criteria text
 * from retrieveCriteria. It then has getParameters copy search fields from the SGAcntReportsVO in
 * that map into the map itself, and hands the map to the adapter as report parameters. The map is
 * changed in place and shared by both steps.
 */
package com.milador.ficsg.acnt.reports.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.aic.utils.report.adapter.JasperAdapter066;
import com.milador.aic.utils.report.interfaces.FaReportInitializerVo;
import com.milador.fic.acnt.reports.AcntReportDataSource;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class SGAccountsReportHelper {
	private static FICLogger log = FICLogger.getLogger(
			SGAccountsReportHelper.class, "Accounts");

	/**
	 * The map must hold a Boolean under IS_PDF_REPORT, or unboxing throws NullPointerException
	 * before anything is logged. Empty or null data raises DataNotFoundException after
	 * getParameters has already changed the map. Any failure while rendering is rethrown as
	 * FABusinessException.
	 */
	public static void writeToPDFFile(HashMap refundPremiumParameters,
			List data, String jasperTemplateLocation,
			String generatedReportLocation, String jasperName,
			String companyName, APXCTXT apxctxt) throws DataNotFoundException,
			FABusinessException {
		String reportName = (String) refundPremiumParameters.get("REPORT_NAME");
		String reportFileName = (String) refundPremiumParameters
				.get("REPORT_FILE_NAME");
		boolean isPdfReport = (Boolean) refundPremiumParameters
				.get("IS_PDF_REPORT");
		log.debug("->writeToPDFFile() " + reportName);
		log.debug("Report Template Location : " + jasperTemplateLocation);
		log.debug("Report temporary file path : " + generatedReportLocation);
		log.debug("Report File Name : " + reportFileName);
		log.debug("Jasper File Name : " + jasperName);
		String criteria = retrieveCriteria(reportName, refundPremiumParameters);

		HashMap reptHeader = getParameters(apxctxt, refundPremiumParameters,
				criteria, companyName, jasperTemplateLocation);

		if (data == null || data.size() == 0) {
			throw new DataNotFoundException("No Records Exists: " + criteria);
		}
		try {
			FaReportInitializerVo faVo = new FaReportInitializerVo();
			faVo.setPreCompiledTemplate(true);
			faVo.setTemplateFilepath(jasperTemplateLocation);
			faVo.setTemplateFilename(jasperName);
			faVo.setReportFilepath(generatedReportLocation);
			faVo.setReportFileName(reportFileName);
			faVo.setNoPagestoCache(10);
			JasperAdapter066 jad = new JasperAdapter066();
			// The adapter is initialised before createReport fills it, and the output format is
			// chosen only after filling.
			jad.initReport(faVo);
			jad.createReport(reptHeader, new AcntReportDataSource(data));
			if (isPdfReport)
				jad.printReportToPDF();
			else
				jad.printReportToCSV();
			jad.closeReport();
		} catch (Exception e) {
			e.printStackTrace();
			throw new FABusinessException(e.getMessage(), e);
		}
		log.debug("<-writeToPDFFile() " + reportName);
	}

	/**
	 * Copies the search fields of the SGAcntReportsVO stored under that key into the same map
	 * under fixed keys, and returns that map itself. The map must contain the value object, or the
	 * first getter call throws NullPointerException.
	 */
	public static HashMap getParameters(APXCTXT apxctxt,
			HashMap refundPremiumParameters, String criteria,
			String companyName, String jasperTemplateLocation) {
		SGAcntReportsVO sgAcntReportsVO = (SGAcntReportsVO) refundPremiumParameters
				.get("SGAcntReportsVO");
		log.debug("->getParameters()" + refundPremiumParameters);
		String reportName = (String) refundPremiumParameters.get("REPORT_NAME");
		refundPremiumParameters.put("settlementFrom",
				sgAcntReportsVO.getSettlementFrom());

		refundPremiumParameters.put("settlementTo",
				sgAcntReportsVO.getSettlementTo());

		refundPremiumParameters.put(
				"policyIssueDateFrom",
				sgAcntReportsVO.getPolicyIssueDateFrom());

		refundPremiumParameters.put(
				"policyIssueDateTo",
				sgAcntReportsVO.getPolicyIssueDateTo());

		refundPremiumParameters.put("clientCode", sgAcntReportsVO.getClientCode());

		refundPremiumParameters.put("classCode", sgAcntReportsVO.getClassCode());

		refundPremiumParameters.put("agentCode", sgAcntReportsVO.getAgentCode());

		refundPremiumParameters.put("productCode",
				sgAcntReportsVO.getProductCode());

		refundPremiumParameters.put(
				"settlementStatus",
				sgAcntReportsVO.getSettlementStatus());

		if (refundPremiumParameters.containsKey("comp")) {
			refundPremiumParameters
					.put("comp", refundPremiumParameters.get("comp"));

			refundPremiumParameters.put("nonComp",
					refundPremiumParameters.get("nonComp"));
		}

		// The company name given to the report comes from the map's COMPANY_NAME entry.
		refundPremiumParameters.put("companyName",
				(String) refundPremiumParameters.get("COMPANY_NAME"));
		log.debug("Parameters for the Report : " + reportName + " were : " + refundPremiumParameters);
		log.debug("->getParameters()" + reportName);
		return refundPremiumParameters;
	}

	/**
	 * Builds no text from its arguments: every call returns a new empty string, so the no-records
	 * message has nothing after its prefix.
	 */
	public static String retrieveCriteria(String reportName, HashMap drcrMap) {
		log.debug(" -> retrievecriteria");
		String criteria = "";
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		return criteria;
	}
}
