/*
 * Hospital action that checks an added address has a country, reporting "country.error" and
 * returning "input" when it does not.
 */
package com.milador.ficsg.party.action;

import com.milador.fic.party.action.HospitalAction;
import com.milador.fic.utils.FICStringUtils;

/**
 * The Class SGHospitalAction.
 */
public class SGHospitalAction extends HospitalAction {
	
	@Override
	public String maintainPartyAddress() {
		String opType = req.getParameter("opType");
		this.setChangePartyTab("1");
		
		if ("add".equals(opType)) {
			if (!FICStringUtils.isNotEmpty(address.getCountry())) {
				addActionError(getText("country.error"));
				return "input";
			}			
		}
		// Validation either passed or was not needed, so the parent performs the address
		// operation.
		return super.maintainPartyAddress();
	}

}
