/*
 * Holds a logger, an SGAccountsService looked up from the web Spring context, and an interval
 * string. Building an instance performs the service lookup.
 */
package com.milador.ficsg.acnt.scheduler;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.ejb.SGAccountsService;
import com.milador.ficsg.acnt.util.Constants;

public class SOAScheduler {

	private FICLogger log = FICLogger.getLogger(SOAScheduler.class);

	private SGAccountsService sgService = (SGAccountsService) FICServiceLocator
			.getInstance().getSpringBean(Constants.SG_APP_CTX_WEB,
					"sgAccountsService");

	String reportInterval = "01:00:00"; // HH:MM:SS
}
