package com.milador.fic.acnt.bo;

import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.util.ReadProp;

/**
 * Business rules of the vouchers.
 */
public class AccountsBO {

	/**
	 * Whether the voucher must be authorised before it is posted (configuration
	 * /Accounts/AuthorizationFlag).
	 */
	public boolean checkAuth(VoucherVO voucher) {
		// The voucher is not inspected; every voucher gets the same configured answer.
		return ReadProp.retAuthorizationFlag();
	}
}
