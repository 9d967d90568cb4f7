package com.milador.ficsg.claims.ejb;

import javax.ejb.EJBLocalObject;

/**
* Local interface of the SGIntegrationBean session bean
*/
public interface SGIntegrationLocal extends EJBLocalObject
{
}

//End of SGIntegrationLocal interface
