package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.auth.action.SGAuthReqApprovalAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimFilterAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimsGenericAction;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Job 2 with claims authorisation on (as shipped): a posted registration files its authorisation request
 * (AUTH_REQ, with its sub-process) and waits as PENDING; the claim filter routes the reopening of the held
 * movement to its screen, withdrawing the pending request first; posted again it files a new request, which
 * the auth screen lists and approves, and the movement then posts. A general change has no authorisation
 * sub-process and posts at once; a request that is not pending cannot be withdrawn.
 */
public class SGClaimFilterTest {

	private static ClaimVO claim(ActionRunner runner) {
		return ((SGClaimsGenericAction) runner.getAction()).getClaimVo();
	}

	private static List requests(ActionRunner runner) throws Exception {
		assertEquals("success", runner.run("/auth", "showAuthRequests"));
		return ((SGAuthReqApprovalAction) runner.getAction()).getAuthRequests();
	}

	@Test
	public void authoriseRouteAndWithdraw() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0000", "NC", "0", "1000")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0000"));
		assertEquals("PENDING", claim(runner).getAuthStatus());
		String authId = claim(runner).getAuthId();
		assertNull(SGClaimMovementTest.dao().findRow("SGClaims.getClaimVO_SG", SGClaimMovementTest.key("FL0001", "0000")));
		assertEquals("FL00010000:CLMREG", ((Map) requests(runner).get(0)).get("levelKey") + ":" + ((Map) requests(runner).get(0)).get("bizProcess"));

		String[] filter = {"actionOpenItem", "NC", "claimFilterVO.claimNo", "FL0001", "claimFilterVO.lastMvmt", "0000",
				"claimFilterVO.authId", authId, "claimFilterVO.authStatus", "PENDING", "claimFilterVO.subMvmtType", "",
				"claimFilterVO.mvmtdate", "20/03/2026"};
		assertEquals("success", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals(0, requests(runner).size());
		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "FL0001", "mvmtNo", "0000"));
		assertEquals(" ", claim(runner).getAuthStatus());
		assertEquals("error", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals("The authorisation request is not pending and cannot be withdrawn.", ((SGClaimFilterAction) runner.getAction()).getMessage());

		SGClaimMovementTest.post(runner, "FL0001", "0000");
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0001", "GC", "1000", "800")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0001"));
		assertNotNull(SGClaimMovementTest.dao().findRow("SGClaims.getClaimVO_SG", SGClaimMovementTest.key("FL0001", "0001")));
		assertEquals(0, requests(runner).size());
	}
}
