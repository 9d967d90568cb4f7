package com.milador.fic.uw.services.claims;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Underwriting service for claims: the policies that claims are made on (statements of map
 * "Claims" on underwriting's master policy tables IUMPL1A and IUMPL2I).
 */
public class ClaimsService {

	/**
	 * The DAO bean is looked up from the Spring context file on every call; no reference is kept.
	 */
	private ApexBaseDAO dao() {
		return (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsLookupDAO");
	}

	public boolean isPolicyExists(String policyNo, APXCTXT ctx) {
		// The count query must return an Integer; any count above zero means the policy exists.
		return ((Integer) dao().findRow("Claims.countPolicy", policyNo)).intValue() > 0;
	}

	/**
	 * The latest endorsement of the policy in force on the loss date (yyyyMMdd); null when none.
	 */
	public ClaimPolicyVO getPolicyDetails(String policyNo, long lossDate, APXCTXT ctx) {
		Map param = new HashMap();
		param.put("policyNo", policyNo);
		// The loss date goes to the query as a Long in yyyyMMdd form, under the key "lossDate".
		param.put("lossDate", Long.valueOf(lossDate));
		return (ClaimPolicyVO) dao().findRow("Claims.getPolicyDetails", param);
	}
}
