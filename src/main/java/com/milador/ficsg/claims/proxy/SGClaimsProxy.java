/*
 * Static entry point that packs outstanding-premium input from a parameter map into a
 * ClaimPolicyVO, hands it to the claim bean service fetched from a Spring application context, and
 * returns that service's result map unchanged.
 */
package com.milador.ficsg.claims.proxy;

import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.proxy.ClaimsProxy;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.HashMap;

public class SGClaimsProxy extends ClaimsProxy {
	static FICLogger log = FICLogger.getLogger(SGClaimsProxy.class);

	/**
	 * paramMap must hold POLICYNO and ENDTNO as strings and OSPREM as a BigDecimal, or the casts
	 * throw ClassCastException; absent keys leave those fields null. The one OSPREM value fills
	 * both osPremBase and osPrem.
	 */
	public static HashMap doClaimPaymentoutstandingpremium(HashMap paramMap)
			throws RemoteException {
		log.debug("->doClaimPaymentoutstandingpremium()");
		// The factory is fetched without a product name, unlike the context-based lookup in
		// ProxyHelper.
		CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider
				.getClaimsFactory();

		ClaimPolicyVO claimPolicyVo = factory.getClaimPolicyVO();
		claimPolicyVo.setPolicyNo((String) paramMap.get("POLICYNO"));
		claimPolicyVo.setEndorsementNo((String) paramMap.get("ENDTNO"));
		claimPolicyVo.setOsPremBase((BigDecimal) paramMap.get("OSPREM"));
		claimPolicyVo.setOsPrem((BigDecimal) paramMap.get("OSPREM"));
		// The bean is looked up by name in the named context resource on every call.
		SGClaimBeanService sgClaimBeanService = (SGClaimBeanService) FICServiceLocator
				.getInstance().getSpringBean(
						"com/milador/fic/resource/applicationContext-FICC-SG-web.xml",
						"sgClaimBeanService");
		HashMap OutstandingPremium = sgClaimBeanService
				.getClaimsOutstandingPremium(claimPolicyVo);
		log.debug("<-doClaimPaymentoutstandingpremium()");
		return OutstandingPremium;
	}
}
