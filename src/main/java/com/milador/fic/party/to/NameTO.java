/*
 * Holds a party's full name as one serializable string; each new PartyTO starts with an empty one.
 */
package com.milador.fic.party.to;

import java.io.Serializable;

/**
 * The name of a party.
 */
public class NameTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fullName;

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
}
