/*
 * Serializable bean with two String properties, IAXSY_CO_NM and IAXSY_AUT_TRM1. Each is null until
 * set and returned exactly as stored, and the fixed serialVersionUID keeps older serialized copies
 * readable.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * The system-file record (table IAXMSYSF) of one company.
 */
public class FileSysVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String IAXSY_CO_NM;

	public String getIAXSY_CO_NM() {
		return IAXSY_CO_NM;
	}

	public void setIAXSY_CO_NM(String IAXSY_CO_NM) {
		this.IAXSY_CO_NM = IAXSY_CO_NM;
	}

	private String IAXSY_AUT_TRM1;

	public String getIAXSY_AUT_TRM1() {
		return IAXSY_AUT_TRM1;
	}

	public void setIAXSY_AUT_TRM1(String IAXSY_AUT_TRM1) {
		this.IAXSY_AUT_TRM1 = IAXSY_AUT_TRM1;
	}
}
