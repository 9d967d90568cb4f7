/*
 * The settlement service contract: it creates receipts, payments and journal entries from a
 * voucher, lists and allocates the voucher's settlement items, and defaults its documents. Every
 * method declares RemoteException so it can be called remotely.
 */
package com.milador.fic.acnt.service.facade;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.VoucherVO;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * The settlement service: vouchers and the settlement of their open items.
 */
public interface Settlement {

	public VoucherVO createNewReceipt(VoucherVO voucher, APXCTXT apxctxt) throws RemoteException;

	public VoucherVO createNewPayment(VoucherVO voucher, APXCTXT apxctxt) throws RemoteException;

	public HashMap createJournalEntry(VoucherVO voucher, APXCTXT apxctxt) throws RemoteException;

	public HashMap findAllSettlementItems(VoucherVO voucher, APXCTXT apxctxt) throws RemoteException;

	/**
	 * A null result means no allocation was done, as SettlementBean returns for a voucher held for
	 * authorisation.
	 */
	public SettlementItem doAllocation(List settlementItems, VoucherVO voucher, APXCTXT apxctxt) throws RemoteException;

	public VoucherVO backToFilterScreen(VoucherVO voucher, APXCTXT apxctxt) throws RemoteException;

	/**
	 * The source selects which collation templates are used when defaulting documents.
	 */
	public VoucherVO doCollationDefaulting(VoucherVO voucher, APXCTXT apxctxt, String source) throws RemoteException;
}
