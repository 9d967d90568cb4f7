package com.milador.fic.party.action;

/**
 * Maintenance screen of the garages.
 */
public class GarageAction extends PartyAction {

	public GarageAction() {
		// GRG is the role code on the party rows; garage prefixes the action names.
		super("GRG", "garage");
	}
}
