/*
 * A voucher whose action is "openPending" never needs authorisation. Every other voucher follows
 * the configured authorisation flag.
 */
package com.milador.ficsg.acnt.bo;

import com.milador.fic.acnt.bo.AccountsBO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.util.ReadProp;
import com.milador.fic.utils.logger.FICLogger;

public class SGAccountsBO extends AccountsBO {

	private FICLogger log = FICLogger.getLogger(SGAccountsBO.class, "Accounts");

	public boolean checkAuth(VoucherVO voucher) {
		log.debug("---->SG checkAuth()");
		if ("openPending"
				.equals(voucher.getAction())) {
			log.debug("openPending Voucher: " + voucher.getReference());
			log.debug("<----SG checkAuth()");
			return false;
		} 

		boolean authFlag = ReadProp.retAuthorizationFlag();
		log.debug("<----SG checkAuth()");
		return authFlag;
	}
	
}
