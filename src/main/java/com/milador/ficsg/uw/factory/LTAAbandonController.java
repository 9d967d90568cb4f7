/*
 * Abandons LTA extraction batches in the same way as the ISOS abandon controller. processBatch
 * loads the candidate records through findAllLTAExtBatches, stores their count on batchHeaderVO,
 * and stamps each one with the header's batch id, type and context. processNext calls
 * updateLTAAbandon on the underwriting service, marks the record CP or ER, and passes it to the
 * base controller.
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

public class LTAAbandonController extends BatchProcessController{

	private transient FICLogger log = FICLogger.getLogger(LTAAbandonController.class, "UW");
	
	public LTAAbandonController() {
		super();
	}
	
	@Override
	public void processBatch()
	{	
		log.debug("->processBatch()");
		
		SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao(); 
		Collection colFilterVo = oSGMasterFileDAO.findAllLTAExtBatches(batchHeaderVO);
		
		// Set before super.processBatch() so the header already holds the count; with no records
		// the loop does nothing.
		batchHeaderVO.setTotalCount(colFilterVo.size());
		super.processBatch();
			Iterator it = colFilterVo.iterator();
			while (it.hasNext()) {
				BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
				batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
				batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
				batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
				processNext(batchDetailVO);
			}
		
		// Set even when records failed, because failures are caught per record in processNext.
		batchHeaderVO.setBatchStatus("CP");
		log.debug("<-processBatch()");
	}	
	
	@Override
	public void processNext(BatchDetailVO batchDetailVO)
	{
		log.debug("->processNext()");		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try		
		{									
			sgUnderWrittingService.updateLTAAbandon(batchDetailVO);
			batchDetailVO.setStatus("CP"); 
		}
		catch(Exception e)
		{
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(), "Error while LTA Batch Abandon", "Batchid:"+batchDetailVO.getBatchId(), e);
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
		}					
		// Runs after either outcome, so each record reaches the base controller with its final
		// status.
		super.processNext(batchDetailVO);
		log.debug("<-processNext()");
	}

}
