package com.milador.fic.party.action;

/**
 * Maintenance screen of the organisational units.
 */
public class OUAction extends PartyAction {

	public OUAction() {
		// OU is the role code on the party rows; ou prefixes the action names.
		super("OU", "ou");
	}
}
