/*
 * Home interface whose create returns the remote SG quotation bean view.
 */
package com.milador.ficsg.quot.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SGQuotationHome extends EJBHome {
    public SGQuotation create() throws CreateException, RemoteException;
}
