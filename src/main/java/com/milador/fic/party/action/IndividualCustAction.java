package com.milador.fic.party.action;

/**
 * Maintenance screen of the individual customers.
 */
public class IndividualCustAction extends PartyAction {

	public IndividualCustAction() {
		// IND is the role code on the party rows; individualCust prefixes the action names.
		super("IND", "individualCust");
	}
}
