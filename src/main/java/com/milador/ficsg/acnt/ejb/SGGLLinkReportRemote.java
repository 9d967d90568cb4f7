package com.milador.ficsg.acnt.ejb;

import javax.ejb.EJBObject;

/**
 * Remote interface for the SG GL link report session bean.
 */
public interface SGGLLinkReportRemote extends EJBObject, SGGLLinkReportService{

}
