/*
 * Contract shared by the proxy and the remote EJB view. It has three lookups, and each one takes a
 * filter or key plus an APXCTXT argument and may fail with ClaimsException or RemoteException.
 */
package com.milador.ficsg.claims.services;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface SGIntegrationService {
	public List getGIAClaimsData(Map map, APXCTXT ctx)throws ClaimsException, RemoteException;
	public Collection getPayees(HashMap hmFilterMap,APXCTXT ctx) throws ClaimsException,RemoteException;
	/**
	 * SGIntegrationProxy.getClaimRegPolicyNumber passes its own policyNo argument into this
	 * claimregId parameter.
	 */
	public String getClaimRegPolicyNumber(String claimregId , APXCTXT ctx) throws ClaimsException,RemoteException;
	
}
