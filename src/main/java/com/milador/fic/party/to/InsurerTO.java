package com.milador.fic.party.to;

import java.io.Serializable;

/**
 * The insurer details of a party of the insurer role.
 */
public class InsurerTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The party whose insurer row is read or written. Both DAO calls log it.
	 */
	private String partyID;

	public String getPartyID() {
		return partyID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}
}
