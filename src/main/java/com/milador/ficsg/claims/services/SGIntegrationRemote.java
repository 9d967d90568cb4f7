/*
 * Remote EJB view of the integration service: it joins the container's EJBObject contract with
 * SGIntegrationService, so a remote stub fits wherever the service interface is expected.
 */
package com.milador.ficsg.claims.services;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SGIntegrationRemote extends EJBObject, SGIntegrationService {
	public List getGIAClaimsData(Map map, APXCTXT ctx)
			throws ClaimsException, RemoteException;
	
}
