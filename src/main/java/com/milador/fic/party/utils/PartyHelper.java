package com.milador.fic.party.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.party.frm.CommonPartyFactory;

/**
 * Lookups that the party screens and DAOs share.
 */
public class PartyHelper {

	/** The description of an aux code of the given type, or null when there is none. */
	public static String getAuxCodeDescription(APXCTXT apxctxt, String auxType, String code) {
		// Reads through the role DAO of the mapped party factory on each call. Nothing is cached
		// here.
		return CommonPartyFactory.getInstance().getRoleDAO().getAuxCodeDescription(auxType, code);
	}
}
