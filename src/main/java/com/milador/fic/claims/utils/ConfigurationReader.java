package com.milador.fic.claims.utils;

import com.milador.fic.utils.FICConfigUtils;

/**
 * Claims configuration values read at start: the report template folder and the report header.
 */
public class ConfigurationReader {

	/**
	 * Both values are read once, when the class is first loaded; a changed configuration is not
	 * seen until the class loads again.
	 */
	public static String folder = FICConfigUtils.getConfigProp("CLAIM", "/claims/ReportFolder");

	public static String ReportHeader = FICConfigUtils.getConfigProp("CLAIM", "/claims/ReportHeader");
}
