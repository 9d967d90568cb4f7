package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.BatchProcessHelper;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import java.util.HashMap;

/**
 * Batch Process Action of the underwriting base layer.
 */
public class BatchProcessAction extends ApexBaseAction {

	/**
	 * Whether the signed-in operator may work on policies of the branch (a row of IAXMUSRBR).
	 */
	public boolean validateBranchAgainstUser(APXCTXT apxCTXT, String branch) {
		log.debug("-> validateBranchAgainstUser()", apxCTXT.getWebOprId(), branch);
		HashMap param = new HashMap();
		param.put("oprId", apxCTXT.getWebOprId());
		param.put("branch", branch);
		// The statement returns an Integer count. Any matching row grants the branch.
		int count = ((Integer) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.countUserBranch", param)).intValue();
		log.debug("<- validateBranchAgainstUser()", String.valueOf(count));
		return count > 0;
	}

	/** The header the screen binds; the product's action holds it. */
	public BatchHeaderVO getBatchHeaderVO() {
		// Both batch actions below read the header through this method, and in this class it
		// returns null.
		return null;
	}

	/**
	 * The month-end GL posting of the unearned premium reserve for the month in filter1 (MMYYYY): the
	 * UPR of the posted policies in force at the month's end is extracted and the month becomes the
	 * last extraction; the product's GL UPR helper then posts it as the month's current entry and its
	 * reversal in the month after.
	 */
	public String doGLUPRPosting() {
		log.debug("-> doGLUPRPosting()");
		BatchHeaderVO batchHeaderVO = getBatchHeaderVO();
		// A missing month becomes "", which fails the parse below and returns INPUT.
		String month = batchHeaderVO.getFilter1() == null ? "" : batchHeaderVO.getFilter1().trim();
		java.util.Calendar monthEnd = java.util.Calendar.getInstance();
		try {
			java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MMyyyy");
			// Strict parsing rejects "132024" instead of rolling it over to January 2025.
			format.setLenient(false);
			monthEnd.setTime(format.parse(month));
		} catch (java.text.ParseException e) {
			addActionError(getText("E_FICUW_GLUPR_001"));
			return INPUT;
		}
		// Moves to the last day of the month at midnight. For example, "022024" becomes 29 Feb
		// 2024 and "042024" becomes 30 Apr 2024.
		monthEnd.set(java.util.Calendar.DATE, monthEnd.getActualMaximum(java.util.Calendar.DATE));
		HashMap param = new HashMap();
		param.put("MONTHEND", monthEnd.getTime());
		// The clearing runs before the extract, so the extract reflects only the month being
		// posted.
		UnderWritingProxy.getMasterFileDao().delete("FICUW_Master.deleteGLUPR", null);
		// Run through update(), so the result is the number of rows inserted, which is reported as
		// the policy count.
		int policies = UnderWritingProxy.getMasterFileDao().update("FICUW_Master.insertGLUPR", param);
		// Receives the month as the raw MMYYYY string, not as a date.
		UnderWritingProxy.getMasterFileDao().update("FICUW_Master.updateIAMUPPM", month);
		// The current entry "C" is posted before its reversal "R".
		UnderWritingProxy.getUnderWritingService().postGLUPR(getApexContext(), "C");
		UnderWritingProxy.getUnderWritingService().postGLUPR(getApexContext(), "R");
		addActionMessage(getText("I_FICUW_GLUPR_002", java.util.Arrays.asList(new Object[] {month, String.valueOf(policies)})));
		log.debug("<- doGLUPRPosting()", month);
		return SUCCESS;
	}

	/**
	 * Queues the renewal extraction batch of the policies expiring from filter3 to filter4 (dd/MM/yyyy).
	 */
	public String doRenExtraction() {
		log.debug("-> doRenExtraction()");
		BatchHeaderVO batchHeaderVO = getBatchHeaderVO();
		APXCTXT apxCTXT = getApexContext();
		try {
			// The id comes first. If numbering fails, nothing is queued and ERROR is returned.
			batchHeaderVO.setBatchId(Utils.generateAppNumber("FICB", "FICB"));
		} catch (NumGenException e) {
			handleException(e);
			return ERROR;
		}
		// The type comes from the UW factory, so a country layer can map its own renewal
		// controller.
		batchHeaderVO.setBatchType(((CommonUWFactory) FactoryProvider.getUWFactory()).getRenewalExtractionType());
		batchHeaderVO.setStage(1);
		batchHeaderVO.setNewBatch(true);
		batchHeaderVO.setComponentId("UW");
		batchHeaderVO.setUserId(apxCTXT.getWebOprId());
		batchHeaderVO.setApxCtxt(apxCTXT);
		// Returns once the worker thread starts. The screen reports SUCCESS while the batch is
		// still at ST.
		BatchProcessHelper.sendBatchQueue(batchHeaderVO);
		log.debug("<- doRenExtraction()", batchHeaderVO.getBatchId());
		return SUCCESS;
	}
}
