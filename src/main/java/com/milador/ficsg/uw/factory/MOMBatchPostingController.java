/*
 * Turns the extracted poll items of one batch into fixed-width MOM text records and marks each
 * item as posted. processBatch reads the items for the inherited batchHeaderVO, puts the log file
 * name on the header and runs the base batch processing. It then builds a record for each item,
 * reshapes the item's keys and passes the item to processNext, which updates the posting status
 * through the underwriting service and hands the item back to the base class. After the loop the
 * records go to one file in the output folder, and the header is marked CP.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MOMBatchPostingController extends BatchProcessController {
	
private transient FICLogger log = FICLogger.getLogger(MOMBatchPostingController.class,"SG");
	   
	
	@Override
	public void processBatch(){
		
		log.debug("->processBatch()");
		
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		
		Collection colMomText= new ArrayList();
		
		Collection colBatchDetailVo;
		// The items are read for the current header before super.processBatch() is called.
		colBatchDetailVo = ((SGMasterFileDAO)UnderWritingProxy.getMasterFileDao()).findAllExtractedPollItems(batchHeaderVO);

		// genetrateTXTFile rebuilds this same name with the output folder in front, so the two
		// must change together.
		String fileName ="MOM_LOG_"+batchHeaderVO.getBatchId()+".txt" ; 
		
		// The name is stored in filter30 before super.processBatch(), so the header already
		// carries the log file name during the base processing.
		batchHeaderVO.setFilter30(fileName);
		log.debug("Txt File Name"+ fileName);
		
		super.processBatch();
		
		BatchDetailVO batchDetailVO = null;
		try{
			Iterator it = colBatchDetailVo.iterator();
			while(it.hasNext()) {
				batchDetailVO = (BatchDetailVO)it.next();
				//fromdate 
				String strFromDate = batchDetailVO.getKey5();
				// Key5 is read as yyyy at 0-3, MM at 5-6 and dd at 8-9, so "yyyy-MM-dd" becomes
				// "yyyyMMdd". A value shorter than ten characters throws, and that ends the whole
				// batch through the catch below.
				String str1 = strFromDate.substring(0,4);
				String str2 = strFromDate.substring(5,7);
				String str3 = strFromDate.substring(8,10);
				String finalFromDate = str1+str2+str3;
				log.debug("finalFromDate:"+finalFromDate);
				//To date
				String strToDate = batchDetailVO.getKey6();
				// Key6 is reshaped the same way, and it has to be read here, before it is
				// overwritten further down.
				String str4 = strToDate.substring(0,4);
				String str5 = strToDate.substring(5,7);
				String str6 = strToDate.substring(8,10);
				String finalToDate = str4+str5+str6;
				log.debug("finalToDate:"+finalToDate);
				//empCpfNo
				String empCpfNo = batchDetailVO.getKey3() ;
				String myEmpCpfno= getFormatedempCpfNo(empCpfNo);
				log.debug("Emp CPF No restricted to 7A:"+myEmpCpfno);
				//WorkPermitNo
				String wrkPno = batchDetailVO.getKey4() ;
				String myWrkPno = getFormatedWorkPermitNo(wrkPno);
				log.debug("Work Permit No restricted to 10A:"+myWrkPno);
				String GurantorCode = batchDetailVO.getKey1(); 
				String myGurantorCode = getFormatedGurantorCode(GurantorCode,4);
				log.debug("Gurantor Code Restricted to 4A:"+myGurantorCode);
				String GuranteeNumber = batchDetailVO.getKey2(); 
				String myGuranteeNumber = getFormatedGuranteeNumber(GuranteeNumber,20);
				log.debug("GuranteeNumber Code Restricted to 20A:"+myGuranteeNumber);
				
				// The record is guarantor code 4, guarantee number 20, CPF number 7, work permit
				// 10, then the from and to dates at 8 each and eight spaces, so key7 starts at
				// 0-based column 65. The old key7 is used here, before it is replaced below.
				colMomText.add(myGurantorCode + myGuranteeNumber + myEmpCpfno + myWrkPno + finalFromDate + finalToDate +"        "+ batchDetailVO.getKey7());
				
				// Key2 must have at least 19 characters. Its first 16 replace key6 and characters
				// 16-18 replace key7, after the record above has already used the old values.
				String polEndNo = batchDetailVO.getKey2();
				batchDetailVO.setKey6(polEndNo.substring(0,16));
				batchDetailVO.setKey7(polEndNo.substring(16,19));
				// The header's batch id, type, stage and context are copied onto the item before
				// processNext, which logs with the item's batch id.
				batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
				batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
				batchDetailVO.setStage(batchHeaderVO.getStage());
				batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
				processNext(batchDetailVO);
			}
			// This runs only after every item has been processed. An IOException inside it is
			// printed there and not passed on, so the header still becomes CP.
			genetrateTXTFile(colMomText);
		}catch (Exception e){
			// This reports the item that failed, when there is one.
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(), "Error while MOM Batch Posting", "Batchid:"+batchHeaderVO.getBatchId(), e);
			// batchDetailVO still holds the last item taken from the iterator. It is null only
			// when the failure came before the first next().
			if (batchDetailVO != null) {
				batchDetailVO.setErrorDetail(e.getMessage());
				batchDetailVO.setStatus("ER");
			}
			throw new RuntimeException(e);
		}
		
		log.debug("File Writing Finished.");
		
		// The header is marked CP only when the loop gets through every item; an exception there ends
		// the run ER.
		batchHeaderVO.setBatchStatus("CP");
		
		log.debug("<-processBatch()");
	}
	
	/**
	 * Pads with trailing spaces or cuts the value to exactly 7 characters. For example, "AB12"
	 * gets three spaces, and a 9-character value keeps its first 7. An empty value gives seven
	 * spaces, and null throws NullPointerException.
	 */
	private String getFormatedempCpfNo(String empCpfNo) {
		String tempempCpfNo= new String();
		String temp = empCpfNo;
		if(empCpfNo.length()==0)
		{
			tempempCpfNo = empCpfNo + "       ";
		}
		else if(empCpfNo.length()<7) // If length is less than 7A
		{
			int tLen = empCpfNo.length();
			
			int tLenDiff = 7-tLen;
			
			for(int i=0 ; i < tLenDiff ; i++)
			{
				temp = temp+" ";
			}
			
			tempempCpfNo = temp;
			
		}
		else if(empCpfNo.length()>7)//If length is greater than 7A
		{
			tempempCpfNo = empCpfNo.substring(0,7);
			
		}
		else if(empCpfNo.length()==7)//If length is equal to 7A
		{
			tempempCpfNo = empCpfNo;
			
		}
		return tempempCpfNo;
	}
	/**
	 * Right-pads to append characters. Longer values are cut to 20 and an empty value gives 20
	 * spaces, which matches the width 20 that processBatch passes.
	 */
	private String getFormatedGuranteeNumber(String guranteeNumber, int append) {
		String tempString= new String();
		String temp = guranteeNumber;
		if(guranteeNumber.length()==0)
		{
			tempString = guranteeNumber + "                    ";
		}
		else if(guranteeNumber.length()<append) // If length is less than the given width
		{
			int tLen = guranteeNumber.length();
			
			int tLenDiff = append-tLen;
			
			for(int i=0 ; i < tLenDiff ; i++)
			{
				temp = temp+" ";
			}
			
			tempString = temp;
			
		}
		else if(guranteeNumber.length()>append)//If length is greater than the given width
		{
			tempString = guranteeNumber.substring(0,20);
			
		}
		else if(guranteeNumber.length()==append)//If length is equal to the given width
		{
			tempString = guranteeNumber;
			
		}
		return tempString;
	}
	/**
	 * Uses the same scheme at width 4: shorter values are right-padded to append, longer ones are
	 * cut to 4, and an empty value gives four spaces.
	 */
	private String getFormatedGurantorCode(String gurantorCode, int append) {
		String tempString= new String();
		String temp = gurantorCode;
		if(gurantorCode.length()==0)
		{
			tempString = gurantorCode  + "    ";
		}
		else if(gurantorCode.length()<append) // If length is less than the given width
		{
			int tLen = gurantorCode.length();
			
			int tLenDiff = append-tLen;
			
			for(int i=0 ; i < tLenDiff ; i++)
			{
				temp = temp+" ";
			}
			
			tempString = temp;
			
		}
		else if(gurantorCode.length()>append)//If length is greater than the given width
		{
			tempString = gurantorCode.substring(0,4);
			
		}
		else if(gurantorCode.length()==append)//If length is equal to the given width
		{
			tempString = gurantorCode;
			
		}
		return tempString;
	
	
	}
	/**
	 * Uses the same scheme at a fixed width of 10, so a 12-character permit number keeps its first
	 * 10 characters.
	 */
	private String getFormatedWorkPermitNo(String wrkPno) {
		String tempWorkPno= new String();
		String temp = wrkPno;
		if(wrkPno.length()==0)
		{
			tempWorkPno = wrkPno + "          ";
		}
		else if(wrkPno.length()<10) // If length is less than 10A
		{
			int tLen = wrkPno.length();
			
			int tLenDiff = 10-tLen;
			
			for(int i=0 ; i < tLenDiff ; i++)
			{
				temp = temp+" ";
			}
			
			tempWorkPno = temp;
			
		}
		else if(wrkPno.length()>10)//If length is greater than 10A
		{
			tempWorkPno = wrkPno.substring(0,10);
			
		}
		else if(wrkPno.length()==10)//If length is equal to 10A
		{
			tempWorkPno = wrkPno;
			
		}
		return tempWorkPno;
	}
	
	
	private void genetrateTXTFile(Collection colMomText) {
		log.debug("->genetrateTXTFile()");
		// Write the collected MOM lines to the flat file.

		BufferedWriter bufferedWriter = null;
        try
        {
        	Iterator iterator = colMomText.iterator();
        	// The inner loop calls next() once per element, which drains the iterator, so the
        	// outer body runs once. An empty collection creates no file at all.
        	while (iterator.hasNext()) {
				// FileWriter replaces any existing file of this name, so a rerun of the same batch
				// id overwrites the earlier output.
				bufferedWriter = new BufferedWriter(new FileWriter(new File(UtilsProxy.getOutFolderPath() + "MOM_LOG_" + batchHeaderVO.getBatchId() + ".txt")));
				log.debug("->Flat File Path :" + UtilsProxy.getOutFolderPath());
				log.debug("->Collection, TextFile Size():" + colMomText.size());
				for (int i = 0; i < colMomText.size(); i++) {
					bufferedWriter.write(iterator.next().toString());
					bufferedWriter.newLine();
				}

			}
			
			
        }
        catch (FileNotFoundException ex)
        {
            ex.printStackTrace();
        } 
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            try
            {
                // Flushing and closing here pushes out whatever records are still buffered, even
                // when a write has thrown.
                if (bufferedWriter != null)
                {
                    bufferedWriter.flush();
                    bufferedWriter.close();
                }
            } catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }	
        log.debug("<-genetrateTXTFile()");
	}

	@Override
	public void processNext(BatchDetailVO batchDetailVO) {
		log.debug("->processNext()");
        SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
			// Both updates run in this order. If either throws, the item is marked ER with the
			// exception message instead of CP, and the batch goes on to the next item.
			sgUnderWritingService.updateMOMPostStatus(batchDetailVO);
			sgUnderWritingService.updatePostStatusInLog(batchDetailVO);
			batchDetailVO.setStatus("CP");
		}catch (Exception e){
            log.error(batchHeaderVO.getApxCtxt().getWebOprId(), "Error while MOM Posting", "Batchid:" + batchDetailVO.getBatchId(), e);
            batchDetailVO.setErrorDetail(e.getMessage());
            batchDetailVO.setStatus("ER");
        }
        // This is called on success and on failure alike, so the base class sees every item with
        // its final status.
        super.processNext(batchDetailVO);
        log.debug("<-processNext()");

	}
	
}
