package com.milador.fic.party.dao;

import com.milador.fic.party.to.InsurerTO;
import com.milador.fic.party.to.PartyTO;

import java.util.List;

/**
 * Data access of the parties of every role.
 */
public interface RoleDAO {

	/** Inserts a new party and sets the id it was given. */
	public void insertParty(PartyTO party);

	/**
	 * Updates the row of the party's id; its addresses are saved separately by saveAddressList.
	 */
	public void updateParty(PartyTO party);

	/** The party with its addresses, or null. */
	public PartyTO findParty(String partyID);

	/** The parties of the filter's role whose name holds the filter's name. */
	public List searchParty(PartyTO filter);

	/** Replaces the stored addresses of the party with those it holds. */
	public void saveAddressList(PartyTO party);

	/**
	 * Saves the insurer details under the insurerTO's party id.
	 */
	public void saveInsurer(InsurerTO insurerTO);

	/**
	 * Fills the given insurerTO in place from its party id.
	 */
	public void loadInsurer(InsurerTO insurerTO);

	public String getAuxCodeDescription(String auxType, String code);

	/** The codes of one aux type, each a map of CODE and DESCRIPTION. */
	public List findAuxCodes(String auxType);
}
