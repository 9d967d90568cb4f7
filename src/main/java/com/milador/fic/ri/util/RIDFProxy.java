package com.milador.fic.ri.util;

import com.milador.fic.auxserver.proxy.FICAuxServerProxy;

import java.util.List;

/**
 * Reaches the document (DF) set-up for RI documents.
 */
public class RIDFProxy {

	/**
	 * The printers set up for documents (DFPrinterSetupVO).
	 */
	public List printerList() {
		// Creates a new aux server proxy on every call; nothing is cached.
		return new FICAuxServerProxy().findPrinterList();
	}
}
