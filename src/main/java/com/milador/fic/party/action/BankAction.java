package com.milador.fic.party.action;

/**
 * Maintenance screen of the banks.
 */
public class BankAction extends PartyAction {

	public BankAction() {
		// BNK is the role code on the party rows; bank prefixes the action names.
		super("BNK", "bank");
	}
}
