package com.milador.fic.ri.client.delegate;

import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Delegate of the RI set-up service.
 */
public class FICRIServiceDelegate {

	private FICLogger log = FICLogger.getLogger(FICRIServiceDelegate.class, "RI");

	/**
	 * The description of the treaty; "" when there is no such treaty.
	 */
	public String findtreatyByKey(String treatyCode) {
		log.debug("-> findtreatyByKey() " + treatyCode);
		String desc = RIDAOFactory.getFICRIServiceDAO().findOWTreatyByKey(treatyCode);
		log.debug("<- findtreatyByKey()");
		// Null from the DAO for an unknown treaty becomes "", so callers need no null check.
		return desc == null ? "" : desc;
	}
}
