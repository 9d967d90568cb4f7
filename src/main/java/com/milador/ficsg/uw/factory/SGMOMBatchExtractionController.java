/*
 * Runs a batch that extracts policies for MOM processing. It queries the detail rows for the
 * current batch header, records their count, calls the base batch processing, then handles each
 * row in turn and marks the header complete. Each row is stamped with the header's identity fields
 * and expanded by the underwriting service into a collection. That collection is logged and used
 * to update extraction status, and the row is marked CP or ER before going back to the base class.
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

public class SGMOMBatchExtractionController extends BatchProcessController{
	private transient FICLogger log = FICLogger.getLogger(SGMOMBatchExtractionController.class,"SG");   
	
	@Override
   	public void processBatch(){
   		log.debug("->processBatch()");
   		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		// The named statement is given the batch header as its parameter, so the header's filters
		// decide which policy rows are extracted.
		Collection colBatchDetailVO=sgMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl1a_mom_pol",batchHeaderVO);
		batchHeaderVO.setTotalCount(colBatchDetailVO.size());
		// The total count is set before the base processing runs, and the rows are handled only
		// after it returns.
		super.processBatch();
		Iterator itr=colBatchDetailVO.iterator();
		while(itr.hasNext()){
			processNext((BatchDetailVO)itr.next());
		}
		// Failures caught inside processNext neither stop this loop nor change the header's CP
		// status.
		batchHeaderVO.setBatchStatus("CP");
		log.debug("<-processBatch()");
   	}
   	
	@Override
	public void processNext(BatchDetailVO batchDetailVO) {
		log.debug("->processNext()");
		SGUnderWrittingService sgUnderWritingService=(SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");

		try{
			batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
			batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
			batchDetailVO.setStage(batchHeaderVO.getStage());
			batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
			batchDetailVO.setUserId(batchHeaderVO.getUserId());
			// The header's third and fourth filters travel with the row as key5 and key6.
			batchDetailVO.setKey5(batchHeaderVO.getFilter3());
			batchDetailVO.setKey6(batchHeaderVO.getFilter4());
			Collection colBatchDetails=sgUnderWritingService.getBatchDetailVoCollection(batchDetailVO);
			sgUnderWritingService.insertToMOMLog(colBatchDetails);
            Iterator iter=colBatchDetails.iterator();
            while(iter.hasNext()){
                BatchDetailVO myBatchDetailVO=(BatchDetailVO) iter.next();
                // The same row object is reused, with only key10 overwritten per returned entry,
                // so each status update carries the header-stamped fields plus that entry's key10.
                batchDetailVO.setKey10(myBatchDetailVO.getKey10());
                sgUnderWritingService.updateMOMExtStatus(batchDetailVO);
            }
            
			log.debug("Extraction Done ::->Batch Id.::->"+batchDetailVO.getBatchId(),"Old Pol. No.,::->"+batchDetailVO.getKey1(),"Old Endt. NO.::->"+batchDetailVO.getKey2(),"New Policy No.,.."+batchDetailVO.getKey3());
			batchDetailVO.setStatus("CP");
        }catch(Exception e){
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while Renewal Extraction","Policy No."+batchDetailVO.getKey1()+"Endt.No"+batchDetailVO.getKey2()+"New Policy No."+batchDetailVO.getKey3(),e);
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
        }
		// Reached for both CP and ER rows, so the base class sees every row's final status.
		super.processNext(batchDetailVO);
		log.debug("<-processNext()");
	}

	
}
