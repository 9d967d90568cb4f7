package com.milador.fic.party.action;

import com.milador.fic.party.bo.PartyBO;
import com.milador.fic.party.frm.CommonPartyFactory;

/**
 * Maintenance screen of the corporate customers; they are saved through the party factory's
 * corporate business object.
 */
public class CorporateCustAction extends PartyAction {

	public CorporateCustAction() {
		super("COR", "corporateCust");
	}

	/**
	 * Uses the factory's corporate business object instead of the default RoleBO.
	 */
	protected PartyBO getPartyBO() {
		return CommonPartyFactory.getInstance().getCorporateBO();
	}
}
