package com.milador.fic.party.action;

/**
 * Maintenance screen of the agents.
 */
public class AgentAction extends PartyAction {

	public AgentAction() {
		// AGT is the role code on the party rows; agent prefixes the action names.
		super("AGT", "agent");
	}
}
