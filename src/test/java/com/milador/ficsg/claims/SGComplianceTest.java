package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGClaimsAction;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;

import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * Job 9: the service-standard compliance of one claim: its activities with their dates and
 * remarks; an unknown claim gives no rows.
 */
public class SGComplianceTest {

	@Test
	public void complianceOfOneClaim() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_DOC_DISPATCH_SG (CLAIMNO, DOCTYPE, SUBSTATUS, ACTIVITYDATE, DISPATCHMODE) VALUES ('CP0001', 'DOCR', NULL, DATE '2026-03-25', 'POST')");
		SGClaimMovementTest.register(runner, "CP0001");
		SGClaimMovementTest.jdbc().update("UPDATE FICC_S_CHDR_SG SET NOTICEDATE_LONG = 20260320 WHERE CLAIMNO = 'CP0001'");
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "CP0001"));
		List rows = ((SGClaimsAction) runner.getAction()).getClaimComplianceList();
		assertTrue(rows.size() > 0);
		boolean acknowledged = false;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			SGClaimFilterVO row = (SGClaimFilterVO) it.next();
			if ("Request for documents".equals(row.getActivity())) {
				acknowledged = "POST".equals(row.getDispatchMode());
			}
		}
		assertTrue(acknowledged);
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "NOCLAIM"));
		assertEquals(0, ((SGClaimsAction) runner.getAction()).getClaimComplianceList().size());
	}
}
