package com.milador.fic.utils.servicelocator;

import com.milador.fic.utils.FICConfigUtils;

/**
 * Folders of the program's files, from configuration.
 */
public class ReadProductProp {

	/**
	 * Folder where generated PDF files are written and read back.
	 */
	public static String retTempFolderPath() {
		// Read from configuration on each call; nothing is cached.
		return FICConfigUtils.getConfigProp("PRODUCT", "/UTILS/TempFolder");
	}

	/**
	 * Work folder of the program; its Debugging/ subfolder holds the Excel files.
	 */
	public static String retFilePath() {
		return FICConfigUtils.getConfigProp("PRODUCT", "/UTILS/FilePath");
	}
}
