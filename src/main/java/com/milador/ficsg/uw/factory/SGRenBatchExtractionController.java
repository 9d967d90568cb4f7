/*
 * Extracts a batch of policies for renewal by loading detail rows from the master file query for
 * the current batch header, setting the header's total count, and running the superclass batch
 * step. It then passes each row through processNext, where policies whose coverage year 2 SI is
 * zero are marked "ER" and the rest go to the underwriting service's renewal extraction. Per-row
 * exceptions are caught and recorded on the row, and the header is marked "CP" after the loop.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.ficsg.uw.mc.SGUnderWritingMC;

import java.util.Collection;
import java.util.Iterator;

public class SGRenBatchExtractionController extends BatchProcessController {

	private transient FICLogger log = FICLogger.getLogger(SGRenBatchExtractionController.class, "UW");

	UWSqlConstants sqlConstants = null;

	public SGRenBatchExtractionController() {

		// The cast requires the proxy to return the SG subtype; any other type fails here with a
		// ClassCastException when the controller is built.
		sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
	}

	// overriden method
	public void processBatch() {
		log.debug("->processBatch()");

		// The batch header supplies the query parameters, so the rows found are only those for
		// this batch.
		Collection colBatchDetailVo = UnderWritingProxy.getMasterFileDao().findAll(sqlConstants.SELECTIUMPL1H_REN,
				this.batchHeaderVO);

		// The count is set from the query result before the superclass step runs, so it equals the
		// number of rows about to be processed.
		this.batchHeaderVO.setTotalCount(colBatchDetailVo.size());

		super.processBatch();

		for (Iterator it = colBatchDetailVo.iterator(); it.hasNext();)
			processNext((BatchDetailVO) it.next());

		// This is set once the loop ends, even when some rows ended in "ER".
		this.batchHeaderVO.setBatchStatus("CP");

		log.debug("<-processBatch()");
	}

	// overriden method
	public void processNext(BatchDetailVO batchDetailVO) {
		log.debug("->processNext()");

		UnderWritingService underWritingService = UnderWritingProxy.getUnderWritingService();

		try {
			if (mpcRenewalValidation(batchDetailVO)) {// policies with a zero coverage year 2 SI are not extracted
				batchDetailVO.setStatus("ER");// should be error
				log.debug("Batch ID::->" + this.batchHeaderVO.getBatchId() + " Policy " + batchDetailVO.getKey1()
						+ "is not extracted since Client " + batchDetailVO.getKey9() + "is blacklisted");

			} else {
				// The returned VO replaces the local one, so the log line below and
				// super.processNext see the service's result.
				batchDetailVO = underWritingService.doRenewalExtraction(this.batchHeaderVO, batchDetailVO,
						this.batchHeaderVO.getApxCtxt());
			}

			log.debug("Extraction Done ::->Batch Id.::->" + batchDetailVO.getBatchId(),
					"Old Pol. No.,::->" + batchDetailVO.getKey1(), "Old Endt. NO.::->" + batchDetailVO.getKey2(),
					"New Policy No.,.." + batchDetailVO.getKey3());
		} catch (Exception e) {
			this.log.error(this.batchHeaderVO.getApxCtxt().getWebOprId(), "Error while Renewal Extraction",
					"Policy No." + batchDetailVO.getKey1() + "Endt.No" + batchDetailVO.getKey2() + "New Policy No."
							+ batchDetailVO.getKey3(),
					e);

			// getMessage() can be null, so the stored detail may be empty even for a failed row.
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
		}

		super.processNext(batchDetailVO);

		log.debug("<-processNext()");
	}

	/**
	 * Builds the filter from key1 as the policy number and key2 as the endorsement number, and
	 * uses the row's own context rather than the header's.
	 */
	private boolean mpcRenewalValidation(BatchDetailVO batchDetailVO) {
		log.debug("->mpcRenewalValidation()");
		SGUnderWritingMC oSGUnderWritingMC = new SGUnderWritingMC();
		FilterVO oFilterVO = new FilterVO();
		oFilterVO.setPolNo(batchDetailVO.getKey1());
		oFilterVO.setEndtNo(batchDetailVO.getKey2());
		if (oSGUnderWritingMC.isCovgYear2SIZero(batchDetailVO.getApxCtxt(), oFilterVO)) {
			log.debug("<-mpcRenewalValidation(),true");
			return true;
		}
		log.debug("<-mpcRenewalValidation(),false");
		return false;
	}
}
