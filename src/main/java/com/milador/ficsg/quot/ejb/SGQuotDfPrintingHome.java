/*
 * Home interface whose create returns the remote SG document-printing bean.
 */
package com.milador.ficsg.quot.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGQuotDfPrintingHome extends EJBHome {
	public SGQuotDfPrinting create() throws CreateException, RemoteException;
}
