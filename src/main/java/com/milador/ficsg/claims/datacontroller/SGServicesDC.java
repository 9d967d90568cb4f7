/*
 * Data-access contract that SGServicesBOHepler delegates to. It provides GIA claims data from a
 * map, payees from a filter map, and a claim registration policy number. Every method declares
 * ClaimsException and RemoteException.
 */
package com.milador.ficsg.claims.datacontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface SGServicesDC {

	List getGIAClaimsData(Map map, APXCTXT apxCTXT) throws ClaimsException, RemoteException;
	
	Collection getPayees(HashMap hmFilerMap, APXCTXT apxCTXT) throws ClaimsException, RemoteException;
	String getClaimRegPolicyNumber(String sfPolicyNumber, APXCTXT apxCTXT)throws ClaimsException, RemoteException;
}
