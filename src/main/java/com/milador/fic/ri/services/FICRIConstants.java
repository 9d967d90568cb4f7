package com.milador.fic.ri.services;

import com.milador.fic.utils.FICConfigUtils;

/**
 * Settings of the RI module.
 */
public class FICRIConstants {

	/**
	 * The folder the RI reports are written to (FICRI/ReportPath), ending with a separator.
	 */
	public static String reportFilePath() {
		// The trailing separator matters because ReportRefreshHelper appends file names directly.
		return FICConfigUtils.getConfigProp("FICRI", "/FICRI/ReportPath");
	}
}
