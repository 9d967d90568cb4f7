/*
 * Runs a batch that extracts records into an export log. processBatch fetches the details for the
 * batch header held by the superclass, records their count and passes each one to processNext.
 * processNext copies the header's id, type, stage and context onto the detail, then picks one of
 * six extract methods by the first character of key17. Each extract method reads rows through the
 * underwriting service or the master-file DAO, fills owner or vehicle fields by matching rows,
 * sets insurance type in key8 and writes through one service call. Each method logs a failure and
 * rethrows it as a RuntimeException, and processNext catches it to mark that detail "ER".
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.helper.LTAHelper;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class LTAExtractionController extends BatchProcessController {
	
	/**
	 * Logger with category "UW", passed the operator id from the header context on every error;
	 * being transient, it is left out of Java serialization.
	 */
	private transient FICLogger log = FICLogger.getLogger(LTAExtractionController.class,"UW");
	/* (non-Javadoc)
	 * @see com.milador.fic.utils.batchframework.BatchProcessController#processBatch()
	 */
	@Override
	public void processBatch() {

		log.debug("->processBatch()");
		// Looks up the service bean by name; every extract method and setTransType repeats this
		// lookup instead of sharing this instance.
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting") ;		
		// This empty list is replaced at once by the fetch below; if the fetch throws, the loop
		// never runs and the count is not set.
		Collection lTAExtractionList = new ArrayList();
		
		//retrieve the records to be extracted
		
		try {
			
			lTAExtractionList = sgUnderWrittingService.getLTAExtractionDetails(batchHeaderVO);
			// The count is set before super.processBatch() runs; an empty result gives a count of
			// 0, the loop does nothing and the batch is still marked "CP".
			batchHeaderVO.setTotalCount(lTAExtractionList.size());
			super.processBatch();
			
			//main loop which processes all the retrieved records
			Iterator itr=lTAExtractionList.iterator();	
			while(itr.hasNext())
			{		
				// The cast happens outside processNext's try block, so an element that is not a
				// BatchDetailVO ends the whole loop in the outer catch.
				processNext((BatchDetailVO)itr.next());
			}	
			// The batch is marked "CP" only when the whole loop ends without an exception. An
			// exception in fetching or in the loop skips this and is only logged. Failures inside
			// one record are logged and rethrown by the extract methods and marked in processNext,
			// so they do not reach this point.
			batchHeaderVO.setBatchStatus("CP");			
		}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA ExtractionBatch Id :"+batchHeaderVO.getBatchId(),e);
		}
		log.debug("<-processBatch()");
	}

	
	@Override
	public void processNext(BatchDetailVO batchDetailVO) {
		
		log.debug("->processNext()");
		try {
			// Header values are copied onto the detail so later steps can read them from it; the
			// error and abandoned-policy extractions, for example, copy getBatchId() from the
			// detail onto their item rows.
			batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
			batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
			batchDetailVO.setStage(batchHeaderVO.getStage());
			batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
			
			//retrieve extraction from
			char extFrom = (batchDetailVO.getKey17().charAt(0));
			log.debug("->extractLTAMasterDetails()Batch Id :"+batchDetailVO.getBatchId()+"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2()+ "extFrom :"+extFrom);
			
			// The source is the first character of key17, read just above; a null or empty key17
			// throws inside the try, so the detail is marked "ER". Values '1' to '6' select
			// master, work, error, COI, abandoned-policy and cover-note extraction. Any other
			// character does nothing, yet the detail is still marked "CP".
			switch(extFrom){
			
			//retrieve the LTA master records
			case'1':
				extractLTAMasterDetails(batchDetailVO);					
				break;
			//retrieve the LTA work records
			case'2':
				extractLTAWorkDetails(batchDetailVO);					
				break;
			//retrieve the LTA error records
			case'3':
				extractLTAErrorrecords(batchDetailVO);					
				break;
			// retrieve the COI records
			case'4':
				extractLTACOIrecords(batchDetailVO);					
				break;
				
			// Abandoned-policy rows are read straight through the DAO, not the service.
			case'5':
				extractLTAAbandonedPolicies(batchDetailVO);					
				break;
			// Cover notes are the only case that builds its rows from the detail itself instead of
			// querying for them.
			case'6':
				extractLTACoverNoteRecords(batchDetailVO);					
				break;
			default:
				break;
			}//switch end
			log.debug("Extraction Done ::->Batch Id.::->"+batchDetailVO.getBatchId(),"Old Pol. No.,::->"+batchDetailVO.getKey1());	
			// Reached only when the chosen extract method returns normally.
			batchDetailVO.setStatus("CP");
		}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction","Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2(),e);
			// For the RuntimeException(e) that the extract methods throw, getMessage() is the
			// cause's toString(), so the stored text starts with the original exception's class
			// name.
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
		}
		// A detail reaches super.processNext marked "CP" only when it is processed without an
		// exception; otherwise it keeps the "ER" status and error text set in the catch block.
		super.processNext(batchDetailVO);
		log.debug("<-processNext()");
	}
	
	
	/**
	 * Reads the master item rows and owner rows for the detail and marks each item's key17 "A".
	 * From every owner row whose key1, key2 and key3 equal the item's, it copies key20, then key7
	 * into key11 and key8 into key12. When several owner rows match, the last one wins, and items
	 * with no match keep their own values. setTransType then sorts and writes the rows.
	 */
	public void extractLTAMasterDetails(BatchDetailVO batchDetailVO) {
		log.debug("->extractLTAMasterDetails()Batch Id :"+batchDetailVO.getBatchId()+"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2());
		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
			
		//get the master item details
		Collection colBatchDetails = sgUnderWrittingService.getMasterDetailVO(batchDetailVO);
		//get the owner details
		Collection ownerMasterDetailVO = sgUnderWrittingService.getOwnerMasterDetailVO(batchDetailVO);
		
		Iterator iter = colBatchDetails.iterator();
		while(iter.hasNext()){
			BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
			itemBatchDetailVO.setKey17("A");
			Iterator iterator = ownerMasterDetailVO.iterator();	
			while(iterator.hasNext())
			{
				BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();				
				// The owner list is scanned once per item, costing items times owners comparisons;
				// a null key1, key2 or key3 on an item throws NullPointerException, which ends up
				// as "ER" on the detail.
				if((itemBatchDetailVO.getKey1().equals(ownerMasterVO.getKey1()))&&(itemBatchDetailVO.getKey2().equals(ownerMasterVO.getKey2()))&&(itemBatchDetailVO.getKey3().equals(ownerMasterVO.getKey3()))){
				itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
				itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
				itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());				
				}//if end				
			}//inner while end				
		}//outer while end
		//call transaction logging
		setTransType(colBatchDetails);
			}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(extractLTAMasterDetails())",
			"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2(),e);
			// Wrapping the exception lets processNext's catch mark this detail "ER" and stops the
			// rows from being written.
			throw new RuntimeException(e);
		}
		log.debug("<-extractLTAMasterDetails()");
	}

	
	/**
	 * Same matching and stamping as extractLTAMasterDetails, but it reads rows through
	 * getWorkDetailVO and getOwnerWorkDetailVO.
	 */
	private void extractLTAWorkDetails(BatchDetailVO batchDetailVO) {
		
		log.debug("->extractLTAWorkDetails()Batch Id :"+batchDetailVO.getBatchId()+"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2());
		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
		//get the work item details
		Collection colBatchDetails = sgUnderWrittingService.getWorkDetailVO(batchDetailVO);
		//get the owner details
		Collection ownerWorkDetailVO = sgUnderWrittingService.getOwnerWorkDetailVO(batchDetailVO);
		
		Iterator iter = colBatchDetails.iterator();
		while(iter.hasNext()){
			BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
			itemBatchDetailVO.setKey17("A");
			Iterator iterator = ownerWorkDetailVO.iterator();	
			while(iterator.hasNext())
			{
				BatchDetailVO ownerWorkVO = (BatchDetailVO)iterator.next();				
				if((itemBatchDetailVO.getKey1().equals(ownerWorkVO.getKey1()))&&(itemBatchDetailVO.getKey2().equals(ownerWorkVO.getKey2()))&&(itemBatchDetailVO.getKey3().equals(ownerWorkVO.getKey3()))){
				itemBatchDetailVO.setKey20(ownerWorkVO.getKey20());
				itemBatchDetailVO.setKey11(ownerWorkVO.getKey7());
				itemBatchDetailVO.setKey12(ownerWorkVO.getKey8());				
				}//if end				
			}//inner while end				
		}//outer while end
		setTransType(colBatchDetails);
			}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(extractLTAWorkDetails())",
			"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2(),e);
			throw new RuntimeException(e);
		}
		log.debug("<-extractLTAWorkDetails()");
	}

	
	/**
	 * Sorts the rows by transaction type through LTAHelper, derives insurance type, then writes
	 * the export log in one service call. Any exception is logged and rethrown.
	 */
	private void setTransType(Collection colBatchDetails){
		log.debug("->setTransType()");
		
		// Replaced by the helper's result below; the empty map only matters if the helper call
		// throws first.
		HashMap map = new HashMap();
		Collection updateExportLogList = new ArrayList();
		Collection deleteExportLogList = new ArrayList();
		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
		LTAHelper oLTAHelper = new LTAHelper();
		//call helper class to determine the type of transaction
		map = oLTAHelper.setTransType(colBatchDetails,batchHeaderVO);		
		
		// map.get(1) autoboxes to an Integer key, so the helper must key its map by Integer; with
		// any other key type, get returns null. Slot 1 becomes the first list given to
		// appendixAlogging, slot 2 the update list and slot 3 the delete list.
		colBatchDetails = (Collection)map.get(1);
		updateExportLogList = (Collection)map.get(2);
		deleteExportLogList = (Collection)map.get(3);
		
		//to derive insurance type
		setInsuranceType(updateExportLogList);
		setInsuranceType(colBatchDetails);

		//call method unify all three table operation in one service
			sgUnderWrittingService.appendixAlogging(colBatchDetails,updateExportLogList,deleteExportLogList);
		
			}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(setTransType())",
			"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2(),e);
			throw new RuntimeException(e);
		}
		log.debug("<-setTransType()");
	}

	
	/**
	 * Error-record extraction branches on key10. For "E", the detail itself goes on the error list
	 * with key19 "E". For "N", it loads the master rows for the highest endorsement and item
	 * numbers and stamps them. With any other key10, both lists stay empty but insertErrorRecords
	 * is still called with them.
	 */
	private void extractLTAErrorrecords(BatchDetailVO batchDetailVO) {
		
		log.debug("->extractLTAErrorrecords()Batch Id :"+batchDetailVO.getBatchId()+"Policy No :"+batchDetailVO.getKey1()+"Vehicle No :"+batchDetailVO.getKey15()+"Chassis No :"+batchDetailVO.getKey16());
		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting") ;
		SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		Collection lTAErrorrecordsList = new ArrayList();
		Collection colBatchDetails = new ArrayList();
	
		try{
			
			//convert the date to promax format 
			batchDetailVO.setKey9(String.valueOf(DateUtils.javaToPro(DateUtils.getFormattedDateString(batchDetailVO.getKey9()))));
			// Key4 and key5 are formatted only when present; otherwise they are set to an empty
			// string, so later steps never see null there.
			if (Utils.isNotEmpty(batchDetailVO.getKey4()))
			batchDetailVO.setKey4(DateUtils.getFormattedDateString(batchDetailVO.getKey4()));
			else
			batchDetailVO.setKey4("");
			if (Utils.isNotEmpty(batchDetailVO.getKey5()))
			batchDetailVO.setKey5(DateUtils.getFormattedDateString(batchDetailVO.getKey5()));
			else
			batchDetailVO.setKey5("");
			// A null key10 throws NullPointerException here, which marks the detail "ER".
			if (batchDetailVO.getKey10().equals("E")){
				batchDetailVO.setKey19("E");
			lTAErrorrecordsList.add(batchDetailVO);
			}
	if (batchDetailVO.getKey10().equals("N")){
		batchDetailVO.setKey19("N");
	//retrive the max endt no & items
		String maxEndtno = (String)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectmaxendtno",batchDetailVO);
		// Key2 and key3 are overwritten on the detail itself, so the master and owner queries
		// below use the new values, and so do the policy numbers in processNext's log and error
		// text.
		batchDetailVO.setKey2(maxEndtno);
		String maxItemno = (String)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectmaxitemno",batchDetailVO);
		batchDetailVO.setKey3(maxItemno);
		

		colBatchDetails = sgUnderWrittingService.getMasterDetailVO(batchDetailVO);
		Iterator iter = colBatchDetails.iterator();
		while(iter.hasNext()){
		BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
		itemBatchDetailVO.setKey17("E");
		itemBatchDetailVO.setKey19("N");
		itemBatchDetailVO.setBatchId(batchDetailVO.getBatchId());
		// Every item gets the header's filter9 date in the converted format, not the detail's key9
		// set above.
		itemBatchDetailVO.setKey9(String.valueOf(DateUtils.javaToPro(batchHeaderVO.getFilter9())));
		
		}
		
		Collection ownerMasterDetailVO = sgUnderWrittingService.getOwnerMasterDetailVO(batchDetailVO);
					
		Iterator iter1 = colBatchDetails.iterator();
		while(iter1.hasNext()){
		BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter1.next();
		Iterator iterator = ownerMasterDetailVO.iterator();
		while(iterator.hasNext()){
		BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
		// Unlike master extraction, no keys are compared: every owner row is copied onto every
		// item, so each item ends with the last owner row's values.
		itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
		itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
		itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());
		}
		}
		}//if end N

		setInsuranceType(colBatchDetails);
		sgUnderWrittingService.insertErrorRecords(colBatchDetails,lTAErrorrecordsList);	
			
			
			}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(extractLTAErrorrecords())",
			"Policy No :"+batchDetailVO.getKey1()+"Vehicle No :"+batchDetailVO.getKey15()+"Chassis No :"+batchDetailVO.getKey16(),e);
			throw new RuntimeException(e);
		}
		log.debug("<-extractLTAErrorrecords()");
	}//private void extractLTAErrorrecords(BatchDetailVO batchDetailVO) 

	
	/**
	 * COI extraction first counts the detail's existing export-log rows. When the count is zero,
	 * it loads master rows and stamps them with the converted key10 and key5 dates, key17 "A" and
	 * key19 "N". Otherwise the detail goes on the update list and the insert list stays empty.
	 * insertCoiRecords receives both lists.
	 */
	private void extractLTACOIrecords(BatchDetailVO batchDetailVO) {
		
		log.debug("->extractLTACOIrecords()Batch Id :"+batchDetailVO.getBatchId()+"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2()+ "Policy ToDate :"+batchDetailVO.getKey5());
		Collection colBatchDetails = new ArrayList();
		Collection updateCoiList = new ArrayList();
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		try{
		boolean result = false;
		//Check whether the record is exist in ficlog export
		BigDecimal bdNoRecords =  (BigDecimal)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectficlogexportisexist",batchDetailVO);
		//format the dates
		batchDetailVO.setKey19("N");
		batchDetailVO.setKey10(DateUtils.getFormattedDateString(batchDetailVO.getKey10()));
		batchDetailVO.setKey5(DateUtils.getFormattedDateString(batchDetailVO.getKey5()));
		batchDetailVO.setKey4(DateUtils.getFormattedDateString(batchDetailVO.getKey4()));
		// A count of 0 gives false and takes the insert path; a count of 2 gives true and takes
		// the update path. A null count throws NullPointerException.
		result = bdNoRecords.compareTo(new BigDecimal(0))!=0;
		if(!result){
		colBatchDetails = sgUnderWrittingService.getMasterDetailVO(batchDetailVO);
		Iterator iter = colBatchDetails.iterator();
		while(iter.hasNext()){
		BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
		itemBatchDetailVO.setKey17("A");
		itemBatchDetailVO.setKey9(String.valueOf(DateUtils.javaToPro(batchDetailVO.getKey10())));
		itemBatchDetailVO.setKey5(String.valueOf(DateUtils.javaToPro(batchDetailVO.getKey5())));
		itemBatchDetailVO.setKey19("N");
		itemBatchDetailVO.setBatchId(batchDetailVO.getBatchId());
		}
					
		// Owner rows are copied onto every item without a key comparison, so the last owner row
		// wins.
		Collection ownerMasterDetailVO = sgUnderWrittingService.getOwnerMasterDetailVO(batchDetailVO);
					
		Iterator iter1 = colBatchDetails.iterator();
		while(iter1.hasNext()){
		BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter1.next();
		Iterator iterator = ownerMasterDetailVO.iterator();
		while(iterator.hasNext()){
		BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
		itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
		itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
		itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());
		}
		}
		}
		else 
		//record already exists in the export log, so update it
			updateCoiList.add(batchDetailVO);
		//call respective services to update and insert the export log records
		setInsuranceType(colBatchDetails);
		sgUnderWrittingService.insertCoiRecords(colBatchDetails,updateCoiList);

		}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(extractLTAErrorrecords())",
			"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2()+ "Policy ToDate :"+batchDetailVO.getKey5() ,e);
			throw new RuntimeException(e);
		}
			
	}

	
	/**
	 * Reads item rows and vehicle rows for the detail and stamps each item with key17 "A", the
	 * batch id and the header's filter9 date. For each vehicle row matching on key1 to key3, it
	 * copies key4, key5, key6 and key7 into key15, key16, key12 and key20, then sets key19 from
	 * the export-log count. Items without a match keep key19 as read.
	 */
	private void extractLTAAbandonedPolicies(BatchDetailVO batchDetailVO) {
		
		log.debug("->extractLTAAbandonedPolicies()Batch Id :"+batchDetailVO.getBatchId()+"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2());
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		try{
			Collection colBatchDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_iuaa2i_itemdetails",batchDetailVO);
			Collection colBatchVehicleDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_iuaa2v_details",batchDetailVO);
			
			
			Iterator iter = colBatchDetails.iterator();
			
			while(iter.hasNext()){
			BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();	
			itemBatchDetailVO.setKey17("A");
			itemBatchDetailVO.setBatchId(batchDetailVO.getBatchId());
			itemBatchDetailVO.setKey9(String.valueOf(DateUtils.javaToPro(batchHeaderVO.getFilter9())));
				
			
			Iterator iterator = colBatchVehicleDetails.iterator();
			while(iterator.hasNext()){
			
			BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
				if((itemBatchDetailVO.getKey1().equals(ownerMasterVO.getKey1()))&&(itemBatchDetailVO.getKey2().equals(ownerMasterVO.getKey2()))&&(itemBatchDetailVO.getKey3().equals(ownerMasterVO.getKey3()))){
						itemBatchDetailVO.setKey15(ownerMasterVO.getKey4());
						itemBatchDetailVO.setKey16(ownerMasterVO.getKey5());
						itemBatchDetailVO.setKey12(ownerMasterVO.getKey6());
						itemBatchDetailVO.setKey20(ownerMasterVO.getKey7());
						boolean result = false;
						// The query takes the outer detail, not the item, so every match within
						// one call gets the same count, and a query runs once per match.
						BigDecimal bdNoRecords =  (BigDecimal)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectficlogexportabnisexist",batchDetailVO);
						result = bdNoRecords.compareTo(new BigDecimal(0))!=0;
						// A count of zero leaves key19 empty; any other count sets "C".
						if(!result) 
								itemBatchDetailVO.setKey19("");
						else 
								itemBatchDetailVO.setKey19("C");
					}
			
			 	}
			}
								
			setInsuranceType(colBatchDetails);
			sgUnderWrittingService.insertAbnPolicyToLTALog(colBatchDetails);
			
		}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(extractLTAAbandonedPolicies())",
			"Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2(),e);
			throw new RuntimeException(e);
		}
		
		log.debug("<-extractLTAAbandonedPolicies()");
	}
	
	
	/**
	 * Builds a one-element list from the detail, stamping key9 from the header's filter9 date and
	 * key17 "A". It sets key19 from key13, then sends the list through setTransType like master
	 * and work rows.
	 */
	private void extractLTACoverNoteRecords(BatchDetailVO batchDetailVO) {
		log.debug("->extractLTACoverNoteRecords()Batch Id :"+batchDetailVO.getBatchId()+"CoverNote No :"+batchDetailVO.getKey14());
		Collection colBatchDetails = new ArrayList();
		
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
		batchDetailVO.setKey9(String.valueOf(DateUtils.javaToPro(batchHeaderVO.getFilter9())));
			batchDetailVO.setKey17("A");
			
			//transaction type "C" for status "3", otherwise "N"
			if (batchDetailVO.getKey13().equals("3")) {
			batchDetailVO.setKey19("C");
			}else
			batchDetailVO.setKey19("N");
			colBatchDetails.add(batchDetailVO);
			// setTransType derives insurance type again on the lists its helper returns.
			setInsuranceType(colBatchDetails);
		setTransType(colBatchDetails);

		}catch(Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction(extractLTAAbandonedPolicies())",
			"Policy No :"+batchDetailVO.getKey1()+"CoverNote No :"+batchDetailVO.getKey14(),e);
			throw new RuntimeException(e);
		}
		
		log.debug("<-extractLTACoverNoteRecords()");
	}
	
	
	
	/**
	 * For each row, compares key6 with key7 of every code in the two lists read below: a match in
	 * the first list sets key8 "I", a match in the second sets "M". The second list is checked
	 * after the first, so a code in both ends as "M". A row with no match keeps its key8, and a
	 * null list is skipped.
	 */
	private void setInsuranceType(Collection colBatchDetails){
		log.debug("->setInsuranceType()");
		
		SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		// Both lists are read on every call with the header as parameter, so setTransType's two
		// calls cost four queries per extracted detail.
		Collection motiList = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectmisccode_moti",batchHeaderVO);
		Collection mottList = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectmisccode_mott",batchHeaderVO);
		
		Iterator itr = colBatchDetails.iterator();
		while(itr.hasNext()) 
		{
			BatchDetailVO ibatchDetailVO =(BatchDetailVO)itr.next();		
			
			if(motiList!=null)
			{
				
				Iterator itr1= motiList.iterator();
				
			while(itr1.hasNext())
				
			{
				BatchDetailVO miscCodeVO = (BatchDetailVO)itr1.next();
				// A null key6 on a row throws NullPointerException here when the list is not
				// empty.
				if (ibatchDetailVO.getKey6().equals(miscCodeVO.getKey7()))
					ibatchDetailVO.setKey8("I");	
					}
			}
			if(mottList!=null)
			{	
				Iterator itr2= mottList.iterator();
				while(itr2.hasNext())	
				{
					BatchDetailVO miscCodeVO = (BatchDetailVO)itr2.next();
					if (ibatchDetailVO.getKey6().equals(miscCodeVO.getKey7()))
						ibatchDetailVO.setKey8("M");	
						}
				}
		}
		
		log.debug("<-setInsuranceType()");
	}
}
