package com.milador.fic.acnt.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.util.HashMap;
import java.util.List;

/**
 * Vouchers and the settlement of open items: creates receipts, payments and journals, finds the
 * items a voucher can settle and allocates it against them.
 */
public interface SettlementDao extends ApexBaseDAO {

	public VoucherVO createNewReceipt(APXCTXT apxctxt, VoucherVO voucher);

	public VoucherVO createNewPayment(APXCTXT apxctxt, VoucherVO voucher);

	public HashMap createJournalEntry(APXCTXT apxctxt, VoucherVO voucher);

	public HashMap findAllSettlementItems(APXCTXT apxctxt, VoucherVO voucher);

	/**
	 * Returns the voucher's own item among settlementItems, or null when none matches.
	 */
	public SettlementItem doAllocation(APXCTXT apxctxt, List settlementItems, VoucherVO voucher);

	/**
	 * Clears the voucher's MVIX rows and returns the voucher as stored in work, or null when there
	 * is none.
	 */
	public VoucherVO backToFilterScreen(VoucherVO voucher);
}
