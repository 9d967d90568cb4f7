package com.milador.fic.party.action;

/**
 * Maintenance screen of the clinics.
 */
public class ClinicAction extends PartyAction {

	public ClinicAction() {
		// CLN is the role code on the party rows; clinic prefixes the action names.
		super("CLN", "clinic");
	}
}
