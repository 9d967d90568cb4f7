package com.milador.fic.party.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.party.to.PartyTO;

import java.util.List;

/**
 * Business object of the parties of one role.
 */
public interface PartyBO {

	/** Saves the party (new when it has no id yet) with its addresses. */
	public void save(PartyTO partyTO, String role, APXCTXT apxctxt);

	/** The party with its addresses, or null. */
	public PartyTO load(String partyID);

	/** The parties of the filter's role whose name holds the filter's name. */
	public List search(PartyTO filter);
}
