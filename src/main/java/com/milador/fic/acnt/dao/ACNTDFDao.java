package com.milador.fic.acnt.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

/**
 * Reads a voucher with what its documents print, from the held (work) or the master tables.
 */
public interface ACNTDFDao extends ApexBaseDAO {

	/**
	 * Each returns the DF voucher of that kind, or null when the voucher has no such row.
	 */
	public DFVoucherVO getHeldHeaderVO(VoucherVO voucher, APXCTXT apxctxt);

	public DFVoucherVO getOpenPendingHeaderVO(VoucherVO voucher, APXCTXT apxctxt);

	public DFVoucherVO getCurrentBalanceFromWork(VoucherVO voucher, APXCTXT apxctxt);

	public DFVoucherVO getMasterHeaderVO(VoucherVO voucher, APXCTXT apxctxt);
}
