/*
 * Serializable holder of an inward key and a last book sequence number, stored and returned
 * through plain accessors with no checks.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;

/**
 * RI header of an inward policy.
 */
public class PolicyHeaderTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	/**
	 * An int, so it reads 0 until it is set.
	 */
	private int lastBookSeqNo;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public int getLastBookSeqNo() {
		return lastBookSeqNo;
	}

	public void setLastBookSeqNo(int lastBookSeqNo) {
		this.lastBookSeqNo = lastBookSeqNo;
	}
}
