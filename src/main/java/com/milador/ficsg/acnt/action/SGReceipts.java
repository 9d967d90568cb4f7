/*
 * Requires a slip number and a search branch code on the receipt voucher before a journal refresh
 * or creation succeeds, and reports each missing field separately.
 */
package com.milador.ficsg.acnt.action;

import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.ruleengine.util.Utils;
import com.milador.fic.utils.logger.FICLogger;

public class SGReceipts extends Receipts {
	private FICLogger log = FICLogger.getLogger(SGReceipts.class, "Accounts");

	/**
	 * The parent refresh runs first, and its result is overridden with "input" when either field
	 * is empty. Both errors can be raised in the same pass.
	 */
	@Override
	public String refreshJournal() {
		String result = super.refreshJournal();
		if(Utils.isEmpty(voucher.getSlipNo())){
			addFieldError("voucher.slipNo", getText("E_ACNT_SG_011"));
			result = "input";
		}
		if(Utils.isEmpty(voucher.getSearchBranchCode())){
			addFieldError("voucher.searchBranchCode", getText("E_ACNT_SG_012"));
			result = "input";
		}
		return result;
	}
	
	@Override
	public String createJournalEntry() {
		// Same checks as refreshJournal; they run before the parent call, so the parent only
		// creates the journal when both fields are set.
		String result = null;
		if(Utils.isEmpty(voucher.getSlipNo())){
			addFieldError("voucher.slipNo", getText("E_ACNT_SG_011"));
			result = "input";
		}
		if(Utils.isEmpty(voucher.getSearchBranchCode())){
			addFieldError("voucher.searchBranchCode", getText("E_ACNT_SG_012"));
			result = "input";
		}
		if(result == null){
			result = super.createJournalEntry();
		}
		return result;
	}
	
}
