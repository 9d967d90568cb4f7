package com.milador.ficsg.claims.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the SGClaimBean session bean
 */
public interface SGClaimBeanHome extends EJBHome
{
	/**
	 * Create method deals with the remote interface 
	 * @return remote interface
	 * @throws RemoteException
	 * @throws CreateException
	 */
  public SGClaimBeanRemote create() throws CreateException,RemoteException;
}
