/*
 * Remote EJB home for the fixed deposit service.
 */
package com.milador.ficsg.fd.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *
 * <code>FixedDepositRemoteHome.java</code>interface of Home EJB
 */
public interface FixedDepositRemoteHome
        extends EJBHome {

    /**
     * Returns a remote reference whose calls are served by FixedDepositBean.
     */
    public FixedDepositRemote create()
            throws CreateException, RemoteException;

}
