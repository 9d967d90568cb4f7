/*
 * Loads the movements of one claim for the enquiry screen. getClaimMovements returns "login" when
 * there is no session context; otherwise it asks the enquiry service for the movements of request
 * parameter claimNo, passing an empty string as the second argument. It keeps the result for
 * getClaimMovementsResult and names the screen template. setEnquiryBeanService must have been
 * called before the action runs.
 */
package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.EnquiryClaimMvmtResultVO;

/**
 * The claim enquiry screens: the movements of a claim.
 */
public class EnquiryActions extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	protected ClaimVO claimVo = new ClaimVO();

	protected String responseFtlScreen;

	protected IEnquiryBeanService enquiryBeanService;

	protected EnquiryClaimMvmtResultVO claimMovements;

	/**
	 * The movements of the claim of request parameter claimNo.
	 */
	public String getClaimMovements() {
		debug(getUser(), "-> getClaimMovements()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			claimMovements = enquiryBeanService.getClaimMovements(ctx, req.getParameter("claimNo"), "");
			// The template is named only after the service call returns, so on an exception
			// responseFtlScreen stays unset.
			setResponseFTLName();
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		debug(getUser(), "<- getClaimMovements()");
		return SUCCESS;
	}

	protected void setResponseFTLName() {
		responseFtlScreen = "FICC_ENQY_ClaimMovements.ftl";
	}

	/**
	 * The result needs a getter under another name because getClaimMovements is already the action
	 * method.
	 */
	public EnquiryClaimMvmtResultVO getClaimMovementsResult() {
		return claimMovements;
	}

	public ClaimVO getClaimVo() {
		return claimVo;
	}

	public void setClaimVo(ClaimVO claimVo) {
		this.claimVo = claimVo;
	}

	public String getResponseFtlScreen() {
		return responseFtlScreen;
	}

	public void setEnquiryBeanService(IEnquiryBeanService enquiryBeanService) {
		this.enquiryBeanService = enquiryBeanService;
	}
}
