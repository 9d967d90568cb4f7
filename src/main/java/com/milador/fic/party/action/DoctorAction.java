package com.milador.fic.party.action;

/**
 * Maintenance screen of the doctors.
 */
public class DoctorAction extends PartyAction {

	public DoctorAction() {
		// DOC is the role code on the party rows; doctor prefixes the action names.
		super("DOC", "doctor");
	}
}
