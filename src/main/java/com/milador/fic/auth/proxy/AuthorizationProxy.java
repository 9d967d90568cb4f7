package com.milador.fic.auth.proxy;

import com.milador.fic.utils.FICConfigUtils;

/**
 * Tells whether authorisation is on for a module (configuration key AUTH/Enable/&lt;module&gt;).
 */
public class AuthorizationProxy {

	public boolean isEnableAuth(String module) {
		// Only the exact text "Y" turns authorisation on; any other value, or none, leaves it off.
		return "Y".equals(FICConfigUtils.getConfigProp("AUTH", "/AUTH/Enable/" + module));
	}
}
