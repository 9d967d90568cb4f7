package com.milador.fic.ri.util;

import com.milador.fic.ri.to.CommBasisDefinitionTO;

/**
 * Looks up the commission basis definitions (RI_COMM_BASIS) by short code.
 */
public class CommBasisUtil {

	private static CommBasisUtil instance = new CommBasisUtil();

	public static CommBasisUtil getInstance() {
		return instance;
	}

	public CommBasisDefinitionTO getCommBasisDefByShortCode(String shortCode) {
		// Fetches the refresh DAO on every call. This class caches nothing.
		return RIDAOFactory.getRefreshDAO().findCommBasis(shortCode);
	}
}
