/*
 * Declares one remote operation mapping a service name to an untyped List.
 */
package com.milador.ficsg.acnt.ejb;

import java.rmi.RemoteException;
import java.util.List;

public interface SGGLLinkReportService {
	List generateGLsummaryCustomized(String serviceName)throws RemoteException;

}
