/*
 * Corporate customer action whose address maintenance validates the country on add requests before
 * handing the address to the parent action.
 */
package com.milador.ficsg.party.action;

import com.milador.fic.party.action.CorporateCustAction;
import com.milador.fic.utils.FICStringUtils;

/**
 * The Class SGCorporateCustAction.
 */
public class SGCorporateCustAction extends CorporateCustAction {
	
	@Override
	public String maintainPartyAddress() {
		// The operation type is read from the request; a missing parameter gives null, which never
		// equals "add" and so skips the check.
		String opType = req.getParameter("opType");
		this.setChangePartyTab("1");
		
		if ("add".equals(opType)) {
			if (!FICStringUtils.isNotEmpty(address.getCountry())) {
				addActionError(getText("country.error"));
				return "input";
			}			
		}
		return super.maintainPartyAddress();
	}

}
