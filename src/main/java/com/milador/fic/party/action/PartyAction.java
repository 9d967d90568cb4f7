package com.milador.fic.party.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.party.bo.PartyBO;
import com.milador.fic.party.bo.RoleBO;
import com.milador.fic.party.frm.CommonPartyFactory;
import com.milador.fic.party.to.PartyTO;
import com.milador.fic.party.vo.AddressVO;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Iterator;
import java.util.List;

/**
 * Maintenance screen of the parties of one role: search, add, modify and view a party, and its
 * address tab (changePartyTab "1").
 */
public class PartyAction extends ApexBaseAction {

	private transient FICLogger log = FICLogger.getLogger(PartyAction.class, "PARTY");

	/** The role code kept on the party rows */
	private final String role;

	/** The prefix of this role's action names */
	private final String roleAction;

	protected PartyTO party = new PartyTO();

	protected AddressVO address = new AddressVO();

	protected String changePartyTab;

	protected List partyList;

	protected PartyAction(String role, String roleAction) {
		this.role = role;
		this.roleAction = roleAction;
	}

	/** The business object that saves the parties of this role. */
	protected PartyBO getPartyBO() {
		// Returns a new RoleBO on each call; CorporateCustAction overrides this with its own.
		return new RoleBO();
	}

	/** Saves what the role keeps besides the party; the party has its id. */
	protected void saveRole() {
	}

	/**
	 * Loads what the role keeps besides the party; the party (with its addresses) is all that
	 * most roles keep, so only a role with details of its own (InsurerAction) loads more.
	 */
	protected void loadRole() {
	}

	public String search() {
		log.debug("-> search()", role);
		// The role is forced onto the filter, so the search stays within this screen's role.
		party.setRole(role);
		partyList = getPartyBO().search(party);
		log.debug("<- search()");
		return SUCCESS;
	}

	public String add() {
		log.debug("-> add()", role);
		// Clearing the id makes the save an insert, even when the form posted an id.
		party.setPartyID(null);
		return save();
	}

	public String modify() {
		log.debug("-> modify()", party.getPartyID());
		return save();
	}

	private String save() {
		try {
			getPartyBO().save(party, role, getApexContext());
			// Runs after the party save, so a new party has its id by then.
			saveRole();
			addActionMessage(getText("party.saved"));
		} catch (Exception e) {
			// Any failure sends the form back with the error and skips the role save.
			handleException(e);
			return INPUT;
		}
		log.debug("<- save()", party.getPartyID());
		return SUCCESS;
	}

	public String view() {
		log.debug("-> view()", party.getPartyID());
		load();
		log.debug("<- view()");
		return SUCCESS;
	}

	private void load() {
		PartyTO stored = getPartyBO().load(party.getPartyID());
		// An unknown id leaves the posted party as it is and adds an error.
		if (stored == null) {
			addActionError(getText("party.notFound"));
			return;
		}
		party = stored;
		loadRole();
	}

	/**
	 * The address tab: with opType "add" the posted address replaces the party's address of the
	 * same purpose and the party is saved; otherwise the tab is shown.
	 */
	public String maintainPartyAddress() {
		String opType = req.getParameter("opType");
		log.debug("-> maintainPartyAddress()", opType, party.getPartyID());
		// The stored party is loaded first so its other addresses are kept by the save.
		load();
		if (hasActionErrors()) {
			return INPUT;
		}
		if ("add".equals(opType)) {
			for (Iterator it = party.getAddressList().iterator(); it.hasNext();) {
				// Keeps one address per purpose: any old address of the posted purpose is dropped.
				if (((AddressVO) it.next()).getPurpose().equals(address.getPurpose())) {
					it.remove();
				}
			}
			party.getAddressList().add(address);
			try {
				// Saves the whole party, so every address it holds is written.
				getPartyBO().save(party, role, getApexContext());
			} catch (Exception e) {
				handleException(e);
				return INPUT;
			}
			addActionMessage(getText("party.saved"));
			// Clears the form so the tab shows an empty address after a save.
			address = new AddressVO();
		}
		log.debug("<- maintainPartyAddress()");
		return SUCCESS;
	}

	/** The countries that an address can have. */
	public List getCountryList() {
		return CommonPartyFactory.getInstance().getRoleDAO().findAuxCodes("CTRY");
	}

	public String getRoleAction() {
		return roleAction;
	}

	public PartyTO getParty() {
		return party;
	}

	public AddressVO getAddress() {
		return address;
	}

	public String getChangePartyTab() {
		return changePartyTab;
	}

	public void setChangePartyTab(String changePartyTab) {
		this.changePartyTab = changePartyTab;
	}

	public List getPartyList() {
		return partyList;
	}
}
