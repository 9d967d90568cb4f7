package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;
import com.milador.ficsg.acnt.util.Constants;

import java.math.BigDecimal;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Receipts settling open items, with their GL entries; journals and their slip number.
 */
public class ReceiptsTest {

	private JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
	}

	private void debitNote(String account, String reference, String amount) {
		jdbc().update("INSERT INTO ACDOC (ACDC_ACC_CD, ACDC_SOURCE, ACDC_REFERENCE, ACDC_TYPE, ACDC_DEBIT, ACDC_CURR, ACDC_POLICY_NO, "
				+ "ACDC_ORIG_PRIME, ACDC_ORIG_BASE, ACDC_BAL_PRIME, ACDC_BAL_BASE, ACDC_STATUS) VALUES (?, 'UW', ?, 'DRCR', 'Y', 'SGD', ?, ?, ?, ?, ?, 'M')",
				new Object[] {account, reference, reference.substring(0, reference.length() - 5), new BigDecimal(amount),
						new BigDecimal(amount), new BigDecimal(amount), new BigDecimal(amount)});
		jdbc().update("INSERT INTO ACDOC_SG_MST (ACSG_ACC_CD, ACSG_SOURCE, ACSG_REFERENCE, ACSG_FUND_TYPE) VALUES (?, 'UW', ?, 'GEN')",
				new Object[] {account, reference});
	}

	/** Creates a receipt of the amount for the account and finds its open items of fund type GEN. */
	private ActionRunner receipt(String account, String amount) throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "receiptRefreshFilter", "voucher.accountCode", account, "voucher.source", "AC",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", amount, "voucher.openingBalance.baseAmount", amount,
				"voucher.action", "create", "voucher.selectPremium", "true", "voucher.selectDirect", "true",
				"voucher.fundTypeCode", "GEN"));
		return runner;
	}

	private String allocate(ActionRunner runner, String account, String reference, String[] items, String[] amounts) throws Exception {
		String[] params = new String[8 + items.length * 14];
		params[0] = "voucher.accountCode"; params[1] = account;
		params[2] = "voucher.source"; params[3] = "AC";
		params[4] = "voucher.reference"; params[5] = reference;
		params[6] = "voucher.lastMovementNo"; params[7] = "00000";
		for (int i = 0; i < items.length; i++) {
			String p = "settlementItems[" + i + "].";
			String[] item = {p + "accountCode", account, p + "source", "UW", p + "referenceNo", items[i],
					p + "outstandingBalanceAtBookedRate.primeAmount", amounts[i], p + "settlementAmount.primeAmount", amounts[i],
					p + "itemType", "DRCR", p + "debit", "true"};
			System.arraycopy(item, 0, params, 8 + i * 14, 14);
		}
		return runner.run("/acnt", "receiptAllocate", params);
	}

	@Test
	public void receiptSettlesTwoOpenItemsAndPostsBalancedGL() throws Exception {
		debitNote("RCTAGT1", "RCTPOL0001-0001", "100.00");
		debitNote("RCTAGT1", "RCTPOL0002-0001", "200.00");
		ActionRunner runner = receipt("RCTAGT1", "300.00");
		Receipts found = (Receipts) runner.getAction();
		SGVoucherVO voucher = (SGVoucherVO) found.getVoucher();
		assertEquals("General fund", voucher.getFundTypeCdDesc());
		assertEquals(2, found.getSettlementItems().size());
		assertEquals("GEN", jdbc().queryForObject("SELECT ACSG_FUND_TYPE FROM ACDOC_SG WHERE ACSG_REFERENCE = ?",
				new Object[] {voucher.getReference()}, String.class));

		assertEquals("success", allocate(runner, "RCTAGT1", voucher.getReference(),
				new String[] {"RCTPOL0001-0001", "RCTPOL0002-0001"}, new String[] {"100.00", "200.00"}));
		assertEquals(0, jdbc().queryForInt("SELECT COUNT(*) FROM ACDOC WHERE ACDC_ACC_CD = 'RCTAGT1' AND ACDC_BAL_PRIME <> 0"));
		assertEquals("M", jdbc().queryForObject("SELECT ACDC_STATUS FROM ACDOC WHERE ACDC_REFERENCE = ?",
				new Object[] {voucher.getReference()}, String.class));
		assertEquals(1, jdbc().queryForInt("SELECT COUNT(*) FROM ACDOC_SG_MST WHERE ACSG_REFERENCE = ?", new Object[] {voucher.getReference()}));
		assertEquals(1, jdbc().queryForInt("SELECT COUNT(*) FROM IAMTRLH WHERE IAMRH_REFERENCE = ? AND IAMRH_AMT_DR = 300 "
				+ "AND IAMRH_AMT_CR = 300", new Object[] {voucher.getReference()}));
		assertEquals(2, jdbc().queryForInt("SELECT COUNT(*) FROM IAMTRLD WHERE IAMRD_ACC_CD = 'RCTAGT1' AND IAMRD_HOA = 'PREM'"));
	}

	@Test
	public void glGapWithinToleranceIsRoundedAndBeyondItIsAMismatch() throws Exception {
		debitNote("RCTAGT2", "RCTPOL0003-0001", "100.00");
		ActionRunner runner = receipt("RCTAGT2", "100.00");
		String reference = ((Receipts) runner.getAction()).getVoucher().getReference();
		jdbc().update("UPDATE ACREMT SET ACRM_AMT_PRIME = 100.02, ACRM_AMT_BASE = 100.02 WHERE ACRM_REFERENCE = ?", new Object[] {reference});
		assertEquals("success", allocate(runner, "RCTAGT2", reference, new String[] {"RCTPOL0003-0001"}, new String[] {"100.00"}));
		assertEquals(1, jdbc().queryForInt("SELECT COUNT(*) FROM IAMTRLD WHERE IAMRD_REFERENCE = ? AND IAMRD_HOA = 'RUND' "
				+ "AND IAMRD_DRCR = 'C' AND IAMRD_AMT_BASE = 0.02", new Object[] {reference}));

		debitNote("RCTAGT2", "RCTPOL0004-0001", "100.00");
		runner = receipt("RCTAGT2", "100.00");
		reference = ((Receipts) runner.getAction()).getVoucher().getReference();
		jdbc().update("UPDATE ACREMT SET ACRM_AMT_PRIME = 101, ACRM_AMT_BASE = 101 WHERE ACRM_REFERENCE = ?", new Object[] {reference});
		assertEquals("input", allocate(runner, "RCTAGT2", reference, new String[] {"RCTPOL0004-0001"}, new String[] {"100.00"}));
		assertTrue(((Receipts) runner.getAction()).getActionErrors().toString().contains("GL mismatch"));
	}

	@Test
	public void journalWithoutSlipNumberIsSentBack() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/acnt", "journalCreateJournalEntry", "voucher.accountCode", "JNLAGT1", "voucher.source", "AC",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", "50", "voucher.openingBalance.baseAmount", "50",
				"voucher.searchBranchCode", "SG01", "voucher.action", "create"));
		Receipts journal = (Receipts) runner.getAction();
		assertTrue(journal.getFieldErrors().containsKey("voucher.slipNo"));
		assertTrue(!journal.getFieldErrors().containsKey("voucher.searchBranchCode"));
	}
}
