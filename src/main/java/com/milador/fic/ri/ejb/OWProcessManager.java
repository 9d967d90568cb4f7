/*
 * Saves a risk block's allocation into the work tier by first deleting the block's work rows and
 * then inserting each row of the structure. Each row is stamped with the structure's keys, a
 * sequence number, status 'W' and the current time. Those 'W' rows are what
 * OWProcessPostingService later confirms and what OWProcessDelegate counts as held.
 */
package com.milador.fic.ri.ejb;

import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Date;
import java.util.Iterator;

/**
 * Keeps the allocation of a risk block in the work tier (RIW_BLOCK_ALLOC_DETAIL) while it is
 * being processed.
 */
public class OWProcessManager {

	private FICLogger log = FICLogger.getLogger(OWProcessManager.class, "RI");

	/**
	 * Replaces the work rows of the structure's risk block with its allocation rows.
	 */
	public void saveAllocation(OWProcessStructTO structTO) {
		log.debug("-> saveAllocation() " + structTO.getInwardKey() + " " + structTO.getRiskBlock());
		OWProcessDAO dao = RIDAOFactory.getOWProcessDAO();
		OWProcessFilterTO filterTO = new OWProcessFilterTO();
		filterTO.setInwardKey(structTO.getInwardKey());
		filterTO.setRiskBlockCode(structTO.getRiskBlock());
		// Deleting first makes each save a full replace of the block's work rows.
		dao.deleteBlockAllocDetail(filterTO);
		// The sequence restarts at 1 on every save: three rows get 1, 2 and 3, whatever numbers an
		// earlier save used.
		int seq = 1;
		for (Iterator it = structTO.getAllocationCessionTOList().iterator(); it.hasNext();) {
			AllocationCessionTO row = (AllocationCessionTO) it.next();
			row.setInwardKey(structTO.getInwardKey());
			row.setInwardNo(structTO.getInwRefNo());
			row.setInwardEndtNo(structTO.getInwEndtNo());
			row.setRiEndtNo(structTO.getRiEndtNo());
			row.setRiskBlock(structTO.getRiskBlock());
			row.setRbgNo(structTO.getRbgNo());
			row.setAllocSeqNo(seq++);
			row.setTransactionStatus('W');
			row.setAllocationDate(new Date());
			dao.addBlockAllocDetail(row);
		}
		log.debug("<- saveAllocation()");
	}
}
