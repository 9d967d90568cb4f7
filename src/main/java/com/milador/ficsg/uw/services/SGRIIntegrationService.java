/*
 * Declares one lookup that returns an RIPolicyVO for an equipRef and equipTp pair.
 */
package com.milador.ficsg.uw.services;

import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import java.rmi.RemoteException;

public interface SGRIIntegrationService {
	public RIPolicyVO getRIPolicyDetails(String equipRef, String equipTp) throws RemoteException, Exception;
  
}
