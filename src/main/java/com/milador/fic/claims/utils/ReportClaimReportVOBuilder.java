package com.milador.fic.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.Map;

/**
 * Builds claim report rows from the report data controller; the rows of the country's reports are
 * its builder's.
 */
public abstract class ReportClaimReportVOBuilder {

	/**
	 * Each builder gets the factory when it is constructed, and the cast fails there if the
	 * provider returns another type.
	 */
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();

	/**
	 * The rows of the GST (input tax) report of the selection, under key "LIST".
	 */
	public abstract Map getGSTReportData(ReportFilterVO reportFilterVO, APXCTXT ctx);
}
