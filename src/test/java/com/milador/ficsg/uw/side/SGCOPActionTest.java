/*
 * Runs the SG cover operations action at "/uwside" through ActionRunner and checks what each call
 * leaves on the action and in the database. The first test adds dispatch rows and checks their
 * validation, then deletes and confirms rows that are all sent as indexed request parameters. The
 * second test sets up three policies for one client and runs the movement enquiry once per mode.
 * Database checks use a JdbcTemplate on the dataSource bean of the SG underwriting context, which
 * is the store the actions write to.
 */
package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.ficsg.uw.action.SGCOPAction;
import com.milador.ficsg.uw.vo.SGDocDispatchVO;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Document dispatch (add, delete, confirm) and the policy movement enquiry in its four modes.
 */
public class SGCOPActionTest {

	/**
	 * A new template is built on each call, and it always wraps the same Spring dataSource bean.
	 */
	private static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
	}

	@Test
	public void addsDeletesAndConfirmsDispatchRows() throws Exception {
		ActionRunner runner = new ActionRunner();
		// A complete add with an empty quotOptNo returns "success" and leaves exactly one row in
		// the action's list.
		assertEquals("success", runner.run("/uwside", "addDocDispatch", "sgDocDispatchVO.category", "PC", "policyNo", "ZDD0000000000001",
				"dispatchMode", "POST", "dispatchDoc", "PSCH", "sgDocDispatchVO.dispatchDate", "01/12/2026", "quotEndtNo", "000", "quotOptNo", ""));
		assertEquals(1, ((SGCOPAction) runner.getAction()).getSgDocDispatchVOList().size());
		// A policy number of a single space is refused with "input".
		assertEquals("input", runner.run("/uwside", "addDocDispatch", "sgDocDispatchVO.category", "PC", "policyNo", " ",
				"dispatchMode", "POST", "dispatchDoc", "PSCH"));
		assertEquals("input", runner.run("/uwside", "addDocDispatch", "sgDocDispatchVO.category", "PC", "policyNo", "ZDD0000000000001", "dispatchMode", " ", "dispatchDoc", "PSCH"));
		// The missing-mode message is filed under the "RecordsAdd" key, not under the dispatchMode
		// field.
		assertEquals("[Select the dispatch mode.]", ((SGCOPAction) runner.getAction()).getFieldErrors().get("RecordsAdd").toString());

		// Two rows are sent as indexed list parameters, and delSeqNos "0" marks the first row for
		// deletion.
		String[] two = {"sgDocDispatchVOList[0].category", "PC", "sgDocDispatchVOList[0].transactionNo", "ZDD0000000000001",
				"sgDocDispatchVOList[0].dispatchDoc", "PSCH", "sgDocDispatchVOList[0].dispatchMode", "POST",
				"sgDocDispatchVOList[1].category", "PC", "sgDocDispatchVOList[1].transactionNo", "ZDD0000000000002",
				"sgDocDispatchVOList[1].dispatchDoc", "ENDT", "sgDocDispatchVOList[1].dispatchMode", "COUR", "delSeqNos", "0"};
		assertEquals("success", runner.run("/uwside", "deleteDocDispatch", two));
		// The row that survives is the one sent at index 1, and it comes back with seqNo "0" even
		// though no seqNo was sent.
		SGDocDispatchVO left = (SGDocDispatchVO) ((SGCOPAction) runner.getAction()).getSgDocDispatchVOList().get(0);
		assertEquals("ZDD0000000000002", left.getTransactionNo());
		assertEquals("0", left.getSeqNo());

		// The same list is confirmed twice, yet the count below must still be exactly one COUR row
		// for the second transaction.
		assertEquals("success", runner.run("/uwside", "confirmDocDisp", two));
		assertEquals("success", runner.run("/uwside", "confirmDocDisp", two));
		assertEquals(1, jdbc().queryForInt("SELECT COUNT(*) FROM IUM_DOC_DISP_SG WHERE TRANSACTION_NO = 'ZDD0000000000002' AND DISPATCH_MODE = 'COUR'"));
	}

	@Test
	public void searchesPolicyMovementsByMode() throws Exception {
		ActionRunner runner = new ActionRunner();
		// a posted and a held policy of the client; the program keeps no archive of its own, so the archived one is put there
		PostedPolicies.post(runner, "PMO", "ZMV0000000", "CLZMV");
		PostedPolicies.defaulted(runner, "PMO", "ZMV0000001", "CLZMV");
		// The archived policy is written directly for the same client, with endorsement "000".
		jdbc().update("INSERT INTO IUAPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_CLI_CD) VALUES ('ZMV0000000000009', '000', 'CLZMV')");
		// Each pair is a mode and the number of work-file rows it must return for client CLZMV
		// from the three policies set up above; only mode B expects two.
		String[][] expected = {{"W", "1"}, {"M", "1"}, {"B", "2"}, {"A", "1"}};
		for (String[] e : expected) {
			assertEquals("success", runner.run("/uwside", "showPolicyEnquiryMovt", "workFileVO.mode", e[0], "workFileVO.clientCode", "CLZMV"));
			SGCOPAction action = (SGCOPAction) runner.getAction();
			// The mode is passed as the assertion message, so a failing count names its mode.
			assertEquals(e[0], Integer.parseInt(e[1]), action.getCWorkFileVO().size());
		}
		// After the loop the action is the one from mode A, and its single row is the policy
		// inserted directly above.
		assertEquals("ZMV0000000000009", ((WorkFileVO) ((SGCOPAction) runner.getAction()).getCWorkFileVO().iterator().next()).getPolicyNo());
	}
}
