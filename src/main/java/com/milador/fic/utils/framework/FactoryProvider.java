/*
 * Builds the FirstGenFactory once, on first use, and the module getters then ask it for the
 * factory under their keys. The class name comes from configuration under
 * "/UTILS/FirstGenFactory".
 */
package com.milador.fic.utils.framework;

import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Serves the module factories from the FirstGenFactory that configuration names under
 * "UTILS/FirstGenFactory"; it is chosen once, when the program starts.
 */
public class FactoryProvider {

	private static FICLogger log = FICLogger.getLogger(FactoryProvider.class, "UTILS");

	private static FirstGenFactory firstGenFactory;

	/**
	 * Synchronized, so two threads calling first cannot each create a factory.
	 */
	public static synchronized FirstGenFactory getFirstGenFactory() {
		if (firstGenFactory == null) {
			String className = FICConfigUtils.getConfigProp("PRODUCT", "/UTILS/FirstGenFactory");
			try {
				// If the class cannot be loaded or built, the field stays null, so the next call
				// tries again and throws again.
				firstGenFactory = (FirstGenFactory) Class.forName(className).newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot create FirstGenFactory " + className, e);
			}
			// Logged only when a factory is first created, not on each call.
			log.audit("factories selected: " + className);
		}
		return firstGenFactory;
	}

	public static Object getUWFactory() {
		return getFirstGenFactory().getFactory("UW");
	}

	public static Object getQuoteFactory() {
		return getFirstGenFactory().getFactory("QUOT");
	}

	public static Object getAccountsFactory() {
		return getFirstGenFactory().getFactory("ACNTS");
	}

	/**
	 * The productName argument is ignored; every product gets the same accounts factory.
	 */
	public static Object getAccountsFactory(String productName) {
		return getAccountsFactory();
	}

	public static Object getClaimsFactory() {
		return getFirstGenFactory().getFactory("CLMS");
	}

	/**
	 * The productName argument is ignored here too.
	 */
	public static Object getClaimsFactory(String productName) {
		return getClaimsFactory();
	}

	public static Object getRIFactory() {
		return getFirstGenFactory().getFactory("RI");
	}

	public static Object getPartyFactory() {
		return getFirstGenFactory().getFactory("Party");
	}
}
