/*
 * Posts an LTA batch and then writes a fixed-width text file for it. processBatch stores the file
 * name on the header, loads detail items with a named master-file query, and runs each through
 * processNext, which copies header fields onto the item, calls updateLTALog and marks it CP or ER
 * before handing it to super.processNext. The header is then set to CP and writeToTextFile builds
 * one control line, one detail line per extracted item and one trailer line. generateLTATextFile
 * writes these lines to the out folder. The format helpers pad or cut every field to a fixed
 * width, so each line's layout depends on them.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.LTAReportVO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LTAPostingController extends BatchProcessController {
	

	private transient FICLogger log = FICLogger.getLogger(LTAPostingController.class,"UW");

	@Override
	public void processBatch() {
		log.debug("->processBatch()");
		
		String fileName = "LTA_LOG_"+ batchHeaderVO.getBatchId()+".txt";
		// The name goes into filter30 so it travels with the header. generateLTATextFile rebuilds
		// the same name from the batch id rather than reading it back from here.
		batchHeaderVO.setFilter30(fileName);
		log.debug("Txt File Name" + fileName);
		
		SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		Collection colBatchDetailVO = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectfic_logexport_sg_post",batchHeaderVO);
		
		batchHeaderVO.setTotalCount(colBatchDetailVO.size());
		
		super.processBatch();
		Iterator itr = colBatchDetailVO.iterator();
		while (itr.hasNext()) {
			processNext((BatchDetailVO) itr.next());
		}
		// CP is set before the file is written, so a FileNotFoundException or IOException during
		// the write can still turn the header to ER.
		batchHeaderVO.setBatchStatus("CP");
		writeToTextFile(batchHeaderVO);
		log.debug("<-processBatch()");
	}

	@Override
	public void processNext(BatchDetailVO batchDetailVO) {
		log.debug("->processNext()");
		SGUnderWrittingService sgUnderWrittingService = 
			(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try {
			batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
			batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
			batchDetailVO.setStage(batchHeaderVO.getStage());
			batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
			
			// The service receives the whole header as well as the item; any exception from it is
			// caught below, so one failing item does not stop the batch.
			sgUnderWrittingService.updateLTALog(batchHeaderVO, batchDetailVO);
			batchDetailVO.setStatus("CP");
			log.debug("Posting Done ::->Batch Id.::->" + batchDetailVO.getBatchId());
		} catch (Exception e) {
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while LTA Extraction", "Batch Id.::->"
					+ batchDetailVO.getBatchId(), e);
			// The exception message is kept on the item, so the failure reason can be read later
			// without the log.
			batchDetailVO.setErrorDetail(e.getMessage());

			batchDetailVO.setStatus("ER");
		}
		// This runs after the status is set on both the success and the error path, so the base
		// class always sees the item's final CP or ER.
		super.processNext(batchDetailVO);
		log.debug("<-processNext()");
	}
	
/**
 * Builds the file's lines from findAllExtractedLTAPolItems: a control record from the first item,
 * a detail record for every item, and a trailer from the first item with per-type counts. The
 * error collection is never filled here, so it adds no lines.
 */
