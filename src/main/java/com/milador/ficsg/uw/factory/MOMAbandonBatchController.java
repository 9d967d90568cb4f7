/*
 * Abandons MOM batch entries. processBatch loads the items from getGurntNO, sets the total, runs
 * the base processBatch, and then prepares each item in turn: it splits key2 into a policy number
 * and an endorsement number and copies the header's batch id, type and context onto the item.
 * processNext calls updateMOMAbandonStatus through the SGUnderwritting service bean, marks the
 * item CP or ER, and hands it to super.processNext. The header is set to CP after every item has
 * been handled.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.util.Collection;
import java.util.Iterator;

public class MOMAbandonBatchController extends BatchProcessController {
	private transient FICLogger log = FICLogger.getLogger(SGMOMBatchExtractionController.class,"SG");
	@Override
	public void processBatch() {
		log.debug("->processBatch()");
		
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		Collection colFilterVo = sgMasterFileDAO.getGurntNO(batchHeaderVO);
		
		batchHeaderVO.setTotalCount(colFilterVo.size());
		
		super.processBatch();
		Iterator it = colFilterVo.iterator();
		while (it.hasNext()) {
			BatchDetailVO batchDetailVO = (BatchDetailVO)it.next();
			// The split and the header copies happen before processNext, because the service call
			// works only from the fields set on the item.
			batchDetailVO = setPolicyEndtNo(batchDetailVO);
			
			batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
			batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
			batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
			processNext(batchDetailVO);
		}	
		batchHeaderVO.setBatchStatus("CP");
		log.debug("<-processBatch()");
	}
	
	/**
	 * Splits key2 into the policy number (first 16 characters, set as key7)
	 * and the endorsement number (next 3 characters, set as key8).
	 */
	private BatchDetailVO setPolicyEndtNo(BatchDetailVO batchDetailVO) {
		log.debug("->in setPolicyEndtNo()");
		String myString = batchDetailVO.getKey2();
		// key2 must be at least 19 characters long. A shorter value throws
		// StringIndexOutOfBoundsException here in processBatch, outside the try in processNext, so
		// that item and the items after it are not processed and the header is not set to CP.
		String policyNo = myString.substring(0, 16);
		String endtNo = myString.substring(16, 19);
			
		batchDetailVO.setKey7(policyNo);
		batchDetailVO.setKey8(endtNo);
		log.debug("<-in setPolicyEndtNo()");
		return batchDetailVO;
	}
	
	@Override
	public void processNext(BatchDetailVO batchDetailVO) {
		log.debug("->processNext()");
		
		SGUnderWrittingService sgUnderWritingService = 
			(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try {
			sgUnderWritingService.updateMOMAbandonStatus(batchDetailVO);
			batchDetailVO.setStatus("CP");
		} catch (Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),
					"Error while MOM Batch Abandon", "Batchid:"
							+ batchDetailVO.getBatchId(), e);
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
		}
		
		// This is reached on both the success and the error path, so the base class gets every
		// item with its final status and any error detail.
		super.processNext(batchDetailVO);
		log.debug("<-processNext()");
	}
}
