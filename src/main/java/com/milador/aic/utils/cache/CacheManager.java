package com.milador.aic.utils.cache;

import java.util.Properties;

/**
 * A loaded configuration: its values by path ("/FICUW/FilePath" or "FICUW/FilePath").
 */
public class CacheManager {

	private final Properties values;

	public CacheManager(Properties values) {
		this.values = values;
	}

	public Object get(String path) {
		// One leading slash is dropped, so "/A/B" and "A/B" find the same key. A missing key gives
		// null.
		return values.getProperty(path.startsWith("/") ? path.substring(1) : path);
	}
}
