package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.util.Constants;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Approval of authorisation requests (the book-date check applies to underwriting requests only).
 */
public class AuthReqApprovalTest {

	@Test
	public void markedRequestsAreApproved() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		jdbc.update("INSERT INTO AUTH_REQ (AUTH_REQ_ID, AUTH_LEVEL_KEY, AUTH_BIZ_PROCESS) VALUES ('AUTHT1', 'CLM0001', 'CL')");
		jdbc.update("INSERT INTO AUTH_REQ (AUTH_REQ_ID, AUTH_LEVEL_KEY, AUTH_BIZ_PROCESS) VALUES ('AUTHT2', 'RI0001', 'RI')");
		assertEquals("success", new ActionRunner().run("/auth", "acceptAuthRequest", "markedReqs",
				"AUTHT1:CLM0001:x:y:CL$$AUTHT2:RI0001:x:y:RI"));
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM AUTH_REQ WHERE AUTH_REQ_ID LIKE 'AUTHT%' AND AUTH_STATUS = 'A' AND AUTH_APPROVER = 'TESTER'"));
	}
}
