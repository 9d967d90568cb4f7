package com.milador.ficsg.claims.ejb;

import javax.ejb.EJBObject;

/**
 * Remote interface of the SGClaimBean session bean
 */
public interface SGClaimBeanRemote extends SGClaimBeanService,EJBObject 
{
}
