/*
 * Imports, checks and manages batches of fixed-width LTA appendix files through a web action whose
 * public methods return result names such as SUCCESS, INPUT, ERROR or POSTERR. startLTAImport
 * copies the upload into a temp folder, checks each record's length and its header, detail and
 * trailer markers, then passes the batch to SGUnderWrittingService for import. Other methods
 * confirm COI records, merge several extraction result sets before starting an extraction, post or
 * abandon a batch after count and status checks, and page through a batch pick list. The methods
 * share batchHeaderVO, sgFilterVO, batchId and the file-reading fields, and these keep their
 * values between calls on the same instance.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchFilterVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGFilterVO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class SGLTAAction extends ApexBaseAction{

	 /**
	  * Logger for the "UW" category; each method logs its entry with "->" and its exit with "<-",
	  * and logs failures with the operator id from apxCTXT.
	  */
	 private transient FICLogger log=FICLogger.getLogger(SGLTAAction.class,"UW");

	 /**
	  * Holds the request's batch input and is passed to almost every service call, so the fields
	  * the methods set on it are seen by the service.
	  */
	 private BatchHeaderVO batchHeaderVO=new BatchHeaderVO();
	 private APXCTXT apxCTXT=null;
	 private String batchId=null;
	 private boolean display;
	 private String pickListType=null;
	 private Collection colBatchID=null;
	 private int maxmiumrow;
	 private String fileName=null;
	 private boolean inisetupsuccessflag;
	 private String actionType=null;
	 private SGFilterVO sgFilterVO=new SGFilterVO();
	 private BufferedReader bufferedReader=null;
	 /**
	  * isLineExists, line and file are set only by startLTAImport, which neither resets
	  * isLineExists nor clears file before its reading loop.
	  */
	 private boolean isLineExists=true;
	 private String line=null;
	 private ArrayList file=new ArrayList();
	private String firstLine;
	private String lastLine;
	private String secondToBeforeLastLine;
	/**
	 * Counts returned by the service for the current batchId; postLTABatch and abandonLTABatch
	 * both fill them before their checks.
	 */
	private int abandonLTABatch;
	private int validLTABatch;

		/**
		 * This method and the show methods below only log and return SUCCESS, so the page set up
		 * for that result is shown.
		 */
		public String LTAStater()
		{
			log.debug("->LTAStater()");
			log.debug("<-LTAStater()");
			return SUCCESS;
		}

		public String showCertificateOfInsurance()
		{
			log.debug("->showCertificateOfInsurance()");
			log.debug("<-showCertificateOfInsurance()");
			return SUCCESS;
		}
		public String showLTAStartExtraction()
		{
			log.debug("->showLTAStartExtraction()");
			log.debug("<-showLTAStartExtraction()");
			return SUCCESS;
		}
		public String showLTABatchActivity()
		{
			log.debug("->showLTABatchActivity()");
			log.debug("<-showLTABatchActivity()");
			return SUCCESS;
		}

		 public String showLTABatchPickList()
		 {
				log.debug("->showLTABatchPickList()");
				// Sets display to true, which isDisplay then reports to the view.
				setDisplay(true);
				log.debug("<-showLTABatchPickList()");
				return SUCCESS;
		 }

		public String showCOILoanReport()
		{
			log.debug("->showCOILoanReport()");
			log.debug("->showCOILoanReport()");
			return SUCCESS;
		}
		public String showDocumentDispathPostage()
		{
			log.debug("->showDocumentDispathPostage()");
			log.debug("->showDocumentDispathPostage()");
			return SUCCESS;
		}
		public String lTAImportAndLogDone()
		{
			log.debug("->lTAImportAndLogDone()");
			return SUCCESS;
		}

		public String startLTAImport()
		{
			log.debug("->startLTAImport()");

			// filter25 is copied to filter23, and its DateUtils.javaToPro value goes into filter22
			// as a decimal string; this runs before any service call that receives batchHeaderVO.
			batchHeaderVO.setFilter23(batchHeaderVO.getFilter25());

			batchHeaderVO.setFilter22(Long.toString(DateUtils.javaToPro(batchHeaderVO.getFilter25())));

			int insertDoneOrNot=0;
			File toBeTheFile=null;
			FileInputStream in=null;
			FileOutputStream out=null;
			String tempFilePath=null;

			apxCTXT=getApexContext();
			SGUnderWrittingService sgUnderWritingService=(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");

				//Copy the uploaded file into the temp folder
				tempFilePath=FICConfigUtils.getConfigProp("FICUW","FICUW/FilePath");
				log.debug("tempFilePath::-"+tempFilePath);
				// "temp" is appended with no separator, so only a configured path that ends in a
				// separator gives a temp subfolder; mkdirs creates any missing parent folders.
				tempFilePath=tempFilePath+"temp";
				new File(tempFilePath).mkdirs();
				log.debug("tempFilePath::-"+tempFilePath);
				try{

					File ltaFile=batchHeaderVO.getUploadFile();
					// The copy keeps the uploaded file's own name, so a later upload with the same
					// name replaces it.
					toBeTheFile=new File(tempFilePath.concat("/").concat(ltaFile.getName()));
					log.debug("toBeTheFile::-"+toBeTheFile);
					in=new FileInputStream(ltaFile);
					log.debug("in::-"+in);
					out=new FileOutputStream(toBeTheFile);
					log.debug("out::-"+out);
					 byte[] buf=new byte[1024];
					 int len;
					 // read returns -1 at end of stream, which ends the loop; a 2500-byte file is
					 // copied in chunks of 1024, 1024 and 452 bytes.
					 while ((len=in.read(buf) )>0) {
						log.debug("writing into temp file now");
						out.write(buf,0,len);
					 }
					 in.close();
					 out.close();
					 log.debug("writing into temp file Done");

				// Validation reads the original upload, not the temp copy.
				bufferedReader=new BufferedReader(new FileReader(ltaFile));

					//Each appendix type has a fixed record length
					while(isLineExists)
					{
						if((line=bufferedReader.readLine())!=null){

							// Each line is stored before it is checked, so file holds every line
							// up to and including the first bad one.
							file.add(line);
							// filter19 picks the appendix type and its fixed record length: C is
							// 190, D is 100, E is 205 and F is 190 characters; a null or other
							// value skips the check. For example, type D with a 101-character line
							// returns INPUT with E_FICUW_LTA_0010.
							if((batchHeaderVO.getFilter19()!=null) && (batchHeaderVO.getFilter19().equals("C")) && line.length()!=190 && line!=null)
								{
										addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
										return INPUT;
								}
							else
							if((batchHeaderVO.getFilter19()!=null) && batchHeaderVO.getFilter19().equals("D") && line.length()!=100 && line!=null)
								{
										addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
										return INPUT;
								}
							else
							if((batchHeaderVO.getFilter19()!=null) && batchHeaderVO.getFilter19().equals("E") && line.length()!=205 && line!=null)
								{
										addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
										return INPUT;
								}
							else
							if((batchHeaderVO.getFilter19()!=null) && batchHeaderVO.getFilter19().equals("F") && line.length()!=190)
							{
									addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
									return INPUT;
							}

							}else
							isLineExists=false;
					}


			//Validate Format and Structure
			firstLine=file.get(0).toString();
			// An empty upload leaves file empty, so the get(0) above throws; the catch below turns
			// that into INPUT with E_FICUW_LTA_0011.
			log.debug("firstLine"+firstLine);

			// For every non-null type except E, the first record must start with "C".
			if((batchHeaderVO.getFilter19()!=null) && !(batchHeaderVO.getFilter19().equals("E")))
			{
			log.debug("Checking whether controller exists or not");
				if(!(firstLine.startsWith("C")))
				{
					addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
					return INPUT;
				}
			}

			if((batchHeaderVO.getFilter19()!=null) && !(batchHeaderVO.getFilter19().equals("E")))
			{
				for(int j=1;j<file.size()-1;j++)
				{
					secondToBeforeLastLine=file.get(j).toString();
					if(!(secondToBeforeLastLine.startsWith("D")))
					{

							addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
							return INPUT;
					}
				}
			}
			// The trailer check runs for every type, including E and a null filter19. A one-line
			// non-E file fails, because its only line must start with both "C" and "T".
			lastLine=file.get(file.size()-1).toString();
			if(!(lastLine.startsWith("T")))
				{
					addFieldError("LTAAppendixFileContentErrorMsg",getText("E_FICUW_LTA_0010"));
					return INPUT;
				}
			//END Over Here

				//to Import
				insertDoneOrNot=sgUnderWritingService.getImportDateAndAppendix(batchHeaderVO);

				// Any non-zero result from getImportDateAndAppendix stops the import with
				// E_FICUW_LTA_009, and the service import is never started.
				if(insertDoneOrNot!=0)
				{
					addFieldError("LTAImportAndLogErrorMsg",getText("E_FICUW_LTA_009"));
					return INPUT;
				}

			//Import from the temp copy
			batchHeaderVO.setUploadFile(toBeTheFile);

					// The service result is kept in inisetupsuccessflag for the view, but the
					// method returns SUCCESS whatever it is.
					inisetupsuccessflag=sgUnderWritingService.startLTAImport(batchHeaderVO,apxCTXT);
				   } catch(Exception e){
					e.printStackTrace();
					// apxCTXT was set before the try block, so the operator id can be logged here.
					log.error(apxCTXT.getWebOprId(),"SG","SGConstants.LTAIMPORT","E_FICUW_LTA_0011");
					addActionError(getText("E_FICUW_LTA_0011"));
					return INPUT;
				}
				log.debug("<-startLTAImport()");

			return SUCCESS;
		}

		//Inserts the COI details unless matching COI records already exist
		public String doCOIConfirm()
		{
			// The context is fetched first, so the catch block can log the operator id.
			apxCTXT=getApexContext();
			log.debug("->doCOIConfirm()");
			SGUnderWrittingService sgUnderWritingService=(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		Collection sgFilterVOList=null;
		try{
		log.debug(sgFilterVO.getPolNo()+" "+sgFilterVO.getCoiLoanFromdate()+" "+sgFilterVO.getVehicleRegNo()+" "+sgFilterVO.getItemNo()+" "+sgFilterVO.getCoiLoanIssuedate()+" "+sgFilterVO.getCoiLoanTodate());

		sgFilterVOList=sgUnderWritingService.getCOIDetails(sgFilterVO);
		// size() is called before the null check below, so a null result throws and is reported as
		// E_FICUW_LTA_007.
		log.debug("COI LIST"+sgFilterVOList.size());
		// Any existing COI match for the policy, vehicle, item and dates in sgFilterVO returns
		// ERROR with E_FICUW_LTA_008, and nothing is inserted.
		if(sgFilterVOList!=null && sgFilterVOList.size()!=0)
		{
		log.error(apxCTXT.getWebOprId(),"SG","SGConstants.LTACOI","E_FICUW_LTA_008");
		addActionError(getText("E_FICUW_LTA_008"));
		return ERROR;
		}
		else
		{
		// The insert runs only when no matching COI record was found.
		sgUnderWritingService.insertToCOI(sgFilterVO);
		}
		} catch(Exception e){
			e.printStackTrace();
			log.error(apxCTXT.getWebOprId(),"SG","SGConstants.LTACOI","E_FICUW_LTA_007");
			addActionError(getText("E_FICUW_LTA_007"));
			return ERROR;
		}
		log.debug("<-doCOIConfirm()");
			return SUCCESS;
		}

		public String startExtraction()
		{
			apxCTXT=getApexContext();
			HashMap map=new HashMap();
			Collection colFilterVo=null;
			Collection getWorkFilterVo=null;
			Collection getErrorRecordsVo=null;
			Collection getCOIExtractionDetails=null;
			Collection getABNExtractionDetails=null;
			Collection getCOVExtractionDetails=null;
			log.debug("->startExtraction()");
			SGUnderWrittingService sgUnderWrittingService=(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			String batchStatus=null;
			String extFlag=null;
			try
			{
				//Abandon Post check
				batchStatus=sgUnderWrittingService.validateLTAPreviousBatch();
				// A previous-batch status of "E" blocks extraction with batchPostedAband.err; a
				// blank or any other status lets it go on.
				if(StringUtils.isNotBlank(batchStatus) && batchStatus.equals("E"))
				{
					addFieldError("logExtraction",getText("batchPostedAband.err"));
					return INPUT;
				}
		// The policy-end collection is the accumulator: error, COI, ABN, cover-note and work-file
		// records are appended to it in that order, so it must accept add.
		colFilterVo=sgUnderWrittingService.getLTAPolEnd(batchHeaderVO);
		getWorkFilterVo=sgUnderWrittingService.getWorkLTAPolEnd(batchHeaderVO);
		getErrorRecordsVo=sgUnderWrittingService.getErrorRecords(batchHeaderVO);
		getCOIExtractionDetails=sgUnderWrittingService.getCOIExtractionDetails(batchHeaderVO);
		getABNExtractionDetails=sgUnderWrittingService.getABNExtractionDetails(batchHeaderVO);
		getCOVExtractionDetails=sgUnderWrittingService.getCOVExtractionDetails(batchHeaderVO);

		if(getErrorRecordsVo.size()!=0)
		{
				Iterator iter=getErrorRecordsVo.iterator();
					while(iter.hasNext())
					{
					BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
					colFilterVo.add(batchDetailVO);

					}
		}
		//For COI Extraction File
		if(getCOIExtractionDetails.size()!=0)
		{
				Iterator iter=getCOIExtractionDetails.iterator();
					while(iter.hasNext())
					{
					BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
					colFilterVo.add(batchDetailVO);
					}
		}

		//for ABN Receipt file
		if(getABNExtractionDetails.size()!=0)
		{
				Iterator iter=getABNExtractionDetails.iterator();
					while(iter.hasNext())
					{
					BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
					colFilterVo.add(batchDetailVO);
					}
		}

		//for Cover Note
		if(getCOVExtractionDetails.size()!=0)
		{
				Iterator iter=getCOVExtractionDetails.iterator();
					while(iter.hasNext())
					{
					BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
					colFilterVo.add(batchDetailVO);
					}
		}

		//for Work File
		if(getWorkFilterVo.size()!=0)
		{
				Iterator iter=getWorkFilterVo.iterator();
					while(iter.hasNext())
					{
					BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
					colFilterVo.add(batchDetailVO);
					}
		}

		//throw Errors

		if(colFilterVo.size()==0)
		{
		addFieldError("logExtraction",getText("NoRecordsFound.err"));
		return INPUT;
		}
		// The total is the sum of all the sets; for example, 3 policy-end, 1 error and 2 COI
		// records give a total count of 6.
		batchHeaderVO.setTotalCount(colFilterVo.size());

		//Validation for Batch Already Posted and Abandoned

		batchStatus=sgUnderWrittingService.validateLTAPreviousBatch();
		log.debug("batch status:",batchStatus);
		if(StringUtils.isBlank(batchStatus) || !batchStatus.equals("E"))
			{
			log.debug("No Records");

			//Start Extraction
			map=sgUnderWrittingService.startLTAExtraction(batchHeaderVO,apxCTXT);
			// The service returns the new batch id under "BATCHID" and a flag under "EXTFLAG"; "N"
			// means nothing was extracted, and a missing flag throws and gives ERROR.
			batchId=(String)map.get("BATCHID");
			extFlag=(String)map.get("EXTFLAG");
			//end Extraction
			//Throwing Error when no of records are zero
			if(extFlag.equals("N"))
			{
				addFieldError("logExtraction",getText("NoRecordsFound.err"));
				return INPUT;
			}
			}//BatchStatus check
			}catch(Exception e){
					e.printStackTrace();
					log.error(apxCTXT.getWebOprId(),"UW","LTA Batch Extraction","E_FICUW_LTA_012");
					addActionError(getText("E_FICUW_LTA_012"));
					return ERROR;
			}
			log.debug("<-startExtraction()");
			return SUCCESS;
		}

		public String postLTABatch()
		{

		String batchType=null;
		String batchStatus=null;

		apxCTXT=getApexContext();
		// The batch to post comes from the request's batchHeaderVO and is also kept in the batchId
		// field.
		batchId=batchHeaderVO.getBatchId();
		log.debug("->postLTABatch()");
		SGUnderWrittingService sgUnderWrittingService=(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		 try{

			// Both counts are fetched before either check. A non-zero abandon count rejects with
			// E_FICUW_007, and a zero valid count rejects with E_FICUW_006.
			abandonLTABatch= sgUnderWrittingService.abandonLTABatch(batchId);
    		validLTABatch=sgUnderWrittingService.validLTABatch(batchId);

		//Abandon Check Start over here
		if(abandonLTABatch!=0)
		{
			log.error(apxCTXT.getWebOprId(),"SG","LTA Post Batch","E_FICUW_007");
			addActionError(getText("E_FICUW_007"));
			return "POSTERR";
		}

    	//Valid Check Start over here

		if(validLTABatch==0)
		{
			log.error(apxCTXT.getWebOprId(),"SG","LTA Post Batch","E_FICUW_006");
			addActionError(getText("E_FICUW_006"));
			return "POSTERR";
		}
			UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();
			// Only a batch whose current type is "LTA_EXT" can be posted; any other or empty type
			// returns POSTERR with E_FICUW_LTA_001.
			batchType=UtilsProxy.getBatchMonitorService().getCurrentBatchType(batchId);
			if(Utils.isNotEmpty(batchType) && batchType.equals("LTA_EXT"))
			{
				batchStatus=oUnderWritingService.findBatchHeaderStatus(batchId);
				// A header status of "ST" or "IP" blocks posting with E_FICUW_LTA_002. A null
				// status throws here and is reported as E_FICUW_LTA_003.
				if(batchStatus.equals("ST") || batchStatus.equals("IP"))
				{
					addActionError(getText("E_FICUW_LTA_002"));
					log.debug("<-postLTABatch()");
					return "POSTERR";
				}
				sgUnderWrittingService.startLTAPostBatch(batchHeaderVO,apxCTXT);
			}
			else
			{
				addActionError(getText("E_FICUW_LTA_001"));
				return "POSTERR";
			}

		} catch(Exception e){
			e.printStackTrace();
			log.error(apxCTXT.getWebOprId(),"UW","LTA Post Batch","E_FICUW_LTA_003");
			addActionError(getText("E_FICUW_LTA_003"));
			return ERROR;
			}
		return SUCCESS;

		}

		//METHOD TO ABANDON BATCH
		public String abandonLTABatch()

		{
			// This logs the batchId field as it stood before the next line replaces it with the id
			// from batchHeaderVO.
			log.debug("->abandonLTABatch() "+batchId);
			batchId=batchHeaderVO.getBatchId();

	// An empty id returns ABANF with E_FICUW_LTA_005, before any service is looked up.
	if(batchId.length()==0)
		{
			addActionError(getText("E_FICUW_LTA_005"));
			return "ABANF";
		}
		apxCTXT=getApexContext();
		SGUnderWrittingService sgUnderWrittingService=(SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		Collection colBatchStatus=null;
		// The batch id is put on the request as BATCH_ID before the checks, so every result page
		// after this point can read it.
		req.setAttribute("BATCH_ID",batchHeaderVO.getBatchId());
			 try{

    abandonLTABatch= sgUnderWrittingService.abandonLTABatch(batchId);
    validLTABatch=sgUnderWrittingService.validLTABatch(batchId);

		 //Abandon and Valid Check
		if(abandonLTABatch!=0)
		{
			log.error(apxCTXT.getWebOprId(),"SG","LTA Abandon Batch","E_FICUW_004");
			addActionError(getText("E_FICUW_004"));
			return "ABANF";
		}
    if(validLTABatch==0)
		{
			log.error(apxCTXT.getWebOprId(),"SG","LTA Abandon Batch","E_FICUW_006");
			addActionError(getText("E_FICUW_006"));
			return "ABANF";
		}
		colBatchStatus= sgUnderWrittingService.getLTABatchStatus(batchHeaderVO);

		// An empty status collection for the batch returns ABANF with E_FICUW_LTA_004, and nothing
		// is abandoned.
		if(colBatchStatus.size()==0)
		{
			log.error(apxCTXT.getWebOprId(),"UW","LTA Abandon Batch","E_FICUW_LTA_004");
			addActionError(getText("E_FICUW_LTA_004"));
			return "ABANF";
		}
		sgUnderWrittingService.startLTAAbandonBatch(batchHeaderVO,apxCTXT);

			} catch(Exception e){
				e.printStackTrace();
				log.error(apxCTXT.getWebOprId(),"UW","LTA Abandon Batch","E_FICUW_LTA_013");
				addActionError(getText("E_FICUW_LTA_013"));
				return ERROR;
			}

		log.debug("<-abandonLTABatch() ");
		return SUCCESS;
		}

		public String getLTABatchPickList(){

			BatchFilterVO oBatchFilterVO = new BatchFilterVO();

			SimpleDateFormat sdf = new SimpleDateFormat(UWConstants.DATE_FORMAT);

			oBatchFilterVO.setBatchId(batchHeaderVO.getBatchId());
			oBatchFilterVO.setBatchStatus(batchHeaderVO.getBatchStatus());
			oBatchFilterVO.setStartRow(batchHeaderVO.getStartRow());
			oBatchFilterVO.setStage(0);
			log.debug("-> getLTABatchPickList()");

			// The PICKLISTTYPE request parameter is kept in pickListType, which the view can read
			// through its getter.
			pickListType=req.getParameter("PICKLISTTYPE");
			oBatchFilterVO.setBatchType(pickListType);

			try{
			SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			// Rows start at startRow times recordSize; for example, startRow 2 with recordSize 10
			// asks for 10 rows from offset 20.
			colBatchID=sgUnderWrittingService.getLTABtachPickList(batchHeaderVO,batchHeaderVO.getStartRow()*recordSize,recordSize);
			} catch(Exception e){
				e.printStackTrace();
				log.error(apxCTXT.getWebOprId(),"UW","LTA_BatchIdPickList",e);
				addActionError(getText("E_FICUW_LTA_014"));
				return ERROR;
			}

		log.debug("<- getLTABatchPickList()");
			return SUCCESS;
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

				public void setBatchHeaderVO(BatchHeaderVO batchHeaderVO) {
					this.batchHeaderVO = batchHeaderVO;
				}

				public String getBatchId() {
					return batchId;
				}

				public void setBatchId(String batchId) {
					this.batchId = batchId;
				}


				/**
				 * @return the log
				 */
				public FICLogger getLog() {
					return log;
				}
				/**
				 * @param log the log to set
				 */
				public void setLog(FICLogger log) {
					this.log = log;
				}
				/**
				 * @return the display
				 */
				public boolean isDisplay() {
					return display;
				}
				/**
				 * @param display the display to set
				 */
				public void setDisplay(boolean display) {
					this.display = display;
				}
				/**
				 * @return the colBatchID
				 */
				public Collection getColBatchID() {
					return colBatchID;
				}
				/**
				 * @param colBatchID the colBatchID to set
				 */

				public void setColBatchID(Collection colBatchID) {
					this.colBatchID = colBatchID;
				}
				/**
				 * @return the pickListType
				 */
				public String getPickListType() {
					return pickListType;
				}
				/**
				 * @param pickListType the pickListType to set
				 */
				public void setPickListType(String pickListType) {
					this.pickListType = pickListType;
				}
				/**
				 * @return the maxmiumrow
				 */
				public int getMaxmiumrow() {
					return maxmiumrow;
				}
				/**
				 * @param maxmiumrow the maxmiumrow to set
				 */
				public void setMaxmiumrow(int maxmiumrow) {
					this.maxmiumrow = maxmiumrow;
				}

				/**
				 * doCOIConfirm reads its search and insert fields from the object held here.
				 */
				public SGFilterVO getSGFilterVO() {
					return sgFilterVO;
				}

				public void setSGFilterVO(SGFilterVO filterVO) {
					sgFilterVO = filterVO;
				}

				public String getActionType() {
					return actionType;
				}

				public void setActionType(String actionType) {
					this.actionType = actionType;
				}

				public String getFileName() {
					return fileName;
				}

				public void setFileName(String fileName) {
					this.fileName = fileName;
				}

				/**
				 * Holds the result of the service's startLTAImport call from the last import.
				 */
				public boolean isInisetupsuccessflag() {
					return inisetupsuccessflag;
				}

				public void setInisetupsuccessflag(boolean inisetupsuccessflag) {
					this.inisetupsuccessflag = inisetupsuccessflag;
				}


}
