package com.milador.fic.acnt.dao;

import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

/**
 * Tells where a voucher's reference is kept: in the work (held) or in the master tables.
 */
public interface ValidationDao extends ApexBaseDAO {

	/**
	 * True when the reference is found in the work (held) tables. The next method checks the
	 * master tables.
	 */
	public boolean validateReferenceNoFromWork(VoucherVO voucher);

	public boolean validateReferenceNoFromMaster(VoucherVO voucher);
}
