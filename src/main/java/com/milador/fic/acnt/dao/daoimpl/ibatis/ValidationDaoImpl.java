package com.milador.fic.acnt.dao.daoimpl.ibatis;

import com.milador.fic.acnt.dao.ValidationDao;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

/**
 * Tells whether a voucher's reference is held (work) or in the master tables.
 */
public class ValidationDaoImpl extends ApexBaseDAOImpl implements ValidationDao {

	/**
	 * The reference counts as held in the work tables when the count is above zero. The statement
	 * must yield an Integer, since the result is cast and unboxed.
	 */
	public boolean validateReferenceNoFromWork(VoucherVO voucher) {
		return ((Integer) findRow("Acnt.countVoucherInWork", voucher)).intValue() > 0;
	}

	/**
	 * Same rule as the work check, but counted in the master tables. The two checks share nothing,
	 * so a caller wanting both must call both.
	 */
	public boolean validateReferenceNoFromMaster(VoucherVO voucher) {
		return ((Integer) findRow("Acnt.countVoucherInMaster", voucher)).intValue() > 0;
	}
}
