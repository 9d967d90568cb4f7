/*
 * Remote home through which clients obtain an SGFICUWDfPrinting reference by calling create over
 * RMI.
 */
package com.milador.ficsg.uw.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGFICUWDfPrintingHome extends EJBHome {
	public SGFICUWDfPrinting create() throws CreateException, RemoteException;
}
