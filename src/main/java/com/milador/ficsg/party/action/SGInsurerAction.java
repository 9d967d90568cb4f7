/*
 * Insurer action that uses an SG insurer transfer object and requires a country when adding an
 * address.
 */
package com.milador.ficsg.party.action;

import com.milador.fic.party.action.InsurerAction;
import com.milador.fic.utils.FICStringUtils;
import com.milador.ficsg.party.to.SGInsurerTO;

/**
 * The Class SGInsurerAction.
 */
public class SGInsurerAction extends InsurerAction {
	
	public SGInsurerAction() {
		// Replaces the inherited insurerHist with an SGInsurerTO, the type that
		// SGRoleDAOImpl.loadInsurer casts its insurer argument to.
		insurerHist = new SGInsurerTO();
	}
	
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
		return super.maintainPartyAddress();
	}

}
