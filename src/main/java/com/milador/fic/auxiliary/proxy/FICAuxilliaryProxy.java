/*
 * Looks up the auxiliary service bean in the AuxServer Spring context each time it is asked.
 */
package com.milador.fic.auxiliary.proxy;

import com.milador.fic.auxiliary.service.FICAuxilliaryService;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

/**
 * Serves the auxiliary service bean (accounting periods) of applicationContext-AuxServer.xml.
 */
public class FICAuxilliaryProxy {

	public static FICAuxilliaryService getFICAuxilliaryService() {
		// The cast fails if the bean named "ficAuxilliaryService" is not a FICAuxilliaryService.
		return (FICAuxilliaryService) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-AuxServer.xml", "ficAuxilliaryService");
	}
}
