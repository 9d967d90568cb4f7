/*
 * Home interface whose create method returns a remote reference to the voucher document printing
 * bean.
 */
package com.milador.ficsg.acnt.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGACNTDFPrintingHome extends EJBHome{
	SGACNTDFPrinting create() throws CreateException, RemoteException;

}
