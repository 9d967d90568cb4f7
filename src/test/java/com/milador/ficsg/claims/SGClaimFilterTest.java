package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;

import org.junit.Test;

/**
 * Job 2: the claim filter routes the reopening of a held movement to its screen and, with authorisation on,
 * withdraws the claim's pending authorisation request first and clears the claim's authorisation;
 * a request that is not pending cannot be withdrawn.
 */
public class SGClaimFilterTest {

	@Test
	public void routeAndWithdrawPendingAuthorisation() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0000", "NC", "0", "1000")));
		SGClaimMovementTest.jdbc().update("UPDATE FICC_W_CLAIM SET AUTHID = 'AU001', AUTHSTATUS = 'PENDING' WHERE CLAIMNO = 'FL0001'");
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_AUTH_REQUEST (AUTHID, CLAIMNO, MVMTNO, STATUS) VALUES ('AU001', 'FL0001', '0000', 'PENDING')");

		String[] filter = {"actionOpenItem", "GC", "claimFilterVO.claimNo", "FL0001", "claimFilterVO.lastMvmt", "0000",
				"claimFilterVO.authId", "AU001", "claimFilterVO.authStatus", "PENDING", "claimFilterVO.subMvmtType", "",
				"claimFilterVO.mvmtdate", "01/04/2026"};
		assertEquals("success", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals("WITHDRAWN", SGClaimMovementTest.jdbc().queryForObject("SELECT STATUS FROM FICC_AUTH_REQUEST WHERE AUTHID = 'AU001'", String.class));
		assertEquals(" ", SGClaimMovementTest.jdbc().queryForObject("SELECT AUTHSTATUS FROM FICC_W_CLAIM WHERE CLAIMNO = 'FL0001'", String.class));

		assertEquals("error", runner.run("/claims", "validateMvmtDate", filter));
	}
}
