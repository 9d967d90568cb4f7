package com.milador.fic.party.action;

import com.milador.fic.party.frm.CommonPartyFactory;
import com.milador.fic.party.to.InsurerTO;

import java.util.List;

/**
 * Maintenance screen of the insurers: the party and its insurer details (insurerHist), which the
 * role DAO saves and loads.
 */
public class InsurerAction extends PartyAction {

	/**
	 * One insurer record per action instance; loadRole fills it and saveRole stores it.
	 */
	protected InsurerTO insurerHist = CommonPartyFactory.getInstance().getInsurerTO();

	public InsurerAction() {
		super("INS", "insurer");
	}

	protected void saveRole() {
		// Runs after the party is saved, so a new party already has its id.
		insurerHist.setPartyID(party.getPartyID());
		CommonPartyFactory.getInstance().getRoleDAO().saveInsurer(insurerHist);
	}

	protected void loadRole() {
		// Only reached once the party has been found, so the id is a stored one.
		insurerHist.setPartyID(party.getPartyID());
		CommonPartyFactory.getInstance().getRoleDAO().loadInsurer(insurerHist);
	}

	public InsurerTO getInsurerHist() {
		return insurerHist;
	}

	/** The credit ratings that an insurer can have. */
	public List getCreditRatingList() {
		return CommonPartyFactory.getInstance().getRoleDAO().findAuxCodes("CRRT");
	}
}
