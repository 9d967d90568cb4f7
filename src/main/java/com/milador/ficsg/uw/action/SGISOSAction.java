/*
 * Web action for one kind of batch: it shows the batch screens and then starts extraction, posts,
 * abandons, lists and refreshes batches through the service fetched from SGUnderWritingProxy under
 * the name "SGUnderwritting". The batchHeaderVO field is shared by all the methods. Its setter
 * takes the incoming batch id, status, filter dates and start row, and the service calls read and
 * update it. Extraction creates the batch and stores its id in batchId. Post, abandon and refresh
 * take the id from batchHeaderVO and run the same abandon and valid checks first. Each method
 * returns a result string such as "success", "input", "error", "POSTERR" or "ABANF".
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchFilterVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.RenBatchHeaderVO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class SGISOSAction extends ApexBaseAction{
	/**
	 * Filled from getApexContext() at the start of most actions. Its web operator id goes into
	 * each error log.
	 */
	private APXCTXT apxCTXT = null;
	private transient FICLogger log = FICLogger.getLogger(SGISOSAction.class, "UW");
	Collection colBatchHeader;
	private String batchId = null;
	/**
	 * Created empty so that startExtraction and the picklist code can read the filters and start
	 * row even when nothing has been bound to it.
	 */
	private BatchHeaderVO batchHeaderVO = new BatchHeaderVO();
	private BatchDetailVO batchDetailVO;
	private String pickListType = null;
	private Collection colBatchID = null;
	private int maxmiumrow;
	private boolean display;
	private InputStream fis = null;
	private RenBatchHeaderVO renBatchHeaderVO = new RenBatchHeaderVO();
	/**
	 * Results of abandonISOSBatch and validISOSBatch for the current batch id, kept as fields so
	 * that more than one action can check them.
	 */
	private int abandonBatch;
	private int validBatch;
	
	public String showISOSStartExtraction(){
		
		log.debug("->showISOSStartExtraction()");
		
		log.debug("<-showISOSStartExtraction()");
		
		return "success";
	}
	
	public String showISOSBatchActivity() {

		log.debug("->showISOSBatchActivity()");
		
		log.debug("<-showISOSBatchActivity()");
		
		return "success";
	}
	 
	public String showISOSBatchPickList() {

		log.debug("->showISOSBatchPickList()");
		
		// Turns on display for the picklist screen; the other show methods only log.
		setDisplay(true);
		
		log.debug("<-showISOSBatchPickList()");
		 
		return "success";
	}
	 
	public String showISOSAnnual() {

		log.debug("->showISOSAnnual()");
		
		log.debug("<-showISOSAnnual()");
		 
		return "success";
	}
	
	public String startExtraction()
	{
		
		HashMap map = new HashMap();
		
		apxCTXT = this.getApexContext();
		
		log.debug("->startExtraction()"+"From Date ::"+this.batchHeaderVO.getFilter1()+"To Date ::"+this.batchHeaderVO.getFilter2());
		SGUnderWrittingService sgUnderWrittingService= (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		String batchStatus=null;
		
		try{
			
			// The size of this collection decides the flow. Zero records stops at "input" with a
			// field error, and a count such as 5 is stored as the header's total count.
			Collection colFilterVo = sgUnderWrittingService.getISOSPolEnd(batchHeaderVO);
			if(colFilterVo.size()==0){
				addFieldError("logExtraction",getText("NoRecordsFound.err"));
				return "input";
			}else{
				 batchHeaderVO.setTotalCount(colFilterVo.size());
				// A status of exactly "E" from the previous-batch check blocks a new extraction. A
				// null or blank status lets it go on.
				batchStatus= sgUnderWrittingService.validateISOSPreviousBatch();
				log.debug("batch status:",batchStatus);
				if(!StringUtils.isBlank(batchStatus) && batchStatus.equals("E")){
					addFieldError("logExtraction", getText("batchPostedAband.err"));
					return "input";
				 }else{
					 log.debug("No Records");
				}
			}
			
			// The service returns a map, and only its "BATCHID" entry is read, so later post,
			// abandon or refresh requests can refer to the new batch.
			map = sgUnderWrittingService.startISOSExtraction(batchHeaderVO,apxCTXT);
			
			this.batchId = (String)map.get("BATCHID");
			
		}catch(Exception e){
			
			// Any failure from the service calls goes to the base handler and the error log, then
			// the method returns "error" without setting batchId.
			this.handleException(e);
			
			log.error( apxCTXT.getWebOprId(), "UW", "ISOS Batch Extraction", e );
			
			return "error";
		}
		
		log.debug("<-startExtraction()");
		
		return "success";
	}
	
	/**
	 * Post ISOS Batch
	 */
	public String postISOSBatch(){
		
		String  batchType=null;
		String  batchStatus=null;
		
		apxCTXT = this.getApexContext();
		
		// The id comes from the bound header, not from the batchId field, so a post acts on the
		// batch chosen on the screen.
		batchId = batchHeaderVO.getBatchId();
		
		log.debug("->postISOSBatch()"+batchId);
		
		
		SGUnderWrittingService sgUnderWrittingService= (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		
		try{
			abandonBatch = sgUnderWrittingService.abandonISOSBatch(batchId);
			validBatch = sgUnderWrittingService.validISOSBatch(batchId);
			// The abandon check runs first. Any nonzero result rejects the post with E_FICUW_004
			// before validity is checked. A valid result of zero then rejects it with E_FICUW_006.
			if(abandonBatch!=0){
				log.error(apxCTXT.getWebOprId(), "SG", "ISOS Post Batch", "E_FICUW_004" );
				addActionError(getText("E_FICUW_004"));
				return "POSTERR";
			}
			if(validBatch==0){
				log.error(apxCTXT.getWebOprId(), "SG", "ISOS Post Batch", "E_FICUW_006" );
				addActionError(getText("E_FICUW_006"));
				return "POSTERR";
			}
			
			UnderWritingService oUnderWritingService=UnderWritingProxy.getUnderWritingService();
			
			// Copies key1, key2 and key11 of each detail row into the header's filter1, filter2
			// and description. With several rows, the last non-null row wins; null rows are
			// skipped.
			Collection batchDeatailVOList=sgUnderWrittingService.getBatchExtractionDates(batchId);
			
			Iterator iter=batchDeatailVOList.iterator();
			
			while(iter.hasNext()){
				
				 BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
				 
				 if(batchDetailVO!=null){
					 batchHeaderVO.setFilter1(batchDetailVO.getKey1());
					 batchHeaderVO.setFilter2(batchDetailVO.getKey2());
					 batchHeaderVO.setBatchDesc(batchDetailVO.getKey11());
				 }
			}
			
			
			// Only a batch whose current type is exactly "ISOS_EXT" may be posted. Any other type,
			// or an empty one, ends with E_FICUW_ISOS_001.
			batchType=UtilsProxy.getBatchMonitorService().getCurrentBatchType(batchId);
			
			if(Utils.isNotEmpty(batchType) && batchType.equals("ISOS_EXT"))
			{
			batchStatus=oUnderWritingService.findBatchHeaderStatus(batchId);
			// A header status of "ST" or "IP" stops the post with E_FICUW_ISOS_002. The status is
			// compared without a null check, so a null status is thrown and handled by the catch
			// block.
			if(batchStatus.equals("ST") || batchStatus.equals("IP")){
		    	addActionError(this.getText("E_FICUW_ISOS_002"));
		    	log.debug("<-postISOSBatch()");
		    	return "POSTERR";
			}
			
			// Reached only after every check passes. The header carries the filter dates and
			// description copied from the detail rows.
			sgUnderWrittingService.startISOSPostBatch(batchHeaderVO,apxCTXT);
			}else {
				
				addActionError(this.getText("E_FICUW_ISOS_001"));
				return "POSTERR";
			}			
			
		}catch(Exception e){
			this.handleException(e);
			// Unlike extraction, a failure here also adds E_FICUW_ISOS_003 as an action error, so
			// the user sees a message.
			log.error(apxCTXT.getWebOprId(), "UW", "ISOS Post Batch", "E_FICUW_ISOS_003", e );
			this.addActionError(this.getText("E_FICUW_ISOS_003"));
			return "error";
		}
		
		return "success";
	}
	
	/**
	 * Abandons the bound batch. It runs the same abandon and valid checks as postISOSBatch, but
	 * every rejection returns "ABANF".
	 */
	public String abandonISOSBatch()
	{
		
		log.debug("->abandonISOSBatch "+this.batchId);
		
		 // The log line above still shows the earlier batchId. From here on the id is the one
		 // bound in the header.
		 this.batchId = this.batchHeaderVO.getBatchId();
		
		 apxCTXT = this.getApexContext();
		
		SGUnderWrittingService sgUnderWrittingService= (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		// Puts the batch id on the request under "BATCH_ID" before any check, so it is there on
		// every outcome, failures included.
		req.setAttribute("BATCH_ID", this.batchHeaderVO.getBatchId());
		
		try{
			
			abandonBatch = sgUnderWrittingService.abandonISOSBatch(batchId);
			validBatch = sgUnderWrittingService.validISOSBatch(batchId);
			if(abandonBatch!=0){
				log.error(apxCTXT.getWebOprId(), "SG", "ISOS Abandon Batch", "E_FICUW_004" );
				addActionError(getText("E_FICUW_004"));
				return "ABANF";
			}
			if(validBatch==0){
				log.error(apxCTXT.getWebOprId(), "SG", "ISOS Abandon Batch", "E_FICUW_006" );
				addActionError(getText("E_FICUW_006"));
				return "ABANF";
			}
			
			
			
			// The status lookup uses the header as bound, before the detail loop overwrites its
			// filters and description.
			Collection colBatchStatus=sgUnderWrittingService.getISOSBatchStatus(batchHeaderVO);
			Collection batchDeatailVOList=sgUnderWrittingService.getBatchExtractionDates(batchId);
			
			Iterator iter=batchDeatailVOList.iterator();
			
			while(iter.hasNext()){
				
				 BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
				 
				 if(batchDetailVO!=null){
					 batchHeaderVO.setFilter1(batchDetailVO.getKey1());
					 batchHeaderVO.setFilter2(batchDetailVO.getKey2());
					 batchHeaderVO.setBatchDesc(batchDetailVO.getKey11());
				 }
			}
			
			// An empty status result rejects the abandon with E_FICUW_ISOS_004. The loop above has
			// already updated the header's filters even on this path.
			if(colBatchStatus.size()==0){
				log.error(apxCTXT.getWebOprId(), "UW", "ISOS Abandon Batch", "E_FICUW_ISOS_004" );
				this.addActionError(this.getText("E_FICUW_ISOS_004"));
				return "ABANF";
			 }
			
			// Receives the header with the filter dates and description taken from the batch's
			// detail rows.
			sgUnderWrittingService.startISOSAbandonBatch(batchHeaderVO,apxCTXT);
			
		}catch(Exception e){
			
			this.handleException(e);
			
			log.error(apxCTXT.getWebOprId(), "UW", "ISOS Abandon Batch", e );
			
			return "error";
		}
		
		log.debug("<-abandonISOSBatch ");
		
		return "success";
	}
	
	/**
	 * Get ISOS Batch PickList
	 */
	public String getISOSBatchPickList() {
		BatchFilterVO oBatchFilterVO = new BatchFilterVO();
		SimpleDateFormat dateFormat=new SimpleDateFormat(UWConstants.DATE_FORMAT);
		// The filter object takes the bound id, status and start row, with stage 0. The picklist
		// query below is still passed batchHeaderVO.
		oBatchFilterVO.setBatchId(this.batchHeaderVO.getBatchId());
		oBatchFilterVO.setBatchStatus(this.batchHeaderVO.getBatchStatus());
		oBatchFilterVO.setStartRow(this.batchHeaderVO.getStartRow());
		oBatchFilterVO.setStage(0);
		Date dateFrom = null;
		String strFrom = this.batchHeaderVO.getFilter1();
		log.debug("-> getISOSBatchPickList()");
		System.out.println("Inside showBatchIDPickList");
		// A null or blank from-date is skipped. A date that does not parse with
		// UWConstants.DATE_FORMAT returns "error" at once, before any service call.
		if (strFrom != null && !strFrom.trim().equals("")) {
			try {
				dateFrom = dateFormat.parse(strFrom);
			 } 
			catch (ParseException parseException) {
				return "error";
			}
		}
		// Converted to java.sql.Date only when a from-date was given and parsed.
		if (dateFrom != null)
			oBatchFilterVO.setBatchInitiatedFrom(new java.sql.Date(dateFrom.getTime()));
		// The picklist type comes from the PICKLISTTYPE request parameter, so each picklist screen
		// can ask for its own batch type.
		this.pickListType = req.getParameter("PICKLISTTYPE");
		oBatchFilterVO.setBatchType(this.pickListType);
		try {
			SGUnderWrittingService sgUnderWrittingService= (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			// The row offset is startRow times the inherited recordSize. For example, page 2 with
			// a record size of 10 starts at row 20 and fetches at most 10 rows.
			this.colBatchID = sgUnderWrittingService.getISOSBtachPickList(batchHeaderVO,(this.batchHeaderVO.getStartRow() * this.recordSize), this.recordSize);
		} 
		catch (Exception exception) {
			apxCTXT = getApexContext();
			log.error(apxCTXT.getWebOprId(), "UW", "ISOS_BatchIdPickList", exception);
			handleException(exception);
			return "error";
		} 
		log.debug("<- getISOSBatchPickList()");
		return "success";
	}

	/**
	 * Checks that the bound batch is valid, then replaces batchHeaderVO with the header the
	 * service returns, so the page shows current values.
	 */
	public String refreshISOSBatch() {
		log.debug("->refreshISOSBatch()");
		apxCTXT = getApexContext();
		batchId =  this.batchHeaderVO.getBatchId();
		try {
			SGUnderWrittingService sgUnderWrittingService= (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			validBatch = sgUnderWrittingService.validISOSBatch(batchId);
			// An invalid batch returns "error" with E_FICUW_006 and keeps the old header.
			if(validBatch==0){
				log.error(apxCTXT.getWebOprId(), "SG", "ISOS Abandon Batch", "E_FICUW_006" );
				addActionError(getText("E_FICUW_006"));
				return "error";
			}
			// The whole field is replaced, so anything the service leaves unset is no longer
			// present in the header.
			this.batchHeaderVO =sgUnderWrittingService.refreshISOSBatch(batchHeaderVO);
		} 
		catch (Exception exception) {
			// The exception is logged and the method goes on to return "success".
			log.error(apxCTXT.getWebOprId(), "UW", "ISOS_BatchIdPickList", exception); 
		}
		log.debug("<-refreshISOSBatch()");
		return "success";
	}
	
	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}

	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

	public BatchHeaderVO getBatchHeaderVO() {
		return batchHeaderVO;
	}

	/**
	 * Framework binding replaces the default empty header with the submitted values before an
	 * action method runs.
	 */
	public void setBatchHeaderVO(BatchHeaderVO batchHeaderVO) {
		this.batchHeaderVO = batchHeaderVO;
	}

	public String getBatchId() {
		return batchId;
	}

	/**
	 * Also set by startExtraction after a new batch is created.
	 */
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public Collection getColBatchHeader() {
		return colBatchHeader;
	}

	public void setColBatchHeader(Collection colBatchHeader) {
		this.colBatchHeader = colBatchHeader;
	}

	public Collection getColBatchID() {
		return colBatchID;
	}

	public void setColBatchID(Collection colBatchID) {
		this.colBatchID = colBatchID;
	}

	

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public InputStream getFis() {
		return fis;
	}

	public void setFis(InputStream fis) {
		this.fis = fis;
	}

	public FICLogger getLog() {
		return log;
	}

	public void setLog(FICLogger log) {
		this.log = log;
	}

	/**
	 * Only read and written through this getter and setter; no action method uses it.
	 */
	public int getMaxmiumrow() {
		return maxmiumrow;
	}

	public void setMaxmiumrow(int maxmiumrow) {
		this.maxmiumrow = maxmiumrow;
	}
	
	public String getPickListType() {
		return pickListType;
	}

	public void setPickListType(String pickListType) {
		this.pickListType = pickListType;
	}

	public RenBatchHeaderVO getRenBatchHeaderVO() {
		return renBatchHeaderVO;
	}

	public void setRenBatchHeaderVO(RenBatchHeaderVO renBatchHeaderVO) {
		this.renBatchHeaderVO = renBatchHeaderVO;
	}
	public BatchDetailVO getBatchDetailVO() {
		return batchDetailVO;
	}

	/**
	 * Only the getter and setter use this field. The abandon and post loops declare their own
	 * local variable with the same name.
	 */
	public void setBatchDetailVO(BatchDetailVO batchDetailVO) {
		this.batchDetailVO = batchDetailVO;
	}
	
}
