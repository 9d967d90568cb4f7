/*
 * Remote EJB interface for fixed deposits that declares no methods of its own.
 */
package com.milador.ficsg.fd.ejb;

import javax.ejb.EJBObject;

public interface FixedDeposit extends EJBObject {
	
}
