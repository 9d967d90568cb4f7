/*
 * Adds the SGRIIntegrationService lookup to the inherited IntegrationBean behaviour by handing
 * getRIPolicyDetails straight to the static SGRIHelper method of the same name, passing polNo and
 * endtNo unchanged.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.ejb.IntegrationBean;
import com.milador.ficsg.uw.helper.SGRIHelper;
import com.milador.ficsg.uw.services.SGRIIntegrationService;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import java.rmi.RemoteException;

public class SGIntegrationBean extends IntegrationBean implements SGRIIntegrationService {
	private transient FICLogger log = FICLogger.getLogger(SGIntegrationBean.class);

	/**
	 * A public no-argument constructor lets the EJB container create the bean instance.
	 */
	public SGIntegrationBean() {
	}

	
	public RIPolicyVO getRIPolicyDetails(String polNo, String endtNo) throws RemoteException, Exception {
		// No bean state is used, so the result and any exception come directly from SGRIHelper.
		return SGRIHelper.getRIPolicyDetails(polNo, endtNo);
	}



}
