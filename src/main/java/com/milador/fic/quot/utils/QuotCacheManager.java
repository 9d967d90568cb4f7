package com.milador.fic.quot.utils;

import com.milador.fic.utils.FICConfigUtils;

/**
 * Serves the quotation module's configuration keys ("QUOT/FilePath" ...) from the program's
 * configuration file.
 */
public class QuotCacheManager {

	/**
	 * Created when the class loads. It holds no state and passes each call through to
	 * FICConfigUtils.
	 */
	private static final QuotCacheManager INSTANCE = new QuotCacheManager();

	public static QuotCacheManager getInstance() {
		return INSTANCE;
	}

	public String getConfig(String module, String key) {
		return FICConfigUtils.getConfigProp(module, key);
	}
}
