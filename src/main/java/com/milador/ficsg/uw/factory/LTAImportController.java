/*
 * Runs an import batch: LTAHelper turns the batch header into detail items, the count goes on the
 * header, the base processBatch runs, then each item goes through processNext in list order and
 * the header ends as CP. processNext stamps the header's identity fields onto the item, asks the
 * SGUnderwritting service bean for that item's LTA records and inserts them into the log, setting
 * the item to CP on success or ER on any exception. Unlike the posting controller, processNext
 * here does not pass the item on to super.processNext.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.uw.helper.LTAHelper;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.util.Collection;
import java.util.Iterator;

public class LTAImportController extends BatchProcessController {
	
	private transient FICLogger log = FICLogger.getLogger(
			LTAImportController.class, "SG");
	

	@Override
	public void processBatch() {
		log.debug("->processBatch()");
		
		Collection colBatchDetailVO = LTAHelper.getBatchDetailVOCol(batchHeaderVO);

		// The total is set before super.processBatch() runs, so the base class sees the final
		// count for whatever it does with the header there.
		batchHeaderVO.setTotalCount(colBatchDetailVO.size());
		
		super.processBatch();
		
		Iterator itr = colBatchDetailVO.iterator();
		while (itr.hasNext()) {
			processNext((BatchDetailVO) itr.next());
		}
		// The header becomes CP even when some items ended as ER, because per-item failures are
		// caught inside processNext.
		batchHeaderVO.setBatchStatus("CP");
		log.debug("<-processBatch()");
	}
	
	@Override
	public void processNext(BatchDetailVO batchDetailVO) {
		log.debug("->processNext()");
		// These copies must come first: the service call works from the detail item alone, and the
		// error log below reads the operator id from the context copied here.
		batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
		batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
		batchDetailVO.setStage(batchHeaderVO.getStage());
		batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
		batchDetailVO.setUserId(batchHeaderVO.getUserId());
		
		Collection colBatchDetails;
		
		// Get the LTA detail collection for this batch detail from Underwriting
		SGUnderWrittingService sgUnderWritingService = 
			(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		
		try {
			colBatchDetails = sgUnderWritingService.getBatchDetailLTAVoCollection(batchDetailVO);
			
			// Insert into LTALog table
			sgUnderWritingService.insertToFICLTALogImport(colBatchDetails);
			batchDetailVO.setStatus("CP");
			log.debug("Import Done ::->");
		} catch (Exception e) {
			log.error(batchDetailVO.getApxCtxt().getWebOprId(), "Error while LTA Import", "Batch Id.::->"
					+ batchDetailVO.getBatchId(), e);
			batchDetailVO.setStatus("ER");
		}

		log.debug("<-processNext()");
	}
}
