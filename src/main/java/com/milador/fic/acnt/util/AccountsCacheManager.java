/*
 * Hands out the accounts factory for the product named in the caller's context, through one shared
 * instance.
 */
package com.milador.fic.acnt.util;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * Serves the accounts factory of the caller's product.
 */
public class AccountsCacheManager {

	/**
	 * Created once when the class loads; the instance holds no state.
	 */
	private static final AccountsCacheManager INSTANCE = new AccountsCacheManager();

	public static AccountsCacheManager getInstance() {
		return INSTANCE;
	}

	public CommonFactory getFactory(APXCTXT apxctxt) {
		// The factory is chosen by the context's product name.
		return (CommonFactory) FactoryProvider.getAccountsFactory(apxctxt.getProductName());
	}
}
