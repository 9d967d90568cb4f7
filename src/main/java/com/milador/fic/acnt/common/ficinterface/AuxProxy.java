package com.milador.fic.acnt.common.ficinterface;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Map;

/**
 * The accounts' way to the aux master data: descriptions of misc codes and currencies.
 */
public class AuxProxy {

	private static FICLogger log = FICLogger.getLogger(AuxProxy.class, "Accounts");

	/**
	 * The description of a misc code given as "TYPE::code"; null when there is none.
	 */
	public static String getMiscellaneousDescription(String key, APXCTXT apxctxt) {
		try {
			// The key is the primary key of an Iaxmmccd row, and the description is its
			// IAXMC_CD_DC column.
			Map row = new FICAuxServerProxy().findByPrimaryKey(apxctxt, "Iaxmmccd", key);
			return row == null ? null : (String) row.get("IAXMC_CD_DC");
		} catch (Exception e) {
			log.error("getMiscellaneousDescription", key, e);
			return null;
		}
	}

	/**
	 * The description of a currency (misc code type "CURR").
	 */
	public static String getCurrencyDescription(String currency, APXCTXT apxctxt) {
		// A null currency gives the key "CURR::null".
		return getMiscellaneousDescription("CURR::" + currency, apxctxt);
	}

	/**
	 * The description of a document (DF) template (misc code type "DFTM").
	 */
	public static String getDFTemplateDesc(String documentId, APXCTXT apxctxt) {
		return getMiscellaneousDescription("DFTM::" + documentId, apxctxt);
	}
}
