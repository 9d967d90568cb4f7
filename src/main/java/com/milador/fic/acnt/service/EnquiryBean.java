/*
 * Answers account enquiries by running named statements on the accounts factory's settlement DAO
 * and returning the resulting lists.
 */
package com.milador.fic.acnt.service;

import com.milador.fic.acnt.dto.search.VoucherSearch;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.facade.Enquiry;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.HashMap;
import java.util.List;

/**
 * The accounts enquiry service bean.
 */
public class EnquiryBean extends ApexBaseSessionBean implements Enquiry {

	private static final long serialVersionUID = 1L;

	public List findSettlements(VoucherSearch voucherSearch) {
		log.debug("-> findSettlements()");
		// The statement name comes from the factory's SQL constants, which must be an
		// AcntSqlConstants or the cast throws ClassCastException; the search object is the
		// statement's parameter.
		List result = ((CommonFactory) FactoryProvider.getAccountsFactory()).getSettlementDaoInstance().findAll(
				((com.milador.fic.acnt.factory.AcntSqlConstants) ((CommonFactory) FactoryProvider.getAccountsFactory())
						.getSqlConstants()).SELECTSETTLEMENTS, voucherSearch);
		log.debug("<- findSettlements()");
		return result;
	}

	/**
	 * The debit/credit notes (endorsement type and sub type) of the item the criteria name
	 * (accountCode, source, reference).
	 */
	public List findDrCrCoverNote(HashMap criteria) {
		log.debug("-> findDrCrCoverNote()");
		// The criteria map is passed to the statement as it stands.
		List result = ((CommonFactory) FactoryProvider.getAccountsFactory()).getSettlementDaoInstance().findAll(
				"Acnt.findDrCrCoverNote", criteria);
		log.debug("<- findDrCrCoverNote()");
		return result;
	}
}
