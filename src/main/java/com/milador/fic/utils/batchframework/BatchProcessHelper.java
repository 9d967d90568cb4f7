package com.milador.fic.utils.batchframework;

import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

/**
 * Queues a batch: records its header (status ST) and runs it on a thread of the program through
 * the controller that the component's batch controller factory maps to its batch type.
 */
public class BatchProcessHelper {

	private static final String BATCH_CONTEXT = "com/milador/fic/resource/applicationContext-Batch.xml";

	private static transient FICLogger log = FICLogger.getLogger(BatchProcessHelper.class, "UTILS");

	/**
	 * The DAO that records the batch header and detail rows.
	 */
	static ApexBaseDAO getBatchDao() {
		// The locator loads the batch context once. Each call only looks the bean up again.
		return (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(BATCH_CONTEXT, "batchDao");
	}

	public static void sendBatchQueue(final BatchHeaderVO batchHeaderVO) {
		log.debug("-> sendBatchQueue()", batchHeaderVO.getBatchId(), batchHeaderVO.getBatchType());
		ApexBaseDAO dao = getBatchDao();
		// The controller is resolved before any header row is written, so a failure from the
		// factory leaves no row behind.
		final BatchProcessController controller = BatchControllerFactory.getInstance(batchHeaderVO.getComponentId())
				.getBatchController(batchHeaderVO.getBatchType());
		batchHeaderVO.setBatchStatus("ST");
		// A batch id that already has a header is restarted with an update rather than inserted a
		// second time. The decision rests on this count, not on newBatch.
		if (((Integer) dao.findRow("BatchFramework.countBatchHeader", batchHeaderVO.getBatchId())).intValue() == 0) {
			dao.insert("BatchFramework.insertBatchHeader", batchHeaderVO);
		} else {
			dao.update("BatchFramework.updateBatchHeaderStart", batchHeaderVO);
		}
		// The batch runs on its own thread named "batch-<id>". This method returns once the thread
		// has started, leaving the header at ST. The worker uses the same header object as the
		// caller.
		Thread worker = new Thread(new Runnable() {
			public void run() {
				controller.runBatch(batchHeaderVO);
			}
		}, "batch-" + batchHeaderVO.getBatchId());
		worker.start();
		log.debug("<- sendBatchQueue()");
	}
}
