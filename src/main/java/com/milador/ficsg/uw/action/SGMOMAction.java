/*
 * Serves the MOM extraction batch screens: starting an extraction, posting or abandoning a batch,
 * listing batches one page at a time, and opening a log or output file for download. Request
 * values reach the action through batchHeaderVO and the other bean properties. Each action method
 * reads them, gets the SG underwriting service bean, runs its checks, calls the service and
 * returns a result string (SUCCESS, INPUT, ERROR, "POSTERR" or "ABANF") that picks the next view.
 * Posting and abandoning check the batch in the same order: abandoned first, then valid, then they
 * copy the extraction dates from the batch detail rows. The file-returning methods leave an open
 * stream in fis for getFis to hand out.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchFilterVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.RenBatchHeaderVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class SGMOMAction extends ApexBaseAction
{
	/**
	 * Operator context. Most action methods refresh it from getApexContext before doing any work,
	 * and its getWebOprId tags every error log entry.
	 */
	private APXCTXT apxCTXT = null;
	/**
	 * Form-bound header holding the batch id, status, start row and the filter3/filter4 date
	 * range. Post and abandon overwrite its batch type and filters before passing it to the
	 * service.
	 */
	private BatchHeaderVO batchHeaderVO = new BatchHeaderVO();
	private Collection colBatchID = null;
	/**
	 * Page size for the pick list. The offset passed to the service is startRow * recordSize, so
	 * start row 2 gives offset 50 and 25 rows.
	 */
	private int recordSize = 25;
	private int maxmiumrow;
	private boolean display;
	private Collection policyCoverageVOList = new ArrayList();
	private String ResultType = "Starter";
	
	private String batchId = null;
	private String pickListType = null;
	private String strPrinter;
	
	private Collection colWorkFileVO = null;
	private Collection colBatchDetailVO = null;
	private Collection colBatchHeader;
	private Collection colDocumentPrinter = new ArrayList();
	private RenBatchHeaderVO renBatchHeaderVO = new RenBatchHeaderVO();
	private BatchFilterVO batchFilterVO = null;
    private PolicyVO policyVO = null;
    private WorkFileVO workFileVO=null;
    /**
     * Stream handed out by getFis. keepAlive points it at a MOM log file and batchFileDownload
     * points it at a batch output file.
     */
    private InputStream fis = null;
    private ReportFilterVO reportFilterVO;
    /**
     * Result of the service's abandonBatch check for the current id. Any nonzero value is treated
     * as already abandoned.
     */
    private int abandonBatch;
    /**
     * Result of the service's validBatch check. Zero is treated as an unknown or invalid batch.
     */
    private int validBatch;
    /**
     * Output file name found by batchFileDownload. Its error messages also use it.
     */
    String fileName = null;
    
	public SGMOMAction()
	{
		super();
	}
    public String showBatchActivity()
    {
    	return SUCCESS;
    }
    /**
     * Sets display, which isDisplay reads, before the maintenance view is shown.
     */
    public String showMOMActionMaintenance()
    {
	      setDisplay(true);
	return SUCCESS;
}
    public String showStartExtraction()
    {
  	  return SUCCESS;
  }
    /**
     * Posts an existing MOM extraction batch. The id must be non-empty, not abandoned and valid.
     * The current batch type must be MOM_EXT, and the header status must be neither ST nor IP.
     * Each rejection adds an action error and returns "POSTERR", and any exception returns ERROR.
     */
    public String postMOMBatch()
    {		
		 String batchType=null;
         String batchStatus=null;
         apxCTXT = getApexContext();
            /**getting Batch Id**/
        batchId = batchHeaderVO.getBatchId();
        log.debug("->doMOMBatchPosting()" + batchId);
    	
        // An empty id stops here before any service call, and the batch type is left unchanged.
        if (batchId.length() == 0)
        {
            addActionError(getText("E_FICUW_005"));
            return "POSTERR";
        }
        /**Set Batch Type**/
        batchHeaderVO.setBatchType("MOM_EXT");
        
        SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
        try
        {
        	/**Checking batch will be abandoned or not**/
            abandonBatch = sgUnderWritingService.abandonBatch(batchId);
        	/**Checking the entered batch is valid**/
            validBatch = sgUnderWritingService.validBatch(batchId);
        	/**IF batch is already abandoned Error 007**/
    		if (abandonBatch != 0)
			{
            	batchHeaderVO.setBatchType("");
        	    log.error(apxCTXT.getWebOprId(), "SG", "MOMAbnBatch", "E_FICUW_007");
                addActionError(getText("E_FICUW_007"));        	    
				return "POSTERR";
			} // if (abandonBatch != 0)
            /**IF batch is not valid Error 006**/
			else if (validBatch == 0)
			{
            	batchHeaderVO.setBatchType("");
        	    log.error(apxCTXT.getWebOprId(), "SG", "MOMAbnBatch", "E_FICUW_006");
                addActionError(getText("E_FICUW_006"));        	    
				return "POSTERR";
			} // if (validBatch == 0)
			else
			{
				
	            UnderWritingService oUnderWritingService = SGUnderWritingProxy.getUnderWritingService();	           
	            batchType=UtilsProxy.getBatchMonitorService().getCurrentBatchType(batchId);	             
	            /**To get the start and end dates**/
	            Collection batchDeatailVOList=sgUnderWritingService.getMOMBatchExtractionDates(batchHeaderVO);
	            // Each non-null detail row overwrites the same three header fields, so with
	            // several rows the values of the last row are the ones used for posting.
	            Iterator iter=batchDeatailVOList.iterator();
	            while (iter.hasNext())
	            {
	            	BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
	            	if (batchDetailVO!=null)
	            	{
		            	batchHeaderVO.setFilter3(batchDetailVO.getKey3());
		            	batchHeaderVO.setFilter4(batchDetailVO.getKey4());
		            	batchHeaderVO.setBatchDesc(batchDetailVO.getKey5());
	            	}
	            }	    		   
	            // The type read here comes from the batch monitor service, not from the header set
	            // above. A null, empty or other type gives E_FICUW_001.
	            if (Utils.isNotEmpty(batchType) && batchType.equals("MOM_EXT"))
	            {
	            	batchStatus=oUnderWritingService.findBatchHeaderStatus(batchId);
	            	            	
	            	// A header status of ST or IP blocks the post with E_FICUW_002. Any other
	            	// status, for example a finished one, starts the post.
	            	if (!batchStatus.equals("ST") && !batchStatus.equals("IP"))
	            	{
	                    sgUnderWritingService.startMOMPostBatch(batchHeaderVO,apxCTXT);
	            	}
	            	else
	            	{
	            		addActionError(getText("E_FICUW_002"));		
	                    log.debug("<-doMOMBatchPosting()");
	            		return "POSTERR";
	            	}
	            }
	            else
	            {
	            	addActionError(getText("E_FICUW_001"));		
                    log.debug("<-doMOMBatchPosting()");
	            	return "POSTERR";
	            }
			}
		}
        catch (Exception e)
        {
            // Any service failure ends here, even one after the header filters were already
            // overwritten. E_FICUW_003 is logged along with the exception.
            handleException(e);
    	    log.error(apxCTXT.getWebOprId(), "SG", "postMOMBatch", "E_FICUW_003", e);
    		log.debug("<-doMOMBatchPosting()");
            return ERROR;
        }
        log.debug("<-doMOMBatchPosting()");
        return SUCCESS;
    }
    /**
     * Starts a new extraction for the filter3/filter4 date range. It first counts matching records
     * with getPolEnd, and zero records gives INPUT with a field error. The count is stored on the
     * header, and then the previous batch status decides whether a new batch is created.
     */
    public String startExtraction()
    { 
        HashMap momMap = new HashMap();
    	apxCTXT = getApexContext();
    	log.debug("->startExtraction()"+"From Date :: "+batchHeaderVO.getFilter3()+"To Date :: "+batchHeaderVO.getFilter4());
        SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
        String batchStatus=null;
    	 try
          {       
    		 Collection colFilterVo = sgUnderWritingService.getPolEnd(batchHeaderVO);
    		 if (colFilterVo.size()==0)
    			 {
    			 addFieldError("logExtraction", getText("NoRecordsFound.err"));
    			 return INPUT;
    			 }
    		 // The total count is stored before the service starts the extraction.
    		 batchHeaderVO.setTotalCount(colFilterVo.size());
             batchStatus = sgUnderWritingService.validatePreviousBatch();  
             log.debug("batch status:",batchStatus);
             // A null or empty status lets the run go ahead, and so does any status other than
             // "E". Only "E" returns INPUT with batchPostedAband.err.
             if (Utils.isEmpty(batchStatus) || !batchStatus.equals("E"))
             {
            	
            	 log.debug("No Records");
            	 
                 momMap=sgUnderWritingService.startMOMExtraction(batchHeaderVO,apxCTXT);
                 // The new batch id comes back in the map under "BATCHID" and is exposed through
                 // getBatchId for the next view.
                 batchId = (String) momMap.get("BATCHID");
             }
             else
             {
            	 addFieldError("logExtraction", getText("batchPostedAband.err"));
            	 log.debug("<-startExtraction()");
              	 return INPUT;
             }
           log.debug("<-startExtraction()");
    	   return SUCCESS;
}
        catch (Exception e)
          {
                  handleException(e);
        	      log.error(apxCTXT.getWebOprId(), "SG", "startExtraction", e);
          			log.debug("<-startExtraction()");
                  return ERROR;
          }
    }
   
    /**
     * Abandons a MOM batch using the same checks as posting. Failures return "ABANF" instead of
     * "POSTERR", and an already abandoned batch reports E_FICUW_004.
     */
    public String abandonMOMBatch()
    {
    	apxCTXT = getApexContext();
    	batchId = batchHeaderVO.getBatchId();
    	log.debug("->abandonMOMBatch() " + batchId);
    	if (batchId.length() == 0)
        {
            addActionError(getText("E_FICUW_005"));
            return "ABANF";
        }
    	/**Setting Batch Type = MOM Extraction**/
        batchHeaderVO.setBatchType("MOM_EXT");
    	
    	SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
    	// The attribute is set before the try block, so the next view gets BATCH_ID on every path
    	// that passes the empty-id check, error paths included.
    	req.setAttribute("BATCH_ID", batchHeaderVO.getBatchId());
        try
        {
        	/**Checking batch will be abandoned or not**/
            abandonBatch = sgUnderWritingService.abandonBatch(batchId);
        	/**Checking the entered batch is valid**/
            validBatch = sgUnderWritingService.validBatch(batchId);
            
        	/**IF batch is already abandoned Error 004**/
    		if (abandonBatch != 0)
			{
            	batchHeaderVO.setBatchType("");
        	    log.error(apxCTXT.getWebOprId(), "SG", "MOMAbnBatch", "E_FICUW_004");
                addActionError(getText("E_FICUW_004"));
				return "ABANF";
			} // if (abandonBatch != 0)
            /**IF batch is not valid Error 006**/
			else if (validBatch == 0)
			{
            	batchHeaderVO.setBatchType("");
        	    log.error(apxCTXT.getWebOprId(), "SG", "MOMAbnBatch", "E_FICUW_006");
                addActionError(getText("E_FICUW_006"));
				return "ABANF";
			} // if (validBatch == 0)
			else
			{
		        // Status rows are fetched before the dates are copied but checked only afterwards.
		        // The header filters are therefore updated even when the abandon is refused below.
		        Collection myCollection = sgUnderWritingService.getBatchStatus(batchHeaderVO);
	            Collection batchDeatailVOList=sgUnderWritingService.getMOMBatchExtractionDates(batchHeaderVO);
	            Iterator iter=batchDeatailVOList.iterator();
	            while (iter.hasNext())
	            {
	            	BatchDetailVO batchDetailVO=(BatchDetailVO)iter.next();
	            	if (batchDetailVO!=null)
	            	{
	            		
		            	batchHeaderVO.setFilter3(batchDetailVO.getKey3());
		            	batchHeaderVO.setFilter4(batchDetailVO.getKey4());
	            	}
	            }
				// An empty status result means nothing can be abandoned, and it is reported with
				// the same E_FICUW_004 as an already abandoned batch.
				if (myCollection.size() == 0)
				{
		            log.error(apxCTXT.getWebOprId(), "SG", "MOMAbnBatch", "E_FICUW_004");
	                addActionError(getText("E_FICUW_004"));
	                log.debug("<-abandonMOMBatch()");
					return "ABANF";
				} // if (myCollection.size() == 0)
				
				sgUnderWritingService.startMOMAbandonBatch(batchHeaderVO,apxCTXT);
			} // if (abandonBatch == 0)
        }
        catch (Exception e)
        {
            handleException(e);
    	    log.error(apxCTXT.getWebOprId(), "SG", "MOMAbnBatch", e);
    				log.debug("<-abandonMOMBatch()");
            return ERROR;
        }
        
		log.debug("<-abandonMOMBatch()");
        return SUCCESS;
    }
    /**
     * Loads one page of batch ids into colBatchID. A blank filter3 skips date parsing. A filter3
     * that does not parse with UWConstants.DATE_FORMAT returns ERROR straight away, without
     * logging or an action error.
     */
    public String getMOMBatchPickList()
    {
    	log.debug("->getMOMBatchPickList()");
    	apxCTXT = getApexContext();
    	BatchFilterVO oBatchFilterVO = new BatchFilterVO();
    	SimpleDateFormat dateFormat = new SimpleDateFormat(UWConstants.DATE_FORMAT);
    	oBatchFilterVO.setBatchId(batchHeaderVO.getBatchId());
    	oBatchFilterVO.setBatchStatus(batchHeaderVO.getBatchStatus());
    	oBatchFilterVO.setStartRow(batchHeaderVO.getStartRow());
    	oBatchFilterVO.setStage(0);
    	Date dateFrom = null;
    	String strFrom = batchHeaderVO.getFilter3();
    	if (strFrom != null && !strFrom.trim().equals(""))
    	{
	    	try
    		{
	    		dateFrom = dateFormat.parse(strFrom);
    		} // try
	    	catch (ParseException e)
    	    {
    	    	return ERROR;
    	    } // catch (ParseException e)
    	} // if (strFrom != null && !strFrom.trim().equals(""))
    	if (dateFrom != null && !strFrom.trim().equals(""))
    	{
    		oBatchFilterVO.setBatchInitiatedFrom(new java.sql.Date(dateFrom.getTime()));
    	} // if (dateFrom != null && !strFrom.trim().equals(""))
    	// The pick list type comes from the PICKLISTTYPE request parameter, not from the form
    	// bean.
    	pickListType = req.getParameter("PICKLISTTYPE");
    	oBatchFilterVO.setBatchType(pickListType);
    
        try
        {
	        SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
	        // Start row 0 fetches rows from offset 0, and start row 1 fetches from offset 25 with
	        // the default recordSize.
	        colBatchID = sgUnderWritingService.getMOMBtachPickList(batchHeaderVO, batchHeaderVO.getStartRow() * recordSize, recordSize);
        } // try
        catch (Exception e)
        {
        	log.error(apxCTXT.getWebOprId(), "SG", "Batch Id PickList", e);
            handleException(e);
			log.debug("<-getMOMBatchPickList()");
            return ERROR;
        } // catch (Exception e)
		log.debug("<-getMOMBatchPickList()");
        return SUCCESS;
			 
    }
    public String doMOMBatchPosting()
    {
    	return SUCCESS;
    }
    /**
     * Opens the MOM_LOG_<id>.txt file in the Debugging folder under the configured FICUW file
     * path, with the id taken from the txtBatchId request parameter. The file name is stored in
     * the session under "reportFile" before the try block, so it is set even when ERROR is
     * returned.
     */
    public String keepAlive()
    {
    	log.debug("->keepAlive()");
    	apxCTXT = getApexContext();
    	String batchIDAppend=req.getParameter("txtBatchId");
    	session.put("reportFile", "MOM_LOG_"+batchIDAppend+".txt");
    	try
        {
        	    	String strReportDir = FICConfigUtils.getConfigProp("FICUW","FICUW/FilePath") + "Debugging/";
        	    	String strReportFileName = strReportDir + "MOM_LOG_"+batchIDAppend+".txt";
        	    	log.debug("File name ::->"+strReportFileName);
        	    	// Ids containing path steps such as "../" that would resolve outside the
        	    	// Debugging folder are rejected. They go through the same
        	    	// FileNotFoundException branch as a missing file.
        	    	if (!isInsideFolder(strReportDir, strReportFileName))
        	    	    throw new FileNotFoundException(strReportFileName);
        	        fis = new FileInputStream(strReportFileName);
        	        File file = new File(strReportFileName);
        	        // "reportStatus" is cleared on success and on failure.
        	        session.remove("reportStatus");
        	        // The stream is opened before the file is deleted. If the delete succeeds, a
        	        // later call with the same id finds no file and returns ERROR.
        	        if (file.exists())
        	            file.delete();
        }
        catch (FileNotFoundException e)
        {
	        session.remove("reportStatus");
            handleException(e);
    	    log.error(apxCTXT.getWebOprId(), "SG", "ReportExtraction", e);
			log.debug("<-keepAlive()");
        	return ERROR;
        }
    	log.debug("<-keepAlive()");
    	return SUCCESS;
    	}
    /**
     * Resolves both paths to canonical form and requires the target to start with the folder plus
     * a trailing separator. With folder /data/Debugging, /data/Debugging/a.txt passes, but
     * /data/DebuggingX/a.txt and the folder itself fail. An IOException during resolution counts
     * as outside.
     */
    private static boolean isInsideFolder(String folder, String path)
    {
    	try
    	{
    		String base = new File(folder).getCanonicalPath();
    		String target = new File(path).getCanonicalPath();
    		return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    	}
    	catch (IOException e)
    	{
    		return false;
    	}
    }
    /**
     * Opens the output file whose name the service finds for the batch, in the configured out
     * folder. A missing file reports its name in a field error, and any other failure reports a
     * generic download error. This method does not refresh apxCTXT.
     */
    public String batchFileDownload()
    {
	log.debug("->batchFileDownload()");
    SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
    String filePath = null;
	File file = null;
	log.debug("Batch Id"+batchHeaderVO.getBatchId());
	try
	{
		fileName = sgUnderWritingService.findBatchOutFileName(batchHeaderVO);
		// A null name from the service still builds a path ending in "null", and opening it then
		// fails in the FileNotFoundException branch.
		filePath = UtilsProxy.getOutFolderPath() + File.separatorChar + fileName;
		log.debug("File Name"+fileName+"File path(Generated path)"+filePath);
		fis = new FileInputStream(filePath);
		file = new File(filePath);
	}catch (FileNotFoundException e) {
		e.printStackTrace();
		addFieldError("Down Load Error(FNF)", "File not exists"+fileName);
		return ERROR;
	}catch (IOException ioe) {
		ioe.printStackTrace();
		addFieldError("Down Load Error(FNF)", "File not exists"+fileName);
		return ERROR;
	}
	catch (Exception e) {
		e.printStackTrace();
		addFieldError("Down Load Error", "Error While downloading the File");
		return ERROR;
	}
	log.debug("File Name"+fileName+"File path"+filePath);
	return SUCCESS;
    	
    } 
	public BatchHeaderVO getBatchHeaderVO()
	{
		return batchHeaderVO;
	}
	public void setBatchHeaderVO(BatchHeaderVO batchHeaderVO)
	{
		this.batchHeaderVO = batchHeaderVO;
	}
	public String getBatchId()
	{
		return batchId;
	}
	public void setBatchId(String batchId)
	{
		this.batchId = batchId;
	}
	public int getRecordSize()
	{
		return recordSize;
	}
	/**
	 * Changing the page size also moves the pick list offsets, because they are computed as
	 * startRow * recordSize.
	 */
	public void setRecordSize(int recordSize)
	{
		this.recordSize = recordSize;
	}
	public Collection getColBatchID()
	{
		return colBatchID;
	}
	public void setColBatchID(Collection colBatchID)
	{
		this.colBatchID = colBatchID;
	}

	public BatchFilterVO getBatchFilterVO()
	{
		return batchFilterVO;
	}
	public void setBatchFilterVO(BatchFilterVO batchFilterVO)
	{
		this.batchFilterVO = batchFilterVO;
	}
	
    

