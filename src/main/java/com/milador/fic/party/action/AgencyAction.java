package com.milador.fic.party.action;

/**
 * Maintenance screen of the agencies.
 */
public class AgencyAction extends PartyAction {

	public AgencyAction() {
		// AGY is the role code on the party rows; agency prefixes the action names.
		super("AGY", "agency");
	}
}
