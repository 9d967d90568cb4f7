/*
 * Tests two refusals of the outward process, each on a policy posted through RITestData. A
 * feedback whose instalment falls before the open accounting period is refused and confirms
 * nothing. A facultative row saved with a blank cession type is refused on save. The helper's
 * period check is also called directly on either side of the period start.
 */
package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.ficsg.ri.client.action.owprocess.SGOWProcessAction;
import com.milador.ficsg.ri.helper.SGGenRIHelper;

import java.text.SimpleDateFormat;

import org.junit.Test;

/**
 * The checks of the outward process: the installment against the open RI accounting period
 * (2026-01-01 in the set-up rows) and the cession type of a facultative cession.
 */
public class SGOWProcessChecksTest {

	private static final String ROW = RITestData.ROW;

	@Test
	public void installmentBeforeTheOpenPeriodStopsTheFeedBack() throws Exception {
		// One pattern parses the policy start date and the two dates handed to the helper's check
		// below.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// no instalment plan: the policy's one instalment is on its effective date
		RITestData.policy("QCK0000001", "POLCK1", format.parse("2025-12-01"));
		ActionRunner runner = new ActionRunner();
		runner.run("/ri", "loadOWProcess", "inwardNo", "POLCK1", "inwardEndtNo", "000");
		// Row 3 is the facultative row, placed with FAC as type FQ, so the save itself succeeds
		// and the refusal is left to the feedback.
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", "FQ"));
		// The instalment on 2025-12-01 lies before the period opening 2026-01-01, so the feedback
		// returns error with an action error, not input with a field error.
		assertEquals("error", runner.run("/ri", "showRIFeedBack"));
		assertTrue(((SGOWProcessAction) runner.getAction()).getActionErrors().toString().contains("accounting period"));
		// The key is the policy number followed by endorsement 000; no rows means the refused
		// feedback confirmed nothing.
		assertEquals(0, RITestData.jdbc().queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'POLCK1000'"));

		SGGenRIHelper helper = (SGGenRIHelper) ((CommonRIFactory) FactoryProvider.getRIFactory()).getGenRIHelper();
		// The last day before the period gives Error and the period's first day gives noError, so
		// the start date itself is accepted.
		assertEquals("Error", helper.validateAccPeriodAgainstBookDt(format.parse("2025-12-31")));
		assertEquals("noError", helper.validateAccPeriodAgainstBookDt(format.parse("2026-01-01")));
	}

	@Test
	public void facultativeCessionWithoutCessionTypeIsAnError() throws Exception {
		RITestData.policy("QCK0000002", "POLCK2", null, "1000");
		ActionRunner runner = new ActionRunner();
		runner.run("/ri", "loadOWProcess", "inwardNo", "POLCK2", "inwardEndtNo", "000");
		// A single space counts as no cession type. The save itself returns error, before any
		// feedback is run.
		assertEquals("error", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", " "));
		assertTrue(((SGOWProcessAction) runner.getAction()).getActionErrors().toString().contains("cession type"));
	}
}