public String policyMaintenance()
{
    return SUCCESS;
}

public String abandon()
{
    return SUCCESS;
}

public String showPolicyBack()
{
    return SUCCESS;
}


public String StartA ()
{

    return SUCCESS;
	}

/**
 * Sets display to true, which isDisplay reads, and returns the literal "success".
 */
public String closeA()
{
setDisplay(true);
   
return "success";
}


public String StartABatch()
{
    return SUCCESS;
}
public APXCTXT getApxCTXT()
{
	return apxCTXT;
}
public void setApxCTXT(APXCTXT apxCTXT)
{
	this.apxCTXT = apxCTXT;
}
/**
 * Returns autoCompleteFlag. That field is not declared in this class, so it is inherited from
 * ApexBaseAction.
 */
public String getAutoCompleteFlag() 
{
	return autoCompleteFlag;
}




public boolean isDisplay()
{
	return display;
}
public void setDisplay(boolean display)
{
	this.display = display;
}

public int getMaxmiumrow()
{
	return maxmiumrow;
}
public void setMaxmiumrow(int maxmiumrow)
{
	this.maxmiumrow = maxmiumrow;
}
public Collection getPolicyCoverageVOList()
{
	return policyCoverageVOList;
}
public void setPolicyCoverageVOList(Collection policyCoverageVOList)
{
	this.policyCoverageVOList = policyCoverageVOList;
}
public PolicyVO getPolicyVO()
{
	return policyVO;
}
public void setPolicyVO(PolicyVO policyVO)
{
	this.policyVO = policyVO;
}
public String getResultType()
{
	return ResultType;
}
public void setResultType(String resultType)
{
	ResultType = resultType;
}
public WorkFileVO getWorkFileVO()
{
	return workFileVO;
}
public void setWorkFileVO(WorkFileVO workFileVO)
{
	this.workFileVO = workFileVO;
}
public Collection getColWorkFileVO()
{
	return colWorkFileVO;
}
public void setColWorkFileVO(Collection colWorkFileVO)
{
	this.colWorkFileVO = colWorkFileVO;
}
public String getPickListType()
{
	return pickListType;
}
public void setPickListType(String pickListType)
{
	this.pickListType = pickListType;
}
public RenBatchHeaderVO getRenBatchHeaderVO()
{
	return renBatchHeaderVO;
}
public void setRenBatchHeaderVO(RenBatchHeaderVO renBatchHeaderVO)
{
	this.renBatchHeaderVO = renBatchHeaderVO;
}
public String getStrPrinter()
{
	return strPrinter;
}
public void setStrPrinter(String strPrinter)
{
	this.strPrinter = strPrinter;
}
public Collection getColBatchHeader()
{
	return colBatchHeader;
}
public void setColBatchHeader(Collection colBatchHeader)
{
	this.colBatchHeader = colBatchHeader;
}
public Collection getColBatchDetailVO()
{
	return colBatchDetailVO;
}
public void setColBatchDetailVO(Collection colBatchDetailVO)
{
	this.colBatchDetailVO = colBatchDetailVO;
}
public Collection getColDocumentPrinter()
{
	return colDocumentPrinter;
}
public void setColDocumentPrinter(Collection colDocumentPrinter)
{
	this.colDocumentPrinter = colDocumentPrinter;
}
/**
 * Null until keepAlive or batchFileDownload opens a file, or until setFis is called.
 */
public InputStream getFis()
{
	return fis;
}
public void setFis(InputStream fis)
{
	this.fis = fis;
}
public ReportFilterVO getReportFilterVO()
{
	return reportFilterVO;
}
public void setReportFilterVO(ReportFilterVO reportFilterVO)
{
	this.reportFilterVO = reportFilterVO;
}
public String getFileName()
{
	return fileName;
}
public void setFileName(String fileName)
{
	this.fileName = fileName;
}
}
