package com.milador.fic.utils.batchframework;

/**
 * Reads the state of a batch from its header row.
 */
public class BatchMonitorService {

	/**
	 * The type of the batch's latest run (MOM_EXT, MOM_POST, ...); null for an unknown batch.
	 */
	public String getCurrentBatchType(String batchId) {
		// Each call queries the header row afresh, so two calls may see different states.
		return (String) BatchProcessHelper.getBatchDao().findRow("BatchFramework.selectBatchType", batchId);
	}

	/**
	 * The status of the batch's header (ST, IP, CP, ER); null for an unknown batch.
	 */
	public String getBatchStatus(String batchId) {
		return (String) BatchProcessHelper.getBatchDao().findRow("BatchFramework.selectBatchStatus", batchId);
	}
}
