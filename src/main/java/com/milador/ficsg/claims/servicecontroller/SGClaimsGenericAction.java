/*
 * SG claims action that builds its claim VO from the claims factory, stores a long form of the
 * receipt-of-all-documents date before holding, and overrides the response screen for payments and
 * recoveries.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.servicecontroller.ClaimsGenericAction;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;

public class SGClaimsGenericAction extends ClaimsGenericAction{


	private static final long serialVersionUID = 1L;
	
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider
	.getClaimsFactory();
	
	public SGClaimsGenericAction(){
		claimVo	=	factory.getClaimVO();
	}
	
	@Override
	public String holdClaim(String mvmtType) {
		((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).setReceiptOfAllDocDate_long(DateUtil.javaToPro(((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).getReceiptOfAllDocDate()));
		return super.holdClaim(mvmtType);
	}
	@Override
	protected void setResponseFTLName() {
		super.setResponseFTLName();
		// Runs after the parent's choice so it overrides it: PY, or RV with an empty sub movement
		// type, shows the payment screen; RV with any other sub type, for example SL, shows
		// recovery; other types keep the parent's screen.
		if("PY".equals(claimVo.getMvmtType()) || ("RV".equals(claimVo.getMvmtType()) && "".equals(claimVo.getSubMvmtType()))){
			responseFtlScreen = "FICC_SG_PAYMENT_PaymentSettlementScreen.ftl";
		}else if("RV".equals(claimVo.getMvmtType())){
			responseFtlScreen = "FICC_SG_RCVR_RecoveryStarterScreen.ftl";
		}
	}
}
