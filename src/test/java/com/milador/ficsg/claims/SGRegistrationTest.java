package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGRegistrationDefaultingActions;

import org.junit.Test;

/**
 * Job 1: a new registration (NC) is defaulted, held, and opened again as a held registration with
 * its work-compensation information; a claim that is not held cannot be opened.
 */
public class SGRegistrationTest {

	@Test
	public void registerAndOpenHeld() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "SGDefaultClaimDetails4Registration", "mvmtType", "NC", "claimNo", "RG0001", "mvmtNo", "0000"));
		assertEquals("NC", ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getMvmtType());
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("RG0001", "0000", "NC", "0", "1000")));
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_CLM_RISK_WC (TBL, CLAIMNO, MVMTNO, INJPARTYID) VALUES ('W', 'RG0001', '0000', 'IP300')");

		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "RG0001", "mvmtNo", "0000"));
		assertEquals("WC26000001", ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getClaimPolicyVO().getPolicyNo());
		assertEquals("success", runner.run("/claims", "openWCAdditionalInfo", "claimNo", "RG0001", "mvmtNo", "0000", "injPartyId", "IP300", "view", "N"));
		assertEquals("IP300", ((SGRegistrationDefaultingActions) runner.getAction()).getWcRiskVO().getInjPartyID());

		assertEquals("error", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "RG9999", "mvmtNo", "0000"));
	}
}
