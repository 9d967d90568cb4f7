package com.milador.aic.utils.configmanager;

import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.aic.utils.cache.CacheManager;

import java.io.InputStream;
import java.util.Properties;

/**
 * Locates the program's configuration. All drivers ("FICUW", "FIC_PARTY", "CLAIM", …) are
 * sections of the one file fic-config.properties on the class path, whose keys are the paths
 * that the code reads.
 */
public class ConfigManager {

	private static final String CONFIG_FILE = "fic-config.properties";

	/**
	 * Loaded once and shared by every driver; later calls return it whatever driver they name.
	 */
	private static CacheManager config;

	public static synchronized CacheManager locateConfig(String driver) throws ObjectNotFoundException {
		// The method is synchronized, so concurrent first calls read the file only once. If
		// loading fails, config stays null and the next call tries again.
		if (config == null) {
			Properties values = new Properties();
			try (InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
				if (in == null) {
					throw new ObjectNotFoundException("No " + CONFIG_FILE + " on the class path for " + driver);
				}
				values.load(in);
			} catch (java.io.IOException e) {
				throw new ObjectNotFoundException("Cannot read " + CONFIG_FILE, e);
			}
			config = new CacheManager(values);
		}
		return config;
	}
}
