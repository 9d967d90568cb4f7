package com.milador.fic.utils.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each module key ("UW", "QUOT", "ACNTS", "CLMS", "RI", "Party") to the class of its factory
 * and serves one instance of each. A country layer extends it and puts its own classes.
 */
public class FirstGenFactory {

	/**
	 * Subclasses fill this map, keyed by module key, with class names. A key whose instance has
	 * already been created keeps that instance.
	 */
	protected Map factoryClasses = new HashMap();

	private final Map factories = new HashMap();

	/**
	 * Synchronized so each key gets exactly one instance. An unknown key throws
	 * IllegalArgumentException, and a failed creation is not cached, so it is retried on the next
	 * call.
	 */
	public synchronized Object getFactory(String moduleKey) {
		Object factory = factories.get(moduleKey);
		if (factory == null) {
			String className = (String) factoryClasses.get(moduleKey);
			if (className == null) {
				throw new IllegalArgumentException("No factory for module " + moduleKey);
			}
			try {
				factory = Class.forName(className).newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot create factory " + className, e);
			}
			factories.put(moduleKey, factory);
		}
		return factory;
	}
}
