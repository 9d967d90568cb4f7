package com.milador.fic.ri.client.delegate;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.fic.ri.services.OWProcessRequestTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Delegate of the outward process service.
 */
public class OWProcessDelegate {

	private FICLogger log = FICLogger.getLogger(OWProcessDelegate.class, "RI");

	/**
	 * True while the RI of the policy is held, i.e. its allocation still waits in the work tier.
	 */
	public boolean isRIinHeldState(OWProcessRequestTO requestTO, APXCTXT apxctxt) throws FABusinessException {
		OWProcessFilterTO filterTO = new OWProcessFilterTO();
		filterTO.setInwardNo(requestTO.getInwardRefNo());
		filterTO.setInwardEndtNo(requestTO.getInwardEndtNo());
		// Only the work tier is asked. Any row there counts as held, even when the policy also has
		// a master allocation. Held lasts until confirmBlocks deletes the block's work rows.
		filterTO.setTransactionStatus('W');
		log.debug("-> isRIinHeldState() " + requestTO.getInwardRefNo());
		boolean held = RIDAOFactory.getOWProcessDAO().findDetailsFromMasterProcessStructTOList(filterTO).size() > 0;
		log.debug("<- isRIinHeldState() " + held);
		return held;
	}
}
