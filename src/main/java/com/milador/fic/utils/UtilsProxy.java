package com.milador.fic.utils;


import com.milador.fic.utils.batchframework.BatchMonitorService;
/**
 * Date format settings of the program.
 */
public class UtilsProxy {

	public static String getDateDelimiter() {
		return "/";
	}

	public static String getDatePattern() {
		return "dd/MM/yyyy";
	}

	/**
	 * The date that stands for "no date" (a stored 0).
	 */
	public static String getBaseDateString() {
		// Shown for a stored 0. Treat it as no date, not as a real date.
		return "01/01/1900";
	}

	/**
	 * The service that reads the state of a batch.
	 */
	public static BatchMonitorService getBatchMonitorService() {
		return new BatchMonitorService();
	}

	/**
	 * "Y" when a user may work only on policies of his branch.
	 */
	public static String getBranchAccessValidation() {
		return FICConfigUtils.getConfigProp("UTILS", "UTILS/BranchAccessValidation");
	}

	/**
	 * The folder (ending with a separator) that batches write their output files to.
	 */
	public static String getOutFolderPath() {
		String path = FICConfigUtils.getConfigProp("UTILS", "UTILS/OutFolderPath");
		// Creates any missing folders on each call; a folder that already exists is left as is.
		new java.io.File(path).mkdirs();
		return path;
	}
}
