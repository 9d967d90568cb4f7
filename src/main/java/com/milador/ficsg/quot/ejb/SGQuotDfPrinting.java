/*
 * Remote EJB view of the SG document-printing service, also exposing the DFWrapper contract: XML
 * extraction by unique field and report, and a map of document values.
 */
package com.milador.ficsg.quot.ejb;

import com.milador.fic.df.interfaces.DFWrapper;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SGQuotDfPrinting  extends EJBObject, DFWrapper  {
	public String getXMLData(String uniqueField,String repName) throws RemoteException ;
	public String getXMLData(String uniqueField,String repName,String repCode, String status) throws RemoteException  ;	
	public Map getHashMapData(String uniqueField, Map paramMap) throws RemoteException;

}
