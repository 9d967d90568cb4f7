package com.milador.fic.acnt.service.facade;

import com.milador.fic.acnt.dto.search.VoucherSearch;

import java.util.HashMap;
import java.util.List;

/**
 * The accounts enquiry service: a voucher's settlements, the debit/credit notes of an item.
 */
public interface Enquiry {

	/**
	 * Returns the settlements matching the search.
	 */
	public List findSettlements(VoucherSearch voucherSearch);

	/**
	 * Criteria keys: accountCode, source and reference.
	 */
	public List findDrCrCoverNote(HashMap criteria);
}
