package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimProductDocChkListVO;
import com.milador.fic.claims.vo.WCRiskVO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGRegistrationDefaultingActions;
import com.milador.ficsg.uw.PostedPolicies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A new registration (NC) is defaulted (dated today), held, and opened again as a held registration with
 * its work-compensation information; a claim that is not held cannot be opened.
 */
public class SGRegistrationTest {

	@Test
	public void registerAndOpenHeld() throws Exception {
		ActionRunner runner = new ActionRunner();
		// the screen shows (and posts) the movement date defaulted to today
		String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		assertTrue(runner.page("/claims", "SGDefaultClaimDetails4Registration", "mvmtType", "NC", "claimNo", "RG0001", "mvmtNo", "0000")
				.contains("name=\"claimVo.movementDate_long\" value=\"" + today + "\""));
		assertEquals("NC", ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getMvmtType());
		// the work injury claim names its injured parties on the claim screen
		List<String> hold = new ArrayList<String>(Arrays.asList(SGClaimMovementTest.movement("RG0001", "0000", "NC", "0", "1000")));
		hold.addAll(Arrays.asList("claimVo.wcList[0].injPartyID", "IP300", "claimVo.wcList[1].injPartyID", "IP301", "claimVo.wcList[2].injPartyID", ""));
		assertEquals("success", runner.run("/claims", "holdClaim", hold.toArray(new String[0])));

		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "RG0001", "mvmtNo", "0000"));
		assertEquals("WC26000001", ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getClaimPolicyVO().getPolicyNo());
		assertEquals(2, ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getWcList().size());
		assertEquals("success", runner.run("/claims", "openWCAdditionalInfo", "claimNo", "RG0001", "mvmtNo", "0000", "injPartyId", "IP301", "view", "N"));
		WCRiskVO risk = ((SGRegistrationDefaultingActions) runner.getAction()).getWcRiskVO();
		assertEquals("RG0001 0000 IP301", risk.getClaimNo() + " " + risk.getMvmtNo() + " " + risk.getInjPartyID());

		assertEquals("error", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "RG9999", "mvmtNo", "0000"));
	}

	/**
	 * A new claim held from the registration screen takes its policy's holder, agent and period as in force on the
	 * loss date, and the item typed on the screen with that item's sum insured.
	 */
	@Test
	public void aNewClaimTakesItsPolicysHolderAndTheTypedItem() throws Exception {
		ActionRunner runner = new ActionRunner();
		String polNo = PostedPolicies.post(runner, "PMO", "RGITEM0000", "NBCLIENT01",
				new String[] {"1", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "52000"},
				new String[] {"1", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "37000"});
		String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		List<String> hold = new ArrayList<String>(Arrays.asList(SGClaimMovementTest.on(polNo, today, SGClaimMovementTest.movement("RG0002", "0000", "NC", "0", "9500"))));
		hold.addAll(Arrays.asList("claimVo.claimPolicyVO.itemNo", "00002"));
		assertEquals("success", runner.run("/claims", "holdClaim", hold.toArray(new String[0])));

		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "RG0002", "mvmtNo", "0000"));
		ClaimPolicyVO policy = ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getClaimPolicyVO();
		assertEquals("NBCLIENT01 NBAGENT01 00002 " + today, policy.getClientCd() + " " + policy.getAgentCd() + " " + policy.getItemNo() + " " + policy.getPolFromDate_long());
		assertEquals(37000, policy.getClaimPolicyItemVO().getSIBaseValue().intValue());
	}

	/** A held registration with a document checklist opens with the checklist under its policy's product. */
	@Test
	public void theDocumentChecklistTakesThePolicysProduct() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("RG0003", "0000", "NC", "0", "1000")));
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_CLM_DOCCHK (TBL, CLAIMNO, MVMTNO, DOCCHKLISTID) VALUES ('W', 'RG0003', '0000', 'CHK01')");
		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "RG0003", "mvmtNo", "0000"));
		ClaimProductDocChkListVO checklist = ((SGRegistrationDefaultingActions) runner.getAction()).getClaimVo().getClaimProductDocChkListVO();
		assertEquals("CHK01 WCI01", checklist.getChkListId() + " " + checklist.getProductCd());
	}
}
