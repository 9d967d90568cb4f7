/*
 * Drives the party actions through ActionRunner. An agency is added, an address without a country
 * is refused and one with a country is kept. A bank is renamed and then searched under its own
 * role and under the agency role. Every step after an add posts back the partyID that the add
 * assigned, so the steps must run in this order on one party.
 */
package com.milador.ficsg.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.party.action.PartyAction;
import com.milador.fic.party.to.PartyTO;
import com.milador.fic.party.vo.AddressVO;
import com.milador.fic.test.ActionRunner;

import org.junit.Test;

/**
 * A party of a role is added, its address tab refuses an address without a country and
 * keeps one with a country; the party reads back from the database.
 */
public class PartyMaintenanceTest {

	@Test
	public void agencyAddressNeedsCountryAndIsKept() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/party", "agencyAdd", "party.name.fullName", "PMT Agency One", "party.scn", "77001"));
		// The id is assigned by the add, and later calls send it back as party.partyID.
		String partyID = ((PartyAction) runner.getAction()).getParty().getPartyID();
		assertNotNull(partyID);

		// With no country the action answers input, puts its message first among the action errors
		// and sets the tab marker to 1.
		assertEquals("input", runner.run("/party", "agencyAddress", "party.partyID", partyID, "opType", "add",
				"address.purpose", "M", "address.line1", "1 Raffles Place"));
		PartyAction action = (PartyAction) runner.getAction();
		assertEquals("Please select the country of the address.", action.getActionErrors().iterator().next());
		assertEquals("1", action.getChangePartyTab());

		assertEquals("success", runner.run("/party", "agencyAddress", "party.partyID", partyID, "opType", "add",
				"address.purpose", "M", "address.line1", "1 Raffles Place", "address.country", "SG"));
		// The view reloads the party, so the asserts below read what was stored, including the AGY
		// role set by the agency add.
		assertEquals("success", runner.run("/party", "agencyView", "party.partyID", partyID));
		PartyTO party = ((PartyAction) runner.getAction()).getParty();
		assertEquals("PMT Agency One", party.getName().getFullName());
		assertEquals("AGY", party.getRole());
		AddressVO address = party.getAddressByPurpose("M");
		assertEquals("1 Raffles Place", address.getLine1());
		assertEquals("SG", address.getCountry());
	}

	@Test
	public void bankIsModifiedAndFoundInItsRoleOnly() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/party", "bankAdd", "party.name.fullName", "PMT Bank Two"));
		String partyID = ((PartyAction) runner.getAction()).getParty().getPartyID();
		assertEquals("success", runner.run("/party", "bankModify", "party.partyID", partyID,
				"party.name.fullName", "PMT Bank Two Renamed", "party.gstRegNo", "M2-0000001-1"));

		// The search name is in lower case yet finds the renamed bank, so the name match ignores
		// case.
		assertEquals("success", runner.run("/party", "bankSearch", "party.name.fullName", "pmt bank two"));
		PartyAction action = (PartyAction) runner.getAction();
		assertEquals(1, action.getPartyList().size());
		PartyTO found = (PartyTO) action.getPartyList().get(0);
		assertEquals(partyID, found.getPartyID());
		assertEquals("PMT Bank Two Renamed", found.getName().getFullName());
		assertEquals("M2-0000001-1", found.getGstRegNo());

		// The same name searched under the agency role finds nothing, because the party was added
		// as a bank.
		assertEquals("success", runner.run("/party", "agencySearch", "party.name.fullName", "PMT Bank Two"));
		assertTrue(((PartyAction) runner.getAction()).getPartyList().isEmpty());
	}
}
