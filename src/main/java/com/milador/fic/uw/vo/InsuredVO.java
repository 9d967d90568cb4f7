/*
 * Serializable holder for polNo, endtNo and a benfDetList collection; every accessor stores or
 * returns its value as given, with no checks.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Collection;

/**
 * Value object: Insured VO.
 */
public class InsuredVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Raw Collection, so element types are not checked, and the getter hands out the stored
	 * collection itself.
	 */
	private Collection benfDetList;

	public Collection getBenfDetList() {
		return benfDetList;
	}

	public void setBenfDetList(Collection benfDetList) {
		this.benfDetList = benfDetList;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
}
