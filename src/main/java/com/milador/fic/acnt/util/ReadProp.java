package com.milador.fic.acnt.util;

import com.milador.fic.utils.FICConfigUtils;

/**
 * The accounts settings of the configuration ("Accounts" driver).
 */
public class ReadProp {

	private static String get(String key) {
		// The key is looked up as "/Accounts/" + key; "FilePath" reads "/Accounts/FilePath".
		return FICConfigUtils.getConfigProp("Accounts", "/Accounts/" + key);
	}

	/** Whether vouchers need authorisation ("Y"). */
	public static boolean retAuthorizationFlag() {
		// Case-insensitive. A missing or other value means no authorisation.
		return "Y".equalsIgnoreCase(get("AuthorizationFlag"));
	}

	/** The accounts work folder (reports under Debugging/ and temp/). */
	public static String retFilePath() {
		return get("FilePath");
	}

	/** The folder of the GL interface files. */
	public static String retGLFlatFilePath() {
		// Callers join this directly to file names, so it must end with a separator.
		return get("GLFlatFilePath");
	}

	/** The voucher field sent as the documents' first key; null for the default. */
	public static String retDFField1() {
		return get("DFField1");
	}

	/** The voucher field sent as the documents' second key; null for the default. */
	public static String retDFField2() {
		return get("DFField2");
	}

	/** The voucher field sent as the documents' client id; null for the default. */
	public static String retDFField3() {
		return get("DFField3");
	}
}
