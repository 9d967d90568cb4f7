/*
 * Reads a voucher's document data through named queries: each get method fetches one header row
 * for the voucher and, when a row exists, attaches what the document prints beside it. Held
 * vouchers take their remittances from the work side and their items from the held-items query.
 * Open or pending vouchers take only settlement items. Master vouchers take master remittances and
 * master settlement items, then lose any item that neither settled nor wrote off anything. When
 * the header query finds no row, each get method returns null and reads nothing more.
 */
package com.milador.fic.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.AcntSqlConstants;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.List;

/**
 * Reads a voucher with what its documents print: header, remittances and settled items.
 */
public class ACNTDFDaoImpl extends ApexBaseDAOImpl implements ACNTDFDao {

	/**
	 * Query names come from the accounts factory's SQL constants, looked up once when the DAO is
	 * built.
	 */
	protected AcntSqlConstants sqlConstants = (AcntSqlConstants) ((CommonFactory) FactoryProvider
			.getAccountsFactory()).getSqlConstants();

	public DFVoucherVO getHeldHeaderVO(VoucherVO voucher, APXCTXT apxctxt) {
		DFVoucherVO dfVoucherVO = (DFVoucherVO) findRow(sqlConstants.GETDFACNTHELDDETAILS, voucher);
		if (dfVoucherVO != null) {
			voucherRemittances("work", voucher, dfVoucherVO, apxctxt);
			dfVoucherVO.setSettlementItems(settlementItemsForVoucher(voucher));
		}
		return dfVoucherVO;
	}

	public DFVoucherVO getOpenPendingHeaderVO(VoucherVO voucher, APXCTXT apxctxt) {
		DFVoucherVO dfVoucherVO = (DFVoucherVO) findRow(sqlConstants.GETDFACNTOPENPENDINGDETAILS, voucher);
		if (dfVoucherVO != null) {
			dfVoucherVO.setSettlementItems(settlementItemsForVoucher(voucher));
		}
		return dfVoucherVO;
	}

	public DFVoucherVO getCurrentBalanceFromWork(VoucherVO voucher, APXCTXT apxctxt) {
		// Uses the same header query as getOpenPendingHeaderVO, but attaches no settlement items
		// or remittances.
		return (DFVoucherVO) findRow(sqlConstants.GETDFACNTOPENPENDINGDETAILS, voucher);
	}

	public DFVoucherVO getMasterHeaderVO(VoucherVO voucher, APXCTXT apxctxt) {
		DFVoucherVO dfVoucherVO = (DFVoucherVO) findRow(sqlConstants.GETDFACNTMASTERDETAILS, voucher);
		if (dfVoucherVO != null) {
			voucherRemittances("master", voucher, dfVoucherVO, apxctxt);
			dfVoucherVO.setSettlementItems(settlementItemsForMasterVoucher(voucher));
			// Filtering runs after the items are set, because it edits the list the VO now holds.
			validateSettlementItems(dfVoucherVO);
		}
		return dfVoucherVO;
	}

	/**
	 * Reads the voucher's remittances ("work" or "master") into the document's data.
	 */
	protected void voucherRemittances(String from, VoucherVO voucher, DFVoucherVO dfVoucherVO, APXCTXT apxctxt) {
		dfVoucherVO.setRemittances(findAll(sqlConstants.SELECTREMITTANCES, voucher));
	}

	/**
	 * Drops the items that settled nothing.
	 */
	protected void validateSettlementItems(DFVoucherVO dfVoucherVO) {
		List items = dfVoucherVO.getSettlementItems();
		// The loop walks from the end so that removing an item does not shift the ones still to be
		// checked. A null list starts the index at -1, which skips the loop.
		for (int i = items == null ? -1 : items.size() - 1; i >= 0; i--) {
			com.milador.fic.acnt.dto.settlement.SettlementItem item = (com.milador.fic.acnt.dto.settlement.SettlementItem) items.get(i);
			if (item.getSettlementAmount().signum() == 0 && item.getWriteOff().signum() == 0) {
				items.remove(i);
			}
		}
	}

	/**
	 * The items the master voucher settled, from its posted movements, with the amounts settled.
	 */
	protected List settlementItemsForMasterVoucher(VoucherVO voucher) {
		return findAll("Acnt.findmastersettlementitems", voucher);
	}

	protected List settlementItemsForVoucher(VoucherVO voucher) {
		return findAll(sqlConstants.FINDHELDSETTLEMENTITEMS, voucher);
	}
}
