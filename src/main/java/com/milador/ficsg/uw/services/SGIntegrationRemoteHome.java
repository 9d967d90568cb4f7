/*
 * Home interface whose create() yields an SGIntegrationRemote, or throws CreateException or
 * RemoteException.
 */
package com.milador.ficsg.uw.services;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGIntegrationRemoteHome extends EJBHome {

	public SGIntegrationRemote create() throws CreateException,RemoteException;
}
