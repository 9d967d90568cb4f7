package com.milador.fic.ri.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Reads the outward treaty definitions (RI_TREATY).
 */
public class FICRIServiceDAOImpl extends ApexBaseDAOImpl {

	private FICLogger log = FICLogger.getLogger(FICRIServiceDAOImpl.class, "RI");

	/**
	 * The description of the treaty, or null when there is no such treaty.
	 */
	public String findOWTreatyByKey(String treatyCode) {
		log.debug("-> findOWTreatyByKey() " + treatyCode);
		// Null for an unknown treaty; FICRIServiceDelegate turns it into "".
		String desc = (String) findRow("FICRIService.findOWTreatyByKey", treatyCode);
		log.debug("<- findOWTreatyByKey()");
		return desc;
	}
}
