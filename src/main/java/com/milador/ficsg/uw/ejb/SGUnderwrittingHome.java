/*
 * Home interface whose create() gives clients a remote SGUnderwritting reference.
 */
package com.milador.ficsg.uw.ejb;

public interface SGUnderwrittingHome extends javax.ejb.EJBHome {

    public SGUnderwritting create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
