/*
 * Looks up a row for a risk block code through the underwriting set-up DAO, using a query constant
 * taken from the site SQL constants.
 */
package com.milador.ficsg.uw.mc;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;

import java.util.HashMap;

public class SGAuxillaryDC extends AuxillaryDC
{
	private static transient FICLogger log = FICLogger.getLogger(SGAuxillaryDC.class,"UW");
	
	public HashMap findIbmrkcdLevelMap(String sRiskBlockCd)
	{
		log.debug("->findIbmrkcdLevelMap()"+"Risk Block Code"+sRiskBlockCd);
		SGUWSqlConstants sqlConstants = (SGUWSqlConstants)UnderWritingProxy.getUWSqlConstants();
		HashMap riskBlockLevelMap = null;
		// Null, empty or all-blank codes skip the query, so the method returns null instead of a
		// map.
		if (sRiskBlockCd != null && !sRiskBlockCd.trim().equals(""))
		{
			riskBlockLevelMap = (HashMap)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKCDLEVELMAP, sRiskBlockCd);
		}	    
		log.debug("<-findIbmrkcdLevelMap()");
		return riskBlockLevelMap;
	}
}
