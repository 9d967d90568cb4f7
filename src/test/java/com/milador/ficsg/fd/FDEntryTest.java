/*
 * Runs the fixed-deposit entry and maintenance actions through an ActionRunner against bank T2BK.
 * The bank is created once, with a SIF/SGD account, before the tests run. The deposit helper
 * builds the form's name/value pairs, and tests change single values by array index. calculateFD
 * fills in the days, interest and maturity amount; confirmFDEntry stores the deposit in FD_DEPOSIT
 * and one FD_INTEREST row per accounting date. A reload flags the deposit as held, so a second
 * confirm updates it, and a maintenance delete removes both tables' rows.
 */
package com.milador.ficsg.fd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.fd.client.action.FixedDepositAction;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 2 and 3: a deposit is calculated, confirmed with its monthly interest rows, reloaded as
 * held and confirmed again, found in maintenance and deleted.
 */
public class FDEntryTest {

	@BeforeClass
	public static void bank() throws Exception {
		// Deposits are refused when the bank has no account for their location and currency, so
		// this account must exist before any test runs.
		FDTestSupport.bank("T2BK", "Test Two Bank", "A", "0", "SIF", "SGD");
	}

	/**
	 * Index 3 holds the location, 13 the deposit date and 15 the maturity date; the other tests
	 * overwrite these slots.
	 */
	private static String[] deposit(String refNo, String rate) {
		return new String[] {"fdEntryVO.refNo", refNo, "fdEntryVO.location", "SIF", "fdEntryVO.bankCode", "T2BK",
				"fdEntryVO.currency", "SGD", "fdEntryVO.interestRt", rate, "fdEntryVO.principalPrimeAmt.primeAmount", "36500",
				"fdEntryVO.DOD", "15/01/2026", "fdEntryVO.DOM", "15/03/2026", "fdEntryVO.accYrMnth", "01/2026"};
	}

	@Test
	public void depositIsConfirmedWithInterestRowsThenReloadedFoundAndDeleted() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/fd", "fixedDepositEntry"));
		// Calculate answers "input", which redisplays the form with the computed fields.
		assertEquals("input", runner.run("/fd", "calculateFD", deposit("T2REF1", "5")));
		FixedDepositEntryVO calculated = ((FixedDepositAction) runner.getAction()).getFdEntryVO();
		// Counting from 15 January to 15 March gives 16 + 28 + 15 = 59 days.
		assertEquals(59, calculated.getNoOfDays());
		// 36500 / 365 = 100 a day, x 59 days x 5 %
		assertEquals(0, new BigDecimal("295").compareTo(calculated.getPrimeAccInterest()));
		// The maturity amount is the principal plus the interest: 36500 + 295.
		assertEquals(0, new BigDecimal("36795").compareTo(calculated.getPrimeTotMaturity()));

		assertEquals("success", runner.run("/fd", "confirmFDEntry", deposit("T2REF1", "5")));
		// The 01/2026 accounting month is stored without its slash.
		assertEquals("012026", FDTestSupport.jdbc().queryForObject(
				"SELECT ACC_YR_MNTH FROM FD_DEPOSIT WHERE REF_NO = 'T2REF1'", String.class));
		// month ends 31 Jan and 28 Feb, and the maturity date 15 Mar
		List dates = FDTestSupport.jdbc().queryForList(
				"SELECT ACC_DATE FROM FD_INTEREST WHERE REF_NO = 'T2REF1' ORDER BY ACC_DATE", java.sql.Date.class);
		assertEquals("[2026-01-31, 2026-02-28, 2026-03-15]", dates.toString());

