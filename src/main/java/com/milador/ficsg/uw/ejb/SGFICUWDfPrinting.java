/*
 * Declares the remote EJB interface through which a document-flow wrapper requests the field map
 * for printing one policy document.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.fic.df.interfaces.DFWrapper;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SGFICUWDfPrinting extends EJBObject, DFWrapper {

	public Map getHashMapData(String aUniqueField, Map aDocSetupMap) throws RemoteException ;

}
