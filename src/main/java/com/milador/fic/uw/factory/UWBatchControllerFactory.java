package com.milador.fic.uw.factory;

import com.milador.fic.utils.batchframework.BatchControllerFactory;

/**
 * Batch controller factory of the underwriting component ("UW"): maps each UW batch type to its
 * controller through the configuration (UTILS/BatchController/&lt;batch type&gt;).
 */
public class UWBatchControllerFactory extends BatchControllerFactory {
}
