/*
 * Declares an interface with no methods, which SGAcntWSImpl implements.
 */
package com.milador.ficsg.acnt.webservice;

public interface SGAcntWS
{

	
}
