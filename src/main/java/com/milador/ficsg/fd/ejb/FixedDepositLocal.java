package com.milador.ficsg.fd.ejb;

import com.milador.ficsg.fd.service.FixedDepositService;

import javax.ejb.EJBLocalObject;

/**
 *
 * <code>FixedDepositLocal.java</code>interface of Local EJB
 */
public interface FixedDepositLocal extends EJBLocalObject, FixedDepositService {

}
