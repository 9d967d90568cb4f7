/*
 * Passes GIA claims data, payee and claim registration policy number lookups straight to an
 * SGServicesDC with the same arguments. Exceptions from the data controller propagate unchanged.
 */
package com.milador.ficsg.claims.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.ficsg.claims.datacontroller.SGServicesDC;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGServicesBOHepler {
	/**
	 * Null until setSgServicesDC is called; each lookup here uses it directly.
	 */
	SGServicesDC sgServicesDC;
	
	public List getGIAClaimsData(Map map, APXCTXT apxCTXT) throws ClaimsException, RemoteException
	{
		return sgServicesDC.getGIAClaimsData(map,apxCTXT);
	}
	public SGServicesDC getSgServicesDC() {
		return sgServicesDC;
	}

	public void setSgServicesDC(SGServicesDC sgServicesDC) {
		this.sgServicesDC = sgServicesDC;
	}
	
	public Collection getPayees(HashMap hmFilerMap, APXCTXT apxCTXT) throws ClaimsException, RemoteException 
	{
		return sgServicesDC.getPayees(hmFilerMap, apxCTXT);
	}

	public String getClaimRegPolicyNumber(String sfPolicyNumber, APXCTXT apxCTXT)throws ClaimsException, RemoteException
	{
		return sgServicesDC.getClaimRegPolicyNumber(sfPolicyNumber, apxCTXT);
	}
	
}
