package com.milador.fic.party.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.party.dao.RoleDAO;
import com.milador.fic.party.frm.CommonPartyFactory;
import com.milador.fic.party.to.PartyTO;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;

import java.util.List;

/**
 * Saves, loads and finds the parties of a role through the party factory's role DAO.
 */
public class RoleBO implements PartyBO {

	private FICLogger roleLog = FICLogger.getLogger(RoleBO.class, "PARTY");

	protected RoleDAO getRoleDAO() {
		return CommonPartyFactory.getInstance().getRoleDAO();
	}

	public void save(PartyTO partyTO, String role, APXCTXT apxctxt) {
		roleLog.debug("-> save()", role, partyTO.getPartyID());
		// The role is set before saving and replaces whatever the party carried.
		partyTO.setRole(role);
		// An id means an existing party to update; with none the insert gives it one.
		if (FICStringUtils.isNotEmpty(partyTO.getPartyID())) {
			getRoleDAO().updateParty(partyTO);
		} else {
			getRoleDAO().insertParty(partyTO);
		}
		if (partyTO.getAddressList().isEmpty()) {
			// the details form posts no addresses: the party keeps (and carries on) those it has
			partyTO.setAddressList(getRoleDAO().findParty(partyTO.getPartyID()).getAddressList());
		} else {
			// Runs after the insert or update, so the party id is known for its addresses.
			getRoleDAO().saveAddressList(partyTO);
		}
		roleLog.debug("<- save()", partyTO.getPartyID());
	}

	public PartyTO load(String partyID) {
		roleLog.debug("-> load()", partyID);
		PartyTO partyTO = getRoleDAO().findParty(partyID);
		roleLog.debug("<- load()");
		return partyTO;
	}

	public List search(PartyTO filter) {
		roleLog.debug("-> search()", filter.getRole());
		List parties = getRoleDAO().searchParty(filter);
		roleLog.debug("<- search()");
		return parties;
	}
}
