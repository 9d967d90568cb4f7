/*
 * EJB home whose create method gives callers the remote integration-service stub.
 */
package com.milador.ficsg.claims.services;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGIntegrationRemoteHome extends EJBHome {
	public SGIntegrationRemote create() throws CreateException, RemoteException;
}
