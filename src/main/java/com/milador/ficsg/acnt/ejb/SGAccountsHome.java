package com.milador.ficsg.acnt.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the SG accounts session bean.
 *
 */
public interface SGAccountsHome extends EJBHome 
{
	/**
	 * Creates the remote SG accounts bean.
	 */
	public SGAccountsRemote create() throws  RemoteException, CreateException;
}
