/*
 * Extends ServicesBO with three lookups: GIA claims data, payees and the claim registration policy
 * number. Each one is passed unchanged to an SGServicesBOHepler. The helper is set through
 * setSgServicesBOHelper, and until then the field is null, so it must be set before any lookup
 * runs.
 */
package com.milador.ficsg.claims.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.bo.ServicesBO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGServicesBO extends ServicesBO {
	
	/**
	 * Every lookup method in this class dereferences this field directly.
	 */
	SGServicesBOHepler sgServicesBOHelper;

	public SGServicesBOHepler getSgServicesBOHelper() {
		return sgServicesBOHelper;
	}

	public void setSgServicesBOHelper(SGServicesBOHepler sgServicesBOHelper) {
		this.sgServicesBOHelper = sgServicesBOHelper;
	}

	public List getGIAClaimsData(Map map, APXCTXT apxCTXT) throws ClaimsException, RemoteException
	{
		return sgServicesBOHelper.getGIAClaimsData(map, apxCTXT);
	}
	
	public Collection getPayees(HashMap hmFilerMap, APXCTXT apxCTXT) throws ClaimsException, RemoteException 
	{
		return sgServicesBOHelper.getPayees(hmFilerMap, apxCTXT);
	}

	public String getClaimRegPolicyNumber(String sfPolicyNumber, APXCTXT apxCTXT)throws ClaimsException, RemoteException
	{
		return sgServicesBOHelper.getClaimRegPolicyNumber(sfPolicyNumber, apxCTXT);
	}
	
}
