package com.milador.fic.party.frm;

import com.milador.fic.utils.framework.SqlConstants;

/**
 * Statement ids of the base party maps, kept as instance fields so that a country layer can
 * extend the holder that the party factory gives out.
 */
public class PartySQLMapConstants implements SqlConstants {

	/** Inserts a party; its id is drawn from the party sequence */
	public String insertParty = "Party.insertParty";

	/** Updates a party by its id */
	public String updateParty = "Party.updateParty";

	/** Reads a party by its id */
	public String findParty = "Party.findParty";

	/** Lists the parties of a role by name */
	public String searchParty = "Party.searchParty";

	/** Removes the addresses of a party */
	public String deleteAddresses = "Party.deleteAddresses";

	/** Inserts one address of a party */
	public String insertAddress = "Party.insertAddress";

	/** Lists the addresses of a party */
	public String findAddresses = "Party.findAddresses";

	/** Reads the description of an aux code */
	public String getAuxCodeDesc = "Party.getAuxCodeDesc";

	/** Lists the aux codes of one type */
	public String findAuxCodes = "Party.findAuxCodes";

	/** Writes the insurer row of a party */
	public String saveInsurer = "OtherRoles.saveInsurer";

	/** Reads the insurer row of a party */
	public String getInsurer = "OtherRoles.getInsurer";
}
