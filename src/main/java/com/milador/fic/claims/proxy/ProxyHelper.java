package com.milador.fic.claims.proxy;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.services.claims.ClaimsProxy;

/**
 * Looks up data of other modules for claims: the policy in force on the loss date, misc code
 * descriptions and the policy holder.
 */
public class ProxyHelper {

	private transient FICLogger baseLog = FICLogger.getLogger(ProxyHelper.class, "CLMS");

	/**
	 * The policy (latest endorsement in force on the loss date) as the claim's policy; an empty
	 * one when there is none.
	 */
	public ClaimPolicyVO getPolicyDetails(APXCTXT ctx, String policyNo, String lossDate, String claimNo, String mvmtNo,
			boolean ajax) {
		baseLog.debug(ctx.getWebOprId(), "-> getPolicyDetails()", policyNo, lossDate);
		// This ClaimsProxy is the one imported from the uw services package, not the one in this
		// package. The loss date goes in converted by DateUtil.javaToPro.
		ClaimPolicyVO policy = ClaimsProxy.getClaimsService().getPolicyDetails(policyNo, DateUtil.javaToPro(lossDate), ctx);
		if (policy == null) {
			// The empty VO has no policy number, claim number or movement number. refreshPolicy
			// relies on the null policy number to leave the claim's policy as it is.
			policy = new ClaimPolicyVO();
		} else {
			policy.setClaimNo(claimNo);
			policy.setMvmtNo(mvmtNo);
			// The display dates are rebuilt from the long forms that the lookup filled.
			policy.setPolFromDate(DateUtil.proToJava(policy.getPolFromDate_long()));
			policy.setPolToDate(DateUtil.proToJava(policy.getPolToDate_long()));
		}
		baseLog.debug(ctx.getWebOprId(), "<- getPolicyDetails()", policy.getPolicyNo());
		return policy;
	}

	/**
	 * The description of a misc code of the type (table Iaxmmccd).
	 */
	public String getMiscCodeDescription(APXCTXT ctx, String table, String miscType, String code) throws RefreshException {
		// The lookup key is the misc type followed by "::", and the description is trimmed.
		return AuxillaryDC.getAuxMiscDesc(miscType + "::", code, ctx).trim();
	}

	/**
	 * The policy holder's name on the claim's policy (as its holder name).
	 */
	public ClaimPolicyVO getPolicyHolderDetails(APXCTXT ctx, ClaimPolicyVO policy) throws Exception {
		// A null policy, or one without a client code, is returned as it came.
		if (policy != null && policy.getClientCd() != null) {
			PartyVO holder = new PartyProxy(ctx).findPartyByKey(policy.getClientCd());
			if (holder != null) {
				// The same VO is changed and returned. When no party is found, the name keeps
				// whatever it held.
				policy.setClientName(holder.getName());
			}
		}
		return policy;
	}
}
