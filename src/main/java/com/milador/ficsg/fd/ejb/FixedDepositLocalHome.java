/*
 * Local EJB home for the fixed deposit service, inheriting everything from EJBLocalHome.
 */
package com.milador.ficsg.fd.ejb;

import javax.ejb.EJBLocalHome;

public interface FixedDepositLocalHome
        extends EJBLocalHome {

}
