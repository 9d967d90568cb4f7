/*
 * Extends the shared claim enquiry actions. It swaps in the claims factory's claim VO, sends PY
 * and some RV movements to region-specific result screens, and loads a tax list alongside the
 * claim movements.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.servicecontroller.EnquiryActions;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGEnquiryActions  extends EnquiryActions {

	protected List taxList = new ArrayList();

	public List getTaxList() {
		return taxList;
	}

	public void setTaxList(List taxList) {
		this.taxList = taxList;
	}

	FICLogger log = FICLogger.getLogger(SGEnquiryActions.class);
	
	private static final long serialVersionUID = 1L;
	
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();
	
	protected SGClaimBeanService sgClaimBeanService;
	
	public SGEnquiryActions() {
		super();
		// Field initialisers run after super(), so factory is already set when the inherited
		// claimVo is replaced here.
		claimVo = factory.getClaimVO();
	}

	public SGClaimBeanService getSgClaimBeanService() {
		return sgClaimBeanService;
	}

	public void setSgClaimBeanService(SGClaimBeanService sgClaimBeanService) {
		this.sgClaimBeanService = sgClaimBeanService;
	}
	
	@Override
	protected void setResponseFTLName() {
		super.setResponseFTLName();
		// Runs after the parent has picked a screen. A PY movement, or an RV movement whose
		// subMvmtType is exactly "", goes to the payment settlement screen. Any other RV movement,
		// including one whose subMvmtType is null, goes to the recovery starter.
		if("PY".equals(claimVo.getMvmtType())
				|| ("RV".equals(claimVo.getMvmtType()) && "".equals(claimVo.getSubMvmtType()))) {
			responseFtlScreen = "FICC_SG_PAYMENT_PaymentSettlementScreen.ftl";
		} else if("RV".equals(claimVo.getMvmtType())) {
			responseFtlScreen = "FICC_SG_RCVR_RecoveryStarterScreen.ftl"; 
		}
	}
	
	public String sgGetClaimMovements() {
		APXCTXT ctx = getApexContext();
		String user = getUser();
		Map keyValues = new HashMap();
		try {
			String ClmNo = req.getParameter("claimNo");
			
			// The parent loads the movements first. Its result string is not used, and this method
			// returns "success" once the tax list is loaded.
			super.getClaimMovements();
			
			taxList = sgClaimBeanService.getMvtrTaxOrg(ctx,ClmNo);
			
			return "success";
		} catch (Exception e3) {
			handleException(e3, keyValues);
			log.error(user, "CLMS", "Claims Enquiry", "E_FICC_ENQY_0002");
			return ERROR;
		} finally {
			log.debug(user, "<-- getClaimMovements()");
		}
	}
	
	
	
}