		assertEquals("input", runner.run("/fd", "refreshFDEntry", "fdEntryVO.refNo", "T2REF1", "fdEntryVO.location", "SIF",
				"fdEntryVO.bankCode", "T2BK"));
		FixedDepositAction held = (FixedDepositAction) runner.getAction();
		// An ifHeldExists value of 1 marks the reloaded deposit as one that already exists, and
		// the accounting month is shown again as MM/yyyy.
		assertEquals(1, held.getIfHeldExists());
		assertEquals("01/2026", held.getFdEntryVO().getAccYrMnth());
		assertEquals("Singapore Insurance Fund", held.getFdEntryVO().getLocDesc());
		// confirmed again as reloaded (the page posts ifHeldExists), at another rate: the deposit is updated
		List again = new java.util.ArrayList(java.util.Arrays.asList(deposit("T2REF1", "4")));
		again.addAll(java.util.Arrays.asList("ifHeldExists", "1"));
		assertEquals("success", runner.run("/fd", "confirmFDEntry", (String[]) again.toArray(new String[0])));
		assertEquals(0, new BigDecimal("4").compareTo(FDTestSupport.jdbc().queryForObject(
				"SELECT INTEREST_RT FROM FD_DEPOSIT WHERE REF_NO = 'T2REF1'", BigDecimal.class)));

		assertEquals("success", runner.run("/fd", "fdMaintenanceSearch", "bankAccSearchVO.bankCode", "T2BK"));
		List found = ((FixedDepositAction) runner.getAction()).getMaintenanceList();
		assertEquals(1, found.size());
		assertEquals("Singapore Dollar", ((FixedDepositEntryVO) found.get(0)).getCurrDesc());

		assertEquals("success", runner.run("/fd", "deleteFDMaintenanceDetails", "maintenanceList[0].refNo", "T2REF1",
				"maintenanceList[0].bankCode", "T2BK", "maintenanceList[0].currency", "SGD", "maintenanceList[0].selected", "true"));
		// The delete removes the deposit row.
		assertEquals(0, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_DEPOSIT WHERE REF_NO = 'T2REF1'"));
		// The delete also removes the deposit's interest rows.
		assertEquals(0, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_INTEREST WHERE REF_NO = 'T2REF1'"));
	}

	@Test
	public void monthsAfterTheFirstAccrueInFullWhenMaturityIsInFebruary() throws Exception {
		// This deposit runs from 15 December 2025 to 15 February 2026.
		String[] params = deposit("T2REF3", "3.65");
		params[13] = "15/12/2025";
		params[15] = "15/02/2026";
		assertEquals("success", new ActionRunner().run("/fd", "confirmFDEntry", params));
		// 3.65 a day: 17 days of December, all 31 of January, 15 days of February
		List amounts = FDTestSupport.jdbc().queryForList(
				"SELECT MTH_INTEREST_AMT FROM FD_INTEREST WHERE REF_NO = 'T2REF3' ORDER BY ACC_DATE", BigDecimal.class);
		assertEquals(3, amounts.size());
		// A daily interest of 36500 x 3.65% / 365 = 3.65 gives 17 x 3.65 = 62.05.
		assertEquals(0, new BigDecimal("62.05").compareTo((BigDecimal) amounts.get(0)));
		// 31 x 3.65 = 113.15.
		assertEquals(0, new BigDecimal("113.15").compareTo((BigDecimal) amounts.get(1)));
		// 15 x 3.65 = 54.75.
		assertEquals(0, new BigDecimal("54.75").compareTo((BigDecimal) amounts.get(2)));
	}

	@Test
	public void zeroRateAndUnknownLocationAreRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		// A zero interest rate is already refused at the calculate step.
		assertEquals("error", runner.run("/fd", "calculateFD", deposit("T2REF2", "0")));
		assertTrue(((FixedDepositAction) runner.getAction()).getActionErrors().contains("Interest rate must not be zero."));

		String[] params = deposit("T2REF2", "5");
		// OIF replaces the location SIF, and T2BK has no OIF/SGD account, so the confirm stores
		// nothing.
		params[3] = "OIF";
		assertEquals("error", runner.run("/fd", "confirmFDEntry", params));
		assertTrue(((FixedDepositAction) runner.getAction()).getActionErrors().contains(
				"The bank has no account for this location and currency."));
		assertEquals(0, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_DEPOSIT WHERE REF_NO = 'T2REF2'"));
	}
}
