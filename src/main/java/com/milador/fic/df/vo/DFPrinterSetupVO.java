/*
 * Serializable bean pairing a printer's id with its display name; both fields start null and the
 * setters store whatever they are given, unchecked.
 */
package com.milador.fic.df.vo;

import java.io.Serializable;

/**
 * Value object: one printer set up in DocFlow.
 */
public class DFPrinterSetupVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String printerId;

	private String printerName;

	public String getPrinterId() {
		return printerId;
	}

	public void setPrinterId(String printerId) {
		this.printerId = printerId;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}
}
