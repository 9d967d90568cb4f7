package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.fic.uw.vo.PolicyTermsVO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Policy terms and conditions of a work policy through the screen's actions: the policy shown is
 * kept for the later steps; a clause code that does not exist is refused, a clause and a clause
 * group are added, one clause is deleted, the list is saved and read back; the terms saved on a
 * held policy are posted with it and read back from the posted policy.
 */
public class SGPolicyTermsActionTest {

	@Test
	public void clausesAreAddedDeletedSavedAndReadBack() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The policy shown here is kept in the runner for the add, delete and save requests that
		// follow.
		assertEquals("input", runner.run("/uw", "showPolicyTerms", "hdnPolNo", "PTERMS0000000101", "hdnEndtNo", "000"));
		assertEquals("input", runner.run("/uw", "addPolicyTerms", "hdnClauseCode", "NOSUCH"));
		assertTrue(((SGPolicyTermsAction) runner.getAction()).getActionErrors().toString().contains("clause code does not exist"));

		assertEquals("input", runner.run("/uw", "addPolicyTerms", "hdnClauseCode", "CL001"));
		assertEquals("input", runner.run("/uw", "addGrpPolicyTerms", "hdnClauseGrpCode", "GMOT"));
		// Copied into an ArrayList so entries can be taken by index.
		List terms = new ArrayList(((SGPolicyTermsAction) runner.getAction()).getPolicyTermsList());
		// One clause plus the two that the GMOT group adds make 3 entries. Deleting one below
		// leaves the two that are saved.
		assertEquals(3, terms.size());
		assertEquals("Fifty-fifty clause", ((PolicyTermsVO) terms.get(0)).getClauseCodeDesc());

		assertEquals("input", runner.run("/uw", "deletePolicyTerms", "optTerm", "CL002"));
		assertEquals("success", runner.run("/uw", "savePolicyTerms"));
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// The deleted CL002 is gone and the other two keep their add order by sequence number,
		// giving "CL001,CL003".
		assertEquals("CL001,CL003", jdbc.queryForObject("SELECT GROUP_CONCAT(IUWPT_CLS_CD ORDER BY IUWPT_SEQ_NO) FROM IUWPOLTERM"
				+ " WHERE IUWPT_POL_NO = 'PTERMS0000000101'", String.class));

		// A fresh runner keeps nothing from the first one, so this list is read from what was
		// saved.
		ActionRunner other = new ActionRunner();
		assertEquals("input", other.run("/uw", "showPolicyTerms", "hdnPolNo", "PTERMS0000000101", "hdnEndtNo", "000"));
		terms = new ArrayList(((SGPolicyTermsAction) other.getAction()).getPolicyTermsList());
		assertEquals(2, terms.size());
		// Index 1 is CL003, the second of the two saved clauses.
		assertEquals("Cover applies within Singapore and West Malaysia.", ((PolicyTermsVO) terms.get(1)).getDetailDesc());
	}

	@Test
	public void termsOfAHeldPolicyArePostedWithIt() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The returned number is the held policy used for the rest of the test.
		String polNo = PostedPolicies.defaulted(runner, "PMO", "PTERMS0002", "NBCLIENT01");
		runner.run("/uw", "showPolicyTerms", "hdnPolNo", polNo, "hdnEndtNo", "000");
		runner.run("/uw", "addPolicyTerms", "hdnClauseCode", "CL003");
		assertEquals("success", runner.run("/uw", "savePolicyTerms"));
		PostedPolicies.postItems(runner, polNo, new String[] {"1", "vehicleVO.IUWP2_MR_MAKE", "TOY"});
		ActionRunner other = new ActionRunner();
		// A fresh runner in enquiry mode returns "ENQUIRY" and reads the terms from the posted
		// policy.
		assertEquals("ENQUIRY", other.run("/uw", "showPolicyTerms", "hdnPolNo", polNo, "hdnEndtNo", "000", "actType", "ENQUIRY"));
		List terms = new ArrayList(((SGPolicyTermsAction) other.getAction()).getPolicyTermsList());
		assertEquals("CL003", ((PolicyTermsVO) terms.get(0)).getClauseCode());
	}
}
