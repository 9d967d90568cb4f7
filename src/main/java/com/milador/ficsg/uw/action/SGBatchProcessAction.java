/*
 * Validates and starts an online renewal extraction for the policy number held in
 * batchHeaderVO.filter1. The checks run in a fixed order: the policy number must not be blank, the
 * policy must not be held in work in progress, the next renewal number must not already exist as a
 * master policy, the SG underwriting service's renewal validation must pass, and, when enabled,
 * the user's branch access is checked. Each rejection adds an action error and returns "RENEW".
 * Only after all checks does the base underwriting service perform the extraction.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.BatchProcessAction;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.util.Collection;
import java.util.HashMap;

/**
 * batchHeaderVO is bound through its getter and setter and carries the request filters: filter1
 * in, filter2 and filter30 out.
 */
public class SGBatchProcessAction extends BatchProcessAction {
	private static final long serialVersionUID = 1L;
	protected APXCTXT apxCTXT = null;
	protected BatchHeaderVO batchHeaderVO = null;
	FICLogger log = FICLogger.getLogger(SGBatchProcessAction.class);

	public String doRenOnlineExtraction() {
		log.debug("->doRenOnlineExtraction()");
		apxCTXT = getApexContext();
		HashMap validationResultMap = null;
		BatchDetailVO batchDetailVO = new BatchDetailVO();
		try {
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy
					.getBean("SGUnderwritting");
			UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();

			// A blank policy number is rejected here, before any service lookup.
			if (batchHeaderVO.getFilter1() == null || batchHeaderVO.getFilter1().trim().equals("")) {
				addActionError(getText("E_FICUW_224"));
				return "RENEW";
			}

			String polNo = batchHeaderVO.getFilter1();
			log.debug("Policy Number to be Renewed :" + polNo);
			// A policy already present in work in progress cannot be renewed again until that work
			// is finished.
			boolean isOldPolHeld = oUnderWritingService.isPolicyExistInWip(polNo);
			log.debug("isOldPolHeld:" + isOldPolHeld);
			if (isOldPolHeld) {
				addActionError(getText("E_FICUW_372") + " " + polNo);
				return "RENEW";
			}

			// The renewal number is the two-digit suffix after position 14 of the policy number
			String sNewRenNo = Integer.toString(Integer.parseInt(polNo.substring(14)) + 1);
			// Pads the suffix to two digits: a suffix "09" gives 10, and "01" gives "2", padded to
			// "02". A policy number shorter than 14 characters, or one with a non-numeric suffix,
			// throws here and reaches the catch below.
			if (sNewRenNo.length() < 2)
				sNewRenNo = "0" + sNewRenNo;

			Collection colPolicyNo = oUnderWritingService.findAllMasterPolicies(polNo.substring(0, 14) + sNewRenNo);
			// Any existing master policy carrying the next renewal number means this renewal has
			// already been made.
			if (colPolicyNo.size() > 0) {
				addActionError(getText("E_FICUW_373") + " " + polNo.substring(0, 14) + sNewRenNo);
				return "RENEW";
			}
			validationResultMap = sgUnderWritingService.validateRenewalOnLine(batchHeaderVO, apxCTXT);

			// EndtNo is copied into filter2 before the status check, so it is set even when
			// validation then reports an error.
			if (validationResultMap != null && validationResultMap.containsKey("EndtNo")) {
				batchHeaderVO.setFilter2((String) validationResultMap.get("EndtNo"));
			}

			// A STATUS of "Error" turns the returned ERRORCD into the message shown.
			if (validationResultMap.get("STATUS").equals("Error")) {
				addActionError(getText((String) validationResultMap.get("ERRORCD")));
				return "RENEW";
			}

			// The branch check runs only when the access-validation flag is "Y" in any case;
			// filter8 of the policy details is the branch compared against the user.
			if ("Y".equalsIgnoreCase(UtilsProxy.getBranchAccessValidation())) {
				BatchHeaderVO tbatchHeaderVO = oUnderWritingService.showPolicyDetails(batchHeaderVO.getFilter1(),
						apxCTXT);
				if (!validateBranchAgainstUser(apxCTXT, tbatchHeaderVO.getFilter8())) {
					addActionError(getText("E_FIC_ACCESS_002"));
					return "RENEW";
				}
			}

			batchDetailVO = oUnderWritingService.doRenOnlineExtraction(batchHeaderVO, apxCTXT);
			log.debug("batchDetailVO::" + batchDetailVO);
			log.debug("Batch ID::" + batchDetailVO.getBatchId(), "Batch Status::" + batchDetailVO.getStatus());
			// Only status "CP" copies key3 into filter30 and records the batch id; any other
			// status still reaches the final SUCCESS without them.
			if (batchDetailVO.getStatus().equals("CP")) {
				batchHeaderVO.setFilter30(batchDetailVO.getKey3());
				batchHeaderVO.setBatchId(batchDetailVO.getBatchId());
				return SUCCESS;
			}
		} catch (Exception e) {
			// Any exception is logged under E_FICUW_238 and shown to the user as E_FICUW_SG_0033.
			log.error(apxCTXT.getWebOprId(), "UW", "Renewal OnLine Extraction", "E_FICUW_238", e);
			addActionError(getText("E_FICUW_SG_0033"));
			return "RENEW";
		}
		log.debug("<-doRenOnlineExtraction()");
		return SUCCESS;
	}

	public BatchHeaderVO getBatchHeaderVO() {
		return batchHeaderVO;
	}

	public void setBatchHeaderVO(BatchHeaderVO batchHeaderVO) {
		this.batchHeaderVO = batchHeaderVO;
	}

}
