/*
 * Forwards claims-integration calls to a service bean that it looks up by name in a Spring
 * application context, using FICServiceLocator. Each instance method first calls
 * getSGIntegrationService and then hands its arguments to that service unchanged, returning the
 * result as it is. The proxy keeps no state apart from the static logger, and it writes its entry
 * and exit trace messages only when debug logging is on.
 */
package com.milador.ficsg.claims.services;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGIntegrationProxy {
	
	/**
	 * Looks the bean up on every call, using the context file and bean name from
	 * SGIntegrationConstants, and returns whatever object the locator gives back; there is no null
	 * check here.
	 */
	public static SGIntegrationService getSGIntegrationService() {
		debug("APX", "-->getIntegrationService");
		SGIntegrationService oSGIntegrationService = (SGIntegrationService) FICServiceLocator
				.getInstance().getSpringBean(
						SGIntegrationConstants.BEANAPPCONTEXT,
						SGIntegrationConstants.EJB_SPRING_SGINTEGRATIONBEAN);
		debug("APX", "<--getIntegrationService");
		return oSGIntegrationService;
	}
	/**
	 * The map and context go to the service unchanged, and ClaimsException or RemoteException from
	 * the service reaches the caller as thrown.
	 */
	public List getGIAClaimsData(Map map, APXCTXT ctx) throws ClaimsException,RemoteException{
		return getSGIntegrationService().getGIAClaimsData(map,ctx);
				
	}
	static void debug(String userId, String msg) {
		if (log.isDebugEnabled())
			log.debug(userId, msg);
	}
	static FICLogger log = FICLogger.getLogger(SGIntegrationProxy.class);
	public Collection getPayees(HashMap hmFilterMap,APXCTXT ctx) throws ClaimsException,RemoteException{
		log.debug("-->getPayees");
		
		return getSGIntegrationService().getPayees(hmFilterMap,ctx);
	}
	public String getClaimRegPolicyNumber(String policyNo, APXCTXT ctx) throws ClaimsException,RemoteException{
		return getSGIntegrationService().getClaimRegPolicyNumber(policyNo,ctx);
	}

}
