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
		// The DAO context's data source, read after the screens to see what was approved.
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		// the UW accounting period opens on 01/01/2026; the policy held on the policy screens is booked in 2025
		ActionRunner runner = new ActionRunner();
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "AUTHPOL000", "newBizDefaultVO.renewalno", "01",
				"newBizDefaultVO.clientCode", "NBCLIENT01");
		// Held with an accounting date of 31/12/2025, before the open period.
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", "policyVO.polNo", "AUTHPOL000000101", "policyVO.endtNo", "000",
				"hdnActionType", "V", "policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D", "policyVO.IUWP1_ACC_DT", "31/12/2025"));
		// nothing in the program files an underwriting request
		jdbc.update("INSERT INTO AUTH_REQ (AUTH_REQ_ID, AUTH_LEVEL_KEY, AUTH_BIZ_PROCESS) VALUES ('AUTHU1', 'AUTHPOL000000101000', 'UW')");
		// The marked request holds the id, level key, two more fields and the process, colon
		// separated; the UW process is what brings the book-date check.
		assertEquals("input", runner.run("/auth", "acceptAuthRequest", "markedReqs", "AUTHU1:AUTHPOL000000101000:x:y:UW"));
		// The first error names the policy at its end.
		assertTrue(((ActionSupport) runner.getAction()).getActionErrors().iterator().next().toString().endsWith("AUTHPOL000000101"));
		// Refused, the request is not left with status A.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM AUTH_REQ WHERE AUTH_REQ_ID = 'AUTHU1' AND AUTH_STATUS = 'A'"));
	}
}
