package com.milador.fic.utils.batchframework;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Base of the batch controllers. The framework sets the queued header and runs processBatch();
 * a controller records the start (total count, output file) through super.processBatch() and the
 * outcome of each record through super.processNext(detail); the header ends in the status the
 * controller leaves (CP) or ER when the run fails.
 */
public class BatchProcessController {

	private transient FICLogger batchLog = FICLogger.getLogger(BatchProcessController.class, "UTILS");

	protected APXCTXT apxctxt;

	protected BatchDetailVO batchDetailVO;

	protected BatchHeaderVO batchHeaderVO;

	/**
	 * Runs the queued batch to its end status (called on the batch thread).
	 */
	void runBatch(BatchHeaderVO headerVO) {
		batchLog.debug("-> runBatch()", headerVO.getBatchId(), headerVO.getBatchType());
		// The header and its context are stored in fields before processBatch() runs, so a
		// controller's override can read them through batchHeaderVO and apxctxt.
		batchHeaderVO = headerVO;
		apxctxt = headerVO.getApxCtxt();
		try {
			processBatch();
			// Only ST or IP become CP, so a status the controller set itself, such as ER, is kept.
			// ST remains possible when an override never calls super.processBatch().
			if ("ST".equals(batchHeaderVO.getBatchStatus()) || "IP".equals(batchHeaderVO.getBatchStatus())) {
				batchHeaderVO.setBatchStatus("CP");
			}
		} catch (Exception e) {
			batchLog.error("runBatch", "Batch " + batchHeaderVO.getBatchId() + " failed", e);
			batchHeaderVO.setBatchStatus("ER");
		}
		// This runs on both paths, so the header is always written with its final status.
		BatchProcessHelper.getBatchDao().update("BatchFramework.updateBatchHeaderEnd", batchHeaderVO);
		batchLog.debug("<- runBatch()", batchHeaderVO.getBatchStatus());
	}

	/**
	 * Records the start of the run: status IP, the total count and the output file (filter30).
	 */
	public void processBatch() {
		batchLog.debug("-> processBatch()", batchHeaderVO.getBatchId(), String.valueOf(batchHeaderVO.getTotalCount()));
		// IP is written before the controller handles any record, so a running batch shows IP
		// rather than ST.
		batchHeaderVO.setBatchStatus("IP");
		BatchProcessHelper.getBatchDao().update("BatchFramework.updateBatchHeaderProgress", batchHeaderVO);
		batchLog.debug("<- processBatch()");
	}

	/**
	 * Records the outcome of one record (its status CP/ER and error detail) and counts it.
	 */
	public void processNext(BatchDetailVO detailVO) {
		batchLog.debug("-> processNext()", detailVO.getBatchId(), detailVO.getStatus());
		// The detail row is inserted first and then the header count is updated. The update gets
		// only the detail, so the detail must carry its header's batch id.
		BatchProcessHelper.getBatchDao().insert("BatchFramework.insertBatchDetail", detailVO);
		BatchProcessHelper.getBatchDao().update("BatchFramework.updateBatchHeaderCount", detailVO);
		batchLog.debug("<- processNext()");
	}
}
