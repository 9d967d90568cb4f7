package com.milador.fic.claims.utils;

import com.milador.fic.auxmaster.utils.DateUtil;

import java.util.Date;
import java.util.Map;

import ognl.DefaultTypeConverter;

/**
 * Converts the dates that the claim screens post as "dd/MM/yyyy", and shows them back in that form.
 */
public class ClaimsDateConverter extends DefaultTypeConverter {

	public Object convertValue(Map context, Object value, Class toType) {
		if (toType == String.class) {
			// Dates are shown back as dd/MM/yyyy.
			return DateUtil.convertDateToPattern((Date) value, "dd/MM/yyyy");
		}
		// Request values arrive as String[], and only the first element is used. Every other
		// target type gets DateUtil's Date.
		String text = value instanceof String[] ? ((String[]) value)[0] : (String) value;
		return DateUtil.getUtilDate(text);
	}
}
