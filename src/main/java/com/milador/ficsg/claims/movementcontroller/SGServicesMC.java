/*
 * Extends the common services controller with three SG operations. Each forwards its arguments
 * unchanged to an injected SGServicesBO and returns that object's result, passing any
 * ClaimsException or RemoteException through.
 */
package com.milador.ficsg.claims.movementcontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.movementcontroller.ServicesMC;
import com.milador.ficsg.claims.bo.SGServicesBO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGServicesMC extends ServicesMC {

    /**
     * The field has package access and stays null until setSgServicesBO is called. Every added
     * method dereferences it.
     */
    SGServicesBO sgServicesBO;


    public List getGIAClaimsData(Map map, APXCTXT ctx)
            throws ClaimsException, RemoteException
    {
         return sgServicesBO.getGIAClaimsData(map, ctx);
    }
    public SGServicesBO getSgServicesBO() {
        return sgServicesBO;
    }
    public void setSgServicesBO(SGServicesBO sgServicesBO) {
        this.sgServicesBO = sgServicesBO;
    }


    /**
     * The filter map is handed to the business object as is; this class does not check or copy it.
     */
    public Collection getPayees(HashMap hmFilerMap, APXCTXT ctx)throws ClaimsException, RemoteException
    {
        return sgServicesBO.getPayees(hmFilerMap, ctx);
    }


    public String getClaimRegPolicyNumber(String policyNo, APXCTXT ctx)  throws ClaimsException, RemoteException
    {
       return sgServicesBO.getClaimRegPolicyNumber(policyNo,ctx);
    }
}
