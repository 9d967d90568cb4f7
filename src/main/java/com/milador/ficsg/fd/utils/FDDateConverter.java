package com.milador.ficsg.fd.utils;

import com.milador.fic.uw.utils.DateUtils;

import java.util.Date;
import java.util.Map;

import ognl.DefaultTypeConverter;

/**
 * Converts the deposit and maturity dates that the entry screen posts as "dd/MM/yyyy", and
 * shows them back in that form.
 */
public class FDDateConverter extends DefaultTypeConverter {

	/**
	 * Both directions go through DateUtils, so the entry screen and the displayed value share one
	 * date format.
	 */
	public Object convertValue(Map context, Object value, Class toType) {
		if (toType == String.class) {
			return DateUtils.dateToString((Date) value);
		}
		// Posted parameters may arrive as a String array; only its first value is converted and
		// any others are dropped.
		String text = value instanceof String[] ? ((String[]) value)[0] : (String) value;
		return DateUtils.getUtilDate(text);
	}
}
