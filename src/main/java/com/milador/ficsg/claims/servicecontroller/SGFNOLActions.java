/*
 * Extends the shared first-notice-of-loss actions with the claims factory's claim VO. Before
 * holding or refreshing policy details, it runs a check on other claims with the same policy and
 * loss date. setVO also copies the claim and movement numbers into the header VO.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.servicecontroller.FNOLActions;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.bo.SGClaimsValidationBO;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;

public class SGFNOLActions extends FNOLActions {
	FICLogger log = FICLogger.getLogger(SGFNOLActions.class);
	
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();
	
	private static final long serialVersionUID = 1L;
	
	public SGFNOLActions() {
		super();
		claimVo = factory.getClaimVO();
	}
	
	@Override
	public String holdFNOL() {
		log.debug("-->holdFNOL()");
		APXCTXT ctx = getApexContext();
		// The check runs only when a policy number has been entered, and the parent's hold always
		// follows.
		if(FICStringUtils.isNotEmpty(claimVo.getClaimPolicyVO().getPolicyNo())) {
			((SGClaimsValidationBO) factory.getClaimsValidationBO()).validateFNOLClaimWithSamePolicyAndLossDate(claimVo, ctx);
		}
		log.debug("<--holdFNOL()");
		return super.holdFNOL();
	}
	
	@Override
	public void setVO() {
		super.setVO();
		// The parent fills claimVo first, so the header is stamped with the numbers it has just
		// set. When there is no header, nothing is copied.
		if(claimVo.getClaimHeaderVO() != null) {
			SGClaimHeaderVO claimHeaderVO = (SGClaimHeaderVO) claimVo.getClaimHeaderVO();
			claimHeaderVO.setClaimNo(claimVo.getClaimNo());
			claimHeaderVO.setMvmtNo(claimVo.getMvmtNo());
		}
	}
	
	@Override
	public String refreshPolicyDetails() {
		log.debug("-->refreshPolicyDetails()");
		APXCTXT ctx = getApexContext();
		// Same pre-check as holdFNOL, applied before the parent refreshes the policy details.
		if(FICStringUtils.isNotEmpty(claimVo.getClaimPolicyVO().getPolicyNo())) {
			((SGClaimsValidationBO) factory.getClaimsValidationBO()).validateFNOLClaimWithSamePolicyAndLossDate(claimVo, ctx);
		}
		log.debug("<--refreshPolicyDetails()");
		return super.refreshPolicyDetails();
	}
}
