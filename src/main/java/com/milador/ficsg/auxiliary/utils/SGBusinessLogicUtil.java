/*
 * Reads one column of an aux code record whose primary key is typeRef and data joined by "::". For
 * example, typeRef "T" and data "5" give the key "T::5". It returns the column's value as a
 * String. It returns an empty string when the lookup throws AuxException, finds no record, returns
 * an empty map, or the column is absent.
 */
package com.milador.ficsg.auxiliary.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;

import java.util.HashMap;

public class SGBusinessLogicUtil {

	public static String getAuxDescByName(String auxCode,
			String data, String typeRef, String columnName) {
		FICAuxServerProxy proxy = new FICAuxServerProxy();
		HashMap auxCodeMap = null;
		String desc = "";
		APXCTXT apxCTXT = new SecureAPEXCTXT();
		String pKey = typeRef + "::" + data;
		try {
			auxCodeMap = proxy.findByPrimaryKey(apxCTXT, auxCode, pKey);
		} catch (AuxException e) {
			e.printStackTrace();
		}
		if (auxCodeMap != null && auxCodeMap.size() > 0) {
			desc = (String) auxCodeMap.get(columnName);
			if (desc == null) desc = "";
		}
		return desc;
	}
}
