package com.milador.fic.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.SettlementDao;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.AccountsMovementVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.AcntSqlConstants;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.gl.GLMismatchException;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Vouchers and the settlement of open items on the accounts tables: the voucher (ACDOC, held
 * while in work), its movements (ACMV) and the GL entries of each settlement.
 */
public class SettlementDaoImpl extends ApexBaseDAOImpl implements SettlementDao {

	private transient FICLogger log = FICLogger.getLogger(SettlementDaoImpl.class, "Accounts");

	protected AcntSqlConstants sqlConstants = (AcntSqlConstants) ((CommonFactory) FactoryProvider
			.getAccountsFactory()).getSqlConstants();

	public VoucherVO createNewReceipt(APXCTXT apxctxt, VoucherVO voucher) {
		log.debug("-> createNewReceipt()");
		// The type is forced by the method whatever the caller set, and createVoucher uses it as
		// the reference prefix.
		voucher.setVoucherType("R");
		createVoucher(voucher);
		log.debug("<- createNewReceipt()");
		return voucher;
	}

	public VoucherVO createNewPayment(APXCTXT apxctxt, VoucherVO voucher) {
		log.debug("-> createNewPayment()");
		voucher.setVoucherType("P");
		createVoucher(voucher);
		log.debug("<- createNewPayment()");
		return voucher;
	}

	public HashMap createJournalEntry(APXCTXT apxctxt, VoucherVO voucher) {
		log.debug("-> createJournalEntry()");
		voucher.setVoucherType("J");
		createVoucher(voucher);
		HashMap result = new HashMap();
		result.put("VOUCHER_KEY", voucher);
		log.debug("<- createJournalEntry()");
		return result;
	}

	/**
	 * Writes the voucher as a held (work) document at movement "00000", with a new reference when
	 * it has none; a receipt or payment is remitted in one remittance of its amount.
	 */
	protected void createVoucher(VoucherVO voucher) {
		// A blank reference counts as none.
		if (isNull(voucher.getReference())) {
			Integer next = (Integer) findRow(sqlConstants.NEXTVOUCHERNO, voucher);
			// The reference is the type plus the next number padded to six digits, so type "R" and
			// number 42 give "R000042". Numbers past 999999 take more digits.
			voucher.setReference(voucher.getVoucherType() + new DecimalFormat("000000").format(next.intValue()));
		}
		// Movements start at "00000", and doAllocation numbers each settlement after the last one
		// stored.
		voucher.setLastMovementNo("00000");
		insert(sqlConstants.INSERTVOUCHER, voucher);
		// A journal gets no remittance.
		if (voucher.isReceipt() || voucher.isPayment()) {
			insert(sqlConstants.INSERTREMITTANCE, voucher);
		}
	}

	/**
	 * The open items the voucher can settle (premium debit notes of its criteria), with the
	 * voucher itself.
	 */
	public HashMap findAllSettlementItems(APXCTXT apxctxt, VoucherVO voucher) {
		log.debug("-> findAllSettlementItems()");
		ArrayList settlementItems = new ArrayList();
		// The maximum is both the page size of the query (from row 0) and the cap in
		// accumulateResults. A maximum of 0 yields no items.
		accumulateResults(voucher.getMaxSettlementItems(), settlementItems,
				findAll(sqlConstants.SELECTPREMDIRECT, voucher, 0, voucher.getMaxSettlementItems()));
		HashMap result = new HashMap();
		result.put("VOUCHER_KEY", voucher);
		result.put("STL_ITMS_KEY", settlementItems);
		log.debug("<- findAllSettlementItems()");
		return result;
	}

