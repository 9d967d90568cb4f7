package com.milador.ficsg.claims.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
* Local home interface of the SGIntegrationBean session bean
*/
public interface SGIntegrationLocalHome extends EJBLocalHome
{

   /**
    * Deals with the local interface
    * @return 
    * @exception CreateException
    */
   public SGIntegrationLocal create()throws CreateException;

}

//End of SGIntegrationLocalHome interface
