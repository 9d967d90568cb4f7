package com.milador.fic.acnt.common.ficinterface;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * The accounts' way to the parties: the name and details of an account's party.
 */
public class PartyProxy {

	public PartyProxy() {
	}

	/** The party's name; null when there is no such party. */
	public static String getPartyName(String partyCode) {
		// A null code returns null without a query. getPartyDetails has no such check.
		if (partyCode == null) {
			return null;
		}
		return (String) ((CommonFactory) FactoryProvider.getAccountsFactory()).getAcntReportsDaoInstance().findRow(
				"Acnt.getPartyName", partyCode);
	}

	/**
	 * apxctxt is not used. This is the same as the one-argument form.
	 */
	public static String getPartyName(String partyCode, APXCTXT apxctxt) {
		return getPartyName(partyCode);
	}

	/** The party; null when there is no such party. */
	public static PartyVO getPartyDetails(String partyCode, APXCTXT apxctxt) {
		// apxctxt is not used here.
		return (PartyVO) ((CommonFactory) FactoryProvider.getAccountsFactory()).getAcntReportsDaoInstance().findRow(
				"Acnt.getPartyDetails", partyCode);
	}
}
