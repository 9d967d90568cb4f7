package com.milador.fic.utils.framework.to;

import java.util.HashMap;
import java.util.Map;

import java.io.Serializable;

/**
 * Value object: Frame Work TO.
 */
public class FrameWorkTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The document values of this object for the document server: every readable property by
	 * name, a nested value object's properties under "name.", a list as a list of such maps. The
	 * document setup map names the document; all values are given.
	 */
	public Map getDocHashMapData(Map docSetupMap) {
		// docSetupMap is not read, so every property is returned whatever the setup names.
		return docValues(this);
	}

	/**
	 * The document values of any value object, in the form of getDocHashMapData.
	 */
	public static Map docValuesOf(Object bean) {
		return docValues(bean);
	}

	private static HashMap docValues(Object bean) {
		HashMap values = new HashMap();
		java.beans.PropertyDescriptor[] props = org.springframework.beans.BeanUtils.getPropertyDescriptors(bean.getClass());
		for (int i = 0; i < props.length; i++) {
			// Write-only properties and getClass() are left out.
			if (props[i].getReadMethod() == null || "class".equals(props[i].getName())) {
				continue;
			}
			Object value;
			try {
				value = props[i].getReadMethod().invoke(bean);
			} catch (Exception e) {
				// A getter that throws leaves its property out of the map instead of failing the
				// document.
				continue;
			}
			if (value instanceof java.util.Collection) {
				java.util.List rows = new java.util.ArrayList();
				for (java.util.Iterator it = ((java.util.Collection) value).iterator(); it.hasNext();) {
					Object row = it.next();
					// Serializable elements outside java.* become maps of their own. Strings,
					// numbers and dates are kept as they are.
					rows.add(row instanceof Serializable && !row.getClass().getName().startsWith("java.") ? docValues(row) : row);
				}
				values.put(props[i].getName(), rows);
			} else if (value != null && value.getClass().getName().startsWith("com.milador.")) {
				HashMap nested = docValues(value);
				for (java.util.Iterator it = nested.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					values.put(props[i].getName() + "." + entry.getKey(), entry.getValue());
				}
			} else {
				values.put(props[i].getName(), value);
			}
		}
		return values;
	}
}
