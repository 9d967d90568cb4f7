package com.milador.fic.ri.client.delegate;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

/**
 * Hands out the delegates through which the RI screens reach the RI services, and the
 * underwriting service bean (bean "UWIntegrationService" of the RI Spring context).
 */
public class DelegateFactory {

	private static DelegateFactory instance = new DelegateFactory();

	public static DelegateFactory getInstance() {
		return instance;
	}

	/**
	 * A new delegate is made on every call; nothing is shared between callers.
	 */
	public static FICRIServiceDelegate getFICRIServiceDelegate() {
		return new FICRIServiceDelegate();
	}

	/**
	 * The cast throws ClassCastException if the RI factory is not a CommonRIFactory.
	 */
	public static Object getUWServiceBean(APXCTXT apxctxt) {
		CommonRIFactory factory = (CommonRIFactory) FactoryProvider.getRIFactory();
		return FICServiceLocator.getInstance().getSpringBean(factory.getSpringContext(), "UWIntegrationService");
	}

	public OWProcessDelegate getOWProcessDelegate() {
		return new OWProcessDelegate();
	}
}
