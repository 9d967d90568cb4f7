/*
 * Adds an insurer with a status and a credit rating code, views it, then modifies both and views
 * again. Each view must show the latest saved status and code, and a description made of the code,
 * a dash and its text.
 */
package com.milador.ficsg.party;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.party.action.SGInsurerAction;
import com.milador.ficsg.party.to.SGInsurerTO;

import org.junit.Test;

/**
 * An insurer is saved with the SG status and credit rating, and loaded back with the
 * credit rating's description; a later save is the one read back.
 */
public class SGInsurerActionTest {

	@Test
	public void insurerSavedAndLoadedWithCreditRating() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/party", "insurerAdd", "party.name.fullName", "PIT Insurer",
				"insurerHist.statusOfInsurer", "ACT", "insurerHist.creditRateCode", "AA"));
		String partyID = ((SGInsurerAction) runner.getAction()).getParty().getPartyID();

		assertEquals("success", runner.run("/party", "insurerView", "party.partyID", partyID));
		SGInsurerTO insurer = (SGInsurerTO) ((SGInsurerAction) runner.getAction()).getInsurerHist();
		assertEquals("ACT", insurer.getStatusOfInsurer());
		assertEquals("AA", insurer.getCreditRateCode());
		// The description is looked up from the code, so AA yields the text asserted here.
		assertEquals("AA - Very strong", insurer.getcreditRateDesc());

		// The name is posted again with the new values. The second view must show SUS and BBB, not
		// the first save's values.
		assertEquals("success", runner.run("/party", "insurerModify", "party.partyID", partyID,
				"party.name.fullName", "PIT Insurer", "insurerHist.statusOfInsurer", "SUS", "insurerHist.creditRateCode", "BBB"));
		assertEquals("success", runner.run("/party", "insurerView", "party.partyID", partyID));
		insurer = (SGInsurerTO) ((SGInsurerAction) runner.getAction()).getInsurerHist();
		assertEquals("SUS", insurer.getStatusOfInsurer());
		assertEquals("BBB - Good", insurer.getcreditRateDesc());
	}
}
