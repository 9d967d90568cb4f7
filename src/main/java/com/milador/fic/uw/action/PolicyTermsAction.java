package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import java.util.Collection;

/**
 * Base of the policy terms and conditions screen: holds the clause list being edited, which
 * stays in the session between the show, add, delete and save steps.
 */
public class PolicyTermsAction extends ApexBaseAction {

	private static final String TERMS_KEY = "FICUW_POLICY_TERMS";

	private Collection policyTermsList;

	public Collection getPolicyTermsList() {
		// The session is read only while the field is unset, so a list set in this request wins
		// over the stored one.
		if (policyTermsList == null && session != null) {
			policyTermsList = (Collection) session.get(TERMS_KEY);
		}
		return policyTermsList;
	}

	public void setPolicyTermsList(Collection policyTermsList) {
		this.policyTermsList = policyTermsList;
		// Without a session the list lasts only for this request.
		if (session != null) {
			session.put(TERMS_KEY, policyTermsList);
		}
	}
}
