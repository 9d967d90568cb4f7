/*
 * Resolves quotation beans by id through the shared service locator, using one of two Spring
 * context files: getDAO reads the DAO context and getBean the web context. Both return a plain
 * Object, so callers cast the result.
 */
package com.milador.fic.quot.proxy;

import com.milador.fic.utils.servicelocator.FICServiceLocator;

/**
 * Looks up the quotation DAOs and service beans in their Spring contexts.
 */
public class QuotProxy {

	private static final String DAO_CONTEXT = "com/milador/fic/resource/applicationContext-FICQUOT.xml";

	private static final String WEB_CONTEXT = "com/milador/fic/resource/applicationContext-FICQUOT-web.xml";

	public static Object getDAO(String strDAOId) {
		return FICServiceLocator.getInstance().getSpringBean(DAO_CONTEXT, strDAOId);
	}

	public static Object getBean(String strBeanId) {
		return FICServiceLocator.getInstance().getSpringBean(WEB_CONTEXT, strBeanId);
	}
}
