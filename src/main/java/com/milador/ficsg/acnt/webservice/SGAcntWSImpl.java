/*
 * Implements SGAcntWS; SGAcntWS declares no methods, so this class adds no fields or methods.
 */
package com.milador.ficsg.acnt.webservice;

public class SGAcntWSImpl implements SGAcntWS
{


	
}