private void writeToTextFile(BatchHeaderVO batchHeaderVO) {
		
		log.debug("->writeToTextFile()");
		
		// Temporary Variable Declaration
		int temp = 0;
		// temp numbers the detail lines. temp1, temp2 and temp3 count the detail items whose
		// transaction type is N, C and E, and feed the trailer totals.
		int temp1 = 0;
		int temp2 = 0;
		int temp3 = 0;
		
		/* Collections of formatted record lines for the text file */
		Collection controlRecordCollection = new ArrayList();
		Collection detailRecordCollection = new ArrayList();
		Collection trailerRecordCollection = new ArrayList();
		Collection errorRecordCollection = new ArrayList();
		
		// Record field values
		String policyStartDate = "";
		String policyEndDate = "";
		String recordType = "";
		String transSequenceNo = "";
		String mytransSequenceNo = "";
		String vehRegNo = "";
		String insurenceTransactionType = "";
		String insurenceCompCode = "";
		String ownerName = "";
		String transLogDate = "";
		String insurenceType = "";
		String policyNumber = "";
		String ownerId = "";
		String filler = "";
		String appendixDate = "";
		String transStartDate = "";
		String transEndDate = "";
		String companyCode = "";
		String batchSeqNumber = "";
		String tempBatchSeqNumber = "";
		String tempNTransactionType = "";
		String totalNoOfNTransactionType = "";
		String tempCTransactionType = "";
		String totalNoOfCTransactionType = "";
		String tempETransactionType = "";
		String totalNoOfETransactionType = "";
		String chassisNo = ""; 
		
		SGMasterFileDAO oSGMasterFileDAO = 
						(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		Collection colLtaReportVO = oSGMasterFileDAO.findAllExtractedLTAPolItems(batchHeaderVO);
		Iterator iter = colLtaReportVO.iterator();
		
	//	prepare Control  Record
		if(iter.hasNext()){
			LTAReportVO controlLTAReportVO = (LTAReportVO)iter.next();
			
			recordType = "C";
			appendixDate = controlLTAReportVO.getTransactionLogDate();
			// the extraction's date, whatever the first record's log date (an import's is its own)
			transStartDate = getFormatedDate(controlLTAReportVO.getTransStartDate());
			transEndDate = getFormatedDate(controlLTAReportVO.getTransEndDate());
			companyCode = getFormatedString(controlLTAReportVO.getInsuranceCompanyCode(),5);
			batchSeqNumber = controlLTAReportVO.getBatchId();
			tempBatchSeqNumber = getFormatedBatchNo(batchSeqNumber);
			filler = "                                                                                                                                                                     ";
			
			// The control line is C, then the start and end dates (8 characters each), the company
			// code (5), the last three characters of the batch id, then the filler.
			controlRecordCollection.add(recordType + transStartDate + transEndDate +
					                    companyCode + tempBatchSeqNumber + filler);
		}
		/* Extract Details Record */
		Iterator iter1 = colLtaReportVO.iterator();
		while(iter1.hasNext()){
			LTAReportVO detailLTAReportVO =  (LTAReportVO)iter1.next();
			 
			temp = temp + 1;
			recordType = "D";
			transSequenceNo = String.valueOf(temp);
			mytransSequenceNo = transSequenceNo;
			int s = transSequenceNo.length();
			int d = 6 - s;
			// Left-pads the running number with zeros to six digits: the 42nd item gives 000042. A
			// number of seven or more digits gives a negative d, so the loop does not run and the
			// number stays unpadded.
			for(int i = 0; i < d; i++){
				mytransSequenceNo = "0" + mytransSequenceNo;
			}
			
			vehRegNo = getFormatedString(detailLTAReportVO.getVehicleRegNo(),12);
			// Unlike the other fields, the transaction type goes into the line as returned, with
			// no padding or cutting.
			insurenceTransactionType = detailLTAReportVO.getInsuranceTranType();
			insurenceCompCode = getFormatedString(detailLTAReportVO.getInsuranceCompanyCode(),5);
			policyStartDate = "";
			policyEndDate = "";
			if(detailLTAReportVO.getFromDate()!=null){
			policyStartDate = getFormatedDate(detailLTAReportVO.getFromDate());
			}else{
			// A missing policy date is passed as an empty string, so getFormatedDate returns eight
			// spaces and the field width stays the same.
			policyStartDate = getFormatedDate(policyStartDate);	
			}
			if(detailLTAReportVO.getToDate()!=null){
			policyEndDate = getFormatedDate(detailLTAReportVO.getToDate());
			}else{
			policyEndDate = getFormatedDate(policyEndDate);	
			}
			ownerName = getFormatedString(detailLTAReportVO.getOwnerName(),65);
			transLogDate = getFormatedDate(detailLTAReportVO.getTransactionLogDate());
			policyNumber = getFormatedString(detailLTAReportVO.getPolNo(),30);
			insurenceType = getFormatedString(detailLTAReportVO.getInsuranceType(),1);
			ownerId = getFormatedString(detailLTAReportVO.getVehicleOwnerId(),20);
			chassisNo = getFormatedString(detailLTAReportVO.getChassisNo(),25);
			// Detail lines get no trailing filler, so their length is the sum of the fixed field
			// widths plus the length of the unpadded transaction type.
			filler = "";
			
			String myinsuranceTransType = detailLTAReportVO.getInsuranceTranType();
			// Only N, C and E are counted. Items of any other type still get a detail line but add
			// to no trailer total.
			if(myinsuranceTransType.equals("N")){
				temp1++;
			}
			if(myinsuranceTransType.equals("C")){
				temp2++;
			}
			if(myinsuranceTransType.equals("E")){
				temp3++;
			}
			String polCov = null;
			// A non-blank cover note number replaces the policy number, padded to the same 30 characters.
			if(detailLTAReportVO.getCoverNoteNo()!= null && !detailLTAReportVO.getCoverNoteNo().trim().equals("")){
				polCov = getFormatedString(detailLTAReportVO.getCoverNoteNo(),30);
			}else{
				polCov = policyNumber;
			}
			detailRecordCollection.add(recordType + mytransSequenceNo + vehRegNo +
						                insurenceTransactionType + insurenceCompCode +
						                policyStartDate + policyEndDate + ownerName +
						                transLogDate + polCov + 
						                insurenceType + ownerId + chassisNo + filler);
		}
		/* Extract Trailer Record */
		Iterator iter2 = colLtaReportVO.iterator();
		// The trailer also takes its header fields from the first item (the extraction's date as the
		// control record), and it uses the type counts gathered in the detail loop.
		if(iter2.hasNext()){
			LTAReportVO trailerLTAReportVO = (LTAReportVO)iter2.next();
			
			recordType = "T";
			transStartDate = getFormatedDate(trailerLTAReportVO.getTransStartDate());
			transEndDate = getFormatedDate(trailerLTAReportVO.getTransEndDate());
			companyCode = getFormatedString(trailerLTAReportVO.getInsuranceCompanyCode(),5);
			batchSeqNumber = trailerLTAReportVO.getBatchId();
			tempBatchSeqNumber = getFormatedBatchNo(batchSeqNumber);
			// Each count is zero-padded to six digits by getFormatedNo, so the trailer adds three
			// 6-character totals after the same header fields as the control line.
			tempNTransactionType = String.valueOf(temp1);
			totalNoOfNTransactionType = getFormatedNo(tempNTransactionType);
			tempCTransactionType = String.valueOf(temp2);
			totalNoOfCTransactionType = getFormatedNo(tempCTransactionType);
			tempETransactionType = String.valueOf(temp3);
			totalNoOfETransactionType = getFormatedNo(tempETransactionType);
			
			filler = "                                                                                                                                                   ";
			
			trailerRecordCollection.add(recordType + transStartDate + transEndDate +
					                    companyCode + tempBatchSeqNumber + totalNoOfNTransactionType +
					                    totalNoOfCTransactionType + totalNoOfETransactionType + filler);
		}
		// The collections are passed in control, detail, error, trailer order, and the file is
		// written in that order.
		generateLTATextFile(controlRecordCollection, detailRecordCollection,
				            errorRecordCollection, trailerRecordCollection);
		
		log.debug("->writeToTextFile()");
	}

	/**
	 * Writes every line of the four collections, in the order given, to LTA_LOG_<batchId>.txt in
	 * the out folder, with a line break after each line.
	 */
	private void generateLTATextFile(Collection controlRecordCollection,
			Collection detailRecordCollection, Collection errorRecordCollection,
			Collection trailerRecordCollection) {
		
		log.debug("->genetrateTXTFile()");
		
		BufferedWriter bufferedWriter = null;

		try {
			
			// this will create a txt file in OutFolder
			bufferedWriter = new BufferedWriter(new FileWriter(new File(
					UtilsProxy.getOutFolderPath() + "LTA_LOG_"
	
							+ batchHeaderVO.getBatchId() + ".txt")));
			log.debug("LTA TEXT FILE PATH ---> "+ UtilsProxy.getOutFolderPath());
			int i = 0;
			
			/*
			 * Write Control Collection into Text File with formatted string
			 * line by line
			 */
			for (Iterator iterator = controlRecordCollection.iterator(); iterator
					.hasNext();) {
				log.debug("->Collection" + ", " + "TextFile Size():" + controlRecordCollection.size());
				// The inner loop takes size() items from the same iterator, so the outer loop body
				// runs once: for three lines, next() is called three times and hasNext() is then
				// false.
				for (i = 0; i < controlRecordCollection.size(); i++) {
					
					bufferedWriter.write(iterator.next().toString());
					bufferedWriter.newLine();
				}
			}
			/*
			 * Write Details Collection into Text File with formatted string
			 * line by line
			 */
			for (Iterator iterator = detailRecordCollection.iterator(); iterator
					.hasNext();) {
				log.debug("->Collection" + ", " + "TextFile Size():" + detailRecordCollection.size());
				for (i = 0; i < detailRecordCollection.size(); i++) {
					
					bufferedWriter.write(iterator.next().toString());
					bufferedWriter.newLine();
				}
			}

			/*
			 * Write Error Collection into Text File with formatted string line
			 * by line
			 */
			for (Iterator iterator = errorRecordCollection.iterator(); iterator
					.hasNext();) {
				log.debug("->Collection" + ", " + "TextFile Size():" + detailRecordCollection.size());
				for (i = 0; i < errorRecordCollection.size(); i++) {
					
					bufferedWriter.write(iterator.next().toString());
					bufferedWriter.newLine();
				}
			}
		
			/*
			 * Write Trailer Collection into Text File with formatted string
			 * line by line
			 */
			for (Iterator iterator = trailerRecordCollection.iterator(); iterator
					.hasNext();) {
				log.debug("->Collection" + ", " + "TextFile Size():" + trailerRecordCollection.size());
				for (i = 0; i < trailerRecordCollection.size(); i++) {
					
					bufferedWriter.write(iterator.next().toString());
					bufferedWriter.newLine();
				}
			}

			// The writer is closed only on success. Any exception is logged and not rethrown; a
			// failure to create or write the file sets the batch status to ER.
			if (bufferedWriter != null) {
				bufferedWriter.flush();
				bufferedWriter.close();
			}
		} catch (FileNotFoundException e) {
			batchHeaderVO.setBatchStatus("ER");
			log.error("Error While Generating LTA Text File",
					"File :" + UtilsProxy.getOutFolderPath()
							+ "LTA_LOG_"

							+ batchHeaderVO.getBatchId() + ".txt", e);
		} catch (IOException e) {
			batchHeaderVO.setBatchStatus("ER");
			log.error("Error While Generating LTA Text File",
					"File :" + UtilsProxy.getOutFolderPath()
							+ "LTA_LOG_"

							+ batchHeaderVO.getBatchId() + ".txt", e);
		} catch (Exception e) {
			// Exceptions other than IO failures are only logged, so the header keeps the CP set in
			// processBatch.
			log.error("Error While Generating LTA Text File",
					"File :" + UtilsProxy.getOutFolderPath()
							+ "LTA_LOG_"

							+ batchHeaderVO.getBatchId() + ".txt", e);
		}
		log.debug("<-genetrateTXTFile()");
	}
	
	/**
	 * Keeps characters 0–3, 5–6 and 8–9 of a value laid out as yyyy-MM-dd, dropping the separators
	 * to give an 8-character yyyyMMdd. An empty value gives eight spaces. A non-empty value
	 * shorter than ten characters throws StringIndexOutOfBoundsException.
	 */
	public String getFormatedDate(String date) {
        
		String myDate = "";
		
	    if (Utils.isEmpty(date)) {
			myDate = "        ";
	    }else{
			String str1 = date.substring(0,4);
			String str2 = date.substring(5,7);
			String str3 = date.substring(8,10);
			myDate = str1+str2+str3;
	        }
		return myDate;
	}
	
	/**
	 * Returns a string exactly append characters long: shorter input is right-padded with spaces
	 * and longer input is cut. For example, "AB" with 5 gives "AB   " and "ABCDEFG" with 5 gives
	 * "ABCDE". A null value is treated as empty, so it gives append spaces.
	 */
	public String getFormatedString(String myString,int append) {
		
		String tempString = "";
		if(myString == null){
			myString = "";
		}
		
		String temp = myString; 
		
		if(myString.length() == 0){
			 for(int i=0; i < append; i++){ 
				 temp = temp + " ";
				 } 
			 tempString = temp; 
			 }else if(myString.length() < append ){ 
				 int tLen = myString.length();
				 int tLenDiff = append - tLen;
				 for(int i=0;i<tLenDiff;i++){
					 temp = temp + " ";
					 }
				 tempString = temp;
				 }else if(myString.length() > append){
					 tempString = myString.substring(0, append);
					 }else if(myString.length() == append){
						 tempString = myString;
						 }
		
		return tempString;
	}
	
	/**
	 * Fits the batch id into three characters. An id of three or more characters keeps its last
	 * three ("12345" gives "345"), a shorter id is right-padded ("7" gives "7  "), and an empty id
	 * gives three spaces.
	 */
	public String getFormatedBatchNo(String batchSeqNumber) {
		
		String tempBatchSeqNumber = "";
		
		String mytemp = batchSeqNumber;
		
		if(batchSeqNumber.length() == 0) {
			tempBatchSeqNumber = "   ";
		}else if(batchSeqNumber.length() >= 3) {
			tempBatchSeqNumber = batchSeqNumber.substring(batchSeqNumber.length()-3,batchSeqNumber.length());
		}else{
			int l = batchSeqNumber.length();
			int def = 3 - l;
			for(int i=0;i<def;i++){
			mytemp = mytemp + " ";
			}
		tempBatchSeqNumber = mytemp;
		}
		
		return tempBatchSeqNumber;
	}

	/**
	 * Left-pads a number string with zeros to six characters ("17" gives "000017"). A string
	 * longer than six characters is returned unchanged.
	 */
	private String getFormatedNo(String tempNTransactionType) {
		
		String mytemp = tempNTransactionType;
		
		int s = tempNTransactionType.length();
		int d = 6 - s;
		for(int i = 0; i < d; i++){
			mytemp = "0" + mytemp;
		}
		return mytemp;
	}
}
