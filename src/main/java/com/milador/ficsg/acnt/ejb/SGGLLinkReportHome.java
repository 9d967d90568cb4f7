package com.milador.ficsg.acnt.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the SG GL link report session bean.
 *
 */
public interface SGGLLinkReportHome extends EJBHome 
{
	
  /**
   * Creates the remote GL link report bean.
   */
  public SGGLLinkReportRemote create() throws  RemoteException, CreateException;
  
}
