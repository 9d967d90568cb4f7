package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;

import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The accounts tests' input, made through the program's steps: policies posted from the policy
 * screens with their premium (which raises their debit notes), receipts made on the receipts screen
 * and allocated on it.
 */
public class AcntTestData {

	public static JdbcTemplate jdbc() {
		return PolicyPosting.jdbc();
	}

	/**
	 * Posts from the policy screens the policy of the series (its number the series and "000101") of the agent, rated
	 * at the premium (own damage at 2.5 %: 40 insured a premium of 1), in the Singapore Insurance Fund.
	 */
	public static void policy(String series, String agent, String premium) throws Exception {
		// Sum insured is 40 times the premium, which own damage at 2.5 % turns back into it: 150
		// gives 6000, rated at 150.
		PolicyPosting.rated(series, agent, "SNG0001", new java.math.BigDecimal(premium).multiply(new java.math.BigDecimal(40)).toPlainString());
	}

	/**
	 * Creates a receipt of the amount (prime, and base as typed) for the account on the receipts
	 * screen and finds the premium debit notes it can settle (of the fund type, when one is given).
	 */
	public static ActionRunner receipt(String account, String amount, String baseAmount, String fundType) throws Exception {
		ActionRunner runner = new ActionRunner();
		// The result is checked here; the Receipts action is kept on the runner for allocate.
		assertEquals("success", runner.run("/acnt", "receiptRefreshFilter", "voucher.accountCode", account, "voucher.source", "AC",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", amount, "voucher.openingBalance.baseAmount", baseAmount,
				"voucher.action", "create", "voucher.selectPremium", "true", "voucher.selectDirect", "true", "voucher.fundTypeCode", fundType));
		return runner;
	}

	/** Allocates the receipt found last against the items it found, each in full or by the amount given for it. */
	public static String allocate(ActionRunner runner, String... amounts) throws Exception {
		return allocate("receiptAllocate", runner, amounts);
	}

	/** The same on the screen's allocate action given (a journal's: journalAllocate). */
	public static String allocate(String action, ActionRunner runner, String... amounts) throws Exception {
		// The runner's last action must be a Receipts, or this cast fails.
		Receipts receipts = (Receipts) runner.getAction();
		// 8 header entries plus 14 (seven name, value pairs) per item found: two items take 36.
		String[] params = new String[8 + receipts.getSettlementItems().size() * 14];
		params[0] = "voucher.accountCode"; params[1] = receipts.getVoucher().getAccountCode();
		params[2] = "voucher.source"; params[3] = "AC";
		params[4] = "voucher.reference"; params[5] = receipts.getVoucher().getReference();
		params[6] = "voucher.lastMovementNo"; params[7] = "00000";
		for (int i = 0; i < receipts.getSettlementItems().size(); i++) {
			com.milador.fic.acnt.dto.settlement.SettlementItem item = (com.milador.fic.acnt.dto.settlement.SettlementItem) receipts
					.getSettlementItems().get(i);
			String p = "settlementItems[" + i + "].";
			String amount = item.getOutstandingBalanceAtBookedRate().getPrimeAmount().toPlainString();
			String[] row = {p + "accountCode", item.getAccountCode(), p + "source", item.getSource(), p + "referenceNo", item.getReferenceNo(),
					p + "outstandingBalanceAtBookedRate.primeAmount", amount, p + "settlementAmount.primeAmount", i < amounts.length ? amounts[i] : amount,
					p + "itemType", "DRCR", p + "debit", String.valueOf(item.isDebit())};
			System.arraycopy(row, 0, params, 8 + i * 14, 14);
		}
		// Runs on the same runner, so the allocate action replaces the receipt's.
		return runner.run("/acnt", action, params);
	}
}
