package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.vo.DFRequestVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The claim movement screens: a new movement with its defaults, and hold, open held, post and
 * abandon of a movement.
 */
public class ClaimsGenericAction extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	protected ClaimVO claimVo = new ClaimVO();

	protected String responseFtlScreen;

	protected String dfJobId;

	protected IClaimsBeanService claimsBeanService;

	protected IEnquiryBeanService enquiryBeanService;

	/**
	 * A new movement of the type: the claim number and movement number come from the request,
	 * the movement date is today; a movement of a posted claim is defaulted from the claim as last
	 * posted (header, policy, reserves).
	 */
	public String defaultClaims(String mvmtType) {
		debug(getUser(), "-> defaultClaims() " + mvmtType);
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		claimVo.setMvmtType(mvmtType);
		// Each request parameter is copied only when it is present. Without claimNo no claim is
		// opened, and the movement carries only its type, its number and today's date.
		if (req != null && req.getParameter("mvmtNo") != null) {
			claimVo.setMvmtNo(req.getParameter("mvmtNo"));
		}
		if (req != null && req.getParameter("claimNo") != null) {
			claimVo.setClaimNo4All(req.getParameter("claimNo"));
			try {
				// The returned VO replaces claimVo. The movement type and number set above survive
				// only if the returned VO carries them.
				claimVo = claimsBeanService.openClaimForMvmts(ctx, claimVo);
			} catch (Exception e) {
				handleException(e);
				return "error";
			}
		}
		// The date is set after the open, so a new movement is dated today and not from the claim.
		// The long form comes from this text, so the two must be changed together.
		claimVo.setMovementDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		claimVo.setMovementDate_long(com.milador.fic.auxmaster.utils.DateUtil.javaToPro(claimVo.getMovementDate()));
		setResponseFTLName();
		debug(getUser(), "<- defaultClaims()");
		return "success";
	}

	/**
	 * Opens the held movement named by the request (claimNo, mvmtNo).
	 */
	public String openHeldClaim(String mvmtType) {
		debug(getUser(), "-> openHeldClaim() " + mvmtType);
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			claimVo.setClaimNo(req.getParameter("claimNo"));
			claimVo.setMvmtNo(req.getParameter("mvmtNo"));
			claimVo.setMvmtType(mvmtType);
			// The keys come from the request. When nothing is held, the message is
			// E_FICC_MISC_0006 and claimVo keeps only those keys.
			ClaimVO held = claimsBeanService.retrieveHeldClaim(ctx, claimVo);
			if (held == null) {
				message = getText("E_FICC_MISC_0006");
				return "error";
			}
			claimVo = held;
			setResponseFTLName();
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		debug(getUser(), "<- openHeldClaim()");
		return "success";
	}

	/**
	 * Holds the movement of the type in the work tables.
	 */
	public String holdClaim(String mvmtType) {
		debug(getUser(), "-> holdClaim() " + mvmtType);
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			claimVo.setMvmtType(mvmtType);
			// a new claim takes its policy's holder, agent, item and period as in force on the loss date
			if ("NC".equals(mvmtType)) {
				// The loss date is held in long form and converted back to text for the policy
				// lookup. This runs before the hold so that the held claim carries the refreshed
				// policy.
				refreshPolicy(ctx, claimVo, DateUtil.proToJava(claimVo.getClaimHeaderVO().getLossDate_long()));
			}
			// Reserve rows go through dropBlankRows before they reach the hold.
			dropBlankRows(claimVo.getClaimCodeReserveList());
			claimVo = claimsBeanService.holdClaim(ctx, claimVo);
			// claimVo is already the service's result here, so the input screen shows the
			// service's errors. No response screen is set on this path.
			if (claimVo.hasFatalErrors()) {
				return "input";
			}
			message = getText("I_FICC_CLAIM_HELD");
			setResponseFTLName();
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		debug(getUser(), "<- holdClaim()");
		return "success";
	}

	/**
	 * A new movement of the type in request parameter mvmtType.
	 */
	public String defaultMovement() {
		// The sub-type is set before delegating because defaultClaims does not read it. When a
		// claim is opened there, the result of the open replaces claimVo.
		claimVo.setSubMvmtType(req.getParameter("subMvmtType"));
		return defaultClaims(req.getParameter("mvmtType"));
	}

	/**
	 * Opens the held movement of the type in request parameter mvmtType.
	 */
	public String openHeldMovement() {
		claimVo.setSubMvmtType(req.getParameter("subMvmtType"));
		return openHeldClaim(req.getParameter("mvmtType"));
	}

	public String hold() {
		// The movement type is the one bound on claimVo by the form.
		return holdClaim(claimVo.getMvmtType());
	}

	/**
	 * Posts the held movement to the master tables (with claims authorisation on, once its
	 * request is approved).
	 */
	public String post() {
		debug(getUser(), "-> post()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			claimVo = claimsBeanService.postClaim(ctx, claimVo);
			if (claimVo.hasFatalErrors()) {
				return "input";
			}
			// A movement whose authorisation status is "PENDING" gets the authorisation-pending
			// message instead of the posted one.
			message = getText("PENDING".equals(claimVo.getAuthStatus()) ? "I_FICC_CLAIM_AUTH_PENDING" : "I_FICC_CLAIM_POSTED");
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		debug(getUser(), "<- post()");
		return "success";
	}

	/**
	 * Abandons the held movement.
	 */
	public String abandon() {
		debug(getUser(), "-> abandon()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			claimsBeanService.abandonClaim(ctx, claimVo);
			message = getText("I_FICC_CLAIM_ABANDONED");
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		debug(getUser(), "<- abandon()");
		return "success";
	}

	/**
	 * Prints the documents requested for the claim movement (claimNo, mvmtNo), held or posted: its
	 * DF requests, one job of module CLMS keyed by claim number, movement number and movement type.
	 */
	public String dfRequest() {
		debug(getUser(), "-> dfRequest()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			ClaimVO claim = claimsBeanService.retrieveHeldClaim(ctx, claimVo);
			if (claim == null) {
				message = getText("E_FICC_MISC_0006");
				return "error";
			}
			// A movement with no DF requests, null or empty, is an error (E_FICC_MISC_0007), and
			// no job is started.
			if (claim.getClaimDFReqVO() == null || claim.getClaimDFReqVO().isEmpty()) {
				message = getText("E_FICC_MISC_0007");
				return "error";
			}
			// The three values are joined without a separator, so claim "C1", movement "2" and
			// type "PY" give "C12PY". Every request and the job share this key.
			String uniqueField = claim.getClaimNo() + claim.getMvmtNo() + claim.getMvmtType();
			List requests = new ArrayList();
			for (Iterator it = claim.getClaimDFReqVO().iterator(); it.hasNext();) {
				DFRequestVO request = new DFRequestVO();
				// Each DF request is a Map whose TEMPLATEID is a String. Every request is built as
				// PRINT.
				request.setTemplateID((String) ((Map) it.next()).get("TEMPLATEID"));
				request.setRequestType("PRINT");
				request.setUniqueField(uniqueField);
				requests.add(request);
			}
			dfJobId = new DFClientProxy().executeJob(requests, uniqueField, new HashMap(), "CLMS", ctx.getWebOprId(), ctx);
			// claimVo is replaced only after the job has been submitted, so on any failure it
			// keeps the bound VO.
			claimVo = claim;
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		debug(getUser(), "<- dfRequest() " + dfJobId);
		return "success";
	}

	/**
	 * The screen of the movement type.
	 */
	protected void setResponseFTLName() {
		// Every movement type uses the same screen.
		responseFtlScreen = "FICC_CLAIM_MovementScreen.ftl";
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

	public String getDfJobId() {
		return dfJobId;
	}

	public void setClaimsBeanService(IClaimsBeanService claimsBeanService) {
		this.claimsBeanService = claimsBeanService;
	}

	public void setEnquiryBeanService(IEnquiryBeanService enquiryBeanService) {
		this.enquiryBeanService = enquiryBeanService;
	}
}
