package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.milador.aic.utils.cache.CacheManager;
import com.milador.aic.utils.configmanager.ConfigManager;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.auth.action.SGAuthReqApprovalAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimFilterAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimsGenericAction;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/**
 * Job 2 with claims authorisation on: a posted movement files its authorisation request (AUTH_REQ,
 * with its sub-process) and waits as PENDING; the auth screen lists and approves it, and the
 * movement then posts. The claim filter routes the reopening of a held movement to its screen,
 * withdrawing the claim's pending request first; a request that is not pending cannot be withdrawn.
 */
public class SGClaimFilterTest {

	private static void authorisation(boolean on) throws Exception {
		Field values = CacheManager.class.getDeclaredField("values");
		values.setAccessible(true);
		((Properties) values.get(ConfigManager.locateConfig("AUTH"))).setProperty("AUTH/Enable/CLAIMS", on ? "Y" : "N");
	}

	@After
	public void off() throws Exception {
		authorisation(false);
	}

	private static ClaimVO claim(ActionRunner runner) {
		return ((SGClaimsGenericAction) runner.getAction()).getClaimVo();
	}

	@Test
	public void authoriseRouteAndWithdraw() throws Exception {
		authorisation(true);
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0000", "NC", "0", "1000")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0000"));
		assertEquals("PENDING", claim(runner).getAuthStatus());
		String authId = claim(runner).getAuthId();
		assertNull(SGClaimMovementTest.dao().findRow("SGClaims.getClaimVO_SG", SGClaimMovementTest.key("FL0001", "0000")));

		assertEquals("success", runner.run("/auth", "showAuthRequests"));
		List requests = ((SGAuthReqApprovalAction) runner.getAction()).getAuthRequests();
		assertEquals(1, requests.size());
		assertEquals("FL00010000:CLMREG", ((Map) requests.get(0)).get("levelKey") + ":" + ((Map) requests.get(0)).get("bizProcess"));
		assertEquals("success", runner.run("/auth", "acceptAuthRequest", "markedReqs", authId + ":FL00010000:CLMREG:P:CLMREG"));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0000"));
		assertNotNull(SGClaimMovementTest.dao().findRow("SGClaims.getClaimVO_SG", SGClaimMovementTest.key("FL0001", "0000")));

		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0001", "GC", "1000", "800")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0001"));
		String[] filter = {"actionOpenItem", "GC", "claimFilterVO.claimNo", "FL0001", "claimFilterVO.lastMvmt", "0001",
				"claimFilterVO.authId", claim(runner).getAuthId(), "claimFilterVO.authStatus", "PENDING", "claimFilterVO.subMvmtType", "",
				"claimFilterVO.mvmtdate", "01/04/2026"};
		assertEquals("success", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals("success", runner.run("/auth", "showAuthRequests"));
		assertEquals(0, ((SGAuthReqApprovalAction) runner.getAction()).getAuthRequests().size());
		assertEquals("success", runner.run("/claims", "openHeldClaimForGeneralChange", "mvmtType", "GC", "claimNo", "FL0001", "mvmtNo", "0001"));
		assertEquals(" ", claim(runner).getAuthStatus());

		assertEquals("error", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals("The authorisation request is not pending and cannot be withdrawn.", ((SGClaimFilterAction) runner.getAction()).getMessage());
	}
}
