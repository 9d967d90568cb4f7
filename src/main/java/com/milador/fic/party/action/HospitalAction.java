package com.milador.fic.party.action;

/**
 * Maintenance screen of the hospitals.
 */
public class HospitalAction extends PartyAction {

	public HospitalAction() {
		// HSP is the role code on the party rows; hospital prefixes the action names.
		super("HSP", "hospital");
	}
}
