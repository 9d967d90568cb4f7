package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.util.Constants;
import com.opensymphony.xwork.ActionSupport;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Approval of authorisation requests: the book-date check applies to underwriting requests only (claim
 * requests filed by posting a movement are approved in SGClaimFilterTest and SGClaimMovementTest.post).
 */
public class AuthReqApprovalTest {

	@Test
	public void underwritingRequestBookedBeforeTheOpenPeriodIsRefused() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		// the UW accounting period opens on 01/01/2026; the policy's latest endorsement is booked in 2025
		jdbc.update("INSERT INTO IUWPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_ACC_DT) VALUES ('AUTHPOL000000001', '000', DATE '2026-02-01')");
		jdbc.update("INSERT INTO IUWPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_ACC_DT) VALUES ('AUTHPOL000000001', '001', DATE '2025-12-31')");
		jdbc.update("INSERT INTO AUTH_REQ (AUTH_REQ_ID, AUTH_LEVEL_KEY, AUTH_BIZ_PROCESS) VALUES ('AUTHU1', 'AUTHPOL000000001001', 'UW')");
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/auth", "acceptAuthRequest", "markedReqs", "AUTHU1:AUTHPOL000000001001:x:y:UW"));
		assertTrue(((ActionSupport) runner.getAction()).getActionErrors().iterator().next().toString().endsWith("AUTHPOL000000001"));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM AUTH_REQ WHERE AUTH_REQ_ID = 'AUTHU1' AND AUTH_STATUS = 'A'"));
	}
}
