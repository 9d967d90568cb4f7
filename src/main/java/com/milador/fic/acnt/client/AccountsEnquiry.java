/*
 * Screen action that runs a voucher search through the enquiry service. The screen binds the
 * search through its getter and setter. findSettlements keeps the service's list for display, and
 * checkPendingVoucherFromMVIX runs the same search with master selection off to set a pending
 * flag.
 */
package com.milador.fic.acnt.client;

import com.milador.fic.acnt.dto.search.VoucherSearch;
import com.milador.fic.acnt.service.facade.Enquiry;
import com.milador.fic.utils.logger.FICLogger;

import java.util.List;

/**
 * The accounts enquiry screen: a voucher's settlements, searched by account, source, voucher
 * number and movement.
 */
public class AccountsEnquiry extends AccountsBaseAction {

	private transient FICLogger log = FICLogger.getLogger(AccountsEnquiry.class, "Accounts");

	protected VoucherSearch voucherSearch = new VoucherSearch();

	protected Enquiry accountsEnquiryService;

	private List settlements;

	private boolean pendingVoucher;

	public String findSettlements() {
		log.debug("-> findSettlements()");
		// Replaces the previous list with whatever the service returns, null included.
		settlements = accountsEnquiryService.findSettlements(voucherSearch);
		log.debug("<- findSettlements()");
		return SUCCESS;
	}

	/**
	 * Tells whether the voucher searched has settlements still pending (held in work).
	 */
	public String checkPendingVoucherFromMVIX() {
		log.debug("-> checkPendingVoucherFromMVIX()");
		// The search object is shared with findSettlements, so selectMaster is set back to true
		// afterwards, whatever it held before this call.
		voucherSearch.setSelectMaster(false);
		List pending = accountsEnquiryService.findSettlements(voucherSearch);
		// A null result and an empty result both count as nothing pending.
		pendingVoucher = pending != null && !pending.isEmpty();
		voucherSearch.setSelectMaster(true);
		log.debug("<- checkPendingVoucherFromMVIX()");
		return SUCCESS;
	}

	public VoucherSearch getVoucherSearch() {
		return voucherSearch;
	}

	public void setVoucherSearch(VoucherSearch voucherSearch) {
		this.voucherSearch = voucherSearch;
	}

	public List getSettlements() {
		return settlements;
	}

	public boolean isPendingVoucher() {
		return pendingVoucher;
	}

	public void setAccountsEnquiryService(Enquiry accountsEnquiryService) {
		this.accountsEnquiryService = accountsEnquiryService;
	}
}
