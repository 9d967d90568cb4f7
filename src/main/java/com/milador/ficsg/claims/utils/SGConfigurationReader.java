package com.milador.ficsg.claims.utils;

import com.milador.fic.utils.FICConfigUtils;

/**
 * SG claims configuration values, read once from configuration.
 */
public class SGConfigurationReader {

	/**
	 * "Y" lets a recovery exceed the amount paid to the payee.
	 */
	public static String allowRecoveryMoreThanPayment = FICConfigUtils.getConfigProp("CLAIM",
			"/claims/AllowRecoveryMoreThanPayment");
}
