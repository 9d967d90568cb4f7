package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.vo.ClaimVO;

/**
 * First notice of loss: the notified claim with its policy, held and posted.
 */
public class FNOLActions extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	protected ClaimVO claimVo = new ClaimVO();

	protected IClaimsBeanService claimsBeanService;

	/**
	 * Holds the notified claim.
	 */
	public String holdFNOL() {
		debug(getUser(), "-> holdFNOL()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			// setVO runs first so that the keys and the long dates are on the claim before the
			// check and the hold.
			setVO();
			// A claim that already carries fatal errors goes back to input without being held.
			if (claimVo.hasFatalErrors()) {
				return INPUT;
			}
			// The result of holdFNOL is not kept, whereas postFNOL replaces claimVo with the
			// service's result.
			claimsBeanService.holdFNOL(ctx, claimVo);
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		debug(getUser(), "<- holdFNOL()");
		return SUCCESS;
	}

	/**
	 * Posts the held notified claim.
	 */
	public String postFNOL() {
		debug(getUser(), "-> postFNOL()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			setVO();
			claimVo = claimsBeanService.postFNOL(ctx, claimVo);
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		debug(getUser(), "<- postFNOL()");
		return SUCCESS;
	}

	/**
	 * Fills the policy of the claim from the policy number and loss date entered (and the item typed).
	 */
	public String refreshPolicyDetails() {
		debug(getUser(), "-> refreshPolicyDetails()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		// This lookup passes the loss date as entered text, whereas ClaimsGenericAction.holdClaim
		// converts it back from the long form. SUCCESS is returned whenever a context exists.
		refreshPolicy(ctx, claimVo, claimVo.getClaimHeaderVO().getLossDate());
		debug(getUser(), "<- refreshPolicyDetails()");
		return SUCCESS;
	}

	/**
	 * Puts the claim and movement numbers on the claim's parts and converts its dates.
	 */
	public void setVO() {
		// A movement with no type is a new claim, "NC".
		claimVo.setMvmtType(claimVo.getMvmtType() == null ? "NC" : claimVo.getMvmtType());
		claimVo.setClaimNo4All(claimVo.getClaimNo());
		claimVo.getClaimHeaderVO().setClaimNo(claimVo.getClaimNo());
		claimVo.getClaimHeaderVO().setMvmtNo(claimVo.getMvmtNo());
		// The long dates are recomputed from the text dates on every call, so edited text reaches
		// the service.
		claimVo.getClaimHeaderVO().setLossDate_long(DateUtil.javaToPro(claimVo.getClaimHeaderVO().getLossDate()));
		claimVo.getClaimHeaderVO().setNoticeDate_long(DateUtil.javaToPro(claimVo.getClaimHeaderVO().getNoticeDate()));
		claimVo.setMovementDate_long(DateUtil.javaToPro(claimVo.getMovementDate()));
	}

	public ClaimVO getClaimVo() {
		return claimVo;
	}

	public void setClaimVo(ClaimVO claimVo) {
		this.claimVo = claimVo;
	}

	public void setClaimsBeanService(IClaimsBeanService claimsBeanService) {
		this.claimsBeanService = claimsBeanService;
	}
}
