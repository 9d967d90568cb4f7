/*
 * Runs the fixed-deposit bank-account screens through an ActionRunner. The tests add lines one at
 * a time, where each request re-posts the lines already listed as bankAccResult[i] together with a
 * new line from the bankAccResultVO fields, then confirm, search, edit and delete. They check the
 * action's line list and its errors, and count rows in FD_AUX_BANK_HDR and FD_AUX_BANK_DTL through
 * FDTestSupport's JDBC template. The tests also check the refusals for a bank with no lines, a
 * line with no location and a repeated location and currency.
 */
package com.milador.ficsg.fd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.fd.client.action.FixedDepositAction;
import com.milador.ficsg.fd.vo.BankAccResultVO;

import org.junit.Test;

/**
 * Bank accounts are built line by line on screen, confirmed, searched, edited and their
 * lines removed.
 */
public class FDBankAccountTest {

	@Test
	public void bankWithTwoLinesIsConfirmedSearchedAndALineRemoved() throws Exception {
		ActionRunner runner = new ActionRunner();
		// the bank code typed on a new bank is the one that Add line reads
		assertTrue(runner.page("/fd", "createNewbankAC").contains("Bank code <input name=\"bkCode\""));
		// Add line answers "input", which redisplays the screen with the new line listed, rather
		// than "success".
		assertEquals("input", runner.run("/fd", "addbankAccDetails", "bkCode", "T1BK", "bankAccResultVO.location", "SIF",
				"bankAccResultVO.currCode", "SGD", "bankAccResultVO.fdAccCode", "FD-SIF"));
		// The line added before comes back as bankAccResult[0], and OIF/USD is added as a second
		// line, leaving two.
		assertEquals("input", runner.run("/fd", "addbankAccDetails", "bkCode", "T1BK",
				"bankAccResult[0].location", "SIF", "bankAccResult[0].currCode", "SGD",
				"bankAccResultVO.location", "OIF", "bankAccResultVO.currCode", "USD"));
		assertEquals(2, ((FixedDepositAction) runner.getAction()).getbankAccResult().size());

		assertEquals("success", runner.run("/fd", "confirmBkAC", "bankAccResultVO.bankCode", "T1BK",
				"bankAccResultVO.bankNameDesc", "Test One Bank", "bankAccResultVO.rating", "AA",
				"bankAccResult[0].location", "SIF", "bankAccResult[0].currCode", "SGD", "bankAccResult[0].primeCurrentBal", "1000",
				"bankAccResult[1].location", "OIF", "bankAccResult[1].currCode", "USD"));
		// Confirming stores one detail row for each posted line: two here.
		assertEquals(2, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_AUX_BANK_DTL WHERE BANK_CODE = 'T1BK'"));
		// a line without its location is refused before the bank's stored lines are replaced
		assertEquals("error", runner.run("/fd", "confirmBkAC", "bankAccResultVO.bankCode", "T1BK",
				"bankAccResult[0].location", "", "bankAccResult[0].currCode", "SGD"));
		// The count is still two after the refused confirm, so the stored lines were left as they
		// were.
		assertEquals(2, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_AUX_BANK_DTL WHERE BANK_CODE = 'T1BK'"));

		assertEquals("success", runner.run("/fd", "searchbankAccRecord", "bankAccSearchVO.bankCode", "T1BK"));
		FixedDepositAction search = (FixedDepositAction) runner.getAction();
		assertEquals(2, search.getbankAccResult().size());
		BankAccResultVO first = (BankAccResultVO) search.getbankAccResult().get(0);
		// The first line of the search result is OIF/USD, and its location and currency
		// descriptions are filled in from the codes.
		assertEquals("Offshore Insurance Fund", first.getLocDesc());
		assertEquals("US Dollar", first.getCurrDesc());

		assertEquals("success", runner.run("/fd", "editbankAC", "bkCode", "T1BK"));
		assertEquals(2, ((FixedDepositAction) runner.getAction()).getbankAccResult().size());

		// Only the line marked selected, OIF/USD, is removed.
		assertEquals("success", runner.run("/fd", "deletebankDetails",
				"bankAccResult[0].bankCode", "T1BK", "bankAccResult[0].location", "OIF", "bankAccResult[0].currCode", "USD",
				"bankAccResult[0].selected", "true",
				"bankAccResult[1].bankCode", "T1BK", "bankAccResult[1].location", "SIF", "bankAccResult[1].currCode", "SGD"));
		assertEquals(1, ((FixedDepositAction) runner.getAction()).getbankAccResult().size());
		assertEquals(1, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_AUX_BANK_DTL WHERE BANK_CODE = 'T1BK'"));
		// The bank's header row stays while it still has one line.
		assertEquals(1, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_AUX_BANK_HDR WHERE BANK_CODE = 'T1BK'"));
	}

	@Test
	public void bankWithoutLinesAndRepeatedLineAreRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		// A confirm with no lines at all is refused, and no header row is written.
		assertEquals("error", runner.run("/fd", "confirmBkAC", "bankAccResultVO.bankCode", "T1NO"));
		assertTrue(((FixedDepositAction) runner.getAction()).getActionErrors().contains("Add at least one bank account line."));
		assertEquals(0, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_AUX_BANK_HDR WHERE BANK_CODE = 'T1NO'"));

		// The posted lines repeat SIF/SGD, so the add is refused even though the new OIF/USD line
		// is different.
		assertEquals("error", runner.run("/fd", "addbankAccDetails", "bkCode", "T1NO",
				"bankAccResult[0].location", "SIF", "bankAccResult[0].currCode", "SGD",
				"bankAccResult[1].location", "SIF", "bankAccResult[1].currCode", "SGD",
				"bankAccResultVO.location", "OIF", "bankAccResultVO.currCode", "USD"));
		assertTrue(((FixedDepositAction) runner.getAction()).getActionErrors().contains(
				"This location and currency are already entered for the bank."));
	}
}
