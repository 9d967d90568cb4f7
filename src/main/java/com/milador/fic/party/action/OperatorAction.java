package com.milador.fic.party.action;

/**
 * Maintenance screen of the operators.
 */
public class OperatorAction extends PartyAction {

	public OperatorAction() {
		// OPR is the role code on the party rows; operator prefixes the action names.
		super("OPR", "operator");
	}
}
