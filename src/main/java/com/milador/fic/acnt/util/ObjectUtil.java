package com.milador.fic.acnt.util;

import com.milador.fic.utils.logger.FICLogger;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Reflection helpers: a debug dump of an object and the value of a named property.
 */
public class ObjectUtil {

	private static FICLogger log = FICLogger.getLogger(ObjectUtil.class, "Accounts");

	/** Writes the object to the debug log. */
	public static void print(Object object) {
		// The check avoids building the string when debug is off.
		if (log.isDebugEnabled()) {
			log.debug(String.valueOf(object));
		}
	}

	/** The value of the object's property of that name; null when it has none. */
	public static Object getValueForField(String field, Object object) {
		try {
			// PropertyDescriptor needs both a getter and a setter, so a read-only property gives
			// null through the catch. "name" reads getName() (or isName() for a boolean).
			Method getter = new PropertyDescriptor(field, object.getClass()).getReadMethod();
			return getter == null ? null : getter.invoke(object, new Object[0]);
		} catch (Exception e) {
			// A missing property, a null object or an exception thrown by the getter all give
			// null.
			return null;
		}
	}
}
