/*
 * Joins the inherited integration remote contract with the RI policy lookup, redeclaring
 * getRIPolicyDetails with an identical signature.
 */
package com.milador.ficsg.uw.services;

import com.milador.fic.uw.services.IntegrationRemote;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import java.rmi.RemoteException;

public interface SGIntegrationRemote extends IntegrationRemote, SGRIIntegrationService {	
	public RIPolicyVO getRIPolicyDetails(String equipRef, String equipTp) throws RemoteException, Exception;
}
