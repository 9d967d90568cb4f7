/*
 * Fetches the claims factory from FactoryProvider on every call and casts it to CommonClaimFactory
 * to return its FNOL data controller.
 */
package com.milador.fic.claims.bo;

import com.milador.fic.claims.datacontroller.FNOLDC;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * First notice of loss: its data controller.
 */
public class FNOLBO {

	public FNOLDC getFnolDC() {
		return ((CommonClaimFactory) FactoryProvider.getClaimsFactory()).getFNOLDC();
	}
}
