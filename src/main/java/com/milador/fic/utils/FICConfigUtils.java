package com.milador.fic.utils;

import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.aic.utils.configmanager.ConfigManager;

/**
 * Reads one configuration value of a driver by its path.
 */
public class FICConfigUtils {

	public static String getConfigProp(String driver, String path) {
		try {
			// A missing driver surfaces as the unchecked FASystemException, so callers need no
			// catch.
			return (String) ConfigManager.locateConfig(driver).get(path);
		} catch (ObjectNotFoundException e) {
			throw new FASystemException(e.getMessage(), e);
		}
	}
}
