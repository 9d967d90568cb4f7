/*
 * Drives the diagnosis screen through ActionRunner with form field-name/value pairs. A claim
 * header opens the screen, then confirmDiagnosis is posted three times: twice refused and once
 * accepted. The accepted rows are read back from the diagnosis work table.
 */
package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGDiagnosisAction;

import java.util.Map;

import org.junit.Test;

/**
 * PA diagnoses of an injured party are captured and confirmed into the work table; a
 * repeat of a code beyond its rate days is refused for an ordinary user, as are duplicate rows.
 */
public class SGDiagnosisTest {

	/**
	 * Puts the movement's key fields (claim DG0001, movement 0001, party IP200) before the row
	 * pairs, so every post names the same injured party. With no rows, only these header pairs are
	 * sent.
	 */
	private String[] grid(String... rows) {
		String[] head = {"claimNo", "DG0001", "mvmtNo", "0001", "injPartyId", "IP200", "injPartyDesc", "Lim", "view", "Y",
				"policyNo", "PA26000001", "mvmtType", "GC"};
		String[] all = new String[head.length + rows.length];
		System.arraycopy(head, 0, all, 0, head.length);
		System.arraycopy(rows, 0, all, head.length, rows.length);
		return all;
	}

	/**
	 * Builds four pairs for row i of the CPADiagnosis list; validEntry is always posted empty.
	 */
	private String[] row(int i, String code, String date, String amount) {
		return new String[] {"CPADiagnosis[" + i + "].diagnosisCd", code, "CPADiagnosis[" + i + "].consultDate", date,
				"CPADiagnosis[" + i + "].consultAmt", amount, "CPADiagnosis[" + i + "].validEntry", ""};
	}

	private String[] rows(String[] a, String[] b) {
		String[] all = new String[a.length + b.length];
		System.arraycopy(a, 0, all, 0, a.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}

	@Test
	public void captureValidateAndConfirm() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "claimStater", grid()));
		// Two rows with the same code, date and amount are refused.
		assertEquals("error", runner.run("/claims", "confirmDiagnosis",
				grid(rows(row(0, "J06", "01/03/2026", "80.00"), row(1, "J06", "01/03/2026", "80.00")))));
		assertEquals("error", runner.run("/claims", "confirmDiagnosis",
				grid(rows(row(0, "J06", "01/03/2026", "80.00"), row(1, "J06", "25/03/2026", "60.00")))));
		assertTrue(((SGDiagnosisAction) runner.getAction()).getValidationMessage().indexOf("J06") >= 0);
		// The amount 1,080.00, written with a thousands comma, passes, and so do two distinct
		// codes.
		assertEquals("success", runner.run("/claims", "confirmDiagnosis",
				grid(rows(row(0, "J06", "01/03/2026", "1,080.00"), row(1, "S62", "05/03/2026", "250.00")))));
		Map key = SGClaimMovementTest.key("DG0001", "0001");
		key.put("injPartyId", "IP200");
		assertEquals(2, SGClaimMovementTest.dao().findAll("SGClaims.getviewdiagnosiswork", key).size());
	}
}
