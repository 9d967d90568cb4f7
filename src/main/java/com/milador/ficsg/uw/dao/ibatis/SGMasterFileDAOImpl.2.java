package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.LTAReportVO;
import com.milador.ficsg.uw.vo.SGDocDispatchVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * DAO for the SG LTA export and import batches, COI records and document dispatch, built on the
 * generic master file DAO. The appendixD field makes instances hold state between calls.
 */
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO{

	private List appendixD;
	private transient FICLogger log =
		FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");
	
	/*
	 * This DAO method is used to update the LTA status of the policies
	 * in the master table.
	 */
	 public void updateLTAExtStatus(BatchDetailVO batchDetailVO)
	 {
	 	update("FICUW_SG_Master.updateiumpl2i_sg_lta_status",batchDetailVO);
	 	
	 }
	 
	 /*
	  * This DAO method is used to update master, work and audit tables
	  * for post extract related items, and the import log unless key1 is "A".
	  */
	 
	 public void updateLTAPostStatus(BatchDetailVO batchDetailVO) {
	     update("FICUW_SG_Master.updatepost_lta_status_iumpl2i_sg",batchDetailVO);
	     update("FICUW_SG_Master.update_post_lta_status_iuwpl2i_sg",batchDetailVO);
	     update("FICUW_SG_Master.update_post_lta_status_iuaa2i_sg",batchDetailVO);
	     update("FICUW_SG_Master.update_post_iumnote_sg_lta_status",batchDetailVO);
	     // The COI table is touched only when key10 holds a value.
	     if(Utils.isNotEmpty(batchDetailVO.getKey10()))
	     	update("FICUW_SG_Master.updateficcoisgpost",batchDetailVO);
	     // key1 must be non-null, since equals is called on it. "A" skips the import log. "E" uses
	     // its own import log statement.
	     if(!batchDetailVO.getKey1().equals("A"))
	     {
	     	// key2 is reformatted in place, after the master, work and audit updates have already
	     	// used its original form. The caller's VO is changed too. Calling this twice on the
	     	// same VO would format key2 twice.
	     	batchDetailVO.setKey2(DateUtils.getFormattedDateString(batchDetailVO.getKey2()));
	     	if(batchDetailVO.getKey1().equals("E"))
	     		update("FICUW_SG_Master.update_importlog_sg_post_e",batchDetailVO);
	     	else
	     		update("FICUW_SG_Master.update_importlog_sg_post",batchDetailVO);
	     }
	 }
	 
	 /*
	  * Updates the post status in the export log for the given batch.
	  */
	 public void updateLTAPostStatusInLog(String batchId) {
	     update("FICUW_SG_Master.updatepoststatus_fic_logexport_sg",batchId);
	 }
	 /*
	  * This DAO method is used to get the status of the LTA export batches.
	  */
	 public Collection getLTABatchStatus(BatchHeaderVO batchHeaderVO) {
	 	return findAll("FICUW_SG_Master.select_fic_exportlog_sg_e_status",batchHeaderVO);
	 }
	 
	 /*
	  * Deletes the export log entry of an abandoned LTA batch.
	  */
	 public void updateLTAAbandonStatus(BatchDetailVO batchDetailVO)
	 {
	 	delete("FICUW_SG_Master.delete_fic_exportlog_sg",batchDetailVO);
	 }
	 
	 /*
	  * Updates master, work and audit tables for abandoned LTA items,
	  * and the import log unless key1 is "A".
	  */
	 public void updateLTAItemAbandonStatus(BatchDetailVO batchDetailVO) {
	     update("FICUW_SG_Master.update_lta_iumpl2i_sg_status_abandon",batchDetailVO);
	     update("FICUW_SG_Master.update_lta_iuwpl2i_sg_status_abandon",batchDetailVO);
	     update("FICUW_SG_Master.update_lta_iuaa2i_sg_status_abandon",batchDetailVO);
	     update("FICUW_SG_Master.update_Abandon_iumnote_sg_lta_status",batchDetailVO);
	     if(Utils.isNotEmpty(batchDetailVO.getKey10()))
	     	update("FICUW_SG_Master.updateficcoisgabn",batchDetailVO);
	     if(!batchDetailVO.getKey1().equals("A"))
	     {
	     	// Same in-place reformatting of key2 as in the post status update, done only before
	     	// the import log update.
	     	batchDetailVO.setKey2(DateUtils.getFormattedDateString(batchDetailVO.getKey2()));
	     	if(batchDetailVO.getKey1().equals("E"))
	     		update("FICUW_SG_Master.update_importlog_sg_abn_e",batchDetailVO);
	     	else
	     		update("FICUW_SG_Master.update_importlog_sg_abn",batchDetailVO);
	     }
	 	
	 }
	 
	 /*
	  * This method is used to get the List of LTA export batches.
	  */
	 public Collection findAllLTAExtBatches(BatchHeaderVO batchHeaderVO)
	 {
	   return findAll("FICUW_SG_Master.select_fic_exportlog_sg",batchHeaderVO);	
	 }
	 
	 /*
	  * This DAO method is used to get a page of LTA batches, filtered by the
	  * given options when any of them is set.
	  */
	 public Collection findAllLTABatch(BatchHeaderVO batchHeaderVO,int startRow,int endRow) {
	     // Without batch id, batch status or filter9, the unfiltered query is used. Any one of
	     // them switches to the options query. startRow and endRow bound the page in both cases.
	     if(!Utils.isNotEmpty(batchHeaderVO.getBatchId())&&!Utils.isNotEmpty(batchHeaderVO.getBatchStatus())&&batchHeaderVO.getFilter9()==null)
			return findAll("FICUW_SG_Master.select fic_exportlog_sg_batchId",batchHeaderVO,startRow,endRow);
	 		else
		    return findAll("FICUW_SG_Master.select_fic_exportlog_sg_options",batchHeaderVO,startRow,endRow);
	 }
	 
	 /*
	  * This DAO method is used in export process to get the Collection of
	  * policy details from the master tables for post extract run.
	  */
	 public Collection findAllExtractedLTAPolItems(BatchHeaderVO batchHeaderVO) {
	     return findAll("FICUW_SG_Master.select_fic_exportlog_sg_iumpl1a_post",batchHeaderVO);
	 }
	 /*
	  * This DAO method is used in export process to get the Collection of
	  * policy details from the work tables for post extract run.
	  */
	 public Collection findAllExtractedWorkLTAPolItems(BatchHeaderVO batchHeaderVO) {
	     return findAll("FICUW_SG_Work.select_fic_exportlog_sg_iuwpl1a_post",batchHeaderVO);
	 }
	 
	 /*
	  * To insert records into COI table.
	  */
	 public void insertToCOI(SGFilterVO sgFilterVO) {
	 	log.debug("->in insertToCOI DAO()");
	     	insert("FICUW_SG_Master.insertToFic_coi_sg",sgFilterVO);
	 	log.debug("<-in insertToCOI() DAO");
	 
	 }
	 
	 /*
	  * To get the details of COI.
	  */
	 
	 public Collection getCOIDetails(SGFilterVO sgFilterVO) {
	 	
	       return findAll("FICUW_SG_Master.selectFic_coi_sg",sgFilterVO);
	 		
	 }
	 
	 /*
	  * Builds the collection of batch detail items to be logged for an
	  * imported LTA report, by report type in key19.
	  */
	 public Collection getBatchDetailLTAVoCollection(BatchDetailVO batchDetailVO)
	 {
	 	log.debug("->getBatchDetailVoCollection()");
	 	Collection batchDetailsList = new ArrayList();
	 	BatchDetailVO tempBatchDetailVO = null;
	 	int count;
	 	if(batchDetailVO.getKey19().equals("C"))
	 	{
	 		// findRow must return a numeric String. A null or non-numeric value fails in the cast
	 		// or parseInt before anything is added.
	 		count = Integer.parseInt((String)findRow("FICUW_SG_Master.select_logimportltac_sg",batchDetailVO));
	 		
	 		// key11 and key12 are blanked after the count query and before the copies are made.
	 		// Each item then carries "" rather than null into the insert.
	 		if(Utils.isEmpty(batchDetailVO.getKey11()))
		 		batchDetailVO.setKey11("");
	 		if(Utils.isEmpty(batchDetailVO.getKey12()))
	 			batchDetailVO.setKey12("");
	 		
	 		//no matching records: the item itself is logged as an error
	 		if(count == 0)
	 		{
	 			
	 			// On zero matches the input VO itself is added, so the caller sees key20 changed
	 			// to "E".
	 			batchDetailVO.setKey20("E");
	 			batchDetailsList.add(batchDetailVO);
	 		}
	 		
	 		else
	 		{
	 			//get the list of policies for the given lta number
	 			Collection policyNoList =findAll("FICUW_SG_Master.select_logimportltapolnum_sg",batchDetailVO);
	 			// One new detail is built per policy number. Only key9 comes from the row; the
	 			// other keys are copied from the input.
	 			Iterator iter = policyNoList.iterator();
	 			//for each policy set all the values before it is added to the list
	 			while(iter.hasNext())
	 			{
	 			    LTAReportVO oLTAReportVO = (LTAReportVO)iter.next();
	 			    tempBatchDetailVO = new BatchDetailVO();
	 			    tempBatchDetailVO.setKey9(oLTAReportVO.getPolNo());
	 			    tempBatchDetailVO.setKey20("N");
	 			    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
	 			    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
	 			    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
	 			    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
	 			    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
	 			    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
	 			    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
	 			    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
	 			    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
	 			    batchDetailsList.add(tempBatchDetailVO);

	 			}
	 		}
	 	}
	 	
	 	// This is a separate if, not else if. It is still exclusive only because key19 can equal
	 	// just one letter, and key19 must be non-null.
	 	if(batchDetailVO.getKey19().equals("F"))
	 	{
	 		count =Integer.parseInt((String)findRow("FICUW_SG_Master.select_logimportltaf_sg",batchDetailVO));
	 		if(Utils.isEmpty(batchDetailVO.getKey11()))
		 		batchDetailVO.setKey11("");
	 		if(Utils.isEmpty(batchDetailVO.getKey12()))
	 			batchDetailVO.setKey12("");
	 		
	 		if(count == 0)
	 		{
	 			batchDetailVO.setKey20("E");
	 			batchDetailsList.add(batchDetailVO);
	 		}
	 		else
	 		{
	 			
	 			//get the list of policies for the given lta number
	 			Collection policyNoList =findAll("FICUW_SG_Master.select_logimportltapolnum_sg",batchDetailVO);
	 			Iterator iter = policyNoList.iterator();
	 			//for each policy set all the values before it is added to the list
	 			while(iter.hasNext())
	 			{
	 			    LTAReportVO oLTAReportVO = (LTAReportVO)iter.next();
	 			    tempBatchDetailVO = new BatchDetailVO();
	 			    tempBatchDetailVO.setKey9(oLTAReportVO.getPolNo());
	 			    tempBatchDetailVO.setKey20("N");
	 			    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
	 			    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
	 			    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
	 			    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
	 			    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
	 			    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
	 			    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
	 			    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
	 			    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
	 			    batchDetailsList.add(tempBatchDetailVO);

	 			
	 			}
	 		}
	 	}
		/*
		 * For report type E with a policy number and key6 set, the item is
		 * marked as error or normal depending on the import log count.
		 */
	 	if(batchDetailVO.getKey19().equals("E") && batchDetailVO.getKey9()!=null && (!batchDetailVO.getKey9().equals("")) && batchDetailVO.getKey6()!=null && (!batchDetailVO.getKey6().equals("")))
	 	{
	 		// Unlike C and F, the dates are blanked here before counting, so the count query sees
	 		// "" instead of null.
	 		if(Utils.isEmpty(batchDetailVO.getKey11()))
		 		batchDetailVO.setKey11("");
	 		if(Utils.isEmpty(batchDetailVO.getKey12()))
	 			batchDetailVO.setKey12("");
	 		// Type E reuses the F count query. The input is added once either way, with key20 "E"
	 		// or "N".
	 		count =Integer.parseInt((String)findRow("FICUW_SG_Master.select_logimportltaf_sg",batchDetailVO));
	 		if(count == 0)
	 		{
	 			
	 			batchDetailVO.setKey20("E");
	 			batchDetailsList.add(batchDetailVO);
	 		}
	 		else
	 		{
	 			
	 			batchDetailVO.setKey20("N");
	 			batchDetailsList.add(batchDetailVO);
	 				}
	 	}
/*
	 * Appendix D items are looked up separately for valid (V) and complete (C) entries.
*/	 	if(batchDetailVO.getKey19().equals("D"))
	 	{
	 		// For report type D, key20 arrives as "V" or "C" and must be non-null. Any other value
	 		// adds nothing for the item.
	 		if(batchDetailVO.getKey20().equals("V"))
		 	{ 
	 			// The lookup goes through the proxy's master file DAO, not this instance. The
	 			// result is kept in the shared appendixD field, so concurrent calls on one
	 			// instance would overwrite each other's list.
	 			appendixD = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_logandimportD_sg",batchDetailVO);
			 	if(appendixD.size()==0){
			 		// With no appendix D rows, the input is logged as an error. Its dates are
			 		// blanked and key2 is set to the V/C marker instead of a date.
			 		batchDetailVO.setKey20("E");
			 		batchDetailVO.setKey2("V");
			 		batchDetailVO.setKey11("");
			 		batchDetailVO.setKey12("");
			 		batchDetailsList.add(batchDetailVO);
			 	}
			 	else{
			 		Iterator it = appendixD.iterator();
			        while(it.hasNext())
			        {
			        	BatchHeaderVO batchHeaderVO = (BatchHeaderVO) it.next();
				    		// batchDetailVO is changed on every pass. A row whose filter8, filter7
				    		// or filter9 is null leaves the value from the row before. So a later
				    		// item can carry dates or a policy number from an earlier row.
				    		batchDetailVO.setKey2("V");
				    		if(batchHeaderVO.getFilter8()!=null){
				    			// filter8 must be a numeric string, because parseInt throws
				    			// otherwise. It is turned into a date by proToJava and then into a
				    			// string. filter7 follows the same path into key12.
				    			batchDetailVO.setKey11(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter8()))));
				    		}
				    		if(batchHeaderVO.getFilter7()!=null){
				    			batchDetailVO.setKey12(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter7()))));
				    		}
				    		if(batchHeaderVO.getFilter9()!=null){
				    		batchDetailVO.setKey9(batchHeaderVO.getFilter9());
				    		}
				    		tempBatchDetailVO = new BatchDetailVO();
					 	    tempBatchDetailVO.setKey9(batchDetailVO.getKey9());
					 	    // In the V branch the input keeps key20 "V" and only the copies get
					 	    // "N". The C branch also sets the input itself to "N".
					 	    tempBatchDetailVO.setKey20("N");
					 	    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
					 	    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
					 	    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
					 	    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
					 	    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
					 	    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
					 	    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
					 	    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
					 	    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
					 	    batchDetailsList.add(tempBatchDetailVO);
			        }
			 	}    
		 	}
		 	else if(batchDetailVO.getKey20().equals("C"))
		 	{
		 		appendixD = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_logandimportDC_sg",batchDetailVO);
			 	if(appendixD.size()==0){
			 		batchDetailVO.setKey20("E");
			 		batchDetailVO.setKey2("C");
			 		batchDetailVO.setKey11("");
			 		batchDetailVO.setKey12("");
			 		batchDetailsList.add(batchDetailVO);
			 	}
			 	else{
			 		Iterator it = appendixD.iterator();
			        while(it.hasNext())
			        {
			        	BatchHeaderVO batchHeaderVO = (BatchHeaderVO) it.next();
			        	batchDetailVO.setKey20("N");
				    		batchDetailVO.setKey2("C");
				    		if(batchHeaderVO.getFilter8()!=null){
				    			batchDetailVO.setKey11(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter8()))));
				    		}
				    		if(batchHeaderVO.getFilter7()!=null){
				    			batchDetailVO.setKey12(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter7()))));
				    		}
				    		if(batchHeaderVO.getFilter9()!=null){
				    		batchDetailVO.setKey9(batchHeaderVO.getFilter9());
				    		}
				    		tempBatchDetailVO = new BatchDetailVO();
					 	    tempBatchDetailVO.setKey9(batchDetailVO.getKey9());
					 	    tempBatchDetailVO.setKey20("N");
					 	    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
					 	    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
					 	    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
					 	    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
					 	    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
					 	    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
					 	    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
					 	    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
					 	    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
					 	    batchDetailsList.add(tempBatchDetailVO);
			        }
		 		}
		 	}
	 	}
	 	log.debug("<-getBatchDetailVoCollection()");
	 	return batchDetailsList;
	}
	 
	// Inserts each batch detail into the LTA import log.
	 public void insertToFICLTALogImport(Collection colBatchDetails) {
	 	log.debug("->insertToLTALog()");
	 	BatchDetailVO batchDetailVO;
		Iterator it = colBatchDetails.iterator();
	    while(it.hasNext())
	    {
	    	batchDetailVO = (BatchDetailVO)it.next();	
	 	
	      // key19 must be non-null. Type E rows go to a separate insert statement.
	      if(batchDetailVO.getKey19().equals("E"))
	 	  insert("FICUW_SG_Master.insertToltaloge_sg",batchDetailVO);
	      else
	 	  insert("FICUW_SG_Master.insertToltalog_sg",batchDetailVO);
	 	  // This is inside the loop, so it logs once per item, and not at all for an empty
	 	  // collection.
	 	  log.debug("<-insertToLTALog()");
	      }
	 }
	 /*
	  * This method is used to get the details of error policies.
	  */
	 public Collection findAllErrorImportPolItems(BatchHeaderVO batchHeaderVO) {
		   return findAll("FICUW_SG_Master.selectfic_log_sg_lta_details",batchHeaderVO);
	 }
	 
	 /*
	  * Replaces the document dispatch records for each dispatched item.
	  */
	 public void confirmDispatch(Collection docDispatchDetails){
		 log.debug("->confirmDispatch()");
		 Iterator it = docDispatchDetails.iterator();
		 while(it.hasNext())
		    {
			 	SGDocDispatchVO sgDispvoImpl = (SGDocDispatchVO) it.next();
			 	// Delete comes before insert so each dispatch ends up with exactly one record.
			 	// Reversing the order would delete the new row.
			 	delete("FICUW_SG_Master.deleteToIum_doc_disp_sg", sgDispvoImpl);
			    insert("FICUW_SG_Master.insertToIum_doc_disp_sg", sgDispvoImpl);
			    // Logged once per dispatched item, and never for an empty collection.
			    log.debug("<-confirmDispatch()");
		    }
	}
}
