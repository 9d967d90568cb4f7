/*
 * Local home for the report bean, declaring no create or finder methods.
 */
package com.milador.ficsg.uw.ejb;

import javax.ejb.EJBLocalHome;

public interface SGReportLocalHome extends EJBLocalHome {

}
