package com.milador.ficsg.acnt.ejb;

import javax.ejb.EJBObject;

/**
 * Remote interface for the SG accounts session bean.
 */
public interface SGAccountsRemote 
	extends EJBObject, SGAccountsService {

}
