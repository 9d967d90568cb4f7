package com.milador.fic.utils.batchframework;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Batch Controller Factory of the underwriting base layer.
 */
public class BatchControllerFactory {

	/**
	 * Batch type codes; each module's factory extends this with its own.
	 */
	public static interface BatchType {
	}

	private static transient FICLogger log = FICLogger.getLogger(BatchControllerFactory.class, "UTILS");

	/**
	 * The factory of a component ("UW", ...), named in configuration under
	 * UTILS/BatchControllerFactory/&lt;component&gt;.
	 */
	public static BatchControllerFactory getInstance(String componentId) {
		// The configured class must extend BatchControllerFactory and have a public no-argument
		// constructor. A new factory is made on each call.
		return (BatchControllerFactory) newInstance(FICConfigUtils.getConfigProp("UTILS", "UTILS/BatchControllerFactory/" + componentId));
	}

	/**
	 * A new controller for the batch type, its class named in configuration under
	 * UTILS/BatchController/&lt;batch type&gt;.
	 */
	public BatchProcessController getBatchController(String batchType) {
		log.debug("-> getBatchController()", batchType);
		// A new controller per call. A missing setting throws FASystemException.
		BatchProcessController controller = (BatchProcessController) newInstance(FICConfigUtils.getConfigProp("UTILS", "UTILS/BatchController/" + batchType));
		log.debug("<- getBatchController()");
		return controller;
	}

	private static Object newInstance(String className) {
		if (className == null) {
			throw new FASystemException("No batch class configured");
		}
		try {
			// Trimmed, so blanks around the configured class name are harmless.
			return Class.forName(className.trim()).newInstance();
		} catch (Exception e) {
			// A bad name and a failing constructor both end here as the unchecked
			// FASystemException.
			throw new FASystemException("Cannot create " + className, e);
		}
	}
}
