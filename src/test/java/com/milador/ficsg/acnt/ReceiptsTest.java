/*
 * Exercises receipts, payments and journals end to end. AcntTestData posts policies whose notes
 * land in ACDOC, ActionRunner drives the accounts actions, and JdbcTemplate queries check what was
 * stored in ACDOC, in the GL lines of IAMTRLD and in the GL headers of IAMTRLH. Each test keeps to
 * its own account codes and references, and its queries filter on them. LISTAGG ordered by
 * reference or sequence number makes each expected string deterministic.
 */
package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Debit notes of policies rated and posted from the policy screens (their premium summary, their
 * fund) settled by a receipt of the fund, with the GL entries and what each policy still owes passed to its claims; a GL gap rounded, or a
 * mismatch that leaves nothing saved; a receipt with nothing to settle; a journal of the fund that settles two debit
 * notes; journals and their slip number; a claim payment's credit note settled by a payment.
 */
public class ReceiptsTest {

	@Test
	public void theDebitNotesOfTwoPostedPoliciesAreSettledByOneReceipt() throws Exception {
		AcntTestData.policy("RCTPOL0001", "RCTAGT1", "600");
		AcntTestData.policy("RCTPOL0002", "RCTAGT1", "400");
		JdbcTemplate jdbc = AcntTestData.jdbc();
		// Each posted policy raises one debit note of its full premium, in master status M, with a
		// -0001 suffix on its reference; the two notes come back in reference order.
		assertEquals("RCTPOL0001000101-0001 600.00, RCTPOL0002000101-0001 400.00", jdbc.queryForObject("SELECT LISTAGG(ACDC_REFERENCE"
				+ " || ' ' || ACDC_BAL_PRIME, ', ') WITHIN GROUP (ORDER BY ACDC_REFERENCE) FROM ACDOC WHERE ACDC_ACC_CD = 'RCTAGT1'"
				+ " AND ACDC_TYPE = 'DRCR' AND ACDC_SOURCE = 'UW' AND ACDC_STATUS = 'M'", String.class));
		// Posting each policy credits GPREM once, so two policies give two credit lines for the
		// account.
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLD WHERE IAMRD_ACC_CD = 'RCTAGT1' AND IAMRD_HOA = 'GPREM' AND IAMRD_DRCR = 'C'"));

		// the notes carry the policies' fund: a receipt of that fund finds them
		ActionRunner runner = AcntTestData.receipt("RCTAGT1", "1000", "1000", "SIF");
		Receipts found = (Receipts) runner.getAction();
		assertEquals(2, found.getSettlementItems().size());
		String reference = found.getVoucher().getReference();
		assertEquals("success", AcntTestData.allocate(runner));
		// After allocation every ACDOC row of the account is at zero, the receipt's own row
		// included.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM ACDOC WHERE ACDC_ACC_CD = 'RCTAGT1' AND ACDC_BAL_PRIME <> 0"));
		assertEquals("M", jdbc.queryForObject("SELECT ACDC_STATUS FROM ACDOC WHERE ACDC_REFERENCE = ?", new Object[] {reference}, String.class));
		// One GL header is written for the receipt, with debits and credits both at 1000.
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLH WHERE IAMRH_REFERENCE = ? AND IAMRH_AMT_DR = 1000 "
				+ "AND IAMRH_AMT_CR = 1000", new Object[] {reference}));
		// Settlement credits PREM once for each note, two lines in all, apart from the GPREM lines
		// posted with the policies.
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLD WHERE IAMRD_ACC_CD = 'RCTAGT1' AND IAMRD_HOA = 'PREM' AND IAMRD_DRCR = 'C'"));
	}

	@Test
	public void whatEachNoteStillOwesIsPassedToTheClaimsOfItsOwnPolicy() throws Exception {
		AcntTestData.policy("RCTPOL0005", "RCTAGT4", "600");
		AcntTestData.policy("RCTPOL0006", "RCTAGT4", "400");
		ActionRunner claims = new ActionRunner();
		// Each claim is registered against its own policy, so what each note still owes can reach
		// the right claim.
		com.milador.ficsg.claims.SGClaimMovementTest.register(claims, "RCTCL00005", "RCTPOL0005000101", null);
		com.milador.ficsg.claims.SGClaimMovementTest.register(claims, "RCTCL00006", "RCTPOL0006000101", null);
		ActionRunner runner = AcntTestData.receipt("RCTAGT4", "700", "700", "SIF");
		// Allocating 500 and 200 of the 700 leaves 600 − 500 = 100 and 400 − 200 = 200, which each
		// claim's OSPREM column then holds.
		assertEquals("success", AcntTestData.allocate(runner, "500", "200"));
		// 100 is left on the first policy's note and 200 on the second's
		assertEquals("RCTCL00005 100, RCTCL00006 200", AcntTestData.jdbc().queryForObject("SELECT LISTAGG(CLAIMNO || ' ' || "
				+ "CAST(OSPREM AS INT), ', ') WITHIN GROUP (ORDER BY CLAIMNO) FROM FICC_M_CHDR_SG WHERE CLAIMNO IN ('RCTCL00005', 'RCTCL00006')",
				String.class));
	}

	@Test
	public void aGLGapWithinToleranceIsRoundedAndOneBeyondItLeavesNothingSaved() throws Exception {
		AcntTestData.policy("RCTPOL0003", "RCTAGT2", "100");
		// The two amounts given differ by 0.02, which is small enough that allocation succeeds and
		// posts the gap.
		ActionRunner runner = AcntTestData.receipt("RCTAGT2", "100", "100.02", "");
		String reference = ((Receipts) runner.getAction()).getVoucher().getReference();
		assertEquals("success", AcntTestData.allocate(runner));
		JdbcTemplate jdbc = AcntTestData.jdbc();
		// The 0.02 gap goes to a single RUND credit line in base amount under the receipt's
		// reference.
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLD WHERE IAMRD_REFERENCE = ? AND IAMRD_HOA = 'RUND' "
				+ "AND IAMRD_DRCR = 'C' AND IAMRD_AMT_BASE = 0.02", new Object[] {reference}));

		AcntTestData.policy("RCTPOL0004", "RCTAGT2", "100");
		// A second note on the same account, paid by a receipt whose amounts differ by 1, which is
		// beyond the tolerance.
		runner = AcntTestData.receipt("RCTAGT2", "100", "101", "");
		reference = ((Receipts) runner.getAction()).getVoucher().getReference();
		assertEquals("input", AcntTestData.allocate(runner));
		assertTrue(((Receipts) runner.getAction()).getActionErrors().toString().contains("GL mismatch"));
		// Nothing from the failed allocation is kept: the note still owes its 100, the receipt
		// stays W, and it has no ACMV movements and no GL lines.
		assertEquals(100, jdbc.queryForInt("SELECT ACDC_BAL_PRIME FROM ACDOC WHERE ACDC_REFERENCE = 'RCTPOL0004000101-0001'"));
		assertEquals("W", jdbc.queryForObject("SELECT ACDC_STATUS FROM ACDOC WHERE ACDC_REFERENCE = ?", new Object[] {reference}, String.class));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM ACMV WHERE ACMV_VCH_REFERENCE = ?", new Object[] {reference}));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLD WHERE IAMRD_REFERENCE = ?", new Object[] {reference}));
	}

	@Test
	public void aReceiptOfAFundWithNothingToSettleIsPostedUnallocated() throws Exception {
		// A GEN fund receipt on an account with no notes finds no items to settle, and its fund
		// code is still stored on ACDOC_SG.
		ActionRunner runner = AcntTestData.receipt("RCTAGT3", "50.35", "50.35", "GEN");
		SGVoucherVO voucher = (SGVoucherVO) ((Receipts) runner.getAction()).getVoucher();
		assertEquals("General fund", voucher.getFundTypeCdDesc());
		assertEquals(0, ((Receipts) runner.getAction()).getSettlementItems().size());
		JdbcTemplate jdbc = AcntTestData.jdbc();
		assertEquals("GEN", jdbc.queryForObject("SELECT ACSG_FUND_TYPE FROM ACDOC_SG WHERE ACSG_REFERENCE = ?",
				new Object[] {voucher.getReference()}, String.class));
		assertEquals("success", AcntTestData.allocate(runner));
		// Allocated with nothing to settle, the receipt stays open in master, with its whole
		// amount as a negative balance of -50.35.
		assertEquals("-50.35", ((Receipts) runner.getAction()).getCurrentReceipt().getClosingBalance().getPrimeAmount().toPlainString());
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM ACDOC WHERE ACDC_REFERENCE = ? AND ACDC_STATUS = 'M' AND ACDC_BAL_PRIME = -50.35",
				new Object[] {voucher.getReference()}));
		// Its GL header still balances at 50.35 on each side.
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLH WHERE IAMRH_REFERENCE = ? AND IAMRH_AMT_DR = 50.35 AND IAMRH_AMT_CR = 50.35",
				new Object[] {voucher.getReference()}));
	}

	@Test
	public void aJournalOfTheFundSettlesTwoDebitNotesAndIsCompleted() throws Exception {
		AcntTestData.policy("JNLPOL0001", "JNLAGT2", "120");
		AcntTestData.policy("JNLPOL0002", "JNLAGT2", "80");
		ActionRunner runner = new ActionRunner();
		// a policy number with the fund finds that policy's note alone
		String policyNo = (String) AcntTestData.jdbc().queryForObject("SELECT MIN(ACDC_POLICY_NO) FROM ACDOC WHERE ACDC_ACC_CD = 'JNLAGT2'",
				String.class);
		ActionRunner search = new ActionRunner();
		// A refresh with zero amounts only searches; given the policy number and the fund, it
		// lists just that policy's note.
		assertEquals("success", search.run("/acnt", "receiptRefreshFilter", "voucher.accountCode", "JNLAGT2", "voucher.source", "AC",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", "0", "voucher.openingBalance.baseAmount", "0",
				"voucher.action", "create", "voucher.selectPremium", "true", "voucher.selectDirect", "true", "voucher.fundTypeCode", "SIF",
				"voucher.policyNo", policyNo));
		assertEquals(1, ((Receipts) search.getAction()).getSettlementItems().size());
		// The journal's 200 is 120 + 80, and it carries the slip number and branch that a journal
		// needs.
		assertEquals("success", runner.run("/acnt", "journalCreateJournalEntry", "voucher.accountCode", "JNLAGT2", "voucher.source", "AC",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", "200", "voucher.openingBalance.baseAmount", "200",
				"voucher.slipNo", "SLIP200", "voucher.searchBranchCode", "SG01", "voucher.fundTypeCode", "SIF", "voucher.action", "create",
				"voucher.selectPremium", "true", "voucher.selectDirect", "true"));
		assertEquals(2, ((Receipts) runner.getAction()).getSettlementItems().size());
		String reference = ((Receipts) runner.getAction()).getVoucher().getReference();
		// Journals are allocated through the journalAllocate action.
		assertEquals("success", AcntTestData.allocate("journalAllocate", runner));
		JdbcTemplate jdbc = AcntTestData.jdbc();
		// The journal is posted to master and fully used: status M with a balance of 0.00.
		assertEquals("M 0.00", jdbc.queryForObject("SELECT ACDC_STATUS || ' ' || ACDC_BAL_PRIME FROM ACDOC WHERE ACDC_REFERENCE = ?",
				new Object[] {reference}, String.class));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM ACDOC WHERE ACDC_ACC_CD = 'JNLAGT2' AND ACDC_BAL_PRIME <> 0"));
		// suspense debited with the journal, premium credited with each note
		assertEquals("SUSP D 200, PREM C 120, PREM C 80", jdbc.queryForObject("SELECT LISTAGG(IAMRD_HOA || ' ' || IAMRD_DRCR || ' ' || "
				+ "CAST(IAMRD_AMT_PRIME AS INT), ', ') WITHIN GROUP (ORDER BY IAMRD_SEQ_NO) FROM IAMTRLD WHERE IAMRD_ACTIVITY_NO = (SELECT "
				+ "IAMRH_ACTIVITY_NO FROM IAMTRLH WHERE IAMRH_REFERENCE = ? AND IAMRH_AMT_DR = 200 AND IAMRH_AMT_CR = 200)",
				new Object[] {reference}, String.class));
	}

	@Test
	public void journalWithoutSlipNumberIsSentBack() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The slip number is left out but the branch is given, so only slipNo must carry a field
		// error.
		assertEquals("input", runner.run("/acnt", "journalCreateJournalEntry", "voucher.accountCode", "JNLAGT1", "voucher.source", "AC",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", "50", "voucher.openingBalance.baseAmount", "50",
				"voucher.searchBranchCode", "SG01", "voucher.action", "create"));
		Receipts journal = (Receipts) runner.getAction();
		assertTrue(journal.getFieldErrors().containsKey("voucher.slipNo"));
		assertTrue(!journal.getFieldErrors().containsKey("voucher.searchBranchCode"));
	}

	@Test
	public void aPostedClaimPaymentIsACreditNoteOfThePayeeThatAPaymentFindsByClaimAndFundAndSettles() throws Exception {
		// Paying the claim raises its note under the payee account CL001, with source CL.
		com.milador.ficsg.claims.SGPaymentTest.paid(new ActionRunner(), "RCTCL00001",
				com.milador.fic.test.PolicyPosting.rated("RCTCLM0001", "RCTAGT2", "SNG0001", "18000"));
		JdbcTemplate jdbc = AcntTestData.jdbc();
		// The note's coverages sum to -300 + -21 = -321, which is below zero, so the note is
		// flagged N as a credit note with a balance of -321.00, as createGLEntry does for a
		// negative total.
		assertEquals("RCTCL00001-0001 RCTCL00001 N -321.00 2026-04-01 00:00:00", jdbc.queryForObject("SELECT ACDC_REFERENCE || ' ' || ACDC_CLAIM_NO || ' ' || "
				+ "ACDC_DEBIT || ' ' || ACDC_BAL_PRIME || ' ' || ACDC_ACC_DATE FROM ACDOC WHERE ACDC_ACC_CD = 'CL001' AND ACDC_SOURCE = 'CL'", String.class));
		// Each coverage gives a pair of lines in sequence, the claims head debited and the
		// coverage's head credited, both with the same signed amount.
		assertEquals("CLMS D -21.00, GST C -21.00, CLMS D -300.00, LOSS C -300.00", jdbc.queryForObject("SELECT LISTAGG(IAMRD_HOA || ' ' || IAMRD_DRCR"
				+ " || ' ' || IAMRD_AMT_PRIME, ', ') WITHIN GROUP (ORDER BY IAMRD_SEQ_NO) FROM IAMTRLD WHERE IAMRD_REFERENCE = 'RCTCL00001-0001'", String.class));

		ActionRunner runner = null;
		// The same payment search runs under two funds: OIF finds nothing and SIF finds the note.
		// The runner left over from the SIF pass is the one allocated.
		for (String fund : new String[] {"OIF", "SIF"}) {
			runner = new ActionRunner();
			assertEquals("success", runner.run("/acnt", "receiptRefreshFilter", "voucher.accountCode", "CL001", "voucher.source", "AC",
					"voucher.voucherType", "P", "voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", "321",
					"voucher.openingBalance.baseAmount", "321", "voucher.action", "create", "voucher.selectClaims", "true", "voucher.selectDirect", "true",
					"voucher.claimNo", "RCTCL00001", "voucher.fundTypeCode", fund));
			assertEquals("SIF".equals(fund) ? 1 : 0, ((Receipts) runner.getAction()).getSettlementItems().size());
		}
		assertEquals("success", AcntTestData.allocate(runner));
		// Allocating the payment of 321 clears the credit note to zero.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM ACDOC WHERE ACDC_ACC_CD = 'CL001' AND ACDC_SOURCE = 'CL' AND ACDC_BAL_PRIME <> 0"));
	}
}
