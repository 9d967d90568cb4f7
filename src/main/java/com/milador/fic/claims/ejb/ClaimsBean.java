/*
 * Serves claim movements through their life. holdClaim validates a movement and stores it as held;
 * postClaim rereads that held copy, revalidates it, checks claims authorisation and only then
 * posts it; abandonClaim drops the held copy. Each call resolves the claims factory again from the
 * context's product, and the factory's DAO helper does the storage. First notices of loss go to
 * the factory's FNOL controller, and each GL call gets a new ClaimsGLActivity bound to that
 * factory, so the bean keeps no state between calls apart from its logger.
 */
package com.milador.fic.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.auth.proxy.AuthorizationProxy;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.datacontroller.ibatis.FNOLDAO;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidVO;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Claims service bean (bean "claimsBeanService"): validates claim movements and first notices of
 * loss and keeps them through the factory's DAO helper; a posted payment raises its notes in
 * accounts (the factory's GL helper); the GL activities go through ClaimsGLActivity.
 */
public class ClaimsBean implements IClaimsBeanService {

	private transient FICLogger log = FICLogger.getLogger(ClaimsBean.class, "CLMS");

	/**
	 * Looks the factory up on every call by the context's product name, so a null context fails
	 * here with a NullPointerException.
	 */
	private CommonClaimFactory factory(APXCTXT ctx) {
		return (CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx.getProductName());
	}

	public ClaimVO holdClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> holdClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// The validator returns the object to carry on with, and its errors ride on it back to the
		// caller; a movement with fatal errors goes back unsaved.
		claimVo = factory(ctx).getClaimsValidationBO().validateClaimVO(claimVo, ctx);
		if (!claimVo.hasFatalErrors()) {
			factory(ctx).getClaimsDAOHelper().holdClaims(ctx, claimVo);
		}
		log.debug(ctx.getWebOprId(), "<- holdClaim()");
		return claimVo;
	}

	public ClaimVO postClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> postClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// Posting works on the stored held copy, not on the caller's object, so changes the caller
		// has not held are not posted.
		ClaimVO held = factory(ctx).getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
		if (held == null) {
			throw new ClaimsException("E_FICC_MISC_0006", "No held movement " + claimVo.getClaimNo() + "/" + claimVo.getMvmtNo(), null);
		}
		held = factory(ctx).getClaimsValidationBO().validateClaimVO(held, ctx);
		// The order matters: the authorisation check can file a request and update the movement,
		// so short-circuiting runs it only when there are no fatal errors. In both cases the held
		// copy goes back unposted.
		if (held.hasFatalErrors() || awaitsAuthorisation(ctx, held)) {
			return held;
		}
		// The caller gets the object postClaims returns, while the payment lines and notes below
		// work on the held copy.
		ClaimVO posted = factory(ctx).getClaimsDAOHelper().postClaims(ctx, held);
		if ("PY".equals(held.getMvmtType()) && held.getClaimantPaymentHdrList() != null) {
			// the held movement carries its payees; their lines are read as posted
			for (Iterator it = held.getClaimantPaymentHdrList().iterator(); it.hasNext();) {
				ClaimantPaymentHdrVO payment = (ClaimantPaymentHdrVO) it.next();
				// claimNo, mvmtNo and payeeCode are the parameter names of Claims.getMPaymentDtl,
				// so each payee gets only its own lines of this movement.
				Map key = new HashMap();
				key.put("claimNo", held.getClaimNo());
				key.put("mvmtNo", held.getMvmtNo());
				key.put("payeeCode", payment.getPayeeCode());
				payment.setListClaimantPaymentDtlList(factory(ctx).getClaimsDAOHelper().findAll("Claims.getMPaymentDtl", key));
			}
			// Runs only after every payee has its lines loaded, so the notes are raised from the
			// full set of payment lines.
			factory(ctx).getClaimsGLHelper().createDrCrNoteForPayment(ctx, held);
		}
		log.debug(ctx.getWebOprId(), "<- postClaim()");
		return posted;
	}

	/**
	 * With claims authorisation on, a movement of an authorisation sub-process (the factory's
	 * AuthReqHelper: registration, payment, recovery, reversal, closing; none for e.g. a general
	 * change) is posted only once its request is approved: a movement without a pending or approved
	 * request files one (AUTH_REQ) and is marked PENDING until the request is approved.
	 */
	private boolean awaitsAuthorisation(APXCTXT ctx, ClaimVO held) throws ClaimsException {
		String subProcess = factory(ctx).getAuthReqHelper().getAuthSubProcess(held);
		// There is no check when claims authorisation is off or the movement has no sub-process
		// (null or empty).
		if (!new AuthorizationProxy().isEnableAuth("CLAIMS") || subProcess == null || subProcess.length() == 0) {
			return false;
		}
		ApexBaseDAO dao = factory(ctx).getClaimsDAOHelper();
		String status = held.getAuthId() == null || held.getAuthId().trim().length() == 0 ? null
				: (String) dao.findRow("Claims.getAuthRequestStatus", held.getAuthId().trim());
		// Traced: status A marks the movement APPROVED and lets posting go on. P returns true
		// without filing again. A missing authId, null, or any other status files a new request.
		if ("A".equals(status)) {
			held.setAuthStatus("APPROVED");
			dao.update("Claims.updateAuthStatus", held);
			return false;
		}
		if (!"P".equals(status)) {
			Map request = new HashMap();
			// The level key joins the claim number and the movement number with no separator, e.g.
			// C100 and 2 give C1002.
			request.put("levelKey", held.getClaimNo() + held.getMvmtNo());
			request.put("bizProcess", subProcess);
			dao.insert("Claims.insertAuthRequest", request);
			// The request id is read back from the same map after the insert, so
			// Claims.insertAuthRequest must put reqId into it.
			held.setAuthId((String) request.get("reqId"));
			held.setAuthStatus("PENDING");
			dao.update("Claims.updateAuthStatus", held);
			log.debug(ctx.getWebOprId(), "authorisation requested", held.getAuthId(), request.get("bizProcess"));
		}
		return true;
	}

	public ClaimVO retrieveHeldClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		return factory(ctx).getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
	}

	public ClaimVO openClaimForMvmts(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		return factory(ctx).getClaimsDAOHelper().openClaimForMvmts(ctx, claimVo);
	}

	public void abandonClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> abandonClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// As in postClaim, the stored held copy is what gets abandoned, and a missing one raises
		// E_FICC_MISC_0006.
		ClaimVO held = factory(ctx).getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
		if (held == null) {
			throw new ClaimsException("E_FICC_MISC_0006", "No held movement " + claimVo.getClaimNo() + "/" + claimVo.getMvmtNo(), null);
		}
		factory(ctx).getClaimsDAOHelper().abandonClaims(ctx, held);
		log.debug(ctx.getWebOprId(), "<- abandonClaim()");
	}

	/**
	 * The factory's FNOL controller must be an FNOLDAO, or the cast throws ClassCastException;
	 * postFNOL has the same requirement.
	 */
	public void holdFNOL(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		((FNOLDAO) factory(ctx).getFNOLDC()).holdFNOL(ctx, claimVo);
	}

	public ClaimVO postFNOL(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		return ((FNOLDAO) factory(ctx).getFNOLDC()).postFNOL(ctx, claimVo);
	}

	public void updateAuthStatus(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> updateAuthStatus()", claimVo.getClaimNo(), claimVo.getAuthStatus());
		// Writes the status on the object as it is, with no validation and no authorisation check.
		factory(ctx).getClaimsDAOHelper().update("Claims.updateAuthStatus", claimVo);
	}

	public int createExtraction(APXCTXT ctx, String extrType, String month, String year) throws ClaimsException {
		return new ClaimsGLActivity(factory(ctx)).createExtraction(ctx, extrType, month, year);
	}

	public String createActivityForTreatyClmPaid(APXCTXT ctx, ClaimsTreatyPaidVO claimsTreatyPaidVO) throws ClaimsException {
		return new ClaimsGLActivity(factory(ctx)).createActivityForTreatyClmPaid(ctx, claimsTreatyPaidVO);
	}

	public String createActivityForOSReserve(APXCTXT ctx, ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		return new ClaimsGLActivity(factory(ctx)).createActivityForOSReserve(ctx, extractionVO);
	}
}
