package com.milador.fic.uw.post;


import com.milador.fic.party.vo.CorporateVO;
import com.milador.fic.party.vo.IndividualVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.exception.PartyPostingException;
/**
 * Pre Persistence of the underwriting base layer.
 */
public class PrePersistence {

	// uwgen-begin
	public PrePersistence(UnderWritingMC p1) {
	}

	public PrePersistence() {
	}

	public void clientUpdateSetVO() throws PartyPostingException {
	}

	protected CorporateVO objCorporateVO;

	protected IndividualVO objIndividualVO;

	protected PolicyVO policyVO;
	// uwgen-end
}
