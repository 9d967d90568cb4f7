package com.milador.fic.quot.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.CustomerVO;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Business checks of the quotation: clause codes and the parties of a quotation.
 */
public class QuotBusinessLogicUtil {

	private static FICLogger log = FICLogger.getLogger(QuotBusinessLogicUtil.class, "QUOT");

	/** "Y" when the clause code is in the clause master (IAXMCLAH), else "N". */
	public static String validateClauseCode(String clauseCode, APXCTXT apxCtxt) {
		log.debug("-> validateClauseCode() " + clauseCode);
		// A null code gives "N" without a lookup. A lookup failure, a missing row or a row without
		// a description column also gives "N".
		String valid = clauseCode != null && QuotRefreshUtil.getAuxillaryDesc("IAXMCLAH", clauseCode, apxCtxt) != null ? "Y" : "N";
		log.debug("<- validateClauseCode() " + valid);
		return valid;
	}

	/** The customer with the party code; null when there is none. */
	public static CustomerVO getCustomerVO(String partyCode, APXCTXT apxCtxt) {
		// Blank codes, spaces included, skip the party lookup and give null.
		if (partyCode == null || partyCode.trim().length() == 0) {
			return null;
		}
		return new PartyProxy(apxCtxt).findCustomerVO(partyCode);
	}

	/** Whether the party's status is terminated ("T"). */
	public static boolean isPartyTerminated(String partyCode, APXCTXT apxCtxt) {
		CustomerVO customerVO = getCustomerVO(partyCode, apxCtxt);
		// An unknown or blank party counts as not terminated.
		return customerVO != null && "T".equals(customerVO.getStatus());
	}
}
