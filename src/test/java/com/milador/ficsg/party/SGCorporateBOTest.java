package com.milador.ficsg.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.party.action.PartyAction;
import com.milador.fic.party.registry.CorporateRegistryStub;
import com.milador.fic.test.ActionRunner;

import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

/**
 * A corporate customer with a mailing address, saved from its details form with freeText1
 * "Y", is posted as JSON to the registry (its stand-in) with that address; one with "N" is not; one flagged when it
 * is added is posted with the mailing address of the add form.
 */
public class SGCorporateBOTest {

	@Test
	public void corporatePublishedOnlyWhenFlagged() throws Exception {
		// CorporateRegistryStub is started before any save, so every post is captured.
		CorporateRegistryStub.start();
		String published = saveCorporate("PCT Corporate Yes", "Y");
		String kept = saveCorporate("PCT Corporate No", "N");

		List bodies = CorporateRegistryStub.received();
		int found = 0;
		for (Iterator it = bodies.iterator(); it.hasNext();) {
			java.util.Map message = new ObjectMapper().readValue((String) it.next(), java.util.Map.class);
			// No message ever carries the id of the party saved with "N".
			assertTrue(!kept.equals(message.get("partyId")));
			if (published.equals(message.get("partyId"))) {
				found++;
				assertEquals("PCT Corporate Yes", message.get("partyName"));
				assertEquals("M3-1234567-8", message.get("partyGSTNo"));
				assertEquals("8 Marina View", message.get("partyAddrLine1"));
				assertEquals("SG", message.get("partyCountry"));
			}
		}
		// Exactly one message is sent for the flagged party, carrying the address from its address
		// tab.
		assertEquals(1, found);
	}

	@Test
	public void corporateFlaggedWhenAddedIsPublishedWithTheMailingAddressOfTheAddForm() throws Exception {
		CorporateRegistryStub.start();
		ActionRunner runner = new ActionRunner();
		// Flagged on add, the party is posted with the mailing address of addressList[0] from the
		// add form.
		assertEquals("success", runner.run("/party", "corporateCustAdd", "party.name.fullName", "PCT Corporate Added", "party.gstRegNo",
				"M2-7654321-0", "party.freeText1", "Y", "party.addressList[0].purpose", "M", "party.addressList[0].line1", "1 Raffles Place",
				"party.addressList[0].city", "Singapore", "party.addressList[0].country", "SG"));
		String partyID = ((PartyAction) runner.getAction()).getParty().getPartyID();
		String line1 = null;
		for (Iterator it = CorporateRegistryStub.received().iterator(); it.hasNext();) {
			java.util.Map message = new ObjectMapper().readValue((String) it.next(), java.util.Map.class);
			// If several messages match, the last one read decides.
			if (partyID.equals(message.get("partyId"))) {
				line1 = (String) message.get("partyAddrLine1");
			}
		}
		assertEquals("1 Raffles Place", line1);
	}

	/**
	 * Adds a corporate customer and its mailing address, then saves its details form (which posts
	 * no address) with the flag: the address stays; returns its id.
	 */
	private String saveCorporate(String name, String freeText1) throws Exception {
		ActionRunner runner = new ActionRunner();
		// The add uses "N", so only the later modify decides whether the party is posted. Indexes
		// 0, 2, 3 and 4 are reused below.
		String[] details = {"party.name.fullName", name, "party.gstRegNo", "M3-1234567-8", "party.freeText1", "N"};
		assertEquals("success", runner.run("/party", "corporateCustAdd", details));
		String partyID = ((PartyAction) runner.getAction()).getParty().getPartyID();
		assertEquals("success", runner.run("/party", "corporateCustAddress", "party.partyID", partyID, "opType", "add",
				"address.purpose", "M", "address.line1", "8 Marina View", "address.city", "Singapore", "address.country", "SG"));
		// The details form posts no address. The address added on the address tab must still be
		// the one sent.
		assertEquals("success", runner.run("/party", "corporateCustModify", "party.partyID", partyID, details[0], name,
				details[2], details[3], details[4], freeText1));
		assertEquals("success", runner.run("/party", "corporateCustView", "party.partyID", partyID));
		// The mailing address survives the details save.
		assertEquals("8 Marina View", ((PartyAction) runner.getAction()).getParty().getAddressByPurpose("M").getLine1());
		return partyID;
	}
}
