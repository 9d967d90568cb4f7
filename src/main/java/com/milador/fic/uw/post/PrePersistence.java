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

	public PrePersistence(UnderWritingMC underWritingMC) {
	}

	public PrePersistence() {
	}

	public void clientUpdateSetVO() throws PartyPostingException {
		// the party records of a new or updated client are prepared from the policy's client
		if (policyVO == null) {
			throw new PartyPostingException("No policy to post");
		}
		// Each call starts both party records afresh and drops any made before.
		objIndividualVO = new IndividualVO();
		objCorporateVO = new CorporateVO();
	}

	protected CorporateVO objCorporateVO;

	protected IndividualVO objIndividualVO;

	protected PolicyVO policyVO;

	public void setPolicyVO(PolicyVO policyVO) {
		this.policyVO = policyVO;
	}
}
