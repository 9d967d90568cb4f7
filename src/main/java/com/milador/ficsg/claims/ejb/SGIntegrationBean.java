/*
 * Exposes SG integration queries as a session bean: GIA claims data, payees and a claim
 * registration policy number. ejbCreate looks up the "sgServicesMC" Spring bean once and keeps it
 * in a field. Each business method forwards its arguments to that bean and returns the result
 * unchanged. The container must therefore call ejbCreate before any business method, or the field
 * is still null.
 */
package com.milador.ficsg.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.movementcontroller.SGServicesMC;
import com.milador.ficsg.claims.services.SGIntegrationService;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean delegating the SG integration services to SGServicesMC
 */
public class SGIntegrationBean implements SGIntegrationService, SessionBean
{
    /**
     * Assigned only in ejbCreate and shared by every business call on this instance.
     */
    SGServicesMC sgServicesMC;
    
    public SGIntegrationBean()
    {
    }

    
    public void ejbActivate() throws EJBException, RemoteException
    {
    }

 
    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException
    {
    }
  
  
     /**
     * Looks up the SGServicesMC Spring bean.
     */
     public void ejbCreate() throws CreateException
     {
            
        FICServiceLocator locator = FICServiceLocator.getInstance();
        // The fully qualified cast names the same SGServicesMC type that is imported above.
        sgServicesMC  = (com.milador.ficsg.claims.movementcontroller.SGServicesMC)locator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgServicesMC");
        // Logs the delegate's string form under the user id "APX" through the guarded helper
        // below.
        debug("APX","sgServicesMC - "+sgServicesMC);  
        
     }

    /**
     * @return 
     * @param map 
     * @param ctx 
     * @exception ClaimsException
     */
    public List getGIAClaimsData(Map map, APXCTXT ctx) throws ClaimsException, RemoteException
    {
         return sgServicesMC.getGIAClaimsData(map, ctx);        
    }

    
    /**
     * Logs the message when debug logging is enabled.
     */
    void debug(String userId, String s)
    {
        // Only the logging call is skipped when debug is off. Building the message string already
        // happened at the call site.
        if(log.isDebugEnabled())
            log.debug(userId, s);
    }

    /**
     * Even though it is declared after the methods, this initializer runs during construction, so
     * the logger exists by the time ejbCreate calls debug.
     */
    FICLogger log = FICLogger.getLogger(com.milador.ficsg.claims.ejb.SGIntegrationBean.class);

    /**
     * @return 
     * @param hmFilerMap 
     * @param ctx 
     * @exception ClaimsException
     * @exception RemoteException
     */
    public Collection getPayees(HashMap hmFilerMap, APXCTXT ctx) throws ClaimsException, RemoteException
    {
        return sgServicesMC.getPayees(hmFilerMap, ctx);
    }

    /**
     * @return 
     * @param policyNo 
     * @param ctx 
     * @exception ClaimsException
     * @exception RemoteException
     */
    public String getClaimRegPolicyNumber(String policyNo, APXCTXT ctx) throws ClaimsException, RemoteException
    {
        return sgServicesMC.getClaimRegPolicyNumber(policyNo, ctx);
    }

}

//End of SGIntegrationBean class
