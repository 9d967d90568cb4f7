/*
 * Writes ISOS log rows for the policy records returned by a named master-file query. processBatch
 * loads those records, stores their count on the shared batchHeaderVO, passes each one to
 * processNext, and then marks the header CP. processNext copies header values onto the record and
 * fetches its ISOS log VOs from the service. For each item it inserts one log row per trip, or a
 * single row when there are no trips, and updates the extraction status after every insert. The
 * same batchDetailVO is changed through its keys and reused as the parameter for the trip query
 * and the status updates, so the order of its setters matters.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGISOSLogVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.util.Collection;
import java.util.Iterator;

public class ISOSBatchExtractionController extends BatchProcessController{

	private transient FICLogger log = FICLogger.getLogger(ISOSBatchExtractionController.class, "UW");
	
	public ISOSBatchExtractionController() {
		super();
	}
	
	@Override
	public void processBatch()
	{	
		log.debug("->processBatch()");
		
		SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao(); 
		// The header itself is the query parameter, so its filters and stage pick the records.
		Collection colBatchDetailVO = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl1a_isos_pol", batchHeaderVO);		
		batchHeaderVO.setTotalCount(colBatchDetailVO.size());
		super.processBatch();
		
		//Do all processing here and call following statements for every VO
		Iterator itr = colBatchDetailVO.iterator();
		while (itr.hasNext()) {
			BatchDetailVO batchDetailVO = (BatchDetailVO) itr.next();
			processNext(batchDetailVO);
		}
		
		batchHeaderVO.setBatchStatus("CP");
		log.debug("<-processBatch()");
	}	
	
	@Override
	public void processNext(BatchDetailVO batchDetailVO)
	{
		log.debug("->processNext()");
		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao(); 
		
		try
		{			
			// The filters go into key3 and key4; key4 is later parsed as the ISOS date for every
			// log row of this record.
			batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
			batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
			batchDetailVO.setKey3(batchHeaderVO.getFilter1());
			batchDetailVO.setKey4(batchHeaderVO.getFilter2());
			batchDetailVO.setStage(batchHeaderVO.getStage());
			batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
					
			Collection colBatchDetails = sgUnderWrittingService.getISOSBatchDetailVoCollection(batchDetailVO);
			Iterator itr = colBatchDetails.iterator();
			while(itr.hasNext())
			{
				SGISOSLogVO oSGISOSLogVO = (SGISOSLogVO)itr.next();
				oSGISOSLogVO.setIsosDate(Utils.formatStringToDate(batchDetailVO.getKey4()));
				// Keys 11, 12 and 5 are set before the trip query because that query takes
				// batchDetailVO as its parameter; the dates are read before any trip overwrites
				// them.
				batchDetailVO.setKey11(Utils.formatDateToString(oSGISOSLogVO.getInsuredFromDT()));
				batchDetailVO.setKey12(Utils.formatDateToString(oSGISOSLogVO.getInsuredToDT()));
				batchDetailVO.setKey5(oSGISOSLogVO.getItemNo());
				
				// One log row per trip; items without trips get a single row with trip "0"
				Collection colTripDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl2i_trip_sgdetails",batchDetailVO);			
				if(colTripDetails.size()!=0)
				{
					Iterator it1 = colTripDetails.iterator();
					while(it1.hasNext())
					{
						TripDetailsVO oTripDetailsVO = (TripDetailsVO)it1.next();
						// Key6 carries the trip number into updateISOSExtStatus, which also
						// receives batchDetailVO.
						batchDetailVO.setKey6(oTripDetailsVO.getTripNo());
						// The same log VO is reused for every trip, so a null trip date keeps the
						// date already on it, from the item or from an earlier trip.
						if(oTripDetailsVO.getFromDate()!=null)
							oSGISOSLogVO.setInsuredFromDT(oTripDetailsVO.getFromDate());
						if(oTripDetailsVO.getToDate()!=null)
							oSGISOSLogVO.setInsuredToDT(oTripDetailsVO.getToDate());
						oSGISOSLogVO.setTripNo(oTripDetailsVO.getTripNo());
						// An item with three trips gives three rows, each with noofUser 1, and
						// three status updates.
						oSGISOSLogVO.setNoofUser(1L);
						oSGMasterFileDAO.insert("FICUW_SG_Master.insertToIuwisoslog_sg", oSGISOSLogVO);				
						sgUnderWrittingService.updateISOSExtStatus(batchDetailVO);
					}
				}
				else
				{
					// With no trips one row is written with noofUser 0 and trip "0", and key6 is
					// set to "0" so the status update sees that trip number.
					oSGISOSLogVO.setNoofUser(0L);						
					oSGISOSLogVO.setTripNo("0");
					oSGMasterFileDAO.insert("FICUW_SG_Master.insertToIuwisoslog_sg", oSGISOSLogVO);
					batchDetailVO.setKey6("0");
					sgUnderWrittingService.updateISOSExtStatus(batchDetailVO);
				}								
			}
			log.debug("Extraction Done ::->Batch Id.::->"+batchDetailVO.getBatchId(), "Pol. No.,::->"+batchDetailVO.getKey1(),"Endt. NO.::->"+batchDetailVO.getKey2());
			// Reached only when every item and trip was written; any exception skips the rest of
			// this record and marks it ER instead.
			batchDetailVO.setStatus("CP");
		}
		catch(Exception e)
		{
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(), "Error while ISOS Extraction", "Policy No."+batchDetailVO.getKey1()+"Endt.No"+batchDetailVO.getKey2(), e);
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
		}					
		// Called after the status is set, whether it is CP or ER.
		super.processNext(batchDetailVO);
		log.debug("<-processNext()");
	}

}
