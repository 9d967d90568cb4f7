package com.milador.fic.uw.mc;

import com.milador.fic.utils.batchframework.BatchProcessController;

/**
 * Grp Batch Controller of the underwriting base layer.
 */
public class GrpBatchController extends BatchProcessController {
}
