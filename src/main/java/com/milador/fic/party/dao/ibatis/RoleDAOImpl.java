/*
 * Implements RoleDAO by running statements whose ids come from the party factory's statement
 * holder, cast to PartySQLMapConstants, through the base DAO's insert, update, delete, findRow,
 * findAll and insertAll calls. findParty and saveAddressList keep a party row together with its
 * address rows, and saveInsurer and loadInsurer work on the insurer details alone, keyed by the
 * party id the caller has already set.
 */
package com.milador.fic.party.dao.ibatis;

import com.milador.fic.party.dao.RoleDAO;
import com.milador.fic.party.frm.CommonPartyFactory;
import com.milador.fic.party.frm.PartySQLMapConstants;
import com.milador.fic.party.to.InsurerTO;
import com.milador.fic.party.to.PartyTO;
import com.milador.fic.party.vo.AddressVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs the party statements whose ids the party factory's statement holder gives.
 */
public class RoleDAOImpl extends ApexBaseDAOImpl implements RoleDAO {

	private FICLogger log = FICLogger.getLogger(RoleDAOImpl.class, "PARTY");

	/** The statement ids; a country layer's holder adds its own. */
	protected SqlConstants sqlConstants = CommonPartyFactory.getInstance().getSqlConstants();

	/**
	 * The cast throws ClassCastException unless the factory's holder is a PartySQLMapConstants; a
	 * subclass of it still works, since only fields it inherits are read here.
	 */
	private PartySQLMapConstants ids() {
		return (PartySQLMapConstants) sqlConstants;
	}

	public void insertParty(PartyTO party) {
		log.debug("-> insertParty()");
		insert(ids().insertParty, party);
		// The id logged here is whatever the insert statement wrote back onto the party; RoleBO
		// relies on it for the address save that follows.
		log.debug("<- insertParty()", party.getPartyID());
	}

	public void updateParty(PartyTO party) {
		log.debug("-> updateParty()", party.getPartyID());
		update(ids().updateParty, party);
		log.debug("<- updateParty()");
	}

	public PartyTO findParty(String partyID) {
		log.debug("-> findParty()", partyID);
		PartyTO party = (PartyTO) findRow(ids().findParty, partyID);
		// A missing party returns null and the address query is skipped, so callers such as
		// PartyAction.load must check for null.
		if (party != null) {
			party.setAddressList(findAll(ids().findAddresses, partyID));
		}
		log.debug("<- findParty()");
		return party;
	}

	public List searchParty(PartyTO filter) {
		log.debug("-> searchParty()", filter.getRole());
		List parties = findAll(ids().searchParty, filter);
		log.debug("<- searchParty()", parties.size());
		return parties;
	}

	public void saveAddressList(PartyTO party) {
		log.debug("-> saveAddressList()", party.getPartyID());
		// Delete first, then insert, so the stored set becomes exactly the list: an address left
		// out of it is removed from storage.
		delete(ids().deleteAddresses, party.getPartyID());
		// Each address is stamped with the party id, so one posted without it, such as a new
		// address from the form, is stored under this party.
		for (Iterator it = party.getAddressList().iterator(); it.hasNext();) {
			((AddressVO) it.next()).setPartyID(party.getPartyID());
		}
		insertAll(ids().insertAddress, party.getAddressList());
		log.debug("<- saveAddressList()");
	}

	public void saveInsurer(InsurerTO insurerTO) {
		log.debug("-> saveInsurer()", insurerTO.getPartyID());
		update(ids().saveInsurer, insurerTO);
		log.debug("<- saveInsurer()");
	}

	public void loadInsurer(InsurerTO insurerTO) {
		log.debug("-> loadInsurer()", insurerTO.getPartyID());
		// The return value is ignored: the TO goes in as both key and object to fill, so the
		// caller reads the loaded details from its own instance.
		findRow(ids().getInsurer, insurerTO, insurerTO);
		log.debug("<- loadInsurer()");
	}

	public String getAuxCodeDescription(String auxType, String code) {
		log.debug("-> getAuxCodeDescription()", auxType, code);
		Map param = new HashMap();
		param.put("auxType", auxType);
		param.put("code", code);
		String description = (String) findRow(ids().getAuxCodeDesc, param);
		log.debug("<- getAuxCodeDescription()", description);
		return description;
	}

	public List findAuxCodes(String auxType) {
		log.debug("-> findAuxCodes()", auxType);
		// The size is logged, so findAll must return a list, even an empty one, not null.
		List codes = findAll(ids().findAuxCodes, auxType);
		log.debug("<- findAuxCodes()", codes.size());
		return codes;
	}
}
