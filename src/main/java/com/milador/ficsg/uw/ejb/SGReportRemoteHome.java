/*
 * Remote home whose create returns an SGReportRemote, failing with CreateException or
 * RemoteException.
 */
package com.milador.ficsg.uw.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGReportRemoteHome extends EJBHome {
	public SGReportRemote create() throws CreateException, RemoteException;
}
