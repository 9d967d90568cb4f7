package com.milador.fic.party.proxy;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.PartyException;

/**
 * Entry of other modules into party data.
 */
public class PartyProxy {

	/** The caller's context; null where the caller gives none. */
	protected APXCTXT apxctxt;

	public PartyProxy() {
	}

	public PartyProxy(APXCTXT apxctxt) {
		this.apxctxt = apxctxt;
	}

	/**
	 * The mailing address (purpose "M") of the party, or null.
	 */
	public com.milador.fic.party.vo.AddressVO getPartyAddress(String partyCode) {
		com.milador.fic.party.to.PartyTO party = com.milador.fic.party.frm.CommonPartyFactory.getInstance()
				.getRoleDAO().findParty(partyCode);
		// Null both when there is no party and when the party has no address of purpose "M".
		return party == null ? null : party.getAddressByPurpose("M");
	}

	/**
	 * The customer with the party id, read through the party module's role DAO (an individual
	 * customer of type "I", any other party "C"); null when there is no such party.
	 */
	public com.milador.fic.party.vo.CustomerVO findCustomerVO(String partyID) {
		com.milador.fic.party.to.PartyTO party = com.milador.fic.party.frm.CommonPartyFactory.getInstance().getRoleDAO()
				.findParty(partyID);
		if (party == null) {
			return null;
		}
		com.milador.fic.party.vo.CustomerVO customer = new com.milador.fic.party.vo.CustomerVO();
		// A party with no NameTO gives a customer with a null name, not a failure.
		customer.setName(party.getName() == null ? null : party.getName().getFullName());
		// Any role other than "IND", null included, makes the customer corporate ("C").
		customer.setCustomerType("IND".equals(party.getRole()) ? "I" : "C");
		customer.setDOB(party.getDOB());
		// The party's String scn goes to pan. The customer's own int scn is left at 0.
		customer.setPan(party.getScn());
		return customer;
	}

	/**
	 * The party with its name and mailing address (purpose "M"), read through the party module's
	 * role DAO; null when there is no such party.
	 */
	public com.milador.fic.party.vo.PartyVO findPartyByKey(String partyCode) throws com.milador.aic.common.exception.PartyException {
		try {
			com.milador.fic.party.to.PartyTO party = com.milador.fic.party.frm.CommonPartyFactory.getInstance().getRoleDAO()
					.findParty(partyCode);
			if (party == null) {
				return null;
			}
			com.milador.fic.party.vo.PartyVO partyVO = new com.milador.fic.party.vo.PartyVO();
			partyVO.setName(party.getName() == null ? null : party.getName().getFullName());
			partyVO.setDOB(party.getDOB());
			// Only the four lines and the country of the mailing address are copied. City and
			// e-mail stay unset.
			com.milador.fic.party.vo.AddressVO address = party.getAddressByPurpose("M");
			if (address != null) {
				partyVO.setAddressLine1(address.getLine1());
				partyVO.setAddressLine2(address.getLine2());
				partyVO.setAddressLine3(address.getLine3());
				partyVO.setAddressLine4(address.getLine4());
				partyVO.setAddressCountry(address.getCountry());
			}
			return partyVO;
		} catch (RuntimeException e) {
			throw new com.milador.aic.common.exception.PartyException("Party " + partyCode + " could not be read", e);
		}
	}

	/**
	 * Whether a party has the code.
	 */
	public boolean isPartyAvailable(String partyCode, APXCTXT ctx) throws java.rmi.RemoteException {
		// True whenever the party row exists. The read also loads its addresses, since findParty
		// does.
		return com.milador.fic.party.frm.CommonPartyFactory.getInstance().getRoleDAO().findParty(partyCode) != null;
	}

	/**
	 * The party's full name; null when there is no such party.
	 */
	public String getPartyName(String partyCode) throws com.milador.aic.common.exception.PartyException {
		// Null both for a missing party and for a party without a name.
		com.milador.fic.party.vo.PartyVO party = findPartyByKey(partyCode);
		return party == null ? null : party.getName();
	}

	public String getPartyRoleStatus(String partyCode, APXCTXT ctx) throws com.milador.aic.common.exception.PartyException {
		// the status of the party's role ("T" terminated), kept beside its expiry and blacklist flag
		try {
			return (String) com.milador.fic.uw.utils.UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.selectPartyRoleStatus", partyCode);
		} catch (RuntimeException e) {
			throw new com.milador.aic.common.exception.PartyException("Role status of " + partyCode + " could not be read", e);
		}
	}
}
