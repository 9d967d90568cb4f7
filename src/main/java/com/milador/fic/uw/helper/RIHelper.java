package com.milador.fic.uw.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.PolicyVO;

/**
 * RIHelper of the underwriting base layer: hands a policy that is being posted to reinsurance as
 * an inward policy, one item a risk block of its sections, with its instalments and the premium
 * booked on each risk block, for the outward process.
 */
public class RIHelper {

	/**
	 * Logs under the "UW" module.
	 */
	private transient FICLogger log = FICLogger.getLogger(RIHelper.class, "UW");

	/**
	 * Writes the inward policy items, instalments and booked premium and commission of the policy (read from the
	 * policy as posted, before its work rows go).
	 */
	public void createRIInward(PolicyVO policyVO, APXCTXT apxCTXT) {
		log.debug("-> createRIInward()", policyVO.getPolNo(), policyVO.getEndtNo());
		ApexBaseDAO dao = (ApexBaseDAO) RIDAOFactory.getOWProcessDAO();
		// The four inserts run in this order, each with the policy VO as its parameter; an
		// exception from one stops the ones after it.
		dao.insert("OWProcessTransaction.insertInwardPolicyItems", policyVO);
		dao.insert("OWProcessTransaction.insertInwardInstalments", policyVO);
		dao.insert("OWProcessTransaction.insertInwardBookItems", policyVO);
		dao.insert("OWProcessTransaction.insertInwardBookCommission", policyVO);
		log.debug("<- createRIInward()");
	}
}
