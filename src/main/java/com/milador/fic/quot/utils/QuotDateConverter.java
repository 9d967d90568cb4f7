package com.milador.fic.quot.utils;

import com.milador.fic.utils.FICDateUtils;

import java.util.Date;
import java.util.Map;

import ognl.DefaultTypeConverter;

/**
 * Converts the dates that the quotation screens post as "dd/MM/yyyy", and shows them back in
 * that form.
 */
public class QuotDateConverter extends DefaultTypeConverter {

	public Object convertValue(Map context, Object value, Class toType) {
		// Any other target type is taken as a Date to parse from text.
		if (toType == String.class) {
			return FICDateUtils.formatDateToString((Date) value);
		}
		// Request parameters arrive as String arrays, and only the first value is used.
		String text = value instanceof String[] ? ((String[]) value)[0] : (String) value;
		return FICDateUtils.getUtilDate(text);
	}
}
