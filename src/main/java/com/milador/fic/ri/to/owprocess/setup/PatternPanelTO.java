package com.milador.fic.ri.to.owprocess.setup;

import java.io.Serializable;

/**
 * Key of a treaty panel (the treaties of a risk block pattern).
 */
public class PatternPanelTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the sole field. With no equals defined, panels compare by identity, not by rbgNo.
	 */
	private String rbgNo;

	public String getRbgNo() {
		return rbgNo;
	}

	public void setRbgNo(String rbgNo) {
		this.rbgNo = rbgNo;
	}
}