	/**
	 * Settles the items: each item gets its next movement number, and each item with an amount that
	 * movement and its new balance; the voucher moves to the master tables and the GL entries are
	 * written. Returns the voucher's own item (the current receipt), or null when it is not among
	 * the items.
	 */
	public SettlementItem doAllocation(APXCTXT apxctxt, List settlementItems, VoucherVO voucher) {
		log.debug("-> doAllocation()");
		SettlementItem currentReceipt = null;
		for (Iterator it = settlementItems.iterator(); it.hasNext();) {
			SettlementItem item = (SettlementItem) it.next();
			// The own item is the one whose toString equals the voucher's. When several match, the
			// last one wins.
			if (item.toString().equals(voucher.toString())) {
				currentReceipt = item;
			}
			String lastMovementNo = (String) findRow(sqlConstants.SELECTLASTMOVEMENTNO, item);
			// With no previous movement the last number counts as 0, so the first is "00001". A
			// non-numeric stored value throws NumberFormatException.
			int last = lastMovementNo == null ? 0 : Integer.parseInt(lastMovementNo.trim());
			// The number is five digits, so last "00007" gives "00008".
			String movementNo = new DecimalFormat("00000").format(last + 1);
			// Every item gets the number, including items skipped just below.
			item.setCurrentMovementNo(movementNo);
			// Items with a zero amount and a zero write-off get no movement and no balance update.
			if (item.getSettlementAmount().signum() == 0 && item.getWriteOff().signum() == 0) {
				continue;
			}
			AccountsMovementVO movement = new AccountsMovementVO();
			movement.setMovementNumber(movementNo);
			movement.setAmount(item.getSettlementAmount());
			item.getMovements().put(movementNo, movement);
			HashMap row = new HashMap();
			row.put("item", item);
			row.put("voucher", voucher);
			// The statement reads the item and the voucher under the keys "item" and "voucher".
			insert(sqlConstants.INSERTSETTLEMENTMOVEMENT, row);
			update(sqlConstants.UPDATEITEMBALANCE, item);
		}
		// The voucher moves to master only after every item is written, and before its GL entries.
		transferVoucherFromWorkToMaster(voucher);
		try {
			((CommonFactory) FactoryProvider.getAccountsFactory()).getGLLinkSettlement("AC", apxctxt)
					.glEntriesForSettlement(voucher, settlementItems);
		} catch (GLMismatchException e) {
			// A GL mismatch is rethrown unchecked, so it leaves doAllocation as an
			// IllegalStateException carrying the mismatch message.
			throw new IllegalStateException("GL mismatch for activity " + e.getMessage(), e);
		}
		log.debug("<- doAllocation()");
		return currentReceipt;
	}

	/**
	 * Submits a cheque/bank collection: the voucher moves to the master tables.
	 */
	public void doCBCSubmit(APXCTXT apxctxt, VoucherVO voucher, SettlementItem item) {
		log.debug("-> doCBCSubmit()");
		transferVoucherFromWorkToMaster(voucher);
		log.debug("<- doCBCSubmit()");
	}

	public void transferVoucherFromWorkToMaster(VoucherVO voucher) {
		log.debug("-> transferVoucherFromWorkToMaster()");
		update(sqlConstants.TRANSFERVOUCHERTOMASTER, voucher);
		log.debug("<- transferVoucherFromWorkToMaster()");
	}

	/**
	 * Reverses the debit notes (their balance goes to zero against the voucher), then moves the
	 * voucher to the master tables.
	 */
	public void doDebitNoteReversal(List debitNoteList, VoucherVO voucher, String moduleId, APXCTXT apxctxt) {
		log.debug("-> doDebitNoteReversal()");
		for (Iterator it = debitNoteList.iterator(); it.hasNext();) {
			// Each note is reversed before the voucher moves to master.
			update(sqlConstants.REVERSEDEBITNOTE, it.next());
		}
		transferVoucherFromWorkToMaster(voucher);
		log.debug("<- doDebitNoteReversal()");
	}

	public VoucherVO backToFilterScreen(VoucherVO voucher) {
		log.debug("-> backToFilterScreen()");
		// The voucher's MVIX rows are deleted before the voucher is read back from work.
		delete(sqlConstants.DELETEMVIXBASEDONVOUCHER, voucher);
		VoucherVO stored = (VoucherVO) findRow(sqlConstants.VOUCHERDETAILSFROMWORK, voucher);
		log.debug("<- backToFilterScreen()");
		return stored;
	}

	/**
	 * Adds the rows found to the items, up to the maximum.
	 */
	protected void accumulateResults(int maxSettlementItems, ArrayList settlementItems, List results) {
		if (results == null) {
			return;
		}
		// Items already in the list count toward the maximum, and adding stops once it is reached.
		for (Iterator it = results.iterator(); it.hasNext() && settlementItems.size() < maxSettlementItems;) {
			settlementItems.add(it.next());
		}
	}

	protected boolean isNull(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * Reads the voucher's opening and current balance into it.
	 */
	protected void getSummaryDetials(VoucherVO voucher) {
		// Only the opening and current balances are copied. Nothing changes when there is no work
		// row.
		VoucherVO summary = (VoucherVO) findRow(sqlConstants.VOUCHERDETAILSFROMWORK, voucher);
		if (summary != null) {
			voucher.setOpeningBalance(summary.getOpeningBalance());
			voucher.setCurrentBalance(summary.getCurrentBalance());
		}
	}
}
