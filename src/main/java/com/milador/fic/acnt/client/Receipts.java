package com.milador.fic.acnt.client;

import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.facade.Settlement;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The receipt, payment and journal screen: creates the voucher, finds the open items it can settle
 * and allocates it against the amounts entered on them.
 */
public class Receipts extends AccountsBaseAction {

	private transient FICLogger log = FICLogger.getLogger(Receipts.class, "Accounts");

	protected VoucherVO voucher = ((CommonFactory) FactoryProvider.getAccountsFactory()).getVoucherVO();

	protected List settlementItems = new ArrayList();

	protected Settlement accountsSettlementService;

	private SettlementItem currentReceipt;

	/**
	 * Creates the voucher when it is new (a receipt unless its type says otherwise), then finds the
	 * open items of its criteria.
	 */
	public String RefreshFilter() {
		log.debug("-> RefreshFilter()");
		try {
			// A voucher counts as new only when its reference is null or blank. Otherwise nothing
			// is created and only the search runs.
			if (voucher.getReference() == null || voucher.getReference().trim().length() == 0) {
				if (voucher.isPayment()) {
					voucher = accountsSettlementService.createNewPayment(voucher, getApexContext());
				} else {
					// Any voucher that is not a payment is created here as a receipt, with its
					// type forced to "R".
					voucher.setVoucherType("R");
					voucher = accountsSettlementService.createNewReceipt(voucher, getApexContext());
				}
			}
			findItems();
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- RefreshFilter()");
		return SUCCESS;
	}

	/** The payment screen's search: as for a receipt. */
	public String refreshPayment() {
		voucher.setVoucherType("P");
		return RefreshFilter();
	}

	/** The journal screen's search: as for a receipt, on a journal. */
	public String refreshJournal() {
		voucher.setVoucherType("J");
		// The journal search creates nothing. A journal voucher is created by createJournalEntry.
		return findHeldPendingSettlementItems();
	}

	/**
	 * Creates the journal voucher, then finds the open items of its criteria.
	 */
	public String createJournalEntry() {
		log.debug("-> createJournalEntry()");
		try {
			HashMap result = accountsSettlementService.createJournalEntry(voucher, getApexContext());
			voucher = (VoucherVO) result.get("VOUCHER_KEY");
			findItems();
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- createJournalEntry()");
		return SUCCESS;
	}

	/** Finds the open items for the voucher as it stands (held or pending). */
	public String findHeldPendingSettlementItems() {
		try {
			findItems();
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		return SUCCESS;
	}

	/** Returns to the criteria, with the voucher reloaded. */
	public String backToFilterScreen() {
		try {
			VoucherVO stored = accountsSettlementService.backToFilterScreen(voucher, getApexContext());
			// A null from the service keeps the voucher the screen already holds.
			if (stored != null) {
				voucher = stored;
			}
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		return SUCCESS;
	}

	/**
	 * Settles the items with the amounts entered on them: each item's closing balance is its
	 * outstanding balance less the amount; the voucher's own item (a credit for a receipt) takes
	 * the total against it.
	 */
	public String allocate() {
		log.debug("-> allocate()");
		try {
			VoucherVO stored = accountsSettlementService.backToFilterScreen(voucher, getApexContext());
			voucher = stored == null ? voucher : stored;
			FinanceAmount total = new FinanceAmount();
			List items = new ArrayList();
			for (Iterator it = settlementItems.iterator(); it.hasNext();) {
				SettlementItem item = (SettlementItem) it.next();
				// Null rows and rows without a reference are not settled and are not passed on, so
				// they are gone from settlementItems after a successful allocation.
				if (item == null || item.getReferenceNo() == null) {
					continue;
				}
				// settle replaces the entered amount with one in the outstanding balance's
				// currency and rate.
				settle(item, item.getSettlementAmount().getPrimeAmount());
				total.add(item.getSettlementAmount());
				items.add(item);
			}
			SettlementItem own = new com.milador.ficsg.acnt.dto.vo.SGSettlementItem();
			own.setAccountCode(voucher.getAccountCode());
			own.setSource(voucher.getSource());
			own.setReferenceNo(voucher.getReference());
			// The item type is JOURNAL for a journal and RECEIPT for any other voucher type.
			own.setItemType(voucher.isJournal() ? "JOURNAL" : "RECEIPT");
			own.setSettlementType("FULL");
			// The clone keeps the own item from sharing the voucher's current balance object.
			own.setOutstandingBalanceAtBookedRate((FinanceAmount) voucher.getCurrentBalance().clone());
			// The own item settles the negated prime total: items settled at 100 and 40 give it
			// -140.
			settle(own, total.getPrimeAmount().negate());
			// The own item goes first in the list sent to doAllocation and shown afterwards.
			items.add(0, own);
			currentReceipt = accountsSettlementService.doAllocation(items, voucher, getApexContext());
			// settlementItems is replaced only once doAllocation returns. On an exception the
			// screen keeps the items as entered.
			settlementItems = items;
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- allocate()");
		return SUCCESS;
	}

	/**
	 * Sets the item's settled amount (prime and base at the item's rate) and its closing balance;
	 * FULL when nothing is left.
	 */
	private void settle(SettlementItem item, BigDecimal amount) {
		FinanceAmount outstanding = item.getOutstandingBalanceAtBookedRate();
		// A missing exchange rate counts as 1, so base equals prime.
		BigDecimal rate = outstanding.getExchangeRate() == null ? BigDecimal.ONE : outstanding.getExchangeRate();
		// A null amount settles zero.
		FinanceAmount settled = new FinanceAmount(outstanding.getPrimeCurrency(), rate, amount == null ? BigDecimal.ZERO : amount);
		item.setSettlementAmount(settled);
		FinanceAmount closing = outstanding.subtract(settled);
		// When the prime amount is fully settled, any base remainder left by the rate is cleared.
		if (closing.getPrimeAmount().signum() == 0) {
			closing.setBaseAmount(BigDecimal.ZERO);
		}
		item.setClosingBalance(closing);
		item.setSettlementType(closing.isZero() ? "FULL" : "PARTIAL");
	}

	private void findItems() throws Exception {
		// A maximum of 0 counts as unset, and the search then takes up to 50 items.
		if (voucher.getMaxSettlementItems() == 0) {
			voucher.setMaxSettlementItems(50);
		}
		HashMap found = accountsSettlementService.findAllSettlementItems(voucher, getApexContext());
		// Both the voucher and the items are replaced from the service's result.
		voucher = (VoucherVO) found.get("VOUCHER_KEY");
		settlementItems = (List) found.get("STL_ITMS_KEY");
	}

	public VoucherVO getVoucher() {
		return voucher;
	}

	public void setVoucher(VoucherVO voucher) {
		this.voucher = voucher;
	}

	public List getSettlementItems() {
		return settlementItems;
	}

	public SettlementItem getCurrentReceipt() {
		return currentReceipt;
	}

	public void setAccountsSettlementService(Settlement accountsSettlementService) {
		this.accountsSettlementService = accountsSettlementService;
	}
}
