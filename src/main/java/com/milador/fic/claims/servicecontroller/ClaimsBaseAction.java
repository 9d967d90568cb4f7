package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimCodeReserveVO;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the claim screens' actions: the operator, logging in the claims format and the
 * handling of an exception as a screen message.
 */
public class ClaimsBaseAction extends ApexBaseAction {

	private static final long serialVersionUID = 1L;

	public static final String NOREC = "norec";

	protected transient FICLogger claimsLog = FICLogger.getLogger(ClaimsBaseAction.class, "CLMS");

	protected String message;

	public String getUser() {
		// getApexContext is called only when a session exists. Without one, or without a context,
		// the user is "", so logging never gets a null user.
		APXCTXT ctx = session == null ? null : getApexContext();
		return ctx == null ? "" : ctx.getWebOprId();
	}

	public void debug(String user, String text) {
		claimsLog.debug(user, text);
	}

	public void debug(String user, String module, String activity, String code, Map keyValues) {
		claimsLog.debug(user, module, activity, code, keyValues);
	}

	public void error(String user, String module, String activity, String code) {
		claimsLog.error(user, module, activity, code);
	}

	public void audit(String user, String module, String activity, String code, Map keyValues) {
		claimsLog.audit(user, module, activity, code, keyValues);
	}

	public void logError(String code, Exception e) {
		claimsLog.error(getUser(), "CLMS", code, e);
	}

	/**
	 * Shows the exception on the screen and logs it with the key values of the record.
	 */
	public void handleException(Exception exception, Map keyValues) {
		// The error is logged with the record's key values first, then the exception is handled by
		// the one-argument form.
		claimsLog.error(getUser(), "CLMS", keyValues, exception);
		handleException(exception);
	}

	/**
	 * Drops the rows of a posted claim-code list (reserves, payment lines) that have no claim code:
	 * the blank rows that a screen offers for new entries come back so.
	 */
	protected void dropBlankRows(List rows) {
		if (rows == null) {
			return;
		}
		// Rows are removed through the iterator, which the list must support. Removing through the
		// list inside this loop would break the iteration.
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object row = it.next();
			// A row of any other type yields a null code, so it is removed too.
			String code = row instanceof ClaimCodeReserveVO ? ((ClaimCodeReserveVO) row).getClaimCode()
					: row instanceof ClaimantPaymentDtlVO ? ((ClaimantPaymentDtlVO) row).getClaimCode() : null;
			// A code of spaces only counts as blank.
			if (code == null || code.trim().length() == 0) {
				it.remove();
			}
		}
	}

	/**
	 * Fills the claim's policy from the policy lookup: the policy in force on the loss date (dd/MM/yyyy) with its
	 * holder, agent, item, section and period. An item typed on the claim stays; the policy is unchanged when none
	 * is in force then.
	 */
	protected void refreshPolicy(APXCTXT ctx, ClaimVO claimVo, String lossDate) {
		// The claim must already carry a policy VO, because its policy number is read without a
		// null check.
		ClaimPolicyVO typed = claimVo.getClaimPolicyVO();
		ClaimPolicyVO policy = ((CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx.getProductName())).getProxyHelper()
				.getPolicyDetails(ctx, typed.getPolicyNo(), lossDate, claimVo.getClaimNo(), claimVo.getMvmtNo(), false);
		// ProxyHelper returns an empty VO with no policy number when no policy is in force. In
		// that case the typed policy is kept.
		if (policy != null && policy.getPolicyNo() != null) {
			// A blank typed item number is not carried over, so the looked-up item stays.
			if (typed.getItemNo() != null && typed.getItemNo().trim().length() > 0) {
				policy.setItemNo(typed.getItemNo());
			}
			claimVo.setClaimPolicyVO(policy);
		}
	}

	/**
	 * The setup's document types that a movement can request, each with its template and the activity it serves.
	 */
	public List getDocumentTypes() {
		// This uses the default claims factory, not the one for the context's product. The
		// statement runs on every call.
		return ((CommonClaimFactory) FactoryProvider.getClaimsFactory()).getClaimsDAOHelper().findAll("Claims.getDocumentTypes");
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
