package com.milador.fic.ri.ejb;

import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.services.OWFacultativeTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessParticipantTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.OWProcessTO;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Confirms the outward process of a policy: moves the work allocation of every risk block to the
 * master tier with its participants (the treaty's reinsurers, or the facultative reinsurer with
 * its placement), and books the cessions for the RI GL link; a block confirmed before has those rows replaced.
 * The confirm is one unit of work: a failure leaves every block as it was.
 */
public class OWProcessPostingService {

	private FICLogger log = FICLogger.getLogger(OWProcessPostingService.class, "RI");

	public void confirmOWProcess(OWProcessTO owProcessTO) {
		log.debug("-> confirmOWProcess() " + owProcessTO.getInwardNo());
		// A new transaction manager is built on the "dataSource" bean for each confirm.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager((DataSource) RIDAOFactory.getBean("dataSource"));
		TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
		try {
			confirmBlocks(owProcessTO);
			transactionManager.commit(status);
		} finally {
			// When confirmBlocks throws, the status is still open, so everything is rolled back
			// and the exception carries on to the caller.
			if (!status.isCompleted())
				transactionManager.rollback(status);
		}
		log.debug("<- confirmOWProcess()");
	}

	private void confirmBlocks(OWProcessTO owProcessTO) {
		OWProcessDAO dao = RIDAOFactory.getOWProcessDAO();
		for (Iterator it = owProcessTO.getOWProcessStructTOList().iterator(); it.hasNext();) {
			OWProcessStructTO structTO = (OWProcessStructTO) it.next();
			OWProcessFilterTO filterTO = new OWProcessFilterTO();
			filterTO.setInwardKey(structTO.getInwardKey());
			filterTO.setRiskBlockCode(structTO.getRiskBlock());
			filterTO.setTransactionStatus('W');
			AllocationCessionTOList saved = dao.findBlockAllocDetail(filterTO);
			// a block not saved since its last confirm has nothing to confirm; one saved again replaces what that confirm wrote
			if (saved.size() == 0)
				continue;
			// The block's previous master rows, participants, placements and GL link are cleared
			// before the rewrite, so confirming again replaces them rather than doubling them.
			dao.deleteBlockAllocDetailMaster(filterTO);
			for (Iterator rows = saved.iterator(); rows.hasNext();) {
				AllocationCessionTO row = (AllocationCessionTO) rows.next();
				row.setTransactionStatus('M');
				row.setAllocationDate(new Date());
				dao.insertBlockAllocDetailMaster(row);
				// 'T' rows take their participants from the treaty set-up and 'F' rows get a
				// placement and one participant; any other record type writes only the master row.
				if (row.getRecordType() == 'T') {
					for (Iterator parts = dao.getTreatyParticipantDetails(row.getCessionNumber()).iterator(); parts.hasNext();) {
						OWProcessParticipantTO participantTO = (OWProcessParticipantTO) parts.next();
						participantTO.setInwardKey(row.getInwardKey());
						dao.insertBlockAllocPart(participantTO);
					}
				} else if (row.getRecordType() == 'F') {
					OWFacultativeTO facultativeTO = new OWFacultativeTO();
					facultativeTO.setInwardKey(row.getInwardKey());
					facultativeTO.setFacCode(row.getCessionNumber());
					facultativeTO.setRiskBlockCode(row.getRiskBlock());
					facultativeTO.setCommBasis(row.getCommBasis());
					dao.insertFacultative(facultativeTO);
					OWProcessParticipantTO participantTO = new OWProcessParticipantTO();
					participantTO.setInwardKey(row.getInwardKey());
					participantTO.setCessionNumber(row.getCessionNumber());
					// The facultative reinsurer is the only participant: sequence 1 with a 100%
					// share, and its code is the cession number.
					participantTO.setParticipantSeqNo(1);
					participantTO.setParticipantCode(row.getCessionNumber());
					participantTO.setCommBasis(row.getCommBasis());
					participantTO.setSharePercent(new BigDecimal(100));
					dao.insertBlockAllocPart(participantTO);
				}
			}
			// Runs once per block, after all of its master rows and participants are written.
			dao.insertGLLink(filterTO);
			// Clearing the work rows ends the held state. The block is skipped by later confirms
			// until it is saved again.
			dao.deleteBlockAllocDetail(filterTO);
			// Only blocks that had work rows are marked 'M'; skipped blocks keep the status they
			// had.
			structTO.setTransactionStatus('M');
		}
	}
}
