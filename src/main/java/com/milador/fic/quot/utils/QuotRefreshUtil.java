package com.milador.fic.quot.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.party.vo.CustomerVO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Looks up the descriptions of codes for the quotation screens: rows of the auxiliary master
 * tables, party names and quotation numbers. A code that is not found gives null.
 */
public class QuotRefreshUtil {

	private static FICLogger log = FICLogger.getLogger(QuotRefreshUtil.class, "QUOT");

	/**
	 * The description of key in aux table auxTable ("Iaxmmccd" keys are "TYPE::CODE"): its
	 * DESCRIPTION column, else its first column named like a description; null when not found.
	 */
	public static String getAuxillaryDesc(String auxTable, String key, APXCTXT apxCtxt) {
		log.debug("-> getAuxillaryDesc() " + auxTable + " " + key);
		HashMap row;
		try {
			// A lookup failure is logged and reads as not found, the same as a missing row.
			row = new FICAuxServerProxy().findByPrimaryKey(apxCtxt, auxTable, key);
		} catch (AuxException e) {
			log.error("getAuxillaryDesc", e.getMessage(), e);
			return null;
		}
		String desc = null;
		if (row != null) {
			// DESCRIPTION comes first. Otherwise the first column in the map's iteration order
			// whose name ends in _DC, DESC or _NM is used, so which one is picked depends on that
			// order.
			desc = (String) row.get("DESCRIPTION");
			// The search stops at the first non-null value. A matching column that holds null lets
			// the search go on.
			for (Iterator it = row.entrySet().iterator(); desc == null && it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String column = String.valueOf(entry.getKey());
				if (column.endsWith("_DC") || column.endsWith("DESC") || column.endsWith("_NM")) {
					desc = (String) entry.getValue();
				}
			}
		}
		log.debug("<- getAuxillaryDesc() " + desc);
		return desc;
	}

	/** The description of a miscellaneous code: prefix "TYPE::" and the code. */
	public static String getAuxMiscDesc(String prefix, String code, APXCTXT apxCtxt) {
		// The key is the prefix and code joined as they are, so the prefix must end with "::". For
		// example, "TYPE::" and "X" give "TYPE::X".
		return getAuxillaryDesc("Iaxmmccd", prefix + code, apxCtxt);
	}

	/** The name of a party; null when there is no such party. */
	public static String getPartyName(String partyCode, APXCTXT apxCtxt) {
		// A blank or unknown party gives null without failing.
		CustomerVO customerVO = QuotBusinessLogicUtil.getCustomerVO(partyCode, apxCtxt);
		return customerVO == null ? null : customerVO.getName();
	}

	/**
	 * The quotation number of a quotation ("Quot"), when one with that number exists; null
	 * otherwise.
	 */
	public static String getQuotNo(String type, String quotNo, APXCTXT apxCtxt) {
		log.debug("-> getQuotNo() " + type + " " + quotNo);
		String found = (String) ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO()
				.findRow("ficquot.selectQuotNo", quotNo);
		log.debug("<- getQuotNo() " + found);
		return found;
	}

	/**
	 * The master row of a vehicle model (aux table Iaxmmodl): class, body type, make, statistic
	 * code, seating capacity, cc and tonnage; null when not found.
	 */
	public static HashMap getModelDetail(APXCTXT apxCtxt, String modelCode) {
		try {
			// Returns the whole row, not a description. A failure is logged and gives null, the
			// same as a missing model.
			return new FICAuxServerProxy().findByPrimaryKey(apxCtxt, "Iaxmmodl", modelCode);
		} catch (AuxException e) {
			log.error("getModelDetail", e.getMessage(), e);
			return null;
		}
	}
}
